/*
 * Timer callback that calls the activity's repairGame when the engine timer holding it fires.
 */
package com.classic.pikachu;

class ActionEndCallback implements org.andengine.b.b.b.a {

    final MainActivity activity;

    ActionEndCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(org.andengine.b.b.b.b pIGTimerHandler) {
        activity.repairGame();
    }
}
