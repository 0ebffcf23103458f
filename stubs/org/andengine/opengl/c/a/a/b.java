/*
 * Reads only each image's size and never loads pixels, unlike the engine, which decodes the image
 * when the texture loads.
 */
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the engine's region factory: regions the pixel size of asset images. */
public class b {
    public static org.andengine.opengl.c.c.d a(a_2 atlas, Context context, String path, int x, int y) {
        int[] size = size(context, path);
        atlas.place(x, y, size[0], size[1]);
        return new org.andengine.opengl.c.c.d(atlas, x, y, size[0], size[1]);
    }

    public static org.andengine.opengl.c.c.f a(c atlas, Context context, String path, int columns, int rows) {
        int[] size = size(context, path);
        atlas.add(size[0], size[1]);
        return new org.andengine.opengl.c.c.f(atlas, 0, 0, size[0], size[1], columns, rows);
    }

    private static int[] size(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            InputStream in = context.getAssets().open(path);
            try {
                BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Can't read " + path, e);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IllegalArgumentException("Not an image: " + path);
        }
        return new int[] { options.outWidth, options.outHeight };
    }
}
