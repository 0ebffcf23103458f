package com.classic.pikachu;

import org.andengine.c.c_2;

class SceneCallback implements org.andengine.c.a.d {
	final MainActivity activity;

	SceneCallback(MainActivity activity) {
		this.activity = activity;
	}

	// The listener's a() runs the finish handler and b() the start handler.
	@Override
	public void a(org.andengine.f.h.e modifier, Object item) {
		onModifierFinished(modifier, (c_2) item);
	}

	/**
	 * Empty, so the start event is ignored.
	 */
	public void onModifierStarted(org.andengine.f.h.e modifier, c_2 item) {
	}

	@Override
	public void b(org.andengine.f.h.e modifier, Object item) {
		onModifierStarted(modifier, (c_2) item);
	}

	/**
	 * Only the finish event acts. item must be a c_2, or the cast in a() throws.
	 */
	public void onModifierFinished(org.andengine.f.h.e modifier, c_2 item) {
		modifier.c();
	}
}
