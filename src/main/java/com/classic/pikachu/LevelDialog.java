/*
 * Dialog whose dismiss also closes the activity's pause scene; a click dismisses, replays the game
 * unless paused is set, then runs the parent's click handling.
 */
package com.classic.pikachu;

import android.content.Context;
import android.view.View;

class LevelDialog extends PauseOrTimeoutDialog {
	final LevelDialogTask task;

	LevelDialog(LevelDialogTask task, Context context) {
		super(context);
		this.task = task;
	}

	@Override
	public void dismiss() {
		super.dismiss();
		task.activity.closePauseScene();
	}

	@Override
	public void onClick(View view) {
		dismiss();
		task.activity.closePauseScene();
		if (!paused) {
			task.activity.replayGame();
		}
		super.onClick(view);
	}
}
