package com.teldalor.wannengtongbuzhushou.activity;

import android.widget.Toast;

import androidx.constraintlayout.motion.widget.TaskRunnable;

import com.teldalor.wannengtongbuzhushou.net.socket.ClientManager;

import org.json.JSONArray;

/**
 * The receiver's client events while ConnectionActivity connects to the scanned sender. Runs on
 * the socket threads; the sender's answer is handled on the main thread (TaskRunnable kind 13).
 */
public final class ClientStateCallback implements ClientManager.ClientCallback {
    public final ConnectionActivity activity;

    public ClientStateCallback(ConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnectResult(String info) {
        activity.runOnUiThread(new TaskRunnable(13, this, info));
    }

    @Override
    public void onConnectionFailed() {
        activity.runOnUiThread(() -> {
            Toast.makeText(activity, "连接失败，请重试", Toast.LENGTH_SHORT).show();
            activity.showInitState();
        });
    }

    @Override
    public void onPeerDisconnected() {
        activity.runOnUiThread(activity::showInitState);
    }

    @Override
    public void onFileListReceived(JSONArray files, int totalCount, long totalSize) {
    }

    @Override
    public void onFileProgress(int progressChar) {
    }

    @Override
    public void onFileCountEnd(int count) {
    }
}
