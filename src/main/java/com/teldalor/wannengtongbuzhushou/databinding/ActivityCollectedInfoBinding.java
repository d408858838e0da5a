/*
 * View binding for the collected-info layout, which groups device and app info with count tags, a
 * privacy banner, a header and an ad container. inflate loads the layout and passes its root to
 * bind. bind resolves the fifteen required children by id, one at a time in a fixed order, and
 * throws NullPointerException naming the first one it cannot find. Only a full set of lookups
 * reaches the private constructor, so every public field of a returned binding is non-null.
 * getRoot exposes the LinearLayout root.
 */
package com.teldalor.wannengtongbuzhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wntbhuanjizhushou.R;

public final class ActivityCollectedInfoBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts the given root to LinearLayout, so any other root type
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as FrameLayout here, so the layout must declare adContainer with that class or the
     * cast in bind fails.
     */
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final LinearLayout appCountTag;
    @NonNull
    public final LinearLayout appGroupHeader;
    /**
     * The two info containers are LinearLayouts; code that fills them with rows relies on that
     * type.
     */
    @NonNull
    public final LinearLayout appInfoContainer;
    @NonNull
    public final LinearLayout deviceCountTag;
    @NonNull
    public final LinearLayout deviceGroupHeader;
    @NonNull
    public final LinearLayout deviceInfoContainer;
    @NonNull
    public final ImageView ivBack;
    /**
     * layoutHeader is a LinearLayout in this binding; each binding casts to the type its own
     * layout declares.
     */
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final LinearLayout privacyBanner;
    @NonNull
    public final TextView tvAppCountTag;
    @NonNull
    public final TextView tvAppInfoCount;
    @NonNull
    public final TextView tvDeviceCountTag;
    @NonNull
    public final TextView tvDeviceInfoCount;
    @NonNull
    public final TextView tvSubtitle;

    /**
     * Invoked only from bind once all lookups are non-null, which upholds the NonNull promise on
     * every field.
     */
    private ActivityCollectedInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull LinearLayout appCountTag, @NonNull LinearLayout appGroupHeader, @NonNull LinearLayout appInfoContainer, @NonNull LinearLayout deviceCountTag, @NonNull LinearLayout deviceGroupHeader, @NonNull LinearLayout deviceInfoContainer, @NonNull ImageView ivBack, @NonNull LinearLayout layoutHeader, @NonNull LinearLayout privacyBanner, @NonNull TextView tvAppCountTag, @NonNull TextView tvAppInfoCount, @NonNull TextView tvDeviceCountTag, @NonNull TextView tvDeviceInfoCount, @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.appCountTag = appCountTag;
        this.appGroupHeader = appGroupHeader;
        this.appInfoContainer = appInfoContainer;
        this.deviceCountTag = deviceCountTag;
        this.deviceGroupHeader = deviceGroupHeader;
        this.deviceInfoContainer = deviceInfoContainer;
        this.ivBack = ivBack;
        this.layoutHeader = layoutHeader;
        this.privacyBanner = privacyBanner;
        this.tvAppCountTag = tvAppCountTag;
        this.tvAppInfoCount = tvAppInfoCount;
        this.tvDeviceCountTag = tvDeviceCountTag;
        this.tvDeviceInfoCount = tvDeviceInfoCount;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCollectedInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the layout root have no container to
        // resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, while attachToRoot stays false so that
        // inflate returns the inflated root itself; attaching, if requested, happens just below.
        View root = inflater.inflate(R.layout.activity_collected_info, parent, false);
        // attachToParent true with a null parent fails at addView, so callers pass a parent
        // whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectedInfoBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when the chain falls through it still holds the id
        // of the view that came back null.
        int id = R.id.adContainer;
        // Every lookup here is cast to its declared widget class; a layout change to another class
        // raises ClassCastException rather than the missing-view error.
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adContainer);
        if (adContainer != null) {
            id = R.id.appCountTag;
            LinearLayout appCountTag = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.appCountTag);
            if (appCountTag != null) {
                id = R.id.appGroupHeader;
                LinearLayout appGroupHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.appGroupHeader);
                if (appGroupHeader != null) {
                    id = R.id.appInfoContainer;
                    LinearLayout appInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.appInfoContainer);
                    if (appInfoContainer != null) {
                        id = R.id.deviceCountTag;
                        LinearLayout deviceCountTag = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.deviceCountTag);
                        if (deviceCountTag != null) {
                            id = R.id.deviceGroupHeader;
                            LinearLayout deviceGroupHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.deviceGroupHeader);
                            if (deviceGroupHeader != null) {
                                id = R.id.deviceInfoContainer;
                                LinearLayout deviceInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.deviceInfoContainer);
                                if (deviceInfoContainer != null) {
                                    id = R.id.ivBack;
                                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
                                    if (ivBack != null) {
                                        id = R.id.layoutHeader;
                                        LinearLayout layoutHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutHeader);
                                        if (layoutHeader != null) {
                                            id = R.id.privacyBanner;
                                            LinearLayout privacyBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.privacyBanner);
                                            if (privacyBanner != null) {
                                                id = R.id.tvAppCountTag;
                                                TextView tvAppCountTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAppCountTag);
                                                if (tvAppCountTag != null) {
                                                    id = R.id.tvAppInfoCount;
                                                    TextView tvAppInfoCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAppInfoCount);
                                                    if (tvAppInfoCount != null) {
                                                        id = R.id.tvDeviceCountTag;
                                                        TextView tvDeviceCountTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDeviceCountTag);
                                                        if (tvDeviceCountTag != null) {
                                                            id = R.id.tvDeviceInfoCount;
                                                            TextView tvDeviceInfoCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDeviceInfoCount);
                                                            if (tvDeviceInfoCount != null) {
                                                                id = R.id.tvSubtitle;
                                                                TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubtitle);
                                                                if (tvSubtitle != null) {
                                                                    // Reached only when all fifteen lookups succeed;
                                                                    // this is the sole path that returns a binding.
                                                                    return new ActivityCollectedInfoBinding((LinearLayout) rootView, adContainer, appCountTag, appGroupHeader, appInfoContainer, deviceCountTag, deviceGroupHeader, deviceInfoContainer, ivBack, layoutHeader, privacyBanner, tvAppCountTag, tvAppInfoCount, tvDeviceCountTag, tvDeviceInfoCount, tvSubtitle);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to tvAppCountTag is found but tvAppInfoCount is missing, id is
        // R.id.tvAppInfoCount, and the message carries its full "package:type/entry" resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so a layout that lacks a required view surfaces at inflate or bind time
        // instead of later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
