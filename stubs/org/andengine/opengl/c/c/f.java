package org.andengine.opengl.c.c;

/** Stand-in for the engine's tiled texture region: columns x rows frames, each its width and height. */
public class f extends b {
    private final int columns;
    private final int rows;

    public f(org.andengine.opengl.c.a_2 texture, int x, int y, int width, int height, int columns, int rows) {
        super(texture, x, y, width, height);
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public float getWidth() {
        return width / columns;
    }

    @Override
    public float getHeight() {
        return height / rows;
    }

    public int getFrameCount() {
        return columns * rows;
    }
}
