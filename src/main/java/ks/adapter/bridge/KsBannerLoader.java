package ks.adapter.bridge;

import com.bytedance.msdk.adapter.ks.base.proto.MediationAdLoaderImpl;

/**
 * A KS banner: a feed (template) ad shown in the banner's container, loaded and shown as the feed
 * loader does.
 */
public final class KsBannerLoader extends KsFeedLoader {
    public KsBannerLoader(MediationAdLoaderImpl loader) {
        super(loader);
    }
}
