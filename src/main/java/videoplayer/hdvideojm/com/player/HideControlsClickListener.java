/*
 * Hides the small show-controls button, animates the top and bottom bars and flips each bar's
 * visibility, then records the unlocked state in AppState.
 */
package videoplayer.hdvideojm.com.player;

import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

class HideControlsClickListener implements View.OnClickListener{
	
	final VideoView videoView;
	
	HideControlsClickListener(VideoView videoView){
		this.videoView = videoView;		
	}

	@Override
	public void onClick(View v) {
		Log.d("s.class", "up and down");
		 videoView.showControlsButton.setVisibility(View.GONE);
		 
		 // The animation starts before the visibility flip; each bar switches between visible and
		 // gone based on its own current state, not a fixed target.
		 videoView.controlsTop.startAnimation(AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.top_slide_up));
	
		 // A bar that is currently gone becomes visible, so a second tap reverses the first.
		 if(videoView.controlsTop.getVisibility() == View.VISIBLE){
			 videoView.controlsTop.setVisibility(View.GONE);
	    }else{
	    	videoView.controlsTop.setVisibility(View.VISIBLE);
	    }
		
		 videoView.controlsBottom.startAnimation(AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.slide_down));
	
		 if(videoView.controlsBottom.getVisibility() == View.VISIBLE){
			 videoView.controlsBottom.setVisibility(View.GONE);
	    }else{
	    	 videoView.controlsBottom.setVisibility(View.VISIBLE);
	    }
	
		 // Clears the lock and sets playerState to 1, the value also set when playback starts.
		 AppState.controlsLock = 0;
		 AppState.playerState = 1;

	}

}
