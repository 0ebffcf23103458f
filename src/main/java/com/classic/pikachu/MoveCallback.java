package com.classic.pikachu;

import java.util.ArrayList;

/**
 * Keeps the removed sprites and both tile coordinates until a is called, then passes them
 * unchanged to startPathTransition.
 */
class MoveCallback implements org.andengine.b.b.b.a {

    final MainActivity activity;
    final ArrayList removedSprites;
    final int x1, y1, x2, y2;

    MoveCallback(MainActivity activity, ArrayList removedSprites, int x1, int y1, int x2, int y2) {
        this.activity = activity;
        this.removedSprites = removedSprites;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public void a(org.andengine.b.b.b.b pIGTimerHandler) {
        activity.startPathTransition(removedSprites, x1, y1, x2, y2);
    }
}
