package org.andengine.a.b;

/** Stand-in for the engine's music manager, which the music factory is handed. */
public class MusicManager {
}
