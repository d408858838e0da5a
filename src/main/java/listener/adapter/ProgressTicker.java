package listener.adapter;

import com.teldalor.wannengtongbuzhushou.activity.AudioPlayerActivity;

/**
 * AudioPlayerActivity's progress tick: while the player plays, it shows the current position and
 * runs again after the interval; a pause or the completion ends the chain.
 */
public final class ProgressTicker implements Runnable {
    /** Ticks per second. */
    public final int rate;
    public final AudioPlayerActivity activity;

    public ProgressTicker(AudioPlayerActivity audioPlayerActivity, int rate) {
        this.rate = rate;
        this.activity = audioPlayerActivity;
    }

    @Override
    public final void run() {
        AudioPlayerActivity activity = this.activity;
        if (activity.mediaPlayer != null && activity.isPlaying) {
            activity.updateProgress(activity.mediaPlayer.getCurrentPosition());
            activity.handler.postDelayed(this, 1000 / rate);
        }
    }
}
