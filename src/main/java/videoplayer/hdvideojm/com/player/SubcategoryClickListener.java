/*
 * Spins the subcategory button and opens the video list screen on top of the player.
 */
package videoplayer.hdvideojm.com.player;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

class SubcategoryClickListener implements View.OnClickListener {

	final VideoView videoView;

	SubcategoryClickListener(VideoView videoView) {
		this.videoView = videoView;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		videoView.subcategoryAnimation = AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.rotate);
		videoView.subcategoryButton.startAnimation(videoView.subcategoryAnimation);
		videoView.startActivity(new Intent(videoView.getApplicationContext(), SubcategoyVideo.class));
	}

}
