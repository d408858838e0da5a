/*
 * Runs a sender and a receiver ConnectionActivity in one Robolectric process over real loopback
 * sockets. connect() chains the helpers: wifiOnLoopback gives the sender an address, the sender
 * starts its server and draws a QR, decodeQr reads the QR back with zxing, and scan passes the
 * text through ScanActivity's camera callback and returns the result to the receiver. Throughout,
 * idleUntil pumps the main looper while the socket threads work. ServerManager and ClientManager
 * are singletons shared across tests, so stopBothEnds runs after each test. Other tests replace
 * the sender with a bare ServerSocket using the same framing: a 4-byte type, a 4-byte length, then
 * the payload.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.teldalor.wannengtongbuzhushou.MyApp;
import com.teldalor.wannengtongbuzhushou.net.socket.ClientManager;
import com.teldalor.wannengtongbuzhushou.net.socket.ServerManager;
import com.teldalor.wannengtongbuzhushou.utils.CommonUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import transport.MsgType;

/** Two phones in one process: the sender's screen shows its QR, the receiver's scans it and connects. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionFlowTest {
    /**
     * Runs after every test, including failed ones, so the next test's ports and callbacks start
     * clear.
     */
    @After
    public void stop() throws InterruptedException {
        stopBothEnds();
    }

    /**
     * Both singletons outlive the test: drop its callbacks, stop both ends and let their read loops
     * end, so that none of them calls back into (or stops) the next test's connection.
     */
    public static void stopBothEnds() throws InterruptedException {
        // Clears the callbacks before stopping, so events raised while the sockets close reach no
        // activity of this test.
        ServerManager.getInstance().setServerCallback(null);
        ClientManager.getInstance().setClientCallback(null);
        ServerManager.getInstance().stop();
        ClientManager.getInstance().stop();
        // Waits up to 250 × 20 ms (about 5 s) for every thread named "SocketService" to end. After
        // that it returns without failing.
        for (int i = 0; i < 250 && Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> "SocketService".equals(t.getName())); i++) {
            Thread.sleep(20);
        }
    }

    /** The local address the app reads from Wi-Fi: this machine's loopback. */
    private static void wifiOnLoopback() throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /**
     * Each round runs main-looper tasks due within 100 ms of shadow time, then sleeps 20 ms of
     * real time so socket threads can progress. After 750 rounds (about 15 s real time) the final
     * assertion fails.
     */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * setup() creates, starts and resumes the activity. The controller is not kept, so these
     * activities are never paused or destroyed here.
     */
    static ConnectionActivity open(String role) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnectionActivity.class).putExtra("role", role);
        return Robolectric.buildActivity(ConnectionActivity.class, intent).setup().get();
    }

    /** What zxing reads from the sender's QR bitmap. */
    static String decodeQr(ConnectionActivity sender) throws Exception {
        // Reads the QR from the image view, which must hold a BitmapDrawable; any other drawable
        // makes the cast throw.
        Bitmap bitmap = ((BitmapDrawable) sender.binding.ivQrcode.getDrawable()).getBitmap();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // PURE_BARCODE tells the reader that the image holds only the code, so it decodes without
        // searching for finder patterns.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** Opens ScanActivity as the receiver's 开始扫码 does and hands its camera callback the text. */
    static Intent scan(ConnectionActivity receiver, String text) throws Exception {
        // The receiver's action button starts ScanActivity for a result, which the shadow records.
        receiver.binding.btnAction.performClick();
        Intent scanIntent = shadowOf(receiver).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scanIntent.getComponent().getClassName());
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, scanIntent).setup().get();
        // A null barcodeView means the scanner started without camera permission.
        if (scanner.barcodeView == null) {
            // Without the camera permission the scanner waits behind its grant button
            assertEquals(View.VISIBLE, scanner.binding.layoutNoPermission.getVisibility());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            scanner.binding.btnGrantCameraPermission.performClick();
            assertEquals(View.GONE, scanner.binding.layoutNoPermission.getVisibility());
        }
        // BarcodeView keeps the decode callback in a private field. Calling it directly stands in
        // for a camera frame that decoded to the given text.
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(scanner.barcodeView.getBarcodeView()))
                .barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        Intent result = shadowOf(scanner).getResultIntent();
        // Delivers the scanner's result to the receiver as onActivityResult, which parses the text
        // and connects.
        shadowOf(receiver).receiveResult(scanIntent, Activity.RESULT_OK, result);
        return result;
    }

    /** The sender shows its QR, the receiver scans it and is admitted: {sender, receiver}. */
    static ConnectionActivity[] connect() throws Exception {
        wifiOnLoopback();
        ConnectionActivity sender = open("sender");
        sender.binding.btnAction.performClick();
        // The spinner goes away once the server is listening and the QR is drawn; decoding earlier
        // would read no image.
        idleUntil(() -> sender.binding.progressLoading.getVisibility() == View.GONE);
        ConnectionActivity receiver = open("receiver");
        scan(receiver, decodeQr(sender));
        // Connected means the sender shows its connected layout and the receiver has finished,
        // handing off to ReceivingActivity.
        idleUntil(() -> sender.binding.layoutConnectedSender.getVisibility() == View.VISIBLE && receiver.isFinishing());
        return new ConnectionActivity[]{sender, receiver};
    }

    @Test
    public void receiverScansSendersQrIsAdmittedAndEitherSideDisconnects() throws Exception {
        ConnectionActivity[] ends = connect();
        ConnectionActivity sender = ends[0];
        ConnectionActivity receiver = ends[1];
        ServerManager server = ServerManager.getInstance();
        // The expected QR text is rebuilt from the live ports and the URI-encoded device name, so
        // the field order is pinned too.
        assertEquals("wanneng-transfer://connect?ip=127.0.0.1&port=" + server.getActualPort() + "&http="
                + server.getHttpPort() + "&device=" + Uri.encode(CommonUtil.getDeviceName()), decodeQr(sender));
        // The sender shows the peer as MANUFACTURER + " " + MODEL.
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, sender.binding.tvConnectedDeviceSender.getText().toString());
        assertEquals(CommonUtil.getDeviceName(), receiver.peerDevice);
        Intent receiving = shadowOf(receiver).getNextStartedActivity();
        assertEquals(ReceivingActivity.class.getName(), receiving.getComponent().getClassName());
        // The receiving page is given the sender's HTTP port on loopback.
        assertEquals("http://127.0.0.1:" + server.getHttpPort(), receiving.getStringExtra("serverUrl"));
        assertEquals(Boolean.TRUE, MyApp.globalConnected.getValue());

        sender.binding.btnDisconnect.performClick();
        // A disconnect from the sender must stop its server and clear the global connected flag.
        idleUntil(() -> !server.isRunning() && !Boolean.TRUE.equals(MyApp.globalConnected.getValue()));
        assertEquals(View.VISIBLE, sender.binding.layoutInit.getVisibility());
    }

    @Test
    public void badQrAndMissingAddressAreShown() throws Exception {
        // This test never calls wifiOnLoopback, so the sender has no address: it shows a toast and
        // must not start the server.
        ConnectionActivity sender = open("sender");
        sender.binding.btnAction.performClick();
        assertEquals("请确认WiFi已连接", ShadowToast.getTextOfLatestToast());
        assertFalse(ServerManager.getInstance().isRunning());

        ConnectionActivity receiver = open("receiver");
        // A link with no ip or port must be rejected and leave the receiver on its start layout.
        scan(receiver, "wanneng-transfer://connect?device=x");
        assertEquals("二维码格式无效", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, receiver.binding.layoutInit.getVisibility());

        // A sender that answers anything but "allow"
        try (ServerSocket refusing = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            scan(receiver, "wanneng-transfer://connect?ip=127.0.0.1&port=" + refusing.getLocalPort() + "&http=1");
            try (Socket peer = refusing.accept()) {
                // Reads the receiver's hello frame and replies with "deny".
                answer(peer, "deny");
                idleUntil(() -> "对方拒绝了连接".equals(ShadowToast.getTextOfLatestToast()));
            }
        }
        assertEquals(View.VISIBLE, receiver.binding.layoutInit.getVisibility());
        assertFalse(Boolean.TRUE.equals(MyApp.globalConnected.getValue()));
    }

    /** A bare sender: reads the receiver's device name, answers it, and hands back what follows. */
    private static DataInputStream answer(Socket peer, String result) throws Exception {
        DataInputStream in = new DataInputStream(peer.getInputStream());
        // Skips the hello frame's 4-byte type, then its payload, whose length is the int that
        // follows.
        in.skipBytes(4);
        in.skipBytes(in.readInt());
        DataOutputStream out = new DataOutputStream(peer.getOutputStream());
        out.write(MsgType.CONNECT_RESULT);
        // Writes the char count as the length. This equals the byte count only for ASCII replies
        // such as "allow" and "deny".
        out.writeInt(result.length());
        out.write(result.getBytes());
        return in;
    }

    @Test
    public void receiversDisconnectOnItsWaitingPageTellsTheSender() throws Exception {
        try (ServerSocket sender = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            ConnectionActivity receiver = open("receiver");
            scan(receiver, "wanneng-transfer://connect?ip=127.0.0.1&port=" + sender.getLocalPort() + "&http=1");
            try (Socket peer = sender.accept()) {
                // A 10 s read timeout turns a missing frame into a test failure instead of a hang.
                peer.setSoTimeout(10000);
                DataInputStream in = answer(peer, "allow");
                // After "allow" the receiver finishes and starts ReceivingActivity, which the test
                // then builds.
                idleUntil(receiver::isFinishing);
                Intent intent = shadowOf(receiver).getNextStartedActivity();
                ReceivingActivity receiving = Robolectric.buildActivity(ReceivingActivity.class, intent).setup().get();
                receiving.binding.tvCancel.performClick();
                AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
                assertEquals("确定要断开当前连接吗？", shadowOf(ask).getMessage().toString());
                // Confirming disconnects. Idling the looper runs the posted teardown before the
                // finish and flag checks.
                ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                ShadowLooper.idleMainLooper();
                assertTrue(receiving.isFinishing());
                assertFalse(Boolean.TRUE.equals(MyApp.globalConnected.getValue()));
                // The sender is told, past any heartbeat
                byte[] type = new byte[4];
                // Skips heartbeat frames until the first frame of another type, which must be
                // DISCONNECT.
                do {
                    in.readFully(type);
                    in.skipBytes(in.readInt());
                } while (Arrays.equals(type, MsgType.PING));
                assertArrayEquals(MsgType.DISCONNECT, type);
                // ... and then closes its end
                try {
                    // Reads until end of stream. A read timeout instead of EOF would throw
                    // SocketTimeoutException and fail the test.
                    while (true) {
                        in.readFully(type);
                        in.skipBytes(in.readInt());
                    }
                } catch (EOFException closed) {
                    // the receiver's socket is closed
                }
            }
        }
    }

    @Test
    public void leavingThePageDropsTheCallbackBoundToIt() throws Exception {
        wifiOnLoopback();
        // The intent names no component; buildActivity fills it in from the class.
        ActivityController<ConnectionActivity> sender = Robolectric.buildActivity(ConnectionActivity.class,
                new Intent().putExtra("role", "sender")).setup();
        sender.get().binding.btnAction.performClick();
        idleUntil(() -> sender.get().binding.progressLoading.getVisibility() == View.GONE);
        // Back, then the full pause, stop and destroy sequence, as leaving the page would do.
        sender.get().binding.ivBack.performClick();
        sender.pause().stop().destroy();
        // Destroying the page must clear the server callback bound to it, so the singleton holds
        // no reference to the dead activity.
        assertNull(ServerManager.getInstance().getServerCallback());
    }
}
