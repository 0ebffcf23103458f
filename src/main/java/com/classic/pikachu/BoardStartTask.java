/*
 * Second step of a board reload: takes loadingText off the scene, builds the pause scene, attaches
 * the HUD and calls the music's d only when i() is false and music is on.
 */
package com.classic.pikachu;

class BoardStartTask implements Runnable {

    final ReloadBoardTask task;

    BoardStartTask(ReloadBoardTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.scene.c(task.activity.loadingText);
        task.activity.pauseScene = task.activity.createPauseScene();
        task.activity.attachHud(task.activity.scene);
        if(!task.activity.gameMusic.i() &&
                task.activity.musicOn) {
            task.activity.gameMusic.d();
        }
    }
}
