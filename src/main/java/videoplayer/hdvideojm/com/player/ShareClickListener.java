package videoplayer.hdvideojm.com.player;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore.Video;
import android.provider.MediaStore.Video.Media;
import android.view.View;

/**
 * Pauses playback and shares the current video through a chooser, by the content URI of its
 * media store row.
 */
class ShareClickListener implements View.OnClickListener{
	
	final VideoView videoView;
	ShareClickListener(VideoView videoView){
		this.videoView = videoView;		
	}

	@Override
	public void onClick(View v) {
		AppState.pausedByUser = 1;
		videoView.mediaPlayer.pause();
		videoView.seekBar.postDelayed(videoView.progressUpdater, 1000);
	    videoView.playPauseButton.setBackgroundDrawable(videoView.getResources().getDrawable(R.drawable.playicon));
		videoView.cursor.getColumnNames();
		int idIndex = videoView.cursor.getColumnIndex(Media._ID);
		// The cursor is moved to the playing position first, so the row read belongs to the
		// current video.
		videoView.cursor.moveToPosition(videoView.position);
		// The video is already a media store row, so that row's own content URI is shared.
		Uri uri = ContentUris.withAppendedId(Video.Media.EXTERNAL_CONTENT_URI, videoView.cursor.getLong(idIndex));

		Intent shareintent = new Intent(Intent.ACTION_SEND);
		shareintent.setType("video/*");
		shareintent.putExtra(Intent.EXTRA_STREAM, uri);
		videoView.startActivity(Intent.createChooser(shareintent, "Share using"));	
		
	}

}
