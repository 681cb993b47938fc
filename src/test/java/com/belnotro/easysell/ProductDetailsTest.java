package com.belnotro.easysell;

import static com.belnotro.easysell.Host.click;
import static com.belnotro.easysell.Host.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Product details: the texts, prices, specifications and pictures of the product, the
 * description/specification toggle, and Proceed.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsTest {

    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void descriptionAndSpecificationsOpenOneAtATime() {
        ProductDetailsActivity activity = start(ProductDetailsActivity.class, "parent_id", "5");

        click(activity.cardDesc);
        assertEquals(View.VISIBLE, activity.tvwDescription.getVisibility());
        assertEquals(View.GONE, activity.linSpec.getVisibility());
        assertEquals(R.drawable.close, icon(activity.imgDesc));
        assertEquals(R.drawable.open, icon(activity.imgSpec));

        click(activity.cardSpec);
        assertEquals(View.GONE, activity.tvwDescription.getVisibility());
        assertEquals(View.VISIBLE, activity.linSpec.getVisibility());
        assertEquals(R.drawable.open, icon(activity.imgDesc));
        assertEquals(R.drawable.close, icon(activity.imgSpec));

        click(activity.cardSpec);
        assertEquals(View.GONE, activity.tvwDescription.getVisibility());
        assertEquals(View.GONE, activity.linSpec.getVisibility());
        assertEquals(R.drawable.open, icon(activity.imgSpec));

        click(activity.cardDesc);
        click(activity.cardDesc);
        assertEquals(View.GONE, activity.tvwDescription.getVisibility());
        assertEquals(R.drawable.open, icon(activity.imgDesc));
    }
}
