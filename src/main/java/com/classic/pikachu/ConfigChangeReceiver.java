package com.classic.pikachu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the current configuration to the dialog, which sizes itself again.
 */
class ConfigChangeReceiver extends BroadcastReceiver {
	final BaseDialog dialog;

	ConfigChangeReceiver(BaseDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		dialog.onConfigurationChanged(context.getResources().getConfiguration());
	}
}
