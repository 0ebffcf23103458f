/*
 * Steps the frame number on by elapsed milliseconds but only counts it. The engine's animated
 * sprite also sets its current tile index, so the shown frame changes.
 */
package org.andengine.c.e;

/** Stand-in for the engine's animated sprite: plays its tiled region's frames, looping or once. */
public class a_2 extends e {
    private final int frames;
    private int frame;
    private long frameMillis;
    private boolean loop;
    private boolean animating;
    private float millisInFrame;
    private b listener;

    public a_2(float x, float y, org.andengine.opengl.c.c.f tiledRegion,
            org.andengine.opengl.d.e vertexBuffers) {
        super(x, y, tiledRegion, vertexBuffers);
        frames = tiledRegion.getFrameCount();
    }

    public void a(long frameMillis) {
        a(frameMillis, true, null);
    }

    public void a(long frameMillis, boolean loop, b listener) {
        this.frameMillis = frameMillis;
        this.loop = loop;
        this.listener = listener;
        frame = 0;
        millisInFrame = 0;
        animating = true;
        if (listener != null) {
            listener.b(this, frames, loop ? -1 : 1);
        }
    }

    @Override
    public void onUpdate(float passed) {
        super.onUpdate(passed);
        millisInFrame += passed * 1000;
        while (animating && millisInFrame >= frameMillis) {
            millisInFrame -= frameMillis;
            nextFrame();
        }
    }

    private void nextFrame() {
        int old = frame;
        if (frame + 1 < frames) {
            frame++;
        } else if (loop) {
            frame = 0;
            if (listener != null) {
                listener.a(this, -1);
            }
        } else {
            animating = false;
            if (listener != null) {
                listener.a(this);
            }
            return;
        }
        if (listener != null) {
            listener.a(this, old, frame);
        }
    }
}
