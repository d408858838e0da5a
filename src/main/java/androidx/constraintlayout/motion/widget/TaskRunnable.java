/*
 * Packs a kind code, a target and an argument into one Runnable, so a single class can carry many
 * different deferred tasks. run switches on kind and casts target and argument to the types that
 * branch expects, so the caller must pair them correctly or run throws ClassCastException. Cases
 * 12 and 13 update a ConnectionActivity after a sender connects or a receiver's allow or deny
 * answer arrives, and case 15 hands an accepted socket to ServerManager. Case 16 runs a blocking
 * framed socket read loop with a heartbeat schedule, and every other kind forwards its pair to a
 * static method.
 */
package androidx.constraintlayout.motion.widget;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.constraintlayout.helper.widget.DispatchRunnable;

import com.teldalor.wannengtongbuzhushou.MyApp;
import com.teldalor.wannengtongbuzhushou.activity.ConnectionActivity;
import com.teldalor.wannengtongbuzhushou.activity.ReceivingActivity;
import com.teldalor.wannengtongbuzhushou.activity.SenderConnectCallback;
import com.teldalor.wannengtongbuzhushou.activity.ClientStateCallback;
import com.teldalor.wannengtongbuzhushou.net.socket.ISocketListener;
import com.teldalor.wannengtongbuzhushou.net.socket.ServerManager;
import com.teldalor.wannengtongbuzhushou.utils.CommonUtil;
import com.reyun.plugin.oaid.IGetter;
import com.reyun.plugin.oaid.impl.HonorImpl;
import com.reyun.plugin.oaid.impl.HuaweiImpl;
import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppAchieveLevelModel;
import com.reyun.solar.engine.infos.SEAppAdButtonClickModel;
import com.reyun.solar.engine.infos.SEAppAdShowEndModel;
import com.reyun.solar.engine.infos.SEAppAdShowStartModel;
import com.reyun.solar.engine.infos.SEAppCostCoinsModel;
import com.reyun.solar.engine.infos.SEAppEndPlayModel;
import com.reyun.solar.engine.infos.SEAppGameInitInfoModel;
import com.reyun.solar.engine.infos.SEAppGetCoinsModel;
import com.reyun.solar.engine.partner.StrategyBuilder;

import transport.SocketReader;
import transport.MsgType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketException;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; 14 and any value outside 12 to 28 fall to the default, which
     * expects a String target and a JSONObject argument.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Whether the socket listener is told that the connection was lost
        boolean notifyLost = true;
        switch (kind) {
            case 12:
                final SenderConnectCallback senderConnectCallback = (SenderConnectCallback) target;
                final String peer = (String) argument;
                final ConnectionActivity connectionActivity = senderConnectCallback.activity;
                connectionActivity.peerDevice = peer;
                MyApp.setGlobalConnected(true, "sender", peer, CommonUtil.getLocalIpAddress(), "");
                // With autoTransfer set, the activity closes instead of showing the connected
                // state; the isFinishing check keeps finish from being called on an activity
                // already closing.
                if (connectionActivity.autoTransfer) {
                    if (!connectionActivity.isFinishing()) {
                        connectionActivity.finish();
                    }
                } else {
                    connectionActivity.showConnectedSenderState(peer);
                }
                return;
            case 13:
                ClientStateCallback clientStateCallback = (ClientStateCallback) target;
                String state = (String) argument;
                // Only the exact string "allow" counts as acceptance; null, a different case or
                // any other value takes the refusal branch.
                boolean isAllowed = "allow".equals(state);
                ConnectionActivity activity = clientStateCallback.activity;
                if (isAllowed) {
                    MyApp.setGlobalConnected(true, "receiver", activity.peerDevice, activity.peerIp, activity.peerHttpPort);
                    Intent receivingIntent = new Intent(activity, ReceivingActivity.class);
                    receivingIntent.putExtra("serverUrl", "http://" + activity.peerIp + ":" + activity.peerHttpPort);
                    activity.startActivity(receivingIntent);
                    // The activity finishes after starting ReceivingActivity, so the receiving
                    // screen replaces it rather than stacking on it.
                    activity.finish();
                } else {
                    Toast.makeText(activity, "对方拒绝了连接", Toast.LENGTH_SHORT).show();
                    activity.showInitState();
                }
                return;
            case 15:
                ServerManager.handleClient((ServerManager) target, (Socket) argument);
                return;
            case 16:
                SocketReader reader = (SocketReader) target;
                ISocketListener listener = (ISocketListener) argument;
                // State is reset before scheduling, so the heartbeat task starts from zero missed
                // beats; it first runs 5 seconds after this point and then every 5 seconds.
                reader.running = true;
                reader.missedHeartbeats.set(0);
                reader.heartbeatExecutor = Executors.newSingleThreadScheduledExecutor();
                reader.heartbeatExecutor.scheduleAtFixedRate(new DispatchRunnable(reader, 15), 5, 5, TimeUnit.SECONDS);
                // hadError becomes true only when the payload stream ends early, and it decides
                // notifyLost on the exits that do not keep the default.
                boolean hadError = false;
                // Each frame: 4-byte type, 4-byte big-endian length, then the payload
                while (true) {
                    try {
                        if (!reader.running || reader.input == null) {
                            // Every path that sets hadError breaks at once, so hadError is still
                            // false here, and a stop through running or a null input skips
                            // onConnectionLost.
                            notifyLost = hadError;
                            break;
                        }
                        byte[] msgKind = new byte[4];
                        int read = readFully(reader.input, msgKind);
                        // An end of stream while reading the type leaves notifyLost true, so the
                        // listener is told the connection was lost.
                        if (read < 0) {
                            reader.running = false;
                            break;
                        }
                        // readFully returns 4 or -1, so a short read cannot happen; an unknown
                        // type is skipped without reading a length, so the next 4 bytes are read
                        // as a new type.
                        if (read >= 4 && MsgType.isValid(msgKind)) {
                            byte[] lenBuf = new byte[4];
                            int lenRead = readFully(reader.input, lenBuf);
                            if (lenRead < 0) {
                                reader.running = false;
                                break;
                            }
                            if (lenRead >= 4) {
                                // Each byte is masked with 0xff because Java bytes are signed;
                                // bytes 00 00 01 02 give 258.
                                int len = ((lenBuf[0] & 0xff) << 24) | ((lenBuf[1] & 0xff) << 16) | ((lenBuf[2] & 0xff) << 8) | (lenBuf[3] & 0xff);
                                // A length whose first byte has its top bit set, such as 0x80, is
                                // negative; stopping here keeps notifyLost true.
                                if (len < 0) {
                                    Log.e("SocketService", "Invalid frame length: " + len);
                                    reader.running = false;
                                    break;
                                }
                                byte[] data;
                                if (len > 0) {
                                    // The payload is collected as it arrives rather than allocated up front
                                    int chunkSize = Math.min(len, 8192);
                                    ByteArrayOutputStream payload = new ByteArrayOutputStream(chunkSize);
                                    byte[] chunk = new byte[chunkSize];
                                    int bytesRead = 0;
                                    while (bytesRead < len) {
                                        // Each read is capped to the bytes still owed, so bytes of
                                        // the next frame are never consumed as payload.
                                        int n = reader.input.read(chunk, 0, Math.min(chunk.length, len - bytesRead));
                                        if (n < 0) {
                                            reader.running = false;
                                            hadError = true;
                                            break;
                                        }
                                        payload.write(chunk, 0, n);
                                        bytesRead += n;
                                    }
                                    // Reached with hadError true after the stream ends
                                    // mid-payload, which notifies the listener, or with it false
                                    // if running was cleared elsewhere while reading.
                                    if (!reader.running) {
                                        notifyLost = hadError;
                                        break;
                                    }
                                    data = payload.toByteArray();
                                } else {
                                    data = new byte[0];
                                }

                                // A PING is answered with an empty PONG, and a PONG clears the
                                // missed-heartbeat count; only other types reach the listener,
                                // together with the raw length bytes.
                                if (Arrays.equals(msgKind, MsgType.PING)) {
                                    reader.send(MsgType.PONG, new byte[0]);
                                } else if (Arrays.equals(msgKind, MsgType.PONG)) {
                                    reader.missedHeartbeats.set(0);
                                } else if (listener != null) {
                                    listener.onReceiveData(msgKind, lenBuf, data);
                                }
                            }
                        }
                    } catch (SocketException e) {
                        // A SocketException while running, other than one with the message "Socket
                        // closed", is logged and keeps notifyLost true; otherwise notifyLost takes
                        // hadError, which is false at this point.
                        if (reader.running && !"Socket closed".equals(e.getMessage())) {
                            Log.e("SocketService", "Socket error: " + e.getMessage());
                        } else {
                            notifyLost = hadError;
                        }
                        reader.running = false;
                        break;
                    } catch (Exception e) {
                        // Any other exception is logged and keeps notifyLost true.
                        Log.e("SocketService", "Unexpected error in socket read loop", e);
                        reader.running = false;
                        break;
                    }
                }
                // The reader is closed on every exit from the loop, and this happens before the
                // listener hears of the loss.
                reader.close();
                if (notifyLost && listener != null) {
                    listener.onConnectionLost();
                }
                return;
            case 17:
                // This case and all the ones after it only cast target and argument to the listed
                // types and pass them to a static method; nothing else runs in them.
                HonorImpl.c((HonorImpl) target, (IGetter) argument);
                return;
            case 18:
                HuaweiImpl.a((HuaweiImpl) target, (IGetter) argument);
                return;
            case 19:
                SolarEngineManager.r((SolarEngineManager) target, (SEAppEndPlayModel) argument);
                return;
            case 20:
                SolarEngineManager.k((SEAppAdButtonClickModel) target, (StrategyBuilder) argument);
                return;
            case 21:
                SolarEngineManager.i0((SolarEngineManager) target, (SEAppGetCoinsModel) argument);
                return;
            case 22:
                SolarEngineManager.j0((SEAppAdShowEndModel) target, (StrategyBuilder) argument);
                return;
            case 23:
                SolarEngineManager.E((SolarEngineManager) target, (SEAppAchieveLevelModel) argument);
                return;
            case 24:
                SolarEngineManager.a((String) target, (JSONArray) argument);
                return;
            case 25:
                SolarEngineManager.V((SolarEngineManager) target, (SEAppCostCoinsModel) argument);
                return;
            case 26:
                SolarEngineManager.W((SEAppAdShowStartModel) target, (StrategyBuilder) argument);
                return;
            case 27:
                SolarEngineManager.k0((SEAppGameInitInfoModel) target, (StrategyBuilder) argument);
                return;
            case 28:
                SolarEngineManager.w((SolarEngineManager) target, (SEAppAdShowStartModel) argument);
                return;
            default:
                // Also receives kind 14 and any value outside 12 to 28, so those must carry a
                // String and a JSONObject.
                SolarEngineManager.d0((String) target, (JSONObject) argument);
                return;
        }
    }

    /** Reads until buf is full (a header may arrive in pieces); -1 if the stream ends first. */
    private static int readFully(InputStream in, byte[] buf) throws IOException {
        // Bytes already read are dropped when the stream ends, so 2 of 4 header bytes followed by
        // end of stream give -1; an empty buf returns 0 at once.
        for (int off = 0; off < buf.length; ) {
            int n = in.read(buf, off, buf.length - off);
            if (n < 0) return -1;
            off += n;
        }
        return buf.length;
    }
}
