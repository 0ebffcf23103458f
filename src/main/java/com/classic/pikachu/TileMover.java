/*
 * Closes gaps in a grid of tile ids indexed [x][y] and keeps the parallel sprite grid in step,
 * with -1 marking an empty cell. Each shift slides the run of tiles next to a removed cell one
 * step into it and also copies the first -1 it meets, so the far end becomes empty. The animate
 * methods also attach a 0.4f modifier to each moving sprite; the animateRemove methods close two
 * gaps on one line by calling the plain shift twice. setTiles and setSprites must be called first,
 * and the caller's arrays are changed in place.
 */
package com.classic.pikachu;

public class TileMover implements GameConstants {
	private int[][] tiles;
	private org.andengine.c.e.e[][] sprites;

	public void setTiles(int[][] tiles) {
		this.tiles = tiles;
	}

	public void setSprites(org.andengine.c.e.e[][] sprites) {
		this.sprites = sprites;
	}

	/**
	 * Needs a -1 somewhere above tile1y in the column, or j reaches -1 and indexing throws. Column
	 * [-1, A, B, X] with tile1y 3 becomes [-1, -1, A, B].
	 */
	public void shiftDown(int tile1x, int tile1y) {
		int j;
		for (j = tile1y - 1; tiles[tile1x][j] != -1; j--) {
			tiles[tile1x][j + 1] = tiles[tile1x][j];
			sprites[tile1x][j + 1] = sprites[tile1x][j];
		}
		tiles[tile1x][j + 1] = tiles[tile1x][j];
		sprites[tile1x][j + 1] = sprites[tile1x][j];
	}

	public void animateShiftDown(int tile1x, int tile1y) {
		int j = tile1y - 1;
		// When the cell above is already -1 nothing is copied, whereas shiftDown still moves that
		// -1 into tile1y.
		if (tiles[tile1x][j] != -1) {
			while (tiles[tile1x][j] != -1) {
				sprites[tile1x][j]
						.a(new org.andengine.c.a.f(
								0.4f,
								sprites[tile1x][j].b_(),
								sprites[tile1x][j].b_()
										+ 48.0f));
				tiles[tile1x][j + 1] = tiles[tile1x][j];
				sprites[tile1x][j + 1] = sprites[tile1x][j];
				j--;
			}
			tiles[tile1x][j + 1] = tiles[tile1x][j];
			sprites[tile1x][j + 1] = sprites[tile1x][j];
		}
		
	}

	/**
	 * Expects tile1y above tile2y. Sprites between the gaps move 48 and those above tile1y, down
	 * to row 1, move 96. The upper gap closes first, so the second call carries the already
	 * shifted tiles: [-1, A, X, C, X] with gaps 2 and 4 ends as [-1, -1, -1, A, C].
	 */
	public void animateRemoveColumnDown(int tile1x, int tile1y,
			int tile2y) {
		/* Move entire column down */
		for (int j = tile2y - 1; j > tile1y; j--) {
			sprites[tile1x][j]
					.a(new org.andengine.c.a.f(
							0.4f,
							sprites[tile1x][j].b_(),
							sprites[tile1x][j].b_()
									+ 48.0f));
		}
		for (int j = tile1y - 1; j > 0; j--) {
			if (sprites[tile1x][j] != null)
				sprites[tile1x][j]
						.a(new org.andengine.c.a.f(
								0.4f,
								sprites[tile1x][j].b_(),
								sprites[tile1x][j].b_()
										+ 96.0f));
		}
		shiftDown(tile1x, tile1y);
		shiftDown(tile1x, tile2y);
	}

	/**
	 * Mirror of shiftDown along x, pulling tiles in from the right; needs a -1 to the right of
	 * tile1x.
	 */
	public void shiftLeft(int tile1x, int tile1y) {
		int j;
		for (j = tile1x + 1; tiles[j][tile1y] != -1; j++) {
			tiles[j - 1][tile1y] = tiles[j][tile1y];
			sprites[j - 1][tile1y] = sprites[j][tile1y];
		}
		tiles[j - 1][tile1y] = tiles[j][tile1y];
		sprites[j - 1][tile1y] = sprites[j][tile1y];
	}

	public void animateShiftLeft(int tile1x, int tile1y) {
		int j = tile1x + 1;
		if (tiles[j][tile1y] != -1) {
			while (tiles[j][tile1y] != -1) {
				sprites[j][tile1y].a(new org.andengine.c.a.e(0.4f, sprites[j][tile1y].f(),
						sprites[j][tile1y].f() - sprites[j][tile1y].g()));
				tiles[j - 1][tile1y] = tiles[j][tile1y];
				sprites[j - 1][tile1y] = sprites[j][tile1y];
				j++;
			}
			tiles[j - 1][tile1y] = tiles[j][tile1y];
			sprites[j - 1][tile1y] = sprites[j][tile1y];
		}
	}

	/**
	 * The row comes first here, and tile2x is expected left of tile1x; the right gap closes first.
	 * Row [X, B, X, C, -1] at x 1 to 5 with gaps 3 and 1 becomes [B, C, -1, -1, -1], B moving 48
	 * and C 96.
	 */
	public void animateRemoveRowLeft(int tile1y, int tile1x,
			int tile2x) {
		/* Move entire row left */
		for (int j = tile2x + 1; j < tile1x; j++) {
			sprites[j][tile1y].a(new org.andengine.c.a.e(
					0.4f,
					sprites[j][tile1y].f(),
					sprites[j][tile1y].f() - 48.0f));
		}
		for (int j = tile1x + 1; j <= 15; j++) {
			if (sprites[j][tile1y] != null)
				sprites[j][tile1y]
						.a(new org.andengine.c.a.e(
								0.4f,
								sprites[j][tile1y].f(),
								sprites[j][tile1y].f() - 96.0f));
		}
		shiftLeft(tile1x, tile1y);
		shiftLeft(tile2x, tile1y);
	}

	/**
	 * Pulls tiles up from below; needs a -1 below tile1y in the column.
	 */
	public void shiftUp(int tile1x, int tile1y) {
		int j;
		for (j = tile1y + 1; tiles[tile1x][j] != -1; j++) {
			tiles[tile1x][j - 1] = tiles[tile1x][j];
			sprites[tile1x][j - 1] = sprites[tile1x][j];
		}
		tiles[tile1x][j - 1] = tiles[tile1x][j];
		sprites[tile1x][j - 1] = sprites[tile1x][j];
	}

	public void animateShiftUp(int tile1x, int tile1y) {
		int j = tile1y + 1;
		if (tiles[tile1x][j] != -1) {
			while (tiles[tile1x][j] != -1) {
				sprites[tile1x][j].a(new org.andengine.c.a.f(0.4f, sprites[tile1x][j].b_(),
						sprites[tile1x][j].b_() - sprites[tile1x][j].g()));
				tiles[tile1x][j - 1] = tiles[tile1x][j];
				sprites[tile1x][j - 1] = sprites[tile1x][j];
				j++;
			}
			tiles[tile1x][j - 1] = tiles[tile1x][j];
			sprites[tile1x][j - 1] = sprites[tile1x][j];
		}
	}

	/**
	 * Expects tile2y above tile1y; sprites between the gaps move by u() and those below tile1y,
	 * through row 8, by twice u(). The lower gap closes first.
	 */
	public void animateRemoveColumnUp(int tile1x, int tile1y, int tile2y) {
		/* Move entire column up */
		for (int j = tile2y + 1; j < tile1y; j++) {
			sprites[tile1x][j].a(new org.andengine.c.a.f(0.4f,
					sprites[tile1x][j].b_(), sprites[tile1x][j].b_()
							- sprites[tile1x][j].u()));
		}
		for (int j = tile1y + 1; j <= 8; j++) {
			if (sprites[tile1x][j] != null)
				sprites[tile1x][j].a(new org.andengine.c.a.f(0.4f,
						sprites[tile1x][j].b_(), sprites[tile1x][j].b_()
								- 2 * sprites[tile1x][j].u()));
		}
		shiftUp(tile1x, tile1y);
		shiftUp(tile1x, tile2y);
	}

	/**
	 * Pulls tiles in from the left; needs a -1 left of tile1x.
	 */
	public void shiftRight(int tile1x, int tile1y) {
		int j;
		for (j = tile1x - 1; tiles[j][tile1y] != -1; j--) {
			tiles[j + 1][tile1y] = tiles[j][tile1y];
			sprites[j + 1][tile1y] = sprites[j][tile1y];
		}
		tiles[j + 1][tile1y] = tiles[j][tile1y];
		sprites[j + 1][tile1y] = sprites[j][tile1y];
	}

	public void animateShiftRight(int tile1x, int tile1y) {
		int j = tile1x - 1;
		if (tiles[j][tile1y] != -1) {
			while (tiles[j][tile1y] != -1) {
				sprites[j][tile1y].a(new org.andengine.c.a.e(0.4f, sprites[j][tile1y].f(),
						sprites[j][tile1y].f() + sprites[j][tile1y].u()));
				tiles[j + 1][tile1y] = tiles[j][tile1y];
				sprites[j + 1][tile1y] = sprites[j][tile1y];
				j--;
			}
			tiles[j + 1][tile1y] = tiles[j][tile1y];
			sprites[j + 1][tile1y] = sprites[j][tile1y];
		}
	}

	/**
	 * Expects tile1x left of tile2x; sprites between the gaps move 48 and those left of tile1x,
	 * down to column 1, by twice u(). The left gap closes first.
	 */
	public void animateRemoveRowRight(int tile1y, int tile1x,
			int tile2x) {
		/* Move entire row right */
		for (int j = tile2x - 1; j > tile1x; j--) {
			sprites[j][tile1y].a(new org.andengine.c.a.e(
					0.4f,
					sprites[j][tile1y].f(),
					sprites[j][tile1y].f() + 48.0f));
		}
		for (int j = tile1x - 1; j > 0; j--) {
			if (sprites[j][tile1y] != null)
				sprites[j][tile1y].a(new org.andengine.c.a.e(0.4f,
						sprites[j][tile1y].f(), sprites[j][tile1y].f() + 2
								* sprites[j][tile1y].u()));
		}
		shiftRight(tile1x, tile1y);
		shiftRight(tile2x, tile1y);
	}

}
