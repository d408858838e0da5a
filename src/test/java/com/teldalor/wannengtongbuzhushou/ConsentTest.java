/*
 * Starts MainActivity on a fresh install and drives the consent dialogs through their buttons and
 * link spans. It checks which page each link opens, that agreeing is stored in StepProcessor and
 * not asked again, and that cancel followed by exit leaves the activity finishing with nothing
 * agreed.
 */
package com.teldalor.wannengtongbuzhushou;

import static com.teldalor.wannengtongbuzhushou.ScreenTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.brivatec.gremorelib.R;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.teldalor.wannengtongbuzhushou.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.policy.PolicyDialog;
import app.policy.RetentionDialog;

/** The policy dialog on a first start, its links, agree, and the retention dialog after cancel. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * As an ExternalResource rule, its setup and cleanup run around each test.
     */
    @Rule
    public final ExternalResource ads = ScreenTestSupport.adsClosed();

    private MainActivity start() {
        return ScreenTestSupport.launch(new Intent(app, MainActivity.class), MainActivity.class);
    }

    /** Clicks the link span whose words are the given text, and returns the page it opens. */
    private Intent clickLink(Dialog dialog, String words) {
        // Searches every clickable span of the description and clicks the first one whose covered
        // text contains the words. getNextStartedActivity takes that intent off the queue, so each
        // call returns its own page, and a search with no match fails with the full text in the
        // message.
        TextView desc = dialog.findViewById(R.id.tv_desc);
        Spanned text = (Spanned) desc.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().contains(words)) {
                span.onClick(desc);
                return shadowOf(app).getNextStartedActivity();
            }
        }
        throw new AssertionError("no link over " + words + " in " + text);
    }

    @Test
    public void firstStartAsksConsentWithLinksAndAgreeIsRemembered() {
        start();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy instanceof PolicyDialog && policy.isShowing());
        // The link's intent carries the page title and its address as extras.
        Intent user = clickLink(policy, "用户服务协议");
        assertEquals("用户协议", user.getStringExtra("title"));
        assertEquals("http://terms.example/policy/user_agreement.html", user.getStringExtra("url"));
        assertEquals("http://terms.example/policy/privacy_policy.html", clickLink(policy, "隐私政策").getStringExtra("url"));

        policy.findViewById(R.id.btn_agree).performClick();
        idle();
        assertFalse(policy.isShowing());
        assertTrue(StepProcessor.isPolicyAgreed());

        // A second start shows no new dialog, since the latest dialog is still the policy dialog
        // from before.
        start();
        assertSame(policy, ShadowDialog.getLatestDialog());
    }

    @Test
    public void cancelShowsRetentionWhoseExitFinishesMain() {
        MainActivity activity = start();
        // Cancel on the policy dialog opens the retention dialog and stores the step disagree_1.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        idle();
        Dialog retention = ShadowDialog.getLatestDialog();
        assertTrue(retention instanceof RetentionDialog && retention.isShowing());
        assertEquals("disagree_1", StepProcessor.prefs(app).getString(StepProcessor.KEY_STEP, ""));
        // Exit finishes MainActivity without recording any agreement.
        retention.findViewById(R.id.btn_exit).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertFalse(StepProcessor.isPolicyAgreed());
    }
}
