package com.classic.pikachu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest extends GameTest {
    @Test
    public void theFirstBoardStands() throws Exception {
        start();
        StringBuilder out = new StringBuilder();
        out.append("Level ").append(game.currentLevel).append("  score ").append(game.score)
                .append("  lives ").append(game.lives).append("  time ").append(GameUtils.formatTime(game.timeLimit)).append('\n');
        for (int row = 1; row <= 8; row++) {
            for (int column = 1; column <= 15; column++) {
                out.append(String.format("%3d", game.tiles[column][row]));
            }
            out.append('\n');
        }
        System.out.print(out);
        assertEquals(1, game.currentLevel);
    }
}
