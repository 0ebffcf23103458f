package org.andengine.f.e;

import android.util.Log;

/** Stand-in for the engine's debug log, on Android's log. */
public class a {
    private static final String TAG = "Engine";

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }

    public static void a(Throwable throwable) {
        Log.e(TAG, "", throwable);
    }
}
