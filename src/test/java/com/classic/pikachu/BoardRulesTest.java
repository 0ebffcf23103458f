/*
 * Exercises GameUtils and TileMover directly, with no activity running. It covers board creation
 * on a 17-column by 10-row grid indexed [column][row] with an empty one-cell border, and shuffling
 * that keeps both the tiles and the holes. It also covers the clock's text and eight slide calls,
 * each judged by the tile values left in one column or row and by where the moved sprites end up.
 */
package com.classic.pikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The board's own rules: making, shuffling, the clock's text and TileMover's slides. */
public class BoardRulesTest {
    /**
     * Builds a 17 by 10 grid, indexed [column][row], with every cell -1 (empty). This is the shape
     * the slide test hands to TileMover.
     */
    static int[][] empty() {
        int[][] tiles = new int[17][10];
        for (int[] column : tiles) {
            Arrays.fill(column, -1);
        }
        return tiles;
    }

    @Test
    public void createBoardFillsFifteenByEightWithPairsInsideAnEmptyBorder() {
        // With these arguments only columns 1 to 15 and rows 1 to 8 may hold a tile. Columns 0 and
        // 16 and rows 0 and 9 must stay -1.
        int[][] tiles = GameUtils.createBoard(20, 1, 15, 8);
        // There is one counter per kind, so any kind of 39 or more would throw here and fail the
        // test.
        int[] kinds = new int[39];
        for (int column = 0; column <= 16; column++) {
            for (int row = 0; row <= 9; row++) {
                boolean inside = column >= 1 && column <= 15 && row >= 1 && row <= 8;
                assertEquals(inside, tiles[column][row] != -1);
                if (inside) {
                    kinds[tiles[column][row]]++;
                }
            }
        }
        // Every kind must occur an even number of times, so that every tile has a partner.
        for (int count : kinds) {
            assertEquals(0, count % 2);
        }
    }

    @Test
    public void shuffleKeepsTheTilesAndTheEmptyCells() {
        int[][] tiles = GameUtils.createBoard(20, 1, 15, 8);
        // Three inside cells are emptied so the test can check that shuffling leaves holes where
        // they are.
        tiles[1][1] = tiles[7][4] = tiles[15][8] = -1;
        // The sorted flat list of all 170 values ignores position, so comparing it before and
        // after proves that only the order changed.
        int[] before = Arrays.stream(tiles).flatMapToInt(Arrays::stream).sorted().toArray();
        GameUtils.shuffle(tiles);
        // Cells hold -1 or a kind of 0 or more, so the three cells sum to -3 only when all three
        // are still empty; adding 2 gives -1.
        assertEquals(-1, tiles[1][1] + tiles[7][4] + tiles[15][8] + 2);
        assertTrue(Arrays.equals(before, Arrays.stream(tiles).flatMapToInt(Arrays::stream).sorted().toArray()));
    }

    @Test
    public void formatTimeGivesTwoDigitMinutesAndSeconds() {
        // 125 s is 2 min 5 s, giving "02:05". 6000 s gives "100:00", which shows that minutes are
        // not cut to two digits.
        assertEquals("00:00", GameUtils.formatTime(0));
        assertEquals("02:05", GameUtils.formatTime(125));
        assertEquals("09:55", GameUtils.formatTime(595));
        assertEquals("100:00", GameUtils.formatTime(6000));
    }

    /** Each slide closes the gaps of one column (row 1 at the top) or row 5, and moves the sprites there. */
    @Test
    public void eachSlideClosesItsGapsTowardsItsSide() {
        // Each string lists cells 1 to 8 of column 4 for moves 0 to 3, or cells 1 to 15 of row 5
        // for moves 4 to 7. For move 0, tile 14 at row 5 is removed, tiles 10 to 13 drop one row,
        // and -1 appears on top.
        String[] expected = {
            "-1 10 11 12 13 15 16 17", "-1 -1 10 11 13 14 16 17", "10 11 12 13 15 16 17 -1", "10 11 13 14 16 17 -1 -1",
            "20 21 22 23 25 26 27 28 29 30 31 32 33 34 -1", "20 21 22 24 25 26 27 29 30 31 32 33 34 -1 -1",
            "-1 20 21 22 23 25 26 27 28 29 30 31 32 33 34", "-1 -1 20 21 22 24 25 26 27 29 30 31 32 33 34" };
        // A one-element entry empties the same cell twice, so that move has a single gap.
        // Two-element entries open two gaps, given in the order the remove call takes them.
        int[][] gaps = { { 5 }, { 3, 6 }, { 5 }, { 6, 3 }, { 5 }, { 9, 4 }, { 5 }, { 4, 9 } };
        for (int move = 0; move < 8; move++) {
            boolean column = move < 4;
            int[][] tiles = empty();
            org.andengine.c.e.e[][] sprites = new org.andengine.c.e.e[17][10];
            for (int i = 1; i <= (column ? 8 : 15); i++) {
                int x = column ? 4 : i;
                int y = column ? i : 5;
                // Tile values are 10 to 17 down column 4 and 20 to 34 along row 5, so each value
                // in the expected strings shows the cell it came from.
                tiles[x][y] = (column ? 9 : 19) + i;
                // Each sprite gets -8 + x*48 and -2 + y*48 as its first two arguments, the same
                // grid that tapCell in GameTest aims at.
                sprites[x][y] = new org.andengine.c.e.e(-8 + x * 48, -2 + y * 48,
                        new org.andengine.opengl.c.c.d(null, 0, 0, 48, 48), null);
            }
            TileMover board = new TileMover();
            board.setTiles(tiles);
            board.setSprites(sprites);
            int first = gaps[move][0];
            int second = gaps[move][gaps[move].length - 1];
            // The gaps are cleared in the test's arrays after the board has them and before the
            // slide, and the slide call gets their positions.
            tiles[column ? 4 : first][column ? first : 5] = -1;
            tiles[column ? 4 : second][column ? second : 5] = -1;
            // Shift calls take one gap, and remove calls take the line and both gaps. Calls on
            // column 4 pass the column first, and calls on row 5 pass the gap column with row 5
            // last.
            switch (move) {
                case 0: board.animateShiftDown(4, first); break;
                case 1: board.animateRemoveColumnDown(4, first, second); break;
                case 2: board.animateShiftUp(4, first); break;
                case 3: board.animateRemoveColumnUp(4, first, second); break;
                case 4: board.animateShiftLeft(first, 5); break;
                case 5: board.animateRemoveRowLeft(5, first, second); break;
                case 6: board.animateShiftRight(first, 5); break;
                default: board.animateRemoveRowRight(5, first, second); break;
            }
            StringBuilder line = new StringBuilder();
            for (int i = 1; i <= (column ? 8 : 15); i++) {
                int x = column ? 4 : i;
                int y = column ? i : 5;
                line.append(i > 1 ? " " : "").append(tiles[x][y]);
                if (tiles[x][y] != -1) {
                    // After 0.4 s of update, every occupied cell's sprite must report that cell's
                    // grid numbers through f() and b_(). This proves the sprites moved with their
                    // tiles.
                    sprites[x][y].onUpdate(0.4f);
                    assertEquals("move " + move, -8 + x * 48, sprites[x][y].f(), 0.01);
                    assertEquals("move " + move, -2 + y * 48, sprites[x][y].b_(), 0.01);
                }
            }
            assertEquals("move " + move, expected[move], line.toString());
        }
    }
}
