/*
 * Robolectric tests that start the pack's activities as a launcher or a picking app would, tap the
 * first grid cell and read results, dialogs, started intents and logs through shadows.
 * Start.launch supplies the manifest's launcher activity. Tests share static state:
 * Common.fileList is edited and restored, and the density test leaves Iconsize.size at 72.
 */
package net.lorvotec.iconpack.free.is.isrealvistasports0143;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import net.lorvotec.util.Iconsize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class IconPackTest {

	private static GridView grid(Activity activity) {
		return (GridView) activity.findViewById(R.id.iconList);
	}

	/** Starts the gallery for a result, as another app does, and taps the first icon. */
	private static Activity pickFirstIcon(Class<? extends Activity> type) {
		// The empty intent acts as a pick request; setup runs the lifecycle through resume so the
		// grid exists, and the click with a null view reaches the listener for position 0.
		Activity activity = Robolectric.buildActivity(type, new Intent()).setup().get();
		grid(activity).performItemClick(null, 0, 0);
		return activity;
	}

	private static void assertReturnsIcon(Activity activity) {
		// RESULT_OK with a Bitmap under "data", then finishing, is how the pick is handed back to
		// the caller.
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(shadowOf(activity).getResultIntent().getParcelableExtra("data") instanceof Bitmap);
		assertTrue(activity.isFinishing());
	}

	/** Taps the first icon on the launcher screen, checks the dialog's message and presses its button. */
	private static Intent acceptDialog(Activity activity, int message) {
		grid(activity).performItemClick(null, 0, 0);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(activity.getString(message), shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The button's listener runs through a posted message, so the looper is idled before
		// checking that the activity finished and started something.
		shadowOf(getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launcherShowsEveryIconInSixColumns() throws Exception {
		Activity activity = Start.launch();
		GridView grid = grid(activity);
		assertTrue(activity instanceof ViewIcon);
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals(Common.fileList.length, grid.getAdapter().getCount());
		assertEquals(6, grid.getNumColumns());
		ImageView first = (ImageView) grid.getAdapter().getView(0, null, grid);
		assertEquals(Iconsize.size, first.getLayoutParams().width);
		assertEquals(Iconsize.size, first.getLayoutParams().height);
		// The expected bitmap is decoded from the same asset so sameAs can compare the two pixel
		// by pixel.
		Bitmap firstIcon = BitmapFactory.decodeStream(activity.getAssets().open("icons/" + Common.fileList[0]));
		assertTrue(firstIcon.sameAs(((BitmapDrawable) first.getDrawable()).getBitmap()));
		assertTrue(((TextView) activity.findViewById(R.id.adview)).getText().length() > 0);
	}

	@Test
	public void iconGalleryReturnsTheTappedIcon() {
		assertReturnsIcon(pickFirstIcon(IconGallery.class));
	}

	@Test
	public void iconGalleryStaysOpenForAnEntryWithNoAsset() {
		// Common.fileList is a shared static array, so the first entry is put back in finally, or
		// later tests would see the missing name too.
		String first = Common.fileList[0];
		Common.fileList[0] = "missing72.png";
		try {
			Activity activity = pickFirstIcon(IconGallery.class);
			assertNull(shadowOf(activity).getResultIntent());
			assertFalse(activity.isFinishing());
		} finally {
			Common.fileList[0] = first;
		}
	}

	@Test
	public void betterReturnsTheTappedIcon() {
		assertReturnsIcon(pickFirstIcon(Better.class));
	}

	@Test
	public void viewIconOffersTheStoreWithoutTheIconChanger() throws Exception {
		// With no icon changer installed, the dialog's install message leads to the store page for
		// net.lorvotec.
		Intent started = acceptDialog(Start.launch(), R.string.install_message);
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("market://details?id=net.lorvotec"), started.getData());
	}

	@Test
	public void viewIconRunsTheInstalledIconChanger() throws Exception {
		Activity activity = Start.launch();
		// Registering the changer with a MAIN/LAUNCHER filter lets the shadow package manager
		// resolve a launch intent for net.lorvotec.
		ComponentName changer = new ComponentName("net.lorvotec", "net.lorvotec.Main");
		ShadowPackageManager pm = shadowOf(activity.getPackageManager());
		pm.addActivityIfNotPresent(changer);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(changer, filter);
		Intent started = acceptDialog(activity, R.string.run_message);
		assertEquals(changer, started.getComponent());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
	}

	@Test
	public void shareTracksTheTapAndOffersTheShareText() throws Exception {
		Activity activity = Start.launch();
		activity.findViewById(R.id.share).performClick();
		// The stub tracker's dispatch logs the account id, a space and each hit in tracking order,
		// so the pageview comes before the share event.
		String account = "YOUR_ANALYTICS_ACCOUNT_ID ";
		assertEquals(account + "pageview /icons/isrealvistasports0143", ShadowLog.getLogsForTag("GoogleAnalyticsTracker").get(0).msg);
		assertEquals(account + "event Share / click / isrealvistasports0143 / 1", ShadowLog.getLogsForTag("GoogleAnalyticsTracker").get(1).msg);
		// The send intent is wrapped in a chooser and read back from its EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(activity.getString(R.string.share_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R.string.share_message), share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void iconsizeIsFortyEightDpForTheDensity() {
		// Each pair is a density and its pixels, as 120 dpi gives 48*120/160 = 36; the last pair
		// leaves Iconsize.size at 72.
		int[][] dpiAndPixels = { { 120, 36 }, { 160, 48 }, { 240, 72 } };
		for (int[] pair : dpiAndPixels) {
			Iconsize.set(pair[0]);
			assertEquals(pair[1], Iconsize.size);
		}
	}
}
