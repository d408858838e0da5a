/*
 * Checks AndroidCompat's notification channel and network helpers against Robolectric's system
 * services. A channel built for id "install" and changed by the DND-bypass and badge helpers is
 * created in NotificationManager and read back. A network request made through the helper must
 * leave its callback among ConnectivityManager's registered callbacks.
 */
package compat.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import com.byazt.network.NetworkCallbackImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidCompatTest {

    @Test
    public void installChannelIsLoudAndNetworkCallbackIsRegistered() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationChannel channel = AndroidCompat.createNotificationChannel("install");
        AndroidCompat.bypassDndForChannel(channel);
        AndroidCompat.showChannelBadge(channel);
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        notifications.createNotificationChannel(channel);
        // The channel is read back from the service, so the asserts see what NotificationManager
        // kept, not the local object.
        NotificationChannel created = notifications.getNotificationChannel("install");
        // High importance is never passed here, so createNotificationChannel must set it itself.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, created.getImportance());
        assertTrue(created.canBypassDnd());
        assertTrue(created.canShowBadge());

        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCallbackImpl callback = new NetworkCallbackImpl();
        AndroidCompat.requestNetworkWithCallback(connectivity, new NetworkRequest.Builder().build(), callback);
        // The shadow lists the callbacks the ConnectivityManager holds.
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().contains(callback));
    }
}
