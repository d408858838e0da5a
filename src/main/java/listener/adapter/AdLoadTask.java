/*
 * Runs one deferred ad load, picked by an integer type, against a loader object and an ad slot
 * value set captured at construction. run() casts target and valueSet to the classes that branch
 * expects, calls that loader's load or preload method, and then reports completion to
 * TaskCompletionTracker under this class's name. Types 0 to 2 use the gdt-side value set class,
 * and every other type uses the ks-side class. The branches differ in whether the loader gets the
 * given context, its application context, or none.
 */
package listener.adapter;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

import java.util.HashMap;

import ks.adapter.bridge.KsBannerLoader;
import ks.adapter.bridge.KsFeedLoader;
import ks.adapter.bridge.KsFullScreenLoader;
import ks.adapter.bridge.KsRewardLoader2;
import ks.adapter.bridge.KsRewardRequest;
import ks.adapter.bridge.KsSplashLoader;
import ks.adapter.bridge.TaskCompletionTracker;

public final class AdLoadTask implements Runnable {
    /**
     * Selects the branch in run(): 0 to 7 each pick a specific loader, and any other value falls
     * through to the banner branch.
     */
    public final int type;
    /**
     * Must be an instance of the loader class that type selects; otherwise the cast in run()
     * throws ClassCastException before anything loads or is reported.
     */
    public final Object target;
    /**
     * Passed as is to some loaders and reduced to its application context for others; it is also
     * the context given to the completion report.
     */
    public final Context context;
    /**
     * Must be the gdt or ks MediationAdSlotValueSet class that the chosen branch casts to; the two
     * share a simple name but are different classes.
     */
    public final Object valueSet;

    public AdLoadTask(Object target, Context context, Object valueSet, int type) {
        this.type = type;
        this.target = target;
        this.context = context;
        this.valueSet = valueSet;
    }

    /**
     * Sets the same four fields as the other constructor with valueSet and context swapped in the
     * parameter list, so either argument order builds an identical task.
     */
    public AdLoadTask(Object target, Object valueSet, Context context, int type) {
        this.type = type;
        this.target = target;
        this.valueSet = valueSet;
        this.context = context;
    }

    @Override
    public final void run() {
        int type = this.type;
        Context context = this.context;
        Object valueSet = this.valueSet;
        Object target = this.target;
        switch (type) {
            case 0: {
                {
                    AdPreloader adPreloader = (AdPreloader) target;
                    adPreloader.preload((MediationAdSlotValueSet) valueSet, context);
                    // Completion is reported only after preload returns; if preload throws, the
                    // report line is never reached.
                    TaskCompletionTracker.report(context, AdLoadTask.class.getName());
                }
            }
            break;
            case 1: {
                FileCategory category = (FileCategory) target;
                // This branch hands the loader the application context and reports under it too,
                // while types 0 and 2 pass the context unchanged.
                Context appContext = context.getApplicationContext();
                {
                    MediationAdSlotValueSet mediationAdSlotValueSet = (MediationAdSlotValueSet) valueSet;
                    HashMap hashMap = FileCategory.cache;
                    category.load(appContext, mediationAdSlotValueSet);
                    TaskCompletionTracker.report(appContext, AdLoadTask.class.getName());
                }
            }
            break;
            case 2: {
                AdSlotLoader adSlotLoader = (AdSlotLoader) target;
                {
                    {
                        MediationAdSlotValueSet mediationAdSlotValueSet = (MediationAdSlotValueSet) valueSet;
                        HashMap hashMap = AdSlotLoader.cache;
                        // Same shape as type 1, but the loader and the report both get the
                        // original context rather than its application context.
                        adSlotLoader.load(context, mediationAdSlotValueSet);
                        TaskCompletionTracker.report(context, AdLoadTask.class.getName());
                    }
                }
            }
            break;
            /**
             * 快手
             */
            case 3: {
                // From here on every branch casts valueSet to the ks-side MediationAdSlotValueSet,
                // so passing a gdt-side value set with type 3 or higher throws ClassCastException.
                KsRewardLoader2 ksRewardLoader2 = (KsRewardLoader2) target;
                {
                    Context appContext = context.getApplicationContext();
                    {
                        com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet mediationAdSlotValueSet = (com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet) valueSet;
                        ksRewardLoader2.load(appContext, mediationAdSlotValueSet);
                        TaskCompletionTracker.report(appContext, AdLoadTask.class.getName());
                    }
                }
            }
            break;
            /**
             * 快手
             */
            case 4: {
                KsFullScreenLoader ksFullScreenLoader = (KsFullScreenLoader) target;
                {
                    // Like type 3, the full-screen loader receives the application context, and
                    // the report uses the same one.
                    Context appContext = context.getApplicationContext();
                    {
                        com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet mediationAdSlotValueSet = (com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet) valueSet;
                        ksFullScreenLoader.load(appContext, mediationAdSlotValueSet);
                        TaskCompletionTracker.report(appContext, AdLoadTask.class.getName());
                    }
                }
            }
            break;
            /**
             * 快手
             */
            case 5: {
                {
                    // The splash and feed loaders take only the value set; the context is read
                    // just for the completion report.
                    KsSplashLoader ksSplashLoader = (KsSplashLoader) target;
                    com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet mediationAdSlotValueSet = (com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet) valueSet;
                    ksSplashLoader.load(mediationAdSlotValueSet);
                    TaskCompletionTracker.report(context, AdLoadTask.class.getName());
                }
            }
            break;
            /**
             * 快手
             */
            case 6: {
                {
                    KsFeedLoader ksFeedLoader = (KsFeedLoader) target;
                    com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet mediationAdSlotValueSet = (com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet) valueSet;
                    ksFeedLoader.load(mediationAdSlotValueSet);
                    TaskCompletionTracker.report(context, AdLoadTask.class.getName());
                }
            }
            break;
            /**
             * 快手
             */
            case 7: {
                // The reward request takes no context either, yet its report uses the application
                // context rather than the given one.
                KsRewardRequest ksRewardRequest = (KsRewardRequest) target;
                {
                    {
                        com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet mediationAdSlotValueSet = (com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet) valueSet;
                        ksRewardRequest.load(mediationAdSlotValueSet);
                        TaskCompletionTracker.report(context.getApplicationContext(), AdLoadTask.class.getName());
                    }
                }
            }
            break;
            // 快手
            default: {
            }
            {
                // The default block above is empty and control falls into this block, so any type
                // outside 0 to 7, for example 8 or -1, loads a banner.
                KsBannerLoader ksBannerLoader = (KsBannerLoader) target;
                {
                    {
                        com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet mediationAdSlotValueSet = (com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet) valueSet;
                        ksBannerLoader.load(mediationAdSlotValueSet);
                        TaskCompletionTracker.report(context.getApplicationContext(), AdLoadTask.class.getName());
                    }
                }
            }
            break;
        }
    }
}
