/*
 * Robolectric tests of the player screen. setUp resets AppState's static flags, which outlive each
 * activity, and fills a TestMediaStore with three real temporary files of 1.5, 3 and 4.5 MiB with
 * durations of 125, 250 and 375 s. Each test opens the player through a real list tap and then
 * drives it through helpers. prepare fakes the decoder's prepared callback, and idleSeconds
 * advances the main looper so posted progress updates run. click, touchVideo, dialogBar and menu
 * act on controls and dialogs.
 */
package videoplayer.hdvideojm.com.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	TestMediaStore store;
	String[] paths = new String[3];
	VideoView player;

	@Before
	public void setUp() throws Exception {
		// Static fields persist between tests in the same JVM, so they are cleared before each
		// test.
		AppState.pausedByUser = 0;
		AppState.controlsLock = 0;
		AppState.playerState = 0;
		store = TestMediaStore.register();
		for (int i = 0; i < paths.length; i++) {
			File file = folder.newFile("video" + i + ".mp4");
			try (RandomAccessFile data = new RandomAccessFile(file, "rw")) {
				// 1572864 bytes is 1.5 MiB, so file i is 1.5 × (i + 1) MiB. File 1's 3145728 bytes
				// show as 3.0 MB in the properties test.
				data.setLength(1572864L * (i + 1));
			}
			paths[i] = file.getPath();
			// Files are inserted in order, so path i is row i with id i + 1 and lasts 125 × (i +
			// 1) seconds.
			store.add(paths[i], 125000 * (i + 1));
		}
	}

	/** Opens the player at a row the way the list does: by tapping that row. */
	VideoView open(int row) {
		// Building the list first gives the player exactly the intent that a row tap produces.
		SubcategoyVideo list = Robolectric.buildActivity(SubcategoyVideo.class).setup().get();
		((ListView) list.findViewById(R.id.videoList)).performItemClick(null, row, row + 1);
		// Building VideoView from the started intent runs its onCreate with the tap's path and
		// position extras.
		return Robolectric.buildActivity(VideoView.class, shadowOf(list).getNextStartedActivity()).setup().get();
	}

	/** The host's decoder: reports a 640x360 video of the given length as prepared. */
	void prepare(int durationMillis) {
		ShadowVideoView video = shadowOf(player.mediaPlayer);
		// The duration is set before onPrepared fires, so code reading getDuration inside the
		// callback sees it.
		video.setDuration(durationMillis);
		// This calls whichever prepared listener the player set last. It passes a MediaPlayer that
		// reports 640x360 without decoding anything.
		video.getOnPreparedListener().onPrepared(new MediaPlayer() {
			@Override
			public int getVideoWidth() {
				return 640;
			}

			@Override
			public int getVideoHeight() {
				return 360;
			}
		});
	}

	void click(int id) {
		player.findViewById(id).performClick();
	}

	void touchVideo() {
		long now = SystemClock.uptimeMillis();
		// An ACTION_DOWN at (10, 10) reaches the surface's touch listener; no UP follows.
		player.mediaPlayer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
	}

	void idleSeconds(int seconds) {
		// Advances the paused main looper's clock, running every task posted within that time,
		// such as the once-a-second progress update.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	int iconOf(View button) {
		// getCreatedFromResId tells which drawable resource the background came from.
		return shadowOf(button.getBackground()).getCreatedFromResId();
	}

	String text(int id) {
		return ((TextView) player.findViewById(id)).getText().toString();
	}

	@Test
	public void playbackStartsOnPrepared() {
		player = open(1);
		assertEquals(paths[1], shadowOf(player.mediaPlayer).getVideoPath());
		prepare(250000);
		assertTrue(player.mediaPlayer.isPlaying());
		// The clock shows two-digit hours and minutes plus a suffix. The pattern avoids pinning
		// the current time.
		assertTrue(text(R.id.clockText).matches("\\d\\d:\\d\\d \\S+"));
		// 250000 ms is 4 min 10 s, and the seek bar's range is in milliseconds.
		assertEquals("04:10", text(R.id.timeText));
		assertEquals(250000, player.seekBar.getMax());
	}

	@Test
	public void progressMovesEachSecondAndRestartsUnlessUserPaused() {
		player = open(0);
		prepare(125000);
		// After a seek to 7 s, one looper second lets the updater copy the position to the bar and
		// the text.
		player.mediaPlayer.seekTo(7000);
		idleSeconds(1);
		assertEquals(7000, player.seekBar.getProgress());
		assertEquals("00:07", text(R.id.currentTimeText));

		// A pause made directly, not through the button, is undone within a second: the tests
		// expect playback again from position 0.
		player.mediaPlayer.pause();
		idleSeconds(1);
		assertTrue(player.mediaPlayer.isPlaying());
		assertEquals(0, player.mediaPlayer.getCurrentPosition());

		// The button marks the pause as the user's, so three more seconds of updates leave it
		// paused.
		click(R.id.playPauseButton);
		idleSeconds(3);
		assertFalse(player.mediaPlayer.isPlaying());
	}

	@Test
	public void playPauseTogglesPlaybackAndIcon() {
		player = open(0);
		prepare(125000);
		click(R.id.playPauseButton);
		assertFalse(player.mediaPlayer.isPlaying());
		assertEquals(R.drawable.playicon, iconOf(player.playPauseButton));
		click(R.id.playPauseButton);
		assertTrue(player.mediaPlayer.isPlaying());
		assertEquals(R.drawable.pauseicon, iconOf(player.playPauseButton));
	}

	@Test
	public void touchFlipsBothBarsAndRefreshesTheClock() {
		player = open(0);
		prepare(125000);
		// The clock is cleared first, so the non-empty check proves that the touch rewrote it.
		player.clockText.setText("");
		touchVideo();
		assertEquals(View.GONE, player.controlsTop.getVisibility());
		assertEquals(View.GONE, player.controlsBottom.getVisibility());
		assertFalse(text(R.id.clockText).isEmpty());
		touchVideo();
		assertEquals(View.VISIBLE, player.controlsTop.getVisibility());
		assertEquals(View.VISIBLE, player.controlsBottom.getVisibility());
	}

	@Test
	public void lockHidesBarsAndIgnoresTouchesUntilUnlocked() {
		player = open(0);
		prepare(125000);
		// Lock hides both bars and shows showControlsButton. While locked, touches on the surface
		// change nothing.
		click(R.id.lockButton);
		assertEquals(View.GONE, player.controlsTop.getVisibility());
		assertEquals(View.GONE, player.controlsBottom.getVisibility());
		assertEquals(View.VISIBLE, player.showControlsButton.getVisibility());
		touchVideo();
		assertEquals(View.GONE, player.controlsTop.getVisibility());

		// Unlocking restores both bars and turns the touch toggle back on.
		click(R.id.showControlsButton);
		assertEquals(View.GONE, player.showControlsButton.getVisibility());
		assertEquals(View.VISIBLE, player.controlsTop.getVisibility());
		assertEquals(View.VISIBLE, player.controlsBottom.getVisibility());
		touchVideo();
		assertEquals(View.GONE, player.controlsTop.getVisibility());
	}

	@Test
	public void tapOnAStripShowsItsBarOnly() {
		player = open(0);
		prepare(125000);
		// A touch hides both bars first, so each strip tap starts from hidden.
		touchVideo();
		click(R.id.topStrip);
		assertEquals(View.VISIBLE, player.controlsTop.getVisibility());
		assertEquals(View.GONE, player.controlsBottom.getVisibility());
		click(R.id.bottomStrip);
		assertEquals(View.VISIBLE, player.controlsBottom.getVisibility());
	}

	@Test
	public void batteryLevelShowsAsPercent() {
		player = open(0);
		// Only EXTRA_LEVEL is sent, and 57 must appear as 57%.
		player.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57));
		// Broadcast delivery is posted to the main looper, so the looper must idle before the text
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("57%", text(R.id.batteryText));
	}

	@Test
	public void listButtonRotatesAndOpensTheList() {
		player = open(0);
		click(R.id.subcategoryButton);
		assertNotNull(player.subcategoryButton.getAnimation());
		assertEquals(SubcategoyVideo.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
	}

	SeekBar dialogBar(int button) {
		click(button);
		// Both dialogs hold a bar with id seekBar12. The latest dialog is the one the click just
		// opened.
		return (SeekBar) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.seekBar12);
	}

	void release(SeekBar bar, int progress) {
		bar.setProgress(progress);
		// setProgress alone never calls onStopTrackingTouch, so the release is fired by hand. The
		// release applies the value and closes the dialog.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
	}

	@Test
	public void volumeBarSetsMusicVolumeAndReleaseCloses() {
		player = open(0);
		release(dialogBar(R.id.volumeButton), 3);
		AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
		// The music stream takes the bar's value, 3.
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertFalse(player.volumeDialog.isShowing());
	}

	@Test
	public void brightnessReleaseWritesTheSetting() throws Exception {
		player = open(0);
		SeekBar bar = dialogBar(R.id.brightnessButton);
		// 255 is the top of the SCREEN_BRIGHTNESS setting's range.
		assertEquals(255, bar.getMax());
		release(bar, 200);
		assertEquals(200, Settings.System.getInt(player.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
		assertFalse(player.brightnessDialog.isShowing());
	}

	@Test
	public void screenSizeScalesTheVideoAndReopensOnTheRowChosen() {
		player = open(0);
		prepare(125000);
		// The dialog rows in order are a fixed 350x350, then 50%, 75% and 100% of the fake 640x360
		// video; 50% gives 320x180.
		int[][] sizes = {{350, 350}, {320, 180}, {480, 270}, {640, 360}};
		for (int row = 0; row < sizes.length; row++) {
			click(R.id.screenSizeButton);
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(row);
			// measure(0, 0) passes UNSPECIFIED specs, which ResizableVideoView ignores once
			// dimensions are set.
			player.mediaPlayer.measure(0, 0);
			assertEquals(sizes[row][0], player.mediaPlayer.getMeasuredWidth());
			assertEquals(sizes[row][1], player.mediaPlayer.getMeasuredHeight());
			click(R.id.screenSizeButton);
			// Reopening the dialog must check the row just chosen, so the choice is remembered
			// across openings.
			assertEquals(row, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
		}
	}

	@Test
	public void sharePausesAndOffersTheVideosOwnRowInAChooser() {
		// Row 2 has id 3, so the shared stream must be the content URI ending in 3.
		player = open(2);
		prepare(125000);
		click(R.id.shareButton);
		assertFalse(player.mediaPlayer.isPlaying());
		// Still three rows: sharing must not add one to the store.
		assertEquals(3, store.rows.size());

		Intent chooser = shadowOf(player).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "3"), stream);
	}

	Dialog menu() {
		click(R.id.menuButton);
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void menuPausesAndOffersAudioTrackAndProperties() {
		player = open(0);
		prepare(125000);
		Dialog menu = menu();
		// Opening the menu pauses playback and switches the icon to play.
		assertFalse(player.mediaPlayer.isPlaying());
		assertEquals(R.drawable.playicon, iconOf(player.playPauseButton));
		assertTrue(menu.isShowing());
		assertNotNull(menu.findViewById(R.id.btnaudio));
		assertNotNull(menu.findViewById(R.id.btnpro));
	}

	@Test
	public void audioTrackDisableMutesEnabledUnmutes() {
		player = open(0);
		AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
		menu().findViewById(R.id.btnaudio).performClick();
		// Item 1 disables the audio track, which mutes STREAM_MUSIC. Item 0 unmutes it.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));

		menu().findViewById(R.id.btnaudio).performClick();
		AlertDialog tracks = ShadowAlertDialog.getLatestAlertDialog();
		// Reopening the dialog shows the previous choice checked.
		assertEquals(1, tracks.getListView().getCheckedItemPosition());
		shadowOf(tracks).clickOnItem(0);
		assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void propertiesShowTheCurrentFileAndOkCloses() {
		player = open(1);
		menu().findViewById(R.id.btnpro).performClick();
		AlertDialog properties = ShadowAlertDialog.getLatestAlertDialog();
		File file = new File(paths[1]);
		// Child 1 of the dialog's LinearLayout is the text with the file details.
		String shown = ((TextView) ((LinearLayout) shadowOf(properties).getView()).getChildAt(1)).getText().toString();
		assertTrue(shown, shown.contains(file.getName()));
		assertTrue(shown, shown.contains(file.getParent()));
		// 3145728 / 1048576 is 3.0, so the size is shown in binary megabytes with one decimal.
		assertTrue(shown, shown.contains("3.0 MB"));
		// The same pattern in the default zone and locale, so the expected and shown times agree.
		assertTrue(shown, shown.contains(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(file.lastModified())));
		properties.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Dismissal is posted to the looper, so the looper idles for zero seconds to run it.
		idleSeconds(0);
		assertFalse(properties.isShowing());
	}

	@Test
	public void nextAndPreviousPlayTheNeighbouringRows() {
		player = open(1);
		prepare(125000);
		click(R.id.nextButton);
		// From row 1, next loads row 2's path.
		assertEquals(paths[2], shadowOf(player.mediaPlayer).getVideoPath());
		// The new file prepares through the PlayPauseOnPreparedListener that TrackChangeListener
		// set. That listener must start playback and refresh the icon, the bar's maximum and the
		// total time: 375000 ms is 06:15.
		prepare(375000);
		assertTrue(player.mediaPlayer.isPlaying());
		assertEquals(R.drawable.pauseicon, iconOf(player.playPauseButton));
		assertEquals(375000, player.seekBar.getMax());
		assertEquals("06:15", text(R.id.timeText));

		click(R.id.previousButton);
		// Two steps back from row 2 reach row 0.
		click(R.id.previousButton);
		assertEquals(paths[0], shadowOf(player.mediaPlayer).getVideoPath());
	}

	@Test
	public void previousOnFirstAndNextOnLastKeepTheVideo() {
		player = open(0);
		// At row 0, previous cannot move the cursor, so the path and position stay.
		click(R.id.previousButton);
		assertEquals(paths[0], shadowOf(player.mediaPlayer).getVideoPath());
		assertEquals(0, player.position);
		click(R.id.nextButton);
		// Of three nexts from row 0, two reach row 2 and the third is ignored.
		click(R.id.nextButton);
		click(R.id.nextButton);
		assertEquals(paths[2], shadowOf(player.mediaPlayer).getVideoPath());
		assertEquals(2, player.position);
	}
}
