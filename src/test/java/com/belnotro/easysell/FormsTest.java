/*
 * Checks the form rules that each screen applies before sending anything. Fields are filled in
 * order and the submit button is tapped, and then the test asserts that no screen was started and
 * reads the error on the chosen field's TextInputLayout. No backend is set up here, so the checks
 * depend on validation stopping the request. Within a test, each call changes the inputs so that
 * the next rule down the form is the one that fails.
 */
package com.belnotro.easysell;

import static com.belnotro.easysell.Host.next;
import static com.belnotro.easysell.Host.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import com.belnotro.easysell.Helper.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The form rules that stop a request before it is sent: the field's error shows and nothing is
 * started.
 */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    /** Fills the fields in order, taps the button, and returns the error of the given field. */
    private static String submit(Activity activity, int button, int errorField, int[] fields, String... values) {
        // Host.fill taps through click, which idles the main looper, so each submit in a row gets
        // through the debouncing listener.
        Host.fill(activity, button, fields, values);
        // If no intent was started, validation returned before the screen moved on.
        assertNull(next(activity));
        CharSequence error = ((TextInputLayout) activity.findViewById(errorField)).getError();
        // A null error means the field passed; null is returned so that assertEquals reports it
        // plainly.
        return error == null ? null : error.toString();
    }

    @Test
    public void changePasswordNeedsEveryFieldAndAMatch() {
        ChangePasswordActivity activity = start(ChangePasswordActivity.class);
        int[] fields = {R.id.edtOldPassword, R.id.edtPassword, R.id.edtConfirmPassword};
        // The old password field uses the same 'Enter the password' message as the new one.
        assertEquals("Enter the password", submit(activity, R.id.btnChange, R.id.tvwInputOldPassword, fields, "", "", ""));
        assertEquals("Enter the password", submit(activity, R.id.btnChange, R.id.tvwInputPassword, fields, "old", "", ""));
        assertEquals("Enter the confirm password", submit(activity, R.id.btnChange, R.id.tvwInputConfirmPassword, fields, "old", "new1", ""));
        // Two values that are not empty but differ get past the empty check and fail the match.
        assertEquals("Password Mismatch", submit(activity, R.id.btnChange, R.id.tvwInputConfirmPassword, fields, "old", "new1", "new2"));
    }

    @Test
    public void resetPasswordNeedsBothFieldsAndAMatch() {
        ResetPasswordActivity activity = start(ResetPasswordActivity.class);
        int[] fields = {R.id.edtPassword, R.id.edtConfirmPassword};
        assertEquals("Enter the password", submit(activity, R.id.btnReset, R.id.tvwInputPassword, fields, "", ""));
        assertEquals("Enter the confirm password", submit(activity, R.id.btnReset, R.id.tvwInputConfirmPassword, fields, "new1", ""));
        assertEquals("Password Mismatch", submit(activity, R.id.btnReset, R.id.tvwInputConfirmPassword, fields, "new1", "new2"));
    }

    @Test
    public void signInNeedsAWellFormedEmailAndAPassword() {
        Pref.setLoginSession(false);
        LoginActivity activity = start(LoginActivity.class);
        int[] fields = {R.id.edtEmail, R.id.edtPassword};
        assertEquals("Enter the valid email address", submit(activity, R.id.btnLogin, R.id.tvwInputEmail, fields, "", "secret"));
        // An address with nothing after the @ is rejected just like an empty one.
        assertEquals("Enter the valid email address", submit(activity, R.id.btnLogin, R.id.tvwInputEmail, fields, "asha@", "secret"));
        assertEquals("Enter the password", submit(activity, R.id.btnLogin, R.id.tvwInputPassword, fields, "asha@example.com", ""));
    }

    @Test
    public void forgotPasswordNeedsAWellFormedEmail() {
        ForgotPasswordActivity activity = start(ForgotPasswordActivity.class);
        int[] fields = {R.id.edtEmail};
        assertEquals("Enter the valid email address", submit(activity, R.id.btnVerify, R.id.tvwInputEmail, fields, ""));
        // Text with no @ is rejected.
        assertEquals("Enter the valid email address", submit(activity, R.id.btnVerify, R.id.tvwInputEmail, fields, "asha.example.com"));
    }

    @Test
    public void otpMustNotBeEmpty() {
        OTPActivity activity = start(OTPActivity.class);
        // A single space counts as empty.
        assertEquals("Enter the OTP", submit(activity, R.id.btnVerify, R.id.tvwInputOtp, new int[]{R.id.edtOtp}, " "));
    }

    @Test
    public void feedbackMustNotBeEmpty() {
        FeedbackActivity activity = start(FeedbackActivity.class);
        // Feedback reports its error as a toast rather than on a field, so ShadowToast is checked
        // instead of a TextInputLayout.
        activity.edtFeedback.setText("   ");
        Host.click(activity.btnSubmit);
        assertEquals("Enter Feedback", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileNeedsANameAnEmailAndTenDigits() {
        ProfileActivity activity = start(ProfileActivity.class);
        // Editing must be turned on first, because only then is the Change button visible.
        Host.click(activity, R.id.l11);
        assertEquals(View.VISIBLE, activity.btnChange.getVisibility());
        int[] fields = {R.id.edtName, R.id.edtEmail, R.id.edtMobile};
        assertEquals("Enter the name", submit(activity, R.id.btnChange, R.id.tvwInputName, fields, "", "asha@example.com", "9876543210"));
        assertEquals("Enter the valid email address", submit(activity, R.id.btnChange, R.id.tvwInputEmail, fields, "Asha", "asha@example", "9876543210"));
        // A number of five digits fails the mobile check.
        assertEquals("Enter the valid mobile number", submit(activity, R.id.btnChange, R.id.tvwInputMobile, fields, "Asha", "asha@example.com", "98765"));
    }
}
