/*
 * Makes the top control bar visible on click without animating it or changing
 * AppState.playerState.
 */
package videoplayer.hdvideojm.com.player;

import android.view.View;

class ShowTopBarListener implements View.OnClickListener {
    final VideoView videoView;

    ShowTopBarListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        videoView.controlsTop.setVisibility(View.VISIBLE);

    }
}
