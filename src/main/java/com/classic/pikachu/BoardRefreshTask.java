/*
 * Reshuffles the board in place: it re-enables input, clears any selection, releases the old
 * tiles, shuffles activity.tiles, rebuilds textures and sprites, hands both to board and plays
 * workSound.
 */
package com.classic.pikachu;

import android.util.Log;

class BoardRefreshTask implements Runnable {
	final MainActivity activity;

	BoardRefreshTask(MainActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.inputEnabled = true;
		activity.tileSelected = false;

		activity.releaseTiles();
		GameUtils.shuffle(activity.tiles);

		activity.loadTileTextures();
		activity.placeTiles();

		activity.board.setTiles(activity.tiles);
		activity.board.setSprites(activity.tileSprites);
		activity.playSound(activity.workSound);
		// The move check is skipped once 2 or fewer tiles remain.
		if (activity.tilesLeft > 2) {
			Log.d(MainActivity.TAG, "Find cheat");
			activity.checkMoves();
		}
	}
}
