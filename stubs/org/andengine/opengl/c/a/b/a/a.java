package org.andengine.opengl.c.a.b.a;

/** Stand-in for the engine's atlas builder: checks that each image fits the atlas with its padding. */
public class a {
    private final int atlasPadding;
    private final int sourceSpacing;
    private final int sourcePadding;

    public a(int atlasPadding, int sourceSpacing, int sourcePadding) {
        this.atlasPadding = atlasPadding;
        this.sourceSpacing = sourceSpacing;
        this.sourcePadding = sourcePadding;
    }

    public void place(int atlasWidth, int atlasHeight, int width, int height) throws f {
        int border = 2 * (atlasPadding + sourcePadding);
        if (width + border > atlasWidth || height + border > atlasHeight) {
            throw new f("A " + width + "x" + height + " image does not fit the " + atlasWidth + "x" + atlasHeight + " atlas");
        }
    }
}
