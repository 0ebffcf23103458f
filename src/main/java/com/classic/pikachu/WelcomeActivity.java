/*
 * Splash screen that shows its layout and, after 2000 ms in the foreground, opens MainActivity and
 * finishes. Each resume posts message 312 to a main-looper handler and each pause removes it, so
 * leaving early restarts the wait on return.
 */
package com.classic.pikachu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.icon.pikachu.classic.R;

public class WelcomeActivity extends Activity {

    private static final String TAG = WelcomeActivity.class.getSimpleName();
    /**
     * Must match the literal case 312 in WelcomeMessageCallback.
     */
    final int messageWhat = 312;
    int delayMillis = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper(), new WelcomeMessageCallback(this));

    final void startMainActivity() {
        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plash);
    }

    @Override
    protected void onPause() {
        handler.removeMessages(messageWhat);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Message message = handler.obtainMessage(messageWhat);
        handler.sendMessageDelayed(message, delayMillis);
    }
}
