/*
 * Packs the seven arguments of DialogHelper.showButtonsDialog into a Runnable, so that showing a
 * titled dialog with a positive and a negative button can be deferred to whoever runs it. create
 * captures the values and run passes them, in the same order, to DialogHelper. Nothing is checked
 * or copied, so the activity and both listeners stay referenced for as long as the Runnable is
 * kept.
 */
package com.renlanex.xcodes.core.offerwall;

import android.app.Activity;
import android.content.DialogInterface;

final class ShowButtonsDialogTask implements Runnable {
    private final Activity activity;
    /**
     * An int id handed to DialogHelper as the title, unlike the String message.
     */
    private final int titleRes;
    private final String message;
    private final int positiveRes;
    private final DialogInterface.OnClickListener positiveListener;
    private final int negativeRes;
    private final DialogInterface.OnClickListener negativeListener;

    /**
     * Private, so instances come only through create, which returns them as plain Runnables.
     */
    private ShowButtonsDialogTask(Activity activity,
                             int titleRes,
                             String message,
                             int positiveRes,
                             DialogInterface.OnClickListener positiveListener,
                             int negativeRes,
                             DialogInterface.OnClickListener negativeListener) {
        this.activity = activity;
        this.titleRes = titleRes;
        this.message = message;
        this.positiveRes = positiveRes;
        this.positiveListener = positiveListener;
        this.negativeRes = negativeRes;
        this.negativeListener = negativeListener;
    }

    public static Runnable create(Activity activity,
                                  int titleRes,
                                  String message,
                                  int positiveRes,
                                  DialogInterface.OnClickListener positiveListener,
                                  int negativeRes,
                                  DialogInterface.OnClickListener negativeListener) {
        return new ShowButtonsDialogTask(
                activity,
                titleRes,
                message,
                positiveRes,
                positiveListener,
                negativeRes,
                negativeListener);
    }

    /**
     * Each run calls DialogHelper again with the same arguments, so running the task twice asks
     * for a second dialog.
     */
    @Override
    public void run() {
        DialogHelper.showButtonsDialog(
                activity,
                titleRes,
                message,
                positiveRes,
                positiveListener,
                negativeRes,
                negativeListener);
    }
}
