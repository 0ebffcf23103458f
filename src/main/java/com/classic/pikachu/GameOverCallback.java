package com.classic.pikachu;

import org.andengine.c.c_2;

class GameOverCallback implements org.andengine.c.a.d {
	final MainActivity activity;

	GameOverCallback(MainActivity activity) {
		this.activity = activity;
	}

	// The listener's a() runs the finish handler and b() the start handler.
	@Override
	public void a(org.andengine.f.h.e arg0, Object arg1) {
		onGameOver(arg0, (c_2) arg1);
	}

	/**
	 * Empty, so only the finish event does anything.
	 */
	public void onSceneStarted(org.andengine.f.h.e arg0, c_2 arg1) {
	}

	@Override
	public void b(org.andengine.f.h.e arg0, Object arg1) {
		onSceneStarted(arg0, (c_2) arg1);
	}

	/**
	 * Defers the life-item change to a task run through the engine instead of doing it inside this
	 * callback.
	 */
	public void onGameOver(org.andengine.f.h.e arg0, c_2 arg1) {
		activity.a_.a(new SceneSwitchTask(this), true);
	}
}
