/*
 * Modifier listener that ignores the start event and, when a modifier finishes, hands a new
 * SceneSwitchTask to activity.a_.a with true.
 */
package com.classic.pikachu;

import org.andengine.c.c_2;

class GameOverCallback implements org.andengine.c.a.d {
	final MainActivity activity;

	GameOverCallback(MainActivity activity) {
		this.activity = activity;
	}

	// The listener's a() runs the finish handler and b() the start handler.
	@Override
	public void a(org.andengine.f.h.e modifier, Object item) {
		// item must be a c_2, or this cast throws ClassCastException.
		onModifierFinished(modifier, (c_2) item);
	}

	public void onModifierStarted(org.andengine.f.h.e modifier, c_2 item) {
	}

	@Override
	public void b(org.andengine.f.h.e modifier, Object item) {
		onModifierStarted(modifier, (c_2) item);
	}

	public void onModifierFinished(org.andengine.f.h.e modifier, c_2 item) {
		activity.a_.a(new SceneSwitchTask(this), true);
	}
}
