package com.belnotro.easysell;

import static com.belnotro.easysell.Host.next;
import static com.belnotro.easysell.Host.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnotro.easysell.Helper.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, sign in, and forgot password through the OTP to a sign-in with the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void aSavedSessionGoesStraightToTheCategories() {
        Host.signIn("1", "Asha Rao");
        LoginActivity activity = start(LoginActivity.class);
        assertEquals(CategoryListActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        Pref.setLoginSession(false);
    }
}
