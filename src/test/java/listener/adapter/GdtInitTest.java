/*
 * Runs MediationTask type 0 against a GdtAdapterConfiguration, then reads back the result and
 * timing fields it fills in and the static GdtSdkInitializer.instance it leaves behind. Both tests
 * go through that static instance, so each one runs its own init before asking GdtStatusCallable
 * anything.
 */
package listener.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.qq.e.comm.managers.status.SDKStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class GdtInitTest {

    @Test
    public void mediationTaskStartsTheSdkAndReportsSuccessOrFailureWithItsTimes() {
        GdtAdapterConfiguration configuration = new GdtAdapterConfiguration();
        MediationInitConfig config = new MediationInitConfig("1200", null);
        // App id "1200" gives initResult 1, with initStart above zero and initEnd no earlier than
        // initStart.
        new MediationTask(null, RuntimeEnvironment.getApplication(), configuration, config, 0).run();
        assertEquals(1, configuration.initResult);
        assertTrue(configuration.initStart > 0 && configuration.initEnd >= configuration.initStart);
        assertEquals(config, GdtSdkInitializer.instance.config);

        // The same configuration object with an empty app id ends with initResult 0.
        new MediationTask(null, RuntimeEnvironment.getApplication(), configuration, new MediationInitConfig("", null), 0).run();
        assertEquals(0, configuration.initResult);
    }

    @Test
    public void statusAnswersTheSdkVersionAndHandsTheDialogButtonToTheInitCallback() {
        List<SparseArray> events = new ArrayList<>();
        Function<SparseArray, Object> initCallback = events::add;
        new MediationTask(null, RuntimeEnvironment.getApplication(), new GdtAdapterConfiguration(),
                new MediationInitConfig("1200", initCallback), 0).run();
        // Kind 1 answers the integration SDK version, and kind 0 answers 1.
        assertEquals(SDKStatus.getIntegrationSDKVersion(), new GdtStatusCallable(GdtSdkInitializer.instance, 1).call());
        assertEquals(1, new GdtStatusCallable(GdtSdkInitializer.instance, 0).call());
        // The init callback's first event has code 8212 and carries 1 under key 8095.
        assertEquals(8212, events.get(0).get(-99999987));
        assertEquals(1, events.get(0).get(8095));
    }
}
