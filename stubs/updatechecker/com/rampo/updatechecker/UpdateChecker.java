/*
 * Stand-in for the update checker library (com.rampo.updatechecker), which no registry serves.
 * The real one reads the app's store page, which can't be reached here: this one never finds a
 * newer version, so it shows nothing. Only the members the app calls are here.
 */
package com.rampo.updatechecker;

import android.app.Activity;

public class UpdateChecker {

    private static Activity activity;

    public UpdateChecker(Activity activity) {
        UpdateChecker.activity = activity;
    }

    /**
     * Checks for a newer version for the activity given last. No store is reachable, so there is
     * never one to offer.
     */
    public static void start() {
        if (activity == null) {
            throw new IllegalStateException("UpdateChecker has no activity");
        }
    }
}
