/*
 * Runs a prize wheel limited by spin attempts, with a cooldown handled by CountdownActivity. A tap
 * on the wheel spends one attempt, chooses where the wheel will stop and animates a rotation to
 * that point; when the animation ends, onWheelStopped maps the stop angle to a coin prize or a
 * bonus attempt. The spin counter in spinState fixes some outcomes in advance: a count of 0 forces
 * the 50 prize, and a count of 100 forces the 250 prize and resets the counter. pickSpinAngle
 * writes lastDegree and the animation callback reads it, so the two must stay paired per spin.
 */
package com.renlanex.xcodes.activities;

import android.animation.Animator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlanex.xcodes.R;

public class RouletteWheelActivity extends CountdownActivity implements Runnable {

    @Override
    protected int getCooldownHours() {
        return 4;
    }

    /**
     * Outcomes a spin can be forced onto. The constants are degree boundaries of 45-degree wheel
     * bands, and PRIZE_250_SPIN_COUNT is the counter value that forces the 250 band.
     */
    enum WheelSection {
        PRIZE_50, PRIZE_250, NO_SPECIAL;

        static int ANGLE_45 = 45;
        static int ANGLE_90 = 90;
        static int PRIZE_250_SPIN_COUNT = 100;
        static int ANGLE_135 = 135;
        static int ANGLE_180 = 180;
    }

    /**
     * Stop angle of the previous spin, in 1..360, or 0 before the first spin; rotations are
     * computed relative to it because the wheel is rotated by relative amounts.
     */
    private int lastDegree = 0;

    @SuppressWarnings("unused")
    @BindView(R.id.image_roulette_wheel) ImageView mRouletteWheel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roulette_wheel);
        ButterKnife.bind(this);
        setupToolbar(R.string.title_roulette_wheel, false, true);

        bindViews();

        mRouletteWheel.setOnClickListener(this::spin);
    }

    private int pickSpinAngle(final WheelSection section) {
        int angle;
        if (section == WheelSection.NO_SPECIAL) {
            // An unforced spin draws 1..360 and shifts 46..90 down into 1..45, so it never stops
            // in the 250 band, and 1..45 comes up twice as often as any other band.
            angle = random.nextInt(360) + 1;
            boolean badSection = angle > WheelSection.ANGLE_45 & angle <= WheelSection.ANGLE_90;
            if (badSection) {
                angle -= WheelSection.ANGLE_45;
            }
        } else {
            // Forced spins draw 1..45 and then shift it to 46..90, the 250 band, or to 136..180,
            // the 50 band.
            angle = random.nextInt(WheelSection.ANGLE_45) + 1;
            if (section == WheelSection.PRIZE_250) {
                angle += WheelSection.ANGLE_45;
            } else {
                angle += WheelSection.ANGLE_135;
            }
        }
        // Two to four full turns before stopping.
        int numberOfTurns = random.nextInt(3) + 2;
        // Rotate back to zero from the last stop, spin full turns, then stop at the new angle
        int rotation = 360 - lastDegree + numberOfTurns * 360 + angle;
        // Example: from lastDegree 100 with 3 turns and angle 30, rotation is 360 - 100 + 1080 +
        // 30 = 1370, and 100 + 1370 = 1470 leaves the wheel at 30 modulo 360, which is why
        // lastDegree stores the angle and not the rotation.
        lastDegree = angle;
        Log.d("roulette DEGREE", " = " + rotation + " | " + lastDegree);
        return rotation;
    }

    /**
     * Bands are half-open (from, to], so any degree in 1..360 lands in exactly one: 1..45 gives 1,
     * 46..90 gives 250, 91..135 gives 10, 136..180 gives 50, 181..225 gives a bonus attempt,
     * 226..270 gives 3, 271..315 gives 20, 316..360 gives 5.
     */
    public void onWheelStopped(final int degree) {
        checkSection(0, WheelSection.ANGLE_45, degree, 1);
        checkSection(WheelSection.ANGLE_45, WheelSection.ANGLE_90, degree, 250);
        checkSection(WheelSection.ANGLE_90, WheelSection.ANGLE_135, degree, 10);
        checkSection(WheelSection.ANGLE_135, WheelSection.ANGLE_180, degree, 50);
        boolean extra = degree > WheelSection.ANGLE_180 & degree <= 225;
        if (extra) {
            // A bonus attempt replaces a coin prize, so the remaining band checks are skipped.
            spinState.setAttempts(spinState.getAttempts() + 1);
            updateLifeImages();
            refreshState();
        } else {
            checkSection(225, 270, degree, 3);
            checkSection(270, 315, degree, 20);
            checkSection(315, 360, degree, 5);
        }
    }

    /**
     * Coins are added only through the listener passed here, which calls claimPrize with the same
     * amount.
     */
    protected void showPrizeDialog(final int prize) {
        dialogHelper.postEarnedDialog(this,
                prize,
                R.string.title_roulette_wheel,
                (dialog, which) -> claimPrize(prize, dialog, which));
    }

    /**
     * With the (from, to] test, degree 45 falls in the 1-coin band and 46 in the 250 band.
     */
    private void checkSection(final int from, final int to, final int degree, final int amount) {
        if (degree > from & degree <= to) {
            showPrizeDialog(amount);
        }
    }

    /**
     * The dialog arguments are ignored; the button simply leaves this screen.
     */
    final void onGetMoreClicked(DialogInterface dialog, int which) {
        onBackPressed();
    }

    /**
     * The dialog and button arguments are unused; the prize amount captured when the dialog was
     * posted is the one credited.
     */
    void claimPrize(final int prize, final DialogInterface dialogInterface, final int dialogButton) {
        refreshState();
        coinManager.earnCoins(this, prize);
    }

    void spin(final View view) {
        // With no attempts left, no spin happens and a dialog offers to leave for more.
        if (spinState.getAttempts() > 0) {
            WheelSection section = WheelSection.NO_SPECIAL;
            int rouletteWheelSpinCount = spinState.getCount();
            // Example: at count 100 the 250 band is forced and the counter resets to 0, so the
            // next spin is forced onto the 50 band.
            if (rouletteWheelSpinCount == WheelSection.PRIZE_250_SPIN_COUNT) {
                section = WheelSection.PRIZE_250;
            } else if (rouletteWheelSpinCount == 0) {
                section = WheelSection.PRIZE_50;
            }

            int angle = pickSpinAngle(section);

            // The attempt and the counter are updated as soon as the spin starts, before the
            // animation runs.
            spinState.setAttempts(spinState.getAttempts() - 1);
            spinState.setCount(rouletteWheelSpinCount == WheelSection.PRIZE_250_SPIN_COUNT ? 0 : spinState.getCount() + 1);
            updateLifeImages();

            // rotationBy adds to the current rotation, which is why pickSpinAngle works from
            // lastDegree. The wheel is made unclickable while it turns, so a second tap cannot
            // start an overlapping spin that would overwrite lastDegree.
            mRouletteWheel.animate().rotationBy(angle)
                    .setDuration(5_000)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(final Animator animation) {
                            mRouletteWheel.setClickable(false);
                        }

                        @Override
                        public void onAnimationEnd(final Animator animation) {
                            Log.d("test", "onAnimationEnd");
                            mRouletteWheel.setClickable(true);
                            // lastDegree here is the stop angle chosen for this spin by
                            // pickSpinAngle.
                            onWheelStopped(lastDegree);

                            updateTimerState();
                        }

                        @Override
                        public void onAnimationCancel(final Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(final Animator animation) {
                        }
                    });
        } else {
            dialogHelper.postAlertDialog(this,
                    getString(R.string.alert_sorry_title),
                    getString(R.string.alert_reduce_attempts),
                    R.string.button_get_more,
                    this::onGetMoreClicked);
        }
    }
}
