/*
 * Shared, stateless listener for the no button of the quit dialog; a click calls
 * DialogHelper.dismissQuitDialog, which closes the dialog and leaves the activity running.
 */
package com.renlanex.xcodes.core.offerwall;

import android.content.DialogInterface;

final class OkDialogListener implements DialogInterface.OnClickListener {
    private static final OkDialogListener instance = new OkDialogListener();

    private OkDialogListener() {}

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogHelper.dismissQuitDialog(dialog, which);
    }
}
