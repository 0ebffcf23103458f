package org.andengine.b.b.b;

/**
 * Stand-in for the engine's timer: once registered on a scene, it calls back each time its
 * seconds have passed, again and again when it repeats, once otherwise. l() starts it over.
 */
public class b {
    private final float seconds;
    private final boolean repeat;
    private final a callback;
    private float elapsed;
    private boolean done;

    public b(float seconds, a callback) {
        this(seconds, false, callback);
    }

    public b(float seconds, boolean repeat, a callback) {
        this.seconds = seconds;
        this.repeat = repeat;
        this.callback = callback;
    }

    public void l() {
        elapsed = 0;
        done = false;
    }

    public void onUpdate(float passed) {
        if (done) {
            return;
        }
        elapsed += passed;
        while (!done && elapsed >= seconds) {
            elapsed -= seconds;
            done = !repeat;
            callback.a(this);
        }
    }
}
