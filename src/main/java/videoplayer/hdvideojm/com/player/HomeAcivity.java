/*
 * Shows the home layout and sets its videos button to start the video list, using this activity as
 * the listener's context.
 */
package videoplayer.hdvideojm.com.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher screen: one button that opens the video list.
 */
public class HomeAcivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		findViewById(R.id.videosButton).setOnClickListener(new OpenVideosClickListener(this));
	}
}
