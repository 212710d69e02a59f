/*
 * Runs OffersActivity through its buttons, timers, reminders and layout, each test starting from
 * startApp and judging results by the coin balance, toasts and the latest dialog. Time is moved
 * with idle, so the 30-minute claim timer and the one-hour boost are stepped through at once.
 * Expected offer-wall rewards come from the static rewardAmount fields of the SDK classes on the
 * test path, and the totals checked are sums of them.
 */
package com.renlanex.xcodes.activities;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.adcolony.sdk.AdColony;
import com.my.offers.sdk.MyOffersManager;
import com.nativex.monetization.MonetizationManager;
import com.offertoro.sdk.OffersInit;
import com.renlanex.xcodes.R;
import com.renlanex.xcodes.core.notification.Notification5DaysReceiver;
import com.renlanex.xcodes.core.notification.NotificationReceiver;

import net.adxmi.android.os.OffersManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OffersActivityTest extends AppTest {

    /**
     * Timer text is read as a String so it can be compared and prefix-tested.
     */
    private static String timer(OffersActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theFirstOpenOfADayGivesTheDailyGiftOnce() {
        OffersActivity offers = startApp();
        // The first open of the day ends with 10 coins and the gift dialog on screen.
        assertEquals(10, coins(offers));
        assertEquals(offers.getString(R.string.alert_gift_content), text(latestDialog(), android.R.id.message));

        Dialog giftDialog = latestDialog();
        // A second screen built the same day without the splash Intent shows no new dialog, so
        // latestDialog is still the same object and the balance stays at 10.
        OffersActivity again = Robolectric.buildActivity(OffersActivity.class).setup().get();
        assertEquals(10, coins(again));
        assertSame(giftDialog, latestDialog());
    }

    @Test
    public void claimWaitsForTheTimerThenAdds30CoinsAndRestartsIt() {
        OffersActivity offers = startApp();
        int before = coins(offers);

        // Right after start the claim timer is running, so a claim only toasts and adds nothing.
        click(offers, R.id.button_claim);
        assertEquals(offers.getString(R.string.msg_wait_timer), ShadowToast.getTextOfLatestToast());
        assertEquals(before, coins(offers));

        // One second past the 30 minutes makes sure the timer has ended and shows the press-claim
        // title.
        idle(Duration.ofMinutes(30).plusSeconds(1));
        assertEquals(offers.getString(R.string.title_press_claim), timer(offers, R.id.text_timer));

        click(offers, R.id.button_claim);
        // A claim after the timer adds 30 and leaves the progress state.
        assertEquals(before + 30, coins(offers));
        assertFalse(offers.rewardStore.isProgressState());
        idle(Duration.ofSeconds(2));
        // The restarted timer is two seconds in, 30:00 minus 2 s is 29:58; the prefix accepts any
        // 29:5x reading.
        assertTrue(timer(offers, R.id.text_timer).startsWith("29:5"));
    }

    @Test
    public void boostSpends100CoinsAndStartsItsTimerOnlyWhenTheyAreThere() {
        OffersActivity offers = startApp();
        // 99 is one coin short of the 100 a boost costs.
        offers.rewardStore.setCoinsAmount(99);

        click(offers, R.id.button_boost);
        press(latestDialog(), POSITIVE);
        // After confirming the dialog, a short balance only toasts: coins stay 99, no boost starts
        // and the boost title is still shown.
        assertEquals(offers.getString(R.string.msg_not_enough_satoshi), ShadowToast.getTextOfLatestToast());
        assertEquals(99, coins(offers));
        assertFalse(offers.rewardStore.isBoostStarted());
        assertEquals(offers.getString(R.string.title_boost), timer(offers, R.id.text_boost_timer));

        offers.rewardStore.setCoinsAmount(150);
        click(offers, R.id.button_boost);
        press(latestDialog(), POSITIVE);
        // With 150 coins the boost takes 100, leaving 50.
        assertEquals(50, coins(offers));
        assertTrue(offers.rewardStore.isBoostStarted());
        idle(Duration.ofSeconds(1));
        // One second into the one-hour boost, 60:00 minus 1 s reads 59:59.
        assertTrue(timer(offers, R.id.text_boost_timer).startsWith("59:5"));

        click(offers, R.id.button_boost);
        // A second tap while the boost runs only toasts.
        assertEquals(offers.getString(R.string.msg_boost_already_enabled), ShadowToast.getTextOfLatestToast());
        idle(Duration.ofHours(1));
        // After the hour the boost is over.
        assertFalse(offers.rewardStore.isBoostStarted());
    }

    @Test
    public void eachOfferNetworkButtonBringsItsRewardBackAsCoins() {
        OffersActivity offers = startApp();
        // Each row pairs a button with the coins it should add; the watch-video button adds a
        // fixed 20.
        int[][] buttonsAndRewards = {
                {R.id.button_instant_tasks, MyOffersManager.rewardAmount},
                {R.id.button_optimum_tasks, MonetizationManager.rewardAmount},
                {R.id.button_pro_tasks, AdColony.rewardAmount},
                {R.id.button_awesome_tasks, OffersManager.rewardAmount},
                {R.id.button_watch_video, 20},
                {R.id.button_offers_chest, OffersInit.rewardAmount}};
        for (int[] buttonAndReward : buttonsAndRewards) {
            int before = coins(offers);
            click(offers, buttonAndReward[0]);
            // Rows run in order on one screen, so each row is checked against the balance left by
            // the row before.
            assertEquals(before + buttonAndReward[1], coins(offers));
        }

        // The AdColony ad was shown; until the screen resumes there is none to show.
        int before = coins(offers);
        click(offers, R.id.button_pro_tasks);
        assertEquals(offers.getString(R.string.msg_no_available_tasks), ShadowToast.getTextOfLatestToast());
        // The failed tap adds nothing.
        assertEquals(before, coins(offers));
    }

    @Test
    public void bonusOffersAndPopularVideoTakeTheirNetworksInTurn() {
        OffersActivity offers = startApp();
        int before = coins(offers);
        // Five taps walk the ProgressManager cycle once: MYOFFERS, NATIVEX, ADCOLONY, OFFERTORO
        // and ADXMI_OFFERWALL.
        for (int i = 0; i < 5; i++) {
            click(offers, R.id.button_bonus_offers);
        }
        int walls = MyOffersManager.rewardAmount + MonetizationManager.rewardAmount + AdColony.rewardAmount
                + OffersInit.rewardAmount + OffersManager.rewardAmount;
        // The fifth tap completes the round, whose callback adds 25 on top of the five wall
        // rewards.
        assertEquals("five walls, then the round's 25", before + walls + 25, coins(offers));

        // AdColony was shown during the bonus round, so a newly started screen is used before the
        // popular-video taps, which reach AdColony on the second turn.
        offers = Robolectric.buildActivity(OffersActivity.class).setup().get();
        before = coins(offers);
        click(offers, R.id.button_popular_video);
        assertEquals("Vungle", before + 20, coins(offers));
        click(offers, R.id.button_popular_video);
        // pickPopularNetwork gives VUNGLE first, paying 20, and ADCOLONY second, paying its
        // rewardAmount.
        assertEquals("AdColony", before + 20 + AdColony.rewardAmount, coins(offers));
    }

    @Test
    public void aTappedReminderGivesItsOwnBonusOnce() {
        OffersActivity offers = startApp();
        NotificationManager manager = (NotificationManager) offers.getSystemService(Context.NOTIFICATION_SERVICE);
        // The daily reminder is worth 10 coins and the five-day reminder 100.
        Object[][] remindersAndBonuses = {{new NotificationReceiver(), 10}, {new Notification5DaysReceiver(), 100}};
        for (Object[] reminderAndBonus : remindersAndBonuses) {
            int before = coins(offers);
            ((BroadcastReceiver) reminderAndBonus[0]).onReceive(offers, new Intent());
            // Notification 0 is read on both turns, so the second receiver's notification is the
            // one found then; its content Intent is what a tap would start.
            Intent tapped = shadowOf(shadowOf(manager).getNotification(0).contentIntent).getSavedIntent();
            offers = Robolectric.buildActivity(OffersActivity.class, tapped).setup().get();
            // Opening OffersActivity with the tapped Intent must add exactly that reminder's
            // bonus.
            assertEquals(reminderAndBonus[0].getClass().getSimpleName(), before + (int) reminderAndBonus[1], coins(offers));
        }
    }

    @Test
    public void withoutInternetAButtonOnlyShowsTheAlert() {
        OffersActivity offers = startApp();
        ConnectivityManager connectivity = (ConnectivityManager) offers.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network AppIdentity.hasInternet returns false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        int before = coins(offers);

        click(offers, R.id.button_wheel_of_fortune);
        click(offers, R.id.button_instant_tasks);

        assertEquals(offers.getString(R.string.alert_no_internet_connection_content), text(latestDialog(), android.R.id.message));
        assertNull(shadowOf(offers).getNextStartedActivity());
        // Both taps end at the no-internet alert: no activity was started and the balance is
        // unchanged.
        assertEquals(before, coins(offers));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneTheBannerIsBannerHighTheButtonsScrollAndTheToolbarHasOnlyTheScreensTitle() {
        OffersActivity offers = startApp();
        float density = offers.getResources().getDisplayMetrics().density;
        // The banner must be 50 dp tall in pixels at this density, within one pixel.
        assertEquals(50 * density, offers.findViewById(R.id.ad_view).getHeight(), 1);
        assertTrue(offers.findViewById(R.id.button_claim).getGlobalVisibleRect(new Rect()));

        View rateUs = offers.findViewById(R.id.button_rate_us);
        ((ScrollView) offers.findViewById(R.id.button_claim).getParent().getParent()).scrollTo(0, rateUs.getBottom());
        assertTrue(rateUs.getGlobalVisibleRect(new Rect()));

        // The toolbar's own title stays empty and the screen's title is shown in toolbar_title.
        assertTrue(TextUtils.isEmpty(((Toolbar) offers.findViewById(R.id.toolbar)).getTitle()));
        assertEquals(offers.getString(R.string.title_offers), ((TextView) offers.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
