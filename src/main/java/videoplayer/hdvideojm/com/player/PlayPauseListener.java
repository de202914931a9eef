/*
 * Toggles playback on click, records in AppState.pausedByUser whether the user paused, swaps the
 * button icon and restarts the once-a-second progress refresh.
 */
package videoplayer.hdvideojm.com.player;

import android.view.View;

class PlayPauseListener implements View.OnClickListener {
    final VideoView videoView;

    PlayPauseListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        if (videoView.mediaPlayer.isPlaying()) {
            if (videoView.mediaPlayer != null) {
                // Setting 1 before pausing tells ProgressUpdater this stop is deliberate, so it
                // neither restarts playback nor reschedules itself.
                AppState.pausedByUser = 1;
                videoView.mediaPlayer.pause();
                videoView.seekBar.postDelayed(videoView.progressUpdater, 1000);
                videoView.playPauseButton.setBackgroundDrawable(videoView.getResources().getDrawable(R.drawable.playicon));
            }
        } else {
            if (videoView.mediaPlayer != null) {
                AppState.pausedByUser = 0;
                videoView.mediaPlayer.start();
                videoView.seekBar.postDelayed(videoView.progressUpdater, 1000);
                // The icon shows the action the next tap will take.
                videoView.playPauseButton.setBackgroundDrawable(videoView.getResources().getDrawable(R.drawable.pauseicon));
            }
        }
    }
}
