package com.classic.pikachu;

import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

class BannerAdTask implements Runnable {
	final MainActivity activity;
	final org.andengine.e.a.h context;

	BannerAdTask(MainActivity activity, org.andengine.e.a.h context) {
		this.activity = activity;
		this.context = context;
	}

	public void run() {
		if (activity.isActivityAlive(context)) {
			FrameLayout layout = new FrameLayout(context);
			// The outer layout is MATCH_PARENT in both directions with gravity FILL (119). The ad
			// is WRAP_CONTENT at the bottom, horizontally centred (81).
			FrameLayout.LayoutParams parent = new FrameLayout.LayoutParams(-1, -1, 119);
			FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(-2, -2, 81);
			activity.adView = new AdView(context);
			activity.adView.setAdSize(AdSize.SMART_BANNER);
			activity.adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

			activity.adView.setVisibility(View.VISIBLE);
			activity.adView.refreshDrawableState();

			AdRequest request = new AdRequest.Builder().build();
			activity.adView.loadAd(request);

			// setLayerType exists from API 11 on. Type 1 is software rendering. Any failure here
			// is ignored.
			try {
				if (Build.VERSION.SDK_INT > 10)
					activity.adView.setLayerType(1, null);
			} catch (Exception e) {
			}
			activity.mRenderSurfaceView = new org.andengine.opengl.e.i(context);
			activity.mRenderSurfaceView.a(activity.a_, context);
			FrameLayout.LayoutParams gameLayout = new FrameLayout.LayoutParams(-1, -1);
			// Gravity 17 centres the render surface.
			gameLayout.gravity = 17;
			layout.addView(activity.mRenderSurfaceView, gameLayout);
			// Added after the game surface so the banner is drawn on top of it.
			layout.addView(activity.adView, adParams);
			activity.setContentView(layout, parent);
		}
	}
}
