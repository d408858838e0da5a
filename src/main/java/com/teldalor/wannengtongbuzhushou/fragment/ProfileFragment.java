/*
 * Shows a profile menu in which each item opens another activity. Three of the items open
 * WebViewActivity, each with its own "title" and "url" extras. The binding is the only state kept,
 * and a native ad is loaded into the ad container on every resume.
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

import com.teldalor.wannengtongbuzhushou.activity.CollectedInfoActivity;
import com.teldalor.wannengtongbuzhushou.activity.FeedbackActivity;
import com.teldalor.wannengtongbuzhushou.activity.WebViewActivity;
import com.teldalor.wannengtongbuzhushou.databinding.FragmentProfileBinding;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;

public class ProfileFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why onResume checks it.
     */
    private FragmentProfileBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null){
            // "tab_profile" identifies this placement to the ad helper, and the ad is requested on
            // each resume.
            OutNativeProcessor.showNativeAd(requireActivity(), binding.adContainer, "tab_profile");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pads the header below the status bar, which relies on binding already being set by
        // onCreateView.
        SystemBarUtil.applyStatusBarPadding(view, binding.layoutHeader);

        binding.itemFeedback.setOnClickListener(this::openFeedback);
        binding.itemUserAgreement.setOnClickListener(this::openUserAgreement);
        binding.itemPrivacyPolicy.setOnClickListener(this::openPrivacyPolicy);
        binding.itemCollectedInfo.setOnClickListener(this::openCollectedInfo);
        binding.itemThirdParty.setOnClickListener(this::openThirdPartyList);
    }

    private void openFeedback(View v) {
        // The feedback and collected-info screens are started with no extras.
        startActivity(new Intent(getActivity(), FeedbackActivity.class));
    }

    private void openUserAgreement(View v) {
        // WebViewActivity is given a page heading in "title" and an address in "url". The three
        // web items differ only in these two values.
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", "http://terms.example/policy/user_agreement.html");
        startActivity(intent);
    }

    private void openPrivacyPolicy(View v) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url", "http://terms.example/policy/privacy_policy.html");
        startActivity(intent);
    }

    private void openCollectedInfo(View v) {
        startActivity(new Intent(getActivity(), CollectedInfoActivity.class));
    }

    private void openThirdPartyList(View v) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("title", "第三方共享个人信息清单");
        intent.putExtra("url", "http://www.sharing.example/html/sharedlist.html");
        startActivity(intent);
    }
}
