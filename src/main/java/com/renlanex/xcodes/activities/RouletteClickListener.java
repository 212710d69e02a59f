/*
 * View click listener that hands the clicked view to RouletteWheelActivity.spin on the activity
 * passed to create. The constructor is private, so instances come only from the factory.
 */
package com.renlanex.xcodes.activities;

import android.view.View;

final class RouletteClickListener implements View.OnClickListener {

    private final RouletteWheelActivity activity;

    private RouletteClickListener(RouletteWheelActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(RouletteWheelActivity activity) {
        return new RouletteClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.spin(view);
    }
}
