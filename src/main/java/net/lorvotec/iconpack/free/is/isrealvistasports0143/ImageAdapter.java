/*
 * Fills the icon grid: count, items and ids come straight from the static Common.fileList, and
 * every bind decodes the cell's image afresh from assets under icons/. Cell size is read from
 * Iconsize.size, so Iconsize.set must run before cells are created or they get zero pixels.
 */
package net.lorvotec.iconpack.free.is.isrealvistasports0143;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import net.lorvotec.util.Iconsize;

/**
 * The grid's cells: one square ImageView of Iconsize's size for each entry of Common.fileList,
 * in its order.
 */
public class ImageAdapter extends BaseAdapter {
	private Context mContext;

	public ImageAdapter(Context c) {
		mContext = c;
	}

	public int getCount() {
		return Common.fileList.length;
	}

	public Object getItem(int position) {
		return Common.fileList[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(mContext);
			imageView.setLayoutParams(new GridView.LayoutParams(Iconsize.size, Iconsize.size));
		} else {
			imageView = (ImageView) convertView;
		}
		try (InputStream in = mContext.getAssets().open("icons/" + Common.fileList[position])) {
			imageView.setImageBitmap(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			// Clearing the bitmap stops a recycled cell from still showing its previous icon when
			// this asset is missing.
			imageView.setImageBitmap(null);
		}
		return imageView;
	}
}
