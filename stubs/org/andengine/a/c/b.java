package org.andengine.a.c;

import android.content.Context;

import java.io.IOException;

/** Stand-in for the engine's sound factory: opens the asset, which must exist, and makes a sound. */
public class b {
    public static a_2 a(SoundManager manager, Context context, String path) throws IOException {
        context.getAssets().open(path).close();
        return new a_2();
    }
}
