/*
 * Robolectric tests of signing in and of password recovery. The @Before method takes the backend
 * and clears the saved session, so LoginActivity shows its form unless a test signs in first. The
 * signIn helper fills the email and password fields and presses the login button. The recovery
 * test runs from an unknown email, through a wrong and then the right OTP (read from the backend
 * for user 2), to a reset and a sign-in with the new password.
 */
package com.belnotro.easysell;

import static com.belnotro.easysell.Host.await;
import static com.belnotro.easysell.Host.click;
import static com.belnotro.easysell.Host.fill;
import static com.belnotro.easysell.Host.follow;
import static com.belnotro.easysell.Host.next;
import static com.belnotro.easysell.Host.start;
import static com.belnotro.easysell.Host.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnotro.easysell.Helper.Pref;

import backend.StandInBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, sign in, and forgot password through the OTP to a sign-in with the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Kept so the recovery test can read the OTP the backend issued for user 2.
     */
    private StandInBackend backend;

    @Before
    public void signedOut() throws Exception {
        backend = Host.backend();
        Pref.setLoginSession(false);
    }

    private static void signIn(LoginActivity activity, String email, String password) {
        // fill's field ids are listed in the same order as the values that follow them.
        fill(activity, R.id.btnLogin, new int[]{R.id.edtEmail, R.id.edtPassword}, email, password);
    }

    @Test
    public void aSavedSessionGoesStraightToTheCategories() {
        // Signing in before start lets LoginActivity find the session as it is created; it then
        // forwards to the categories and finishes.
        Host.signIn("1", "Asha Rao");
        LoginActivity activity = start(LoginActivity.class);
        assertEquals(CategoryListActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signingInKeepsTheCustomerAndOpensTheCategories() {
        LoginActivity activity = start(LoginActivity.class);
        signIn(activity, "asha@example.com", "asha1234");
        started(activity, CategoryListActivity.class);
        assertTrue(activity.isFinishing());
        assertTrue(Pref.isLoginSession());
        // A successful sign-in stores the user id and name in Pref, where the other screens read
        // them.
        assertEquals("1", Pref.getString("user_id"));
        assertEquals("Asha Rao", Pref.getString("user_name"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity activity = start(LoginActivity.class);
        signIn(activity, "asha@example.com", "wrong");
        // The error arrives asynchronously, so this polls for the server's message. The session
        // stays cleared and the sign-in screen stays open.
        await(() -> "Invalid e-mail or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Pref.isLoginSession());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forgotPasswordLeadsThroughTheOtpToASignInWithTheNewPassword() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tvwForgotPassword);
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) follow(started(login, ForgotPasswordActivity.class));

        // An unknown email keeps the user on this screen with the server's message; the known
        // email moves on and stores user id 2.
        fill(forgot, R.id.btnVerify, new int[]{R.id.edtEmail}, "nobody@example.com");
        await(() -> "No customer has this e-mail".equals(ShadowToast.getTextOfLatestToast()));
        fill(forgot, R.id.btnVerify, new int[]{R.id.edtEmail}, "vikram@example.com");
        OTPActivity otp = (OTPActivity) follow(started(forgot, OTPActivity.class));
        assertEquals("2", Pref.getString("user_id"));

        // Prefixing "x" to the right code gives a wrong OTP, so the screen must reject it and stay
        // put.
        fill(otp, R.id.btnVerify, new int[]{R.id.edtOtp}, "x" + backend.otp("2"));
        await(() -> "Wrong OTP".equals(ShadowToast.getTextOfLatestToast()));
        fill(otp, R.id.btnVerify, new int[]{R.id.edtOtp}, backend.otp("2"));
        ResetPasswordActivity reset = (ResetPasswordActivity) follow(started(otp, ResetPasswordActivity.class));

        fill(reset, R.id.btnReset, new int[]{R.id.edtPassword, R.id.edtConfirmPassword}, "fresh-start", "fresh-start");
        // A successful reset finishes its own screen and opens a new sign-in. Signing in there
        // with the new password shows the backend accepted the change.
        LoginActivity again = (LoginActivity) follow(started(reset, LoginActivity.class));
        assertTrue(reset.isFinishing());
        signIn(again, "vikram@example.com", "fresh-start");
        started(again, CategoryListActivity.class);
        assertEquals("Vikram Shah", Pref.getString("user_name"));
    }
}
