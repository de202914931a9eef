/*
 * A ContentProvider registered under the media authority. It keeps video rows in a list and
 * answers every query with all of them, ignoring uri, projection, selection and sort order. add
 * goes through insert, which numbers ids from 1 and takes the display name from the path.
 */
package videoplayer.hdvideojm.com.player;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Test stand-in for the phone's media store (authority "media"): a video table in memory that keeps
 * the rows inserted into it.
 */
public class TestMediaStore extends ContentProvider {

	/**
	 * Each row holds id, path, file name and duration, in the order of query's columns.
	 */
	final List<Object[]> rows = new ArrayList<>();

	static TestMediaStore register() {
		// Robolectric creates and registers the provider, so later resolver queries for media URIs
		// reach this instance.
		return Robolectric.setupContentProvider(TestMediaStore.class, "media");
	}

	TestMediaStore add(String path, int durationMillis) {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Video.VideoColumns.DATA, path);
		values.put(MediaStore.Video.VideoColumns.DURATION, durationMillis);
		insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
		return this;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// A new cursor is built on each call, so closing one does not affect later queries.
		MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "_data", "_display_name", "duration"});
		for (Object[] row : rows) {
			cursor.addRow(row);
		}
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		String path = values.getAsString(MediaStore.Video.VideoColumns.DATA);
		Integer duration = values.getAsInteger(MediaStore.Video.VideoColumns.DURATION);
		// The name is the text after the last slash: /sdcard/Movies/second.mp4 gives second.mp4,
		// and a path with no slash is used whole. A missing duration becomes 0.
		rows.add(new Object[] {rows.size() + 1, path, path.substring(path.lastIndexOf('/') + 1), duration == null ? 0 : duration});
		// rows.size() already counts the new row, so the returned id equals the row's id.
		return ContentUris.withAppendedId(uri, rows.size());
	}

	@Override
	public String getType(Uri uri) {
		return "video/*";
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// Rows are never removed or changed; both delete and update report 0 rows affected.
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
