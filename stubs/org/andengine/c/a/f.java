package org.andengine.c.a;

import org.andengine.c.c_2;

/** Stand-in for the engine's y move: y goes from one value to another over the duration. */
public class f extends org.andengine.f.h.e {
    private final float from;
    private final float to;

    public f(float duration, float from, float to) {
        super(duration, null);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(c_2 entity, float part) {
        entity.a(entity.f(), from + (to - from) * part);
    }
}
