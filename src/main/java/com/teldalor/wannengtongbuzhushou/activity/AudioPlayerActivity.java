/*
 * Plays one audio file named by the launching intent and shows its state on screen: a spinning
 * disc, a play/pause icon, elapsed and total time labels and a progress bar. loadAudioFile builds
 * a MediaPlayer and prepares it asynchronously. The prepared callback records the duration and
 * starts playback, which starts the disc animation and posts the progress task on the main-thread
 * handler. Button taps go through togglePlayPause and track touches seek; until preparation ends,
 * togglePlayPause and seekToTouch do nothing. onDestroy removes the posted task, cancels the
 * animation and releases the player.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.teldalor.wannengtongbuzhushou.base.BaseActivity;
import com.teldalor.wannengtongbuzhushou.databinding.ActivityAudioPlayerBinding;
import com.teldalor.wannengtongbuzhushou.utils.CommonUtil;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;
import com.teldalor.wntbhuanjizhushou.R;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import listener.adapter.ProgressTicker;

public class AudioPlayerActivity extends BaseActivity<ActivityAudioPlayerBinding> {

    /**
     * Created in loadAudioFile and stays null when the uri extra is missing; onDestroy releases it
     * and sets it back to null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Bound to the main looper so the posted progress task runs on the UI thread and can update
     * views.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the intended state rather than querying the player: startPlayback sets it,
     * pausePlayback and stopPlayback clear it. startPlayback and pausePlayback check it first, so
     * repeated calls do nothing.
     */
    public boolean isPlaying = false;
    /** Set when prepareAsync ends; until then the player takes no start or seek. */
    private boolean prepared = false;
    /**
     * Duration in milliseconds from the prepared callback; while it is zero, updateProgress leaves
     * the bar untouched.
     */
    private int totalDuration = 0;
    /**
     * Width of the track in pixels, read lazily because a view has no width before layout; zero
     * means not yet measured.
     */
    private int trackWidth = 0;
    private ObjectAnimator discAnimator;

    @Override
    public ActivityAudioPlayerBinding inflateBinding() {
        return ActivityAudioPlayerBinding.inflate(getLayoutInflater());
    }

    /**
     * Truncates to whole seconds and does not wrap minutes into hours: 125999 ms gives 125 s, so
     * "02:05", and 3725000 ms gives "62:05".
     */
    private String formatTime(int timeMs) {
        int seconds = (timeMs / 1000);
        int minutes = seconds / 60;
        int remainingSeconds = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, remainingSeconds);
    }

    private void initViews() {
        // One full turn every 8 seconds at constant speed, repeating forever; pause and resume
        // keep the current angle.
        discAnimator = ObjectAnimator.ofFloat(binding.layoutDiscOuter, "rotation", 0f, 360f);
        discAnimator.setDuration(8000);
        discAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        discAnimator.setInterpolator(new android.view.animation.LinearInterpolator());
        
        binding.ivBack.setOnClickListener(this::exitActivity);
        binding.ivPlayPause.setOnClickListener(this::playPauseFromButton);
        binding.layoutProgressTrack.setOnTouchListener(this::seekToTouch);
    }
    
    private void exitActivity(View v) {
        finish();
    }
    
    private void playPauseFromButton(View v) {
        togglePlayPause();
    }
    
    /**
     * Runs for every touch event type, so dragging seeks continuously; returning true claims the
     * gesture even when no seek happens.
     */
    private boolean seekToTouch(View v, MotionEvent e) {
        if (trackWidth == 0) {
            trackWidth = binding.layoutProgressTrack.getWidth();
        }
        if (trackWidth > 0 && mediaPlayer != null && prepared) {
            float touchX = e.getX();
            // Clamped to 0..1 so touches past either end land on the start or end: x=150 on a 300
            // px track with 200000 ms seeks to 100000 ms.
            float progress = Math.max(0f, Math.min(1f, touchX / trackWidth));
            int seekTo = (int) (totalDuration * progress);
            mediaPlayer.seekTo(seekTo);
            updateProgress(seekTo);
        }
        return true;
    }

    private void loadAudioFile() {
        // Without the "uri" extra a toast is shown and mediaPlayer stays null, so the play button
        // and track do nothing.
        String uriString = getIntent().getStringExtra("uri");
        String displayName = getIntent().getStringExtra("name");
        long fileSize = getIntent().getLongExtra("size", 0);
        
        if (uriString == null) {
            Toast.makeText(this, "无法加载音频", Toast.LENGTH_SHORT).show();
            return;
        }

        if (displayName == null || displayName.isEmpty()) {
            displayName = "未知音频";
        }
        
        // A size of zero or less, which is also the default when the extra is absent, shows the
        // unknown-size text.
        String fileSizeStr = fileSize > 0 ? CommonUtil.formatFileSize(fileSize) : "未知大小";

        binding.tvFileName.setText(displayName);
        binding.tvFileInfo.setText(fileSizeStr);
        binding.tvFileNameCenter.setText(displayName);
        binding.tvFileSizeCenter.setText(fileSizeStr);

        // Strings without a content or file scheme are treated as plain file paths.
        Uri audioUri = uriString.startsWith("content://") || uriString.startsWith("file://") 
            ? Uri.parse(uriString) : Uri.fromFile(new File(uriString));

        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(this, audioUri);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mp -> {
                // totalDuration stays 0 until this fires. Until then, progress drawing is skipped
                // and touches and taps are ignored; playback starts here.
                prepared = true;
                totalDuration = mp.getDuration();
                binding.tvTotalTime.setText(formatTime(totalDuration));
                binding.tvCurrentTime.setText("00:00");
                startPlayback();
            });
            
            // Draws the bar at its end; the next toggle finds the position at or past
            // totalDuration and rewinds to zero.
            mediaPlayer.setOnCompletionListener(mp -> {
                stopPlayback();
                updateProgress(totalDuration);
                binding.tvCurrentTime.setText(formatTime(totalDuration));
            });
            
            // Returning false means MediaPlayer then also calls the completion listener.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
                return false;
            });
            
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "无法播放此音频文件", Toast.LENGTH_SHORT).show();
        }
    }
    
    private void pauseDiscRotation() {
        // The check avoids pausing an animator that was never started.
        if (discAnimator.isRunning()) {
            discAnimator.pause();
        }
    }
    
    private void pausePlayback() {
        if (mediaPlayer != null && isPlaying) {
            mediaPlayer.pause();
            isPlaying = false;
            binding.ivPlayPause.setImageResource(R.drawable.ic_play);
            pauseDiscRotation();
        }
    }
    
    private void startDiscRotation() {
        // Resumes from the paused angle, starts from zero only the first time, and leaves a
        // running animator alone.
        if (discAnimator.isPaused()) {
            discAnimator.resume();
        } else if (!discAnimator.isRunning()) {
            discAnimator.start();
        }
    }
    
    private void startPlayback() {
        if (mediaPlayer != null && !isPlaying) {
            mediaPlayer.start();
            isPlaying = true;
            binding.ivPlayPause.setImageResource(R.drawable.ic_pause);
            startDiscRotation();
            startProgressUpdater();
        }
    }
    
    private void startProgressUpdater() {
        handler.post(progressRunnable);
    }
    
    /**
     * Unlike pausePlayback it does not call mediaPlayer.pause; it runs from the completion
     * callback, after the player has already stopped.
     */
    private void stopPlayback() {
        isPlaying = false;
        binding.ivPlayPause.setImageResource(R.drawable.ic_play);
        pauseDiscRotation();
    }
    
    private void togglePlayPause() {
        if (mediaPlayer == null || !prepared) return;
        
        if (isPlaying) {
            pausePlayback();
        } else {
            // At or past the end, rewind first so pressing play restarts the track instead of
            // starting at its end.
            if (mediaPlayer.getCurrentPosition() >= totalDuration) {
                mediaPlayer.seekTo(0);
                updateProgress(0);
            }
            startPlayback();
        }
    }

    /**
     * 进度更新任务
     */
    private final Runnable progressRunnable = new ProgressTicker(this, 10);


    /**
     * Draws a position in milliseconds: always the time label, and the fill and thumb only once
     * track width and duration are both known.
     */
    public final void updateProgress(int current) {
        binding.tvCurrentTime.setText(formatTime(current));
        
        if (trackWidth == 0) {
            trackWidth = binding.layoutProgressTrack.getWidth();
        }
        
        if (trackWidth > 0 && totalDuration > 0) {
            // Float division keeps small ratios from truncating to zero: 50000 of 200000 ms on a
            // 400 px track gives 100 px.
            int progressWidth = (int) ((float) current / totalDuration * trackWidth);
            
            FrameLayout.LayoutParams fillParams = (FrameLayout.LayoutParams) binding.viewProgressFill.getLayoutParams();
            fillParams.width = progressWidth;
            binding.viewProgressFill.setLayoutParams(fillParams);
            
            FrameLayout.LayoutParams thumbParams = (FrameLayout.LayoutParams) binding.viewProgressThumb.getLayoutParams();
            // Places the thumb 8 px left of the fill's end.
            thumbParams.leftMargin = progressWidth - 8;
            binding.viewProgressThumb.setLayoutParams(thumbParams);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        SystemBarUtil.setupSystemBarInsets(this, R.id.layoutHeader);
        
        initViews();
        
        // Must follow initViews: the prepared and completion callbacks use discAnimator and the
        // play/pause icon.
        loadAudioFile();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        
        // Removes the pending progress task.
        handler.removeCallbacks(progressRunnable);
        
        // 清理属性动画
        if (discAnimator != null) {
            discAnimator.cancel();
        }
        
        if (mediaPlayer != null) {
            // Any exception from the isPlaying check or from stop is swallowed, so release still
            // runs.
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (Exception ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
