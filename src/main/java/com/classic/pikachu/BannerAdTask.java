/*
 * Builds the game screen on the given context: a full-size view kept in
 * activity.mRenderSurfaceView with a banner AdView over its bottom centre, both in one FrameLayout
 * set as the activity's content. Nothing happens unless activity.isActivityAlive(context) is true,
 * and each run replaces activity.adView and mRenderSurfaceView.
 */
package com.classic.pikachu;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.os.Build;
import android.view.Gravity;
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
			FrameLayout.LayoutParams parent = new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, Gravity.FILL);
			// The banner keeps its own size and sits at the bottom centre, while parent, used at
			// setContentView, makes the whole layout fill the window.
			FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT,
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
			activity.adView = new AdView(context);
			activity.adView.setAdSize(AdSize.SMART_BANNER);
			activity.adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

			activity.adView.setVisibility(View.VISIBLE);
			activity.adView.refreshDrawableState();

			AdRequest request = new AdRequest.Builder().build();
			activity.adView.loadAd(request);

			// Any failure here is ignored.
			try {
				// Software layers exist only from API 11, so the guard skips setLayerType on older
				// devices.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
					activity.adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			} catch (Exception e) {
			}
			activity.mRenderSurfaceView = new org.andengine.opengl.e.i(context);
			activity.mRenderSurfaceView.a(activity.a_, context);
			FrameLayout.LayoutParams gameLayout = new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
			gameLayout.gravity = Gravity.CENTER;
			// A FrameLayout draws children in the order they are added, so adding the game view
			// first leaves the banner drawn on top of it.
			layout.addView(activity.mRenderSurfaceView, gameLayout);
			layout.addView(activity.adView, adParams);
			activity.setContentView(layout, parent);
		}
	}
}
