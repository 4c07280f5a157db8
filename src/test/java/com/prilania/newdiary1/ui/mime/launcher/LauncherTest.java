/*
 * Checks the agreement dialog that LauncherActivity shows. Each test launches the activity, clicks
 * dialog buttons by their visible text, and then checks the started intent, whether the activity
 * is finishing and what AgreementUtils.isAgreed reports. The agreement stored by the first launch
 * in the first test carries over to its second launch, which is how the skipped dialog is
 * observed.
 */
package com.prilania.newdiary1.ui.mime.launcher;

import static com.prilania.newdiary1.Screens.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prilania.newdiary1.Screens;
import com.prilania.newdiary1.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.AgreementUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Rule public Screens screens = new Screens();

    private Activity launch() {
        Activity a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Screens.idle() runs before the dialog is looked up.
        Screens.idle();
        return a;
    }

    private View dialog() {
        // Returns the most recently shown dialog's decor view, where click() searches for the
        // button text; it is still that dialog's view after a dismiss.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** First run: the agreement dialog; agreeing stores it and opens the main screen; a second run skips the dialog. */
    @Test
    public void firstRunAgreeOpensMainAndSecondRunSkipsDialog() {
        Activity first = launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(dialog(), "同意");
        assertTrue(AgreementUtils.isAgreed(first));
        // Agreeing both dismisses the dialog and finishes the launcher after it starts
        // MainActivity.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        Activity second = launch();
        // Only the dialog from the first launch is recorded, so the second launch showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    /** The two links open the policy page with the right type; refusing stores nothing and exits. */
    @Test
    public void linksOpenPolicyPagesAndRefuseExits() {
        Activity a = launch();
        click(dialog(), "《隐私政策》");
        // getNextStartedActivity consumes the intent it returns, so each read sees only the page
        // just opened.
        Intent privacy = shadowOf(a).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        click(dialog(), "《用户协议》");
        Intent agreement = shadowOf(a).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("agreement", agreement.getStringExtra("type"));

        click(dialog(), "不同意");
        assertTrue(a.isFinishing());
        assertFalse(AgreementUtils.isAgreed(a));
        // Null here means refusing started nothing; both link intents were already consumed above.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
