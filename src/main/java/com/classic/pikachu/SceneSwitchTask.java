/*
 * Posted by GameOverCallback when a modifier ends: calls k() then j() on activity.mLifeItem, then
 * passes it to scene.b, cast to d, and to scene.c.
 */
package com.classic.pikachu;

class SceneSwitchTask implements Runnable {
	final GameOverCallback owner;

	SceneSwitchTask(GameOverCallback owner) {
		this.owner = owner;
	}

	public void run() {
		owner.activity.mLifeItem.k();
		owner.activity.mLifeItem.j();
		owner.activity.scene.b((org.andengine.c.c.d) owner.activity.mLifeItem);
		owner.activity.scene.c(owner.activity.mLifeItem);
	}
}
