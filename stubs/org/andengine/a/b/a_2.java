package org.andengine.a.b;

/** Stand-in for the engine's music: keeps its play and loop state; no sound is played. */
public class a_2 {
    private boolean playing;
    private boolean looping;

    a_2() {
    }

    public void a(boolean looping) {
        this.looping = looping;
    }

    public boolean i() {
        return playing;
    }

    public void d() {
        playing = true;
    }

    public void e() {
        playing = false;
    }
}
