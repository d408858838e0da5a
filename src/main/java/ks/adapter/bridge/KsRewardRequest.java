/*
 * Starts a rewarded-video load. It builds a KsScene from a MediationAdSlotValueSet and registers a
 * RewardAdCallback with the loader's GM bridge. Then it asks KsAdSDK's load manager to load the
 * ad, passing a RewardVideoListener that wraps that callback. Registration happens before the load
 * request, so the bridge already holds the callback when listener events arrive.
 */
package ks.adapter.bridge;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.KsRewardLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class KsRewardRequest {

    public final KsRewardLoader loader;

    /**
     * Copied into each RewardAdCallback when load runs, so changing it later does not affect
     * requests already started.
     */
    public boolean rewardFlag;

    public KsRewardRequest(KsRewardLoader ksRewardLoader) {
        this.loader = ksRewardLoader;
    }

    public final void load(MediationAdSlotValueSet slot) {
        KsRewardLoader ksRewardLoader = this.loader;
        long adnId;
        try {
            // A slot id that is not a decimal long, such as "abc" or null, throws here; failure
            // 80001 is then reported and no scene is built.
            adnId = Long.valueOf(slot.getADNId()).longValue();
        } catch (Exception unused) {
            ksRewardLoader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(adnId);
        HashMap<String, String> hashMap = new HashMap<>();
        String userId = slot.getUserId();
        if (userId != null) {
            hashMap.put("thirdUserId", userId);
        }
        Map<String, Object> extraObject = slot.getExtraObject();
        if (extraObject != null && extraObject.get("ks") != null) {
            // The "ks" extra value is sent as its String.valueOf form.
            hashMap.put("extraData", String.valueOf(extraObject.get("ks")));
        }
        // With no user id and no "ks" extra the map stays empty and the builder keeps its default
        // callback data.
        if (hashMap.size() > 0) {
            builder.rewardCallbackExtraData(hashMap);
        }
        // Applies the shared scene settings for the "REWARD" ad type before the scene is built.
        KsSceneConfigurer.configure(builder, slot, "REWARD");
        KsScene scene = builder.build();
        Function<SparseArray<Object>, Object> gMBridge = ksRewardLoader.getGMBridge();
        boolean rewardFlag = this.rewardFlag;
        RewardAdCallback bridge = new RewardAdCallback(slot, gMBridge);
        RewardVideoListener listener = new RewardVideoListener(bridge);
        bridge.loader = ksRewardLoader;
        bridge.slot = slot;
        bridge.gmBridge = gMBridge;
        bridge.rewardFlag = rewardFlag;
        SparseArray<Object> sparseArray = new SparseArray<>();
        // Payload for event 8128 that carries the new callback under key 8035.
        androidx.media3.container.Helpers.putEvent(8128, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(8035, bridge);
        gMBridge.apply(sparseArray);
        // The load is requested only when the load manager exists; otherwise the method ends after
        // the callback registration.
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, listener);
        }
    }
}
