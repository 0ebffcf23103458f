package org.andengine.a.c;

/** Stand-in for the engine's sound manager, which the sound factory is handed. */
public class SoundManager {
}
