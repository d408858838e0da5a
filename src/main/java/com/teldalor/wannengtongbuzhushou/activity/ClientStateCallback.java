package com.teldalor.wannengtongbuzhushou.activity;

import android.widget.Toast;

import androidx.constraintlayout.motion.widget.TaskRunnable;

import com.teldalor.wannengtongbuzhushou.net.socket.ClientManager;

import org.json.JSONArray;

/**
 * The receiver's client events while ConnectionActivity connects to the scanned sender. Runs on
 * the socket threads; the sender's answer is handled on the main thread (TaskRunnable kind 13).
 * It stays the client's callback until the receiving page installs its own.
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

    /** A file list that came before the receiving page listened, kept until handOn. */
    JSONArray files;
    private int totalCount;
    private long totalSize;
    private ClientManager.ClientCallback next;

    @Override
    public synchronized void onFileListReceived(JSONArray files, int totalCount, long totalSize) {
        if (next != null) {
            next.onFileListReceived(files, totalCount, totalSize);
            return;
        }
        this.files = files;
        this.totalCount = totalCount;
        this.totalSize = totalSize;
    }

    /** ReceivingActivity's callback takes over: a list kept until now goes on to it. */
    public synchronized void handOn(ClientManager.ClientCallback next) {
        this.next = next;
        if (files != null) next.onFileListReceived(files, totalCount, totalSize);
    }

    @Override
    public void onFileProgress(int fileIndex) {
    }

    @Override
    public void onFileCountEnd(int count) {
    }
}
