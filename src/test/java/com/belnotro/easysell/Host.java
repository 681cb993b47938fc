package com.belnotro.easysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belnotro.easysell.Helper.Pref;
import com.belnotro.easysell.Rest.ApiClient;

import backend.StandInBackend;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test support: the stand-in backend, screens started as the app starts them, and waiting for the
 * server's answers, which Retrofit posts to the main looper.
 */
final class Host {

    private static StandInBackend backend;

    private Host() {
    }

    /** The stand-in backend, reached through the proxy settings, back at its seed data. */
    static StandInBackend backend() throws IOException {
        if (backend == null) {
            backend = new StandInBackend();
            backend.use();
        }
        backend.reset();
        return backend;
    }

    static void signIn(String userId, String userName) {
        Pref.save("user_id", userId);
        Pref.save("user_name", userName);
        Pref.setLoginSession(true);
    }

    static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(type, intent);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen that this intent names, as Android would. */
    static Activity follow(Intent intent) throws ClassNotFoundException {
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The lists that the question screens hand on, in the BUNDLE extra. */
    static Bundle lists(Integer[] priority0, String[] names0, Integer[] priority1, String[] names1) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARRAYLIST", new ArrayList<>(Arrays.asList(priority0)));
        bundle.putSerializable("ARRAYLIST0NAME", new ArrayList<>(Arrays.asList(names0)));
        bundle.putSerializable("ARRAYLIST1", new ArrayList<>(Arrays.asList(priority1)));
        bundle.putSerializable("ARRAYLIST1NAME", new ArrayList<>(Arrays.asList(names1)));
        bundle.putSerializable("ARRAYLIST2", new ArrayList<Integer>());
        bundle.putSerializable("ARRAYLIST2NAME", new ArrayList<String>());
        return bundle;
    }

    /**
     * Taps the view and lets the main looper run, as a user's taps come apart: ButterKnife drops a
     * tap until the looper has run after the one before.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Fills the fields in order, as a user types, and taps the button. */
    static void fill(Activity activity, int button, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
        click(activity, button);
    }

    /** Runs the main looper until the condition holds, as answers come in. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the app's calls to the backend are answered, and runs their callbacks. */
    static void answered() {
        Dispatcher dispatcher = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        await(() -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the list to show its rows. */
    static RecyclerView rows(RecyclerView list) {
        await(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount() && list.getChildCount() > 0);
        return list;
    }

    /** Taps the row of the list that shows this text. */
    static void tapRow(RecyclerView list, String text, int clickableId) {
        for (int i = 0; i < rows(list).getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                click(row.findViewById(clickableId));
                return;
            }
        }
        fail("no row " + text + " in " + texts(list));
    }

    /** The texts that the views under this one show, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null) {
            texts.add(((TextInputLayout) view).getHint().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Waits for the screen to start the next one, and checks which. */
    static Intent started(Activity activity, Class<?> screen) {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = next(activity)) != null);
        assertEquals(screen.getName(), intent[0].getComponent().getClassName());
        return intent[0];
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
