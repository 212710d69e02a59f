/*
 * Drives the roulette wheel screen under Robolectric. It covers a spin, the prize and sorry
 * dialogs, the extra spin earned by a video, the forced 250 on the 100th spin, and the cooldown
 * timer that refills attempts. Each test either sets the activity up as it is or opens it through
 * openWith, which writes the spin state before onCreate. It then drives the screen with the
 * AppTest helpers for clicks, dialog button presses and clock advances. Most spins go through
 * spinWheel, while the section test calls onWheelStopped directly. Results are read from the
 * activity's spinState, its views and the coin total.
 */
package com.renlanex.xcodes.activities;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.renlanex.xcodes.R;
import com.renlanex.xcodes.core.state.SpinState;
import com.renlanex.xcodes.core.state.SpinStateStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RouletteWheelActivityTest extends AppTest {

    /**
     * Puts the given draws in the activity's random field, taps the wheel and advances the clock
     * six seconds. The spin has then stopped and its dialog is up when the caller asserts. The
     * same activity is returned.
     */
    private static RouletteWheelActivity spinWheel(RouletteWheelActivity roulette, int... randoms) {
        roulette.random = scripted(randoms);
        click(roulette, R.id.image_roulette_wheel);
        idle(Duration.ofSeconds(6));
        return roulette;
    }

    /** Opens the wheel with the spin state set before it first shows. */
    private static RouletteWheelActivity openWith(int attempts, long startTime) {
        ActivityController<RouletteWheelActivity> controller = Robolectric.buildActivity(RouletteWheelActivity.class);
        // The state is fetched for the activity before it is created and written before setup()
        // runs onCreate, so the first layout and any countdown start from these values rather than
        // the defaults.
        SpinState state = new SpinStateStore(RuntimeEnvironment.getApplication()).stateFor(controller.get());
        state.setAttempts(attempts);
        state.setStartTime(startTime);
        return controller.setup().get();
    }

    @Test
    public void aSpinUsesAnAttemptAndTheConfirmedPrizeAddsItsCoins() {
        RouletteWheelActivity roulette = Robolectric.setupActivity(RouletteWheelActivity.class);

        // Coins are added only after the prize dialog's positive button confirms the prize, not
        // when the wheel stops.
        spinWheel(roulette, 20, 0);

        // A fresh wheel holds three attempts, so one spin leaves two; the section test below also
        // starts from three.
        assertEquals(2, roulette.spinState.getAttempts());
        Dialog prize = latestDialog();
        assertEquals("the first spin lands on 50", "50", text(prize, R.id.text_coins_earned).toString());
        press(prize, POSITIVE);
        assertEquals(50, coins(roulette));
    }

    @Test
    public void withNoAttemptsLeftTheSorryDialogShowsAndTheCountdownRuns() {
        // With no attempts and a start time of 0, the cooldown is already running when the screen
        // opens.
        RouletteWheelActivity roulette = openWith(0, 0);
        idle(Duration.ofSeconds(1));

        assertEquals(View.VISIBLE, roulette.findViewById(R.id.table_timer).getVisibility());
        // The refill test shows the countdown lasts four hours. One second in, it reads 3:59:5x,
        // and the prefix leaves slack for the exact second.
        assertTrue(((TextView) roulette.findViewById(R.id.text_time_left)).getText().toString().startsWith("3:59:5"));

        click(roulette, R.id.image_roulette_wheel);
        Dialog sorry = latestDialog();
        assertEquals(roulette.getString(R.string.alert_reduce_attempts), text(sorry, android.R.id.message));
        press(sorry, POSITIVE);
        // Confirming the sorry dialog starts an activity whose action is the activity_offers
        // string, and no coins are added.
        assertEquals(roulette.getString(R.string.activity_offers), shadowOf(roulette).getNextStartedActivity().getAction());
        assertEquals(0, coins(roulette));
    }

    @Test
    public void whenTheLastSpinIsUsedAVideoEarnsOneMore() {
        OffersActivity offers = startApp();
        click(offers, R.id.button_wheel_of_fortune);
        // Building the wheel from the intent the offers screen sent gives it the same intent that
        // real navigation would.
        RouletteWheelActivity roulette = Robolectric.buildActivity(RouletteWheelActivity.class,
                shadowOf(offers).getNextStartedActivity()).setup().get();
        // With one attempt left, the spin uses the last one, so the confirmed prize is followed by
        // the watch-video offer.
        roulette.spinState.setAttempts(1);

        spinWheel(roulette, 20, 0);
        press(latestDialog(), POSITIVE);
        assertEquals(roulette.getString(R.string.alert_watch_video), text(latestDialog(), android.R.id.message));
        press(latestDialog(), POSITIVE);

        // The video's reward arrives within the press, with no clock advance, turning zero
        // attempts back into one and posting a toast.
        assertEquals(1, roulette.spinState.getAttempts());
        assertEquals(roulette.getString(R.string.msg_earned_one_spin), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachSectionOfTheWheelGivesItsPrize() {
        RouletteWheelActivity roulette = Robolectric.setupActivity(RouletteWheelActivity.class);
        // Each pair is a stop degree and the prize it shows. Calling onWheelStopped directly skips
        // the animation and uses no attempt.
        int[][] degreesAndPrizes = {{30, 1}, {60, 250}, {100, 10}, {150, 50}, {250, 3}, {300, 20}, {330, 5}};
        for (int[] degreeAndPrize : degreesAndPrizes) {
            roulette.onWheelStopped(degreeAndPrize[0]);
            assertEquals("degree " + degreeAndPrize[0], String.valueOf(degreeAndPrize[1]),
                    text(latestDialog(), R.id.text_coins_earned).toString());
        }

        Dialog last = latestDialog();
        // Degree 200 is the extra-spin section. Attempts go from the untouched 3 to 4 and no
        // dialog opens, so latestDialog is still the last prize dialog.
        roulette.onWheelStopped(200);
        assertEquals("an extra spin, no coins", 4, roulette.spinState.getAttempts());
        assertSame(last, latestDialog());
    }

    @Test
    public void the100thSpinLandsOn250AndOrdinarySpinsStayOutOfIt() {
        RouletteWheelActivity roulette = Robolectric.setupActivity(RouletteWheelActivity.class);
        // A count of 100 forces the 250 prize whatever the draws, and the count then starts over
        // at 0.
        roulette.spinState.setCount(100);

        spinWheel(roulette, 20, 0);
        assertEquals("250", text(latestDialog(), R.id.text_coins_earned).toString());
        assertEquals(0, roulette.spinState.getCount());

        roulette.spinState.setCount(5);
        // Draw 60 would stop in the 250 section, since degree 60 pays 250 above. An ordinary spin
        // is moved out of that section to one paying 1, and the count goes from 5 to 6.
        spinWheel(roulette, 60, 0);
        assertEquals("61 degrees moves back to 16", "1", text(latestDialog(), R.id.text_coins_earned).toString());
        assertEquals(6, roulette.spinState.getCount());
    }

    @Test
    public void theCountdownGivesThreeAttemptsBackWhenItsTimeIsUp() {
        RouletteWheelActivity roulette = openWith(0, 0);
        // Starting from 0, four hours and one second later the timer has run out. Attempts are
        // back at three, the start time is cleared to 0, the timer is hidden and the information
        // table shows again.
        idle(Duration.ofHours(4).plusSeconds(1));

        assertEquals(3, roulette.spinState.getAttempts());
        assertEquals(0, roulette.spinState.getStartTime());
        assertEquals(View.GONE, roulette.findViewById(R.id.table_timer).getVisibility());
        assertEquals(View.VISIBLE, roulette.findViewById(R.id.table_information).getVisibility());

        // A start time past the cooldown window (a clock that went back) is reset on opening.
        roulette = openWith(0, SystemClock.elapsedRealtime() + Duration.ofHours(5).toMillis());
        // Here the reset happens while the screen opens, with no clock advance at all.
        assertEquals(3, roulette.spinState.getAttempts());
        assertNotEquals(View.VISIBLE, roulette.findViewById(R.id.table_timer).getVisibility());
    }
}
