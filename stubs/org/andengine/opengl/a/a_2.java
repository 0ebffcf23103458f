/*
 * Reads only the font's metrics, through AWT, to measure text, while the engine's font also draws
 * glyphs into its texture.
 */
package org.andengine.opengl.a;

import android.content.res.AssetManager;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.io.InputStream;

/** Stand-in for the engine's font: d() loads the TrueType asset, which then measures texts. */
public class a_2 {
    private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);
    private final AssetManager assets;
    private final String path;
    private final float size;
    private Font font;

    a_2(AssetManager assets, String path, float size) {
        this.assets = assets;
        this.path = path;
        this.size = size;
    }

    public void d() {
        try {
            InputStream in = assets.open(path);
            try {
                font = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(size);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            throw new IllegalStateException("Can't load font " + path, e);
        }
    }

    public float measure(String text) {
        return (float) font.getStringBounds(text, CONTEXT).getWidth();
    }

    public float getLineHeight() {
        return font.getLineMetrics("", CONTEXT).getHeight();
    }
}
