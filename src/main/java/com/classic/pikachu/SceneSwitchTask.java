package com.classic.pikachu;

class SceneSwitchTask implements Runnable {
	final GameOverCallback owner;

	SceneSwitchTask(GameOverCallback owner) {
		this.owner = owner;
	}

	/**
	 * Run through the engine after GameOverCallback.onGameOver.
	 */
	public void run() {
		owner.activity.lifeItem.k();
		owner.activity.lifeItem.j();
		owner.activity.scene.b((org.andengine.c.c.d) owner.activity.lifeItem);
		owner.activity.scene.c(owner.activity.lifeItem);
	}
}
