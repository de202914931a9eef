/*
 * Toggles the player's top and bottom control bars on each touch of the view it is attached to.
 * The two animation pairs alternate by the shared AppState.playerState flag, which goes 0, then 1,
 * then 0. Each accepted touch flips both bars' visibility, refreshes the clock text with the
 * current time and flips playerState. The views are reached through the VideoView passed in, whose
 * controlsTop, controlsBottom and clockText fields must already be set.
 */
package videoplayer.hdvideojm.com.player;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class ControlsToggleListener implements View.OnTouchListener {
    final VideoView videoView;

    ControlsToggleListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches are ignored entirely while AppState.controlsLock equals 55.
        if (AppState.controlsLock != 55) {

            // Get their state and either show or hide
            if (AppState.playerState == 0) {

                videoView.controlsTop.startAnimation(AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.top_slide_down));
                // Visibility is flipped from each bar's current visibility, not from playerState,
                // so a bar shown elsewhere gets hidden here.
                if(videoView.controlsTop.getVisibility() == View.VISIBLE) {
                    videoView.controlsTop.setVisibility(View.GONE);
                } else {
                    videoView.controlsTop.setVisibility(View.VISIBLE);
                }
                videoView.controlsBottom.startAnimation(AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.slide_up));
                if(videoView.controlsBottom.getVisibility() == View.VISIBLE) {
                    videoView.controlsBottom.setVisibility(View.GONE);
                } else {
                    videoView.controlsBottom.setVisibility(View.VISIBLE);
                }

                Calendar calendar = Calendar.getInstance();

                calendar.setTimeInMillis(System.currentTimeMillis());

                // This gives a 12-hour time with an AM/PM marker in the default locale: for
                // example, 14:05 shows as 02:05 PM.
                SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
                videoView.clockText.setText(formatter.format(calendar.getTime()));

                AppState.playerState = 1;

            } else {

                videoView.controlsTop.startAnimation(AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.top_slide_up));
                if(videoView.controlsTop.getVisibility() == View.VISIBLE) {
                    videoView.controlsTop.setVisibility(View.GONE);
                } else {
                    videoView.controlsTop.setVisibility(View.VISIBLE);
                }
                videoView.controlsBottom.startAnimation(AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.slide_down));
                if(videoView.controlsBottom.getVisibility() == View.VISIBLE) {
                    videoView.controlsBottom.setVisibility(View.GONE);
                } else {
                    videoView.controlsBottom.setVisibility(View.VISIBLE);
                }

                Calendar calendar = Calendar.getInstance();

                calendar.setTimeInMillis(System.currentTimeMillis());

                SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
                videoView.clockText.setText(formatter.format(calendar.getTime()));

                AppState.playerState = 0;
            }

        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
