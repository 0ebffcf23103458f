/*
 * Ad listener holding its InterstitialAdTask; it overrides no callback, so AdListener's defaults
 * apply.
 */
package com.classic.pikachu;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {
	final InterstitialAdTask task;

	InterstitialListener(InterstitialAdTask task) {
		this.task = task;
	}
}
