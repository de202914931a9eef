/*
 * Replaces the options menu with a two-row audio dialog whose checked row comes from the player's
 * saved audioTrackIndex.
 */
package videoplayer.hdvideojm.com.player;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

class AudioTrackClickListener implements View.OnClickListener {

	final ProgressMenuClickListener parent;
	final Dialog dialog;
	AudioTrackClickListener(ProgressMenuClickListener parent,Dialog dialog){
		this.parent = parent;
		this.dialog = dialog;
		
	}

	@Override
	public void onClick(View v) {
		// The options menu is closed first, so only the audio dialog stays on screen.
		dialog.dismiss();
		final CharSequence[] items = {"Enabled", "Disable"};  
  	    AlertDialog.Builder builder = new AlertDialog.Builder(parent.videoView);
  	    builder.setTitle("audio track");
  	    builder.setSingleChoiceItems(items, -1, new AudioTrackChoiceListener(this,items));
  	    AlertDialog alertDialog=builder.create();
  	    alertDialog.show();
  	    ListView lv = alertDialog.getListView();
  	    // The check mark is set after show(), once the dialog's list exists, so the row chosen
  	    // last time appears selected.
  	    lv.setItemChecked(parent.videoView.audioTrackIndex, true);	
	
	}

}
