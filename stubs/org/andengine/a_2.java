package org.andengine;

/** Stand-in for the engine's device check: the stand-in device is always supported. */
public class a_2 {
    public static boolean a() {
        return true;
    }
}
