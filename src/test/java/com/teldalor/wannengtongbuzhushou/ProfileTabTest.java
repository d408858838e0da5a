/*
 * Drives the entries of MainActivity's tab 3. Each click only records an activity start, so the
 * test pops that intent and launches the page itself through ScreenTestSupport. The feedback test
 * starts a local AdBackendServer on a free port and overrides the gremore.backend property that
 * the ads rule set to loopback port 9. It also empties ApiServiceFactory.serviceCache before and
 * after, so the test starts and ends with no cached services. It then checks the toast, the saved
 * preference JSON and the request the server received.
 */
package com.teldalor.wannengtongbuzhushou;

import static com.teldalor.wannengtongbuzhushou.ScreenTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.teldalor.wannengtongbuzhushou.activity.CollectedInfoActivity;
import com.teldalor.wannengtongbuzhushou.activity.FeedbackActivity;
import com.teldalor.wannengtongbuzhushou.activity.WebViewActivity;
import com.teldalor.wannengtongbuzhushou.activity.MainActivity;
import com.teldalor.wntbhuanjizhushou.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.Map;

import adbackend.AdBackendServer;
import app.network.ApiServiceFactory;

@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest {
    @Rule
    public final ExternalResource ads = ScreenTestSupport.adsClosed();
    /**
     * A fresh MainActivity for each test, with consent stored and tab 3 clicked.
     */
    private MainActivity host;

    @Before
    public void setUp() {
        host = ScreenTestSupport.main(3);
    }

    /**
     * Pops the oldest start the app recorded, or returns null if there is none; each call consumes
     * one start.
     */
    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void webPagesOpenWithTheirTitleAndUrl() {
        click(host, R.id.itemPrivacyPolicy);
        Intent intent = next();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = ScreenTestSupport.launch(intent, WebViewActivity.class);
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        // The WebView shadow keeps the last URL passed to loadUrl, so this checks the exact
        // address the page loaded.
        assertEquals("http://terms.example/policy/privacy_policy.html",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void feedbackRefusesEmptyTextThenSavesAndSendsIt() throws Exception {
        // Port 0 lets the server pick a free port, which is then read back through port().
        AdBackendServer server = AdBackendServer.start(0, Paths.get(AdBackendServer.DEFAULT_SETTINGS));
        // Set after the rule's before() has run, so this test's calls go to the local server
        // instead of port 9.
        System.setProperty("gremore.backend", "http://127.0.0.1:" + server.port());
        ApiServiceFactory.serviceCache.clear();
        try {
            click(host, R.id.itemFeedback);
            FeedbackActivity page = ScreenTestSupport.launch(next(), FeedbackActivity.class);
            // Submitting with no text must show the prompt toast and leave the page open.
            click(page, R.id.btnSubmit);
            assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
            assertFalse(page.isFinishing());

            ((EditText) page.findViewById(R.id.etContent)).setText(" 传输太慢 ");
            click(page, R.id.btnComplaint);
            click(page, R.id.btnSubmit);
            assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
            assertTrue(page.isFinishing());
            Map<String, ?> saved = RuntimeEnvironment.getApplication()
                    .getSharedPreferences("wanneng_sp", 0).getAll();
            // Joins every value in the "wanneng_sp" preferences into one string, so the JSON may
            // sit under any key. The content and complaint category must appear adjacent in this
            // order.
            assertTrue(saved.values().toString().contains("\"content\":\"传输太慢\",\"category\":\"complaint\""));
            // The request is sent off the test thread, so this polls up to 100 times at 20 ms
            // (about 2 s). If nothing arrived, get(0) fails.
            for (int i = 0; i < 100 && server.received("feedback").isEmpty(); i++) Thread.sleep(20);
            assertEquals("传输太慢", server.received("feedback").get(0).get("content"));
        } finally {
            // Runs even when an assertion fails, so the server port and cached services do not
            // leak into later tests.
            server.stop();
            ApiServiceFactory.serviceCache.clear();
        }
    }

    @Test
    public void collectedInfoListsBothSectionsWithCounts() {
        click(host, R.id.itemCollectedInfo);
        CollectedInfoActivity page = ScreenTestSupport.launch(next(), CollectedInfoActivity.class);
        // Pins the counts exactly as rendered: 11 items in total and 5 collected in the subtitle,
        // 8 device rows, and a 3/3 app tag.
        assertEquals("共 11 项 · 已收集 5 项", ((TextView) page.findViewById(R.id.tvSubtitle)).getText().toString());
        assertEquals(8, ((LinearLayout) page.findViewById(R.id.deviceInfoContainer)).getChildCount());
        assertEquals("3/3", ((TextView) page.findViewById(R.id.tvAppCountTag)).getText().toString());
    }
}
