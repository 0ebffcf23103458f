/*
 * Passes hintTimer to the scene's a, decrements lives and shows the new count; at zero lives it
 * passes false to the hint button and the lives label.
 */
package com.classic.pikachu;

class CountdownTask implements Runnable {

    final MainActivity activity;

    CountdownTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scene.a(activity.hintTimer);
        --activity.lives;
        activity.livesText.a(Integer.toString(activity.lives));
        if (activity.lives == 0) {
            activity.mHintButton.a(false);
            activity.livesText.a(false);
        }
    }
}
