package battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Keeps the charging state from ACTION_BATTERY_CHANGED for ReasonUtils.isCharging.
 */
public class BatteryReceiver extends BroadcastReceiver {
    /** Set once any battery broadcast has arrived. */
    public static boolean received;
    public boolean charging;

    @Override
    public void onReceive(Context context, Intent intent) {
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        charging = status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL;
        received = true;
    }
}
