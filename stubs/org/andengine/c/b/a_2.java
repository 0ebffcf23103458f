package org.andengine.c.b;

/** Stand-in for the engine's line: from (x, y) to its other end, with a line width. */
public class a_2 extends org.andengine.c.c_2 {
    private final float x2;
    private final float y2;
    private float lineWidth = 1;

    public a_2(float x1, float y1, float x2, float y2, org.andengine.opengl.d.e vertexBuffers) {
        super(x1, y1);
        this.x2 = x2;
        this.y2 = y2;
    }

    /** Sets the line width. */
    @Override
    public void h(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}
