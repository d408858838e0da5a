/*
 * Shows six file-category cards, and tapping one first asks the reward-ad helper for a placement
 * keyed "category_<name>", handing it a callback that opens FileBrowserActivity with that category
 * as the "category" extra. The view binding exists only between onCreateView and onDestroyView, so
 * each method that touches views checks it first. When the view is created and on every resume, a
 * connection banner is shown or hidden from flags stored in SPUtil. On each resume a native ad is
 * also loaded into the ad container.
 */
package com.teldalor.wannengtongbuzhushou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.teldalor.wannengtongbuzhushou.activity.FileBrowserActivity;
import com.teldalor.wannengtongbuzhushou.databinding.FragmentCategoriesBinding;
import com.teldalor.wannengtongbuzhushou.utils.SPUtil;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;
import com.brivatec.gremorelib.outmanager.OutRewardAdProcessor;

public class CategoriesFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists and
     * later callbacks must check it.
     */
    private FragmentCategoriesBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentCategoriesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance itself stays alive.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is recomputed on each resume because the stored role and connection flags may
        // have changed while another screen was in front.
        updateConnectionBanner();
        if (binding != null) {
            // The "tab_categories" string names this placement to the ad helper, and the ad is
            // requested again on every resume.
            OutNativeProcessor.showNativeAd(requireActivity(), binding.adContainer, "tab_categories");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Safe to read binding here because onCreateView has already set it before onViewCreated
        // runs.
        SystemBarUtil.applyStatusBarPadding(view, binding.layoutHeader);

        binding.cardImage.setOnClickListener(this::handleImageCard);
        binding.cardVideo.setOnClickListener(this::handleVideoCard);
        binding.cardAudio.setOnClickListener(this::handleAudioCard);
        binding.cardDocument.setOnClickListener(this::handleDocumentCard);
        binding.cardApk.setOnClickListener(this::handleApkCard);
        binding.cardArchive.setOnClickListener(this::handleArchiveCard);

        updateConnectionBanner();
    }

    private void handleImageCard(View view) {
        openCategoryWithReward("image");

    }

    private void handleVideoCard(View view) {
        openCategoryWithReward("video");
    }

    private void handleAudioCard(View view) {
        openCategoryWithReward("audio");
    }

    private void handleDocumentCard(View view) {
        openCategoryWithReward("document");

    }

    private void handleApkCard(View view) {
        openCategoryWithReward("apk");
    }

    private void handleArchiveCard(View view) {
        // The archive card passes "zip", so FileBrowserActivity receives "zip" and the reward key
        // becomes "category_zip".
        openCategoryWithReward("zip");
    }

    /**
     * The banner is visible only when the connected flag is true and the role is exactly "sender".
     * For example, connected with role "receiver" hides it.
     */
    private void updateConnectionBanner() {
        if (binding == null) return;
        String role = SPUtil.get("currentRole");
        boolean connected = SPUtil.getBoolean("isConnected", false);
        String name = SPUtil.get("connectedDeviceName");

        if (connected && "sender".equals(role)) {
            binding.connectionBanner.setVisibility(View.VISIBLE);
            // A null or empty name leaves whatever text the device label already had.
            if (name != null && !name.isEmpty()) {
                binding.tvConnectedDevice.setText(name);
            }
        } else {
            binding.connectionBanner.setVisibility(View.GONE);
        }
    }

    private void openCategoryWithReward(String category) {
        // The key is built from the category, for example "category_video". Navigation is passed
        // as a callback rather than called here, so when it runs is up to the ad helper.
        OutRewardAdProcessor.showRewardAd(requireActivity(), "category_" + category, () -> openCategory(category));

    }

    public final void openCategory(String category) {
        // The callback can fire after the fragment has detached, and without an activity there is
        // nothing to start the browser from.
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(), FileBrowserActivity.class);
        intent.putExtra("category", category);
        startActivity(intent);
    }
}
