/*
 * Reports an installed package by asking PackageManager for its info; NameNotFoundException means
 * it is absent.
 */
package net.lorvotec.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class Pm {

	static public boolean isPackageInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
