package org.andengine.c.g;

import android.util.Log;

/** Stand-in for the engine's frame-rate logger: logs the frames a second, each second. */
public class c {
    private int frames;
    private float seconds;

    public void onUpdate(float passed) {
        frames++;
        seconds += passed;
        if (seconds >= 1) {
            Log.d("FPS", String.valueOf(frames / seconds));
            frames = 0;
            seconds = 0;
        }
    }
}
