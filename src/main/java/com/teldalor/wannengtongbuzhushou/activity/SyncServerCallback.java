package com.teldalor.wannengtongbuzhushou.activity;

import com.teldalor.wannengtongbuzhushou.net.socket.ServerManager;

/**
 * The sender's server events during a transfer, installed by SyncQueueActivity once the manifest
 * is out. Acks can come before SendingActivity opens, so the counts are kept here and the page
 * reads them when it attaches.
 */
public final class SyncServerCallback implements ServerManager.ServerCallback {
    /** Files the receiver has handled so far: the last acked index plus one. */
    volatile int handledCount;
    /** The receiver's count of files received, or -1 until TRANSFER_COMPLETE. */
    volatile int receivedCount = -1;
    volatile boolean peerDisconnected;
    SendingActivity activity;

    @Override
    public void onFileProgress(int fileIndex) {
        handledCount = Math.max(handledCount, fileIndex + 1);
        refresh();
    }

    @Override
    public void onFileCountEnd(int count) {
        receivedCount = count;
        refresh();
    }

    @Override
    public void onPeerDisconnected() {
        peerDisconnected = true;
        refresh();
    }

    @Override
    public void onClientConnected(String clientName) {
    }

    @Override
    public void onFileCancel() {
    }

    @Override
    public void onServerStarted() {
    }

    private void refresh() {
        SendingActivity page = activity;
        if (page != null) {
            page.runOnUiThread(page::updateProgress);
        }
    }
}
