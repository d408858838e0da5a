/*
 * Collects a feedback or complaint message, which category buttons switch between and restyle. On
 * submit, a non-empty message is saved locally as a JSON string and the content and contact are
 * sent through OutApiProcessor before the page closes.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.teldalor.wannengtongbuzhushou.base.BaseActivity;
import com.teldalor.wannengtongbuzhushou.databinding.ActivityFeedbackBinding;
import com.teldalor.wannengtongbuzhushou.utils.SPUtil;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;
import com.teldalor.wntbhuanjizhushou.R;
import com.brivatec.gremorelib.outmanager.OutApiProcessor;

import org.json.JSONObject;

/**
 * 反馈投诉Activity
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

    /**
     * Holds "feedback" or "complaint"; it goes into the saved JSON only, not the OutApiProcessor
     * call.
     */
    private String category = "feedback";

    @Override
    public ActivityFeedbackBinding inflateBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 处理系统栏Insets，防止状态栏遮挡
        SystemBarUtil.setupSystemBarInsets(this, R.id.layoutContent);

        binding.ivBack.setOnClickListener(this::onBackButtonClicked);
        binding.btnFeedback.setOnClickListener(this::onFeedbackButtonClicked);
        binding.btnComplaint.setOnClickListener(this::onComplaintButtonClicked);
        binding.btnSubmit.setOnClickListener(this::onSubmitButtonClicked);
    }

    private void onBackButtonClicked(View v) {
        finish();
    }

    /**
     * Each category button sets its own style to filled white and the other's to outline in the
     * primary colour, so the highlight always matches the category field.
     */
    private void onFeedbackButtonClicked(View v) {
        category = "feedback";
        binding.btnFeedback.setBackgroundResource(R.drawable.bg_button_primary);
        binding.btnFeedback.setTextColor(Color.WHITE);
        binding.btnComplaint.setBackgroundResource(R.drawable.bg_button_outline);
        binding.btnComplaint.setTextColor(getResources().getColor(R.color.primary));
    }

    private void onComplaintButtonClicked(View v) {
        category = "complaint";
        binding.btnComplaint.setBackgroundResource(R.drawable.bg_button_primary);
        binding.btnComplaint.setTextColor(Color.WHITE);
        binding.btnFeedback.setBackgroundResource(R.drawable.bg_button_outline);
        binding.btnFeedback.setTextColor(getResources().getColor(R.color.primary));
    }

    private void onSubmitButtonClicked(View v) {
        // Trimming means whitespace-only input counts as empty and is rejected before anything is
        // stored or sent.
        String content = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }

        // Contact is optional; when left empty it is saved as "" and still passed to the API.
        String contact = binding.etContact.getText().toString().trim();
        // 字符串值经过JSON转义，避免用户输入破坏JSON结构
        String feedbackJson = "{\"content\":" + JSONObject.quote(content) + ",\"category\":" + JSONObject.quote(category) +
                ",\"contact\":" + JSONObject.quote(contact) + ",\"time\":" + System.currentTimeMillis() + "}";

        // 本地保存反馈数据
        SPUtil.set("feedback_" + System.currentTimeMillis(), feedbackJson);

        // 提交反馈
        OutApiProcessor.feedback(content, contact);

        Toast.makeText(this, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
        finish();
    }
}
