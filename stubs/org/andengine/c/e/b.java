package org.andengine.c.e;

/**
 * Stand-in for the engine's animation listener: b when an animation starts (frames, loops), a
 * with two numbers when the frame changes (old, new), a with one when a loop ends (loops left),
 * a alone when the animation has finished.
 */
public interface b {
    void a(a_2 sprite);

    void a(a_2 sprite, int loopsLeft);

    void a(a_2 sprite, int oldFrame, int newFrame);

    void b(a_2 sprite, int frames, int loops);
}
