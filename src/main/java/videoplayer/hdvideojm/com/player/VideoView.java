/*
 * Player activity. It reads the chosen file path and row index from the launching intent, opens
 * its own media store cursor, and starts loading the file into the ResizableVideoView. Its
 * package-private fields are the state shared with the listener objects, which each receive this
 * activity; for example, TrackChangeListener moves cursor and position. onDestroy undoes what
 * onCreate registered. The scale methods size the surface from videoWidth and videoHeight.
 */
package videoplayer.hdvideojm.com.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The player screen: plays the video chosen in the list and holds the state that its listeners
 * share.
 */
public class VideoView extends Activity {

	/**
	 * The current row index in cursor. It starts from the intent extra and is changed by
	 * TrackChangeListener.
	 */
	int position;
	/**
	 * Opened in onCreate with the list's query and closed in onDestroy. Listeners move it to read
	 * other rows' paths.
	 */
	Cursor cursor;
	ResizableVideoView mediaPlayer;
	/**
	 * Removed from seekBar's message queue in onDestroy, so it only stops if it was posted through
	 * seekBar.
	 */
	ProgressUpdater progressUpdater;
	BatteryLevelReceiver batteryLevelReceiver;
	SeekBar seekBar;
	TextView timeText;
	TextView currentTimeText;
	TextView clockText;
	TextView batteryText;
	View controlsTop;
	View controlsBottom;
	View showControlsButton;
	View playPauseButton;
	View subcategoryButton;
	Animation subcategoryAnimation;
	LayoutInflater inflater;
	View dialogView;
	AlertDialog brightnessDialog;
	AlertDialog volumeDialog;
	AudioManager audioManager;
	int audioTrackIndex;
	int screenSize;
	/**
	 * Stay 0 until something assigns them. scaleTo derives the surface size from them.
	 */
	int videoWidth;
	int videoHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.player);
		// A missing extra gives row 0.
		position = getIntent().getIntExtra("songpostion", 0);
		// This is a fresh query, not the list's cursor. Row indexes agree only while both queries
		// return the same rows in the same order.
		cursor = SubcategoyVideo.queryVideos(this);
		mediaPlayer = (ResizableVideoView) findViewById(R.id.surface);
		seekBar = (SeekBar) findViewById(R.id.seekBar);
		timeText = (TextView) findViewById(R.id.timeText);
		currentTimeText = (TextView) findViewById(R.id.currentTimeText);
		clockText = (TextView) findViewById(R.id.clockText);
		batteryText = (TextView) findViewById(R.id.batteryText);
		controlsTop = findViewById(R.id.controlsTop);
		controlsBottom = findViewById(R.id.controlsBottom);
		showControlsButton = findViewById(R.id.showControlsButton);
		playPauseButton = findViewById(R.id.playPauseButton);
		subcategoryButton = findViewById(R.id.subcategoryButton);

		progressUpdater = new ProgressUpdater(this);
		// The prepared listener is registered before setVideoPath, so it exists when the file
		// finishes preparing.
		mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
		mediaPlayer.setOnTouchListener(new ControlsToggleListener(this));
		mediaPlayer.setVideoPath(getIntent().getStringExtra("videofilename"));

		playPauseButton.setOnClickListener(new PlayPauseListener(this));
		// One listener class serves both buttons, with step -1 and 1. Both act on this activity's
		// cursor and position.
		findViewById(R.id.previousButton).setOnClickListener(new TrackChangeListener(this, -1));
		findViewById(R.id.nextButton).setOnClickListener(new TrackChangeListener(this, 1));
		findViewById(R.id.lockButton).setOnClickListener(new ShowControlsClickListener(this));
		showControlsButton.setOnClickListener(new HideControlsClickListener(this));
		findViewById(R.id.topStrip).setOnClickListener(new ShowTopBarListener(this));
		findViewById(R.id.bottomStrip).setOnClickListener(new ShowBottomBarListener(this));
		subcategoryButton.setOnClickListener(new SubcategoryClickListener(this));
		findViewById(R.id.volumeButton).setOnClickListener(new VolumeClickListener(this));
		findViewById(R.id.brightnessButton).setOnClickListener(new BrightnessClickListener(this));
		findViewById(R.id.screenSizeButton).setOnClickListener(new ScreenSizeClickListener(this));
		findViewById(R.id.shareButton).setOnClickListener(new ShareClickListener(this));
		findViewById(R.id.menuButton).setOnClickListener(new ProgressMenuClickListener(this, this));

		batteryLevelReceiver = new BatteryLevelReceiver(this);
		// Battery-changed is a sticky broadcast, so registering also delivers the latest battery
		// intent, if there is one.
		registerReceiver(batteryLevelReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	@Override
	protected void onDestroy() {
		// Each registration from onCreate is undone: the receiver is unregistered, the pending
		// progress runnable is dropped so it cannot update views after destruction, and the cursor
		// is closed.
		unregisterReceiver(batteryLevelReceiver);
		seekBar.removeCallbacks(progressUpdater);
		cursor.close();
		super.onDestroy();
	}

	/**
	 * Sets the play/pause button to the pause icon while playing, else to the play icon.
	 */
	void updateControls() {
		// This reads isPlaying at call time, so call it after playback has been started or paused.
		playPauseButton.setBackgroundDrawable(getResources().getDrawable(mediaPlayer.isPlaying() ? R.drawable.pauseicon : R.drawable.playicon));
	}

	void setScale50() {
		scaleTo(50);
	}

	void setScale75() {
		scaleTo(75);
	}

	void setScale100() {
		scaleTo(100);
	}

	private void scaleTo(int percent) {
		// Integer arithmetic truncates: 640x360 at 75 gives 480x270. With the sizes still 0 it
		// passes 0x0, which makes the view measure normally.
		mediaPlayer.setDimensions(videoWidth * percent / 100, videoHeight * percent / 100);
	}
}
