/*
 * On preparation, starts playback and records the video size, player state and clock time, then
 * sets up the seek bar, total-time label and progress updates.
 */
package videoplayer.hdvideojm.com.player;

import android.media.MediaPlayer;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener{
	
	final VideoView videoView;
	
	VideoPreparedListener(VideoView videoView){
		this.videoView = videoView;		
	}

	@Override
	public void onPrepared(MediaPlayer  player) {
		if (videoView.mediaPlayer.isPlaying()) {
		     videoView.mediaPlayer.pause();
		}
		else {
           // The size is only recorded on the start branch, the one taken when the player is not
           // already playing.
           videoView.videoWidth = player.getVideoWidth();
           videoView.videoHeight = player.getVideoHeight();

		     AppState.playerState = 1;
		  	 Calendar calendar = Calendar.getInstance();
	         calendar.setTimeInMillis(System.currentTimeMillis());
	         // "hh:mm a" gives a 12-hour clock with a marker, e.g. "02:05 PM".
	         Format formatter = new SimpleDateFormat("hh:mm a");
	         videoView.clockText.setText(formatter.format(calendar.getTime()));
	         videoView.mediaPlayer.start();
           }
		
     	 videoView.seekBar.setMax(videoView.mediaPlayer.getDuration());
     	 videoView.timeText.setText(TimeFormatter.formatTime(videoView.mediaPlayer.getDuration()));
     	 // The seek bar max equals the duration in milliseconds, so progressUpdater can use
     	 // positions directly; it first runs one second later.
     	 videoView.seekBar.postDelayed(videoView.progressUpdater,1000);
	}
}
