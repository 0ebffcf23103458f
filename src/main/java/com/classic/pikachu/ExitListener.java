/*
 * Closes its RateDialog, then finishes the dialog's activity; RateDialog attaches it to its exit
 * button.
 */
package com.classic.pikachu;

import android.view.View;

class ExitListener implements View.OnClickListener {
	final RateDialog dialog;

	ExitListener(RateDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(View arg0) {
		dialog.dismiss();
		dialog.activity.finish();
	}
}
