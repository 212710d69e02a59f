/*
 * Binds the redeem screen's views and its one click handler onto a RedeemActivity, and clears them
 * again on unbind. bind creates a RedeemBinderImpl whose constructor, after the base binder's own
 * setup, looks up each required view by resource id and stores it straight into the activity's
 * package-visible fields, then routes the redeem button through a debouncing listener. unbind
 * undoes this: it nulls every field the constructor set and detaches the button listener. The view
 * fields are shared between this binder and RedeemActivity, so a new @BindView field there needs a
 * lookup here and a matching null in unbind.
 */
package com.renlanex.xcodes.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renlanex.xcodes.R;

public class RedeemActivity$$ViewBinder<T extends RedeemActivity> extends BaseActivity$$ViewBinder<T> {

    /**
     * Only the button that gets a listener is kept here; the other views go into the activity's
     * fields and are reached through the activity when unbinding.
     */
    protected static class RedeemBinderImpl<T extends RedeemActivity> extends BaseUnbinder<T> {

        private View redeemButton;

        /**
         * The quoted description in each lookup names the field in the error ButterKnife raises
         * when the id is missing from the layout or the view has another type.
         */
        protected RedeemBinderImpl(T redeemActivity, Finder finder, Object source) {
            super(redeemActivity, finder, source);

            redeemActivity.mMultipackLayout = finder.findRequiredViewAsType(source, R.id.layout_multipack, "field 'mMultipackLayout'", RelativeLayout.class);
            redeemActivity.mGiftCardXLLayout = finder.findRequiredViewAsType(source, R.id.layout_gift_card_xl, "field 'mGiftCardXLLayout'", LinearLayout.class);
            redeemActivity.mGiftCardGpLayout = finder.findRequiredViewAsType(source, R.id.layout_gift_card_gp, "field 'mGiftCardGpLayout'", LinearLayout.class);
            redeemActivity.mGiftCardXboxValueText = finder.findRequiredViewAsType(source, R.id.text_gc_value, "field 'mGiftCardXboxValueText'", TextView.class);
            redeemActivity.mGiftCardXboxPriceText = finder.findRequiredViewAsType(source, R.id.text_gc_price, "field 'mGiftCardXboxPriceText'", TextView.class);
            redeemActivity.mGiftCardGoogleValueText = finder.findRequiredViewAsType(source, R.id.text_gc_gp_value, "field 'mGiftCardGoogleValueText'", TextView.class);
            redeemActivity.mGiftCardGooglePriceText = finder.findRequiredViewAsType(source, R.id.text_gc_gp_price, "field 'mGiftCardGooglePriceText'", TextView.class);
            redeemActivity.mMultipackValueText = finder.findRequiredViewAsType(source, R.id.text_mp_value, "field 'mMultipackValueText'", TextView.class);
            redeemActivity.mMultipackPriceText = finder.findRequiredViewAsType(source, R.id.text_mp_price, "field 'mMultipackPriceText'", TextView.class);
            redeemActivity.mUserEmailEditText = finder.findRequiredViewAsType(source, R.id.edit_text_email, "field 'mUserEmailEditText'", EditText.class);
            redeemActivity.mGiftCardValue1 = finder.findRequiredViewAsType(source, R.id.text_card1, "field 'mGiftCardValue1'", TextView.class);
            redeemActivity.mGiftCardValue2 = finder.findRequiredViewAsType(source, R.id.text_card2, "field 'mGiftCardValue2'", TextView.class);
            redeemActivity.mGiftCardValue3 = finder.findRequiredViewAsType(source, R.id.text_card3, "field 'mGiftCardValue3'", TextView.class);
            redeemActivity.mGiftCardValue4 = finder.findRequiredViewAsType(source, R.id.text_card4, "field 'mGiftCardValue4'", TextView.class);

            redeemButton = finder.findRequiredView(source, R.id.button_redeem, "method 'redeem'");
            // DebouncingOnClickListener ignores a click that arrives before the previous one has
            // been dispatched, so a fast double tap calls redeem only once.
            redeemButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    redeemActivity.redeem(p0);
                }
            });
        }

        @Override
        public void unbind() {
            // The target is captured before super.unbind() so the nulling below does not depend on
            // the base binder's reference still being set.
            RedeemActivity target = (RedeemActivity) activity;

            super.unbind();

            target.mMultipackLayout = null;
            target.mGiftCardXLLayout = null;
            target.mGiftCardGpLayout = null;
            target.mGiftCardXboxValueText = null;
            target.mGiftCardXboxPriceText = null;
            target.mGiftCardGoogleValueText = null;
            target.mGiftCardGooglePriceText = null;
            target.mMultipackValueText = null;
            target.mMultipackPriceText = null;
            target.mUserEmailEditText = null;
            target.mGiftCardValue1 = null;
            target.mGiftCardValue2 = null;
            target.mGiftCardValue3 = null;
            target.mGiftCardValue4 = null;

            // Removing the listener drops the anonymous class's hold on the activity, so the
            // button can no longer call redeem on it.
            redeemButton.setOnClickListener(null);
            redeemButton = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Each call returns a fresh binder; unbind should run at most once per binder, since the
        // first call leaves redeemButton null.
        return new RedeemBinderImpl<>(target, finder, source);
    }
}
