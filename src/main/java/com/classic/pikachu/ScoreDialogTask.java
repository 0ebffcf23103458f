/*
 * Shows activity.winDialog, built once and reused, with the current score and the next level, and
 * makes it non-cancelable so the back key does not close it.
 */
package com.classic.pikachu;

class ScoreDialogTask implements Runnable {
	final MainActivity activity;

	ScoreDialogTask(MainActivity activity) {
		this.activity = activity;
	}

	public void run() {
		if (activity.winDialog == null) {
			activity.winDialog = new ScoreDialog(this, MainActivity.instance);
		}
		activity.winDialog.setScore("Score : " + activity.score);
		// Shows currentLevel + 1, except 17 wraps to 1: currentLevel 3 shows "Level : 4",
		// currentLevel 16 shows "Level : 1".
		activity.winDialog.setLevel("Level : " + (activity.currentLevel + 1 == 17 ? "1" : (activity.currentLevel + 1) + ""));
		activity.winDialog.setCancelable(false);
		if (!activity.winDialog.isShowing()) {
			activity.winDialog.show();
		}
	}
}
