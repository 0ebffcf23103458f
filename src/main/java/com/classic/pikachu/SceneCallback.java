package com.classic.pikachu;

import org.andengine.c.c_2;

class SceneCallback implements org.andengine.c.a.d {
	final MainActivity activity;

	SceneCallback(MainActivity activity) {
		this.activity = activity;
	}

	// The listener's a() runs the finish handler and b() the start handler.
	@Override
	public void a(org.andengine.f.h.e arg0, Object arg1) {
		onSceneFinished(arg0, (c_2) arg1);
	}

	/**
	 * Empty, so the start event is ignored.
	 */
	public void onSceneStarted(org.andengine.f.h.e arg0, c_2 arg1) {
	}

	@Override
	public void b(org.andengine.f.h.e arg0, Object arg1) {
		onSceneStarted(arg0, (c_2) arg1);
	}

	/**
	 * Only the finish event acts. arg1 must be a c_2, or the cast in a() throws.
	 */
	public void onSceneFinished(org.andengine.f.h.e arg0, c_2 arg1) {
		arg0.c();
	}
}
