package com.teldalor.wannengtongbuzhushou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.google.android.material.tabs.TabLayout;
import com.teldalor.wannengtongbuzhushou.activity.MainActivity;
import com.teldalor.wntbhuanjizhushou.R;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the screen tests: ads closed, backend on loopback, real activities started. */
final class ScreenTestSupport {
    private ScreenTestSupport() {
    }

    /**
     * Ads closed for each test of a screen class, open again after it: reward gates run their
     * action at once; the backend query goes nowhere but loopback.
     */
    static ExternalResource adsClosed() {
        return new ExternalResource() {
            @Override
            protected void before() {
                System.setProperty("gremore.backend", "http://127.0.0.1:9");
                AdManager.forceSetOpen(AdManager.AD_CLOSE_LEVEL, "test");
            }

            @Override
            protected void after() {
                AdManager.forceSetOpen(AdManager.AD_OPEN_LEVEL, "test");
            }
        };
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity an intent names, as Android would; its controller can end it. */
    static <T extends Activity> ActivityController<T> start(Intent intent, Class<T> type) {
        ActivityController<T> page = Robolectric.buildActivity(type, intent).setup();
        idle();
        return page;
    }

    static <T extends Activity> T launch(Intent intent, Class<T> type) {
        return start(intent, type).get();
    }

    /** MainActivity started after consent was given on an earlier start. */
    static ActivityController<MainActivity> agreedMain() {
        Application app = RuntimeEnvironment.getApplication();
        StepProcessor.prefs(app).edit().putBoolean(StepProcessor.KEY_AGREED, true).apply();
        return start(new Intent(app, MainActivity.class), MainActivity.class);
    }

    /** MainActivity after consent was given on an earlier start, on the tab clicked. */
    static MainActivity main(int tab) {
        MainActivity activity = agreedMain().get();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(tab).view.performClick();
        idle();
        return activity;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Lays the list out so its rows exist as views. */
    static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }
}
