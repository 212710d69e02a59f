/*
 * Shows the gift card chosen on the rewards screen and lets the user spend coins on it after
 * entering an email address. onCreate reads the card, and for a multipack four value strings, from
 * the launching intent, fills in and reveals the one layout for that card type, then installs a
 * key listener on the email field. A redeem click checks the coin balance, then the email, and
 * posts a confirmation dialog only when both pass; onConfirmed spends the card's value and closes
 * the screen. The view fields are filled by the generated binder during ButterKnife.bind, so they
 * can be used only after that call.
 */
package com.renlanex.xcodes.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlanex.xcodes.R;
import com.renlanex.xcodes.core.data.GiftCard;

public class RedeemActivity extends BaseActivity {

    @SuppressWarnings("unused")
    @BindView(R.id.text_mp_value)
    TextView mMultipackValueText;
    @SuppressWarnings("unused")
    @BindView(R.id.text_mp_price)
    TextView mMultipackPriceText;
    @SuppressWarnings("unused")
    @BindView(R.id.text_gc_value)
    TextView mGiftCardXboxValueText;
    @SuppressWarnings("unused")
    @BindView(R.id.text_gc_price)
    TextView mGiftCardXboxPriceText;
    @SuppressWarnings("unused")
    @BindView(R.id.text_gc_gp_value)
    TextView mGiftCardGoogleValueText;
    @SuppressWarnings("unused")
    @BindView(R.id.text_gc_gp_price)
    TextView mGiftCardGooglePriceText;
    @SuppressWarnings("unused")
    @BindView(R.id.edit_text_email)
    EditText mUserEmailEditText;
    @SuppressWarnings("unused")
    @BindView(R.id.text_card1)
    TextView mGiftCardValue1;
    @SuppressWarnings("unused")
    @BindView(R.id.text_card2)
    TextView mGiftCardValue2;
    @SuppressWarnings("unused")
    @BindView(R.id.text_card3)
    TextView mGiftCardValue3;
    @SuppressWarnings("unused")
    @BindView(R.id.text_card4)
    TextView mGiftCardValue4;
    @SuppressWarnings("unused")
    @BindView(R.id.layout_multipack)
    RelativeLayout mMultipackLayout;
    @SuppressWarnings("unused")
    @BindView(R.id.layout_gift_card_xl)
    LinearLayout mGiftCardXLLayout;
    @SuppressWarnings("unused")
    @BindView(R.id.layout_gift_card_gp)
    LinearLayout mGiftCardGpLayout;

    /**
     * Set once in onCreate from the "card" extra; redeem and onConfirmed both read its value, so
     * they rely on onCreate having found a card.
     */
    private GiftCard giftCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);
        // Must follow setContentView, because the binder looks up required views in the inflated
        // layout.
        ButterKnife.bind(this);
        setupToolbar(R.string.title_redeem, false, true);

        // Callers must supply a "card" extra; without one giftCard is null and getType() throws.
        giftCard = getIntent().getParcelableExtra("card");
        switch (giftCard.getType()) {
            case MULTIPACK:
                // A MULTIPACK launch must also carry a "values" array with at least four strings,
                // one per card text; RewardsActivity sends exactly four, such as {"$5", "$10",
                // "$10", "$10"}.
                String[] values = getIntent().getStringArrayExtra("values");
                mGiftCardValue1.setText(values[0]);
                mGiftCardValue2.setText(values[1]);
                mGiftCardValue3.setText(values[2]);
                mGiftCardValue4.setText(values[3]);

                mMultipackValueText.setText(giftCard.getCode());
                mMultipackPriceText.setText(String.valueOf(giftCard.getValue()));
                // Only the layout matching the card type is made visible; a type with no case here
                // fills and shows nothing.
                mMultipackLayout.setVisibility(View.VISIBLE);
                break;
            case GIFT_CARD_XL:
                mGiftCardXboxValueText.setText(giftCard.getCode());
                mGiftCardXboxPriceText.setText(String.valueOf(giftCard.getValue()));
                mGiftCardXLLayout.setVisibility(View.VISIBLE);
                break;
            case GIFT_CARD_GP:
                mGiftCardGoogleValueText.setText(giftCard.getCode());
                mGiftCardGooglePriceText.setText(String.valueOf(giftCard.getValue()));
                mGiftCardGpLayout.setVisibility(View.VISIBLE);
                break;
        }

        mUserEmailEditText.setOnKeyListener(createKeyListener(mUserEmailEditText));
    }

    @OnClick(R.id.button_redeem)
    protected void redeem(final View view) {
        // Checks run in a fixed order and the first failure wins: with 4000 coins and a 5000-coin
        // card, the balance message appears even when the email is blank.
        String userEmail = mUserEmailEditText.getText().toString();

        // A balance equal to the price passes, so exactly 5000 coins can buy a 5000-coin card.
        if (coinManager.getCoins() < giftCard.getValue()) {
            dialogHelper.showMessage(this,
                    R.string.alert_error_title,
                    R.string.alert_not_enough_coins_buy_card);
        } else if (userEmail.isEmpty()) {
            dialogHelper.showMessage(this,
                    R.string.alert_empty_user_name_title,
                    R.string.alert_empty_user_name_content);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(userEmail).matches()) {
            dialogHelper.showMessage(this,
                    R.string.alert_error_title,
                    R.string.alert_wrong_email_content);
            // Only an invalid address is cleared; an empty field or a balance failure leaves the
            // text as typed.
            mUserEmailEditText.getText().clear();
        } else {
            // No coins are spent here; they are spent only when the user confirms and onConfirmed
            // runs.
            dialogHelper.postConfirmDialog(this,
                    R.string.alert_success_spend_coins_title,
                    R.string.msg_success_buy_gift_card,
                    this::onConfirmed);
        }
    }

    /**
     * Ignores which dialog button was pressed, spends the card's full value, then finish() closes
     * this screen so the same card cannot be confirmed again from it.
     */
    final void onConfirmed(final DialogInterface dialog, final int which) {
        coinManager.spendCoins(this, giftCard.getValue());
        finish();
    }
}
