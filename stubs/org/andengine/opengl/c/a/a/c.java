package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engine's buildable atlas: its builder places the images added to it. */
public class c extends org.andengine.opengl.c.a_2 {
    private final List<int[]> sources = new ArrayList<int[]>();

    public c(org.andengine.opengl.c.TextureManager manager, int width, int height,
            org.andengine.opengl.c.f options) {
        super(manager, width, height);
    }

    void add(int sourceWidth, int sourceHeight) {
        sources.add(new int[] { sourceWidth, sourceHeight });
    }

    public void a(org.andengine.opengl.c.a.b.a.a builder) throws org.andengine.opengl.c.a.b.a.f {
        for (int[] source : sources) {
            // Images are checked singly, not packed together as AndEngine's builder does.
            builder.place(width, height, source[0], source[1]);
        }
    }
}
