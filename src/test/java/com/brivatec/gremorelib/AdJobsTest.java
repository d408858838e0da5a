/*
 * Robolectric tests that drive the ad library's public entry points against a local
 * AdBackendServer. They check what the backend recorded and what the views and static state show.
 * The server starts once on a free port, serving a temp copy of the default settings. Before each
 * test, setUp restores that copy, resets the library's static state and builds a fresh activity. A
 * test's requests may still be running when it ends, so setUp and tearDown both wait for them and
 * drain the main looper; waitFor polls a condition while idling that looper.
 */
package com.brivatec.gremorelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.fk.utils.ReasonUtils;
import com.brivatec.gremorelib.outmanager.OutApiProcessor;
import com.brivatec.gremorelib.outmanager.OutBannerProcessor;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;
import com.brivatec.gremorelib.outmanager.OutRewardAdProcessor;
import com.brivatec.gremorelib.outmanager.StepProcessor;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import adbackend.AdBackendServer;
import ads.BannerAdLoader;
import ads.FeedAdLoader;
import app.ads.NativeAdLoader;
import app.network.ApiServiceFactory;
import app.network.RetrofitCache;
import battery.BatteryReceiver;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import utils.Logger;

/** The ad jobs of the library, through its own classes, the ad SDK stand-in and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    /**
     * Shared by all tests. Its settings file is the temp copy, which tests edit to change what the
     * backend answers.
     */
    static AdBackendServer server;
    static Path settings;
    Activity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        // The tests work on a temp copy, so editSettings never touches the default settings file.
        settings = Files.createTempFile("ad-settings", ".json");
        Files.copy(Paths.get(AdBackendServer.DEFAULT_SETTINGS), settings, StandardCopyOption.REPLACE_EXISTING);
        // Port 0 lets the server pick a free port, which the next line hands to the library as its
        // backend address.
        server = AdBackendServer.start(0, settings);
        System.setProperty("gremore.backend", "http://127.0.0.1:" + server.port());
    }

    @Before
    public void setUp() throws Exception {
        // Settling must come before the reset below, so that a late answer from the previous test
        // cannot write into statics that were just cleared.
        settleEarlierRequests();
        // This undoes any editSettings change made by an earlier test.
        Files.copy(Paths.get(AdBackendServer.DEFAULT_SETTINGS), settings, StandardCopyOption.REPLACE_EXISTING);
        // Cleared so that each test builds its services anew.
        ApiServiceFactory.serviceCache.clear();
        Application app = RuntimeEnvironment.getApplication();
        AdManager.init(app);
        // Every test starts with ads open; a test that needs them closed sets that itself.
        AdManager.forceSetOpen(AdManager.AD_OPEN_LEVEL, "");
        // The risk config, attribution and risk state are cleared so that each test's query starts
        // with no config.
        FkManager.sRiskConfig = null;
        FkManager.configQueried = false;
        FkManager.sCurrentAdjustBean = null;
        FkManager.adjustCancelled = false;
        FkManager.riskState = FkManager.RISK_NONE;
        ReasonUtils.batteryReceiver = null;
        BatteryReceiver.received = false;
        // Drops anything FkManager's handler still held from an earlier test.
        FkManager.mainHandler.removeCallbacksAndMessages(null);
        OutIntAdProcessor.intAdMode = 0;
        OutIntAdProcessor.intAdRunning = false;
        Logger.rewardLoading = false;
        NativeAdLoader.pendingAds.clear();
        BannerAdLoader.cachedAds.clear();
        FeedAdLoader.cachedAds.clear();
        // The policy is marked as agreed; the policy dialog test clears this itself.
        StepProcessor.prefs(app).edit().putBoolean(StepProcessor.KEY_AGREED, true).commit();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws InterruptedException {
        activity.finish();
        // This test's own requests answer here, not inside the next test's environment setup.
        settleEarlierRequests();
    }

    /**
     * Requests of an earlier test still under way answer on their own threads or post to the main
     * looper: let them finish and deliver now, before the statics are reset, not in this test.
     */
    static void settleEarlierRequests() throws InterruptedException {
        // Up to 500 checks 20 ms apart, about 10 s. The looper is drained afterwards whether or
        // not the requests finished.
        for (int i = 0; i < 500 && requestsRunning(); i++) Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean requestsRunning() {
        // Any running or queued call on a cached Retrofit's OkHttp dispatcher counts; each call
        // factory is cast to OkHttpClient.
        for (Retrofit retrofit : RetrofitCache.instances.values()) {
            Dispatcher dispatcher = ((OkHttpClient) retrofit.callFactory()).dispatcher();
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0) return true;
        }
        // A live thread named RequestConfig also counts as a request still under way.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("RequestConfig".equals(thread.getName()) && thread.isAlive()) return true;
        }
        return false;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of idling and a 20 ms sleep, about 5 s. The looper is idled each round
        // because results are delivered on the main thread.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle and check after the loop, so a condition met during the final sleep still
        // passes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    static boolean hasEvent(String kind, String key, String value) {
        // True if any item the server recorded under kind has value for key.
        for (Map<String, String> item : server.received(kind)) {
            if (value.equals(item.get(key))) return true;
        }
        return false;
    }

    @Test
    public void rewardGateWithAdsClosedRunsTheActionAtOnce() {
        // With ads closed, the gate runs the action before showRewardAd returns.
        AdManager.forceSetOpen(AdManager.AD_CLOSE_LEVEL, "test");
        AtomicInteger runs = new AtomicInteger();
        OutRewardAdProcessor.showRewardAd(activity, "gate_closed", runs::incrementAndGet);
        assertEquals(1, runs.get());
    }

    @Test
    public void rewardGateWithAdsOpenRunsTheActionOnceAfterTheAdAndLogsIt() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        OutRewardAdProcessor.showRewardAd(activity, "gate_open", new OutRewardAdProcessor.RewardAdCallback() {
            @Override
            public void onUserEarnedReward() {
                runs.incrementAndGet();
            }
        });
        // With ads open, nothing runs synchronously; the reward comes only after the ad.
        assertEquals(0, runs.get());
        // Waits for both the reward and a selflog carrying this flag. The later assert checks that
        // the action ran only once.
        waitFor(() -> runs.get() == 1 && hasEvent("selflog", "flag", "gate_open"));
        assertTrue(hasEvent("selflog", "event", "show_jlsp"));
        assertEquals(1, runs.get());
    }

    @Test
    public void interstitialsAlternateBetweenTheTwoPaths() throws Exception {
        // intAdMode flips on each call: 0 to 1 after the first call, back to 0 after the second.
        OutIntAdProcessor.showSingleIntAd(activity, "alt1");
        assertEquals(1, OutIntAdProcessor.intAdMode);
        OutIntAdProcessor.showSingleIntAd(activity, "alt2");
        assertEquals(0, OutIntAdProcessor.intAdMode);
        waitFor(() -> hasEvent("selflog", "flag", "alt1") && hasEvent("selflog", "flag", "alt2"));
        List<Map<String, String>> logs = server.received("selflog");
        // Each flag must be logged with the event of the path it took: alt1 with show_cp_1, alt2
        // with show_cp_2.
        for (Map<String, String> log : logs) {
            if ("alt1".equals(log.get("flag"))) assertEquals("show_cp_1", log.get("event"));
            if ("alt2".equals(log.get("flag"))) assertEquals("show_cp_2", log.get("event"));
        }
    }

    @Test
    public void interstitialThatFindsNoFillTriesTheOtherSourceOnceAndEnds() throws Exception {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, the call cannot get an ad.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        OutIntAdProcessor.showSingleIntAd(activity, "offline");
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        // Runs at most 20 main-looper tasks. The looper must then be idle and intAdRunning false,
        // so the offline attempt ends instead of rescheduling itself.
        for (int i = 0; i < 20 && !main.isIdle(); i++) main.runOneTask();
        assertTrue(main.isIdle());
        assertFalse(OutIntAdProcessor.intAdRunning);

        // The first source fails, the other one shows, and the caller hears the end
        AtomicInteger ended = new AtomicInteger();
        OutIntAdProcessor.showSingleIntAd(activity, "online_again", new IShowListener() {
            @Override
            public void onEndNextStep(boolean finish) {
                if (finish) ended.incrementAndGet();
            }
        });
        // The network comes back only after this call has begun.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        waitFor(() -> ended.get() == 1);
    }

    @Test
    public void nativeAdViewAppearsInTheContainer() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        OutNativeProcessor.showNativeAd(activity, container, "native_test");
        waitFor(() -> container.getChildCount() == 2 && hasEvent("selflog", "flag", "native_test"));
        assertEquals("广告", ((TextView) container.getChildAt(0)).getText().toString());
        // The shown ad stays pending in NativeAdLoader.
        assertEquals(1, NativeAdLoader.pendingAds.size());
        // Tapping the stand-in ad is the user's "not interested": GdtDialogCallback clears the container.
        container.getChildAt(0).performClick();
        // Both the children and the visibility must change after the tap.
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void bannerFillsTheContainer() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        OutBannerProcessor.showBannerAd(activity, container, "banner_test");
        // The banner adds one view and logs show_hf, and one ad stays in BannerAdLoader's cache.
        waitFor(() -> container.getChildCount() == 1 && hasEvent("selflog", "event", "show_hf"));
        assertEquals(1, BannerAdLoader.cachedAds.size());
    }

    @Test
    public void splashAdShowsInTheContainerAndEnds() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        AtomicInteger ended = new AtomicInteger();
        AdManager.loadSplashAd(activity, container, new IShowListener() {
            @Override
            public void onEndNextStep(boolean finish) {
                if (finish) ended.incrementAndGet();
            }
        });
        // The splash must end with true exactly once and leave its one view in the container.
        waitFor(() -> ended.get() == 1);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void policyDialogAgreeIsRememberedAndCancelLeadsToTheRetentionDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clears the agreement that setUp stored, so that the policy dialog appears.
        StepProcessor.prefs(app).edit().clear().commit();
        StringBuilder calls = new StringBuilder();
        IPolicyDialogCallback callback = new IPolicyDialogCallback() {
            public void onClickUserPolicy() { calls.append("user,"); }
            public void onClickPrivacyPolicy() { calls.append("privacy,"); }
            public void onSure() { calls.append("sure,"); }
            public void onCancel() { calls.append("cancel,"); }
        };
        StepProcessor.stepInitHome(activity, callback);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog policy = ShadowDialog.getLatestDialog();
        // Cancel on the policy dialog opens a second, retention dialog instead of ending the flow.
        policy.findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog retention = ShadowDialog.getLatestDialog();
        assertTrue(retention != policy && retention.isShowing());
        // Exit on the retention dialog calls onCancel once, stores step disagree_2, and leaves the
        // policy not agreed.
        retention.findViewById(R.id.btn_exit).performClick();
        assertEquals("cancel,", calls.toString());
        assertEquals("disagree_2", StepProcessor.prefs(app).getString(StepProcessor.KEY_STEP, ""));
        assertFalse(StepProcessor.isPolicyAgreed());

        // The second start shows the policy dialog again, and agreeing adds onSure and stores the
        // agreement.
        StepProcessor.stepInitHome(activity, callback);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        assertEquals("cancel,sure,", calls.toString());
        assertTrue(StepProcessor.isPolicyAgreed());
        // After agreement, a third start opens no dialog, so the latest dialog is the one that was
        // already closed.
        StepProcessor.stepInitHome(activity, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void configFromTheServerClosesTheAds() throws Exception {
        // adOpen is turned off in the settings before the query, so the config that comes back
        // closes the ads.
        editSettings("\"adOpen\": 1", "\"adOpen\": 0");
        FkManager.triggerSingleQueryTask();
        // The wait ends once FkManager reports that it has the risk config.
        waitFor(() -> FkManager.isGetRiskConfig());
        assertFalse(AdManager.isHasAdOpen());
        AtomicInteger runs = new AtomicInteger();
        // With ads closed by the config, the gate runs the action at once, as with a forced close.
        OutRewardAdProcessor.showRewardAd(activity, "gate_config", runs::incrementAndGet);
        assertEquals(1, runs.get());
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        OutApiProcessor.feedback("传输很快", "qq123");
        waitFor(() -> hasEvent("feedback", "content", "传输很快"));
        assertTrue(hasEvent("feedback", "contact", "qq123"));
    }

    private void editSettings(String from, String to) throws Exception {
        String text = new String(Files.readAllBytes(settings), "UTF-8");
        // Fails if the text is missing, so a changed default settings file shows up here rather
        // than as an edit that does nothing.
        assertTrue(text.contains(from));
        Files.write(settings, text.replace(from, to).getBytes("UTF-8"));
    }

    @Test
    public void attributionAnswerWithinTheBlockLimitClosesTheAds() throws Exception {
        // The match includes the closing brace, so only the bm entry just before it changes, to
        // "2".
        editSettings("\"bm\": \"\"\n  }", "\"bm\": \"2\"\n  }");
        FkManager.triggerSingleQueryTask();
        // Once ads close, the attribution must read ad_click, the adjust flow must be cancelled,
        // and an activation event must have reached the server.
        waitFor(() -> !AdManager.isHasAdOpen());
        assertEquals("ad_click", FkManager.sCurrentAdjustBean.activation_type);
        assertTrue(FkManager.adjustCancelled);
        assertFalse(AdManager.isHasAdOpen());
        assertTrue(hasEvent("event", "name", "activation"));
    }

    @Test
    public void blackListedAppSwitchesToRiskAds() throws Exception {
        // The bm entry followed by bmTimesLimit gets this app's package name.
        editSettings("\"bm\": \"\",\n      \"bmTimesLimit\"", "\"bm\": \"" + activity.getPackageName() + "\",\n      \"bmTimesLimit\"");
        // An interstitial shown and closed before the switch does not hold the risk one back
        OutIntAdProcessor.showSingleIntAd(activity, "before_risk");
        // Waits for that interstitial to log before the query runs.
        waitFor(() -> hasEvent("selflog", "flag", "before_risk"));
        FkManager.triggerSingleQueryTask();
        // The wait ends once the risk ads are open.
        waitFor(AdManager::isFkAdOpen);
        AtomicInteger runs = new AtomicInteger();
        OutRewardAdProcessor.showRewardAd(activity, "gate_risk", runs::incrementAndGet);
        // With risk ads open, the reward gate still runs the action at once.
        assertEquals(1, runs.get());
        OutIntAdProcessor.showSingleIntAd(activity, "risk_int");
        // The next interstitial must log show_risk.
        waitFor(() -> hasEvent("selflog", "event", "show_risk"));
    }
}
