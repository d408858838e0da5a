/*
 * Relays GDT native ad media and event callbacks to the owner's callback function as SparseArray
 * messages. Start, pause, resume, completion, error and exposure each build one message. Both
 * click paths go to owner.handleClick(), and the remaining callbacks are empty. Each handler reads
 * owner.callback at the moment the event arrives and does nothing when it is null, so such events
 * are dropped rather than queued.
 */
package mediation.gdt.bridge;

import android.util.SparseArray;

import androidx.media3.container.Helpers;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import logging.Logger;

import java.util.Objects;

/**
 * A single object serves as both the media listener and the event listener, so video events and ad
 * events reach the same owner.
 */
public final class NativeAdEventForwarder
        implements NativeADMediaListener, NativeADEventListener {

    /**
     * This holder is shared with the rest of the bridge, and its callback may be set or cleared
     * between events. For that reason each handler reads it fresh instead of caching it here.
     */
    public final CallbackHolder owner;

    public NativeAdEventForwarder(CallbackHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoLoading() {}

    @Override
    public void onVideoReady() {}

    @Override
    public void onVideoLoaded(int videoDuration) {}

    /**
     * 视频开始播放回调
     */
    @Override
    public void onVideoStart() {
        Logger.trace();

        // Events that arrive before a callback is set, or after it is cleared, are dropped here
        // without any message.
        if (owner.callback != null) {
            // Each event gets a new array, so a message already handed to the callback is never
            // changed by a later event.
            SparseArray params = new SparseArray();

            Helpers.putEvent(60018,
                    params, -99999987, -99999985, Void.class);
            owner.callback.apply(params);
        }
    }

    /**
     * 视频停止回调
     */
    @Override
    public void onVideoStop() {}

    @Override
    public void onVideoPause() {
        Logger.trace();

        if (owner.callback != null) {
            SparseArray params = new SparseArray();
            Helpers.putEvent(60019,
                    params, -99999987, -99999985, Void.class);
            owner.callback.apply(params);
        }
    }

    /**
     * 视频恢复播放回调
     */
    @Override
    public void onVideoResume() {
        Logger.trace();

        if (owner.callback != null) {
            SparseArray params = new SparseArray();
            Helpers.putEvent(60020,
                    params, -99999987, -99999985, Void.class);
            owner.callback.apply(params);
        }
    }

    @Override
    public void onVideoInit() {}

    /**
     * 播放完成回调
     */
    @Override
    public void onVideoCompleted() {
        Logger.trace();

        if (owner.callback != null) {
            SparseArray params = new SparseArray();
            Helpers.putEvent(60005,
                    params, -99999987, -99999985, Void.class);
            owner.callback.apply(params);
        }
    }

    /**
     * 点击广告回调
     */
    @Override
    public void onADClicked() {
        Logger.trace();
        // The owner handles a click on the ad the same way as a click inside the video (see
        // onVideoClicked).
        owner.handleClick();
    }

    /**
     * 播放出错回调
     * @param adError
     *      失败信息{@link AdError}。
     */
    @Override
    public void onVideoError(AdError adError) {
        Objects.toString(adError);
        Logger.trace();

        // The other handlers use Helpers.putEvent. This one puts its entries directly so it can
        // add a third entry, key 50006, that carries the AdError wrapped in AdErrorWrapper.
        if (owner.callback != null) {
            SparseArray params = new SparseArray();
            params.put(-99999987, 60010);
            params.put(-99999985, Void.class);
            params.put(50006, new AdErrorWrapper(adError));
            owner.callback.apply(params);
        }
    }

    /**
     * 广告曝光回调
     */
    @Override
    public void onADExposed() {
        Logger.trace();

        // The exposure message is built the same way as the video-state messages. Only its code,
        // 60009, differs.
        if (owner.callback != null) {
            SparseArray params = new SparseArray();
            Helpers.putEvent(60009,
                    params, -99999987, -99999985, Void.class);
            owner.callback.apply(params);
        }
    }

    /**
     * 广告错误回调
     * @param adError
     *      失败信息{@link AdError}。
     */
    @Override
    public void onADError(AdError adError) {}

    /**
     * 播放状态改变回调
     */
    @Override
    public void onADStatusChanged() {}

    /**
     * 视频内点击回调
     */
    @Override
    public void onVideoClicked() {
        Logger.trace();
        owner.handleClick();
    }

}
