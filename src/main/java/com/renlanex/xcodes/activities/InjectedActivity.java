/*
 * Base activity whose five @Inject service fields are filled by the application component's inject
 * call in onCreate. Subclasses can therefore use those fields only after calling super.onCreate.
 * It also offers small helpers for toasts, for starting activities by an action string and for
 * hiding the soft keyboard. Every activity context is wrapped with CalligraphyContextWrapper
 * before it is attached.
 */
package com.renlanex.xcodes.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.renlanex.xcodes.core.ads.RewardSession;
import com.renlanex.xcodes.core.offerwall.CoinManager;
import com.renlanex.xcodes.core.offerwall.DialogHelper;
import com.renlanex.xcodes.core.offerwall.OfferwallManager;
import com.renlanex.xcodes.core.state.AppPreferences;
import com.renlanex.xcodes.core.xBoxApplication;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class InjectedActivity extends AppCompatActivity {

    @Inject
    AppPreferences rewardStore;

    @Inject
    OfferwallManager adNetworkProvider;

    @Inject
    DialogHelper dialogHelper;

    @Inject
    CoinManager coinManager;

    @Inject
    RewardSession rewardSession;

    /**
     * Uses the runtime class, so each subclass logs under its own fully qualified name.
     */
    protected String logTag = getClass().getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        xBoxApplication.getComponent().inject(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    protected void showStringResourceToast(int message) {
        showToast(getString(message));
    }

    /**
     * The string resource holds an intent action name, so the target activity is resolved by that
     * action rather than by class.
     */
    protected void startActivityForAction(int action) {
        startActivity(new Intent(getString(action)));
    }

    private boolean handleEditorKey(EditText editor,
                                    View view,
                                    int keyCode,
                                    KeyEvent event) {
        boolean handled = false;

        // Enter and Back both hide the keyboard and clear focus from the field. Returning true
        // consumes the key, so Back does not also run the activity's back handling.
        if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK)) {
            InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(editor.getWindowToken(), 0);
            editor.clearFocus();

            handled = true;
        }

        return handled;
    }

    public View.OnKeyListener createKeyListener(EditText editor) {
        // Each call makes a listener bound to the given field, so one activity can attach separate
        // listeners to several inputs.
        return (view, keyCode, event) -> handleEditorKey(editor, view, keyCode, event);
    }
}
