/*
 * The maximum length is ignored here, while the engine's text throws on a longer string.
 */
package org.andengine.c.f;

/** Stand-in for the engine's text: an entity the size of its string in its font. */
public class b_2 extends org.andengine.c.c_2 {
    private final org.andengine.opengl.a.a_2 font;
    private String text;

    public b_2(float x, float y, org.andengine.opengl.a.a_2 font, String text, int maxLength,
            org.andengine.opengl.d.e vertexBuffers) {
        this(x, y, font, text, vertexBuffers);
    }

    public b_2(float x, float y, org.andengine.opengl.a.a_2 font, String text,
            org.andengine.opengl.d.e vertexBuffers) {
        super(x, y);
        this.font = font;
        a(text);
    }

    public void a(String text) {
        this.text = text;
        width = font.measure(text);
        height = font.getLineHeight();
    }

    public String getText() {
        return text;
    }
}
