/*
 * Win dialog tied to a ScoreDialogTask: dismissing always closes the pause scene first, and a
 * click runs the parent handling, dismisses, then replays on btnRetry or advances on btnNextLevel.
 */
package com.classic.pikachu;

import android.content.Context;
import android.view.View;

import com.icon.pikachu.classic.R;

class ScoreDialog extends WinDialog {
	final ScoreDialogTask task;

	ScoreDialog(ScoreDialogTask task, Context context) {
		super(context);
		this.task = task;
	}

	@Override
	public void dismiss() {
		task.activity.closePauseScene();
		super.dismiss();
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		dismiss();
		task.activity.closePauseScene();
		// Other button ids get nothing beyond the dismiss.
		switch (view.getId()) {
		case R.id.btnRetry:
			task.activity.replayGame();
			break;

		case R.id.btnNextLevel:
			task.activity.nextLevel();
			break;
		}
	}
}
