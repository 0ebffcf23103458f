package org.andengine.opengl.c.c;

/** Stand-in for the engine's texture region: a rectangle of a texture. */
public class b {
    private final org.andengine.opengl.c.a_2 texture;
    protected final int x;
    protected final int y;
    protected final int width;
    protected final int height;

    /**
     * Unlike AndEngine, no texture coordinates are derived from the texture size.
     */
    public b(org.andengine.opengl.c.a_2 texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public org.andengine.opengl.c.a_2 a() {
        return texture;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
