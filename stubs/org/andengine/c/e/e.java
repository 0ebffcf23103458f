package org.andengine.c.e;

/** Stand-in for the engine's sprite: an entity the size of its texture region, and a touch area. */
public class e extends org.andengine.c.c_2 implements org.andengine.c.c.d {
    protected org.andengine.opengl.c.c.b textureRegion;

    public e(float x, float y, org.andengine.opengl.c.c.b textureRegion,
            org.andengine.opengl.d.e vertexBuffers) {
        super(x, y);
        this.textureRegion = textureRegion;
        width = textureRegion.getWidth();
        height = textureRegion.getHeight();
    }

    public boolean contains(float px, float py) {
        return px >= x && px <= x + width && py >= y && py <= y + height;
    }

    public boolean a(org.andengine.d.b.a_2 event, float localX, float localY) {
        return false;
    }
}
