package connection;

/**
 * How a connection ended. Only ACTIVE (this side chose to disconnect) tells the peer; PASSIVE (the
 * peer said so) and ABNORMAL (heartbeat or socket lost) end locally.
 */
public enum ConnectionState {
    ACTIVE(true),
    PASSIVE(false),
    ABNORMAL(false);

    public final boolean notifyPeer;

    ConnectionState(boolean notifyPeer) {
        this.notifyPeer = notifyPeer;
    }
}
