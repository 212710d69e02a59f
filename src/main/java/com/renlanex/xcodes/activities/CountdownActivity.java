/*
 * Base for screens that give three attempts and then lock behind a cooldown of getCooldownHours
 * hours. spinState holds the attempts, the cooldown start time and two boost flags. When attempts
 * reach zero, updateTimerState starts the cooldown and posts this object on the handler. Its run
 * then ticks once per second and restores three attempts when the time is up. Watching an ad can
 * grant one spin early: onWatchVideoClicked sets the boost-reward flag, and the next ad-close or
 * reward callback turns it into one attempt. bindViews must have run before onResume, because
 * updateLifeImages and updateTimerState use the views it looks up.
 */
package com.renlanex.xcodes.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renlanex.xcodes.R;
import com.renlanex.xcodes.core.ads.ClaimManager;
import com.renlanex.xcodes.core.offerwall.OfferwallManager;
import com.renlanex.xcodes.core.offerwall.RewardNotificationDispatcher;
import com.renlanex.xcodes.core.state.SpinState;
import com.renlanex.xcodes.core.state.SpinStateStore;

import java.util.Random;

public abstract class CountdownActivity extends BaseActivity implements Runnable {

    private Handler handler = new Handler();
    /**
     * Hours are converted to milliseconds as an int, so 24 hours gives 86,400,000. The product
     * stays within int range only up to 596 hours.
     */
    protected final int cooldownMillis = getCooldownHours() * 60 * 60 * 1000;

    private RewardNotificationDispatcher timerScheduler = new RewardNotificationDispatcher();
    private TextView timeLeftText;
    private LinearLayout timerLayout;
    private TextView informationText;
    private ImageView[] lifeImages;
    protected Random random = new Random();

    protected SpinState spinState;

    private ClaimManager claimManager;

    protected abstract int getCooldownHours();

    protected void bindViews() {
        timeLeftText = (TextView) findViewById(R.id.text_time_left);
        timerLayout = (LinearLayout) findViewById(R.id.table_timer);
        informationText = (TextView) findViewById(R.id.table_information);
        ImageView image1 = (ImageView) findViewById(R.id.image_life1);
        ImageView image2 = (ImageView) findViewById(R.id.image_life2);
        ImageView image3 = (ImageView) findViewById(R.id.image_life3);
        lifeImages = new ImageView[]{image1, image2, image3};
    }

    protected void updateLifeImages() {
        for (int i = 0; i < lifeImages.length; i++) {
            // Lights the first getAttempts() hearts. With 2 attempts, images 0 and 1 get love and
            // image 2 gets love_2; any count of 3 or more lights all three.
            int id = (i < spinState.getAttempts()) ? R.drawable.love : R.drawable.love_2;
            lifeImages[i].setImageResource(id);
        }
    }

    protected void updateTimerState() {
        if (spinState.getAttempts() <= 0) {
            // A zero start time means no cooldown is running, so the clock and the notification
            // are set once per cooldown. Later calls with zero attempts only restart the display
            // loop.
            if (spinState.getStartTime() == 0) {
                spinState.setStartTime(SystemClock.elapsedRealtime());
                timerScheduler.scheduleNotification(this, cooldownMillis);
            }
            // Posting this object makes run() execute on the handler's looper, and run() then
            // reposts itself every second until the cooldown ends.
            handler.post(this);
            timerLayout.setVisibility(View.VISIBLE);
            informationText.setVisibility(View.GONE);
        } else {
            timerLayout.setVisibility(View.GONE);
        }
    }

    protected void showWatchVideoDialog() {
        dialogHelper.postButtonsDialog(this,
                R.string.title_watch_video,
                getString(R.string.alert_watch_video),
                R.string.alert_no,
                R.string.title_watch_video,
                this::onWatchVideoClicked);
    }

    protected void refreshState() {
        updateTimerState();
        rewardSession.refresh();

        // The video offer is shown once per boost opportunity. boostAttempt is set when a cooldown
        // finishes in run() and is cleared here after the dialog is posted.
        if (spinState.getAttempts() == 0 && spinState.isBoostAttempt()) {
            showWatchVideoDialog();
            spinState.setBoostAttempt(false);
        }
    }

    private void onWatchVideoClicked(DialogInterface dialog, int id) {
        spinState.setBoostReward(true);
        // Tries two ad networks and then the ClaimManager, in that order, stopping at the first
        // whose showIfReady returns true. If none is ready, the boost flag set above is cleared
        // again so no spin is granted later.
        if (!adNetworkProvider.getNetwork(OfferwallManager.NetworkId.VUNGLE).showIfReady(this)
                && !adNetworkProvider.getNetwork(OfferwallManager.NetworkId.ADCOLONY).showIfReady(this)
                && !claimManager.showIfReady()) {

            Toast.makeText(this, R.string.msg_no_available_tasks, Toast.LENGTH_LONG).show();
            spinState.setBoostReward(false);
        }
    }

    private boolean grantPendingSpin() {
        // Consumes the boost flag. Attempts are set to 1 rather than increased, and the flag is
        // cleared so a second callback for the same ad grants nothing.
        if (spinState.isBoostReward()) {
            spinState.setAttempts(1);
            spinState.setBoostReward(false);
            Toast.makeText(this, R.string.msg_earned_one_spin, Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }

    private void onAdClosed() {
        Log.d("ADVERT", "AppNextFSVideoAd: " + spinState.isBoostReward());
        grantPendingSpin();
    }

    private void onRewardReceived(int reward) {
        Log.d(logTag, "reward listener: " + reward);
        // A reward that follows a boost ad buys the spin instead of coins. Otherwise only a
        // positive amount is credited, so zero or negative rewards are ignored.
        if (!grantPendingSpin() && reward > 0) {
            coinManager.earnCoins(this, reward);
        }
    }

    @Override
    public void onBackPressed() {
        // Returns to the offers screen through an action-string intent with open_earn set.
        // CLEAR_TOP closes the activities above an existing instance instead of stacking a new
        // one.
        startActivity(new Intent(getString(R.string.activity_offers))
                .putExtra("open_earn", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        spinState = new SpinStateStore(this).stateFor(this);

        // A start time beyond the cooldown window is not valid: restore full attempts
        if (spinState.getStartTime() > SystemClock.elapsedRealtime() + cooldownMillis) {
            spinState.setAttempts(3);
            spinState.setStartTime(0);
        }

        // The listeners are registered after spinState is loaded, because their callbacks read and
        // write it.
        rewardSession.start();
        claimManager = new ClaimManager(this, this::onAdClosed);
        adNetworkProvider.setCountListener(this::onRewardReceived);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateLifeImages();
        updateTimerState();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the once-a-second loop while the screen is hidden. onResume restarts it through
        // updateTimerState if attempts are still zero.
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        long startTime = spinState.getStartTime();
        // Remaining time is the cooldown end minus now, both taken from elapsedRealtime. For
        // example, 3,725,000 ms left gives 3725 s, which is 1 hour, 2 minutes and 5 seconds, shown
        // as 1:02:05.
        long millis = startTime + cooldownMillis - SystemClock.elapsedRealtime();

        long seconds = millis / 1000;
        int hours = (int) (seconds / 3600);
        int minutes = (int) ((seconds - (hours * 3600)) / 60);
        int remainderSeconds = (int) (seconds - (hours * 3600) - (minutes * 60));

        timeLeftText.setText(hours + ":"
                + (minutes < 10 ? "0" + minutes : minutes) + ":"
                + (remainderSeconds < 10 ? "0" + remainderSeconds : remainderSeconds));

        if (millis > 0) {
            handler.postDelayed(this, 1000);
        } else {
            // When the time is up, the loop ends and three attempts are restored with the boost
            // offer armed. The start time goes back to zero, so the next empty state starts a
            // fresh cooldown.
            handler.removeCallbacks(this);
            spinState.setAttempts(3);
            spinState.setBoostAttempt(true);
            spinState.setStartTime(0);
            updateLifeImages();
            timerLayout.setVisibility(View.GONE);
            informationText.setVisibility(View.VISIBLE);
        }
    }
}
