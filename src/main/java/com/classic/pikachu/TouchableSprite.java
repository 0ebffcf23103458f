/*
 * Sprite whose area touches go to an OnAreaTouchedCallback when one is set; without one it logs
 * and falls back to the superclass handler.
 */
package com.classic.pikachu;

import org.andengine.d.b.a_2;

public class TouchableSprite extends org.andengine.c.e.e {
	private static final String TAG = TouchableSprite.class.getSimpleName();
	
	protected org.andengine.c.c.e sceneTouchListener = null;
	private OnAreaTouchedCallback onAreaTouchedCallback = null;
	
	public TouchableSprite(float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}
	
	/**
	 * A null callback is logged and ignored, keeping any earlier one. The sprite is passed to the
	 * scene touch listener's a only if that listener was already set, so setSceneTouchListener
	 * should be called first.
	 */
	public void setOnAreaTouchedCallback(final OnAreaTouchedCallback pOnAreaTouchedCallback) {
		if (pOnAreaTouchedCallback != null) {
			this.onAreaTouchedCallback = pOnAreaTouchedCallback;
			if (this.sceneTouchListener != null) {
				this.sceneTouchListener.a((org.andengine.c.c.d)this);
			}
		} else {
			org.andengine.f.e.a.b(TAG, "Can't register null IGOnAreaTouchedCallback");
		}
	}
	
	/**
	 * Only replaces the textureRegion field.
	 */
	public void changeTexture(final org.andengine.opengl.c.c.b pTextureRegion) {
		this.textureRegion = pTextureRegion;
	}

	public void setSceneTouchListener(org.andengine.c.c.e pSceneTouchListener) {
		this.sceneTouchListener = pSceneTouchListener;
	}
	
	@Override
	public boolean a(final a_2 pAreaTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (this.onAreaTouchedCallback != null) {
			return this.onAreaTouchedCallback.onAreaTouched(this, pAreaTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		} else {
			org.andengine.f.e.a.a(TAG, "No onAreaTouched are performed because you don't register a onAreaTouched callback");
			return super.a(pAreaTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	}
}
