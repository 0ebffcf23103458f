package org.andengine.opengl.a;

import android.content.res.AssetManager;

/** Stand-in for the engine's font factory: fonts from TrueType assets under a base path. */
public class b {
    private static String basePath = "";

    public static void a(String path) {
        basePath = path;
    }

    public static a_2 a(FontManager manager, org.andengine.opengl.c.a.a.a_2 atlas, AssetManager assets,
            String name, float size, boolean antialias, int color) {
        return new a_2(assets, basePath + name, size);
    }
}
