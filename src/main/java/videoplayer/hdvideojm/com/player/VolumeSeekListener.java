/*
 * Applies each seek bar change to the music stream volume at once and closes the volume dialog
 * when the drag ends.
 */
package videoplayer.hdvideojm.com.player;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
	
	final VolumeClickListener parent;
	
	VolumeSeekListener(VolumeClickListener parent){
		this.parent = parent;		
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Flags of 0 set the volume without showing the system volume panel, including changes not
		// made by the user.
		parent.videoView.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress,0); 
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		parent.videoView.volumeDialog.dismiss();
	}
	

}
