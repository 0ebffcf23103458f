package org.andengine.c.c.a;

/** Stand-in for the engine's background: a colour, red, green, blue and alpha from 0 to 1. */
public class a {
    final float red;
    final float green;
    final float blue;
    final float alpha;

    public a(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
