package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.c_2;

/**
 * Stand-in for the engine's scene: its entities, timers, touch areas and touch listener, and a
 * child scene over it. A child set with modal update stops this scene's updates, and one with
 * modal touch its touches, until it is cleared.
 */
public class e {
    private final List<c_2> entities = new ArrayList<c_2>();
    private final List<org.andengine.b.b.b.b> timers = new ArrayList<org.andengine.b.b.b.b>();
    private final List<d> touchAreas = new ArrayList<d>();
    private c touchListener;
    private org.andengine.c.c.a.a background;
    private boolean touchAreasBoundOnDown;
    private e parent;
    private org.andengine.c.c.b.a_2 childScene;
    private boolean childModalDraw;
    private boolean childModalUpdate;
    private boolean childModalTouch;

    public void b(c_2 entity) {
        entities.add(entity);
    }

    /** Detaches the entity; false when it was not attached. */
    public boolean c(c_2 entity) {
        return entities.remove(entity);
    }

    public void a(org.andengine.b.b.b.b timer) {
        timers.add(timer);
    }

    public void b(org.andengine.b.b.b.b timer) {
        timers.remove(timer);
    }

    public void a(d area) {
        if (!touchAreas.contains(area)) {
            touchAreas.add(area);
        }
    }

    public void b(d area) {
        touchAreas.remove(area);
    }

    public void a(c listener) {
        touchListener = listener;
    }

    public void a(org.andengine.c.c.a.a background) {
        this.background = background;
    }

    public void c(boolean touchAreasBoundOnDown) {
        this.touchAreasBoundOnDown = touchAreasBoundOnDown;
    }

    public void a(org.andengine.c.c.b.a_2 child, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
        childScene = child;
        ((e) child).parent = this;
        childModalDraw = modalDraw;
        childModalUpdate = modalUpdate;
        childModalTouch = modalTouch;
    }

    /** Whether a child scene is set. */
    public boolean u() {
        return childScene != null;
    }

    /** Takes this scene off its parent. */
    public void z() {
        if (parent != null) {
            parent.childScene = null;
            parent = null;
        }
    }

    public void onUpdate(float passed) {
        org.andengine.c.c.b.a_2 child = childScene;
        if (child == null || !childModalUpdate) {
            for (org.andengine.b.b.b.b timer : new ArrayList<org.andengine.b.b.b.b>(timers)) {
                timer.onUpdate(passed);
            }
            for (c_2 entity : new ArrayList<c_2>(entities)) {
                entity.onUpdate(passed);
            }
        }
        if (child != null) {
            child.onUpdate(passed);
        }
    }

    /** Touch areas under the point first, then the touch listener. */
    public boolean onTouch(org.andengine.d.b.a_2 event) {
        if (childScene != null && childModalTouch) {
            return childScene.onTouch(event);
        }
        for (d area : new ArrayList<d>(touchAreas)) {
            c_2 entity = (c_2) area;
            if (area.contains(event.b(), event.c())
                    && area.a(event, event.b() - entity.f(), event.c() - entity.b_())) {
                return true;
            }
        }
        return touchListener != null && touchListener.a(this, event);
    }
}
