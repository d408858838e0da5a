package androidx.constraintlayout.helper.widget;

import transport.MsgType;
import transport.SocketReader;

public final class DispatchRunnable implements Runnable {
    /** PINGs left unanswered before the connection counts as lost. */
    private static final int MAX_MISSED_HEARTBEATS = 3;

    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15:
                // Heartbeat: the read loop answers PING with PONG and clears the count on PONG
                SocketReader reader = (SocketReader) target;
                if (!reader.running) {
                    return;
                }
                if (reader.missedHeartbeats.getAndIncrement() >= MAX_MISSED_HEARTBEATS) {
                    reader.close();
                    if (reader.listener != null) {
                        reader.listener.onConnectionLost();
                    }
                    return;
                }
                reader.sendMessage(MsgType.PING, new byte[0]);
                return;
        }
    }
}
