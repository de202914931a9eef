/*
 * Robolectric tests for the home and list screens, run against a TestMediaStore holding two
 * videos. setUp registers the store and the second video's metadata before each list activity is
 * built. The tests check that the launcher entry resolves to HomeAcivity and its button starts the
 * list. They check that a row shows file name, formatted duration, resolution and a square
 * picture. They also check what the home button and row taps start, and that a tap on a missing
 * row starts nothing.
 */
package videoplayer.hdvideojm.com.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

	static final String FIRST = "/sdcard/Movies/first.mp4";
	static final String SECOND = "/sdcard/Movies/second.mp4";

	SubcategoyVideo list;

	@Before
	public void setUp() {
		// The store is registered before the activity is built, because onCreate queries it at
		// once. 3725000 ms is 1 h 2 min 5 s, the 01:02:05 expected below.
		TestMediaStore.register().add(FIRST, 125000).add(SECOND, 3725000);
		// Only the second file gets a width and height, and that is the row whose resolution is
		// checked.
		ShadowMediaMetadataRetriever.addMetadata(SECOND, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
		ShadowMediaMetadataRetriever.addMetadata(SECOND, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
		list = Robolectric.buildActivity(SubcategoyVideo.class).setup().get();
	}

	/** The start: the manifest's launcher entry opens HomeAcivity, whose button opens the list. */
	@Test
	public void launcherStartsHomeWhoseButtonOpensTheList() throws Exception {
		PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
		// The launcher is resolved through the package manager, so the test follows the manifest
		// rather than naming HomeAcivity itself.
		Intent launch = packageManager.getLaunchIntentForPackage("videoplayer.hdvideojm.com.player");
		String launcher = packageManager.resolveActivity(launch, 0).activityInfo.name;
		// asSubclass throws unless the resolved class is an Activity, before Robolectric builds it
		// with the launch intent.
		Activity home = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
		assertTrue(home instanceof HomeAcivity);

		home.findViewById(R.id.videosButton).performClick();
		// The click only records the started intent, so its component names the activity that
		// would open.
		assertEquals(SubcategoyVideo.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void listShowsEachVideoWithNameDurationSizeAndThumbnail() {
		ListView videos = (ListView) list.findViewById(R.id.videoList);
		assertEquals(2, videos.getAdapter().getCount());
		// Row 1 is SECOND, the second row inserted. A null convertView makes the adapter build a
		// fresh row.
		View row = videos.getAdapter().getView(1, null, videos);
		assertEquals("second.mp4", ((TextView) row.findViewById(R.id.filename)).getText().toString());
		assertEquals("01:02:05", ((TextView) row.findViewById(R.id.filesize)).getText().toString());
		assertEquals("1280*720", ((TextView) row.findViewById(R.id.btnresolution)).getText().toString());
		assertTrue(row.findViewById(R.id.picture) instanceof SquarepictureView);
	}

	@Test
	public void adViewHoldsTheAdsListener() {
		assertTrue(((AdView) list.findViewById(R.id.adView)).getAdListener() instanceof AdsListener);
	}

	@Test
	public void homeButtonRotatesAndReturnsHomeClearingTop() {
		list.homeButton.performClick();
		// Any animation set on the button counts as the rotation.
		assertNotNull(list.homeButton.getAnimation());
		Intent home = shadowOf(list).getNextStartedActivity();
		assertEquals(HomeAcivity.class.getName(), home.getComponent().getClassName());
		// getFlags must equal FLAG_ACTIVITY_CLEAR_TOP exactly, so adding any other flag fails this
		// test.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
		assertTrue(list.isFinishing());
	}

	@Test
	public void rowTapOpensThePlayerWithPathAndPosition() {
		ListView videos = (ListView) list.findViewById(R.id.videoList);
		// Position 1 with id 2, because TestMediaStore numbers ids from 1.
		videos.performItemClick(null, 1, 2);
		Intent player = shadowOf(list).getNextStartedActivity();
		assertEquals(VideoView.class.getName(), player.getComponent().getClassName());
		assertEquals(SECOND, player.getStringExtra("videofilename"));
		// The default -1 makes a missing extra fail rather than pass as 0.
		assertEquals(1, player.getIntExtra("songpostion", -1));
	}

	@Test
	public void rowThatCannotBeReadStartsNothing() {
		((ListView) list.findViewById(R.id.videoList)).performItemClick(null, 5, 6);
		// Position 5 lies past the two rows, so no activity may start.
		assertNull(shadowOf(list).getNextStartedActivity());
	}
}
