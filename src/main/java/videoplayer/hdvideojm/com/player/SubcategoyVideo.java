/*
 * Lists the media store's videos. onCreate queries the store, gives the cursor to a
 * VideoCursorAdapter for the rows, and sets listeners for row taps, the home button and the ad
 * banner. queryVideos is the same query the player issues, so a row index taken from the list
 * names the same row in the player's own cursor as long as the store does not change.
 */
package videoplayer.hdvideojm.com.player;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

/**
 * The video list: one row for each video of the media store.
 */
public class SubcategoyVideo extends Activity {

	View homeButton;
	Animation homeAnimation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);
		ListView list = (ListView) findViewById(R.id.videoList);
		list.setAdapter(new VideoCursorAdapter(this, this, R.layout.video_row, queryVideos(this)));
		list.setOnItemClickListener(new VideoItemClickListener(this));
		homeButton = findViewById(R.id.homeButton);
		homeButton.setOnClickListener(new HomeButtonClickListener(this));
		((AdView) findViewById(R.id.adView)).setAdListener(new AdsListener(this));
	}

	/**
	 * The media store's videos, in the order that both the list and the player use.
	 */
	static Cursor queryVideos(Context context) {
		// The null projection, selection and sort order ask for every column and every row, in the
		// provider's default order.
		return context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
	}
}
