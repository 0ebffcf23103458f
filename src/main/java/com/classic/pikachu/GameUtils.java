/*
 * Static board helpers: countdown time text, an in-place shuffle of a tile grid, and random
 * creation of a grid of pairs where -1 marks an empty cell.
 */
package com.classic.pikachu;

import java.util.Random;

public class GameUtils implements GameConstants {

	/**
	 * Pads both parts to two digits: 125 gives minute 2 and second 5, so "02:05"; 600 gives
	 * "10:00".
	 */
	public static String formatTime(int seconds) {
		int minute = seconds / 60;
		int second = seconds - minute * 60;
		String s1 = "" + (second < 10 ? "0" + second : second);
		String s2 = minute + ":" + s1;
		return minute < 10 ? "0" + s2 : s2;
	}

	/**
	 * Visits rows 1 to 15 and columns 1 to 8, swapping each non-empty cell with a random non-empty
	 * cell at or below and right of it, so tile must be at least 16 by 9.
	 */
	public static void shuffle(int[][] tile) {
		Random rnd = new Random();
		for (int i = 1; i <= 15; i++) {
			for (int j = 1; j <= 8; j++) {
				if (tile[i][j] != -1) {
					int randRow = 0;
					int randColumn = 0;
					// The retry always ends, because cell (i, j) itself is a candidate.
					do {
						randRow = rnd.nextInt(16 - i) + i;
						randColumn = rnd.nextInt(9 - j) + j;
					} while (tile[randRow][randColumn] == -1);
					swap(tile, i, j, randRow, randColumn);
				}
			}
		}
	}

	private static void swap(int[][] tile, int i, int j, int k, int l) {
		int temp = tile[i][j];
		tile[i][j] = tile[k][l];
		tile[k][l] = temp;
	}

	public static int[][] createBoard(int size, int kindCount, int rows, int cols) {
		kindCount = kindCount + 48;
		if (kindCount > 39) {
			kindCount = 39;
		}
		if (kindCount * 2 * 2 < 120) {
			try {
				throw new Exception("not valid param kindCount or size game");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		int[][] tile = new int[rows + 2][cols + 2];
		for (int i = 0; i <= rows + 1; i++) {
			for (int j = 0; j <= cols + 1; j++) {
				tile[i][j] = -1;
			}
		}
		int[] c = new int[kindCount];
		for (int i = 0; i < kindCount; i++) {
			// A kind can be picked twice and each pick places a pair, so one kind fills at most
			// four cells.
			c[i] = 2;
		}
		int i = 0;
		while (i < 120) {
			int pick = -1;
			do {
				pick = (int) (Math.random() * kindCount);
			} while (c[pick] <= 0);
			c[pick]--;
			Random rnd = new Random();
			int x, y;
			// Each picked card is placed twice on free cells to form a pair.
			do {
				// rows times cols must be at least 120, or these searches for a free cell never
				// end.
				x = rnd.nextInt(rows) + 1;
				y = rnd.nextInt(cols) + 1;
			} while (tile[x][y] != -1);
			tile[x][y] = pick;
			do {
				x = rnd.nextInt(rows) + 1;
				y = rnd.nextInt(cols) + 1;
			} while (tile[x][y] != -1);
			tile[x][y] = pick;
			pick++;
			if (pick > kindCount) {

			}
			i = i + 2;
		}
		return tile;
	}
}
