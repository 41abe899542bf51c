/*
 * A gallery variant where tapping an icon opens a dialog instead of returning it. If the checked
 * package is installed, the positive button launches that package. Otherwise the button opens its
 * market details page. Either button then finishes this activity.
 */
package net.lorvotec.iconpack.free.is.isrealvistasports0143;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import net.lorvotec.util.Pm;

public class ViewIcon extends IconGallery {

	/**
	 * Instead of returning an icon, a tap offers to launch net.lorvotec if installed, or to
	 * open its store page otherwise.
	 */
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// The tapped position is not used, so every icon leads to the same dialog.
		if (Pm.isPackageInstalled(this, "net.lorvotec")) {
			AlertDialog alert_runiconchanger;
			AlertDialog.Builder builder_runiconchanger;
			builder_runiconchanger = new AlertDialog.Builder(this);
			builder_runiconchanger
					.setMessage(getString(R.string.run_message))
					.setCancelable(false)
					.setPositiveButton(getString(R.string.run), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							Intent intent = ViewIcon.this.getPackageManager().getLaunchIntentForPackage("net.lorvotec");
							// FLAG_ACTIVITY_NEW_TASK starts the launched app in its own task, not
							// on top of this gallery.
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
							ViewIcon.this.finish();
						}
					});
			builder_runiconchanger.setCancelable(true);
			alert_runiconchanger = builder_runiconchanger.create();
			alert_runiconchanger.show();
		} else {
			AlertDialog alert_notinstalled;
			AlertDialog.Builder builder_notinstalled;
			builder_notinstalled = new AlertDialog.Builder(this);
			builder_notinstalled
					.setMessage(getString(R.string.install_message))
					.setCancelable(false)
					.setPositiveButton(getString(R.string.download), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=net.lorvotec"));
							startActivity(intent);
							ViewIcon.this.finish();
						}
					});
			// This dialog stays non-cancelable, so the back key does not dismiss it and only the
			// download button closes it.
			alert_notinstalled = builder_notinstalled.create();
			alert_notinstalled.show();
		}
	}

}
