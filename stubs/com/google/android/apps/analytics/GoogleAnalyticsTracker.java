// Stand-in for the Google Analytics for Mobile SDK: there is no server, so dispatch writes each
// queued hit to the Android log under the tag "GoogleAnalyticsTracker".
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalyticsTracker {
	private static final GoogleAnalyticsTracker instance = new GoogleAnalyticsTracker();
	private final List<String> hits = new ArrayList<String>();
	private String accountId;

	public static GoogleAnalyticsTracker getInstance() {
		return instance;
	}

	/**
	 * The context is ignored here; the SDK's tracker uses it to store its queued hits.
	 */
	public void start(String accountId, Context context) {
		this.accountId = accountId;
	}

	public void trackPageView(String page) {
		hits.add("pageview " + page);
	}

	public void trackEvent(String category, String action, String label, int value) {
		hits.add("event " + category + " / " + action + " / " + label + " / " + value);
	}

	public void dispatch() {
		for (String hit : hits) {
			Log.i("GoogleAnalyticsTracker", accountId + " " + hit);
		}
		hits.clear();
	}
}
