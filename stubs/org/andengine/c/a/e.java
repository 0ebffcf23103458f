package org.andengine.c.a;

import org.andengine.c.c_2;

/** Stand-in for the engine's x move: x goes from one value to another over the duration. */
public class e extends org.andengine.f.h.e {
    private final float from;
    private final float to;

    public e(float duration, float from, float to) {
        this(duration, from, to, null);
    }

    public e(float duration, float from, float to, d listener) {
        super(duration, listener);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(c_2 entity, float part) {
        entity.a(from + (to - from) * part, entity.b_());
    }
}
