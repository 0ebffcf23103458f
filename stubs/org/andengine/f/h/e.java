package org.andengine.f.h;

import org.andengine.c.c_2;

/**
 * Stand-in for the engine's modifier: runs over its duration, telling its listener when it starts
 * (b) and finishes (a). c() starts it over, also from the finish call.
 */
public abstract class e {
    private final float duration;
    private final org.andengine.c.a.d listener;
    private float elapsed;
    private boolean started;
    private boolean finished;

    protected e(float duration, org.andengine.c.a.d listener) {
        this.duration = duration;
        this.listener = listener;
    }

    public void c() {
        elapsed = 0;
        started = false;
        finished = false;
    }

    /** Moves the modifier on; true once it has finished. */
    public boolean onUpdate(float passed, c_2 entity) {
        if (finished) {
            return true;
        }
        if (!started) {
            started = true;
            if (listener != null) {
                listener.b(this, entity);
            }
        }
        elapsed = Math.min(duration, elapsed + passed);
        apply(entity, elapsed / duration);
        if (elapsed >= duration) {
            finished = true;
            if (listener != null) {
                listener.a(this, entity);
            }
        }
        return finished;
    }

    /** Sets the entity to the state at this part (0 to 1) of the duration. */
    protected abstract void apply(c_2 entity, float part);
}
