package org.andengine.b.c.a;

/** Stand-in for the engine's resolution policy: the screen size that the camera is fitted to. */
public class c {
    final int width;
    final int height;

    public c(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
