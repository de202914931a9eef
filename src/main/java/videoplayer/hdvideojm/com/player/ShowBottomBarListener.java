/*
 * Makes the bottom control bar visible on click without animating it or changing
 * AppState.playerState.
 */
package videoplayer.hdvideojm.com.player;

import android.view.View;

class ShowBottomBarListener implements View.OnClickListener {
    final VideoView videoView;

    ShowBottomBarListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        videoView.controlsBottom.setVisibility(View.VISIBLE);
    }
}
