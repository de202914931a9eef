/*
 * Opens a dialog with a seek bar started at the system screen brightness; BrightnessSeekListener
 * writes the chosen value back and closes the dialog.
 */
package videoplayer.hdvideojm.com.player;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

class BrightnessClickListener implements View.OnClickListener {
	
	final VideoView videoView;
	BrightnessClickListener(VideoView videoView){
		this.videoView = videoView;		
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1) 
	@Override
	public void onClick(View v) {
		videoView.inflater = (LayoutInflater)videoView.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		videoView.dialogView = videoView.inflater.inflate(R.layout.brithness_xml, null);
		AlertDialog.Builder adb = new AlertDialog.Builder(videoView);
		adb.setView(videoView.dialogView);
	    SeekBar brightnessBar = (SeekBar)videoView.dialogView.findViewById(R.id.seekBar12);						   
	    // If the brightness setting cannot be read, the stack trace is printed and the bar starts
	    // at 0.
	    int curBrightnessValue = 0;
		try {
			curBrightnessValue = Settings.System.getInt(
					videoView.getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS);
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
		brightnessBar.setProgress(curBrightnessValue);
		brightnessBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
		// The dialog is kept on the activity because BrightnessSeekListener closes it through that
		// field when the drag ends.
		videoView.brightnessDialog = adb.create();
		videoView.brightnessDialog.show();
		
	}

}
