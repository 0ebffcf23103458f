package com.classic.pikachu;

import com.google.android.gms.ads.a_2;

/**
 * Keeps its task and overrides no callbacks here.
 */
class InterstitialListener extends a_2 {
	final InterstitialAdTask task;

	InterstitialListener(InterstitialAdTask task) {
		this.task = task;
	}
}
