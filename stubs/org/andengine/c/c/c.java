package org.andengine.c.c;

/** Stand-in for the engine's scene touch listener. */
public interface c {
    boolean a(e scene, org.andengine.d.b.a_2 event);
}
