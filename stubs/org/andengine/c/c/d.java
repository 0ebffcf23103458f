package org.andengine.c.c;

/** Stand-in for the engine's touch area: told of the touches that fall inside it. */
public interface d {
    boolean contains(float x, float y);

    boolean a(org.andengine.d.b.a_2 event, float localX, float localY);
}
