package org.andengine.c.c.b;

/** Stand-in for the engine's camera scene: a child scene over the camera's whole view. */
public class a_2 extends org.andengine.c.c.e {
    private final org.andengine.b.a.a_2 camera;
    private boolean backgroundEnabled = true;
    private float width;
    private float height;

    public a_2(org.andengine.b.a.a_2 camera) {
        this.camera = camera;
    }

    /** Sizes the scene to the camera. */
    public void A() {
        width = camera.getWidth();
        height = camera.getHeight();
    }

    public void b(boolean backgroundEnabled) {
        this.backgroundEnabled = backgroundEnabled;
    }
}
