/*
 * Runs the client side of the socket link. start connects on a background thread, wraps the socket
 * in a SocketReader that reports to a ClientSocketListener, and sends the device name as the first
 * message. sendMsg sends each outgoing message on its own thread. Incoming messages reach the UI
 * through the ClientCallback, which the listener reads from this object. getInstance returns the
 * single shared instance. stop closes the current reader and clears it, so later sends are
 * dropped.
 */
package com.teldalor.wannengtongbuzhushou.net.socket;

import android.util.Log;

import transport.MsgType;
import transport.SocketReader;

import java.net.InetSocketAddress;
import java.net.Socket;

import org.json.JSONArray;

public class ClientManager {
    private static final String TAG = "ClientManager";

    private static ClientManager instance;
    private SocketReader socketService;

    public static synchronized ClientManager getInstance() {
        if (instance == null) {
            instance = new ClientManager();
        }
        return instance;
    }

    private final ISocketListener socketListener = new ClientSocketListener(this);

    ClientCallback clientCallback;

    public ClientCallback getClientCallback() {
        return clientCallback;
    }

    /**
     * Reads the field once, so the new thread sends through the reader that existed at call time.
     * If there is no connection, the message is silently dropped.
     */
    public void sendMsg(byte[] type, byte[] payload) {
        SocketReader service = socketService;
        if (service == null) return;
        new Thread(() -> service.sendMessage(type, payload)).start();
    }

    public void setClientCallback(ClientCallback clientCallback) {
        this.clientCallback = clientCallback;
    }

    /**
     * Any earlier reader is closed first and followed by a pause; the connect itself times out
     * after 5000 ms. Any failure, such as a timeout, an unknown host or a close error, is logged
     * and reported through onConnectionFailed.
     */
    public void start(String serverIp, int serverPort) {
        new Thread(() -> {
            try {
                if (socketService != null) {
                    socketService.close();
                    Thread.sleep(2000); // 等待2秒的线程静默时间
                }
                Socket socket = new Socket();
                socket.connect(new InetSocketAddress(serverIp, serverPort), 5000);
                if (socket.isConnected()) {
                    socketService = new SocketReader(socket, socketListener);
                    // The name is the manufacturer and the model joined by one space.
                    // ServerSocketListener passes this UTF-8 text unchanged to onClientConnected.
                    String deviceName = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
                    socketService.sendMessage(MsgType.DEVICE_NAME, deviceName.getBytes("UTF-8"));
                }
            } catch (Exception e) {
                Log.e(TAG, "Connect failed: " + e.getMessage(), e);
                if (clientCallback != null) clientCallback.onConnectionFailed();
            }
        }).start();
    }

    public void stop() {
        try {
            if (socketService != null) socketService.close();
        } catch (Exception e) {
            Log.e(TAG, "stop failed", e);
        }
        socketService = null;
    }

    public interface ClientCallback {

        void onConnectionFailed();
        void onConnectResult(String info);
        void onFileListReceived(JSONArray files, int totalCount, long totalSize);
        void onFileProgress(int fileIndex);
        void onFileCountEnd(int count);
        void onPeerDisconnected();
    }
}
