package com.teldalor.wannengtongbuzhushou;

import android.app.Application;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.brivatec.gremorelib.AdManager;
import com.teldalor.wannengtongbuzhushou.base.AppViewModel;
import com.teldalor.wannengtongbuzhushou.net.socket.ClientManager;
import com.teldalor.wannengtongbuzhushou.net.socket.ServerManager;
import com.teldalor.wannengtongbuzhushou.utils.SPUtil;

import connection.ConnectionState;
import transport.MsgType;

/**
 * The Application: holds the app view model and the connection state that every screen reads
 * (LiveData here, and the same values under SPUtil isConnected / currentRole /
 * connectedDeviceName), and starts the ad SDK.
 */
public class MyApp extends Application {
    private static final String TAG = "MyApp";

    public static MyApp instance;
    public static AppViewModel appViewModel;
    public static final MutableLiveData<Boolean> globalConnected = new MutableLiveData<>(false);
    /** "sender", "receiver", or "" when not connected. */
    public static final MutableLiveData<String> globalRole = new MutableLiveData<>("");

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Before any ad call; the SDK itself starts once the user has agreed to the policy.
        AdManager.init(this);
        // A process starts unconnected, whatever the last run left stored.
        setGlobalConnected(false, "", "", "", "");
        appViewModel = new AppViewModel(this);
    }

    public static void setGlobalConnected(boolean connected, String role, String deviceName, String ip, String httpPort) {
        setLiveValue(globalConnected, connected);
        setLiveValue(globalRole, connected ? role : "");
        SPUtil.setBoolean("isConnected", connected);
        SPUtil.set("currentRole", connected ? role : "");
        SPUtil.set("connectedDeviceName", connected && deviceName != null ? deviceName : "");
        SPUtil.set("connectedIp", connected && ip != null ? ip : "");
        SPUtil.set("connectedHttpPort", connected && httpPort != null ? httpPort : "");
    }

    /**
     * Ends the connection, whoever ended it: ACTIVE (this side) tells the peer first, PASSIVE (the
     * peer said so) and ABNORMAL (lost) do not. fromUser is true when the user asked for it.
     */
    public static void handleDisconnect(ConnectionState state, boolean fromUser) {
        Log.i(TAG, "disconnect " + state + (fromUser ? " by user" : ""));
        ServerManager server = ServerManager.getInstance();
        ClientManager client = ClientManager.getInstance();
        if (state.notifyPeer) {
            server.sendMsg(MsgType.DISCONNECT, new byte[0]);
            client.sendMsg(MsgType.DISCONNECT, new byte[0]);
            // sendMsg writes on a thread of its own: stop once the frame is out, unless a new
            // connection has been started meanwhile (a page that closed may only have cleared the
            // client's callback)
            int port = server.getActualPort();
            ClientManager.ClientCallback callback = client.getClientCallback();
            new Thread(() -> {
                // A real wait (Thread.sleep, not SystemClock.sleep): the send threads must run first
                try {
                    Thread.sleep(200);
                } catch (InterruptedException ignored) {
                }
                if (port > 0 && server.getActualPort() == port) server.stop();
                if (client.getClientCallback() == callback || client.getClientCallback() == null) client.stop();
            }).start();
        } else {
            server.stop();
            client.stop();
        }
        if (appViewModel != null) appViewModel.closeRecords();
        setGlobalConnected(false, "", "", "", "");
    }

    /** setValue on the main thread, postValue from any other. */
    public static <T> void setLiveValue(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
