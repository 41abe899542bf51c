/*
 * Shows an icon pack as a six-column grid, sets up ads and analytics when created, and returns a
 * tapped icon's bitmap to the caller. onCreate records screen density in Iconsize before inflating
 * the layout, and starts the analytics tracker before logging a page view, since trackPageView
 * uses the static tracker that start assigns. Subclasses override onItemClick to change what a tap
 * does, and shareButton offers a plain-text share through a chooser.
 */
package net.lorvotec.iconpack.free.is.isrealvistasports0143;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.BufferedInputStream;
import java.io.IOException;

import net.lorvotec.util.Iconsize;

public class IconGallery extends Activity implements AdapterView.OnItemClickListener {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature has to be requested before setContentView, so the title bar is removed
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		Iconsize.set(displaymetrics.densityDpi);
		setContentView(R.layout.main);

		Adsense.showAd(this);
		Analytics.start(this);
		// substring(30) drops the 30-character prefix "net.lorvotec.iconpack.free.is.", so the
		// page becomes "/icons/isrealvistasports0143".
		Analytics.trackPageView("/icons/" + this.getPackageName().substring(30));

		GridView icons_list = (GridView) findViewById(R.id.iconList);
		icons_list.setNumColumns(6);
		icons_list.setAdapter(new ImageAdapter(this));
		icons_list.setOnItemClickListener(this);
	}

	/**
	 * Opens assets/icons/ plus the file name at the tapped position, decodes it, and returns it in
	 * the "data" extra; on IOException nothing is returned and the activity stays open.
	 */
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Intent intent = new Intent();
		try {
			AssetManager am = getAssets();
			BufferedInputStream buf = new BufferedInputStream(am.open("icons/" + Common.fileList[position]));
			Bitmap bitmap = BitmapFactory.decodeStream(buf);
			buf.close();
			intent.putExtra("data", bitmap);
			setResult(RESULT_OK, intent);
			finish();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Logs a Share click event labelled with the package suffix, then sends the subject and
	 * message string resources through a chooser titled from resources.
	 */
	public void shareButton(View v) {
		Analytics.trackEvent("Share", // Category
				"click", // Action
				this.getPackageName().substring(30),// Label
				1); // Value
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject));
		shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message));
		startActivity(Intent.createChooser(shareIntent, getString(R.string.share_dialog_title)));
	}

}
