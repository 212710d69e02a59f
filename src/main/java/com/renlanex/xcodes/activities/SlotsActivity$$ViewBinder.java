/*
 * Butter Knife style binder for SlotsActivity. SlotsBinding assigns the nine reel ViewFlippers to
 * the activity's fields: an above, a main and an under row for each of three reels. It also sends
 * clicks on the spin button to startGame through a debouncing listener. findRequiredViewAsType
 * throws if any flipper is missing or has the wrong type, so a broken layout fails here and not
 * during a spin. unbind clears all nine fields and detaches the spin listener.
 */
package com.renlanex.xcodes.activities;

import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renlanex.xcodes.R;

public class SlotsActivity$$ViewBinder<T extends SlotsActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new SlotsBinding<T>(target, finder, source);
    }

    protected static class SlotsBinding<T extends SlotsActivity> extends BaseActivity$$ViewBinder.BaseUnbinder<T> {
        /**
         * Kept only so unbind can remove the spin button's listener; the activity has no field for
         * it.
         */
        private View spinButton;

        protected SlotsBinding(final T target, Finder finder, Object source) {
            super(target, finder, source);

            // Ids without a number belong to the first reel, and ids with 1 or 2 belong to the
            // second and third; the activity groups these fields into per-row arrays in that
            // order.
            target.mViewFlipperAbove = finder.findRequiredViewAsType(source, R.id.view_flipper_above, "field 'mViewFlipperAbove'", ViewFlipper.class);
            target.mViewFlipper = finder.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
            target.mViewFlipperUnder = finder.findRequiredViewAsType(source, R.id.view_flipper_under, "field 'mViewFlipperUnder'", ViewFlipper.class);
            target.mViewFlipper1Above = finder.findRequiredViewAsType(source, R.id.view_flipper1_above, "field 'mViewFlipper1Above'", ViewFlipper.class);
            target.mViewFlipper1 = finder.findRequiredViewAsType(source, R.id.view_flipper1, "field 'mViewFlipper1'", ViewFlipper.class);
            target.mViewFlipper1Under = finder.findRequiredViewAsType(source, R.id.view_flipper1_under, "field 'mViewFlipper1Under'", ViewFlipper.class);
            target.mViewFlipper2Above = finder.findRequiredViewAsType(source, R.id.view_flipper2_above, "field 'mViewFlipper2Above'", ViewFlipper.class);
            target.mViewFlipper2 = finder.findRequiredViewAsType(source, R.id.view_flipper2, "field 'mViewFlipper2'", ViewFlipper.class);
            target.mViewFlipper2Under = finder.findRequiredViewAsType(source, R.id.view_flipper2_under, "field 'mViewFlipper2Under'", ViewFlipper.class);

            // startGame also makes this button unclickable until the reels stop, so debouncing
            // only has to catch taps that arrive together.
            View view = finder.findRequiredView(source, R.id.button_spin, "method 'startGame'");
            spinButton = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.startGame(v);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.activity;

            super.unbind();

            // All nine flipper references are cleared after the base unbind.
            target.mViewFlipperAbove = null;
            target.mViewFlipper = null;
            target.mViewFlipperUnder = null;
            target.mViewFlipper1Above = null;
            target.mViewFlipper1 = null;
            target.mViewFlipper1Under = null;
            target.mViewFlipper2Above = null;
            target.mViewFlipper2 = null;
            target.mViewFlipper2Under = null;

            // The listener is detached first, so a stale click cannot reach the activity.
            spinButton.setOnClickListener(null);
            spinButton = null;
        }
    }
}
