/*
 * Timer callback that turns input back on when the timer RemoveTilesTask schedules fires.
 */
package com.classic.pikachu;

class FlagSetCallback implements org.andengine.b.b.b.a {

    final RemoveTilesTask task;

    FlagSetCallback(RemoveTilesTask task) {
        this.task = task;
    }

    @Override
    public void a(org.andengine.b.b.b.b pIGTimerHandler) {
        task.activity.inputEnabled = true;
    }
}
