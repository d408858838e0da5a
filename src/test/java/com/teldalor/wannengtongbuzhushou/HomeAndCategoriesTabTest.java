/*
 * Drives MainActivity's Home and Categories tabs with clicks, checking what they show and which
 * activity each click starts, as read through next(). The queue size and the connection come from
 * the shared MyApp state, which is set before the page is built or before the click that reads it.
 */
package com.teldalor.wannengtongbuzhushou;

import static com.teldalor.wannengtongbuzhushou.ScreenTestSupport.click;
import static com.teldalor.wannengtongbuzhushou.ScreenTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.brivatec.gremorelib.AdManager;
import com.teldalor.wannengtongbuzhushou.activity.ConnectionActivity;
import com.teldalor.wannengtongbuzhushou.activity.FileBrowserActivity;
import com.teldalor.wannengtongbuzhushou.activity.MainActivity;
import com.teldalor.wntbhuanjizhushou.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The Home tab's buttons, badge and cards, and the Categories tab's cards and banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndCategoriesTabTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final ExternalResource ads = ScreenTestSupport.adsClosed();

    /**
     * Takes the oldest started activity off Robolectric's queue, or returns null if none was
     * started.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheQueueBadgeSwitchesTabsAndOpensConnectionByRole() {
        // Three documents are added under the view model's own lock and saved before MainActivity
        // is built, so the badge and the subtitle both show 3.
        synchronized (MyApp.appViewModel) {
            for (int i = 0; i < 3; i++) MyApp.appViewModel.documentUris.add(Uri.parse("file:///sdcard/" + i + ".txt"));
        }
        MyApp.appViewModel.saveSyncQueue();
        MainActivity activity = ScreenTestSupport.main(0);
        assertEquals("3", text(activity, R.id.tvQueueBadge));
        assertEquals("3个待传", text(activity, R.id.tvQueueSubtitle));
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        click(activity, R.id.cardPersonalCenter);
        assertEquals(3, pager.getCurrentItem());
        // The personal-centre card turned the pager to page 3, so the pager goes back to Home
        // without smooth scrolling before the next clicks.
        pager.setCurrentItem(0, false);
        idle();

        click(activity, R.id.btnNewPhoneReceive);
        Intent connect = next();
        assertEquals(ConnectionActivity.class.getName(), connect.getComponent().getClassName());
        // Without a connection, the receive button opens ConnectionActivity with the role
        // receiver.
        assertEquals("receiver", connect.getStringExtra("role"));

        // Connected as receiver: sending asks to switch roles first.
        MyApp.setGlobalConnected(true, "receiver", "Pixel", "127.0.0.1", "8080");
        click(activity, R.id.btnOldPhoneSend);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the switch drops the connection and then opens ConnectionActivity again with
        // the role sender.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(MyApp.globalConnected.getValue());
        assertEquals("sender", next().getStringExtra("role"));
    }

    @Test
    public void categoriesShowTheConnectedSenderAndOpenTheBrowserWithTheirKey() {
        // Connected as a sender with a device name and no port, and the Categories tab shows that
        // name in its banner.
        MyApp.setGlobalConnected(true, "sender", "Pixel 8", "127.0.0.1", "");
        MainActivity activity = ScreenTestSupport.main(0);
        click(activity, R.id.cardFileCategory);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.connectionBanner).getVisibility());
        assertEquals("Pixel 8", text(activity, R.id.tvConnectedDevice));

        click(activity, R.id.cardArchive);
        Intent browse = next();
        assertEquals(FileBrowserActivity.class.getName(), browse.getComponent().getClassName());
        // The archive card passes the category key zip to the file browser.
        assertEquals("zip", browse.getStringExtra("category"));
    }

    @Test
    public void categoryRewardEndingAfterThePageIsGoneOpensNothing() {
        // A controller is kept so that the page's lifecycle can be ended by hand below.
        ActivityController<MainActivity> page = ScreenTestSupport.agreedMain();
        click(page.get(), R.id.cardFileCategory);
        // With ads forced open, the image card goes through a reward first. The page is destroyed
        // before the main looper is idled, so the reward ends after the page is gone and no
        // activity may start.
        AdManager.forceSetOpen(AdManager.AD_OPEN_LEVEL, "test");
        page.get().findViewById(R.id.cardImage).performClick();
        page.pause().stop().destroy();
        idle();
        assertNull(next());
    }
}
