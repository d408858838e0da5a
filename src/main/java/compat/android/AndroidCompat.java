package compat.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import com.byazt.network.NetworkCallbackImpl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class AndroidCompat {
    public static AudioFocusRequest.Builder allowDelayedFocusGain(AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(true);
    }

    public static void bypassDndForChannel(NotificationChannel notificationChannel) {
        notificationChannel.setBypassDnd(true);
    }

    public static NotificationChannel createNotificationChannel(String channelId) {
        return new NotificationChannel(channelId, "csj_install", NotificationManager.IMPORTANCE_HIGH);
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static AudioFocusRequest.Builder pauseWhenDucked(AudioFocusRequest.Builder builder) {
        return builder.setWillPauseWhenDucked(true);
    }

    public static void showChannelBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(true);
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void requestNetworkWithCallback(ConnectivityManager connectivityManager, NetworkRequest networkRequest, NetworkCallbackImpl networkCallbackImpl) {
        connectivityManager.requestNetwork(networkRequest, networkCallbackImpl, 5000);
    }

    public static void createSymlink(Path link, Path target, FileAttribute[] attrs) throws IOException {
        Files.createSymbolicLink(link, target, attrs);
    }
}
