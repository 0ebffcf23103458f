/*
 * Timer callback that passes a falling scaleFactor to e() on the sprites at the first and last
 * entries of pathPoints, which must be non-empty.
 */
package com.classic.pikachu;

class HintBlinker implements org.andengine.b.b.b.a {
	final MainActivity activity;

	HintBlinker(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.b.b.b.b arg0) {
		activity.scaleFactor = activity.scaleFactor - 0.2F;

		activity.tileSprites[activity.pathPoints[0].x][activity.pathPoints[0].y].e(activity.scaleFactor);
		activity.tileSprites[activity.pathPoints[activity.pathPoints.length - 1].x][activity.pathPoints[activity.pathPoints.length - 1].y]
				.e(activity.scaleFactor);

		// Starting from 1.2, ticks pass 1.0 then 0.8 before the reset, so those two values
		// alternate.
		if (activity.scaleFactor <= 0.8f) {
			activity.scaleFactor = 1.2f;
		}
	}
}
