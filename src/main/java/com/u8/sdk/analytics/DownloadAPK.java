/*
 * Opens a URL by handing it to the system as a view intent, so whichever installed app handles
 * that link takes over.
 */
package com.u8.sdk.analytics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class DownloadAPK {

	private Activity activity;

	private String url;

	public DownloadAPK(Activity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	public void start() {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
