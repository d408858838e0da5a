/*
 * Owns one connected socket. The constructor opens both streams and then starts a thread named
 * SocketService that runs TaskRunnable kind 16 with this object and the listener. Outgoing frames
 * pass through send as a single buffer each. send is synchronized and is the only writer of
 * output, so frames sent from different threads do not interleave. sendMessage turns a send
 * failure into false, and close clears running, stops the heartbeat executor and closes the
 * socket.
 */
package transport;

import android.util.Log;

import androidx.constraintlayout.motion.widget.TaskRunnable;

import com.teldalor.wannengtongbuzhushou.net.socket.ISocketListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One end of the socket channel. The constructor starts the read loop (TaskRunnable kind 16),
 * which also schedules the heartbeat; frames are written whole, one at a time.
 */
public class SocketReader {
    private static final String TAG = "SocketService";

    private final Socket socket;
    public final InputStream input;
    private final OutputStream output;
    public final ISocketListener listener;
    public volatile boolean running;
    /** PINGs sent since the last PONG. */
    public final AtomicInteger missedHeartbeats = new AtomicInteger(0);
    public ScheduledExecutorService heartbeatExecutor;

    public SocketReader(Socket socket, ISocketListener listener) throws IOException {
        this.socket = socket;
        this.listener = listener;
        this.input = socket.getInputStream();
        this.output = socket.getOutputStream();
        // The thread starts last, so the loop sees input, output and listener already assigned.
        new Thread(new TaskRunnable(16, this, listener), TAG).start();
    }

    public synchronized void send(byte[] type, byte[] payload) throws IOException {
        // Example: a 5-byte payload gives a 13-byte frame, made of 4 type bytes, then 4 bytes
        // holding 5 in big-endian order, then the payload. Exactly 4 type bytes are copied, so a
        // shorter type array throws.
        ByteBuffer frame = ByteBuffer.allocate(8 + payload.length);
        frame.put(type, 0, 4).putInt(payload.length).put(payload);
        output.write(frame.array());
        output.flush();
    }

    public boolean sendMessage(byte[] type, byte[] payload) {
        try {
            send(type, payload);
            return true;
        } catch (Exception e) {
            // The failure is logged and reported as false; the socket stays open.
            Log.e(TAG, "Send failed: " + e.getMessage());
            return false;
        }
    }

    public void close() {
        // running is cleared before the socket closes, so the flag is already false when the
        // loop's blocked read ends.
        running = false;
        // This stays null until the read loop has scheduled the heartbeat.
        if (heartbeatExecutor != null) {
            heartbeatExecutor.shutdownNow();
        }
        try {
            socket.close();
        } catch (IOException e) {
            Log.e(TAG, "Close failed", e);
        }
    }
}
