package org.andengine.b.a;

/** Stand-in for the engine's camera: the rectangle of the world that the screen shows. */
public class a_2 {
    final float x;
    final float y;
    final float width;
    final float height;

    public a_2(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
