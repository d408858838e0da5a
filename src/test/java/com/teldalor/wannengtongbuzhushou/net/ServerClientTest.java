/*
 * Runs both ends of the socket channel and the sender's HTTP file server in this process over
 * loopback. The first test records each end's callback events, walks the client through being let
 * in, then ends the connection from this side. It waits until both ends have stopped and the
 * global connected flag is false. The second test registers files with FileController and checks
 * the download route's answer for a present file, a missing file, an id never registered and an
 * unknown path.
 */
package com.teldalor.wannengtongbuzhushou.net;

import static com.teldalor.wannengtongbuzhushou.net.SocketReaderTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Build;

import com.teldalor.wannengtongbuzhushou.MyApp;
import com.teldalor.wannengtongbuzhushou.activity.ConnectionFlowTest;
import com.teldalor.wannengtongbuzhushou.net.http.FileController;
import com.teldalor.wannengtongbuzhushou.net.socket.ClientManager;
import com.teldalor.wannengtongbuzhushou.net.socket.ServerManager;

import connection.ConnectionState;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import transport.MsgType;

/** Both ends of the socket channel and the sender's file server in one process, over loopback. */
@RunWith(RobolectricTestRunner.class)
public class ServerClientTest {
    /**
     * Callbacks fire on the managers' threads while the test thread polls, hence the thread-safe
     * lists.
     */
    private final List<String> serverEvents = new CopyOnWriteArrayList<>();
    private final List<String> clientEvents = new CopyOnWriteArrayList<>();

    @After
    public void stop() throws InterruptedException {
        ConnectionFlowTest.stopBothEnds();
    }

    @Test
    public void receiverIsAdmittedAndActiveDisconnectEndsBothSides() throws Exception {
        ServerManager server = ServerManager.getInstance();
        // Only the connect, start and peer-gone events are recorded. No files travel in this test,
        // so the progress callbacks stay empty.
        server.setServerCallback(new ServerManager.ServerCallback() {
            public void onClientConnected(String clientName) { serverEvents.add("connected " + clientName); }
            public void onFileProgress(int fileIndex) { }
            public void onFileCountEnd(int count) { }
            public void onFileCancel() { }
            public void onServerStarted() { serverEvents.add("started"); }
            public void onPeerDisconnected() { serverEvents.add("peer gone"); }
        });
        ClientManager client = ClientManager.getInstance();
        client.setClientCallback(new ClientManager.ClientCallback() {
            public void onConnectionFailed() { clientEvents.add("failed"); }
            public void onConnectResult(String info) { clientEvents.add("result " + info); }
            public void onFileListReceived(JSONArray files, int totalCount, long totalSize) { }
            public void onFileProgress(int fileIndex) { }
            public void onFileCountEnd(int count) { }
            public void onPeerDisconnected() { clientEvents.add("peer gone"); }
        });
        server.start(0);
        waitFor(() -> server.getActualPort() > 0);
        client.start("127.0.0.1", server.getActualPort());
        // The name the server reports on connect is the client device's manufacturer and model
        // joined by a space.
        String name = Build.MANUFACTURER + " " + Build.MODEL;
        waitFor(() -> serverEvents.contains("connected " + name));
        // The server answers with CONNECT_RESULT and the UTF-8 payload "allow". The client passes
        // that text to onConnectResult.
        server.sendMsg(MsgType.CONNECT_RESULT, "allow".getBytes("UTF-8"));
        waitFor(() -> clientEvents.contains("result allow"));
        // Marks the pair as connected, so handleDisconnect has a connection to end and the flag
        // can be seen turning false.
        MyApp.setGlobalConnected(true, "sender", name, "127.0.0.1", "");

        // This side ends it: the peer is told (DISCONNECT), then both stop. With both ends in one
        // process, whichever end reads the other's DISCONNECT first stands for the peer.
        MyApp.handleDisconnect(ConnectionState.ACTIVE, true);
        waitFor(() -> clientEvents.contains("peer gone") || serverEvents.contains("peer gone"));
        waitFor(() -> !server.isRunning() && !server.hasActiveConnection());
        // Runs anything posted to the main thread before globalConnected is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, MyApp.globalConnected.getValue());
        // Ending the connection on purpose must not reach the client as a failed connection.
        assertFalse(clientEvents.contains("failed"));
    }

    /**
     * Issues a GET and copies the body into `saveTo` only on 200. For any other code the file is
     * left as it was and only the code is returned.
     */
    private static int get(String url, File saveTo) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        int code = conn.getResponseCode();
        if (code == 200) {
            try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(saveTo)) {
                byte[] buf = new byte[8192];
                // The loop stops once read returns -1 at the end of the body.
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
        }
        conn.disconnect();
        return code;
    }

    @Test
    public void fileServerAnswersRegisteredFilesAnd404() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // The name holds Chinese characters and a space, but the URL carries only the registered
        // id, so the name never has to be encoded.
        File doc = new File(dir, "报告 1.pdf");
        byte[] bytes = new byte[20000];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 7);
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write(bytes);
        }
        // The registry is static, so ids left over from other tests are cleared before new ones
        // are added.
        FileController.clearFiles();
        FileController.addFile("0", doc.getAbsolutePath());
        // Id 1 is registered but points at a file that was never written.
        FileController.addFile("1", new File(dir, "gone.jpg").getAbsolutePath());

        ServerManager server = ServerManager.getInstance();
        server.startHttpServer(0);
        waitFor(() -> server.getHttpPort() > 0);
        String base = "http://127.0.0.1:" + server.getHttpPort() + "/file/download/";
        File copy = new File(dir, "copy");
        assertEquals(200, get(base + "0", copy));
        assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));
        // A missing file, an id never registered and an unknown route each give 404. `copy` is not
        // rewritten on those answers.
        assertEquals(404, get(base + "1", copy));
        assertEquals(404, get(base + "7", copy));
        assertEquals(404, get("http://127.0.0.1:" + server.getHttpPort() + "/other", copy));
    }
}
