package com.classic.pikachu;

class LevelDialogTask implements Runnable {
	final MainActivity activity;
	final boolean finished;

	LevelDialogTask(MainActivity activity, boolean finished) {
		this.activity = activity;
		this.finished = finished;
	}

	/**
	 * Creates the dialog once and reuses it.
	 */
	public void run() {
		if (activity.gameTimer == null) {
			activity.gameTimer = new LevelDialog(this, MainActivity.instance);
		}
		// Cancelable is only ever set false here, and a reused dialog keeps that setting.
		if (!finished) {
			activity.gameTimer.setCancelable(false);
		}
		activity.gameTimer.setPaused(finished);
		if (!activity.gameTimer.isShowing()) {
			activity.gameTimer.show();
		}
	}
}
