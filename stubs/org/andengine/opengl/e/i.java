package org.andengine.opengl.e;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.b.Engine;

/**
 * Stand-in for the engine's render view: a plain view that draws nothing. Its touches go to the
 * engine, scaled from the view's size to the camera's.
 */
public class i extends View {
    private Engine engine;

    public i(Context context) {
        super(context);
    }

    public void a(Engine engine, org.andengine.e.a.h activity) {
        this.engine = engine;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX() * engine.f().getWidth() / getWidth();
        float y = event.getY() * engine.f().getHeight() / getHeight();
        engine.onTouch(event.getActionMasked(), x, y);
        return true;
    }
}
