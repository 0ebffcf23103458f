/*
 * Handles the splash message: for what 312 it starts MainActivity and finishes the splash, and it
 * ignores any other message.
 */
package com.classic.pikachu;

import android.os.Handler;
import android.os.Message;

class WelcomeMessageCallback implements Handler.Callback {

    final WelcomeActivity activity;

    WelcomeMessageCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 312:
                activity.startMainActivity();
                activity.finish();
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
