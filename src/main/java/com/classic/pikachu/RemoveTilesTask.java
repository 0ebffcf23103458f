/*
 * Finishes removing a matched pair: passes 1f to e on the sprites at both ends of pathPoints, adds
 * to the score, takes the removed sprites off the scene and marks a hint as ready. If tiles
 * remain, the current level picks how the board closes the gaps at the two removed coordinates,
 * then a 0.25 timer turns input back on. If none remain, the score dialog is shown. The
 * removedSprites list is the caller's own list and is cleared here.
 */
package com.classic.pikachu;

import java.util.ArrayList;

import org.andengine.c.c_2;

class RemoveTilesTask implements Runnable {

    final MainActivity activity;
    final ArrayList removedSprites;
    final int x1, y1, x2, y2;

    RemoveTilesTask(MainActivity activity, ArrayList removedSprites, int x1, int y1, int x2, int y2) {
        this.activity = activity;
        this.removedSprites = removedSprites;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public void run() {
        // Any exception here, for example from a null or empty pathPoints or a null sprite, is
        // ignored so that scoring and removal still run.
        try {
            activity.tileSprites[activity.pathPoints[0].x][activity.pathPoints[0].y].e(1f);
            activity.tileSprites[activity.pathPoints[activity.pathPoints.length - 1].x][activity.pathPoints[activity.pathPoints.length - 1].y].e(1f);
            activity.scene.b(activity.hintTimer);
        } catch (Exception e) {

        }
        // With timeLimit 90, pairScore 10 and initialTimeLimit 300, this adds 3 points.
        // initialTimeLimit must be non-zero.
        activity.score += (activity.timeLimit * activity.pairScore) / activity.initialTimeLimit;
        // The score is shown unpadded, so it replaces the "000" set at game start with, say, "3".
        activity.scoreText.a(Integer.toString(activity.score));

        //Remove from the scene
        for (int i = 0; i < removedSprites.size(); i++) {
            activity.scene.c((c_2) removedSprites.get(i));
        }

        // Clearing empties the list the caller passed in, since the task holds that same ArrayList
        // object.
        removedSprites.clear();
        activity.hintReady = true;

        if (activity.tilesLeft > 0) {
            // Level 1 shifts nothing and only calls checkMoves; levels 14 to 16 reuse the down,
            // left and right shifts of levels 3, 9 and 7; any other level matches no case, yet the
            // input timer below still runs.
            switch (activity.currentLevel) {
                case 1:
                    activity.checkMoves();
                    break;
                case 2:
                    activity.shiftDownSame(x1, y1, x2, y2);
                    break;
                case 3:
                    activity.shiftDown(x1, y1, x2, y2);
                    break;
                case 4:
                    activity.shiftUpSame(x1, y1, x2, y2);
                    break;
                case 5:
                    activity.shiftUp(x1, y1, x2, y2);
                    break;
                case 6:
                    activity.shiftRightSame(x1, y1, x2, y2);
                    break;
                case 7:
                    activity.shiftRight(x1, y1, x2, y2);
                    break;
                case 8:
                    activity.shiftLeftSame(x1, y1, x2, y2);
                    break;
                case 9:
                    activity.shiftLeft(x1, y1, x2, y2);
                    break;
                case 10:
                    activity.shiftRightHalfLeft(x1, y1, x2, y2);
                    break;
                case 11:
                    activity.shiftLeftHalfRight(x1, y1, x2, y2);
                    break;
                case 12:
                    activity.shiftRightHalfLeftSame(x1, y1, x2, y2);
                    break;
                case 13:
                    activity.shiftLeftHalfRightSame(x1, y1, x2, y2);
                    break;
                case 14:
                    activity.shiftDown(x1, y1, x2, y2);
                    break;
                case 15:
                    activity.shiftLeft(x1, y1, x2, y2);
                    break;
                case 16:
                    activity.shiftRight(x1, y1, x2, y2);
                    break;
            }
            // inputEnabled returns to true only through FlagSetCallback. When time is up, showScoreDialog
            // runs instead and the flag is left as it was.
            org.andengine.b.b.b.b flagSetTimer = new org.andengine.b.b.b.b(0.25f, new FlagSetCallback(this));
            activity.scene.a(flagSetTimer);
        } else if (activity.tilesLeft <= 0) {
            activity.showScoreDialog();
        }
    }
}
