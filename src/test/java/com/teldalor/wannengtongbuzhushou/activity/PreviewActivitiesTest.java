/*
 * Covers the image, audio and video preview activities, each started with an intent whose uri,
 * name and size extras come from open(). Files are real bytes written to the app's files
 * directory. The image test drives zoom, rotation, drag and reset with clicks and touch events,
 * idling the paused main looper so each animation finishes. The audio tests register a two-minute
 * clip with ShadowMediaPlayer and advance the clock to move playback. The video test writes a
 * minimal WAV that ExoPlayer can read and polls until the player is ready.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.media3.common.Player;

import com.teldalor.wannengtongbuzhushou.databinding.ActivityImagePreviewBinding;
import com.teldalor.wannengtongbuzhushou.utils.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivitiesTest {

    /**
     * Writes size zero bytes to the named file, replacing any earlier file of that name, and
     * returns its absolute path.
     */
    private static String file(String name, int size) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f.getAbsolutePath();
    }

    /**
     * The path is passed as a plain string under the "uri" extra, not as a content Uri.
     */
    private static Intent open(String path, String name, long size) {
        return new Intent().putExtra("uri", path).putExtra("name", name).putExtra("size", size);
    }

    /**
     * Moves the paused main-looper clock forward by ms and runs whatever falls due, which is how
     * animations and tickers advance in these tests.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * A single-pointer event at (x, x) with both times set to now; it is recycled because
     * MotionEvent.obtain takes it from a pool.
     */
    private static void touch(View v, int action, float x) {
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, x, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void imagePreviewZoomsRotatesDragsAndResets() throws IOException {
        ImagePreviewActivity a = Robolectric.buildActivity(ImagePreviewActivity.class,
                open(file("photo.jpg", 2048), "photo.jpg", 2048).putExtra("date", 1L)).setup().get();
        ActivityImagePreviewBinding b = a.binding;
        assertEquals("photo.jpg", b.tvFileName.getText().toString());
        assertTrue(b.tvFileInfo.getText().toString().startsWith(CommonUtil.formatFileSize(2048) + " · 1970/01/01"));
        assertEquals("100% · 0°", b.tvScaleInfo.getText().toString());

        // One zoom-in step takes 100% to 150%; the 300 ms idle lets its animation end.
        b.btnZoomIn.performClick();
        idle(300);
        assertEquals("150% · 0°", b.tvScaleInfo.getText().toString());
        // Ten more steps would exceed the limit, so the scale stops at the 5.0 cap.
        for (int i = 0; i < 10; i++) {
            b.btnZoomIn.performClick();
            idle(300);
        }
        assertEquals(5.0f, b.ivPreview.getScaleX(), 0.001f);
        // Twelve zoom-out steps reach the lower limit, which the next text shows as 50%.
        for (int i = 0; i < 12; i++) {
            b.btnZoomOut.performClick();
            idle(300);
        }
        b.btnRotate.performClick();
        idle(300);
        assertEquals("50% · 90°", b.tvScaleInfo.getText().toString());
        // A second tap while the first turn runs turns on from where that one ends
        b.btnRotate.performClick();
        // Three turns of 90° in all give 270°.
        b.btnRotate.performClick();
        idle(300);
        assertEquals("50% · 270°", b.tvScaleInfo.getText().toString());

        // Dragging from x = 10 to x = 40 shifts the image by 30 pixels.
        touch(b.layoutImageArea, MotionEvent.ACTION_DOWN, 10);
        touch(b.layoutImageArea, MotionEvent.ACTION_MOVE, 40);
        touch(b.layoutImageArea, MotionEvent.ACTION_UP, 40);
        assertEquals(30f, b.ivPreview.getTranslationX(), 0.001f);

        // Reset returns scale, rotation and translation to their defaults after a 400 ms
        // animation.
        b.tvResetHint.performClick();
        idle(400);
        assertEquals("100% · 0°", b.tvScaleInfo.getText().toString());
        assertEquals(0f, b.ivPreview.getTranslationX(), 0.001f);
    }

    @Test
    public void imagePreviewWithoutUriShowsTheErrorView() {
        // Without extras the error layout is shown with the unknown-image fallback name.
        ImagePreviewActivity a = Robolectric.buildActivity(ImagePreviewActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.binding.layoutError.getVisibility());
        assertEquals("未知图片", a.binding.tvFileName.getText().toString());
    }

    /** The audio page over a 2-minute clip that the host's player prepares in the given time. */
    private static AudioPlayerActivity audio(String name, int preparationDelay) throws IOException {
        // A 1024-byte file is registered with a duration of 120000 ms and the given preparation
        // delay, so the shadow player can prepare and play it.
        String path = file(name, 1024);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.fromFile(new File(path))), new ShadowMediaPlayer.MediaInfo(120000, preparationDelay));
        return Robolectric.buildActivity(AudioPlayerActivity.class, open(path, name, 1024)).setup().get();
    }

    @Test
    public void audioPlayerPlaysPausesSeeksAndRestartsAfterCompletion() throws IOException {
        AudioPlayerActivity a = audio("song.mp3", 0);
        // Runs pending looper work so that a zero-delay prepare completes and playback starts.
        idle(0);
        assertEquals("song.mp3", a.binding.tvFileName.getText().toString());
        assertEquals(CommonUtil.formatFileSize(1024), a.binding.tvFileInfo.getText().toString());
        // 120000 ms is shown as 02:00.
        assertEquals("02:00", a.binding.tvTotalTime.getText().toString());
        assertTrue(a.isPlaying);
        // The ticker shows the player's position as it moves.
        int from = a.mediaPlayer.getCurrentPosition();
        // The shadow player's position follows the looper clock, so 30 s of idling moves it by
        // exactly 30000 ms.
        idle(30000);
        int at = a.mediaPlayer.getCurrentPosition();
        assertEquals(30000, at - from);
        // The last tick is at most 100 ms behind.
        int shown = Integer.parseInt(a.binding.tvCurrentTime.getText().toString().replace(":", ""));
        // mm:ss with the colon removed is read as minutes × 100 + seconds; at 30000 ms that is 0 ×
        // 100 + 30 = 30, and the first branch allows the last tick to be 100 ms earlier.
        assertTrue(shown == (at - 100) / 60000 * 100 + (at - 100) / 1000 % 60
                || shown == at / 60000 * 100 + at / 1000 % 60);

        a.binding.ivPlayPause.performClick();
        assertFalse(a.isPlaying);
        View track = a.binding.layoutProgressTrack;
        // Touching half the track width seeks to half of 120 s: 01:00 is shown at once, and the
        // player reaches 60000 ms after the looper runs.
        touch(track, MotionEvent.ACTION_DOWN, track.getWidth() / 2f);
        assertEquals("01:00", a.binding.tvCurrentTime.getText().toString());
        idle(0);
        assertEquals(60000, a.mediaPlayer.getCurrentPosition());

        a.binding.ivPlayPause.performClick();
        // Resuming at 60 s and idling 61 s runs past the 120 s end, so completion stops playback
        // with 02:00 shown.
        idle(61000);
        assertFalse(a.isPlaying);
        assertEquals("02:00", a.binding.tvCurrentTime.getText().toString());
        // A tap after completion starts again from 00:00.
        a.binding.ivPlayPause.performClick();
        assertTrue(a.isPlaying);
        assertEquals("00:00", a.binding.tvCurrentTime.getText().toString());
    }

    @Test
    public void audioPlayerTappedWhilePreparingPlaysOncePrepared() throws IOException {
        // With a 500 ms preparation delay the tap comes before the player is ready; after 1000 ms
        // both the activity's flag and the player report playing.
        AudioPlayerActivity a = audio("slow.mp3", 500);
        a.binding.ivPlayPause.performClick();
        idle(1000);
        assertTrue(a.isPlaying);
        assertTrue(a.mediaPlayer.isPlaying());
    }

    /** A 4 s silent WAV: ExoPlayer's own extractor reads its length, no host decoder needed. */
    private static String wav(String name) throws IOException {
        // 8000 samples per second × 2 bytes × 4 s = 64000 data bytes; the 44-byte header brings
        // the file to the 64044 passed as size.
        int data = 8000 * 2 * 4;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        // Standard PCM WAV header: chunk size 36 + data, a 16-byte fmt chunk, format 1, one
        // channel, 8000 Hz, 16000 bytes per second, 2-byte blocks, 16 bits, then the data size.
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(data);
        // Creates the file empty, then fills it with the header and silent samples.
        String path = file(name, 0);
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(b.array());
        }
        return path;
    }

    @Test
    public void videoPlayerPlaysPausesSeeksAndChangesSpeed() throws IOException {
        VideoPlayerActivity a = Robolectric.buildActivity(VideoPlayerActivity.class,
                open(wav("clip.wav"), "clip.wav", 64044)).setup().get();
        // ExoPlayer's playback thread schedules its work on the paused clock: move it on while
        // waiting for the first ready (it hides the placeholder; a clip run to its end is not ready).
        FakeMediaStore.waitFor(() -> {
            idle(10);
            return a.binding.layoutPlaceholder.getVisibility() == View.GONE;
        });
        assertEquals("clip.wav", a.binding.tvFileName.getText().toString());
        assertEquals(CommonUtil.formatFileSize(64044), a.binding.tvFileInfo.getText().toString());
        // The 4 s clip is shown as 00:04.
        assertEquals("00:04", a.binding.tvTotalTime.getText().toString());
        assertEquals(View.GONE, a.binding.layoutPlaceholder.getVisibility());
        // Host time may already have run the clip to its end, which pauses it at the start.
        boolean playing = a.player.getPlayWhenReady();
        a.binding.ivPlayPause.performClick();
        // The tap toggles playWhenReady, and the pause overlay appears only when the tap paused
        // the player.
        assertEquals(!playing, a.player.getPlayWhenReady());
        assertEquals(playing ? View.VISIBLE : View.GONE, a.binding.layoutPauseOverlay.getVisibility());

        View track = a.binding.layoutProgressTrack;
        touch(track, MotionEvent.ACTION_DOWN, track.getWidth() / 2f);
        // Half of the 4000 ms clip is 2000 ms, and the time label follows the seek at once.
        assertEquals(2000, a.player.getCurrentPosition());
        assertEquals("00:02", a.binding.tvCurrentTime.getText().toString());

        // Opening the speed menu and picking 1.5× sets the player speed, copies that label to the
        // speed button and closes the menu.
        a.binding.layoutSpeedBtn.performClick();
        assertEquals(View.VISIBLE, a.binding.layoutSpeedMenu.getVisibility());
        a.binding.tvSpeed15.performClick();
        assertEquals(1.5f, a.player.getPlaybackParameters().speed, 0.001f);
        assertEquals(a.binding.tvSpeed15.getText().toString(), a.binding.tvSpeed.getText().toString());
        assertEquals(View.GONE, a.binding.layoutSpeedMenu.getVisibility());
    }
}
