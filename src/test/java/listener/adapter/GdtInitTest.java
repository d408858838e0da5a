package listener.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GdtInitTest {

    @Test
    public void mediationTaskStartsTheSdkAndReportsSuccessOrFailureWithItsTimes() {
        GdtAdapterConfiguration configuration = new GdtAdapterConfiguration();
        MediationInitConfig config = new MediationInitConfig("1200", null);
        new MediationTask(null, RuntimeEnvironment.getApplication(), configuration, config, 0).run();
        assertEquals(1, configuration.initResult);
        assertTrue(configuration.initStart > 0 && configuration.initEnd >= configuration.initStart);
        assertEquals(config, GdtSdkInitializer.instance.config);

        new MediationTask(null, RuntimeEnvironment.getApplication(), configuration, new MediationInitConfig("", null), 0).run();
        assertEquals(0, configuration.initResult);
    }
}
