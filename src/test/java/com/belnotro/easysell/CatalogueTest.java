/*
 * Walks the device catalogue against the test backend. Each test starts a list screen with a
 * parent_id, waits for its rows, taps a row by its text, and checks which screen is started next
 * and which parent_id it carries. The first test follows each started intent to a live screen, so
 * the chain from top category down to a product runs in full.
 */
package com.belnotro.easysell;

import static com.belnotro.easysell.Host.await;
import static com.belnotro.easysell.Host.follow;
import static com.belnotro.easysell.Host.rows;
import static com.belnotro.easysell.Host.start;
import static com.belnotro.easysell.Host.started;
import static com.belnotro.easysell.Host.tapRow;
import static com.belnotro.easysell.Host.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.belnotro.easysell.Helper.Pref;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Picking a device: the category tree, the brand list and the model series, each down to the
 * product's details.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Before
    public void signedIn() throws Exception {
        Host.backend();
        Host.signIn("1", "Asha Rao");
    }

    @Test
    public void theCategoryTreeLeadsDownToAProduct() throws Exception {
        // A wrong name is stored first so that the later wait proves the category screen refreshes
        // the user name from the server.
        Pref.save("user_name", "someone else");
        CategoryListActivity top = start(CategoryListActivity.class);
        assertEquals(Arrays.asList("Mobiles", "Laptops"), texts(rows(top.recyclerViewLeads)));
        await(() -> "Asha Rao".equals(Pref.getString("user_name")));

        // The tap goes to the row's linCat view, not to the row itself.
        tapRow(top.recyclerViewLeads, "Mobiles", R.id.linCat);
        Intent brands = started(top, CategoryListActivity.class);
        assertEquals("1", brands.getStringExtra("parent_id"));
        CategoryListActivity brandList = (CategoryListActivity) follow(brands);
        assertEquals(Arrays.asList("Samsung", "Apple"), texts(rows(brandList.recyclerViewLeads)));

        tapRow(brandList.recyclerViewLeads, "Samsung", R.id.linCat);
        CategoryListActivity models = (CategoryListActivity) follow(started(brandList, CategoryListActivity.class));
        tapRow(models.recyclerViewLeads, "Galaxy S9", R.id.linCat);
        // The last level of the tree opens product details instead of another list and passes the
        // model's id, 5.
        assertEquals("5", started(models, ProductDetailsActivity.class).getStringExtra("parent_id"));
    }

    @Test
    public void theBrandListOpensTheModelSeries() {
        BranchListActivity brands = start(BranchListActivity.class, "parent_id", "1");
        assertEquals(Arrays.asList("Samsung", "Apple"), texts(rows(brands.recyclerViewLeads)));
        tapRow(brands.recyclerViewLeads, "Apple", R.id.linCat);
        // The brand screen passes on the tapped row's id, which is 4 here, to the model series
        // screen.
        assertEquals("4", started(brands, ModelSeriesListActivity.class).getStringExtra("parent_id"));
    }

    @Test
    public void theModelSeriesOpensTheProductDetails() {
        ModelSeriesListActivity models = start(ModelSeriesListActivity.class, "parent_id", "7");
        assertEquals(Arrays.asList("Inspiron 15"), texts(rows(models.recyclerViewLeads)));
        tapRow(models.recyclerViewLeads, "Inspiron 15", R.id.linCat);
        assertEquals("8", started(models, ProductDetailsActivity.class).getStringExtra("parent_id"));
    }
}
