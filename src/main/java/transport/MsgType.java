package transport;

/**
 * Frame types of the socket channel between the two phones. A frame is a 4-byte type, a 4-byte
 * big-endian payload length, then the payload. Where the sender and the receiver name the same
 * frame differently, both names hold the same bytes.
 */
public final class MsgType {
    /** Receiver → sender: the receiver's device name (UTF-8). */
    public static final byte[] DEVICE_NAME = {'W', 'N', 0, 1};
    /** Sender → receiver: "allow", or anything else for a refusal. */
    public static final byte[] CONNECT_RESULT = {'W', 'N', 0, 2};
    /** Sender → receiver: the file manifest, JSON with count, totalSize and files. */
    public static final byte[] FILE_MANIFEST = {'W', 'N', 0, 3};
    public static final byte[] FILE_LIST = FILE_MANIFEST;
    /** Receiver → sender: the index of the file just handled. */
    public static final byte[] FILE_ACK = {'W', 'N', 0, 4};
    public static final byte[] FILE_PROGRESS = FILE_ACK;
    /** Receiver → sender: the number of files received once all are handled. */
    public static final byte[] TRANSFER_COMPLETE = {'W', 'N', 0, 5};
    public static final byte[] FILE_COUNT_END = TRANSFER_COMPLETE;
    public static final byte[] FILE_CANCEL = {'W', 'N', 0, 6};
    public static final byte[] DISCONNECT = {'W', 'N', 0, 7};
    public static final byte[] PING = {'W', 'N', 0, 8};
    public static final byte[] PONG = {'W', 'N', 0, 9};
    public static final byte[] CLIENT_CONFIRM = {'W', 'N', 0, 10};

    private MsgType() {
    }

    /** Whether the 4 bytes name a known frame type; the read loop skips anything else. */
    public static boolean isValid(byte[] type) {
        return type != null && type.length >= 4 && type[0] == 'W' && type[1] == 'N' && type[2] == 0
                && type[3] >= 1 && type[3] <= 10;
    }
}
