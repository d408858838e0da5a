/*
 * Decodes messages that arrive on the client's connection and forwards them to the ClientManager's
 * callback. The type bytes are compared with the MsgType constants in turn. Each matching branch
 * parses its UTF-8 payload, calls one callback method and returns, so unknown types are ignored. A
 * parse error is logged and the message is dropped. A null callback means no one is notified. A
 * DISCONNECT message and a lost connection both go through MyApp.handleDisconnect before
 * onPeerDisconnected.
 */
package com.teldalor.wannengtongbuzhushou.net.socket;

import android.util.Log;

import connection.ConnectionState;

import com.teldalor.wannengtongbuzhushou.MyApp;

import transport.MsgType;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ClientSocketListener implements ISocketListener {
    public final ClientManager clientManager;

    public ClientSocketListener(ClientManager clientManager) {
        this.clientManager = clientManager;
    }

    @Override
    public void onReceiveData(byte[] msgType, byte[] payloadLength, byte[] payload) {
        if (Arrays.equals(msgType, MsgType.CONNECT_RESULT)) {
            try {
                String result = new String(payload, "UTF-8");
                if (clientManager.clientCallback != null) clientManager.clientCallback.onConnectResult(result);
            } catch (Exception e) {
                Log.e("ClientManager", "Parse connect result failed", e);
            }
            return;
        }

        // Expects a JSON object such as {"count":2,"totalSize":1024,"files":[...]}. A missing key
        // or malformed JSON throws JSONException, so nothing is delivered.
        if (Arrays.equals(msgType, MsgType.FILE_LIST)) {
            try {
                String raw = new String(payload, "UTF-8");
                JSONObject obj = new JSONObject(raw);
                int count = obj.getInt("count");
                long totalSize = obj.getLong("totalSize");
                JSONArray files = obj.getJSONArray("files");
                if (clientManager.clientCallback != null) clientManager.clientCallback.onFileListReceived(files, count, totalSize);
            } catch (Exception e) {
                Log.e("ClientManager", "Parse file list failed", e);
            }
            return;
        }

        if (Arrays.equals(msgType, MsgType.FILE_PROGRESS)) {
            try {
                // The payload is decimal text, and trim removes surrounding whitespace, so "3\n"
                // gives index 3. Text like "abc" throws NumberFormatException, which is only
                // logged.
                int fileIndex = Integer.parseInt(new String(payload, "UTF-8").trim());
                if (clientManager.clientCallback != null) clientManager.clientCallback.onFileProgress(fileIndex);
            } catch (Exception e) {
                Log.e("ClientManager", "Parse file progress failed", e);
            }
            return;
        }

        if (Arrays.equals(msgType, MsgType.FILE_COUNT_END)) {
            try {
                int count = Integer.parseInt(new String(payload, "UTF-8").trim());
                if (clientManager.clientCallback != null) clientManager.clientCallback.onFileCountEnd(count);
            } catch (Exception e) {
                Log.e("ClientManager", "Parse file count end failed", e);
            }
            return;
        }

        // A DISCONNECT sent by the peer is reported as PASSIVE, while an unexpected loss below
        // uses ABNORMAL. The payload is not read here.
        if (Arrays.equals(msgType, MsgType.DISCONNECT)) {
            MyApp.handleDisconnect(ConnectionState.PASSIVE, false);
            if (clientManager.clientCallback != null) clientManager.clientCallback.onPeerDisconnected();
        }
    }

    @Override
    public void onConnectionLost() {
        Log.w("ClientManager", "Connection lost");
        // Reports the ABNORMAL state, then notifies the callback in the same way as a DISCONNECT
        // message.
        MyApp.handleDisconnect(ConnectionState.ABNORMAL, false);
        if (clientManager.clientCallback != null) clientManager.clientCallback.onPeerDisconnected();
    }
}
