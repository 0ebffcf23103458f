package org.andengine.opengl.a;

/** Stand-in for the engine's font manager, which the font factory is handed. */
public class FontManager {
}
