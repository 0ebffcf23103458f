/*
 * Shows activity.pauseDialog, built once with MainActivity.instance and then reused; each run
 * makes it cancelable exactly when paused is true, stores paused in it, and shows it only if
 * hidden.
 */
package com.classic.pikachu;

class LevelDialogTask implements Runnable {
	final MainActivity activity;
	final boolean paused;

	LevelDialogTask(MainActivity activity, boolean paused) {
		this.activity = activity;
		this.paused = paused;
	}

	public void run() {
		if (activity.pauseDialog == null) {
			// The dialog keeps this first task, so later tasks only change its flags.
			activity.pauseDialog = new LevelDialog(this, MainActivity.instance);
		}
		// Only the pause dialog is cancelable, also when the dialog is reused.
		if (!paused) {
			activity.pauseDialog.setCancelable(false);
		} else {
			activity.pauseDialog.setCancelable(true);
		}
		activity.pauseDialog.setPaused(paused);
		if (!activity.pauseDialog.isShowing()) {
			activity.pauseDialog.show();
		}
	}
}
