package org.andengine.opengl.c.a.b.a;

/** Stand-in for the engine's atlas builder failure. */
public class f extends Exception {
    public f(String message) {
        super(message);
    }
}
