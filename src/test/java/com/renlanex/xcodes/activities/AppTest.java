/*
 * Base of the Robolectric screen tests, with helpers that drive the app as a user would. click and
 * press drain the main looper after the tap, so dialogs, toasts and posted work are done before a
 * test asserts; idle moves the clock so delayed timer ticks fire; scripted lets a test fix the
 * answers of a Random.
 */
package com.renlanex.xcodes.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renlanex.xcodes.core.offerwall.CoinManager;
import com.renlanex.xcodes.core.offerwall.OfferwallManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;
import java.util.Map;
import java.util.Random;

import static org.robolectric.Shadows.shadowOf;

/**
 * Each test starts as a fresh process would: no CoinManager yet, no networks registered, and a
 * device that has been up for some hours (the screens' timers count from elapsedRealtime).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void freshProcess() throws ReflectiveOperationException {
        // Static fields outlive a single test in the same JVM, so the CoinManager singleton field
        // is nulled here and no test reads the previous test's object through it.
        Field instance = CoinManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Both OfferwallManager registries are emptied; the instanceof check clears each one
        // whether it is a Map or another Collection.
        for (String name : new String[]{"networks", "networkList"}) {
            Field field = OfferwallManager.class.getDeclaredField(name);
            field.setAccessible(true);
            Object networks = field.get(OfferwallManager.INSTANCE);
            if (networks instanceof Map) ((Map<?, ?>) networks).clear(); else ((Collection<?>) networks).clear();
        }
        // Five hours of idling push elapsedRealtime well above zero before any screen starts.
        idle(Duration.ofHours(5));
    }

    /** Launches the app as Android does, and returns the screen SplashActivity opens. */
    static OffersActivity startApp() {
        // setupActivity takes SplashActivity through create, start and resume, and
        // getNextStartedActivity then takes the Intent it fired.
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Building OffersActivity with that Intent keeps its extras, as a real launch would; the
        // Intent's target class is not checked here.
        return Robolectric.buildActivity(OffersActivity.class, next).setup().get();
    }

    static void idle(Duration duration) {
        // idleFor runs every main-looper task due within the duration, so postDelayed timers tick
        // as the clock moves.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // The idle runs whatever the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog latestDialog() {
        // Returns the last dialog shown by any code in this test, which can be one from an earlier
        // step.
        return ShadowDialog.getLatestDialog();
    }

    static CharSequence text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText();
    }

    static void press(Dialog dialog, int which) {
        // Both the framework and the support AlertDialog are handled; any other Dialog type fails
        // with a ClassCastException.
        if (dialog instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.support.v7.app.AlertDialog) dialog).getButton(which).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int coins(InjectedActivity activity) {
        // Reads the balance through the activity's injected rewardStore.
        return activity.rewardStore.getCoinsAmount();
    }

    /** A Random that answers nextInt with the given values, in order. */
    static Random scripted(int... values) {
        return new Random() {
            private int next = 0;

            @Override
            public int nextInt(int bound) {
                // The bound is ignored and the values come back in order, so scripted(2, 0)
                // answers 2 and then 0; one more call than given values throws
                // ArrayIndexOutOfBoundsException.
                return values[next++];
            }
        };
    }

    /**
     * Shorthand for the which argument of press.
     */
    static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
}
