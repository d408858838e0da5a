package com.teldalor.wannengtongbuzhushou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;

import com.teldalor.wannengtongbuzhushou.databinding.ActivitySplashBinding;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;

/**
 * The launcher: a short progress, then the splash ad when ads are open, then MainActivity. It is
 * no BaseActivity, so no interstitial covers it.
 */
public class SplashActivity extends AppCompatActivity {
    private static final int STEP_MS = 30;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ActivitySplashBinding binding;
    private int progress;
    private boolean leaving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.enableEdgeToEdge(this, false);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        handler.post(this::tick);
    }

    private void tick() {
        progress = Math.min(100, progress + 4);
        binding.progressBar.setProgress(progress);
        binding.tvProgress.setText(progress + "%");
        if (progress < 100) {
            handler.postDelayed(this::tick, STEP_MS);
        } else {
            showSplashAd();
        }
    }

    /** Ends at once when no splash ad may show (ads closed, or no consent yet). */
    private void showSplashAd() {
        AdManager.loadSplashAd(this, binding.adContainer, new IShowListener() {
            @Override
            public void onEndNextStep(boolean finish) {
                goMain();
            }
        });
    }

    private void goMain() {
        if (leaving || isFinishing()) return;
        leaving = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
