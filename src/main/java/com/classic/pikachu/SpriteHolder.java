/*
 * Builds a sprite from gfx/no.png, loaded into a 512x512 atlas, at x and y, and passes
 * actionDuration to its a; getSprite returns null until createSprite has run.
 */
package com.classic.pikachu;

import org.andengine.c.e.a_2;

public class SpriteHolder {
    private a_2 sprite;

    public a_2 getSprite() {
        return sprite;
    }

    /**
     * MainActivity.instance must be set before this call. An atlas load error is logged and the
     * sprite is still built.
     */
    public void createSprite(long actionDuration, float x, float y) {
        final MainActivity activity = MainActivity.instance;
        final org.andengine.opengl.c.a.a.c atlas = new org.andengine.opengl.c.a.a.c(activity.o(), 512, 512,
                org.andengine.opengl.c.f.a);
        final org.andengine.opengl.c.c.f textureRegion = org.andengine.opengl.c.a.a.b.a(atlas, activity, "gfx/no.png", 5, 5);
        try {
            atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 1));
            atlas.f();
        } catch (final org.andengine.opengl.c.a.b.a.f e) {
            org.andengine.f.e.a.a(e);
        }
        sprite = new a_2(x, y, textureRegion, activity.n());
        sprite.a(actionDuration);
    }
}
