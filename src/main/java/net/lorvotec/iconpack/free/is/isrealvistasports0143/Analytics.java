package net.lorvotec.iconpack.free.is.isrealvistasports0143;

import android.app.Activity;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class Analytics {
	/**
	 * Null until start runs; tracking calls made earlier throw NullPointerException.
	 */
	public static GoogleAnalyticsTracker tracker = null;

	// Call at the onCreate
	static public void start(Activity appContext) {
		tracker = GoogleAnalyticsTracker.getInstance();
		// Start the tracker in manual dispatch mode...
		tracker.start("YOUR_ANALYTICS_ACCOUNT_ID", appContext);
	}

	// Page view
	static public void trackPageView(String page) {
		tracker.trackPageView(page);
		// In manual dispatch mode hits wait until dispatch, so each call sends at once.
		tracker.dispatch();
	}

	// Event
	static public void trackEvent(String category, String action, String label, int value) {
		tracker.trackEvent(category, // Category
				action, // Action
				label, // Label
				value); // Value
		tracker.dispatch();
	}

}
