/*
 * Builds and shows the app's alert dialogs and routes their button clicks. The static show methods
 * build an AlertDialog and must run on the UI thread; the public post methods wrap the same call
 * in a Show Task Runnable and pass it to runOnUiThread, so they can be called from any thread. The
 * small listener classes in this package forward clicks back to the static finishActivity,
 * copyToClipboard, submitCode and dismiss methods here. The only instance state is the context,
 * which showMessage uses to resolve string resource IDs.
 */
package com.renlanex.xcodes.core.offerwall;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renlanex.xcodes.R;
import com.renlanex.xcodes.activities.BaseActivity;

public class DialogHelper {
    /**
     * Used only by showMessage(int, int) to turn resource IDs into strings.
     */
    private Context context;

    public DialogHelper(Context context){
        this.context=context;
    }

    //Show a non-cancelable dialog with two buttons, the positive one colored red
    static void showButtonsDialog(Activity activity, int title, String message, int positiveButton, DialogInterface.OnClickListener positiveListener, int negativeButton, DialogInterface.OnClickListener negativeListener) {
        // setCancelable(false) means back or an outside tap will not close this dialog; only a
        // button does.
        android.support.v7.app.AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder(activity).setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(positiveButton,positiveListener)
                .setPositiveButton(negativeButton, negativeListener)
                .create();
        alertDialog.show();
        // getButton runs after show(), because the dialog's buttons are only set up once it is
        // shown; called earlier it can return null.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(android.R.color.holo_red_light));
    }

//Finish an activity
    static void finishActivity(Activity activity, DialogInterface dialog, int which) {
        // Takes the dialog and which only so FinishActivityListener can forward its onClick
        // arguments as they are.
        activity.finish();
    }

//Copy the code to clipboard
    static void copyToClipboard(Activity activity, String code, DialogInterface dialogInterface, int i) {
        // The dialog is not dismissed here; AlertDialog buttons close their dialog themselves
        // after the click listener returns.
        ClipboardManager clipboardManager= (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // "Validation code" is the clip's label, and the code string is the copied text.
        ClipData clipData=ClipData.newPlainText("Validation code", code);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(activity,R.string.msg_copied_to_clipboard,Toast.LENGTH_LONG).show();
    }

//Helper for validating the code by clicking the dialog button
    static void submitCode(ValidationCallback callback, EditText textCode, DialogInterface dialogInterface, int i) {
        // Reads the field's text at click time and passes the EditText along as well, so the
        // callback can work with the field itself.
        callback.onCodeSubmitted(textCode.getText().toString(),textCode);
    }

//Show a dialog asking the user if he wants to quit the activity
    static void showQuitDialog(Activity activity) {
        // The yes button, which finishes the activity, sits in the negative slot; the no button
        // uses the shared OkDialogListener, which only dismisses.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.quit_title)
                .setMessage(R.string.quit_content)
                .setNegativeButton(R.string.alert_yes,FinishActivityListener.create(activity))
                .setPositiveButton(R.string.alert_not, OkDialogListener.getInstance())
                .create()
                .show();
    }

    //Show a dialog with the referral code and a clipboard button
    static void showReferralDialog(Activity activity,String code){
        // Inflated with no parent, so the view joins the dialog only through setView below.
        LinearLayout dialogLayout= (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_referral,null);
        ((TextView)dialogLayout.findViewById(R.id.text_my_code)).setText(code);
        // Non-cancelable, so the copy button is the only way to close this dialog; the same code
        // is shown in text_my_code and captured by CopyCodeListener.
        android.support.v7.app.AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder(activity).setTitle(R.string.action_validation_pass)
                .setPositiveButton(R.string.action_copy_to_clipboard,CopyCodeListener.create(activity,code))
                .setCancelable(false)
                .setView(dialogLayout).create();
        alertDialog.show();
        // Same show-then-getButton order as showButtonsDialog, here tinting the copy button with
        // colorPrimary.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.colorPrimary));
    }

//Show a dialog with a single button with custom text
    static void showAlert(Activity activity,String title,String content,int buttonText, DialogInterface.OnClickListener listener){
        // buttonText is a string resource ID while title and content are already strings; this
        // dialog stays cancelable.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(buttonText,listener)
                .create()
                .show();
    }

    //Show a dialog with an ok button
    static void showMessageAlert(Activity activity, String title, String content, DialogInterface.OnClickListener listener){
        // Unlike showAlert, the button label is fixed to alert_ok; showMessage passes
        // DismissDialogListener here, so the button only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(R.string.alert_ok,listener)
                .create()
                .show();
    }

    //Show a dialog asking the user to enter a validation code
    static void showValidationDialog(final BaseActivity activity, final ValidationCallback callback) {
        LinearLayout dialogLayout= (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_validation,null);
        // The same EditText goes to the key listener and to ValidateCodeListener, so both act on
        // what the user typed.
        EditText textCode= (EditText) dialogLayout.findViewById(R.id.edit_text_code);
        // createKeyListener comes from BaseActivity, which is why this method takes a BaseActivity
        // rather than any Activity.
        textCode.setOnKeyListener(activity.createKeyListener(textCode));
        // No setCancelable(false) here, so unlike the referral and earned dialogs this one can be
        // closed with back without the callback running.
        android.support.v7.app.AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder(activity).setTitle(R.string.action_validation_pass)
                .setPositiveButton(R.string.action_validate, ValidateCodeListener.create(callback, textCode))
                .setView(dialogLayout)
                .create();
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.colorPrimary));
    }

    //Show a dialog telling the user he was awarded coins
    static void showEarnedDialog(Activity activity,int amount,int title,DialogInterface.OnClickListener listener){
        // amount is shown as plain digits, for example 25 becomes "25" in text_coins_earned.
        LinearLayout dialogLayout= (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_earned_money,null);
        ((TextView)dialogLayout.findViewById(R.id.text_coins_earned)).setText(String.valueOf(amount));
        // Non-cancelable with a single action_cool button, so the caller's listener is the one
        // place that runs once the user has seen the reward.
        android.support.v7.app.AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder(activity).setTitle(title)
                .setCancelable(false)
                .setPositiveButton(R.string.action_cool,listener)
                .setView(dialogLayout).create();
        alertDialog.show();
    }

    /**
     * Closes the dialog; which is ignored.
     */
    static void dismissDialog(DialogInterface dialogInterface,int which){
        dialogInterface.dismiss();
    }

    //Show a dialog asking for confirmation with "cancel" and "ok" buttons
    static void showConfirmDialog(Activity activity, int title, int content, DialogInterface.OnClickListener confirmListener){
        // Cancel goes through the shared CancelDialogListener and only dismisses; ok runs
        // confirmListener, after which the AlertDialog closes itself.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(R.string.alert_cancel,CancelDialogListener.getInstance())
                .setPositiveButton(R.string.alert_ok,confirmListener)
                .create()
                .show();
    }

    /**
     * Called by CancelDialogListener; which is ignored.
     */
    static void dismissConfirmDialog(DialogInterface dialogInterface,int which){
        dialogInterface.dismiss();
    }

    public void postQuitDialog(final Activity activity) {
        // runOnUiThread runs the task at once when already on the UI thread, otherwise it queues
        // it there.
        activity.runOnUiThread(ShowQuitDialogTask.create(activity));
    }

    public void postCodeDialog(final Activity activity, final String code) {
        // Shows the referral dialog for code through ShowCodeDialogTask.
        activity.runOnUiThread(ShowCodeDialogTask.create(activity,code));
    }

    public void showMessage(final Activity activity, String title, String message){
        // Goes through postMessageAlert, so it may be called off the UI thread;
        // DismissDialogListener makes the ok button only close the dialog.
        postMessageAlert(activity,title,message,DismissDialogListener.getInstance());
    }

    public void showMessage(final Activity activity, int title, int message){
        // Both IDs are resolved with the constructor's context, not the activity's, before
        // delegating to the String overload.
        showMessage(activity,context.getResources().getString(title),context.getResources().getString(message));
    }

    public void postConfirmDialog(final Activity activity, final int title, final int content, final DialogInterface.OnClickListener onClickListener) {
        // title and content stay resource IDs until showConfirmDialog puts them on the builder.
        activity.runOnUiThread(ShowConfirmDialogTask.create(activity,title,content,onClickListener));
    }

    /**
     * Called by OkDialogListener when the user declines to quit; which is ignored.
     */
    static void dismissQuitDialog(DialogInterface dialogInterface,int which){
        dialogInterface.dismiss();
    }

    public void postButtonsDialog(final Activity activity, final int title, final String message, final int positiveButton, final int cancelButton, final DialogInterface.OnClickListener negativeListener) {
        // Fills the positiveListener slot with DialogCancelListener's shared instance and keeps
        // the caller's negativeListener.
        postButtonsDialog(activity,title,message,positiveButton,cancelButton,DialogCancelListener.getInstance(),negativeListener);
    }

    public void postButtonsDialog(final Activity activity, final int title, final String message, final int positiveButton, final int cancelButton, final DialogInterface.OnClickListener positiveListener, final DialogInterface.OnClickListener negativeListener) {
        // Arguments are reordered to match ShowButtonsDialogTask.create, which takes the positive
        // listener before the cancel button id.
        activity.runOnUiThread(ShowButtonsDialogTask.create(activity,title,message,positiveButton,positiveListener,cancelButton,negativeListener));
    }

    /**
     * Called by DismissDialogListener; which is ignored.
     */
    static void dismissMessageDialog(DialogInterface dialogInterface,int which){
        dialogInterface.dismiss();
    }

    public void postAlertDialog(final Activity activity, final String title, final String content, final int buttonText, final DialogInterface.OnClickListener listener) {
        activity.runOnUiThread(ShowAlertTask.create(activity,title,content,buttonText,listener));
    }

    //Post a message to the UI thread with ok button
    public void postMessageAlert(final Activity activity, final String title, final String content, final DialogInterface.OnClickListener listener) {
        // The task calls showMessageAlert, whose button label is always alert_ok.
        activity.runOnUiThread(ShowMessageAlertTask.create(activity,title,content,listener));
    }

    //Post a message to the UI thread asking to enter a code
    public void postValidationDialog(final BaseActivity activity, final ValidationCallback callback) {
        // Takes a BaseActivity because showValidationDialog builds the code field's key listener
        // from it.
        activity.runOnUiThread(ShowValidationDialogTask.create(activity,callback));
    }

    //Post a message to the UI thread telling the user he was awarded coins
    public void postEarnedDialog(final Activity activity, final int amount, final int title, final DialogInterface.OnClickListener listener) {
        // amount is shown in the dialog body, and title is a string resource ID.
        activity.runOnUiThread(ShowEarnedDialogTask.create(activity,amount,title,listener));
    }

    /**
     * Receives the untrimmed text of the code field, together with the field itself, each time the
     * validate button is clicked.
     */
    public interface ValidationCallback{
        void onCodeSubmitted(String code, EditText textCode);
    }
}
