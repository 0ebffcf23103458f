/*
 * Closes its RateDialog and nothing else; RateDialog attaches it to the cancel button.
 */
package com.classic.pikachu;

import android.view.View;

class DismissListener implements View.OnClickListener {
	final RateDialog dialog;

	DismissListener(RateDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(View arg0) {
		dialog.dismiss();
	}
}
