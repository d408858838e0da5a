/*
 * Drives the adapter's ad loads the way a mediation host would: each test starts an AdLoadTask or
 * a bridge function with the host Function, then calls the ad object it gets back with SparseArray
 * messages and checks the event codes the host received. Every message the host gets goes into two
 * shared lists: codes holds the value under key -99999987, and events holds the whole map.
 * Assertions read their order and their tail. The ad object comes from key 50005 of the latest
 * event, so loaded() has to run right after the load, before any other event arrives.
 */
package listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationAdLoaderImpl;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import listener.adapter.AdLoadTask;
import listener.adapter.AdPreloader;
import listener.adapter.AdSlotLoader;
import listener.adapter.FileCategory;
import listener.adapter.GromoreAdHolder;
import mediation.gdt.bridge.AdErrorWrapper;
import mediation.gdt.bridge.CallbackHolder;
import mediation.gdt.bridge.NativeExpressAdFunction;
import mediation.gdt.bridge.UnifiedAdFunction;

/** Plays the mediation host: loads GDT ads through the adapter, asks them, records the events. */
@RunWith(RobolectricTestRunner.class)
public class GdtAdapterTest {
    /**
     * Event codes in arrival order. Tests clear this list between steps so each assertion covers
     * only the calls after the clear, while events keeps growing for the whole test.
     */
    private final List<Integer> codes = new ArrayList<>();
    private final List<SparseArray> events = new ArrayList<>();
    /**
     * Host callback given to each loader, and later to each ad under key 50009. It records every
     * message and answers null.
     */
    private final Function<SparseArray, Object> host = map -> {
        codes.add((Integer) map.get(-99999987));
        events.add(map);
        return null;
    };
    /**
     * setup() takes the activity through create, start and resume before any load uses it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Builds one message: the code goes under -99999987, the key the host reads codes from, plus
     * one argument. Calls such as call(40008, 0, null) put null under key 0, so the message
     * carries no real argument.
     */
    private static SparseArray call(int code, int key, Object value) {
        SparseArray map = new SparseArray();
        map.put(-99999987, code);
        map.put(key, value);
        return map;
    }

    /**
     * Takes the ad object from the last event's key 50005. It throws if no event has arrived, and
     * it returns null if the last event carried no ad.
     */
    private Function loaded() {
        return (Function) events.get(events.size() - 1).get(50005);
    }

    /**
     * The fresh container becomes the activity's content view, so views the ad adds into it sit in
     * the activity's hierarchy.
     */
    private FrameLayout container() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        return container;
    }

    @Test
    public void rewardLoadsShowsAndRewardsOrReportsTheError() {
        // Type 1 task for slot "1001" with value 7. The load reports 60000 and then 60003.
        new AdLoadTask(new FileCategory(new MediationAdLoaderImpl(host, 0)), activity, new MediationAdSlotValueSet("1001", 7), 1).run();
        assertEquals(Arrays.asList(60000, 60003), codes);
        Function ad = loaded();
        // Gives the ad the host as its own callback under 50009 before showing, so the show events
        // reach the host.
        ad.apply(call(40009, 50009, host));
        codes.clear();
        ad.apply(call(40008, 0, null));
        assertEquals(Arrays.asList(60006, 60004, 60005, 60007, 60011), codes);
        // The event before the final 60011 carries a Map under key 50010.
        assertTrue(events.get(events.size() - 2).get(50010) instanceof Map);

        codes.clear();
        // The same load with slot "x" fails. The host gets one 60001 event whose 50006 value is an
        // AdErrorWrapper with code 4001.
        new AdLoadTask(new FileCategory(new MediationAdLoaderImpl(host, 0)), activity, new MediationAdSlotValueSet("x", 7), 1).run();
        assertEquals(Collections.singletonList(60001), codes);
        assertEquals(4001, ((AdErrorWrapper) events.get(events.size() - 1).get(50006)).code);
    }

    @Test
    public void splashLoadsShowsAndIsReleased() {
        // AdPreloader takes the slot before the activity, with type 0. Value 3 reports only 60000
        // on load.
        new AdLoadTask(new AdPreloader(new MediationAdLoaderImpl(host, 0)), new MediationAdSlotValueSet("1002", 3), activity, 0).run();
        assertEquals(Collections.singletonList(60000), codes);
        Function ad = loaded();
        assertEquals(100, ad.apply(call(40003, 0, null)));
        ad.apply(call(40009, 50009, host));
        codes.clear();
        ad.apply(call(40008, 50013, container()));
        assertEquals(Arrays.asList(60009, 60004, 60013), codes);
        // After 40011, query 40012 answers true and 40003 answers -1 instead of the 100 it gave
        // before.
        ad.apply(call(40011, 0, null));
        assertEquals(true, ad.apply(call(40012, 0, null)));
        assertEquals(-1, ad.apply(call(40003, 0, null)));
    }

    @Test
    public void interstitialLoadsAndForwardsItsEvents() {
        // The same AdPreloader path with value 2 reports 60008 and then 60003.
        new AdLoadTask(new AdPreloader(new MediationAdLoaderImpl(host, 0)), new MediationAdSlotValueSet("1003", 2), activity, 0).run();
        assertEquals(Arrays.asList(60008, 60003), codes);
        Function ad = loaded();
        ad.apply(call(40009, 50009, host));
        codes.clear();
        ad.apply(call(40008, 0, null));
        assertEquals(Arrays.asList(60009, 60004, 60011), codes);
    }

    @Test
    public void bannerBidsItsPriceToTheHostLoaderAndForwardsItsEvents() {
        // A CLIENT_BIDDING loader with type 2 hands back a GromoreAdHolder whose cpm is 100.0.
        new AdLoadTask(new AdSlotLoader(new MediationAdLoaderImpl(host, MediationAdLoaderImpl.CLIENT_BIDDING)), activity,
                new MediationAdSlotValueSet("1004", 1), 2).run();
        assertEquals(Collections.singletonList(60000), codes);
        GromoreAdHolder ad = (GromoreAdHolder) loaded();
        assertEquals(100.0, ad.cpm, 0);
        FrameLayout container = container();
        codes.clear();
        // Binding into the container and clicking its first child give 1008, 1009 and 1016. These
        // codes are in a different range from the 600xx codes the other ads send.
        ad.apply(call(40008, 50013, container));
        container.getChildAt(0).performClick();
        assertEquals(Arrays.asList(1008, 1009, 1016), codes);
        // 40012 answers false until 40011 is sent. After that it answers true, and the host has
        // also received 1014.
        assertEquals(false, ad.apply(call(40012, 0, null)));
        ad.apply(call(40011, 0, null));
        assertEquals(true, ad.apply(call(40012, 0, null)));
        assertEquals(Arrays.asList(1008, 1009, 1016, 1014), codes);
    }

    @Test
    public void nativeFunctionLoadsTheCountAndEachItemTakesItsOwnCallback() {
        UnifiedAdFunction function = new UnifiedAdFunction();
        // 40036 creates the function with slot "1005" under 50000 and the activity under 10000.
        // 40037 then loads with the host under 10004 and a count of 2 under 10013.
        SparseArray create = call(40036, 50000, "1005");
        create.put(10000, activity);
        function.apply(create);
        SparseArray load = call(40037, 10004, host);
        load.put(10013, 2);
        function.apply(load);
        assertEquals(Collections.singletonList(60000), codes);
        // The first event, 60000, carries under 50015 a list with one item for each ad requested.
        List items = (List) events.get(0).get(50015);
        assertEquals(2, items.size());
        // The second item gets its own callback. Binding it with 40024 sends 60009, 60018 and
        // 60005.
        CallbackHolder item = (CallbackHolder) items.get(1);
        item.apply(call(40009, 50009, host));
        codes.clear();
        item.apply(call(40024, 50013, container()));
        assertEquals(Arrays.asList(60009, 60018, 60005), codes);
    }

    @Test
    public void expressFunctionAnswersFromItsViewAndReportsLossOnlyForAPositiveReason() {
        NativeExpressAdFunction function = new NativeExpressAdFunction();
        // With no expressView, 40003 answers 0. Once a view is set it answers 100, and 40004
        // answers "A".
        assertEquals(0, function.applyFunction(40003, new SparseArray(), null));
        function.expressView = new NativeExpressADView(activity, "模板广告");
        assertEquals(100, function.applyFunction(40003, new SparseArray(), null));
        assertEquals("A", function.applyFunction(40004, new SparseArray(), null));
        function.applyFunction(40022, new SparseArray(), null);
        function.applyFunction(40034, new SparseArray(), null);
        // 40022 and 40034 leave the view's text as it was.
        assertEquals("模板广告", function.expressView.getText().toString());
        // A bidding_lose_reason of "0" leaves lossReason at -1, while a reason of 2 sets it to 2.
        function.applyFunction(40014, call(0, 50010, Collections.singletonMap("bidding_lose_reason", "0")), null);
        assertEquals(-1, function.expressView.lossReason);
        function.applyFunction(40014, call(0, 50010, Collections.singletonMap("bidding_lose_reason", 2)), null);
        assertEquals(2, function.expressView.lossReason);
        // After 40011, query 40012 answers true.
        function.applyFunction(40011, new SparseArray(), null);
        assertEquals(true, function.applyFunction(40012, new SparseArray(), null));
    }
}
