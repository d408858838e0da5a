package ks.adapter.bridge;

import android.app.Activity;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.KsRewardLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.proto.MediationBaseAdBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

/** README example: the host's part for a KS reward ad. Run: mvn -B -q test -Dtest=KsExample */
@RunWith(RobolectricTestRunner.class)
public class KsExample {

    @Test
    public void run() {
        MediationBaseAdBridge[] loaded = new MediationBaseAdBridge[1];
        Function<SparseArray<Object>, Object> host = map -> {
            System.out.println("event " + map.get(-99999987));
            if (map.get(50005) != null) loaded[0] = (MediationBaseAdBridge) map.get(50005);
            return null;
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // What AdLoadTask type 3 runs for the host: the reward load for one slot.
        new KsRewardLoader2(new KsRewardLoader(host)).load(activity, new MediationAdSlotValueSet("1001", 1, "user-1", null));
        SparseArray<Object> show = new SparseArray<>();
        show.put(-99999987, 40008);
        show.put(10000, activity);
        loaded[0].apply(show);
    }
}
