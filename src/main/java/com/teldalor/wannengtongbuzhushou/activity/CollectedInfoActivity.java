/*
 * Shows a fixed list of device and app data items, each with its value, purpose, the moment it is
 * gathered and how often it has been gathered. onCreate builds the list and splits it by category
 * into device and app groups. It then counts the items with a count above zero, overall and per
 * group, for the header and section labels, and inflates one row per item into the matching
 * container. The list is hard-coded, so the figures never change at runtime. onResume hands the ad
 * container to the ad helper each time the screen comes back.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.teldalor.wannengtongbuzhushou.base.BaseActivity;
import com.teldalor.wannengtongbuzhushou.databinding.ActivityCollectedInfoBinding;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;
import com.teldalor.wntbhuanjizhushou.R;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;

import java.util.ArrayList;
import java.util.List;

public class CollectedInfoActivity extends BaseActivity<ActivityCollectedInfoBinding> {

    @Override
    public ActivityCollectedInfoBinding inflateBinding() {
        return ActivityCollectedInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * Arguments are title, value, purpose, scene, count and category. An item counts as collected
     * only when its count is above zero.
     */
    private List<InfoItem> buildInfoList() {
        List<InfoItem> list = new ArrayList<>();
        list.add(new InfoItem("OAID","无","广告归因与反作弊","应用启动时",0,"device"));
        list.add(new InfoItem("MAC地址","无","WiFi局域网设备识别","建立连接时",0,"device"));
        list.add(new InfoItem("Android_ID","无","设备唯一标识","应用启动时",0,"device"));
        list.add(new InfoItem("SIM卡信息","无","网络状态判断","网络检测时",0,"device"));
        list.add(new InfoItem("设备操作系统","Android","兼容性适配","应用启动时",1,"device"));
        list.add(new InfoItem("系统版本信息","Android 14","兼容性适配","应用启动时",1,"device"));
        list.add(new InfoItem("设备名称","无","连接时设备展示","建立连接时",0,"device"));
        list.add(new InfoItem("设备型号","无","兼容性适配","应用启动时",0,"device"));
        list.add(new InfoItem("APP名称","安卓手机换机助手","应用标识","应用启动时",1,"app"));
        list.add(new InfoItem("APP版本","v1.0.0","版本管理","应用启动时",1,"app"));
        list.add(new InfoItem("包名","com.hbly.huanjizhushou","应用标识","应用启动时",1,"app"));
        return list;
    }

    /**
     * Inflated with attachToRoot false so the parent's layout params apply while the caller adds
     * the row itself.
     */
    private View createInfoItemView(ViewGroup parent, InfoItem item) {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.item_collected_info, parent, false);

        TextView tvName = view.findViewById(R.id.tvName);
        tvName.setText(item.title);

        LinearLayout statusTag = view.findViewById(R.id.statusTag);
        ImageView ivStatusIcon = view.findViewById(R.id.ivStatusIcon);
        TextView tvStatus = view.findViewById(R.id.tvStatus);
        // A positive count gets the collected tag with the number, e.g. count 1 shows "已收集 1次";
        // zero or less gets the not-collected tag.
        if (item.count > 0) {
            statusTag.setBackgroundResource(R.drawable.bg_status_collected);
            ivStatusIcon.setImageResource(R.drawable.ic_check_circle);
            ivStatusIcon.setColorFilter(ContextCompat.getColor(this, R.color.success));
            tvStatus.setText("已收集 " + item.count + "次");
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.success));
        } else {
            statusTag.setBackgroundResource(R.drawable.bg_status_not_collected);
            ivStatusIcon.setImageResource(R.drawable.ic_x_circle);
            ivStatusIcon.setColorFilter(ContextCompat.getColor(this, R.color.text_hint));
            tvStatus.setText("未收集");
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.text_secondary));
        }

        TextView tvValue = view.findViewById(R.id.tvValue);
        tvValue.setText(item.value);

        TextView tvPurpose = view.findViewById(R.id.tvPurpose);
        tvPurpose.setText(item.purpose);

        TextView tvScene = view.findViewById(R.id.tvScene);
        tvScene.setText(item.scene);

        return view;
    }

    private void closeScreen(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemBarUtil.setupSystemBarInsets(this, R.id.layoutHeader);

        // 返回按钮
        binding.ivBack.setOnClickListener(this::closeScreen);

        // ========== 数据构建与分类逻辑 ==========
        // 构建信息列表
        List<InfoItem> allItems = buildInfoList();

        // 按类别分离数据
        List<InfoItem> deviceItems = new ArrayList<>();
        List<InfoItem> appItems = new ArrayList<>();

        // Any category other than "device", null included, goes into the app group, because equals
        // is called on the literal.
        for (InfoItem item : allItems) {
            if ("device".equals(item.category)) {
                deviceItems.add(item);
            } else {
                appItems.add(item);
            }
        }

        // 计算统计数据
        int totalCount = allItems.size();
        // With this list it gives 5 collected out of 11.
        int collectedTotal = 0;
        for (InfoItem item : allItems) {
            if (item.count > 0) collectedTotal++;
        }

        // Here 2 of the 8 device items are collected.
        int collectedDeviceCount = 0;
        for (InfoItem item : deviceItems) {
            if (item.count > 0) collectedDeviceCount++;
        }

        // Here all 3 app items are collected.
        int collectedAppCount = 0;
        for (InfoItem item : appItems) {
            if (item.count > 0) collectedAppCount++;
        }

        // 更新标题统计
        binding.tvSubtitle.setText("共 " + totalCount + " 项 · 已收集 " + collectedTotal + " 项");

        // 更新设备信息统计
        binding.tvDeviceInfoCount.setText(deviceItems.size() + " 项信息");
        // Shows collected over total for the group, e.g. "2/8".
        binding.tvDeviceCountTag.setText(collectedDeviceCount + "/" + deviceItems.size());

        // 更新软件信息统计
        binding.tvAppInfoCount.setText(appItems.size() + " 项信息");
        binding.tvAppCountTag.setText(collectedAppCount + "/" + appItems.size());

        // 动态添加设备信息项
        for (InfoItem item : deviceItems) {
            // Rows are appended in list order.
            View itemView = createInfoItemView(binding.deviceInfoContainer, item);
            binding.deviceInfoContainer.addView(itemView);
        }

        // 动态添加软件信息项
        for (InfoItem item : appItems) {
            View itemView = createInfoItemView(binding.appInfoContainer, item);
            binding.appInfoContainer.addView(itemView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, with the fixed "collected_info" key.
        OutNativeProcessor.showNativeAd(this, binding.adContainer, "collected_info");
    }
}
