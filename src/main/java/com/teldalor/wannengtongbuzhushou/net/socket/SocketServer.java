package com.teldalor.wannengtongbuzhushou.net.socket;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import transport.MsgType;

/**
 * The receiver's view of the socket channel: ClientManager takes a SocketCallback as its client
 * callback and hands it the sender's manifest as a FILE_LIST frame and the peer's disconnect.
 */
public final class SocketServer {
    private SocketServer() {
    }

    public abstract static class SocketCallback implements ClientManager.ClientCallback {
        /** data is the manifest encoded again as JSON with count, totalSize and files. */
        public abstract void onDataReceived(byte[] msgType, byte[] msgId, byte[] data);

        public abstract void onDisconnected();

        @Override
        public void onFileListReceived(JSONArray files, int totalCount, long totalSize) {
            try {
                JSONObject manifest = new JSONObject();
                manifest.put("count", totalCount);
                manifest.put("totalSize", totalSize);
                manifest.put("files", files);
                onDataReceived(MsgType.FILE_LIST, new byte[0], manifest.toString().getBytes(StandardCharsets.UTF_8));
            } catch (JSONException ignored) {
                // put with a non-null key and finite numbers does not throw
            }
        }

        @Override
        public void onPeerDisconnected() {
            onDisconnected();
        }

        @Override
        public void onConnectionFailed() {
        }

        @Override
        public void onConnectResult(String info) {
        }

        @Override
        public void onFileProgress(int fileIndex) {
        }

        @Override
        public void onFileCountEnd(int count) {
        }
    }
}
