package org.andengine.c.a;

/** Stand-in for the engine's modifier listener: a on finish, b on start. */
public interface d {
    void a(org.andengine.f.h.e modifier, Object entity);

    void b(org.andengine.f.h.e modifier, Object entity);
}
