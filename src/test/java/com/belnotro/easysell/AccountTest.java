/*
 * Drives the account screens against the test backend, which goes back to its seed data before
 * each test, with a user signed in through preferences. Each test starts a screen with the extras
 * it expects, runs the main looper until the server's answer has landed, and then checks fields,
 * toasts, preferences or what the backend recorded. The password test ends by signing in with the
 * new password, so the change is checked from end to end.
 */
package com.belnotro.easysell;

import static com.belnotro.easysell.Host.await;
import static com.belnotro.easysell.Host.click;
import static com.belnotro.easysell.Host.rows;
import static com.belnotro.easysell.Host.start;
import static com.belnotro.easysell.Host.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belnotro.easysell.Helper.Pref;

import backend.StandInBackend;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The drawer's screens that talk to the server: profile, help, about, feedback, change password.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private StandInBackend backend;

    @Before
    public void signedIn() throws Exception {
        // Resetting the backend keeps data written by one test, such as a changed profile or
        // password, from reaching the next test.
        backend = Host.backend();
        Host.signIn("1", "Asha Rao");
    }

    @Test
    public void theProfileLoadsAndIsUpdated() {
        ProfileActivity activity = start(ProfileActivity.class, "mylist", "1");
        // A filled name field shows that the profile answer has arrived, so the other fields can
        // then be read directly.
        await(() -> activity.edtName.getText().length() > 0);
        assertEquals("asha@example.com", activity.edtEmail.getText().toString());
        assertEquals("9876543210", activity.edtMobile.getText().toString());
        assertFalse(activity.edtName.isEnabled());

        // The fields start disabled, and tapping l11 turns editing on.
        click(activity, R.id.l11);
        assertTrue(activity.edtName.isEnabled());
        activity.edtName.setText("Asha R. Rao");
        activity.edtMobile.setText("9000012345");
        click(activity.btnChange);
        // Success shows the toast and turns editing off again; the assertions below also check
        // that the button is hidden and the new name is stored in preferences.
        await(() -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()) && !activity.edtName.isEnabled());
        assertEquals(View.GONE, activity.btnChange.getVisibility());
        assertEquals("Asha R. Rao", Pref.getString("user_name"));

        // A fresh screen loads from the server, so matching values show that the update was stored
        // there and not only on screen.
        ProfileActivity reopened = start(ProfileActivity.class, "mylist", "1");
        await(() -> "9000012345".equals(reopened.edtMobile.getText().toString()));
        assertEquals("Asha R. Rao", reopened.edtName.getText().toString());
    }

    @Test
    public void helpListsTheContacts() {
        HelpActivity activity = start(HelpActivity.class, "mylist", "1");
        assertEquals(Arrays.asList("Phone : ", "+91 80 4000 1234", "E-mail : ", "help@easysell.example"),
                texts(rows(activity.recyclerViewLeads)));
    }

    @Test
    public void aboutShowsTheText() {
        AboutActivity activity = start(AboutActivity.class, "mylist", "1");
        await(() -> activity.tvwAbout.getText().toString().startsWith("EasySell buys your used devices"));
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        FeedbackActivity activity = start(FeedbackActivity.class, "mylist", "1");
        activity.edtFeedback.setText("  Quick and fair.  ");
        click(activity.btnSubmit);
        await(activity::isFinishing);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        // The backend received the text with its outer spaces trimmed.
        assertEquals(Collections.singletonList("Quick and fair."), backend.feedback());
    }

    @Test
    public void changingThePasswordNeedsTheOldOne() {
        ChangePasswordActivity activity = start(ChangePasswordActivity.class, "mylist", "1");
        activity.edtOldPassword.setText("not-it");
        activity.edtPassword.setText("new-secret");
        activity.edtConfirmPassword.setText("new-secret");
        click(activity.btnChange);
        // A wrong old password brings a toast, and the screen stays open.
        await(() -> "The old password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        activity.edtOldPassword.setText("asha1234");
        click(activity.btnChange);
        await(activity::isFinishing);

        // Ending the session and signing in with the new password proves the backend took it,
        // because only then is the category list started.
        Pref.setLoginSession(false);
        LoginActivity login = start(LoginActivity.class);
        login.edtEmail.setText("asha@example.com");
        login.edtPassword.setText("new-secret");
        click(login.btnLogin);
        Host.started(login, CategoryListActivity.class);
    }
}
