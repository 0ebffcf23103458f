/*
 * Starts a new game: builds the board with createBoard from the hint count and current level,
 * repairs it and plays the work sound. It then resets the score to 000 and the lives, re-enables
 * the hint button and lives label, refills the time scale, and passes mGameTimer to the scene's b
 * and then a.
 */
package com.classic.pikachu;

class GameInitTask implements Runnable {

    final MainActivity activity;

    GameInitTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scene.b(activity.hintTimer);
        activity.tiles = new int[17][10];
        activity.tiles = GameUtils.createBoard(activity.hintCount, activity.currentLevel, 15, 8);
        activity.repairGame();
        activity.playSound(activity.workSound);
        // Reset the score
        activity.scoreText.a("000");
        activity.resetLives();
        activity.mHintButton.a(true);
        activity.livesText.a(true);
        // timeScaleLeft and the time scale label both restart at timeScaleWidth.
        activity.timeScaleLeft = activity.timeScaleWidth;
        activity.timeScaleLabel.h(activity.timeScaleWidth);
        activity.scene.b(activity.mGameTimer);
        activity.scene.a(activity.mGameTimer);
    }
}
