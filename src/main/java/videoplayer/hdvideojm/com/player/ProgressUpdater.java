/*
 * Refreshes the seek bar and elapsed-time text from the player's position, rescheduling itself on
 * the seek bar's handler every 1000 ms while playing.
 */
package videoplayer.hdvideojm.com.player;

class ProgressUpdater implements Runnable {
    final VideoView videoView;

    ProgressUpdater(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void run() {
        if (videoView.seekBar != null) {
            // MediaPlayer positions are in milliseconds, so the seek bar's progress is in
            // milliseconds too.
            videoView.seekBar.setProgress(videoView.mediaPlayer.getCurrentPosition());
            videoView.currentTimeText.setText(TimeFormatter.formatTime(videoView.mediaPlayer.getCurrentPosition()));
        }
        if (videoView.mediaPlayer.isPlaying()) {
            videoView.seekBar.postDelayed(videoView.progressUpdater, 1000);
        } else {
            // Playback stopped on its own: restart from the beginning unless the user paused
            if (AppState.pausedByUser != 1) {
                // Seeking to 0 and starting again makes playback loop until the user pauses.
                videoView.mediaPlayer.seekTo(0);
                videoView.mediaPlayer.start();
                videoView.seekBar.postDelayed(videoView.progressUpdater, 1000);
            }
        }
    }
}
