/*
 * Wires a CallbackHolder by hand with a NativeAdEventForwarder and a NativeUnifiedADData. It gives
 * the holder the host callback with 40009, binds it into a container with 40024, then clicks the
 * container. The host records codes in order, so the test checks the bind and click events and
 * then a forwarded video error, whose event carries an AdErrorWrapper with the SDK error's code.
 */
package mediation.gdt.bridge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class NativeAdEventForwarderTest {

    @Test
    public void boundNativeAdForwardsExposureVideoClickAndErrorToTheHost() {
        List<SparseArray> events = new ArrayList<>();
        List<Integer> codes = new ArrayList<>();
        Function<SparseArray, Object> host = map -> {
            events.add(map);
            codes.add((Integer) map.get(-99999987));
            return null;
        };
        // An item as the native load hands it to the host (GdtDialogCallback kind 5).
        CallbackHolder item = new CallbackHolder();
        // The forwarder is built around the same item it is stored in.
        item.eventForwarder = new NativeAdEventForwarder(item);
        item.adData = new NativeUnifiedADData("原生广告 1");
        SparseArray setCallback = new SparseArray();
        setCallback.put(-99999987, 40009);
        setCallback.put(50009, host);
        item.apply(setCallback);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        SparseArray bind = new SparseArray();
        bind.put(-99999987, 40024);
        bind.put(50013, container);
        item.apply(bind);
        container.performClick();
        // Binding sends 60009, 60018 and 60005, and the click adds 60004.
        assertEquals(Arrays.asList(60009, 60018, 60005, 60004), codes);

        // The video error becomes the fifth event, with code 60010, and its 50006 wrapper keeps
        // code 5004.
        item.eventForwarder.onVideoError(new AdError(5004, "播放失败"));
        assertEquals(60010, (int) codes.get(4));
        assertEquals(5004, ((AdErrorWrapper) events.get(4).get(50006)).code);
    }
}
