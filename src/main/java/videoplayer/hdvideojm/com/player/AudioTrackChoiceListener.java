/*
 * Handles a pick in the audio dialog by recording the row index on the player and muting or
 * unmuting the music stream.
 */
package videoplayer.hdvideojm.com.player;

import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;

class AudioTrackChoiceListener  implements  DialogInterface.OnClickListener{
	
	final AudioTrackClickListener parent;
	final CharSequence[] items;
	
	AudioTrackChoiceListener(AudioTrackClickListener parent , CharSequence[] items){
		this.parent = parent;	
		this.items = items;
	}

	@Override
	public void onClick(DialogInterface dialog, int item) {
		// The label is compared by content, so the first row unmutes and any other row mutes; both
		// branches store the row in audioTrackIndex so the dialog can re-check it next time.
		if(items[item].equals("Enabled")){
			parent.parent.videoView.audioTrackIndex = item;
			((AudioManager) parent.parent.videoView.getSystemService(Context.AUDIO_SERVICE)).setStreamMute(AudioManager.STREAM_MUSIC, false);
	    	 dialog.dismiss();
			}else{
			parent.parent.videoView.audioTrackIndex = item;
			((AudioManager) parent.parent.videoView.getSystemService(Context.AUDIO_SERVICE)).setStreamMute(AudioManager.STREAM_MUSIC, true);
		   	 dialog.dismiss();	
			}
	}

}
