/*
 * A single shared dialog click listener that hands every click, with the dialog and the pressed
 * button index, to DialogHelper.dismissDialog.
 */
package com.renlanex.xcodes.core.offerwall;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so this one instance can serve every dialog.
     */
    private static final DialogCancelListener instance = new DialogCancelListener();

    private DialogCancelListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogHelper.dismissDialog(dialog, which);
    }
}
