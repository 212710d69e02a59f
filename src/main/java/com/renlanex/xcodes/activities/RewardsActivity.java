/*
 * Lists the cards on offer and opens the redeem screen for the one tapped. onCreate sets the
 * layout, binds the buttons and sets up the toolbar, then passes the banner ad view to
 * rewardSession. rewards maps each button id to a fixed card type, label and coin price, wraps it
 * in an intent from buildRedeemIntent and starts that activity. Multipack cards also carry the
 * four value strings the redeem screen displays.
 */
package com.renlanex.xcodes.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlanex.xcodes.R;
import com.renlanex.xcodes.core.data.GiftCard;
import com.google.android.gms.ads.AdView;

public class RewardsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards);
        ButterKnife.bind(this);
        setupToolbar(R.string.title_rewards, false, true);

        AdView adView = (AdView) findViewById(R.id.ad_view);
        rewardSession.bindAdView(adView);
    }

    /**
     * The action string comes from a string resource, so the redeem screen is reached through an
     * implicit intent matched by that action. The card goes under the "card" key that
     * RedeemActivity reads.
     */
    private Intent buildRedeemIntent(final GiftCard card) {
        return new Intent(getString(R.string.activity_redeem))
                .putExtra("card", card);
    }

    @OnClick({R.id.button_multipack1, R.id.button_multipack2,
            R.id.button_gift_xbox_100, R.id.button_gift_xbox_200, R.id.button_gift_xbox_50, R.id.button_gift_xbox_25,
            R.id.button_gift_xbox_10, R.id.button_gift_xbox_15,
            R.id.button_gift_gp_10, R.id.button_gift_gp_25,})
    public void rewards(View view) {
        // Each case fixes a label and a coin price, for example the 25$ Xbox and the 25$ GP cards
        // both cost 10000 coins. RedeemActivity shows the label as the card text and the price as
        // its value, and an id with no case starts nothing.
        switch (view.getId()) {
            case R.id.button_multipack1:
                // The "values" array needs four entries because RedeemActivity reads indexes 0 to
                // 3 for a MULTIPACK card.
                startActivity(buildRedeemIntent(new GiftCard(GiftCard.GiftCardType.MULTIPACK, "10$ + 10$ + 10$ = 35$", 15000))
                        .putExtra("values", new String[] {"$5", "$10", "$10", "$10"}));
                break;
            case R.id.button_multipack2:
                startActivity(buildRedeemIntent(new GiftCard(GiftCard.GiftCardType.MULTIPACK, "15$ + 15$ + 15$ = 55$", 20000))
                        .putExtra("values", new String[] {"$10", "$15", "$15", "$15"}));
                break;
            case R.id.button_gift_xbox_100:
                startActivity(buildRedeemIntent(new GiftCard(GiftCard.GiftCardType.GIFT_CARD_XL, "100$", 33000)));
                break;
            case R.id.button_gift_xbox_200:
                startActivity(buildRedeemIntent(new GiftCard(GiftCard.GiftCardType.GIFT_CARD_XL, "200$", 60000)));
                break;
            case R.id.button_gift_xbox_25:
                startActivity(buildRedeemIntent(new GiftCard(GiftCard.GiftCardType.GIFT_CARD_XL, "25$", 10000)));
                break;
            case R.id.button_gift_xbox_50:
                startActivity(buildRedeemIntent(new GiftCard(GiftCard.GiftCardType.GIFT_CARD_XL, "50$", 18000)));
                break;
            case R.id.button_gift_xbox_10:
                startActivity(buildRedeemIntent(new GiftCard(GiftCard.GiftCardType.GIFT_CARD_XL, "10$", 5000)));
                break;
            case R.id.button_gift_xbox_15:
                startActivity(buildRedeemIntent(new GiftCard(GiftCard.GiftCardType.GIFT_CARD_XL, "15$", 7000)));
                break;
            case R.id.button_gift_gp_10:
                startActivity(buildRedeemIntent(new GiftCard(GiftCard.GiftCardType.GIFT_CARD_GP, "10$", 5000)));
                break;
            case R.id.button_gift_gp_25:
                startActivity(buildRedeemIntent(new GiftCard(GiftCard.GiftCardType.GIFT_CARD_GP, "25$", 10000)));
                break;
        }
    }
}
