package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine: no renderer. Its update loop runs on the main looper, a frame every
 * FRAME_MILLIS while started. Each frame runs the work queued for the update thread, then the
 * engine's and the scene's updates with the seconds passed. Touches reach the scene as they come.
 */
public class Engine {
    static final long FRAME_MILLIS = 20;

    private final org.andengine.b.c.b options;
    private final org.andengine.a.c.SoundManager soundManager = new org.andengine.a.c.SoundManager();
    private final org.andengine.a.b.MusicManager musicManager = new org.andengine.a.b.MusicManager();
    private final List<org.andengine.c.g.c> updateHandlers = new ArrayList<org.andengine.c.g.c>();
    private final List<Runnable> updateThreadWork = new ArrayList<Runnable>();
    private final Handler looper = new Handler(Looper.getMainLooper());
    private final Runnable frame = new Runnable() {
        public void run() {
            onFrame();
        }
    };
    private org.andengine.c.c.e scene;
    private boolean running;
    private long lastFrame;

    public Engine(org.andengine.b.c.b options) {
        this.options = options;
    }

    public org.andengine.a.c.SoundManager k() {
        return soundManager;
    }

    public org.andengine.a.b.MusicManager l() {
        return musicManager;
    }

    public org.andengine.b.a.a_2 f() {
        return options.getCamera();
    }

    public void a(org.andengine.c.g.c handler) {
        updateHandlers.add(handler);
    }

    public void setScene(org.andengine.c.c.e scene) {
        this.scene = scene;
    }

    public boolean b() {
        return running;
    }

    public void c() {
        if (!running) {
            running = true;
            lastFrame = SystemClock.uptimeMillis();
            looper.postDelayed(frame, FRAME_MILLIS);
        }
    }

    public void d() {
        running = false;
        looper.removeCallbacks(frame);
    }

    /** Runs the work on the update thread, at the start of the next frame. */
    public void a(Runnable work, boolean onlyWhenRunning) {
        b(work);
    }

    public void b(Runnable work) {
        synchronized (updateThreadWork) {
            updateThreadWork.add(work);
        }
    }

    /** A touch in camera coordinates: 0 down, 1 up, 2 move. */
    public void onTouch(int action, float x, float y) {
        if (scene != null) {
            scene.onTouch(new org.andengine.d.b.a_2(action, x, y));
        }
    }

    private void onFrame() {
        long now = SystemClock.uptimeMillis();
        float passed = (now - lastFrame) / 1000f;
        lastFrame = now;
        List<Runnable> work;
        synchronized (updateThreadWork) {
            work = new ArrayList<Runnable>(updateThreadWork);
            updateThreadWork.clear();
        }
        for (Runnable each : work) {
            each.run();
        }
        for (org.andengine.c.g.c handler : updateHandlers) {
            handler.onUpdate(passed);
        }
        if (scene != null) {
            scene.onUpdate(passed);
        }
        looper.removeCallbacks(frame);
        if (running) {
            looper.postDelayed(frame, FRAME_MILLIS);
        }
    }
}
