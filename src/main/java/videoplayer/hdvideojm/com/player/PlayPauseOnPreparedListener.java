/*
 * Once a new track is prepared, toggles playback, refreshes the controls and restarts the seek
 * bar, time label and progress updates.
 */
package videoplayer.hdvideojm.com.player;

import android.media.MediaPlayer;

class PlayPauseOnPreparedListener implements MediaPlayer.OnPreparedListener{
	
	final TrackChangeListener owner;
	
	PlayPauseOnPreparedListener(TrackChangeListener owner){
		this.owner = owner;		
	}
	
	@Override
	public void onPrepared(MediaPlayer mp) {
		if (owner.videoView.mediaPlayer.isPlaying()) {
		owner.videoView.mediaPlayer.pause();
        } 
		else {
        	owner.videoView.mediaPlayer.start();	
		}
     	owner.videoView.updateControls();
     	owner.videoView.seekBar.setMax(owner.videoView.mediaPlayer.getDuration());
     	owner.videoView.timeText.setText(TimeFormatter.formatTime(owner.videoView.mediaPlayer.getDuration()));
     	// progressUpdater is first run one second after preparation to begin moving the seek bar.
     	owner.videoView.seekBar.postDelayed(owner.videoView.progressUpdater,1000);
	}
}
