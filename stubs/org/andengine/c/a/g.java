package org.andengine.c.a;

import org.andengine.c.c_2;

/** Stand-in for the engine's rotation: the entity turns from 0 to the given degrees over the duration. */
public class g extends org.andengine.f.h.e {
    private final float degrees;

    public g(float duration, float degrees, d listener) {
        super(duration, listener);
        this.degrees = degrees;
    }

    @Override
    protected void apply(c_2 entity, float part) {
        entity.setRotation(degrees * part);
    }
}
