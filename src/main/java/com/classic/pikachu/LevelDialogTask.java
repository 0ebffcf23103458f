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
		// Only the pause dialog is cancelable, also when the dialog is reused.
		if (!finished) {
			activity.gameTimer.setCancelable(false);
		} else {
			activity.gameTimer.setCancelable(true);
		}
		activity.gameTimer.setPaused(finished);
		if (!activity.gameTimer.isShowing()) {
			activity.gameTimer.show();
		}
	}
}
