/*
 * Loads gfx/star.png into a 64 by 64 a_2 built from MainActivity.instance.o(), keeps the result,
 * then calls f() on the a_2; getTexture returns null until loadTexture runs.
 */
package com.classic.pikachu;

import org.andengine.opengl.c.a.a.a_2;

public class StarTextureHolder {

	private org.andengine.opengl.c.c.b texture;

	public void loadTexture() {
		MainActivity activity = MainActivity.instance;
		a_2 textureSource = new a_2(activity.o(), 64, 64);
		texture = activity.loadTextureFromRegion(textureSource, "gfx/star.png");
		textureSource.f();
	}

	public org.andengine.opengl.c.c.b getTexture() {
		return texture;
	}
}
