/*
 * Decodes messages from the connected peer and forwards them to ServerManager's callback. The type
 * bytes are compared with the MsgType constants in turn. Each matching branch handles its message
 * and returns, and types that match nothing are dropped. DEVICE_NAME, which ClientManager sends
 * right after connecting, becomes onClientConnected. Progress and end counts are parsed as decimal
 * text. A DISCONNECT message and a lost connection both go through MyApp.handleDisconnect, as
 * PASSIVE and ABNORMAL, before onPeerDisconnected.
 */
package com.teldalor.wannengtongbuzhushou.net.socket;

import android.util.Log;

import connection.ConnectionState;

import com.teldalor.wannengtongbuzhushou.MyApp;

import transport.MsgType;

import java.util.Arrays;

public final class ServerSocketListener implements ISocketListener {
    public final ServerManager serverManager;

    public ServerSocketListener(ServerManager serverManager) {
        this.serverManager = serverManager;
    }

    @Override
    public void onReceiveData(byte[] msgType, byte[] payloadLength, byte[] payload) {
        if (Arrays.equals(msgType, MsgType.DEVICE_NAME)) {
            try {
                // The whole payload is the name, for example the manufacturer and model joined by
                // a space as ClientManager builds them, and both sides use UTF-8.
                String deviceName = new String(payload, "UTF-8");
                if (serverManager.serverCallback != null) serverManager.serverCallback.onClientConnected(deviceName);
            } catch (Exception e) {
                Log.e("ServerManager", "Parse device name failed", e);
            }
            return;
        }

        if (Arrays.equals(msgType, MsgType.FILE_PROGRESS)) {
            try {
                int fileIndex = Integer.parseInt(new String(payload, "UTF-8").trim());
                if (serverManager.serverCallback != null) serverManager.serverCallback.onFileProgress(fileIndex);
            } catch (Exception e) {
                Log.e("ServerManager", "Parse file progress failed", e);
            }
            return;
        }

        if (Arrays.equals(msgType, MsgType.FILE_COUNT_END)) {
            try {
                // A count such as " 12 " gives 12 after trim. Non-numeric text is logged, and the
                // callback is not called.
                int count = Integer.parseInt(new String(payload, "UTF-8").trim());
                if (serverManager.serverCallback != null) serverManager.serverCallback.onFileCountEnd(count);
            } catch (Exception e) {
                Log.e("ServerManager", "Parse file count end failed", e);
            }
            return;
        }

        if (Arrays.equals(msgType, MsgType.FILE_CANCEL)) {
            // The payload is not read; the cancel is passed on as an event with no data.
            if (serverManager.serverCallback != null) serverManager.serverCallback.onFileCancel();
            return;
        }

        if (Arrays.equals(msgType, MsgType.DISCONNECT)) {
            MyApp.handleDisconnect(ConnectionState.PASSIVE, false);
            if (serverManager.serverCallback != null) serverManager.serverCallback.onPeerDisconnected();
        }
    }

    @Override
    public void onConnectionLost() {
        Log.w("ServerManager", "Connection lost");
        // An unexpected drop is reported as ABNORMAL, unlike a DISCONNECT message, which is
        // reported as PASSIVE. The callback is then notified in the same way.
        MyApp.handleDisconnect(ConnectionState.ABNORMAL, false);
        if (serverManager.serverCallback != null) serverManager.serverCallback.onPeerDisconnected();
    }
}
