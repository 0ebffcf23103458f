package org.andengine.d.b;

/** Stand-in for the engine's touch event: an action (0 down, 1 up, 2 move) at a camera point. */
public class a_2 {
    private final int action;
    private final float x;
    private final float y;

    public a_2(int action, float x, float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }

    public int e() {
        return action;
    }

    public float b() {
        return x;
    }

    public float c() {
        return y;
    }

    public boolean f() {
        return action == 0;
    }
}
