/*
 * Hosts four fixed pages in a ViewPager2 with swiping turned off, so only the TabLayout or the
 * startTab extra changes the page. TabLayoutMediator gives each tab an icon-and-text view taken
 * from the arrays at the same position. The activity passes itself to its tab and page listener
 * classes and exposes updateTabState and updateStatusBarIconColor, which onCreate also uses for
 * the starting look. StepProcessor receives a policy-dialog callback here, plus the back press,
 * new intents, onStop and onDestroy.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lezhi.gremoreadlib.AppConfig;
import com.teldalor.wannengtongbuzhushou.adapter.MainPagerAdapter;
import com.teldalor.wannengtongbuzhushou.base.BaseActivity;
import com.teldalor.wannengtongbuzhushou.databinding.ActivityMainBinding;
import com.teldalor.wannengtongbuzhushou.fragment.CategoriesFragment;
import com.teldalor.wannengtongbuzhushou.fragment.HomeFragment;
import com.teldalor.wannengtongbuzhushou.fragment.ProfileFragment;
import com.teldalor.wannengtongbuzhushou.fragment.RecordsFragment;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;
import com.teldalor.wntbhuanjizhushou.R;
import com.brivatec.gremorelib.IPolicyDialogCallback;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;
import com.brivatec.gremorelib.outmanager.StepProcessor;

import java.util.ArrayList;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Indexed by tab position alongside tabTitles and the fragment list built in onCreate. All
     * three must keep the same order and length of four, which handleStartTab also assumes.
     */
    private final int[] tabIcons = {
        R.drawable.ic_home,
        R.drawable.ic_send,
        R.drawable.ic_file_stack,
        R.drawable.ic_user_circle
    };
    private final String[] tabTitles = {"换机", "发送", "记录", "我的"};

    @Override
    public ActivityMainBinding inflateBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSystemBarInsets();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new CategoriesFragment());
        fragments.add(new RecordsFragment());
        fragments.add(new ProfileFragment());
        binding.viewPager.setAdapter(new MainPagerAdapter(this, fragments));
        // With four pages, a limit this size keeps every fragment alive once it is built.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setUserInputEnabled(false);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            // Called once per tab position when attach() runs.
            View tabView = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
            ImageView icon = tabView.findViewById(R.id.tabIcon);
            TextView text = tabView.findViewById(R.id.tabText);
            icon.setImageResource(tabIcons[position]);
            text.setText(tabTitles[position]);
            tab.setCustomView(tabView);
        }).attach();
        binding.tabLayout.addOnTabSelectedListener(new MainTabSelectedListener(this));
        // Paints tab 0 active and the rest inactive, matching the page shown at start.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                updateTabState(tab, i == 0);
            }
        }
        // Position 0 asks for light status bar icons.
        updateStatusBarIconColor(0);
        // Runs after the tab listener is added, so selecting a start tab goes through that
        // listener.
        handleStartTab(getIntent());
        // The dialog's two links open WebViewActivity with "title" and "url" extras. onSure calls
        // OutIntAdProcessor with "agree". onCancel closes this activity.
        StepProcessor.stepInitHome(this, new IPolicyDialogCallback() {
            @Override
            public void onClickUserPolicy() {
                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", AppConfig.getUserUrl());
                startActivity(intent);
            }
            @Override
            public void onClickPrivacyPolicy() {
                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", AppConfig.getPrivacyUrl());
                startActivity(intent);
            }
            @Override
            public void onSure() {
                OutIntAdProcessor.showTwoIntAd(MainActivity.this, "agree");
            }
            @Override
            public void onCancel() {
                finish();
            }
        });
        binding.viewPager.registerOnPageChangeCallback(new MainPageChangeCallback(this));
    }

    private void handleStartTab(Intent intent) {
        // Only 1 to 3 act. Page 0 is the default and already shown, and any other value is
        // ignored.
        int startTab = intent.getIntExtra("startTab", 0);
        if (startTab > 0 && startTab < 4) {
            // Switches the page without the scroll animation, then selects the tab so the tab bar
            // matches.
            binding.viewPager.setCurrentItem(startTab, false);
            TabLayout.Tab tab = binding.tabLayout.getTabAt(startTab);
            if (tab != null) {
                tab.select();
            }
        }
    }

    private void setupSystemBarInsets() {
        if (binding.rootView == null) {
            return;
        }
        // Passes the insets on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, (v, insets) -> {
            return insets;
        });
        // Read once, so each new inset dispatch adds the bottom bar height to the layout's own
        // padding instead of stacking on earlier results.
        final int tabLayoutPaddingBottom = binding.tabLayout.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(binding.tabLayout, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(),
                    tabLayoutPaddingBottom + systemBars.bottom);
            // Consumed, so children of the tab layout get no insets.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    /**
     * Does nothing for a tab without a custom view. Otherwise the icon and the label get the same
     * active or inactive colour.
     */
    final void updateTabState(TabLayout.Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        if (customView != null) {
            ImageView icon = customView.findViewById(R.id.tabIcon);
            TextView text = customView.findViewById(R.id.tabText);
            int color = isSelected ? getResources().getColor(R.color.tab_active) :
                    getResources().getColor(R.color.tab_inactive);
            icon.setColorFilter(color);
            text.setTextColor(color);
        }
    }

    final void updateStatusBarIconColor(int position) {
        // Pages 1 and 2 get dark status bar icons; pages 0 and 3 get light ones.
        boolean useDarkIcons = position == 1 || position == 2;
        SystemBarUtil.setLightStatusBar(this, useDarkIcons);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets a second intent to a running instance switch tabs the same way onCreate does.
        handleStartTab(intent);
        StepProcessor.stepHomeIntent(this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling never runs here and StepProcessor
        // decides what back does.
        StepProcessor.stepHomeBack(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        StepProcessor.stepStopHome();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StepProcessor.stepDestroyHome();
    }
}
