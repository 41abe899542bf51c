/*
 * A gallery variant whose tap handler sends the chosen icon back to the caller as a decoded bitmap
 * in the "data" extra with RESULT_OK, then closes.
 */
package net.lorvotec.iconpack.free.is.isrealvistasports0143;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import java.io.BufferedInputStream;
import java.io.IOException;

public class Better extends IconGallery {
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Intent intent = new Intent();
		try {
			AssetManager am = getAssets();
			// The grid position indexes Common.fileList, so the adapter must list icons in the
			// same order; on IOException no result is set.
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

}
