package bridge;

import java.util.function.Function;

/**
 * The host's callback for the video events of one GDT express ad view.
 */
public final class VideoHolder {
    public Function callback;
}
