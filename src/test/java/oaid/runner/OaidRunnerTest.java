/*
 * Starts the Huawei and Honor OAID lookups with a getter that records each outcome as a string,
 * then runs the main looper so the results are delivered. A Huawei id is placed in global settings
 * under pps_oaid, so that lookup completes with the id, while the Honor lookup reports an error.
 */
package oaid.runner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.reyun.plugin.oaid.IGetter;
import com.reyun.plugin.oaid.impl.HonorImpl;
import com.reyun.plugin.oaid.impl.HuaweiImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OaidRunnerTest {
    private final List<String> results = new ArrayList<>();
    private final IGetter getter = new IGetter() {
        @Override
        public void onOAIDGetComplete(String oaid) {
            results.add("oaid " + oaid);
        }

        @Override
        public void onOAIDGetError(Exception error) {
            results.add("error " + error.getMessage());
        }
    };

    @Test
    public void runnersDeliverOaidOrErrorOnMainThread() {
        Application app = RuntimeEnvironment.getApplication();
        // The Huawei lookup reads this global setting, giving "hw-123".
        Settings.Global.putString(app.getContentResolver(), "pps_oaid", "hw-123");
        HuaweiImpl.a(new HuaweiImpl(app), getter);
        HonorImpl.c(new HonorImpl(app), getter);
        // Nothing arrives before the main looper runs the posted runners.
        assertEquals(0, results.size());
        // Idling the main looper delivers both results: first the Huawei id, then the Honor error
        // with the message "no OAID in oaid".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("oaid hw-123", results.get(0));
        assertEquals("error no OAID in oaid", results.get(1));
    }
}
