/*
 * Validation callback that passes each submitted code, together with its input field, to
 * ShareActivity.checkValidationCode. The activity can then act on the same EditText the code came
 * from.
 */
package com.renlanex.xcodes.activities;

import android.widget.EditText;

import com.renlanex.xcodes.core.offerwall.DialogHelper;

final class ShareInputListener implements DialogHelper.ValidationCallback {

    private final ShareActivity activity;

    private ShareInputListener(ShareActivity activity) {
        this.activity = activity;
    }

    public static DialogHelper.ValidationCallback create(ShareActivity activity) {
        return new ShareInputListener(activity);
    }

    @Override
    public void onCodeSubmitted(String code, EditText input) {
        activity.checkValidationCode(code, input);
    }
}
