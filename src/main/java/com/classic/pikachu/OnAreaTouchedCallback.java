/*
 * Callback a TouchableSprite forwards its area touches to; the boolean it returns becomes the
 * sprite's touch result.
 */
package com.classic.pikachu;

import org.andengine.c.c_2;
import org.andengine.d.b.a_2;

public interface OnAreaTouchedCallback {
	public boolean onAreaTouched(final c_2 pReferenceSprite, final a_2 pTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY);
}
