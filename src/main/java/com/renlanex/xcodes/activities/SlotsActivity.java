/*
 * Three-reel slot machine whose result is chosen before the reels move. startGame spends one
 * attempt and picks a Prize, either the jackpot by play count or a win table plus a prize pool.
 * applyPrize turns that prize into a number of flips for each reel. Each reel's Runnable reposts
 * itself on a Handler with a growing delay until its flips run out. When the third reel stops, a
 * SlotsUpdateTask is posted one second later, and onReelsStopped re-enables the spin button and
 * pays out the prize. Attempts and the play count are kept in spinState.
 */
package com.renlanex.xcodes.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlanex.xcodes.R;

public class SlotsActivity extends CountdownActivity implements Runnable {
    /**
     * Above flippers
     */
    @BindView(R.id.view_flipper_above)
    ViewFlipper mViewFlipperAbove;
    @BindView(R.id.view_flipper1_above)
    ViewFlipper mViewFlipper1Above;
    @BindView(R.id.view_flipper2_above)
    ViewFlipper mViewFlipper2Above;

    /**
     * Main flippers
     */
    @BindView(R.id.view_flipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.view_flipper1)
    ViewFlipper mViewFlipper1;
    @BindView(R.id.view_flipper2)
    ViewFlipper mViewFlipper2;

    /**
     * Under flippers
     */
    @BindView(R.id.view_flipper_under)
    ViewFlipper mViewFlipperUnder;
    @BindView(R.id.view_flipper1_under)
    ViewFlipper mViewFlipper1Under;
    @BindView(R.id.view_flipper2_under)
    ViewFlipper mViewFlipper2Under;

    /**
     * The value is the number of coins won; 0 means one extra attempt and -1 a loss.
     */
    enum Prize {
        PRIZE_1(1),
        PRIZE_5(5),
        PRIZE_20(20),
        PRIZE_100(100),
        PRIZE_ONE_MORE(0),
        FAIL(-1);

        /**
         * The jackpot is given when the play count before the spin is a multiple of this value:
         * plays 0, 50, 100 and so on, so the very first spin wins it.
         */
        static int jackpotModulus = 50;
        private int value;

        int getValue() {
            return value;
        }

        Prize(int value) {
            this.value = value;
        }
    }

    private ViewFlipper[] aboveFlippers;
    private ViewFlipper[] middleFlippers;
    private ViewFlipper[] underFlippers;

    private Prize currentPrize;

    /**
     * Per-reel state indexed 0 to 2: the delay in milliseconds before the next flip, the flips
     * left, and whether the reel is still moving.
     */
    private int[] delays = new int[]{0, 0, 0};
    private int[] remainingSpins = new int[]{0, 0, 0};
    private boolean[] spinning = new boolean[]{false, false, false};

    /**
     * PRIZE_100 and FAIL are not in this pool, so the jackpot comes only from the play-count rule.
     */
    private Prize[] prizePool = new Prize[]{Prize.PRIZE_1, Prize.PRIZE_5, Prize.PRIZE_20, Prize.PRIZE_ONE_MORE};

    /**
     * Three of the seven entries are true, so a spin that is not a jackpot wins with probability
     * 3/7.
     */
    private final boolean[] winTable = new boolean[]{
            true, true, false, true, false, false, false
    };

    /**
     * Symbol value shown at each child index of a reel flipper, so child 0 shows 5 and child 1
     * shows 9; it is compared with the target value in computeReelTargets.
     */
    private int[] symbolValues = new int[]{5, 9, 8, 7, 6};

    /**
     * Each task passes itself to scheduleReelStep so it can be reposted until its reel stops.
     */
    private Runnable reel1Task = new Runnable() {
        @Override
        public void run() {
            scheduleReelStep(this, 0);
        }
    };

    private Runnable reel2Task = new Runnable() {
        @Override
        public void run() {
            scheduleReelStep(this, 1);
        }
    };

    private Runnable reel3Task = new Runnable() {
        @Override
        public void run() {
            scheduleReelStep(this, 2);
        }
    };

    /**
     * Vertical slide measured relative to the parent: -1 to 0 enters from above and 0 to 1 leaves
     * downward, speeding up as it goes.
     */
    private Animation createSlideAnimation(float fromY, float toY, long duration) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY);

        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(duration);

        return animation;
    }

    private void onRewardReceived(int reward) {
        // A positive reward opens the earned dialog. Zero adds back one attempt, and -1 only
        // refreshes the state.
        if (reward > 0) {
            dialogHelper.postEarnedDialog(this, reward, R.string.title_hot_slots, SlotsOptionListener.create(this, reward));
        } else {
            if (reward == 0)
                spinState.setAttempts(spinState.getAttempts() + 1);
            refreshState();
        }
    }

    private void computeReelTargets(int targetValue, int rounds) {
        for (int i = 0; i < remainingSpins.length; i++) {
            // Each reel needs an offset toward the target symbol plus rounds*(i+1)*5 extra flips;
            // with rounds 2 that is 10, 20 and 30 extra flips, so the reels stop from left to
            // right.
            remainingSpins[i] = reelOffset(symbolValues[middleFlippers[i].getDisplayedChild()], targetValue) + rounds * (i + 1) * 5;
        }
    }

    /**
     * Examples: current 6 and target 9 give 9%6 = 3; current 9 and target 5 give -(9%5) = -4;
     * equal values give 5. Results range from -4 to 5.
     */
    private int reelOffset(int current, int target) {
        if (current == target) {
            return 5;
        } else if (current < target) {
            return target % current;
        } else {
            return current % target * -1;
        }
    }


    /**
     * Credits the reward, refreshes the attempts shown and closes the earned dialog.
     */
    void claimPrize(int reward, DialogInterface dialog, int id) {
        coinManager.earnCoins(this, reward);

        refreshState();
        dialog.dismiss();
    }

    void onGetMoreClicked(DialogInterface dialog, int id) {
        onBackPressed();
    }

    /**
     * Steps backwards through the children and wraps from the first to the last, so the symbols
     * appear to move downward with the slide animations.
     */
    private void flipReel(ViewFlipper viewFlipper, Animation inAnimation, Animation outAnimation) {
        viewFlipper.clearAnimation();
        viewFlipper.setInAnimation(inAnimation);
        viewFlipper.setOutAnimation(outAnimation);

        if (viewFlipper.getDisplayedChild() == 0) {
            viewFlipper.setDisplayedChild(viewFlipper.getChildCount() - 1);
        } else {
            viewFlipper.showPrevious();
        }

        if (mViewFlipper == viewFlipper) {
            Log.d(logTag, "flip: =" + mViewFlipper.getDisplayedChild());
        }
    }

    private void applyPrize(Prize currentPrize) {
        this.currentPrize = currentPrize;
        switch (currentPrize) {
            case PRIZE_1:
                computeReelTargets(5, 2);
                break;
            case PRIZE_ONE_MORE:
                computeReelTargets(6, 2);
                break;
            case PRIZE_100:
                computeReelTargets(7, 2);
                break;
            case PRIZE_20:
                computeReelTargets(8, 2);
                break;
            case PRIZE_5:
                computeReelTargets(9, 2);
                break;
            case FAIL:
                // A loss gives each reel a random count with no target symbol: 10-14, 20-24 and
                // 30-34 flips.
                for (int i = 0; i < remainingSpins.length; i++) {
                    remainingSpins[i] = random.nextInt(5) + (i + 1) * 5 * 2;
                }
                for (int i = 0; i < remainingSpins.length - 1; i++) {
                    if (remainingSpins[i] == remainingSpins[i + 1]) {
                        remainingSpins[i]++;
                    }
                }
                break;
            default:
                break;
        }

        startReels();
    }

    private void scheduleReelStep(Runnable r, int index) {
        if (spinning[index]) {
            advanceReel(index);

            // A reel stops once its flips run out; it is not reposted.
            if (remainingSpins[index] < 1) {
                spinning[index] = false;
                // Reel index 2 always gets the most flips (at least 26, against at most 25 for the
                // others), and all reels slow at the same rate, so it is the last to stop.
                if (index == spinning.length - 1) {
                    // last reel stopped: finish the round after a delay
                    new Handler().postDelayed(SlotsUpdateTask.create(this), 1000);
                }
            } else {
                // The delay grows on every flip, so each reel slows down before it stops.
                new Handler().postDelayed(r, delays[index]);
            }
        }
    }

    private void advanceReel(int reelIndex) {
        remainingSpins[reelIndex]--;
        // The delay starts at 20 from startReels and grows by 3 milliseconds per flip; it is used
        // both as the animation length and as the repost delay.
        delays[reelIndex] += 3;

        Animation mInFromTopAnimation = createSlideAnimation(-1, 0, delays[reelIndex]);
        Animation mOutToBottomAnimation = createSlideAnimation(0, 1, delays[reelIndex]);

        // All three rows of a reel share the same animation objects, so they move in step.
        flipReel(aboveFlippers[reelIndex], mInFromTopAnimation, mOutToBottomAnimation);
        flipReel(middleFlippers[reelIndex], mInFromTopAnimation, mOutToBottomAnimation);
        flipReel(underFlippers[reelIndex], mInFromTopAnimation, mOutToBottomAnimation);
    }

    final void onReelsStopped() {
        // Re-enables the spin button that startGame disabled.
        findViewById(R.id.button_spin).setClickable(true);
        // currentPrize was set by applyPrize before the reels started.
        onRewardReceived(currentPrize.getValue());
    }


    @Override
    protected int getCooldownHours() {
        return 6;
    }

    @OnClick(R.id.button_spin)
    public void startGame(View view) {
        // Spends one attempt and raises the play count. The old count is used for the jackpot
        // test, so the play with count 0 is a jackpot.
        if (spinState.getAttempts() > 0) {
            int total = spinState.getCount();
            spinState.setAttempts(spinState.getAttempts() - 1);
            spinState.setCount(total + 1);

            Prize gamePrize;
            if (total % Prize.jackpotModulus == 0) {
                gamePrize = Prize.PRIZE_100;
            } else {
                boolean win = winTable[random.nextInt(winTable.length)];
                gamePrize = win ? prizePool[random.nextInt(prizePool.length)] : Prize.FAIL;
            }

            applyPrize(gamePrize);
            // The spin button stays unclickable until onReelsStopped runs.
            view.setClickable(false);
            updateLifeImages();
        } else {
            // With no attempts left, an alert offers to get more, which goes back through
            // onGetMoreClicked.
            dialogHelper.postAlertDialog(this, getString(R.string.alert_sorry_title), getString(R.string.alert_reduce_attempts),
                    R.string.button_get_more, SlotsDialogListener.create(this));
        }
    }

    public void startReels() {
        // Resets every reel to moving with a 20 ms delay before any task runs, because
        // scheduleReelStep does nothing for a reel that is not spinning.
        for (int i = 0; i < spinning.length; i++) {
            spinning[i] = true;
            delays[i] = 20;
        }

        // All three reel tasks are posted together; the reels then run on their own delays.
        Handler mHandler = new Handler();
        mHandler.post(reel1Task);
        mHandler.post(reel2Task);
        mHandler.post(reel3Task);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slots);
        ButterKnife.bind(this);
        setupToolbar(R.string.title_hot_slots, false, true);
        bindViews();
        // These arrays group the bound flippers by reel index for advanceReel and
        // computeReelTargets, so they must be built after ButterKnife.bind.
        aboveFlippers = new ViewFlipper[]{mViewFlipperAbove, mViewFlipper1Above, mViewFlipper2Above};
        middleFlippers = new ViewFlipper[]{mViewFlipper, mViewFlipper1, mViewFlipper2};
        underFlippers = new ViewFlipper[]{mViewFlipperUnder, mViewFlipper1Under, mViewFlipper2Under};
    }
}
