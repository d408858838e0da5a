package com.teldalor.wannengtongbuzhushou.activity;

import androidx.constraintlayout.motion.widget.TaskRunnable;

import com.teldalor.wannengtongbuzhushou.net.socket.ServerManager;

import java.nio.charset.StandardCharsets;

import transport.MsgType;

/**
 * The sender's server events while ConnectionActivity shows the QR code. Runs on the server's
 * threads; the screen changes go to the main thread (TaskRunnable kind 12).
 */
public final class SenderConnectCallback implements ServerManager.ServerCallback {
    public final ConnectionActivity activity;

    public SenderConnectCallback(ConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServerStarted() {
        // Started here rather than beside start(): start's own stop() would close it
        ServerManager.getInstance().startHttpServer(0);
        activity.checkAndGenerateQrCode();
    }

    @Override
    public void onClientConnected(String clientName) {
        // Answered from the main thread: the read loop hands this on before ServerManager has
        // stored the new connection, and sendMsg drops a message while it has none
        activity.runOnUiThread(() -> ServerManager.getInstance().sendMsg(MsgType.CONNECT_RESULT, "allow".getBytes(StandardCharsets.UTF_8)));
        activity.runOnUiThread(new TaskRunnable(12, this, clientName));
    }

    @Override
    public void onPeerDisconnected() {
        activity.runOnUiThread(activity::showInitState);
    }

    @Override
    public void onFileProgress(int fileIndex) {
    }

    @Override
    public void onFileCountEnd(int count) {
    }

    @Override
    public void onFileCancel() {
    }
}
