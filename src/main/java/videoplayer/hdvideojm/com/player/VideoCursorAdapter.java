/*
 * Fills each video row from a media store cursor, showing name, formatted duration, resolution
 * read from the file and a thumbnail built from the file on every bind.
 */
package videoplayer.hdvideojm.com.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import java.io.IOException;

@SuppressLint("NewApi")
public final class VideoCursorAdapter extends ResourceCursorAdapter {

	private Context context;
	
	VideoCursorAdapter(SubcategoyVideo activity ,Context context, int layout, Cursor c) {
		super(context, layout, c);
		this.context = context;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		
		// getColumnIndexOrThrow makes a missing column throw IllegalArgumentException instead of
		// returning -1.
		String fileName = readDisplayName(cursor, MediaStore.Video.VideoColumns.DISPLAY_NAME);
		String videoUrl = readString(cursor, MediaStore.Video.VideoColumns.DATA);
		Log.d("c name", "---------------   " + fileName);
		Log.d("view null or not", "");
		
		((TextView) view.findViewById(R.id.filename)).setText(fileName.toString());
		((TextView) view.findViewById(R.id.filesize)).setText(readDurationText(cursor, MediaStore.Video.VideoColumns.DURATION));
		
		
		MediaMetadataRetriever metadata = new MediaMetadataRetriever();
		// The retriever opens the file path from the DATA column; width and height come back as
		// strings, and a missing key prints as "null" in the label.
		metadata.setDataSource(videoUrl);
	
		String width = metadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
		String height = metadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
		try {
			metadata.release();
		} catch (IOException e) {
			e.printStackTrace();
		}
	
		((TextView) view.findViewById(R.id.btnresolution)).setText(width+"*"+height);

		// Overwritten on every bind, so it holds the duration of whichever row was bound last.
		AppState.durationText = readDurationText(cursor, MediaStore.Video.VideoColumns.DURATION);
		// The full-screen thumbnail is decoded from the file on each bind, including when a
		// recycled row is rebound.
		Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(videoUrl, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
		SquarepictureView picture = (SquarepictureView) view.findViewById(R.id.picture);
		picture.setImageBitmap(thumbnail);
		
		}

	private int readInt(final Cursor cursor, final String columnName) {
		return cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
		}
		
	private String readString(final Cursor cursor, final String columnName) {
		return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
		}

	private String readDisplayName(Cursor cursor, String columnName) {
		return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
		}
	
	/**
	 * The DURATION column is read as milliseconds and passed through TimeFormatter, e.g. 65000
	 * becomes "01:05".
	 */
	private String readDurationText(final Cursor cursor, final String columnName) {
		return TimeFormatter.formatTime(readInt(cursor, columnName));
		} 

}
