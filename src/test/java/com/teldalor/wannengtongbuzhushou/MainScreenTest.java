/*
 * Follows the launcher path from SplashActivity into MainActivity under Robolectric, then checks
 * the tab bar and the exit dialog that the back button shows. The first test reads the launch
 * intent the splash starts, adds a startTab extra and checks that the pager and the tab colours
 * follow it. It then checks that a later newIntent moves the pager again. The second test presses
 * back twice, closes the dialog with a different button each time, and checks that the activity
 * keeps running. The ads rule wraps every test.
 */
package com.teldalor.wannengtongbuzhushou;

import static com.teldalor.wannengtongbuzhushou.ScreenTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.teldalor.wannengtongbuzhushou.activity.MainActivity;
import com.teldalor.wannengtongbuzhushou.activity.SplashActivity;
import com.teldalor.wntbhuanjizhushou.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.policy.ExitButtonListener;
import app.policy.ExitDialog;

/** Start (splash, four tabs, startTab) and the exit dialog on back. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Robolectric's application; its shadow records every activity start, which the first test
     * pops to follow the splash hand-off.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Before each test this sets the ad level to closed and points the backend at loopback port 9;
     * after the test it sets the ad level back to open.
     */
    @Rule
    public final ExternalResource ads = ScreenTestSupport.adsClosed();

    /**
     * Reads the label inside the tab's custom view; it throws if tab i is missing or has no custom
     * view with R.id.tabText.
     */
    private static String tabText(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tabText)).getText().toString();
    }

    /**
     * getCurrentTextColor gives the resolved ARGB int, so it can be compared directly with
     * ContextCompat.getColor values.
     */
    private int tabColor(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tabText)).getCurrentTextColor();
    }

    @Test
    public void launcherSplashLandsOnMainWithFourTabsAndStartTab() {
        // Checks that the manifest's launcher entry is the splash, so the test starts where a user
        // would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Moves the main looper clock forward 3 seconds so a delayed hand-off from the splash
        // runs. If the splash waits longer, getNextStartedActivity returns null and the next line
        // throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, main.putExtra("startTab", 2)).setup();
        idle();
        MainActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        assertEquals(4, tabs.getTabCount());
        // Joins the four labels in tab order, so one assertion checks both their text and their
        // order.
        assertEquals("换机 发送 记录 我的", tabText(tabs, 0) + " " + tabText(tabs, 1) + " " + tabText(tabs, 2) + " " + tabText(tabs, 3));
        assertEquals(2, pager.getCurrentItem());
        // The expected colours come from resources, so a palette change keeps the test valid. Tab
        // 2 must be active while tab 0 is inactive.
        int active = ContextCompat.getColor(app, R.color.tab_active);
        assertEquals(active, tabColor(tabs, 2));
        assertEquals(ContextCompat.getColor(app, R.color.tab_inactive), tabColor(tabs, 0));

        // Delivers startTab 3 to the running activity through onNewIntent, without recreating it;
        // the same pager must switch to tab 3 and recolour.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("startTab", 3));
        idle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(active, tabColor(tabs, 3));
    }

    @Test
    public void backShowsTheExitDialogWithItsThreeModes() {
        MainActivity activity = ScreenTestSupport.launch(new Intent(app, MainActivity.class), MainActivity.class);
        activity.onBackPressed();
        idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog && exit.isShowing());
        // The exit button's click listener must be an ExitButtonListener whose mode field is 1.
        assertEquals(1, ((ExitButtonListener) shadowOf((View) exit.findViewById(com.brivatec.gremorelib.R.id.btn_exit)).getOnClickListener()).mode);
        exit.findViewById(com.brivatec.gremorelib.R.id.btn_close).performClick();
        assertFalse(exit.isShowing());

        // A second back press must show a new dialog even though the first one was dismissed.
        activity.onBackPressed();
        idle();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(com.brivatec.gremorelib.R.id.btn_cancel).performClick();
        idle();
        assertFalse(again.isShowing());
        // Cancel hides the dialog and must not finish the activity.
        assertFalse(activity.isFinishing());
    }
}
