/*
 * Robolectric tests of the selling flow for item 101. The flow runs from a yes/no gate question,
 * through two defect grids and an overall condition list, to the screen that shows the price. Each
 * screen's outgoing Intent is checked and then followed to start the next screen. A Bundle is
 * carried along with parallel id and name lists: ARRAYLIST and ARRAYLIST0NAME for the gate,
 * ARRAYLIST1 and ARRAYLIST1NAME for the first grid, and ARRAYLIST2 and ARRAYLIST2NAME for the
 * second. The @Before method starts the backend, signs in, and saves the item id and name in Pref,
 * which the screens read. Each quote is the backend's base price less a deduction for every ticked
 * defect and for the chosen condition.
 */
package com.belnotro.easysell;

import static com.belnotro.easysell.Host.await;
import static com.belnotro.easysell.Host.click;
import static com.belnotro.easysell.Host.follow;
import static com.belnotro.easysell.Host.lists;
import static com.belnotro.easysell.Host.rows;
import static com.belnotro.easysell.Host.start;
import static com.belnotro.easysell.Host.started;
import static com.belnotro.easysell.Host.tapRow;
import static com.belnotro.easysell.Host.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnotro.easysell.Helper.Pref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the gate question through the defect grids and the overall condition to the quote.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteTest {

    /**
     * The backend's gate question for this item; screen texts and the forwarded name lists are
     * compared with it.
     */
    static final String GATE = "Does the phone switch on?";

    /**
     * The item id and name must be in Pref before any screen starts, because the final screen
     * shows the saved name in its title and quote.
     */
    @Before
    public void aGalaxyS9() throws Exception {
        Host.backend();
        Host.signIn("1", "Asha Rao");
        Pref.save("item_id", "101");
        Pref.save("item_name", "Galaxy S9");
    }

    /** The overall condition screen as QuestionListSecActivity opens it: a cracked screen and a weak battery. */
    static OverallConditionsActivity overallCondition() {
        // lists takes only the gate and first-grid lists. The second grid's id 22 and its name are
        // added by hand under the keys QuestionListSecActivity forwards, as
        // theDefectGridsForwardWhatIsTicked checks.
        Bundle bundle = lists(new Integer[]{1}, new String[]{GATE}, new Integer[]{11}, new String[]{"Cracked screen"});
        bundle.putSerializable("ARRAYLIST2", new ArrayList<>(Collections.singletonList(22)));
        bundle.putSerializable("ARRAYLIST2NAME", new ArrayList<>(Collections.singletonList("Weak battery")));
        return start(OverallConditionsActivity.class, new Intent().putExtra("BUNDLE", bundle));
    }

    /** Taps the condition and follows the screens to the quote that it shows. */
    static String quote(OverallConditionsActivity list, String condition) throws Exception {
        tapRow(list.recyclerViewLeads, condition, R.id.linCard);
        BinaryQuestionSecActivity screen = (BinaryQuestionSecActivity) follow(started(list, BinaryQuestionSecActivity.class));
        await(() -> screen.cardDefects.getVisibility() == View.VISIBLE);
        assertEquals("Galaxy S9", screen.tvwItemName.getText().toString());
        assertEquals(Arrays.asList(GATE, "Cracked screen", "Weak battery"), texts(rows(screen.recyclerViewLeads)));
        assertEquals(View.GONE, screen.btnPositive.getVisibility());
        return screen.tvwItemQuality.getText().toString();
    }

    /**
     * A yes on the gate starts the first grid. The grid gets defect list 901 and a bundle holding
     * only the gate's id 1 and its text.
     */
    @Test
    public void yesToTheGateQuestionOpensTheDefectGrid() {
        BinaryQuestionActivity activity = start(BinaryQuestionActivity.class, "item_id", "101");
        await(() -> activity.tvwDefectListName.getText().toString().equals(GATE));
        // Starting the question screen leaves the item id saved in the @Before method unchanged.
        assertEquals("101", Pref.getString("item_id"));
        assertEquals(Arrays.asList("Yes", "No"), Arrays.asList(activity.tvwPositive.getText().toString(), activity.tvwNegative.getText().toString()));

        click(activity.tvwPositive);
        Intent grid = started(activity, QuestionListActivity.class);
        assertEquals("901", grid.getStringExtra("defect_list_id"));
        assertEquals(Collections.singletonList(1), grid.getBundleExtra("BUNDLE").getSerializable("ARRAYLIST"));
        assertEquals(Collections.singletonList(GATE), grid.getBundleExtra("BUNDLE").getSerializable("ARRAYLIST0NAME"));
    }

    /**
     * A no on the gate leads to the refusal screen; its choose button returns the customer to the
     * category list.
     */
    @Test
    public void noToTheGateQuestionShowsTheRefusalAndLeadsBack() throws Exception {
        BinaryQuestionActivity activity = start(BinaryQuestionActivity.class, "item_id", "101");
        await(() -> activity.tvwDefectListName.getText().toString().equals(GATE));
        click(activity.tvwNegative);
        FailSellActivity refusal = (FailSellActivity) follow(started(activity, FailSellActivity.class));
        await(() -> refusal.tvwResponse.getText().toString().startsWith("We can only buy phones that switch on."));
        click(refusal.btnChoose);
        started(refusal, CategoryListActivity.class);
    }

    @Test
    public void theDefectGridsForwardWhatIsTicked() throws Exception {
        Bundle gate = lists(new Integer[]{1}, new String[]{GATE}, new Integer[0], new String[0]);
        QuestionListActivity first = start(QuestionListActivity.class, new Intent().putExtra("defect_list_id", "901").putExtra("BUNDLE", gate));
        assertEquals(Arrays.asList("Cracked screen", "Dead pixels"), texts(rows(first.recyclerViewLeads)));
        // Each tap toggles a row. Ticking both rows and then unticking the dead pixels row leaves
        // only the cracked screen, id 11, to be forwarded.
        tapRow(first.recyclerViewLeads, "Cracked screen", R.id.linDefect);
        tapRow(first.recyclerViewLeads, "Dead pixels", R.id.linDefect);
        // Child 1 is the dead pixels row, following the row order asserted above.
        View deadPixels = first.recyclerViewLeads.getChildAt(1);
        assertEquals(View.VISIBLE, deadPixels.findViewById(R.id.imgTick).getVisibility());
        assertEquals(View.GONE, deadPixels.findViewById(R.id.imgUnTick).getVisibility());
        tapRow(first.recyclerViewLeads, "Dead pixels", R.id.linDefect);
        assertEquals(View.GONE, deadPixels.findViewById(R.id.imgTick).getVisibility());
        assertEquals(View.VISIBLE, deadPixels.findViewById(R.id.imgUnTick).getVisibility());

        click(first.btnProceed);
        Intent next = started(first, QuestionListSecActivity.class);
        assertEquals(Collections.singletonList(11), next.getBundleExtra("BUNDLE").getSerializable("ARRAYLIST1"));
        assertEquals(Collections.singletonList("Cracked screen"), next.getBundleExtra("BUNDLE").getSerializable("ARRAYLIST1NAME"));

        // The second grid receives the bundle the first one built, so its output can be checked to
        // carry all earlier lists.
        QuestionListSecActivity second = (QuestionListSecActivity) follow(next);
        assertEquals(Arrays.asList("Scratched body", "Weak battery"), texts(rows(second.recyclerViewLeads)));
        tapRow(second.recyclerViewLeads, "Weak battery", R.id.linDefect);
        click(second.btnProceed);
        started(second, OverallConditionsActivity.class);
        // A second proceed must not append 22 again: the final ARRAYLIST2 still holds one entry,
        // so repeated proceeds do not duplicate ticks.
        click(second.btnProceed); // back from the next screen, and on again
        Bundle all = started(second, OverallConditionsActivity.class).getBundleExtra("BUNDLE");
        // The gate and first-grid lists pass through the second grid unchanged.
        assertEquals(Collections.singletonList(1), all.getSerializable("ARRAYLIST"));
        assertEquals(Collections.singletonList(11), all.getSerializable("ARRAYLIST1"));
        assertEquals(Collections.singletonList(22), all.getSerializable("ARRAYLIST2"));
        assertEquals(Collections.singletonList("Weak battery"), all.getSerializable("ARRAYLIST2NAME"));
    }

    /**
     * Tick state must belong to the adapter position, not to the row view. A view ticked at
     * position 0 and then rebound to position 1 must show position 1's own state, and the reverse
     * as well.
     */
    @Test
    public void aRowReusedForAnotherDefectShowsThatDefectsTick() throws Exception {
        Intent intent = new Intent().putExtra("defect_list_id", "901").putExtra("BUNDLE",
                lists(new Integer[]{1}, new String[]{GATE}, new Integer[]{11}, new String[]{"Cracked screen"}));
        QuestionListActivity first = start(QuestionListActivity.class, intent);
        QuestionListSecActivity second = start(QuestionListSecActivity.class, intent);
        for (RecyclerView grid : new RecyclerView[]{first.recyclerViewLeads, second.recyclerViewLeads}) {
            RecyclerView.ViewHolder row = rows(grid).findViewHolderForAdapterPosition(0);
            click(row.itemView.findViewById(R.id.linDefect));
            // Position 1 has not been ticked yet, so the rebound row must hide its tick even
            // though this view was showing one.
            grid.getAdapter().bindViewHolder(row, 1); // as a long grid scrolls and recycles the row
            assertEquals(View.GONE, row.itemView.findViewById(R.id.imgTick).getVisibility());
            // This ticks position 1 through the same view, so both positions end up ticked.
            click(row.itemView.findViewById(R.id.linDefect));
            grid.getAdapter().bindViewHolder(row, 0);
            assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.imgTick).getVisibility());
        }
        click(first.btnProceed);
        // Both rows are ticked, so both ids are forwarded in row order: 11 and 12 from the first
        // grid, 21 and 22 from the second.
        assertEquals(Arrays.asList(11, 12), started(first, QuestionListSecActivity.class).getBundleExtra("BUNDLE").getSerializable("ARRAYLIST1"));
        click(second.btnProceed);
        assertEquals(Arrays.asList(21, 22), started(second, OverallConditionsActivity.class).getBundleExtra("BUNDLE").getSerializable("ARRAYLIST2"));
    }

    @Test
    public void aConditionWithoutAQuestionEndsInTheComputedPrice() throws Exception {
        OverallConditionsActivity list = overallCondition();
        // The list mixes plain conditions with a question row. Good leads to further options,
        // Average to a yes/no question, and Poor straight to the quote.
        assertEquals(Arrays.asList("Good", "Average", "Does the touch screen respond everywhere?", "Poor"), texts(rows(list.recyclerViewLeads)));
        // 15000 less the cracked screen (3000), the weak battery (1000) and a poor condition (4000)
        assertEquals("Our price for your Galaxy S9 is 7000", quote(list, "Poor"));

        tapRow(list.recyclerViewLeads, "Good", R.id.linCard);
        Intent options = started(list, OverallConditionsActivity.class);
        // Good passes item_quality 1 to the options screen that it opens, which is another
        // OverallConditionsActivity.
        assertEquals("1", options.getStringExtra("item_quality"));
        OverallConditionsActivity good = (OverallConditionsActivity) follow(options);
        assertEquals(Arrays.asList("With charger and box", "Without charger"), texts(rows(good.recyclerViewLeads)));
        // less 400 for the missing charger
        assertEquals("Our price for your Galaxy S9 is 10600", quote(good, "Without charger"));
    }

    @Test
    public void yesAndNoToTheSameQuestionGiveDifferentQuotes() throws Exception {
        OverallConditionsActivity list = overallCondition();
        tapRow(list.recyclerViewLeads, "Average", R.id.linCard);
        BinaryQuestionSecActivity question = (BinaryQuestionSecActivity) follow(started(list, BinaryQuestionSecActivity.class));
        // The question loads from the backend, and the yes button becomes visible only once it has
        // arrived.
        await(() -> question.btnPositive.getVisibility() == View.VISIBLE);
        assertEquals("Does the touch screen respond everywhere?", question.tvwItemHint.getText().toString());
        // No price is shown until the question is answered.
        assertEquals(View.GONE, question.cardDefects.getVisibility());

        click(question.btnPositive);
        Intent yes = started(question, OverallConditionsActivity.class);
        // A yes is passed on as result_value 1, and the options screen that follows offers only
        // the rows that fit that answer.
        assertEquals("1", yes.getStringExtra("result_value"));
        OverallConditionsActivity afterYes = (OverallConditionsActivity) follow(yes);
        assertEquals(Collections.singletonList("Touch works, light wear"), texts(rows(afterYes.recyclerViewLeads)));
        // 15000 less 3000, 1000, an average condition (1000) and light wear (200)
        assertEquals("Our price for your Galaxy S9 is 9800", quote(afterYes, "Touch works, light wear"));

        // The same question screen is answered again with no, to compare the two quotes.
        click(question.btnNegative);
        OverallConditionsActivity afterNo = (OverallConditionsActivity) follow(started(question, OverallConditionsActivity.class));
        assertEquals(Collections.singletonList("Touch faulty"), texts(rows(afterNo.recyclerViewLeads)));
        // a faulty touch screen takes 2500 instead
        assertEquals("Our price for your Galaxy S9 is 7500", quote(afterNo, "Touch faulty"));
    }
}
