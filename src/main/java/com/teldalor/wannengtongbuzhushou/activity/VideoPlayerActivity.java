/*
 * Plays one local or content video in an ExoPlayer with the view's built-in controller turned off,
 * and drives the layout's own controls instead. onCreate fills the header, then builds and
 * prepares the player, wires up play/pause, the progress track and the speed menu, and starts
 * playback. Without a "uri" extra, only the header and back button are set up. While
 * play-when-ready is set, a main-thread ticker redraws the time and progress every 200 ms, and
 * updatePlayState starts or stops it on each play-state change. onPause pauses playback, and
 * onDestroy stops the ticker and releases the player.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.teldalor.wannengtongbuzhushou.base.BaseActivity;
import com.teldalor.wannengtongbuzhushou.databinding.ActivityVideoPlayerBinding;
import com.teldalor.wannengtongbuzhushou.utils.CommonUtil;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;
import com.teldalor.wntbhuanjizhushou.R;

import java.io.File;
import java.util.Locale;

/**
 * Plays the video named by the "uri" extra ("name" and "size" for the header) in an ExoPlayer,
 * with the layout's own play / pause, progress track and speed menu instead of the player's
 * controller.
 */
public class VideoPlayerActivity extends BaseActivity<ActivityVideoPlayerBinding> {

    /**
     * This is null until onCreate finds a uri, and null again after onDestroy. updateProgress and
     * the ticker check for this.
     */
    ExoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself only while the player wants to play, so after a pause the loop ends at its
     * next run.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // A 200 ms delay gives about five progress updates a second.
            if (player != null && player.getPlayWhenReady()) handler.postDelayed(this, 200);
        }
    };

    @Override
    public ActivityVideoPlayerBinding inflateBinding() {
        return ActivityVideoPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setupSystemBarInsets(this, R.id.layoutHeader);

        String uriString = getIntent().getStringExtra("uri");
        String name = getIntent().getStringExtra("name");
        long size = getIntent().getLongExtra("size", 0);
        // An empty or missing name and a size of 0 or less fall back to placeholder labels.
        binding.tvFileName.setText(name != null && !name.isEmpty() ? name : "未知视频");
        binding.tvFileInfo.setText(size > 0 ? CommonUtil.formatFileSize(size) : "未知大小");
        binding.ivBack.setOnClickListener(v -> finish());
        // With no uri, no player is made, and none of the handlers below that use player without a
        // null check are attached.
        if (uriString == null) return;

        player = new ExoPlayer.Builder(this).build();
        binding.videoView.setUseController(false);
        binding.videoView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Reaching the ready state hides the placeholder cover. Nothing in this class
                // shows it again during later buffering.
                if (state == Player.STATE_READY) {
                    binding.layoutPlaceholder.setVisibility(View.GONE);
                } else if (state == Player.STATE_ENDED) {
                    // The next play starts over from the beginning.
                    player.pause();
                    player.seekTo(0);
                }
                // Every state change also refreshes the time labels and the button, for example
                // after the end-of-video seek back to 0.
                updateProgress();
                updatePlayState();
            }
        });
        Uri uri = uriString.startsWith("content://") || uriString.startsWith("file://")
                ? Uri.parse(uriString) : Uri.fromFile(new File(uriString));
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();

        binding.ivPlayPause.setOnClickListener(v -> togglePlayPause());
        binding.layoutPauseOverlay.setOnClickListener(v -> togglePlayPause());
        // seekToTouch consumes the whole gesture, so each move of a drag seeks again.
        binding.layoutProgressTrack.setOnTouchListener(this::seekToTouch);
        // The speed button only shows or hides the menu. The menu's options apply the speed and
        // close it.
        binding.layoutSpeedBtn.setOnClickListener(v -> binding.layoutSpeedMenu.setVisibility(
                binding.layoutSpeedMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        setSpeedOption(binding.tvSpeed05, 0.5f);
        setSpeedOption(binding.tvSpeed075, 0.75f);
        setSpeedOption(binding.tvSpeed1, 1.0f);
        setSpeedOption(binding.tvSpeed125, 1.25f);
        setSpeedOption(binding.tvSpeed15, 1.5f);
        setSpeedOption(binding.tvSpeed2, 2.0f);

        // play only sets play-when-ready, so playback begins once preparation reaches the ready
        // state.
        player.play();
        updatePlayState();
    }

    private void setSpeedOption(TextView option, float speed) {
        option.setOnClickListener(v -> {
            player.setPlaybackSpeed(speed);
            // The header copies the option's own label, so each option's text in the layout must
            // match the rate given here.
            binding.tvSpeed.setText(option.getText());
            binding.layoutSpeedMenu.setVisibility(View.GONE);
        });
    }

    private void togglePlayPause() {
        // Toggles on play-when-ready rather than on actual playing, so a buffering video counts as
        // playing.
        if (player.getPlayWhenReady()) player.pause();
        else player.play();
        updatePlayState();
    }

    private void updatePlayState() {
        boolean playing = player.getPlayWhenReady();
        binding.ivPlayPause.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
        binding.layoutPauseOverlay.setVisibility(playing ? View.GONE : View.VISIBLE);
        // Removing before posting means repeated calls never leave two ticker loops running.
        handler.removeCallbacks(ticker);
        if (playing) handler.post(ticker);
    }

    /** A touch at x on the track seeks to x / width of the duration, as the audio player does. */
    private boolean seekToTouch(View v, MotionEvent e) {
        long duration = player.getDuration();
        int width = v.getWidth();
        // The duration stays unset until the media is loaded, so touches before then are ignored.
        if (width > 0 && duration != C.TIME_UNSET) {
            // The fraction is clamped so a drag past either end gives 0 or 1. For example, x=150
            // on a 300 px track of a 60,000 ms video seeks to 30,000 ms.
            float fraction = Math.max(0f, Math.min(1f, e.getX() / width));
            player.seekTo((long) (duration * fraction));
            updateProgress();
        }
        // Always returns true so the track keeps receiving the move events that follow.
        return true;
    }

    private void updateProgress() {
        if (player == null) return;
        long duration = player.getDuration();
        long position = player.getCurrentPosition();
        binding.tvCurrentTime.setText(formatTime(position));
        // An unknown or zero duration leaves the total time and the bar unchanged and avoids
        // dividing by zero below.
        if (duration == C.TIME_UNSET || duration <= 0) return;
        binding.tvTotalTime.setText(formatTime(duration));
        // The fill width is the played share of the track. For example, 15,000 of 60,000 ms on a
        // 400 px track gives 100 px.
        int width = (int) ((float) position / duration * binding.layoutProgressTrack.getWidth());
        FrameLayout.LayoutParams fill =
                (FrameLayout.LayoutParams) binding.viewProgressFill.getLayoutParams();
        fill.width = width;
        binding.viewProgressFill.setLayoutParams(fill);
        FrameLayout.LayoutParams thumb =
                (FrameLayout.LayoutParams) binding.viewProgressThumb.getLayoutParams();
        // The thumb is set 8 px left of the fill's end, so at position 0 its margin is -8.
        thumb.leftMargin = width - 8;
        binding.viewProgressThumb.setLayoutParams(thumb);
    }

    private String formatTime(long ms) {
        // Shows whole seconds, and minutes are not rolled into hours. For example, 3,725,000 ms
        // shows as 62:05.
        long s = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses whenever the screen leaves the front. Nothing in this class resumes playback on
        // return.
        if (player != null) {
            player.pause();
            updatePlayState();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ticker is cancelled before release, so no queued run reaches the player after it is
        // freed.
        handler.removeCallbacks(ticker);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
