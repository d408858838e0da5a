/*
 * Acts as the home tab: two buttons pick the sender or receiver role, pass through a reward-ad
 * placement, and then open ConnectionActivity. When MyApp's global state shows an existing
 * connection, the user is first asked to confirm a disconnect. Other cards switch the host
 * activity's ViewPager2 to a page index. A pending-queue badge is read from SPUtil when the view
 * is created and on every resume, and a native ad is loaded on resume.
 */
package com.teldalor.wannengtongbuzhushou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import connection.ConnectionState;

import com.teldalor.wannengtongbuzhushou.MyApp;
import com.teldalor.wannengtongbuzhushou.activity.ConnectionActivity;
import com.teldalor.wannengtongbuzhushou.databinding.FragmentHomeBinding;
import com.teldalor.wannengtongbuzhushou.utils.SPUtil;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;
import com.teldalor.wntbhuanjizhushou.R;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;
import com.brivatec.gremorelib.outmanager.OutRewardAdProcessor;

public class HomeFragment extends Fragment {

    /**
     * Non-null only while the view exists; every path that touches views checks it.
     */
    private FragmentHomeBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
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
        // The pending count is re-read on each resume because the queue may have changed on
        // another screen.
        updateQueueBadge();
        if (binding != null){
            //更新原生广告
            OutNativeProcessor.showNativeAd(requireActivity(), binding.adContainer, "tab_home");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SystemBarUtil.applyStatusBarPadding(view, binding.layoutHeader);

        binding.btnOldPhoneSend.setOnClickListener(this::handleOldPhoneSend);
        binding.btnNewPhoneReceive.setOnClickListener(this::handleNewPhoneReceive);
        binding.cardTransferQueue.setOnClickListener(this::handleTransferQueue);
        binding.cardTransferRecord.setOnClickListener(this::openTransferRecordTab);
        binding.cardFileCategory.setOnClickListener(this::openFileCategoryTab);
        binding.cardPersonalCenter.setOnClickListener(this::openPersonalCenterTab);

        updateQueueBadge();
    }

    private void handleOldPhoneSend(View view) {
        OutRewardAdProcessor.showRewardAd(requireActivity(), "old_phone_send", () -> navigateToConnection("sender"));
    }

    private void handleNewPhoneReceive(View view) {
        OutRewardAdProcessor.showRewardAd(requireActivity(), "new_phone_receive", () -> navigateToConnection("receiver"));
    }

    /**
     * Has three outcomes. When not connected, it opens the connection screen directly. When
     * connected with the same role, a dialog offers to interrupt and reconnect. When connected
     * with the other role, a dialog offers to disconnect and switch. Both confirmations go through
     * disconnectAndGo, and cancelling does nothing.
     */
    public final void navigateToConnection(String targetRole) {
        if (getActivity() == null) return;
        // The LiveData value can be null before anything has set it; null is treated as not
        // connected.
        Boolean isConn = MyApp.globalConnected.getValue();
        // currentRole is empty when not connected. For example, connected as "sender" with target
        // "receiver" leads to the switch-role dialog.
        String currentRole = (isConn != null && isConn) ? MyApp.globalRole.getValue() : "";

        if (Boolean.TRUE.equals(isConn)) {
            if (targetRole.equals(currentRole)) {
                // 情况 1：角色相同 -> 提示断开并重连
                new AlertDialog.Builder(getActivity())
                        .setTitle("中断当前连接")
                        .setMessage("当前已有进行中的连接，是否中断并重新连接？")
                        .setPositiveButton("中断并重连", (dialog, which) -> {
                            disconnectAndGo(targetRole);
                        })
                        .setNegativeButton("取消", null)
                        .show();
            } else {
                // 情况 2：角色不同 -> 提示切换角色
                new AlertDialog.Builder(getActivity())
                        .setTitle("断开连接")
                        .setMessage("当前连接角色与所选不一致，是否断开并切换角色？")
                        .setPositiveButton("断开并切换", (dialog, which) -> {
                            disconnectAndGo(targetRole);
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        } else {
            // 未连接 -> 直接跳转
            goToConnection(targetRole);
        }
    }

    private void disconnectAndGo(String targetRole) {
        // The existing connection is torn down through MyApp before the new connection screen
        // starts.
        MyApp.handleDisconnect(ConnectionState.ACTIVE, true);
        goToConnection(targetRole);
    }

    private void goToConnection(String role) {
        // The "role" extra is always "sender" or "receiver" when it comes from this class.
        Intent intent = new Intent(getActivity(), ConnectionActivity.class);
        intent.putExtra("role", role);
        startActivity(intent);
    }

    private void openTransferRecordTab(View view) {
        // Page indices used here are 1 for categories, 2 for records and 3 for profile. They must
        // match the host pager's page order.
        switchTab(2);
    }

    private void openFileCategoryTab(View view) {
        switchTab(1);
    }

    private void handleTransferQueue(View view) {
        // Leads to the same page 2 as the record card, but only through the "transfer_queue"
        // reward placement.
        OutRewardAdProcessor.showRewardAd(requireActivity(), "transfer_queue", () -> switchTab(2));


    }

    private void openPersonalCenterTab(View view) {
        switchTab(3);
    }

    private void switchTab(int position) {
        if (getActivity() != null) {
            // Looks up the pager in the host activity by id, so a host without one leaves this a
            // no-op.
            ViewPager2 viewPager = getActivity().findViewById(R.id.viewPager);
            if (viewPager != null) {
                viewPager.setCurrentItem(position);
            }
        }
    }

    private void updateQueueBadge() {
        if (binding == null) return;
        String countStr = SPUtil.get("pendingQueueCount");
        // An empty stored value counts as zero. A stored "3" shows badge "3" and a subtitle with
        // the count, while zero or less hides the badge and shows the no-tasks text.
        int count = Integer.parseInt(countStr.isEmpty() ? "0" : SPUtil.get("pendingQueueCount"));
        if (count > 0) {
            binding.tvQueueBadge.setVisibility(View.VISIBLE);
            binding.tvQueueBadge.setText(String.valueOf(count));
            binding.tvQueueSubtitle.setText(count + "个待传");
        } else {
            binding.tvQueueBadge.setVisibility(View.GONE);
            binding.tvQueueSubtitle.setText("暂无任务");
        }
    }
}
