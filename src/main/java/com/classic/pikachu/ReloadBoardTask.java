package com.classic.pikachu;

class ReloadBoardTask implements Runnable {

    final MainActivity activity;

    ReloadBoardTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Rebuilds the game, waits 500 ms on this thread, then passes BoardStartTask to the engine's b.
        activity.initGame();
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        activity.a_.b(new BoardStartTask(this));
    }
}
