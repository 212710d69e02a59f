package com.renlanex.xcodes;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.renlanex.xcodes.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start, run alone by the README's start command: launches SplashActivity as
 * Android would, follows the Intent it starts to the activity that answers it, launches that and
 * prints the screen that shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws ClassNotFoundException {
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        String screenClass = intent.resolveActivity(splash.getPackageManager()).getClassName();
        Activity screen = Robolectric.buildActivity(Class.forName(screenClass).asSubclass(Activity.class), intent).setup().get();
        shadowOf(screen.getMainLooper()).idle();
        System.out.println("Screen: " + screen.getClass().getSimpleName()
                + " | title: " + ((TextView) screen.findViewById(R.id.toolbar_title)).getText()
                + " | coins: " + ((TextView) screen.findViewById(R.id.text_coins_count)).getText());
    }
}
