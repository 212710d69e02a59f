/*
 * Checks the slot machine screen. A spin costs an attempt, all three reels come to rest on the
 * symbol of the prize won, and a prize dialog pays on confirmation. A zero prize gives the attempt
 * back, and a lost game pays nothing and opens no dialog. Each game goes through play, which sets
 * the random draws, taps spin and advances the clock thirty seconds. The spin count in spinState
 * is set before a game because the table ties prizes to it.
 */
package com.renlanex.xcodes.activities;

import android.app.Dialog;
import android.widget.ViewFlipper;

import com.renlanex.xcodes.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;

public class SlotsActivityTest extends AppTest {

    /** The symbol each child of a reel shows, by child index (as the layout lays them out). */
    private static final int[] SYMBOLS = {5, 9, 8, 7, 6};

    private static void play(SlotsActivity slots, int... randoms) {
        slots.random = scripted(randoms);
        click(slots, R.id.button_spin);
        // Thirty seconds of clock lets the reels finish, so the result is in place when play
        // returns.
        idle(Duration.ofSeconds(30));
    }

    @Test
    public void aSpinUsesAnAttemptAndTheClaimedPrizeAddsItsCoins() {
        SlotsActivity slots = Robolectric.setupActivity(SlotsActivity.class);

        play(slots);

        assertEquals(2, slots.spinState.getAttempts());
        Dialog prize = latestDialog();
        assertEquals("the first game is a jackpot", "100", text(prize, R.id.text_coins_earned).toString());
        press(prize, POSITIVE);
        assertEquals(100, coins(slots));
    }

    @Test
    public void theReelsStopOnThePrizesSymbol() {
        SlotsActivity slots = Robolectric.setupActivity(SlotsActivity.class);
        // {spins played before, win table pick, prize pool pick, symbol, prize}
        int[][] games = {{1, 0, 0, 5, 1}, {2, 1, 1, 9, 5}, {3, 3, 2, 8, 20}, {50, -1, -1, 7, 100}, {4, 0, 3, 6, 0}};
        for (int[] game : games) {
            // Attempts and count are reset every round, so each game starts from the state its row
            // describes.
            slots.spinState.setAttempts(3);
            slots.spinState.setCount(game[0]);
            int coins = coins(slots);

            play(slots, game[1], game[2]);

            for (ViewFlipper reel : new ViewFlipper[]{slots.mViewFlipper, slots.mViewFlipper1, slots.mViewFlipper2}) {
                assertEquals("prize " + game[4], game[3], SYMBOLS[reel.getDisplayedChild()]);
            }
            if (game[4] > 0) {
                assertEquals(String.valueOf(game[4]), text(latestDialog(), R.id.text_coins_earned).toString());
                press(latestDialog(), POSITIVE);
            } else {
                assertEquals("one more spin", 3, slots.spinState.getAttempts());
            }
            // Coins rise by exactly the row's prize, a prize of 0 included.
            assertEquals(coins + game[4], coins(slots));
        }
    }

    @Test
    public void aLostGameGivesNothing() {
        SlotsActivity slots = Robolectric.setupActivity(SlotsActivity.class);
        slots.spinState.setCount(1);
        Dialog before = latestDialog();

        // Count 1 with draws 2, 0, 1 and 2 loses: an attempt is used, but no coins are added and
        // no new dialog opens.
        play(slots, 2, 0, 1, 2);

        assertEquals(2, slots.spinState.getAttempts());
        assertEquals(0, coins(slots));
        assertEquals(before, latestDialog());
    }
}
