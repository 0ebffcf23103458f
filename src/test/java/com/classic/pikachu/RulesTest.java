/*
 * Checks the rules of play on a started game whose tiles the tests overwrite directly. The private
 * findLink is called by reflection, and RemoveTilesTask is run on the test thread to see each
 * level's slide. The score dialog's Next and Retry and the missing-sound case are checked through
 * MainActivity's own methods.
 */
package com.classic.pikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Point;
import android.widget.TextView;

import com.icon.pikachu.classic.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The rules of play, in MainActivity and its tasks. */
public class RulesTest extends GameTest {

    /** Fills the inside of the game's own board with one kind, the border left empty. */
    void fill(int kind) {
        // Columns 0 to 16 and rows 0 to 9 cover the whole [column][row] board.
        for (int column = 0; column <= 16; column++) {
            for (int row = 0; row <= 9; row++) {
                boolean inside = column >= 1 && column <= 15 && row >= 1 && row <= 8;
                game.tiles[column][row] = inside ? kind : -1;
            }
        }
    }

    Point[] link(int x1, int y1, int x2, int y2) throws Exception {
        // findLink is private. It returns the path's corner points, or null when no link exists.
        Method findLink = MainActivity.class.getDeclaredMethod("findLink", int.class, int.class, int.class, int.class);
        findLink.setAccessible(true);
        return (Point[]) findLink.invoke(game, x1, y1, x2, y2);
    }

    @Test
    public void linksTakeAtMostThreeRunsOverEmptyCellsAndTheBorder() throws Exception {
        start();
        fill(-1);
        // In the same column with empty cells between, the link is one straight run of 2 points,
        // and a route with one turn gives 3. Tiles of different kinds, 7 and 8, give null.
        game.tiles[2][2] = game.tiles[2][5] = 7;
        assertEquals(2, link(2, 2, 2, 5).length);
        game.tiles[5][2] = game.tiles[8][6] = 8;
        assertEquals(3, link(5, 2, 8, 6).length);
        assertNull(link(2, 2, 5, 2));

        // On a board full of 9s, (1,1) and (15,1) link over the empty row 0, so the middle two of
        // the 4 points have y 0. The 8s at (5,5) and (8,5) are walled in and cannot link.
        fill(9);
        game.tiles[1][1] = game.tiles[15][1] = 7;
        Point[] border = link(1, 1, 15, 1);
        assertEquals(4, border.length);
        assertEquals(0, border[1].y + border[2].y);
        game.tiles[5][5] = game.tiles[8][5] = 8;
        assertNull(link(5, 5, 8, 5));

        // With only (2,1), (2,2) and (3,2) open, reaching (3,3) needs four runs, so the result is
        // null. After (3,2) is filled and (2,3) opened, right, down and right make three runs and
        // 4 points.
        game.tiles[3][3] = 7;
        game.tiles[2][1] = game.tiles[2][2] = game.tiles[3][2] = -1;
        assertNull(link(1, 1, 3, 3));
        game.tiles[3][2] = 9;
        game.tiles[2][3] = -1;
        assertEquals(4, link(1, 1, 3, 3).length);
    }

    @Test
    public void aTapOnAnotherKindOrAnUnlinkedTwinMovesTheSelection() throws Exception {
        start();
        fill(9);
        game.tiles[5][5] = game.tiles[8][5] = 7;
        // A tap on a 9 after a 7 moves the selection to column 6. The twin at (8,5) cannot reach
        // (5,5) through the 9s, so that tap just moves the selection, keeps the tile and leaves
        // input on.
        tapCell(5, 5);
        tapCell(6, 5);
        assertEquals(6, game.selectedX);
        tapCell(8, 5);
        tapCell(5, 5);
        assertTrue(game.tileSelected);
        assertEquals(5, game.selectedX);
        assertEquals(7, game.tiles[8][5]);
        assertTrue(game.inputEnabled);
    }

    @Test
    public void eachLevelSlidesTheBoardAsItsCaseSays() throws Exception {
        start();
        // Sprite rows are saved once and copied back before each case, so every case starts from
        // the same sprites.
        org.andengine.c.e.e[][] sprites = new org.andengine.c.e.e[17][];
        for (int column = 0; column <= 16; column++) {
            sprites[column] = game.tileSprites[column].clone();
        }
        // level, then the cells (2,3) (2,4) (9,6) (10,6) (15,6) hold afterwards
        int[][] cases = { { 1, 23, -1, -1, 106, 156 }, { 2, 22, 23, -1, 106, 156 }, { 3, 22, 23, 95, 106, 156 },
            { 10, 23, -1, 106, 116, -1 }, { 13, 23, 14, -1, 106, 156 } };
        for (int[] each : cases) {
            for (int column = 0; column <= 16; column++) {
                System.arraycopy(sprites[column], 0, game.tileSprites[column], 0, 10);
                for (int row = 1; row <= 8; row++) {
                    // Each inside cell holds column*10 + row, so (2,3) holds 23. This lets the
                    // cases name where a tile came from.
                    game.tiles[column][row] = column >= 1 && column <= 15 ? column * 10 + row : -1;
                }
            }
            // (2,4) and (9,6) are the removed pair. The task runs directly with an empty list and
            // the case's level.
            game.tiles[2][4] = game.tiles[9][6] = -1;
            game.currentLevel = each[0];
            new RemoveTilesTask(game, new ArrayList<Object>(), 2, 4, 9, 6).run();
            // At level 1 nothing moves. At level 2, column 2 drops 22 and 23 one row, and level 3
            // also moves 95 into (9,6). At level 10, row 6 moves left from column 9 and leaves
            // (15,6) empty.
            int[] after = { each[0], game.tiles[2][3], game.tiles[2][4], game.tiles[9][6], game.tiles[10][6], game.tiles[15][6] };
            assertEquals(Arrays.toString(each), Arrays.toString(after));
        }
    }

    @Test
    public void afterLevelSixteenNextStoresTheScoreAndWrapsToLevelOne() throws Exception {
        start();
        game.currentLevel = 16;
        game.score = 77;
        // Finishing level 16 shows "Level : 1" on the dialog. Next stores 77 under "16" and wraps
        // the current level to 1.
        game.showScoreDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Level : 1", ((TextView) dialog.findViewById(R.id.levelText)).getText().toString());
        dialog.findViewById(R.id.btnNextLevel).performClick();
        assertEquals(1, game.currentLevel);
        assertEquals(77, game.getSharedPreferences("LEVEL_MAP", 0).getInt("16", -1));
        assertEquals(1, game.getSharedPreferences("SESSION_LEVEL_KEY", 0).getInt("CURRENT_LEVEL_KEY", -1));
    }

    @Test
    public void retryOnTheScoreDialogReplaysTheLevelAndStoresNothing() throws Exception {
        start();
        game.score = 45;
        game.showScoreDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnRetry).performClick();
        assertFalse(dialog.isShowing());
        run(0.1);
        assertEquals(1, game.currentLevel);
        assertEquals(0, game.score);
        assertEquals("000", game.scoreText.getText());
        // Retry resets the score and stores nothing, so key "1" keeps the 0 that start already
        // wrote, not the -1 default.
        assertEquals(0, game.getSharedPreferences("LEVEL_MAP", 0).getInt("1", -1));
    }

    @Test
    public void aMissingSoundLoadsAsNothingAndIsNotPlayed() throws Exception {
        start();
        // A missing file loads as null, and playSound must accept that null without throwing.
        assertNull(game.loadSound("mfx/missing.wav"));
        game.playSound(null);
    }
}
