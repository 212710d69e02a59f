/*
 * Shared, stateless click listener for the cancel button of DialogHelper.showConfirmDialog; each
 * click goes to DialogHelper.dismissConfirmDialog, which closes the dialog whichever button was
 * pressed.
 */
package com.renlanex.xcodes.core.offerwall;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
    private static final CancelDialogListener instance = new CancelDialogListener();

    private CancelDialogListener() {}

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogHelper.dismissConfirmDialog(dialog, which);
    }
}
