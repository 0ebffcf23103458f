package org.andengine.a.b;

import android.content.Context;

import java.io.IOException;

/** Stand-in for the engine's music factory: opens the asset, which must exist, and makes a music. */
public class b {
    public static a_2 a(MusicManager manager, Context context, String path) throws IOException {
        context.getAssets().open(path).close();
        return new a_2();
    }
}
