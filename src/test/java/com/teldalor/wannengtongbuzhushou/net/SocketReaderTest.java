/*
 * Tests SocketReader's framing and heartbeat against a bare socket peer on loopback. Before each
 * test, a ServerSocket accepts one connection. The reader wraps the client end, and the test
 * writes raw frames from the accepted end. Each frame is a 4-byte type, a 4-byte big-endian length
 * and the payload. The listener records each payload with the last byte of its type, and counts
 * connection losses. The tests poll both through waitFor, which other test classes also use.
 */
package com.teldalor.wannengtongbuzhushou.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.constraintlayout.helper.widget.DispatchRunnable;

import com.teldalor.wannengtongbuzhushou.net.socket.ISocketListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import transport.MsgType;
import transport.SocketReader;

/** The socket framing and the heartbeat, against a raw peer on loopback. */
@RunWith(RobolectricTestRunner.class)
public class SocketReaderTest {
    /**
     * Filled on the reader's thread while the test thread reads, so both are thread-safe.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final AtomicInteger lost = new AtomicInteger();
    private ServerSocket server;
    private Socket peer;
    private SocketReader reader;

    @Before
    public void connect() throws Exception {
        server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Socket socket = new Socket("127.0.0.1", server.getLocalPort());
        peer = server.accept();
        reader = new SocketReader(socket, new ISocketListener() {
            @Override
            public void onReceiveData(byte[] msgType, byte[] payloadLen, byte[] payload) {
                // Only the fourth type byte is kept, so the assertions compare against index 3 of
                // the MsgType constants.
                received.add(msgType[3] + ":" + new String(payload));
            }

            @Override
            public void onConnectionLost() {
                lost.incrementAndGet();
            }
        });
    }

    @After
    public void close() throws Exception {
        reader.close();
        peer.close();
        server.close();
    }

    /**
     * Polls every 20 ms, up to 750 times (about 15 seconds), then asserts once more so a timeout
     * fails the test.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) Thread.sleep(20);
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Only the two low length bytes are set and bytes 4 and 5 stay zero, so payloads must be under
     * 65536 bytes. For the 9000-byte payload, 9000 is 0x2328, so out[6] is 0x23 and out[7] is
     * 0x28.
     */
    private static byte[] frame(byte[] type, String payload) {
        byte[] data = payload.getBytes();
        byte[] out = new byte[8 + data.length];
        System.arraycopy(type, 0, out, 0, 4);
        out[7] = (byte) data.length;
        out[6] = (byte) (data.length >> 8);
        System.arraycopy(data, 0, out, 8, data.length);
        return out;
    }

    /**
     * Reads one outgoing frame from the reader, skips its payload by the declared length, and
     * returns only the type.
     */
    private byte[] readFrameType(DataInputStream in) throws Exception {
        byte[] type = new byte[4];
        in.readFully(type);
        in.skipBytes(in.readInt());
        return type;
    }

    @Test
    public void framesAreSplitByTypeAndBigEndianLength() throws Exception {
        OutputStream out = peer.getOutputStream();
        out.write(frame(MsgType.DEVICE_NAME, "Pixel 8"));
        // A payload longer than one read chunk comes through whole
        String big = new String(new char[9000]).replace('\0', 'x');
        out.write(frame(MsgType.FILE_MANIFEST, big));
        out.flush();
        waitFor(() -> received.size() == 2);
        assertEquals(MsgType.DEVICE_NAME[3] + ":Pixel 8", received.get(0));
        assertEquals(MsgType.FILE_LIST[3] + ":" + big, received.get(1));
        // Type and length that arrive in pieces still make one frame
        byte[] split = frame(MsgType.DEVICE_NAME, "Pixel 9");
        // Splits the frame at bytes 2 and 6: the first piece is half the type, the second holds
        // the rest of the type and half the length. The 100 ms pause makes each piece arrive as a
        // separate read.
        for (int[] piece : new int[][]{{0, 2}, {2, 6}, {6, split.length}}) {
            out.write(split, piece[0], piece[1] - piece[0]);
            out.flush();
            Thread.sleep(100);
        }
        waitFor(() -> received.size() == 3);
        assertEquals(MsgType.DEVICE_NAME[3] + ":Pixel 9", received.get(2));

        assertTrue(reader.sendMessage(MsgType.CONNECT_RESULT, "allow".getBytes()));
        DataInputStream in = new DataInputStream(peer.getInputStream());
        byte[] type = new byte[4];
        in.readFully(type);
        assertArrayEquals(MsgType.CONNECT_RESULT, type);
        // Outgoing frames use the same layout: a 4-byte type, then the length 5 of "allow" as an
        // int.
        assertEquals(5, in.readInt());
    }

    @Test
    public void heartbeatPingsAnswersAndGivesUpAfterMissedPongs() throws Exception {
        DataInputStream in = new DataInputStream(peer.getInputStream());
        OutputStream out = peer.getOutputStream();
        // The peer's PING is answered with PONG and not handed to the listener
        out.write(frame(MsgType.PING, ""));
        assertArrayEquals(MsgType.PONG, readFrameType(in));

        // One run sends a PING to the peer and raises the missed count to 1.
        new DispatchRunnable(reader, 15).run();
        assertArrayEquals(MsgType.PING, readFrameType(in));
        assertEquals(1, reader.missedHeartbeats.get());
        // A PONG from the peer resets the missed count to zero.
        out.write(frame(MsgType.PONG, ""));
        waitFor(() -> reader.missedHeartbeats.get() == 0);

        // Four more runs with no PONG make the reader report the connection lost and stop.
        for (int i = 0; i < 4; i++) new DispatchRunnable(reader, 15).run();
        waitFor(() -> lost.get() == 1);
        assertFalse(reader.running);
        // Neither PING nor PONG is ever handed to the listener.
        assertTrue(received.isEmpty());
        Thread.sleep(100);
        // After a further pause the loss is still counted once.
        assertEquals(1, lost.get());
    }

    @Test
    public void peerClosingTheSocketIsAConnectionLoss() throws Exception {
        // Closing the peer ends the reader's input, which counts as one loss and stops the reader.
        peer.close();
        waitFor(() -> lost.get() == 1);
        assertFalse(reader.running);
    }
}
