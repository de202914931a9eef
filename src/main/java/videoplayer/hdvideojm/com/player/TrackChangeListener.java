/*
 * Moves the player's shared cursor and position by step, then stops playback and loads the new
 * row's file, with a PlayPauseOnPreparedListener waiting for it to prepare.
 */
package videoplayer.hdvideojm.com.player;

import android.provider.MediaStore.Video.Media;
import android.view.View;

/**
 * The previous (step -1) and next (step 1) buttons: plays the row one step away in the player's
 * cursor. At either end the current video stays.
 */
class TrackChangeListener implements View.OnClickListener {

	final VideoView videoView;
	final int step;

	TrackChangeListener(VideoView videoView, int step) {
		this.videoView = videoView;
		this.step = step;
	}

	@Override
	public void onClick(View v) {
		int target = videoView.position + step;
		// moveToPosition returns false past either end (for example position 0 with step -1 gives
		// -1), so position and playback stay untouched.
		if (!videoView.cursor.moveToPosition(target)) {
			return;
		}
		videoView.position = target;
		videoView.mediaPlayer.stopPlayback();
		// The listener is set before the path, so it is in place when the new file finishes
		// preparing.
		videoView.mediaPlayer.setOnPreparedListener(new PlayPauseOnPreparedListener(this));
		videoView.mediaPlayer.setVideoPath(videoView.cursor.getString(videoView.cursor.getColumnIndex(Media.DATA)));
	}
}
