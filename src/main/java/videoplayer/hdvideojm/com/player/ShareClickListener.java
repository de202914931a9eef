package videoplayer.hdvideojm.com.player;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore.Video;
import android.provider.MediaStore.Video.Media;
import android.view.View;

/**
 * Pauses playback and shares the current video through a chooser, inserting its path into the
 * media store to get a content URI.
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
	    videoView.playPauseButton.setBackgroundDrawable((BitmapDrawable) videoView.getResources().getDrawable(R.drawable.playicon));
		videoView.cursor.getColumnNames();
		int fileNameIndex = videoView.cursor.getColumnIndex(Media.DATA);
		// The cursor is moved to the playing position first, so the path read belongs to the
		// current video.
		videoView.cursor.moveToPosition(videoView.position);
		String name = videoView.cursor.getString(fileNameIndex);
		
		ContentValues content  = new ContentValues(4);
		content.put(Video.VideoColumns.TITLE, "My Test");
		// DATE_ADDED is in seconds, hence the millisecond clock divided by 1000.
		content.put(Video.VideoColumns.DATE_ADDED,	System.currentTimeMillis() / 1000);
		content.put(Video.Media.MIME_TYPE, "video/mp4");
		content.put(Video.VideoColumns.DATA, name);
		ContentResolver resolver = videoView.getContentResolver();
		Uri uri = resolver.insert(Video.Media.EXTERNAL_CONTENT_URI, content);

		Intent shareintent = new Intent(Intent.ACTION_SEND);
		shareintent.setType("video/*");
		shareintent.putExtra(Intent.EXTRA_STREAM, uri);
		videoView.startActivity(Intent.createChooser(shareintent, "Share using"));	
		
	}

}
