package bridge;

import java.util.function.Function;

/**
 * State of one GDT banner load: the host's load callback, the SDK's banner view and the ad
 * handed to the host.
 */
public final class ExpressHolder {
    public Function callback;
    public Object bannerView;
    public AdEvents ad;
}
