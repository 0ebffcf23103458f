package org.andengine.a.c;

/** Stand-in for the engine's sound: counts its plays; no sound is played. */
public class a_2 {
    private int plays;

    a_2() {
    }

    public void d() {
        plays++;
    }
}
