/*
 * Holds an entity's state and runs only its modifiers each update. The engine's entity also
 * updates its children and update handlers, and this stub has neither.
 */
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's entity: position, size, scale, rotation, visibility and colour, and
 * the modifiers that change them each frame. Nothing is drawn.
 */
public class c_2 {
    protected float x;
    protected float y;
    protected float width;
    protected float height;
    protected float scale = 1;
    protected float rotation;
    protected boolean visible = true;
    protected org.andengine.f.d.a color = org.andengine.f.d.a.a;
    private boolean ignoreUpdate;
    private final List<org.andengine.f.h.e> modifiers = new ArrayList<org.andengine.f.h.e>();

    protected c_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float f() {
        return x;
    }

    public float b_() {
        return y;
    }

    public float u() {
        return width;
    }

    public float g() {
        return height;
    }

    public void h(float width) {
        this.width = width;
    }

    public void e(float scale) {
        this.scale = scale;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void a(boolean visible) {
        this.visible = visible;
    }

    public void a(org.andengine.f.d.a color) {
        this.color = color;
    }

    public void a(org.andengine.f.h.e modifier) {
        modifiers.add(modifier);
    }

    /** Drops the modifiers. */
    public void k() {
        modifiers.clear();
    }

    /** Stops the updates from here on. */
    public void j() {
        ignoreUpdate = true;
    }

    public void onUpdate(float passed) {
        if (ignoreUpdate) {
            return;
        }
        for (org.andengine.f.h.e modifier : new ArrayList<org.andengine.f.h.e>(modifiers)) {
            if (modifier.onUpdate(passed, this)) {
                modifiers.remove(modifier);
            }
        }
    }
}
