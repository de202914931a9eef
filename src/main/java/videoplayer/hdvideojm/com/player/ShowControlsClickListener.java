/*
 * Plays the reveal animations on the top and bottom bars, flips each bar's visibility, and marks
 * the controls as shown.
 */
package videoplayer.hdvideojm.com.player;

import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

class ShowControlsClickListener implements View.OnClickListener{
	
	final  VideoView videoView;
	
	ShowControlsClickListener(VideoView videoView){
		this.videoView = videoView;	
	}

	@Override
	public void onClick(View v) {
		Log.d("rr.class", "down and up");
		// The animation starts first, then the bar toggles between visible and gone by its current
		// state.
		videoView.controlsTop.startAnimation(AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.top_slide_down));
	
		if(videoView.controlsTop.getVisibility() == View.VISIBLE){
			videoView.controlsTop.setVisibility(View.GONE);
	    }else{
		  videoView.controlsTop.setVisibility(View.VISIBLE);
	    }
		
		videoView.controlsBottom.startAnimation(AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.slide_up));
	
		if(videoView.controlsBottom.getVisibility() == View.VISIBLE){
			videoView.controlsBottom.setVisibility(View.GONE);
	    }else{
		 videoView.controlsBottom.setVisibility(View.VISIBLE);
	 }
	
		// The show-controls button is made visible again, the reverse of what
		// HideControlsClickListener does.
		videoView.showControlsButton.setVisibility(View.VISIBLE);
		// Sets controlsLock to 55; HideControlsClickListener sets it back to 0.
		AppState.controlsLock = 55;

	}

}
