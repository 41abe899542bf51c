// Stand-in for the AdSense for Mobile Apps SDK's ad view: no ad service is reached, showAds shows
// a plain placeholder ad made from the spec.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class GoogleAdView extends TextView {
	public GoogleAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void showAds(AdSenseSpec spec) {
		setText("Ad (" + spec.adType + ") for " + spec.appName + " by " + spec.companyName);
	}
}
