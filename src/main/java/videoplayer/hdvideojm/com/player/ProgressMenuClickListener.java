/*
 * Pauses playback and opens the options dialog, whose audio and properties buttons each get the
 * dialog so they can close it before opening their own.
 */
package videoplayer.hdvideojm.com.player;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

class ProgressMenuClickListener implements View.OnClickListener{
	
	final VideoView videoView;
	final Context context;
	ProgressMenuClickListener(VideoView videoView,Context context){
		this.videoView = videoView;	
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		// The pausedByUser flag records that this pause came from the user rather than from
		// playback.
		AppState.pausedByUser = 1;
		videoView.mediaPlayer.pause();
		videoView.seekBar.postDelayed(videoView.progressUpdater, 1000);
	    videoView.playPauseButton.setBackgroundDrawable(videoView.getResources().getDrawable(R.drawable.playicon));
	    final Dialog dialog =new Dialog(videoView);
	    dialog.setCancelable(true);
	    dialog.setContentView(R.layout.tab_dialog);
		ImageButton audiobtn = (ImageButton) dialog.findViewById(R.id.btnaudio);
		// The dialog is passed in so the audio listener can close the menu before showing its own
		// dialog.
		audiobtn.setOnClickListener(new AudioTrackClickListener(this,dialog));
		
		ImageButton properties = (ImageButton) dialog.findViewById(R.id.btnpro);
		properties.setOnClickListener(new PropertiesClickListener(this,dialog));
	    dialog.show();
   }
	
}
