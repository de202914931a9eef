/*
 * Click handler for the home screen's videos button: it starts SubcategoyVideo, using the home
 * activity it was given as the launching context.
 */
package videoplayer.hdvideojm.com.player;

import android.content.Intent;
import android.view.View;

class OpenVideosClickListener implements View.OnClickListener {

	final HomeAcivity activity;

	OpenVideosClickListener(HomeAcivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, SubcategoyVideo.class));
	}
}
