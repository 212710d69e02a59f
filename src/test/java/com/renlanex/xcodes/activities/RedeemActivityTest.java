/*
 * Tests redeeming gift cards. pickCard starts from RewardsActivity, taps a card, checks through
 * the package manager that the fired Intent resolves to RedeemActivity and launches RedeemActivity
 * with that Intent, so the card reaches the screen as the app passes it. Balances are set directly
 * on rewardStore and outcomes are read from the latest dialog's message; the last test round-trips
 * GiftCard through a Parcel.
 */
package com.renlanex.xcodes.activities;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import com.renlanex.xcodes.R;
import com.renlanex.xcodes.core.data.GiftCard;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RedeemActivityTest extends AppTest {

    private static RedeemActivity pickCard(int button) {
        RewardsActivity rewards = Robolectric.setupActivity(RewardsActivity.class);
        click(rewards, button);
        Intent redeem = shadowOf(rewards).getNextStartedActivity();
        // resolveActivity checks the Intent against the manifest, not only against its target
        // class.
        assertEquals(RedeemActivity.class.getName(), redeem.resolveActivity(rewards.getPackageManager()).getClassName());
        return Robolectric.buildActivity(RedeemActivity.class, redeem).setup().get();
    }

    private static String message() {
        return text(latestDialog(), android.R.id.message).toString();
    }

    @Test
    public void aPickedCardIsRedeemedForItsValueOnlyWithEnoughCoins() {
        // The 10$ Xbox card shows the XL panel with a price of 5000 coins.
        RedeemActivity redeem = pickCard(R.id.button_gift_xbox_10);
        assertEquals(View.VISIBLE, redeem.mGiftCardXLLayout.getVisibility());
        assertEquals("10$", redeem.mGiftCardXboxValueText.getText().toString());
        assertEquals("5000", redeem.mGiftCardXboxPriceText.getText().toString());
        // A well-formed email is set first, so the coin check is what decides below.
        redeem.mUserEmailEditText.setText("player@example.com");

        // 4999 is one coin below the price, so the redeem stops at the not-enough-coins alert and
        // takes nothing.
        redeem.rewardStore.setCoinsAmount(4999);
        click(redeem, R.id.button_redeem);
        assertEquals(redeem.getString(R.string.alert_not_enough_coins_buy_card), message());
        assertEquals(4999, coins(redeem));

        redeem.rewardStore.setCoinsAmount(6000);
        click(redeem, R.id.button_redeem);
        assertEquals(redeem.getString(R.string.msg_success_buy_gift_card), message());
        // After the success dialog is confirmed the balance is 6000 minus 5000, that is 1000, and
        // the screen finishes.
        press(latestDialog(), POSITIVE);
        assertEquals(1000, coins(redeem));
        assertTrue(redeem.isFinishing());
    }

    @Test
    public void eachKindOfCardShowsItsOwnPanel() {
        // A multipack shows only its own panel, priced 20000.
        RedeemActivity multipack = pickCard(R.id.button_multipack2);
        assertEquals(View.VISIBLE, multipack.mMultipackLayout.getVisibility());
        assertEquals(View.GONE, multipack.mGiftCardXLLayout.getVisibility());
        assertEquals("$10", multipack.mGiftCardValue1.getText().toString());
        assertEquals("20000", multipack.mMultipackPriceText.getText().toString());

        // The 25 Google Play card shows the GP panel, priced 10000, and hides the multipack one.
        RedeemActivity googlePlay = pickCard(R.id.button_gift_gp_25);
        assertEquals(View.VISIBLE, googlePlay.mGiftCardGpLayout.getVisibility());
        assertEquals(View.GONE, googlePlay.mMultipackLayout.getVisibility());
        assertEquals("10000", googlePlay.mGiftCardGooglePriceText.getText().toString());
    }

    @Test
    public void theEmailMustBeGivenAndWellFormed() {
        RedeemActivity redeem = pickCard(R.id.button_gift_gp_10);
        // The balance equals the price, so only the email checks can fail.
        redeem.rewardStore.setCoinsAmount(5000);

        // An empty email is rejected first, with the empty-name alert.
        click(redeem, R.id.button_redeem);
        assertEquals(redeem.getString(R.string.alert_empty_user_name_content), message());

        // An address with nothing after the at sign gets the wrong-email alert and the field is
        // cleared.
        redeem.mUserEmailEditText.setText("player@");
        click(redeem, R.id.button_redeem);
        assertEquals(redeem.getString(R.string.alert_wrong_email_content), message());
        assertEquals("", redeem.mUserEmailEditText.getText().toString());
        // Neither rejection takes coins or closes the screen.
        assertEquals(5000, coins(redeem));
        assertFalse(redeem.isFinishing());
    }

    @Test
    public void aGiftCardCrossesAParcelWhole() {
        Parcel parcel = Parcel.obtain();
        new GiftCard(GiftCard.GiftCardType.GIFT_CARD_GP, "25$", 10000).writeToParcel(parcel, 0);
        // Two cards are written back to back, the second with a null type.
        new GiftCard(null, "5$", 1).writeToParcel(parcel, 0);
        // The position is rewound so the reads start at the first card.
        parcel.setDataPosition(0);

        // Cards are read back in the order they were written; the first comes back with type, code
        // and value intact.
        GiftCard card = GiftCard.CREATOR.createFromParcel(parcel);
        assertEquals(GiftCard.GiftCardType.GIFT_CARD_GP, card.getType());
        assertEquals("25$", card.getCode());
        assertEquals(10000, card.getValue());
        assertEquals("no type reads back as the first", GiftCard.GiftCardType.MULTIPACK,
                GiftCard.CREATOR.createFromParcel(parcel).getType());
        // Recycling hands the Parcel back for reuse.
        parcel.recycle();
    }
}
