/*
 * Resolves and starts the launcher activity as a home screen would, and its start test prints a
 * text picture of that screen: the share button, grid shape, each row of icon names and the ad
 * text. IconPackTest reuses launch for its launcher tests.
 */
package net.lorvotec.iconpack.free.is.isrealvistasports0143;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the pack under Robolectric as a phone's launcher does and prints its screen; the README's
 * start command runs it (plain mvn test leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/** The launcher activity that the manifest names, started with the launcher's intent. */
	static Activity launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher class is loaded by name, so this follows whatever activity the manifest
		// marks; with none declared the intent is null and this line throws.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		// Sending ShadowLog to stdout makes the app's log lines appear alongside the printout.
		ShadowLog.stream = System.out;
		Activity activity = launch();
		GridView grid = (GridView) activity.findViewById(R.id.iconList);
		System.out.println(activity.getClass().getSimpleName() + " shows:");
		System.out.println("  button: " + ((Button) activity.findViewById(R.id.share)).getText());
		System.out.println("  grid: " + grid.getAdapter().getCount() + " icons in " + grid.getNumColumns() + " columns, cells "
				+ grid.getAdapter().getView(0, null, grid).getLayoutParams().width + " px square");
		// Rows step by the column count and the inner bound stops at the last icon, so 14 icons in
		// 6 columns print rows of 6, 6 and 2.
		for (int i = 0; i < grid.getAdapter().getCount(); i += grid.getNumColumns()) {
			StringBuilder row = new StringBuilder("   ");
			for (int j = i; j < Math.min(i + grid.getNumColumns(), grid.getAdapter().getCount()); j++) {
				ImageView cell = (ImageView) grid.getAdapter().getView(j, null, grid);
				row.append(' ').append(grid.getAdapter().getItem(j)).append(cell.getDrawable() == null ? " (no image)" : "");
			}
			System.out.println(row);
		}
		System.out.println("  ad: " + ((TextView) activity.findViewById(R.id.adview)).getText());
	}
}
