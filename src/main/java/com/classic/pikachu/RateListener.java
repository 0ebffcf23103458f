/*
 * Opens the Play Store details page for this app's own package name by sending an ACTION_VIEW
 * intent through the dialog's activity; the dialog stays open.
 */
package com.classic.pikachu;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateListener implements View.OnClickListener {
	final RateDialog dialog;

	RateListener(RateDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(View arg0) {
		String url = new StringBuilder("https://play.google.com/store/apps/details?id=")
		.append(dialog.activity.getPackageName()).toString();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		dialog.activity.startActivity(intent);
	}
}
