/*
 * Spins the home button, then clears back to the home screen and closes the current list.
 */
package videoplayer.hdvideojm.com.player;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

class HomeButtonClickListener implements View.OnClickListener{
	
	final SubcategoyVideo activity;
	
	HomeButtonClickListener(SubcategoyVideo activity){
		this.activity = activity;
		
	}

	@Override
	public void onClick(View v) {
		activity.homeAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.rotate);
		activity.homeButton.startAnimation(activity.homeAnimation);
		Intent i = new Intent(activity.getApplicationContext(),HomeAcivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// finish() only marks this activity to close, so startActivity still runs;
		// FLAG_ACTIVITY_CLEAR_TOP removes screens above an existing home screen.
		activity.finish();
		activity.startActivity(i);
	}

}
