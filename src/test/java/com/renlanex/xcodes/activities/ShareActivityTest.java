/*
 * Exercises the share screen's two codes: a friend's nine-character invite code, which pays 40
 * coins once, and a six-digit validation code, which pays 300 coins. Invites go through the edit
 * text and the enter button. Validation codes go through the dialog of the add button or straight
 * into checkValidationCode. Each outcome is read from the latest dialog's message and the coin
 * total. The rewardStore fields show what the screen keeps: the uppercased invite, the user's own
 * referral code and the validation code generated after an accepted invite.
 */
package com.renlanex.xcodes.activities;

import android.app.Dialog;
import android.widget.EditText;

import com.renlanex.xcodes.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShareActivityTest extends AppTest {

    private static void enterInvite(ShareActivity share, String code) {
        share.mInviteCodeEditText.setText(code);
        click(share, R.id.button_enter);
    }

    /**
     * Goes through the same path as the user, opening the dialog, typing into its own code field
     * and confirming, rather than calling checkValidationCode.
     */
    private static void enterValidationCode(ShareActivity share, String code) {
        click(share, R.id.button_add_validation_code);
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text_code)).setText(code);
        press(dialog, POSITIVE);
    }

    private static String message(ShareActivity share) {
        return text(latestDialog(), android.R.id.message).toString();
    }

    @Test
    public void aFriendsInviteCodeAdds40CoinsAndShowsANewValidationCode() {
        ShareActivity share = Robolectric.setupActivity(ShareActivity.class);

        enterInvite(share, "");
        assertEquals(share.getString(R.string.alert_empty_invite_content), message(share));

        // A lowercase code is accepted and stored uppercased. The dialog that follows shows the
        // validation code now generated for this user.
        enterInvite(share, "abcd12345");
        assertEquals(40, coins(share));
        assertEquals("ABCD12345", share.rewardStore.getInviteCode());
        String validationCode = share.rewardStore.getValidationCode();
        assertEquals(validationCode, text(latestDialog(), R.id.text_my_code).toString());
    }

    @Test
    public void aValidationCodeAdds300CoinsOnceEvenAfterARestart() {
        ShareActivity share = Robolectric.setupActivity(ShareActivity.class);

        // 997990 has six digits, includes a 7 and sums to 43, so it is accepted.
        enterValidationCode(share, "997990");
        assertEquals(300, coins(share));

        // A new activity still treats the code as used and still shows 300 coins, so both are kept
        // outside the activity instance.
        share = Robolectric.setupActivity(ShareActivity.class);
        enterValidationCode(share, "997990");
        assertEquals(300, coins(share));
        assertEquals(share.getString(R.string.alert_wrong_validation_content), message(share));
    }

    @Test
    public void inviteCodesOfTheWrongShapeOwnOrSecondAreRefused() {
        ShareActivity share = Robolectric.setupActivity(ShareActivity.class);
        String own = share.rewardStore.getReferralCode();
        assertEquals(9, own.length());

        // Eight characters, ten characters, an inner space and the user's own code are each
        // refused, and each refusal clears the field.
        for (String code : new String[]{"ABCD1234", "ABCD123456", "ABCD 1234", own}) {
            enterInvite(share, code);
            assertEquals(code, share.getString(R.string.alert_wrong_invite_content), message(share));
            assertEquals(code, "", share.mInviteCodeEditText.getText().toString());
        }
        // Only the first accepted invite pays. The second, though well formed, is refused and the
        // coins stay at 40.
        enterInvite(share, "FRIEND001");
        enterInvite(share, "FRIEND002");
        assertEquals(share.getString(R.string.alert_wrong_invite_content), message(share));
        assertEquals(40, coins(share));
    }

    @Test
    public void validationCodesMustHaveSixDigitsSumming40To43WithA7() {
        ShareActivity share = Robolectric.setupActivity(ShareActivity.class);
        EditText input = new EditText(share);

        share.checkValidationCode("", input);
        assertEquals(share.getString(R.string.alert_empty_code_content), message(share));
        // These fail one rule each: five digits, seven digits, sum 40 with no 7, sum 36, and sum
        // 50.
        for (String code : new String[]{"99997", "9997900", "999940", "799911", "999977"}) {
            share.checkValidationCode(code, input);
            assertEquals(code, share.getString(R.string.alert_wrong_validation_content), message(share));
        }
        assertEquals(0, coins(share));

        // 799870 sums to 40 and 999970 to 43, the two ends of the range, and each pays 300.
        share.checkValidationCode("799870", input);
        share.checkValidationCode("999970", input);
        assertEquals("sums 40 and 43", 600, coins(share));
    }

    @Test
    public void theGeneratedValidationCodeKeepsTheRulesButIsNotValidForItsOwner() {
        ShareActivity share = Robolectric.setupActivity(ShareActivity.class);
        for (int i = 0; i < 30; i++) {
            // Clearing the stored invite lets the same invite be accepted again. That generates a
            // fresh validation code each round, so 30 outputs of the generator are checked.
            share.rewardStore.setInviteCode(null);
            enterInvite(share, "FRIEND001");
            String code = share.rewardStore.getValidationCode();

            assertTrue(code, code.matches("[0-9]{6}") && code.contains("7"));
            int sum = 0;
            for (char digit : code.toCharArray()) sum += digit - '0';
            assertTrue(code, sum >= 40 && sum <= 43);
        }
        // The generated code keeps every rule, yet it is refused when its own owner enters it.
        share.checkValidationCode(share.rewardStore.getValidationCode(), new EditText(share));
        assertEquals(share.getString(R.string.alert_wrong_validation_content), message(share));
    }
}
