/*
 * Shared, stateless listener for the ok button that DialogHelper.showMessage sets up; a click
 * calls dismissMessageDialog, which closes the dialog whichever button was pressed.
 */
package com.renlanex.xcodes.core.offerwall;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    private static final DismissDialogListener instance = new DismissDialogListener();

    private DismissDialogListener() {}

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogHelper.dismissMessageDialog(dialog, which);
    }
}
