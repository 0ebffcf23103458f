package org.andengine.f.d;

/** Stand-in for the engine's colour: red, green and blue from 0 to 1. */
public class a {
    public static final a a = new a(1, 1, 1);
    public static final a b_3 = new a(1, 1, 0);
    public static final a c = new a(1, 0, 0);
    public static final a e = new a(0, 1, 0);

    final float red;
    final float green;
    final float blue;

    public a(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
