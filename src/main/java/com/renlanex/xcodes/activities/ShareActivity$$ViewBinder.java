/*
 * Butter Knife style binder for ShareActivity. bind returns a ShareBinding, which looks up the
 * invite edit text and three instruction text views by id and assigns them to the activity's
 * fields. It also wires both the enter button and the add-validation-code button to the activity's
 * enter method through debouncing click listeners. unbind reverses all of this by clearing the
 * fields and detaching the listeners.
 */
package com.renlanex.xcodes.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renlanex.xcodes.R;

public class ShareActivity$$ViewBinder<T extends ShareActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new ShareBinding<T>(target, finder, source);
    }

    protected static class ShareBinding<T extends ShareActivity> extends BaseActivity$$ViewBinder.BaseUnbinder<T> {
        /**
         * The activity has no fields for these two buttons, so they are kept here only so that
         * unbind can detach their listeners.
         */
        private View enterButton;
        private View addCodeButton;

        protected ShareBinding(final T target, Finder finder, Object source) {
            super(target, finder, source);

            // findRequiredViewAsType throws if the id is missing or the view has the wrong type,
            // so a layout mismatch fails at bind time.
            target.mInviteCodeEditText = finder.findRequiredViewAsType(source, R.id.edit_text_invite, "field 'mInviteCodeEditText'", EditText.class);
            target.mTextInstruction1 = finder.findRequiredViewAsType(source, R.id.text_instruction_1, "field 'mTextInstruction1'", TextView.class);
            target.mTextInstruction2 = finder.findRequiredViewAsType(source, R.id.text_instruction_2, "field 'mTextInstruction2'", TextView.class);
            target.mTextInstruction3 = finder.findRequiredViewAsType(source, R.id.text_instruction_3, "field 'mTextInstruction3'", TextView.class);

            // The quoted text only describes the binding in error messages; both buttons call the
            // same enter method, which tells them apart by view id.
            View view = finder.findRequiredView(source, R.id.button_enter, "method 'enter'");
            enterButton = view;
            // The debouncing listener drops a second click that arrives before the first one has
            // been handled, so enter is not run twice for one tap.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.enter(v);
                }
            });

            view = finder.findRequiredView(source, R.id.button_add_validation_code, "method 'enter'");
            addCodeButton = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.enter(v);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.activity;

            super.unbind();

            // These fields are cleared after the base unbind runs, using the target captured
            // above.
            target.mInviteCodeEditText = null;
            target.mTextInstruction1 = null;
            target.mTextInstruction2 = null;
            target.mTextInstruction3 = null;

            // Listeners are removed before the view references are dropped, so the views stop
            // calling into the activity.
            enterButton.setOnClickListener(null);
            enterButton = null;
            addCodeButton.setOnClickListener(null);
            addCodeButton = null;
        }
    }
}
