/*
 * Referral screen. It shows the user's own nine-character referral code and accepts one invite
 * code from someone else for 40 coins, then issues a fresh six-digit validation code. Validation
 * codes typed into a dialog must have a digit sum of 40 to 43, contain a 7 and be six long. They
 * must also differ from the code this device issued and must not already be stored in Realm. An
 * accepted code earns 300 coins and is saved with the date so it cannot be used again. The codes
 * are kept in rewardStore, and used validation codes in the Realm KeyValueEntry table.
 */
package com.renlanex.xcodes.activities;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlanex.xcodes.R;
import com.renlanex.xcodes.core.data.KeyValueEntry;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * User can share and receive reward for initialize a new user
 * Input invite code from others
 * enter valid code will get REWARD
 * Valid code will generated from the above condition
 **/
public class ShareActivity extends BaseActivity {
    @BindView(R.id.edit_text_invite)
    EditText mInviteCodeEditText;

    @BindView(R.id.text_instruction_1)
    TextView mTextInstruction1;
    @BindView(R.id.text_instruction_2)
    TextView mTextInstruction2;
    @BindView(R.id.text_instruction_3)
    TextView mTextInstruction3;

    /**
     * Scratch buffer reused by generateValidationCode: five adjustable digits, then a final slot
     * that is always set to 7.
     */
    private int[] codeDigits = new int[6];

    private Random random = new Random();

    // sum of all digits except the last one
    private int sumDigits(int[] digits) {
        // Leaves out the last slot, which is reserved for the fixed 7.
        int result = 0;
        for (int i = 0; i < digits.length - 1; i++)
            result += digits[i];
        return result;
    }

    /**
     * Adds the numeric value of each character; for example "987654" gives 39.
     * Character.getNumericValue returns -1 for symbols and 10 to 35 for letters, so such
     * characters shift the sum instead of being rejected here.
     */
    private int digitSum(String validationCode) {
        int result = 0;
        for (int i = 0; i < validationCode.length(); i++) {
            result += Character.getNumericValue(
                    validationCode.charAt(i)
            );
        }

        return result;
    }

    @OnClick({R.id.button_enter, R.id.button_add_validation_code})
    public void enter(View view) {
        switch (view.getId()) {
            case R.id.button_enter:
                // The code is uppercased before checking, which matches the uppercase form of the
                // stored referral code.
                String inviteCode = mInviteCodeEditText.getText().toString().toUpperCase();

                // Validate invite code
                if (inviteCode.isEmpty()) {
                    dialogHelper.showMessage(this, R.string.alert_empty_invite_title, R.string.alert_empty_invite_content);
                } else if (inviteCode.length() != 9 || inviteCode.contains(" ") || rewardStore.getInviteCode() != null || inviteCode.equals(rewardStore.getReferralCode())) {
                    dialogHelper.showMessage(this, R.string.alert_error_title, R.string.alert_wrong_invite_content);
                    mInviteCodeEditText.getText().clear();
                } else {
                    // code correct
                    // save the entered invitation code
                    rewardStore.setInviteCode(inviteCode);
                    // Credits 40 coins for the accepted invite before the validation code is
                    // generated.
                    coinManager.earnCoins(this, 40);
                    mInviteCodeEditText.getText().clear();

                    // generate new code
                    String newCode = generateValidationCode();
                    rewardStore.setValidationCode(newCode);
                    // The new validation code is stored first, so checkValidationCode refuses it
                    // if the same user enters it.
                    dialogHelper.postCodeDialog(this, newCode);
                }
                break;

            case R.id.button_add_validation_code:
                // Opens the validation input dialog with a listener bound to this activity.
                dialogHelper.postValidationDialog(this, ShareInputListener.create(this));
                break;
            default:
                break;
        }
    }

    /**
     * Builds a random code that passes checkValidationCode's digit rules.
     */
    private String generateValidationCode() {
        // generate a code that passes the validation check:
        // 6 digits in total
        // total digit sum is from 40 - 43
        // one digit is 7

        int totalSum = random.nextInt(4) + 40;
        // The first five digits must reach totalSum - 7, which is 33 to 36. Five digits of 0 to 9
        // can sum to anything from 0 to 45, so the adjust loops below always end.
        int firstFiveSum = 0;
        for (int i = 0; i < codeDigits.length - 1; i++) {
            // only generate 0-9
            codeDigits[i] = random.nextInt(10);
            firstFiveSum += codeDigits[i];
        }

        // Check first 5 digits sum;
        // if it exceeds the total minus 7, reduce code values in order
        if (firstFiveSum > totalSum - 7) {
            // Each pass lowers every non-zero digit by one, left to right, and stops as soon as
            // the target sum is reached.
            while (sumDigits(codeDigits) != totalSum - 7) {
                for (int i = 0; i < codeDigits.length - 1; i++) {
                    if (codeDigits[i] != 0 && sumDigits(codeDigits) != totalSum - 7) {
                        codeDigits[i]--;
                    }
                }
            }
        } else if (firstFiveSum < totalSum - 7) {
            // Each pass raises every digit below 9 by one, stopping at the target. For example,
            // with target 34 the digits 2,3,1,4,0 (sum 10) pass through sums 15, 20, 25 and 30,
            // then finish as 7,8,6,9,4.
            while (sumDigits(codeDigits) != totalSum - 7) {
                for (int i = 0; i < codeDigits.length - 1; i++) {
                    if (codeDigits[i] != 9 && sumDigits(codeDigits) != totalSum - 7) {
                        codeDigits[i]++;
                    }
                }
            }
        }
        // set last digit to 7
        codeDigits[codeDigits.length - 1] = 7;

        List<Integer> codeList = new ArrayList<>();
        for (int codeDigit : codeDigits)
            codeList.add(codeDigit);

        // mix number order
        for (int i = 0; i < 4; i++) {
            // Shuffling moves the fixed 7 away from the end without changing the digit sum, so the
            // code still passes the sum and contains-7 checks.
            Collections.shuffle(codeList);
        }
        StringBuilder code = new StringBuilder();
        for (Integer i : codeList) {
            code.append(i);
        }

        return code.toString();
    }


    /**
     * An empty code shows a message but leaves the field untouched; any other rejection also
     * clears the given edit text.
     */
    final void checkValidationCode(String validationCode, EditText editText) {
        if (validationCode.isEmpty()) {
            dialogHelper.showMessage(this, R.string.alert_empty_code_title, R.string.alert_empty_code_content);
        } else if (digitSum(validationCode) > 43 || digitSum(validationCode) < 40 ||
                validationCode.equals(rewardStore.getValidationCode()) || !validationCode.contains("7") ||
                validationCode.length() != 6 || isCodeUsed(validationCode)) {
            dialogHelper.showMessage(this, R.string.alert_error_title, R.string.alert_wrong_validation_content);
            editText.getText().clear();
        } else {
            // A valid code earns 300 coins, shown to the user in a toast.
            int reward = 300;
            Toast.makeText(this, getString(R.string.msg_correct_validation_code, reward), Toast.LENGTH_LONG).show();
            coinManager.earnCoins(this, reward);
            // Storing the code is what makes isCodeUsed reject it next time.
            saveValidationCode(validationCode);
        }
    }

    /**
     * Linear scan over every stored entry, matching on the key, which holds the code.
     */
    private boolean isCodeUsed(String validationCode) {
        List<KeyValueEntry> codes = loadValidationCodes();
        for (KeyValueEntry entry : codes) {
            if (validationCode.equals(entry.getKey()))
                return true;
        }
        return false;
    }

    private void saveValidationCode(String validationCode) {
        // Realm must be initialised before getDefaultInstance is called, so both Realm helpers do
        // it first.
        Realm.init(this);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The key is the code and the value is the current date formatted as day/month/year.
        realm.copyToRealm(
                new KeyValueEntry(
                        validationCode, new SimpleDateFormat("dd/MM/yyyy").format(new Date())
                )
        );
        realm.commitTransaction();
        realm.close();
    }

    private List<KeyValueEntry> loadValidationCodes() {
        Realm.init(this);
        Realm realm = Realm.getDefaultInstance();

        // copyFromRealm detaches the results, so the list stays usable after the realm is closed
        // on the next line.
        List<KeyValueEntry> codes = realm.copyFromRealm(realm.where(KeyValueEntry.class).findAll());
        realm.close();
        return codes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        setupToolbar(R.string.title_share, false, true);

        // The referral code is created once: a random UUID is uppercased, its hyphens are removed,
        // and characters 7 to 15 are kept. That gives nine characters, the length the invite check
        // requires.
        if (rewardStore.getReferralCode() == null) {
            rewardStore.setReferralCode(
                    UUID.randomUUID().toString().toUpperCase().replaceAll("-", "").substring(7, 16)
            );
        }

        mTextInstruction1.setText(Html.fromHtml(getString(R.string.text_instruction1)));
        // Instruction 2 is formatted with the user's referral code so it can be shared.
        mTextInstruction2.setText(Html.fromHtml(getString(R.string.text_instruction2, rewardStore.getReferralCode())));
        mTextInstruction3.setText(Html.fromHtml(getString(R.string.text_instruction3)));

        // The key listener for the invite field comes from the base activity.
        mInviteCodeEditText.setOnKeyListener(createKeyListener(mInviteCodeEditText));
    }
}
