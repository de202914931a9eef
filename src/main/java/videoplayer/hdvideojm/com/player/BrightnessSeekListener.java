/*
 * Tracks a brightness seek bar and writes its final position into the system screen-brightness
 * setting when the user lets go.
 */
package videoplayer.hdvideojm.com.player;

import android.content.ContentResolver;
import android.provider.Settings;
import android.view.Window;
import android.widget.SeekBar;

class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
	
	final BrightnessClickListener parent;
	BrightnessSeekListener(BrightnessClickListener parent){
		this.parent = parent;		
	}
	
	private int brightness;
	private ContentResolver cResolver;
	private Window window;
	int progress=0;
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progressValue,
			boolean fromUser) {
		// Only the latest position is kept here; nothing is written while the thumb is still
		// moving.
		progress = progressValue;
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Written once when the drag ends, then the dialog stored by BrightnessClickListener is
		// dismissed.
		Settings.System.putInt(parent.videoView.getContentResolver(), 
				Settings.System.SCREEN_BRIGHTNESS, progress
				);
		parent.videoView.brightnessDialog.dismiss();
		
	}

}
