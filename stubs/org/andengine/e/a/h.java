package org.andengine.e.a;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import org.andengine.b.Engine;

/**
 * Stand-in for the engine's game activity. onCreate makes the engine from b()'s options, with a
 * render view as content. Once onCreate has returned, onStart runs the game's creation once: a()
 * loads the resources (c()), sets the scene that d() makes and starts the engine.
 */
public abstract class h extends Activity {
    public Engine a_;
    public org.andengine.opengl.e.i mRenderSurfaceView;
    private final org.andengine.opengl.d.e vertexBuffers = new org.andengine.opengl.d.e();
    private final org.andengine.opengl.c.TextureManager textures = new org.andengine.opengl.c.TextureManager();
    private final org.andengine.opengl.a.FontManager fonts = new org.andengine.opengl.a.FontManager();
    private boolean created;

    public abstract org.andengine.b.c.b b();

    protected abstract void c();

    protected abstract org.andengine.c.c.e d();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a_ = new Engine(b());
        mRenderSurfaceView = new org.andengine.opengl.e.i(this);
        mRenderSurfaceView.a(a_, this);
        setContentView(mRenderSurfaceView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!created) {
            created = true;
            a();
        }
    }

    protected void a() {
        c();
        a_.setScene(d());
        a_.c();
    }

    /** Pauses the game: the engine stops. */
    public void f() {
        a_.d();
    }

    @Override
    protected void onPause() {
        super.onPause();
        f();
    }

    /** Shows the text as a toast, on the UI thread. */
    public void a(final String text, final int duration) {
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(h.this, text, duration).show();
            }
        });
    }

    public Engine m() {
        return a_;
    }

    public org.andengine.opengl.d.e n() {
        return vertexBuffers;
    }

    public org.andengine.opengl.c.TextureManager o() {
        return textures;
    }

    public org.andengine.opengl.a.FontManager p() {
        return fonts;
    }
}
