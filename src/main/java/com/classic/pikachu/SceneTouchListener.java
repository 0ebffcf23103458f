/*
 * Scene listener whose one-argument a() calls a(false) on the scene; its other three callbacks do
 * nothing.
 */
package com.classic.pikachu;

import org.andengine.c.e.a_2;

public class SceneTouchListener implements org.andengine.c.e.b {
	@Override
	public void a(a_2 scene) {
		scene.a(false);
	}

	@Override
	public void a(a_2 scene, int time) {
	}

	@Override
	public void a(a_2 scene, int i, int j) {
	}

	@Override
	public void b(a_2 scene, int i, int j) {
	}

}
