/*
 * Ignores the texture options, which the engine's atlas applies for filtering and wrapping.
 */
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engine's bitmap atlas: a texture that holds the images placed in it. */
public class a_2 extends org.andengine.opengl.c.a_2 {
    private final List<int[]> sources = new ArrayList<int[]>();

    public a_2(org.andengine.opengl.c.TextureManager manager, int width, int height) {
        this(manager, width, height, org.andengine.opengl.c.f.a);
    }

    public a_2(org.andengine.opengl.c.TextureManager manager, int width, int height,
            org.andengine.opengl.c.f options) {
        super(manager, width, height);
    }

    void place(int x, int y, int sourceWidth, int sourceHeight) {
        if (x + sourceWidth > width || y + sourceHeight > height) {
            throw new IllegalArgumentException(
                    "A " + sourceWidth + "x" + sourceHeight + " image does not fit the " + width + "x" + height + " atlas");
        }
        sources.add(new int[] { x, y, sourceWidth, sourceHeight });
    }

    /** Clears the images. */
    public void m() {
        sources.clear();
    }
}
