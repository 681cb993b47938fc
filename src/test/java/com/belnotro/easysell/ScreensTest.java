/*
 * Robolectric smoke tests across the app's screens, each test run against a freshly started
 * backend. They check that every activity builds its view tree from the extras the app hands it,
 * and that the drawer icon opens and closes the drawer. Other tests check that the drawer entries
 * start their screens, that rate us either starts a market view or shows a toast, and that logout
 * clears the session. A final test checks that a success response with no rows leaves each screen
 * running.
 */
package com.belnotro.easysell;

import static com.belnotro.easysell.Host.lists;
import static com.belnotro.easysell.Host.next;
import static com.belnotro.easysell.Host.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnotro.easysell.Helper.Pref;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Every screen starts with the extras that the app hands it; the drawer opens from its icon and
 * each entry leads to its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void backend() throws Exception {
        Host.backend();
    }

    @Test
    public void everyScreenStartsWithTheExtrasTheAppPasses() {
        // The session is cleared so the list covers signed-out screens such as sign-in and the
        // password reset flow.
        Pref.setLoginSession(false);
        // One shared question bundle is built, holding a gate id 1 and a single first-grid defect
        // 11.
        Intent questions = new Intent().putExtra("BUNDLE", lists(new Integer[]{1}, new String[]{"On"}, new Integer[]{11}, new String[]{"Cracked"}));
        Object[][] screens = {
                {LoginActivity.class, new Intent()},
                {ForgotPasswordActivity.class, new Intent()},
                {OTPActivity.class, new Intent()},
                {ResetPasswordActivity.class, new Intent()},
                {CategoryListActivity.class, new Intent()},
                {BranchListActivity.class, new Intent().putExtra("parent_id", "1")},
                {ModelSeriesListActivity.class, new Intent().putExtra("parent_id", "3")},
                {ProductDetailsActivity.class, new Intent().putExtra("parent_id", "5")},
                {BinaryQuestionActivity.class, new Intent().putExtra("item_id", "101")},
                {FailSellActivity.class, new Intent().putExtra("defect_list_id", "901")},
                {QuestionListActivity.class, new Intent(questions).putExtra("defect_list_id", "901")},
                {QuestionListSecActivity.class, questions},
                {OverallConditionsActivity.class, questions},
                {BinaryQuestionSecActivity.class, new Intent(questions).putExtra("return_value", "2").putExtra("item_quality", "3")},
                {ProfileActivity.class, new Intent().putExtra("mylist", "1")},
                {HelpActivity.class, new Intent().putExtra("mylist", "1")},
                {AboutActivity.class, new Intent().putExtra("mylist", "1")},
                {FeedbackActivity.class, new Intent().putExtra("mylist", "1")},
                {ChangePasswordActivity.class, new Intent().putExtra("mylist", "1")},
        };
        for (Object[] screen : screens) {
            // asSubclass throws if an entry is not an Activity, which stops the test at a wrong
            // table row.
            Class<? extends Activity> type = ((Class<?>) screen[0]).asSubclass(Activity.class);
            // Copying the intent before setClass leaves the shared questions intent unchanged,
            // since several entries reuse it.
            Intent intent = new Intent((Intent) screen[1]).setClass(RuntimeEnvironment.getApplication(), type);
            Activity activity = start(type, intent);
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The class name is the failure message, so a failure names the screen. A child under
            // content shows the layout was set.
            assertTrue(type.getSimpleName(), content.getChildCount() > 0);
        }
    }

    @Test
    public void drawerOpensFromItsIconAndShowsTheUser() {
        // The drawer header reads the user name when the screen starts, so it is saved first.
        Pref.save("user_name", "Asha Rao");
        CategoryListActivity activity = start(CategoryListActivity.class);
        DrawerLayout drawer = activity.drawerLayout;

        // The same icon both opens and closes the drawer.
        Host.click(activity, R.id.ico_register_back);
        settle(activity);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertEquals("Asha Rao", ((TextView) activity.findViewById(R.id.tvwUsername)).getText().toString());
        Host.click(activity, R.id.ico_register_back);
        settle(activity);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    /** Lets the drawer's slide run to its end: it moves as the window is drawn. */
    private static void settle(Activity activity) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    @Test
    public void eachDrawerEntryStartsItsScreen() {
        // entries and screens are parallel arrays: index i pairs a drawer row with the activity it
        // must start.
        int[] entries = {R.id.lnr_nav_myprofile, R.id.lnr_nav_help, R.id.lnr_nav_about, R.id.lnr_nav_sendfeedback, R.id.lnr_nav_change_password};
        Class<?>[] screens = {ProfileActivity.class, HelpActivity.class, AboutActivity.class, FeedbackActivity.class, ChangePasswordActivity.class};
        // The about screen serves as host for every entry, because clicks start other screens
        // without leaving it.
        AboutActivity activity = start(AboutActivity.class);
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            Intent started = next(activity);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Every drawer entry passes mylist as 1.
            assertEquals("1", started.getStringExtra("mylist"));
        }
    }

    @Test
    public void rateUsOpensTheMarketOrSaysThereIsNone() {
        FeedbackActivity activity = start(FeedbackActivity.class);
        // With checkActivities on, starting an intent that nothing resolves throws. The first tap
        // therefore goes down the no-market branch, whose toast text begins with a space.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Host.click(activity, R.id.lnr_nav_rateus);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.belnotro.easysell"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store.example";
        store.activityInfo.name = "store.example.Details";
        // Registering a resolver for the market URI lets the second tap's intent start.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, store);
        Host.click(activity, R.id.lnr_nav_rateus);
        // Only the URI is compared, so the check does not depend on which store package resolves
        // it.
        assertEquals(market.getData(), next(activity).getData());
    }

    @Test
    public void logoutEndsTheSessionAndOpensSignIn() {
        Host.signIn("1", "Asha Rao");
        ProfileActivity activity = start(ProfileActivity.class);
        Host.click(activity, R.id.lnr_nav_logout);
        assertFalse(Pref.isLoginSession());
        Intent login = next(activity);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The mask keeps only the two task flags, so other flags on the intent do not affect the
        // check; both must be set.
        int task = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(task, login.getFlags() & task);
        assertTrue(activity.isFinishing());
    }

    /**
     * Each endpoint in the table is made to answer success with no rows, and the screen that calls
     * it must not finish itself. The toast is checked once, after the loop, so it shows only what
     * the last screen reported.
     */
    @Test
    public void aSuccessWithNoRowsLeavesEachScreenStanding() throws Exception {
        Host.signIn("1", "Asha Rao");
        Intent questions = new Intent().putExtra("BUNDLE", lists(new Integer[]{1}, new String[]{"On"}, new Integer[0], new String[0]));
        Object[][] screens = {
                {"about_us.php", AboutActivity.class, new Intent().putExtra("mylist", "1")},
                {"ItemDefects.php", BinaryQuestionActivity.class, new Intent().putExtra("item_id", "101")},
                {"ItemView.php", ProductDetailsActivity.class, new Intent().putExtra("parent_id", "5")},
                {"product_validation.php", BinaryQuestionSecActivity.class, new Intent(questions).putExtra("item_quality", "3")},
        };
        for (Object[] screen : screens) {
            // The empty answer is set per endpoint name before the screen that calls it is
            // started.
            Host.backend().answerWithNoRows((String) screen[0]);
            Class<? extends Activity> type = ((Class<?>) screen[1]).asSubclass(Activity.class);
            Activity activity = start(type, new Intent((Intent) screen[2]).setClass(RuntimeEnvironment.getApplication(), type));
            Host.answered();
            assertFalse(type.getSimpleName(), activity.isFinishing());
        }
        assertEquals("Nothing found", ShadowToast.getTextOfLatestToast());
    }
}
