package com.teldalor.wannengtongbuzhushou;

import static com.teldalor.wannengtongbuzhushou.ScreenTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.teldalor.wannengtongbuzhushou.activity.ConnectionActivity;
import com.teldalor.wannengtongbuzhushou.fragment.HomeFragment;
import com.teldalor.wntbhuanjizhushou.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Home tab's queue badge and its send / receive buttons, unconnected and connected. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ScreenTestSupport.closeAds();
    }

    @After
    public void tearDown() {
        ScreenTestSupport.openAds();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void badgeCountsTheQueueAndButtonsOpenConnectionByRole() {
        synchronized (MyApp.appViewModel) {
            for (int i = 0; i < 3; i++) MyApp.appViewModel.documentUris.add(Uri.parse("file:///sdcard/" + i + ".txt"));
        }
        MyApp.appViewModel.saveSyncQueue();
        AppCompatActivity host = ScreenTestSupport.host(new HomeFragment());
        assertEquals("3", ((TextView) host.findViewById(R.id.tvQueueBadge)).getText().toString());
        assertEquals("3个待传", ((TextView) host.findViewById(R.id.tvQueueSubtitle)).getText().toString());

        click(host, R.id.btnNewPhoneReceive);
        Intent connect = next();
        assertEquals(ConnectionActivity.class.getName(), connect.getComponent().getClassName());
        assertEquals("receiver", connect.getStringExtra("role"));

        // Connected as receiver: sending asks to switch roles, and confirming disconnects first.
        MyApp.setGlobalConnected(true, "receiver", "Pixel", "127.0.0.1", "8080");
        click(host, R.id.btnOldPhoneSend);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("断开并切换", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenTestSupport.idle();
        assertFalse(MyApp.globalConnected.getValue());
        assertEquals("sender", next().getStringExtra("role"));
    }
}
