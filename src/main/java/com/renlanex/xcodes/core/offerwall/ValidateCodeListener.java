/*
 * Click listener for the validate button of DialogHelper.showValidationDialog; it keeps the
 * callback and the code field, and each click calls submitCode, which reads the field's current
 * text and hands it, with the field, to the callback.
 */
package com.renlanex.xcodes.core.offerwall;

import android.content.DialogInterface;
import android.widget.EditText;

final class ValidateCodeListener implements DialogInterface.OnClickListener {
    private final DialogHelper.ValidationCallback callback;
    private final EditText text;

    private ValidateCodeListener(DialogHelper.ValidationCallback callback, EditText text) {
        this.callback = callback;
        this.text = text;
    }

    public static DialogInterface.OnClickListener create(DialogHelper.ValidationCallback callback, EditText text) {
        return new ValidateCodeListener(callback, text);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogHelper.submitCode(callback, text, dialog, which);
    }
}
