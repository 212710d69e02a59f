/*
 * Runs the offers screen of the coin reward flow. Every button click goes through offers, which
 * checks connectivity and then opens another screen, shows an offer network, or handles the claim
 * and boost actions. The claim cooldown and the one-hour boost are timed against
 * SystemClock.elapsedRealtime values kept in rewardStore. Two Handler runnables redraw the
 * countdowns once a second. onCreate grants the notification and daily gifts and builds the
 * managers, onResume restarts both timers, and onStop removes their callbacks.
 */
package com.renlanex.xcodes.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlanex.xcodes.R;
import com.renlanex.xcodes.core.AppIdentity;
import com.renlanex.xcodes.core.ads.ClaimManager;
import com.renlanex.xcodes.core.ads.ProgressManager;
import com.renlanex.xcodes.core.notification.Notification5DaysReceiver;
import com.renlanex.xcodes.core.notification.NotificationProgressReceiver;
import com.renlanex.xcodes.core.notification.NotificationReceiver;
import com.renlanex.xcodes.core.offerwall.OfferwallManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.reward.RewardItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@SuppressWarnings("unused, WeakerAccess")

public class OffersActivity extends AdBaseActivity
{
	/**
	 * claimDurationMillis is computed once, when the class loads, from the initial value: 1000 *
	 * 60 * 30 = 1,800,000 ms. Later assignments to claimDurationMinutes do not recompute it.
	 */
	private static long claimDurationMinutes = 30;
	private static long claimDurationMillis = 1000 * 60 * claimDurationMinutes;

	private ClaimManager claimManager;
	private ProgressManager progressManager;

	private Handler timerHandler = new Handler(), boostHandler = new Handler();
	/**
	 * Both runnables are created with this activity when the instance is constructed, and the
	 * update methods repost them each second.
	 */
	private Runnable timerRunnable = ClaimTimerTask.create(OffersActivity.this), boostRunnable = BoostTimerTask.create(OffersActivity.this);
	private boolean boostRequested = false;

	@BindView(R.id.text_timer) TextView mTimerText;
	@BindView(R.id.text_boost_timer) TextView mBoostTimerText;

	/**
	 * Called with the confirm dialog. With at least 100 coins, it spends 100 coins and records the
	 * boost start. It moves the claim start 1,200,000 ms (20 minutes) earlier, then reschedules
	 * the progress alarm for the time left. With fewer coins, it closes the dialog and shows a
	 * toast.
	 */
	final void onBoostConfirmed(final DialogInterface dialog, final int which)
	{
		if (rewardStore.getCoinsAmount() >= 100)
		{
			coinManager.spendCoins(this, 100);

			rewardStore.setBoostStartTime(SystemClock.elapsedRealtime());
			rewardStore.setStartTime(rewardStore.getStartTime() - 1000 * 60 * 20);

			rewardStore.setBoostStarted(true);
			refreshBoostState();

			// Example: a claim started 5 minutes ago is shifted to 25 minutes ago, so
			// remainingDuration = 1,800,000 − 1,500,000 = 300,000 ms.
			final long remainingDuration = rewardStore.getStartTime() + claimDurationMillis - SystemClock.elapsedRealtime();
			NotificationProgressReceiver.scheduleProgressAlarm(this, remainingDuration);
			showStringResourceToast(R.string.msg_congrat_boost);
		}
		else
		{
			dialog.dismiss();
			showStringResourceToast(R.string.msg_not_enough_satoshi);
		}
	}

	private void launchOfferSource(final OfferwallManager.NetworkId networkId)
	{
		// showIfReady reports whether the network had something to show; false leads to the
		// no-tasks toast.
		final boolean hasTasks = adNetworkProvider.getNetwork(networkId).showIfReady(this);
		handleTaskAvailability(hasTasks);
	}

	void grantReward(final RewardItem reward)
	{
		coinManager.earnCoins(this, reward.getAmount());
	}

	private void handleTaskAvailability(final boolean hasTasks)
	{
		if (!hasTasks) showStringResourceToast(R.string.msg_no_available_tasks);
	}

	private long getDayStartMillis()
	{
		// HOUR set to 1 with AM_PM set to PM gives 13:00:00 today in the default time zone. The
		// milliseconds keep the current value. The result is only written to the log in onCreate.
		final Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR, 1);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.AM_PM, Calendar.PM);
		return c.getTimeInMillis();
	}

	private void startClaimCooldown()
	{
		// While a boost is active, the start is placed 20 minutes in the past, giving the same
		// head start that onBoostConfirmed applies.
		rewardStore.setStartTime(rewardStore.isBoostStarted() ? SystemClock.elapsedRealtime() - 1000 * 60 * 20 : SystemClock.elapsedRealtime());
		NotificationProgressReceiver.scheduleProgressAlarm(OffersActivity.this, claimDurationMillis);
	}

	private void refreshClaimTimer()
	{
		// When this condition holds, the claim is marked ready at once. Otherwise the runnable is
		// posted, and each tick of updateClaimTimerText decides when the countdown ends.
		if (rewardStore.getStartTime() > SystemClock.elapsedRealtime() + claimDurationMillis)
		{
			showClaimReady();
		}
		else
		{
			timerHandler.post(timerRunnable);
		}
	}

	private void refreshBoostState()
	{
		if (rewardStore.getBoostStartTime() > SystemClock.elapsedRealtime() + 1000 * 60 * 60)
		{
			resetBoost();
		}
		else
		{
			// The boost branch sets claimDurationMinutes to 10; resetBoost sets it back to 30.
			claimDurationMinutes = 10;
			boostHandler.post(boostRunnable);
		}
		// The claim timer text is red while a boost is active and the primary colour otherwise.
		mTimerText.setTextColor(rewardStore.isBoostStarted() ? getResources().getColor(android.R.color.holo_red_dark) : getResources().getColor(R.color.colorPrimary));
	}

	final void updateClaimTimerText()
	{
		// Show the remaining time as mm:ss
		final long remainingTime = (rewardStore.getStartTime() + claimDurationMillis) - SystemClock.elapsedRealtime();
		// Example: remainingTime 754,000 ms gives seconds 754, hours 0, minutes 12 and
		// remainingSeconds 34, shown as "12:34". Hours are not displayed, so 3,700 s shows
		// "01:40".
		final long seconds = remainingTime / 1000;
		final int hours = (int) (seconds / 3600);
		final int minutes = (int) ((seconds - (hours * 3600)) / 60);
		final int remainingSeconds = (int) (seconds - (hours * 3600) - (minutes * 60));
		mTimerText.setText((minutes < 10 ? "0" + minutes : minutes) + ":" + (remainingSeconds < 10 ? "0" + remainingSeconds : remainingSeconds));

		// The runnable reposts itself one second later until no time is left. Then it stops and
		// marks the claim ready.
		if (remainingTime > 0)
		{
			timerHandler.postDelayed(timerRunnable, 1000);
		}
		else
		{
			timerHandler.removeCallbacks(timerRunnable);
			showClaimReady();
		}
	}

	final void updateBoostTimerText()
	{
		// Show the remaining time as mm:ss
		final long remainingTime = (rewardStore.getBoostStartTime() + 1000 * 60 * 60) - SystemClock.elapsedRealtime();
		final long seconds = remainingTime / 1000;
		final int hours = (int) (seconds / 3600);
		final int minutes = (int) ((seconds - (hours * 3600)) / 60);
		final int remainingSeconds = (int) (seconds - (hours * 3600) - (minutes * 60));
		mBoostTimerText.setText((minutes < 10 ? "0" + minutes : minutes) + ":" + (remainingSeconds < 10 ? "0" + remainingSeconds : remainingSeconds));

		if (remainingTime > 0)
		{
			boostHandler.postDelayed(boostRunnable, 1000);
		}
		else
		{
			boostHandler.removeCallbacks(boostRunnable);
			resetBoost();
		}
	}

	private void showClaimReady()
	{
		mTimerText.setText(getString(R.string.title_press_claim));
		// This flag is what the claim button checks before paying out.
		rewardStore.setProgressState(true);
	}

	private void resetBoost()
	{
		claimDurationMinutes = 30;
		rewardStore.setBoostStarted(false);
		mBoostTimerText.setText(R.string.title_boost);
		mTimerText.setTextColor(getResources().getColor(R.color.colorPrimary));
	}

	final void grantSmallReward()
	{
		coinManager.earnCoins(this, 25);
	}

	static void noOp()
	{
		/* no-op */
	}

	@Override
	protected void getFreeCoins(View view)
	{
		Toast.makeText(this, R.string.msg_already_on_screen, Toast.LENGTH_LONG).show();
	}

	@OnClick({
			R.id.button_wheel_of_fortune, R.id.button_hot_slots, R.id.button_instant_tasks, R.id.button_watch_video,
			R.id.button_optimum_tasks, R.id.button_pro_tasks, R.id.button_bonus_offers, R.id.button_offers_chest,
			R.id.button_awesome_tasks, R.id.button_rate_us, R.id.button_share, R.id.button_popular_video,
			R.id.button_boost, R.id.button_claim, R.id.button_rewards
	})
	public void offers(final View view)
	{
		// Without an internet connection, every button only shows the no-connection dialog.
		if (!AppIdentity.hasInternet(this))
		{
			dialogHelper.showMessage(this, R.string.alert_no_internet_connection_title, R.string.alert_no_internet_connection_content);
		}
		else
		{
			switch (view.getId())
			{
				case R.id.button_wheel_of_fortune:
					startActivityForAction(R.string.activity_roulette);
					break;

				case R.id.button_hot_slots:
					startActivityForAction(R.string.activity_slots);
					break;

				case R.id.button_instant_tasks:
					launchOfferSource(OfferwallManager.NetworkId.MYOFFERS);
					break;

				case R.id.button_optimum_tasks:
					launchOfferSource(OfferwallManager.NetworkId.NATIVEX);
					break;

				case R.id.button_pro_tasks:
					launchOfferSource(OfferwallManager.NetworkId.ADCOLONY);
					break;

				case R.id.button_awesome_tasks:
					// Unlike the other network buttons, this one ignores the showIfReady result,
					// so no toast appears when nothing is ready.
					adNetworkProvider.getNetwork(OfferwallManager.NetworkId.ADXMI_OFFERWALL).showIfReady(this);
					break;

				case R.id.button_watch_video:
					launchOfferSource(OfferwallManager.NetworkId.VUNGLE);
					break;

				case R.id.button_popular_video:
					launchOfferSource(rewardSession.pickPopularNetwork());
					break;

				case R.id.button_bonus_offers:
					launchOfferSource(progressManager.nextBonusNetwork());
					break;

				case R.id.button_offers_chest:
					launchOfferSource(OfferwallManager.NetworkId.OFFERTORO);
					break;

				case R.id.button_rate_us:
					Toast.makeText(this, R.string.msg_rate_us, Toast.LENGTH_LONG).show();
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.google_play_app_url))));
					break;

				case R.id.button_boost:
					// The confirm dialog is offered only while no boost is running; its listener
					// is built around this activity.
					if (!rewardStore.isBoostStarted())
					{
						dialogHelper.postConfirmDialog(this, R.string.action_boost, R.string.alert_boost_content, OffersDialogListener.create(OffersActivity.this));
					}
					else
					{
						showStringResourceToast(R.string.msg_boost_already_enabled);
					}
					break;

				case R.id.button_claim:
					// Paying out requires the ready flag. The cooldown is restarted and the flag
					// is cleared, so a second tap gets the wait toast until the timer ends again.
					// Then the timer is redrawn, 30 coins are added and the progress alarm is
					// scheduled.
					if (rewardStore.isProgressState())
					{
						claimManager.claim();
						startClaimCooldown();
						rewardStore.setProgressState(false);
						claimDurationMinutes = rewardStore.isBoostStarted() ? 10 : 30;
						refreshClaimTimer();
						coinManager.earnCoins(this, 30);
						NotificationProgressReceiver.scheduleProgressAlarm(this, claimDurationMillis);
					}
					else
					{
						showStringResourceToast(R.string.msg_wait_timer);
					}
					break;

				case R.id.button_share:
					startActivity(new Intent(getString(R.string.activity_share)));
					break;

				case R.id.button_rewards:
					startActivityForAction(R.string.activity_rewards);
					break;

				default:
					break;
			}
		}
	}

	@Override
	public void onBackPressed()
	{
		dialogHelper.postQuitDialog(this);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_offers);
		ButterKnife.bind(this);
		setupToolbar(R.string.title_offers, false, false);

		// These extras add 10 or 100 coins each time the screen is created from an intent that
		// carries them.
		if (getIntent().getBooleanExtra("notification", false))
		{
			coinManager.earnCoins(this, 10);
		}
		if (getIntent().getBooleanExtra("notification_5_days", false))
		{
			coinManager.earnCoins(this, 100);
		}

		Log.d(logTag, "onCreate: " + getDayStartMillis() + " | " + System.currentTimeMillis());

		// The date is read as an eight-digit yyyyMMdd number, which increases with each calendar
		// day, so a greater value means the gift has not yet been given today.
		final long today = Long.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.US).format(Calendar.getInstance().getTime()));
		if (today > rewardStore.getCurrentTime())
		{
			coinManager.earnCoins(this, 10);
			rewardStore.setCurrentTime(today);
			dialogHelper.showMessage(this, getString(R.string.aletr_welcome_gift_title), getString(R.string.alert_gift_content));
		}

		// Runs on first launch only. It schedules the daily alarm, clears the flag and starts the
		// first claim cooldown.
		if (rewardStore.isFirstTime())
		{
			NotificationReceiver.scheduleDailyAlarm(this);
			rewardStore.clearFirstTime();
			startClaimCooldown();
		}

		Notification5DaysReceiver.scheduleFiveDayAlarm(this);
		// Both managers are created anew on each onCreate, and the claim button relies on
		// claimManager being set here.
		claimManager = new ClaimManager(OffersActivity.this, OffersSingletonCallback.getInstance());
		progressManager = new ProgressManager(OffersActivity.this, OffersCallback.create(OffersActivity.this));
		rewardSession.bindAdView((AdView) findViewById(R.id.ad_view));
		rewardSession.setRewardListener(OffersRewardListener.create(OffersActivity.this));
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// The timers restart on every resume because onStop removed their pending callbacks.
		refreshClaimTimer();
		refreshBoostState();
	}

	@Override
	public void onStop()
	{
		super.onStop();
		// Removing the callbacks stops the once-a-second updates while the screen is not visible.
		timerHandler.removeCallbacks(timerRunnable);
		boostHandler.removeCallbacks(boostRunnable);
	}

}
