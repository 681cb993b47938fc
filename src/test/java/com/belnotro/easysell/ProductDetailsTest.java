/*
 * Exercises the product details screen. The loaded product fills the text fields, the picture
 * pager with its indicator dots and the specification list, and Proceed starts the question flow
 * with the item's id. A timed test steps the main looper's clock to check that the pager moves on
 * by itself and wraps. Another test checks that the description and specification panels open one
 * at a time, with matching icons.
 */
package com.belnotro.easysell;

import static com.belnotro.easysell.Host.click;
import static com.belnotro.easysell.Host.await;
import static com.belnotro.easysell.Host.rows;
import static com.belnotro.easysell.Host.start;
import static com.belnotro.easysell.Host.started;
import static com.belnotro.easysell.Host.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.belnotro.easysell.Helper.Pref;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Product details: the texts, prices, specifications and pictures of the product, the
 * description/specification toggle, and Proceed.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsTest {

    /**
     * Reads the drawable resource that the image was built from, so icons can be compared by
     * resource id.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheProductAndProceedsWithIt() throws Exception {
        Host.backend();
        ProductDetailsActivity activity = start(ProductDetailsActivity.class, "parent_id", "5");
        await(() -> activity.pager.getAdapter() != null);
        assertEquals("101", activity.tvwItemID.getText().toString());
        assertEquals("Galaxy S9", activity.tvwItemName.getText().toString());
        assertEquals("Samsung Galaxy S9, 64 GB, 2018.", activity.tvwDescription.getText().toString());
        assertEquals("39999", activity.tvwCurrent.getText().toString());
        assertEquals("15000", activity.tvwGetUpto.getText().toString());
        // Loading the product also stores its name in preferences.
        assertEquals("Galaxy S9", Pref.getString("item_name"));
        assertEquals(3, activity.pager.getAdapter().getCount());
        // There is one indicator dot for each picture, three here.
        assertEquals(3, activity.indicator.getChildCount());

        click(activity.cardSpec);
        // The panel must be open before the rows can be read, because texts skips views that are
        // not visible.
        assertEquals(Arrays.asList("Display", "5.8 inch", "Memory", "64 GB"), texts(rows(activity.recyclerViewLeads)));

        click(activity.btnProceed);
        // The question screen receives the item id, not the parent id used to load the product.
        assertEquals("101", started(activity, BinaryQuestionActivity.class).getStringExtra("item_id"));
    }

    @Test
    public void thePicturesMoveOnByThemselvesAndWrapToTheFirst() throws Exception {
        Host.backend();
        // A screen opened and closed before leaves no pictures moving behind it.
        ActivityController<ProductDetailsActivity> closed = Robolectric.buildActivity(ProductDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("parent_id", "5")).setup();
        await(() -> closed.get().pager.getAdapter() != null);
        // The first screen is destroyed before the second starts; if its timer kept running, pages
        // would move twice per tick and break the step-by-one pattern checked below.
        closed.pause().stop().destroy();
        ProductDetailsActivity activity = start(ProductDetailsActivity.class, "parent_id", "5");
        await(() -> activity.pager.getAdapter() != null);
        List<Integer> shown = new ArrayList<>();
        for (int tick = 0; tick < 7; tick++) {
            // Each three-second step of the clock must move the pager by exactly one page.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            shown.add(activity.pager.getCurrentItem());
        }
        for (int i = 1; i < shown.size(); i++) {
            // Each page must be the previous one plus one, modulo 3, so 2 is followed by 0; seven
            // samples give six steps, which wrap twice.
            assertEquals(shown.toString(), (shown.get(i - 1) + 1) % 3, (int) shown.get(i));
        }
    }

    @Test
    public void descriptionAndSpecificationsOpenOneAtATime() {
        // The toggles are checked on the views alone, without waiting for the product to load.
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

        // Tapping the open panel again closes it, which leaves both panels closed.
        click(activity.cardSpec);
        assertEquals(View.GONE, activity.tvwDescription.getVisibility());
        assertEquals(View.GONE, activity.linSpec.getVisibility());
        assertEquals(R.drawable.open, icon(activity.imgSpec));

        click(activity.cardDesc);
        // The first tap opened description and the second closes it again.
        click(activity.cardDesc);
        assertEquals(View.GONE, activity.tvwDescription.getVisibility());
        assertEquals(R.drawable.open, icon(activity.imgDesc));
    }
}
