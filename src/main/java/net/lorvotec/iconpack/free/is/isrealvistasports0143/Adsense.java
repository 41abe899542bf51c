/*
 * Shows AdSense text-and-image ads in the calling activity's ad view, building the spec from fixed
 * client, company, app and channel strings with test ads turned off.
 */
package net.lorvotec.iconpack.free.is.isrealvistasports0143;

import android.app.Activity;

import com.google.ads.AdSenseSpec;
import com.google.ads.GoogleAdView;

public class Adsense {

	static public void showAd(Activity activity) {
		final String CLIENT_ID = "YOUR_ADSENSE_CLIENT_ID";
		final String COMPANY_NAME = "Example Developer";
		final String APP_NAME = "icon packs";
		final String CHANNEL_ID = "YOUR_ADSENSE_CHANNEL_ID";

		// The activity's layout must hold a GoogleAdView with id adview, otherwise the cast or the
		// showAds call fails.
		GoogleAdView adView = (GoogleAdView) activity.findViewById(R.id.adview);
		AdSenseSpec adSenseSpec = new AdSenseSpec(CLIENT_ID).setCompanyName(COMPANY_NAME).setAppName(APP_NAME).setChannel(CHANNEL_ID)
				.setAdType(AdSenseSpec.AdType.TEXT_IMAGE).setAdTestEnabled(false);
		adView.showAds(adSenseSpec);
	}
}
