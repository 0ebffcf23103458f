package org.andengine.opengl.c.c;

/** Stand-in for the engine's plain texture region. */
public class d extends b {
    public d(org.andengine.opengl.c.a_2 texture, int x, int y, int width, int height) {
        super(texture, x, y, width, height);
    }
}
