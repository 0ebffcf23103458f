package org.andengine.opengl.d;

/** Stand-in for the engine's vertex buffer manager, which entities are handed; nothing is drawn. */
public class e {
}
