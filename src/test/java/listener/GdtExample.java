package listener;

import android.app.Activity;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationAdLoaderImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

import listener.adapter.AdLoadTask;
import listener.adapter.FileCategory;

/** README example: the host's part for a GDT reward ad. Run: mvn -B -q test -Dtest=GdtExample */
@RunWith(RobolectricTestRunner.class)
public class GdtExample {

    @Test
    public void run() {
        Function[] loaded = new Function[1];
        Function<SparseArray, Object> host = map -> {
            System.out.println("event " + map.get(-99999987));
            if (map.get(50005) != null) loaded[0] = (Function) map.get(50005);
            return null;
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // AdLoadTask type 1: the reward load for one slot, as the host starts it.
        new AdLoadTask(new FileCategory(new MediationAdLoaderImpl(host, 0)), activity,
                new MediationAdSlotValueSet("1001", MediationAdSlotValueSet.REWARD), 1).run();
        SparseArray call = new SparseArray();
        call.put(-99999987, 40009);
        call.put(50009, host);
        loaded[0].apply(call);
        call.put(-99999987, 40008);
        loaded[0].apply(call);
    }
}
