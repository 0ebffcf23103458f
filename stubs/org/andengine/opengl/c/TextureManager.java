package org.andengine.opengl.c;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the engine's texture manager: which textures are loaded. */
public class TextureManager {
    private final Set<a_2> loaded = new HashSet<a_2>();

    void load(a_2 texture) {
        loaded.add(texture);
    }

    void unload(a_2 texture) {
        loaded.remove(texture);
    }

    boolean isLoaded(a_2 texture) {
        return loaded.contains(texture);
    }
}
