package org.andengine.opengl.c;

/** Stand-in for the engine's texture options: how a texture is filtered. */
public class f {
    public static final f a = new f(false);
    public static final f b = new f(true);
    public static final f f = new f(true);

    final boolean smooth;

    private f(boolean smooth) {
        this.smooth = smooth;
    }
}
