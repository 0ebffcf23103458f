/*
 * Starts the game, lets one second pass, and prints the header texts and the 8 inside rows of tile
 * kinds. It checks the board's shape, that kinds come in pairs, and that each sprite is on the
 * scene at its cell. It also checks the HUD texts, that the timer is on the scene, gameMusic.i()
 * false, and a 0 stored for each of the 16 levels in LEVEL_MAP.
 */
package com.classic.pikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.List;

import org.andengine.c.f.b_2;
import org.junit.Test;

/** The README's start: prints what the first board shows. */
public class StartTest extends GameTest {
    @Test
    public void theFirstBoardStands() throws Exception {
        start();
        run(1.0);
        StringBuilder out = new StringBuilder();
        out.append(((b_2) get(game, "levelText")).getText()).append("  score ").append(game.scoreText.getText())
                .append("  lives ").append(game.livesText.getText()).append("  time ").append(game.timeText.getText()).append('\n');
        int[] kinds = new int[39];
        List<?> onScene = (List<?>) get(game.scene, "entities");
        // Rows are the outer loop so the printout reads like the screen, while tiles are still
        // indexed [column][row].
        for (int row = 0; row <= 9; row++) {
            for (int column = 0; column <= 16; column++) {
                int tile = game.tiles[column][row];
                boolean inside = row >= 1 && row <= 8 && column >= 1 && column <= 15;
                assertEquals(inside, tile != -1);
                if (inside) {
                    // Three-wide fields keep the columns lined up for kinds of up to two digits.
                    out.append(String.format("%3d", tile));
                    kinds[tile]++;
                    assertTrue(onScene.contains(game.tileSprites[column][row]));
                    // Each sprite must report -8 + column*48 through f() and -2 + row*48 through
                    // b_().
                    assertEquals(-8 + column * 48, game.tileSprites[column][row].f(), 0);
                    assertEquals(-2 + row * 48, game.tileSprites[column][row].b_(), 0);
                }
            }
            if (row >= 1 && row <= 8) {
                out.append('\n');
            }
        }
        System.out.print(out);
        for (int count : kinds) {
            assertEquals(0, count % 2);
        }
        assertFalse(onScene.contains(game.loadingText));
        assertEquals("000", game.scoreText.getText());
        assertEquals("3", game.livesText.getText());
        assertEquals("09:54", game.timeText.getText());
        // One second after start, timeScaleLabel.u() must be below timeScaleWidth.
        assertTrue(game.timeScaleLabel.u() < game.timeScaleWidth);
        assertTrue(((List<?>) get(game.scene, "timers")).contains(game.mGameTimer));
        assertFalse(game.gameMusic.i());
        SharedPreferences scores = game.getSharedPreferences("LEVEL_MAP", 0);
        // Levels 1 to 16 must each have a stored 0; the -1 default would mean the key is missing.
        for (int level = 1; level <= 16; level++) {
            assertEquals(0, scores.getInt(Integer.toString(level), -1));
        }
    }
}
