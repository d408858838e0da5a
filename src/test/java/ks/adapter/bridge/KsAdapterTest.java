/*
 * Acts as the mediation host for the KS adapter. `host` is the one function every adapter event
 * reaches, and it stores each event map along with the code under key -99999987. Each test runs a
 * load task with a loader and a slot, takes the loaded ad bridge from the last event, and then
 * sends the ad request maps built by `call`. It checks the codes that come back, plus any value
 * the ad returns. The same activity serves as the context and, through container(), as the place
 * where splash, feed, banner and native views are shown.
 */
package ks.adapter.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.KsRewardLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.proto.MediationAdLoaderImpl;
import com.bytedance.msdk.adapter.ks.base.proto.MediationBaseAdBridge;

import listener.adapter.AdLoadTask;
import listener.adapter.MediationTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/** Plays the mediation host: loads through the KS adapter, asks the loaded ad, records the events. */
@RunWith(RobolectricTestRunner.class)
public class KsAdapterTest {
    /**
     * Codes and maps are appended together, so events.get(i) is the map whose code is
     * codes.get(i), until a test clears codes alone.
     */
    private final List<Integer> codes = new ArrayList<>();
    private final List<SparseArray<Object>> events = new ArrayList<>();
    /**
     * Every event gets null back, and the cast expects each map to carry an Integer code.
     */
    private final Function<SparseArray<Object>, Object> host = map -> {
        codes.add((Integer) map.get(-99999987));
        events.add(map);
        return null;
    };
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Only the slot id changes between tests. The other three values stay fixed.
     */
    private static MediationAdSlotValueSet slot(String adnId) {
        return new MediationAdSlotValueSet(adnId, 2, "user-1", Collections.singletonMap("ks", "extra"));
    }

    /**
     * Builds a request map in the same shape as events: the code under -99999987 and a single
     * argument under `key`.
     */
    private SparseArray<Object> call(int code, int key, Object value) {
        SparseArray<Object> map = new SparseArray<>();
        map.put(-99999987, code);
        map.put(key, value);
        return map;
    }

    /** The loaded ad the host got with 60000, after checking it came as the last event. */
    private MediationBaseAdBridge loaded() {
        assertEquals(60000, (int) codes.get(codes.size() - 1));
        return (MediationBaseAdBridge) events.get(events.size() - 1).get(50005);
    }

    /**
     * Replaces the activity content with a fresh empty FrameLayout, so child 0 is the view the ad
     * adds.
     */
    private FrameLayout container() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        return container;
    }

    @Test
    public void adLoadTaskRewardRegistersWithTheHostLoadsReportsDoneAndForwardsPlayEvents() {
        // The completion counter is static and shared across tests, so the check compares against
        // the count before the run.
        int done = TaskCompletionTracker.completed.getOrDefault(AdLoadTask.class.getName(), 0);
        new AdLoadTask(new KsRewardLoader2(new KsRewardLoader(host)), activity, slot("1001"), 3).run();
        assertEquals(done + 1, (int) TaskCompletionTracker.completed.get(AdLoadTask.class.getName()));
        // Two events arrive, 8128 and then 60000. The first carries the same ad under key 8035, so
        // the ad is handed to the host before the load is reported.
        assertEquals(Arrays.asList(8128, 60000), codes);
        MediationBaseAdBridge ad = loaded();
        assertEquals(ad, events.get(0).get(8035));
        // Request 40003 on the loaded ad answers 100.
        assertEquals(100, ad.apply(call(40003, 0, null)));
        codes.clear();
        ad.apply(call(40008, 10000, activity));
        // Showing with the activity under key 10000 sends these four codes in this order.
        assertEquals(Arrays.asList(1008, 1009, 1017, 1014), codes);
    }

    @Test
    public void badSlotIdReports80001AndAnSdkErrorReachesTheHost() {
        new AdLoadTask(new KsRewardRequest(new KsRewardLoader(host)), activity, slot("abc"), 7).run();
        // The non-numeric slot id ends the load with a single 60001 event carrying 80001 under key
        // 50006.
        assertEquals(Collections.singletonList(60001), codes);
        assertEquals(80001, events.get(0).get(50006));
        codes.clear();
        new AdLoadTask(new KsSplashLoader(new MediationAdLoaderImpl(host)), activity, slot("0"), 5).run();
        assertEquals(Collections.singletonList(60001), codes);
        // events was not cleared, so the second failure is at index 1. Its key 50006 holds 40003.
        assertEquals(40003, events.get(1).get(50006));
    }

    @Test
    public void fullScreenLoadsAndForwardsPlayEvents() {
        new AdLoadTask(new KsFullScreenLoader(new MediationAdLoaderImpl(host)), activity, slot("1002"), 4).run();
        MediationBaseAdBridge ad = loaded();
        codes.clear();
        ad.apply(call(40008, 10000, activity));
        // The full-screen ad sends the same codes as the reward ad, except 1017.
        assertEquals(Arrays.asList(1008, 1009, 1014), codes);
    }

    @Test
    public void splashShowsInTheContainerAndAnswersItsState() {
        new AdLoadTask(new KsSplashLoader(new MediationAdLoaderImpl(host)), activity, slot("1003"), 5).run();
        KsSplashAdBridge ad = (KsSplashAdBridge) loaded();
        // Request 40010 answers 2 while the splash ad is present. The same request answers 4 once
        // the ad is disabled, or once it is null.
        assertEquals(2, ad.apply(call(40010, 0, null)));
        FrameLayout container = container();
        codes.clear();
        ad.apply(call(40008, 50013, container));
        container.getChildAt(0).performClick();
        assertEquals(Arrays.asList(1008, 1009), codes);
        ad.splashScreenAd.enabled = false;
        assertEquals(4, new SplashStatusTask(ad, 0).call());
        ad.splashScreenAd = null;
        assertEquals(4, ad.apply(call(40010, 0, null)));
    }

    @Test
    public void feedAndBannerShowTheirViewAndForwardShowAndClick() {
        // AdLoadTask type 6 is the feed, any type past 7 the banner.
        for (int type : new int[] {6, 8}) {
            codes.clear();
            new AdLoadTask(type == 6 ? new KsFeedLoader(new MediationAdLoaderImpl(host))
                    : new KsBannerLoader(new MediationAdLoaderImpl(host)), activity, slot("1004"), type).run();
            MediationBaseAdBridge ad = loaded();
            FrameLayout container = container();
            ad.apply(call(40008, 50013, container));
            container.getChildAt(0).performClick();
            // codes is cleared before the load, so the load's 60000 comes first, followed by the
            // codes from showing and clicking.
            assertEquals(Arrays.asList(60000, 1008, 1009), codes);
        }
    }

    @Test
    public void mediationTaskLoadsNativeAdsOfTheSlotsCountAndABoundAdForwardsShowAndClick() {
        int done = TaskCompletionTracker.completed.getOrDefault(MediationTask.class.getName(), 0);
        new MediationTask(new KsAdapterHolder(), activity, slot("1005"), new KsNativeLoader(host), 2).run();
        // Two native ads load, each reported with its own 60000 event.
        assertEquals(Arrays.asList(60000, 60000), codes);
        assertEquals(done + 1, (int) TaskCompletionTracker.completed.get(MediationTask.class.getName()));
        MediationBaseAdBridge ad = loaded();
        // The last event holds a different ad object from the first, so each event carries its own
        // ad.
        assertTrue(ad != events.get(0).get(50005));
        FrameLayout container = container();
        codes.clear();
        ad.apply(call(40024, 50013, container));
        // For the bound native ad, the click goes to the container itself, not a child.
        container.performClick();
        assertEquals(Arrays.asList(1008, 1009), codes);
    }
}
