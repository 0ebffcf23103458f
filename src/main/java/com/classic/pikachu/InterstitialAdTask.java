package com.classic.pikachu;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class InterstitialAdTask implements Runnable {
	final MainActivity activity;
	final Activity context;
	final boolean repeat;

	InterstitialAdTask(MainActivity activity, Activity context, boolean repeat) {
		this.activity = activity;
		this.context = context;
		this.repeat = repeat;
	}

	public void run() {
		if (activity.isActivityAlive(context)) {
			long time = System.currentTimeMillis();

			// A fresh ad is built when none exists or after one was shown.
			if (activity.interstitialAd == null || activity.interstitialShown) {
				activity.interstitialAd = new InterstitialAd(context);
				activity.interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

				AdRequest request = new AdRequest.Builder().build();
				activity.interstitialAd.loadAd(request);

				activity.interstitialAd.setAdListener(new InterstitialListener(
						this));
				activity.interstitialShown = false;
			}
			// With repeat false the ad is only prepared and never shown here.
			if (repeat) {
				// Shows only when more than 120000 ms (2 minutes) have passed since lastActionTime,
				// an ad is loaded, pathPoints is non-empty and no dialog is showing.
				if ((time - activity.lastActionTime > 2 * 60 * 1000) && activity.interstitialAd.isLoaded() && activity.pathPoints != null
						&& activity.pathPoints.length > 0
						&& (activity.dialog == null || (activity.dialog != null && !activity.dialog.isShowing()))) {
					activity.interstitialAd.show();
					activity.interstitialShown = true;
					activity.lastActionTime = System.currentTimeMillis();
					activity.runIfAlive(context, false);
				} else {
					// Otherwise it tries again after 60000 ms, which is one minute.
					new Handler().postDelayed(new RetryAdTask(this), 60000);
				}
			}
		}
	}
}
