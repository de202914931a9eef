/*
 * Opens a dialog with a seek bar spanning the music stream's volume range; VolumeSeekListener
 * applies changes and closes the dialog when the drag ends.
 */
package videoplayer.hdvideojm.com.player;

import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

class VolumeClickListener implements View.OnClickListener {
	
	final VideoView videoView;
	VolumeClickListener(VideoView videoView){
		this.videoView = videoView;		
	}

	@Override
	public void onClick(View v) {
		videoView.inflater = (LayoutInflater)videoView.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		videoView.dialogView = videoView.inflater.inflate(R.layout.volume_xml, null);
		AlertDialog.Builder adb = new AlertDialog.Builder(videoView);
		adb.setView(videoView.dialogView);
	    final SeekBar volumeBar = (SeekBar)videoView.dialogView.findViewById(R.id.seekBar12);
	    videoView.audioManager = (AudioManager)videoView.getSystemService(Context.AUDIO_SERVICE);
	    // The bar runs from 0 to the stream's maximum, so its progress can be passed straight to
	    // setStreamVolume.
	    volumeBar.setMax(videoView.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
	    volumeBar.setProgress(videoView.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
	    volumeBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));
	    // The dialog is kept on the activity because VolumeSeekListener dismisses it through this
	    // field.
	    videoView.volumeDialog = adb.create();
	    videoView.volumeDialog.show();
		
	}

}
