/*
 * Shows send and receive transfer records from the shared view model in a RecyclerView, newest
 * first, and lets the user filter by direction or clear them all. refresh is the single path that
 * rebuilds the rows list from the view model, re-sorts it, notifies the adapter and repaints the
 * count, empty state and tab colours. It runs on view creation, on every resume, on a tab change
 * and after clearing. The adapter reads the fragment's rows directly, so rows and the adapter must
 * always be changed together inside refresh. binding is null between onDestroyView and the next
 * onCreateView, and each path that touches views checks it first.
 */
package com.teldalor.wannengtongbuzhushou.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalor.wannengtongbuzhushou.MyApp;
import com.teldalor.wannengtongbuzhushou.activity.TransferDetailActivity;
import com.teldalor.wannengtongbuzhushou.base.AppViewModel;
import com.teldalor.wannengtongbuzhushou.databinding.FragmentRecordsBinding;
import com.teldalor.wannengtongbuzhushou.databinding.ItemRecordBinding;
import com.teldalor.wannengtongbuzhushou.entity.TransferRecord;
import com.teldalor.wannengtongbuzhushou.utils.CommonUtil;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;
import com.teldalor.wntbhuanjizhushou.R;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;
import com.brivatec.gremorelib.outmanager.OutRewardAdProcessor;

import listener.GdtDialogCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Records tab: the transfers kept by the app view model, newest first, filtered by the
 * 全部 / 发送 / 接收 tabs.
 */
public class RecordsFragment extends Fragment {

    /**
     * Filter values double as the test in refresh: RECEIVE excludes send records and SEND excludes
     * receive records, so ALL keeps both.
     */
    private static final int FILTER_ALL = 0;
    private static final int FILTER_SEND = 1;
    private static final int FILTER_RECEIVE = 2;
    /** Category tags shown on a row; the rest go into the "+N" badge. */
    private static final int MAX_TAGS = 3;

    /**
     * CATEGORIES, LABELS, ICONS and COLORS are parallel arrays: the same index gives a category's
     * key, label, icon and colour, so all four must keep six entries in the same order.
     */
    private static final String[] CATEGORIES = {"image", "video", "audio", "document", "apk", "contact"};
    private static final String[] LABELS = {"图片", "视频", "音频", "文档", "APK应用", "通讯录"};
    private static final int[] ICONS = {R.drawable.ic_camera, R.drawable.ic_video, R.drawable.ic_disc3,
            R.drawable.ic_file_type, R.drawable.ic_package, R.drawable.ic_user_round};
    private static final String[] COLORS = {"#4CAF50", "#E91E63", "#FF9800", "#2196F3", "#9C27B0", "#607D8B"};

    /**
     * Null while no view exists; refresh and onResume return early on null instead of touching
     * views.
     */
    private FragmentRecordsBinding binding;
    /**
     * Survives view recreation within the same fragment instance, so returning to the tab keeps
     * the last chosen filter.
     */
    private int filter = FILTER_ALL;
    /**
     * Rebuilt in place by refresh and read by the adapter by position; the adapter holds no copy
     * of its own.
     */
    private final List<Row> rows = new ArrayList<>();
    private final RecordAdapter adapter = new RecordAdapter();

    /** A record with its direction. */
    static final class Row {
        final TransferRecord record;
        final boolean sent;

        Row(TransferRecord record, boolean sent) {
            this.record = record;
            this.sent = sent;
        }
    }

    /**
     * Inflates with the container for layout params but does not attach, since the fragment
     * manager adds the returned root.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentRecordsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pads the header by the status bar height, so the header is not drawn under the system
        // bar.
        SystemBarUtil.applyStatusBarPadding(view, binding.layoutHeader);
        // The list gets a vertical linear layout and the shared adapter once per view. Later data
        // changes reach it only through notifyDataSetChanged in refresh.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The page scrolls as a whole, the list inside it does not.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        // Each tab stores its filter and rebuilds the list through setFilter.
        binding.tabAll.setOnClickListener(v -> setFilter(FILTER_ALL));
        binding.tabSend.setOnClickListener(v -> setFilter(FILTER_SEND));
        binding.tabReceive.setOnClickListener(v -> setFilter(FILTER_RECEIVE));
        // GdtDialogCallback's onRewardEnd (any kind but 15) runs showClearConfirmDialog.
        binding.btnClear.setOnClickListener(v ->
                OutRewardAdProcessor.showRewardAd(requireActivity(), "clear_records", new GdtDialogCallback(this, 0)));
        // Fills the list once for the new view; onResume refreshes again after it.
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Transfers may have finished while another page was shown.
        refresh();
        // Checked so the native ad is placed only into a live view's adContainer.
        if (binding != null) {
            OutNativeProcessor.showNativeAd(requireActivity(), binding.adContainer, "tab_records");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so later refresh calls, for example from the dialog, become
        // no-ops instead of touching detached views.
        binding = null;
    }

    private void setFilter(int filter) {
        this.filter = filter;
        refresh();
    }

    /**
     * Public so the reward callback can reach it. It returns silently when the fragment is not
     * attached to an activity, and clears only if the user confirms.
     */
    public final void showClearConfirmDialog() {
        if (getActivity() == null) return;
        new AlertDialog.Builder(getActivity())
                .setTitle("清空记录")
                .setMessage("确定要清空所有传输记录吗？")
                .setPositiveButton("清空", (dialog, which) -> {
                    // Clears the records in the shared view model and then rebuilds the rows, so
                    // count and empty state update while the dialog closes.
                    MyApp.appViewModel.clearRecords();
                    refresh();
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Rebuilds rows from the view model for the current filter, then updates every view that
     * depends on them. It does nothing when there is no view.
     */
    private void refresh() {
        if (binding == null) return;
        AppViewModel vm = MyApp.appViewModel;
        rows.clear();
        // Both lists are copied while holding the view model's monitor; sorting and view updates
        // run after the lock is released. With filter SEND, 1 != 2 adds the send records, and 1 ==
        // 1 skips the receive ones.
        synchronized (vm) {
            if (filter != FILTER_RECEIVE) {
                for (TransferRecord r : vm.sendRecords) rows.add(new Row(r, true));
            }
            if (filter != FILTER_SEND) {
                for (TransferRecord r : vm.recvRecords) rows.add(new Row(r, false));
            }
        }
        // Compares b to a, so larger timestamps come first: records at 100 and 200 end up ordered
        // 200 then 100. Long.compare avoids overflow from subtracting timestamps.
        rows.sort((a, b) -> Long.compare(b.record.getTimestamp(), a.record.getTimestamp()));
        // A full refresh of the adapter, since the list is rebuilt and reordered each time.
        adapter.notifyDataSetChanged();

        // Counts only the rows that pass the current filter, not every stored record.
        binding.tvRecordCount.setText("共 " + rows.size() + " 条记录");
        boolean empty = rows.isEmpty();
        // An empty result hides the list and the clear button, so clearing cannot be started with
        // nothing to clear.
        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.btnClear.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The empty title follows the filter: SEND and RECEIVE each get their own text, and ALL
        // falls through to the general one.
        binding.tvEmptyTitle.setText(filter == FILTER_SEND ? "暂无发送记录"
                : filter == FILTER_RECEIVE ? "暂无接收记录" : "暂无传输记录");

        // Exactly one tab is painted active, because filter equals only one of the three
        // constants.
        paintTab(binding.tvTabAll, binding.ivTabAll, filter == FILTER_ALL);
        paintTab(binding.tvTabSend, binding.ivTabSend, filter == FILTER_SEND);
        paintTab(binding.tvTabReceive, binding.ivTabReceive, filter == FILTER_RECEIVE);
    }

    /**
     * Text and icon get the same colour resource, active or inactive, so a tab's label and icon
     * always match.
     */
    private void paintTab(TextView text, ImageView icon, boolean selected) {
        int color = ContextCompat.getColor(requireContext(), selected ? R.color.tab_active : R.color.tab_inactive);
        text.setTextColor(color);
        icon.setColorFilter(color);
    }

    /**
     * Builds a filled rounded rectangle; color must be a string Color.parseColor accepts, as every
     * constant here is.
     */
    private static GradientDrawable rounded(String color, float radius) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(color));
        gd.setCornerRadius(radius);
        return gd;
    }

    /**
     * Inner, not static, because it reads the fragment's rows and starts activities from the
     * fragment.
     */
    final class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.Holder> {

        final class Holder extends RecyclerView.ViewHolder {
            final ItemRecordBinding item;

            Holder(ItemRecordBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the RecyclerView as parent for layout params but not attached, as
            // RecyclerView adds item views itself.
            return new Holder(ItemRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // position indexes rows as last rebuilt by refresh.
            Row row = rows.get(position);
            ItemRecordBinding item = holder.item;
            // density turns dp into pixels below: at density 2, the 10 dp tag radius becomes 20 px
            // and the 12 dp icon radius 24 px.
            float density = item.getRoot().getResources().getDisplayMetrics().density;

            item.tvDirection.setText(row.sent ? "发送" : "接收");
            // Send rows get a light blue tag with blue text, receive rows a light green tag with
            // green text.
            item.directionTag.setBackground(rounded(row.sent ? "#E3F2FD" : "#E8F5E9", 10 * density));
            int dirColor = Color.parseColor(row.sent ? "#2196F3" : "#4CAF50");
            item.tvDirection.setTextColor(dirColor);
            item.ivDirIcon.setImageResource(R.drawable.ic_send);
            item.ivDirIcon.setColorFilter(dirColor);
            // The one send icon, turned round, marks a receive.
            item.ivDirIcon.setRotation(row.sent ? 0 : 180);

            // Holders are reused, so old tags are removed before adding this row's tags.
            item.categoryTags.removeAllViews();
            int shown = 0;
            int more = 0;
            int main = -1;
            // Categories are visited in array order, and empty ones are skipped. For a record with
            // 2 images, 1 audio, 4 documents and 1 apk, the loop adds tags 图片 2, 音频 1 and 文档 4,
            // counts the apk into more, and the badge reads +1.
            for (int c = 0; c < CATEGORIES.length; c++) {
                int n = AppViewModel.pathsOf(row.record, CATEGORIES[c]).size();
                if (n == 0) continue;
                // main is the first category with files, even when later ones have more; it picks
                // the large icon and its colour.
                if (main < 0) main = c;
                if (shown == MAX_TAGS) {
                    more++;
                    continue;
                }
                TextView tag = new TextView(item.getRoot().getContext());
                tag.setText(LABELS[c] + " " + n);
                tag.setTextSize(11);
                tag.setTextColor(Color.parseColor(COLORS[c]));
                // At density 2, pad is 12 px: 12 px left, right and right margin, and 4 px top and
                // bottom after integer division.
                int pad = (int) (6 * density);
                tag.setPadding(pad, pad / 3, pad, pad / 3);
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = pad;
                item.categoryTags.addView(tag, lp);
                shown++;
            }
            // The badge text is set on every bind, but the badge is shown only when at least one
            // category was left out.
            item.moreCatBadge.setVisibility(more > 0 ? View.VISIBLE : View.GONE);
            item.tvMoreCat.setText("+" + more);

            // With no files in any category, main stays -1 and falls back to the last entry, the
            // contact icon and its colour.
            if (main < 0) main = CATEGORIES.length - 1;
            item.ivCatIcon.setImageResource(ICONS[main]);
            item.ivCatIcon.setColorFilter(Color.WHITE);
            item.catIconBg.setBackground(rounded(COLORS[main], 12 * density));

            // File count and size come from the record's totals, not from the per-category counts
            // above.
            item.tvFileInfo.setText(row.record.getTotalCount() + " 个文件 · "
                    + CommonUtil.formatFileSize(row.record.getTotalSizeBytes()));
            // A new formatter per bind, using the device's default locale for the yyyy-MM-dd HH:mm
            // pattern.
            item.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    .format(new Date(row.record.getTimestamp())));
            // The detail finds the record by its direction and its index in that list.
            item.getRoot().setOnClickListener(v -> startActivity(new Intent(getActivity(), TransferDetailActivity.class)
                    .putExtra("sent", row.sent).putExtra("index", (row.sent ? MyApp.appViewModel.sendRecords
                            : MyApp.appViewModel.recvRecords).indexOf(row.record))));
        }

        @Override
        public int getItemCount() {
            // Always matches rows, so positions given to onBindViewHolder stay within its range.
            return rows.size();
        }
    }
}
