package org.andengine.b.c;

/** Stand-in for the engine's options: full screen, orientation, resolution policy, camera, audio. */
public class b {
    final boolean fullscreen;
    final e orientation;
    final org.andengine.b.c.a.c policy;
    final org.andengine.b.a.a_2 camera;
    private final AudioOptions audio = new AudioOptions();

    public b(boolean fullscreen, e orientation, org.andengine.b.c.a.c policy,
            org.andengine.b.a.a_2 camera) {
        this.fullscreen = fullscreen;
        this.orientation = orientation;
        this.policy = policy;
        this.camera = camera;
    }

    public AudioOptions d() {
        return audio;
    }

    public org.andengine.b.a.a_2 getCamera() {
        return camera;
    }

    /** Whether the game needs sound (a) and music (b). */
    public static class AudioOptions {
        boolean sound;
        boolean music;

        public AudioOptions a(boolean needsSound) {
            sound = needsSound;
            return this;
        }

        public AudioOptions b(boolean needsMusic) {
            music = needsMusic;
            return this;
        }
    }
}
