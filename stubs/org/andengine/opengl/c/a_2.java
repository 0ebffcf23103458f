package org.andengine.opengl.c;

/** Stand-in for the engine's texture: a width and height, loaded through its manager. */
public class a_2 {
    private final TextureManager manager;
    protected final int width;
    protected final int height;

    protected a_2(TextureManager manager, int width, int height) {
        this.manager = manager;
        this.width = width;
        this.height = height;
    }

    public void f() {
        manager.load(this);
    }

    public boolean c() {
        return manager.isLoaded(this);
    }

    public void g() {
        manager.unload(this);
    }
}
