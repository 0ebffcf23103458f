/*
 * Runs a tile-matching board on a 15 by 8 grid stored in a 17 by 10 array, where two equal tiles
 * are removed when a path of at most three straight runs through empty cells joins them. The
 * overrides b, c and d set up the camera options, the font and the scene, and attachHud places the
 * HUD and starts a board through replayGame. The touch handler selects tiles and calls findLink,
 * which fills the shared pathX, pathY and pathLength fields through findPath; drawLink then draws
 * those corners and hands the pair to MoveCallback. The shift methods move tiles through TileMover
 * and end in checkMoves, which stores a joinable pair in pathPoints for hints or passes
 * ActionEndCallback on when none is left. The level number and per-level scores live in
 * SharedPreferences, and board and dialog work goes to helper tasks through runOnUpdateThread and
 * runOnUiThread.
 */
package com.classic.pikachu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.andengine.c.c.b.a_2;
import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

public class MainActivity extends org.andengine.e.a.h implements OnAreaTouchedCallback,
		GameConstants, org.andengine.c.c.c {
	/**
	 * Set in onCreate; attachHud passes it to hud.a, so onCreate has to run before the HUD is
	 * attached.
	 */
	public static MainActivity instance;
	static final String TAG = MainActivity.class.getName();

	// view
	AdView adView;
	Dialog dialog;
	WinDialog winDialog;
	PauseOrTimeoutDialog pauseDialog;

	private org.andengine.opengl.d.e bufferManager;

	b_2 loadingText;

	b_2 timeText;

	private b_2 levelText;
	b_2 scoreText;
	private b_2 messageText;
	b_2 livesText;// them bien dem luot

	// effect frame of item
	private SpriteHolder frameA;
	private SpriteHolder frameB;

	private org.andengine.c.e.a_2 selectorA;
	private org.andengine.c.e.a_2 selectorB;

	boolean tileSelected;

	int selectedX;
	int selectedY;

	/**
	 * These three get 170 slots each in initGame, one per cell of the 17 by 10 grid.
	 */
	private int[] tileBuffer1;
	private int[] tileBuffer2;
	private Direction[] tileGroups;
	/**
	 * Corner cells of the last path findPath found: index 0 is the second tile given to findLink,
	 * and index pathLength - 1 is the first. findLink, checkMoves and drawLink share these arrays,
	 * so drawLink must follow its own findLink with no other search in between.
	 */
	private int[] pathX;
	private int[] pathY;
	private int searchSteps;
	/**
	 * Corner count of that path, which is the number of segments plus one; findLink presets it to
	 * Integer.MAX_VALUE, so an untouched value means no path.
	 */
	private int pathLength;

	a_2 pauseScene;

	/**
	 * replayGame sets both to 600 minus five per level, so level 1 gets 595 and level 16 gets 520;
	 * initialTimeLimit keeps that starting value.
	 */
	int timeLimit = 600;
	int initialTimeLimit = 600;
	// ============music============
	org.andengine.a.b.a_2 gameMusic;
	private org.andengine.opengl.c.c.b backgroundTexture;
	// ===================================
	private org.andengine.c.e.e backgroundSprite;

	// ============ sound ===============
	private org.andengine.a.c.a_2 linkSound;
	private org.andengine.a.c.a_2 selectSound;
	org.andengine.a.c.a_2 workSound;
	private org.andengine.a.c.a_2 gridSound;

	boolean inputEnabled = true;

	// game data
	int currentLevel;

	/**
	 * Tile values indexed [column][row] over 17 columns and 10 rows. Every loop that treats cells
	 * as tiles covers columns 1 to 15 and rows 1 to 8, and -1 marks an empty cell that a path may
	 * cross.
	 */
	int[][] tiles;
	float timeScaleWidth;
	float timeScaleLeft;

	// image
	private TouchableSprite pauseButton;
	private TouchableSprite soundButton;

	private org.andengine.opengl.c.c.b timeScaleTexture;
	private org.andengine.opengl.c.a.a.a_2[][] tex;

	private org.andengine.opengl.c.c.b[][] textures;

	org.andengine.c.e.e[][] tileSprites;

	private org.andengine.opengl.c.c.b timeTexture;

	private org.andengine.opengl.c.c.b scoreTexture;

	private org.andengine.opengl.c.c.b levelTexture;

	private org.andengine.c.e.e levelLabel;

	private org.andengine.c.e.e scoreLabel;

	private org.andengine.c.e.e timeLabel;

	public InterstitialAd interstitialAd;

	TouchableSprite mLifeItem;
	TouchableSprite mHintButton;

	private org.andengine.opengl.c.c.b hintTexture;
	private org.andengine.opengl.c.c.b emailTexture;
	private org.andengine.opengl.c.c.b rateTexture;
	private org.andengine.opengl.c.c.b pauseTexture;

	private org.andengine.opengl.c.c.b soundIcon;

	private org.andengine.opengl.c.c.b musicIcon;

	private org.andengine.opengl.a.a_2 mFont;

	private final long frameDelay = 30;

	// direction of item matrix
	int dx[] = { 1, 0, -1, 0 };
	/**
	 * Paired with dx: direction 0 steps to the next column, 1 to the next row, and 2 and 3 step
	 * back; findPath tries them in this order.
	 */
	int dy[] = { 0, 1, 0, -1 };

	float scaleFactor = 1.2f;
	StarTextureHolder textureBank = new StarTextureHolder();

	boolean hintReady = true;
	/**
	 * replayGame and resetLives set this to 3, and each tap on the life item adds one; the hint
	 * button acts only while it is above zero.
	 */
	int lives = 3;

	// Them chuc nang on/off nhac
	boolean musicOn = true;

	// Them chuc nang on/off sound
	private boolean soundOn = false;

	int hintCount = 20;

	/**
	 * The joinable pair from the last checkMoves that tried an equal pair, or null when none
	 * joined; showHint reads it.
	 */
	Point pathPoints[] = null;

	/**
	 * Starts at 120, the 15 by 8 playable cells, and the touch handler takes two off for each
	 * joined pair.
	 */
	int tilesLeft;
	int pairScore = 30;

	int score = 0;

	TileMover board = new TileMover();

	boolean nokeyLeft = false;
	boolean interstitialShown;

	org.andengine.b.b.b.b hintTimer = new org.andengine.b.b.b.b(0.45f, true,
			new HintBlinker(this));

	org.andengine.b.b.b.b mGameTimer = new org.andengine.b.b.b.b(1.0f, true,
			new CountdownListener(this));

	long lastActionTime = 0L;

	org.andengine.c.c.e scene;

	/**
	 * Builds one 128 by 128 atlas and one region for each occupied cell, stored under that cell so
	 * placeTiles can use textures[i][j]. tiles must already hold the level's values, and empty
	 * cells keep null entries.
	 */
	final void loadTileTextures() {
		tileSprites = new org.andengine.c.e.e[17][10];
		tex = new org.andengine.opengl.c.a.a.a_2[17][10];
		textures = new org.andengine.opengl.c.c.b[17][10];
		for (int i = 1; i <= 15; ++i) {
			for (int j = 1; j <= 8; ++j) {
				if (tiles[i][j] == -1)
					continue;
				int x = tiles[i][j];
				tex[i][j] = new org.andengine.opengl.c.a.a.a_2(o(), 128, 128,
						org.andengine.opengl.c.f.b);
				// The tile value picks the image, so a value of 7 loads
				// gfx/icons/size_64x64/7.jpg.
				textures[i][j] = loadTextureFromRegion(tex[i][j],
						"gfx/icons/size_64x64/" + x + ".jpg");
				tex[i][j].f();
			}
		}
	}

	/**
	 * Undoes loadTileTextures and placeTiles cell by cell; each array is null-checked because this
	 * can run before any of them is built.
	 */
	final void releaseTiles() {
		clearSelection();
		for (int i = 1; i <= 15; ++i) {
			for (int j = 1; j <= 8; j++) {
				if (tiles == null)
					continue;
				if (tex != null) {
					org.andengine.opengl.c.a.a.a_2 ta = tex[i][j];
					if (ta != null) {
						ta.m();
						ta.g();
					}
				}
				if (textures != null) {
					org.andengine.opengl.c.c.b ta = textures[i][j];
					if (ta != null) {
						org.andengine.opengl.c.a_2 tr = ta.a();
						if (tr != null) {
							if (tr.c()) {
								tr.g();
							}
						}
					}

				}
				// A matched cell's atlas is released above, but its sprite is already off the scene.
				if (tiles[i][j] == -1)
					continue;
				if (scene != null) {
					if (tileSprites != null) {
						scene.c(tileSprites[i][j]);
					}
				}
			}
		}
	}

	/**
	 * Saves the finished level's score, advances the level and restarts the board. An exception is
	 * only logged, so one thrown before the increment leaves the level unchanged.
	 */
	final void nextLevel() {
		try {
			scene.b(mGameTimer);
			SharedPreferences prefs = getApplicationContext()
					.getSharedPreferences("LEVEL_MAP", MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			// Scores live in LEVEL_MAP under the level number as text: a score of 240 on level 3
			// is stored as key "3" with value 240.
			editor.putInt(Integer.toString(currentLevel), score);
			editor.commit();
			// Levels run from 1 to 16, and finishing level 16 wraps back to 1.
			if (currentLevel < 16) {
				currentLevel++;
			} else {
				currentLevel = 1;
			}
			saveLevel(currentLevel);
			levelText.a("Level " + Integer.toString(currentLevel));
			replayGame();
		} catch (Exception e1) {
			Log.e(TAG, "error nextLevel");
		}

	}

	/**
	 * Writes 0 for keys "1" to "16" in LEVEL_MAP and commits after each key; initGame calls this
	 * only when key "1" is missing.
	 */
	private void resetLevelProgress() {
		for (int i = 1; i <= 16; i++) {
			SharedPreferences prefs = getSharedPreferences("LEVEL_MAP", MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt(Integer.toString(i), 0);
			editor.commit();
		}
	}

	/**
	 * loadSound and loadMusic return null on failure, and playSound skips a null sound.
	 */
	private void loadSounds() {
		gridSound = loadSound("mfx/toto.mp3");
		linkSound = loadSound("mfx/good.mp3");
		workSound = loadSound("mfx/destroy.wav");
		selectSound = loadSound("mfx/scale.wav");
		gameMusic = loadMusic("mfx/game_background.ogg");
		gameMusic.a(true);
	}

	/**
	 * Does nothing while pauseScene is null; showScoreDialog, onTimeOut, the pause button and the
	 * menu key all call it before they open a dialog.
	 */
	private void showPauseScene() {
		if (pauseScene != null)
			scene.a(pauseScene, false, true, true);
	}

	final void closePauseScene() {
		if (pauseScene != null)
			pauseScene.z();
	}

	/**
	 * Resets the per-board counters, then hands GameInitTask to runOnUpdateThread to rebuild the
	 * board; attachHud and nextLevel both end here.
	 */
	final void replayGame() {
		try {
			lives = 3;
			hintReady = true;
			tilesLeft = 120;
			// Each level takes five off the 600 base, so level 4 gives 600 - 20 = 580.
			timeLimit = 600 - currentLevel * 5;
			initialTimeLimit = timeLimit;
			score = 0;
			runOnUpdateThread(new GameInitTask(this));
		} catch (Exception e1) {
			Log.e(TAG, "error replayGame");
		}

	}

	final void repairGame() {
		try {
			runOnUpdateThread(new BoardRefreshTask(this));
		} catch (Exception e1) {
			Log.e(TAG, "error repareGame");
		}
	}

	/**
	 * Creates a sprite for every occupied cell from the texture loadTileTextures made for that
	 * same cell, so both must see the same tiles contents.
	 */
	final void placeTiles() {
		for (int i = 1; i <= 15; ++i) {
			for (int j = 1; j <= 8; ++j) {
				if (tiles[i][j] == -1)
					continue;
				tileSprites[i][j] = new org.andengine.c.e.e(0, 0, textures[i][j], n());
				// Cell (1, 1) lands at x = -8 + 48 = 40 and y = -2 + 48 = 46.
				float x = columnToX(i);
				float y = rowToY(j);
				tileSprites[i][j].a(x, y);

				scene.b((c_2) tileSprites[i][j]);

			}
		}

	}

	/**
	 * With this origin and 48-pixel cells, columns 1 to 15 span x 40 to 760, which leaves 40
	 * pixels on each side of the 800-wide camera; rows 1 to 8 span y 46 to 430.
	 */
	private float getOriginX() {
		return -8;
	}

	private float getOriginY() {
		return -2;
	}

	final void resetLives() {
		lives = 3;
		livesText.a(Integer.toString(lives));

	}

	/**
	 * Returns level 1 when nothing has been saved; saveLevel writes this same key.
	 */
	private int loadSavedLevel() {
		SharedPreferences prefs = getSharedPreferences("SESSION_LEVEL_KEY",
				MODE_PRIVATE);
		return prefs.getInt("CURRENT_LEVEL_KEY", 1);

	}

	/**
	 * Reuses the texture held in textureBank and loads it first when getTexture returns null.
	 */
	final void createLifeItem() {
		org.andengine.opengl.c.c.b texToUse = textureBank.getTexture();
		if (texToUse == null) {
			textureBank.loadTexture();
			texToUse = textureBank.getTexture();
		}
		mLifeItem = new TouchableSprite(0, 20, texToUse, bufferManager);
		mLifeItem.setSceneTouchListener(scene);
		mLifeItem.setOnAreaTouchedCallback(this);
		// The sprite is passed to the scene twice, once cast to org.andengine.c.c.d and once to
		// c_2; onAreaTouched undoes both with scene.b and scene.c when it is tapped.
		scene.a((org.andengine.c.c.d) mLifeItem);
		scene.b((c_2) mLifeItem);
		org.andengine.c.a.g modifier = new org.andengine.c.a.g(30f, 8900f,
				new SceneCallback(this));
		mLifeItem.a(modifier);
		org.andengine.c.a.e modifier1 = new org.andengine.c.a.e(
				3.5f, 0f, 800f, new GameOverCallback(this));
		mLifeItem.a(modifier1);
	}

	/**
	 * Flips musicOn and swaps musicIcon. initGame calls this before loadSounds, while gameMusic is
	 * still null, so that first call only turns the starting true into false and loads
	 * music_off.png.
	 */
	private void toggleMusic() {
		if (musicOn) {
			if (gameMusic != null) {
				if (gameMusic.i()) {
					gameMusic.e();
				}
			}
			musicIcon = loadTextureFromAsset(128, 128, "gfx/music_off.png");
			musicOn = false;
		} else {
			if (gameMusic != null) {
				if (!gameMusic.i()) {
					gameMusic.d();
				}
			}
			musicIcon = loadTextureFromAsset(128, 128, "gfx/music_on.png");
			musicOn = true;
		}
	}

	/**
	 * Flips soundOn and gives soundButton the matching icon. soundOn starts false, so initGame's
	 * call turns it on; soundIcon and soundButton are still null at that point, so nothing is
	 * unloaded or swapped.
	 */
	private void toggleSound() {
		// The icon's own atlas is unloaded before the other icon is loaded in its place.
		if (soundIcon != null)
			soundIcon.a().g();
		if (soundOn) {
			soundIcon = loadTextureFromAsset(128, 128, "gfx/sound_off.png");
			soundOn = false;
		} else {
			soundIcon = loadTextureFromAsset(128, 128, "gfx/sound_on.png");
			soundOn = true;
		}

		if (soundButton != null) {
			soundButton.changeTexture(soundIcon);
		}

	}

	/**
	 * The pause scene comes first so the score dialog opens over it; ScoreDialogTask goes through
	 * runOnUiThread because Android dialogs must be created on the UI thread.
	 */
	final void showScoreDialog() {
		showPauseScene();
		runOnUiThread(new ScoreDialogTask(this));

	}

	/**
	 * Returns the left edge of a column: column 3 gives -8 + 3 * 48 = 136.
	 */
	private float columnToX(int column) {
		return getOriginX() + column * 48;
	}

	/**
	 * Inverse of columnToX with truncation: x = 100 gives (100 + 8) / 48 = 2.25, which is column
	 * 2.
	 */
	private int xToColumn(float x) {
		return (int) ((x - getOriginX()) / 48.0f);
	}

	private org.andengine.c.b.a_2 lineRight;
	private org.andengine.c.b.a_2 lineTop;
	private org.andengine.c.b.a_2 lineLeft;
	private org.andengine.c.b.a_2 lineBottom;

	/**
	 * Outlines a 48 by 48 cell with four lines: top, right, bottom and left. The fields keep only
	 * the newest outline, so callers clear the old one with clearSelection first, as the touch
	 * handler does.
	 */
	private void highlightTile(int column, int row) {
		float x = columnToX(column);
		float y = rowToY(row);

		lineTop = new org.andengine.c.b.a_2(x, y, x + 48.0f, y,
				bufferManager);

		lineRight = new org.andengine.c.b.a_2(x
				+ 48.0f, y, x + 48.0f, y
				+ 48.0f, bufferManager);
		lineBottom = new org.andengine.c.b.a_2(x
				+ 48.0f, y
				+ 48.0f, x, y + 48.0f, bufferManager);

		lineLeft = new org.andengine.c.b.a_2(x, y
				+ 48.0f, x, y, bufferManager);
		lineRight.a(org.andengine.f.d.a.c);
		lineRight.h(4);

		lineTop.a(org.andengine.f.d.a.c);
		lineTop.h(4);

		lineBottom.a(org.andengine.f.d.a.c);
		lineBottom.h(4);

		lineLeft.a(org.andengine.f.d.a.c);
		lineLeft.h(4);

		// An exception while passing the lines to the scene is ignored, and the cell then stays
		// without an outline.
		try {

			scene.b((c_2) lineTop);

			scene.b((c_2) lineRight);
			scene.b((c_2) lineBottom);
			scene.b((c_2) lineLeft);

		} catch (Exception e) {
		}
	}

	/**
	 * isGameOver is true from onTimeOut and false from onResume; nothing is posted once the
	 * activity is finishing or destroyed.
	 */
	void runIfAlive(Activity activity, boolean isGameOver) {
		if (isActivityAlive(activity)) {
			activity.runOnUiThread(new InterstitialAdTask(this, activity, isGameOver));
		}
	}

	/**
	 * Uses the Holo dialog theme from API 11 on; older devices pass theme 0.
	 */
	private void showExitDialog(String title, String requestText) {
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
			dialog = new RateDialog(MainActivity.this, android.R.style.Theme_Holo_Dialog_NoActionBar);
		}else {
			dialog = new RateDialog(MainActivity.this, 0);
		}
		// The dim amount and the blur flag are set after show(), on the window of the shown
		// dialog.
		if (!dialog.isShowing()) {
			dialog.show();
			WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
			params.dimAmount = 0.95f;
			dialog.getWindow().setAttributes(params);
			dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
		}
	}

	/**
	 * Passes the path segments and both cell positions to RemoveTilesTask; a failure while
	 * scheduling is ignored.
	 */
	void startPathTransition(ArrayList<org.andengine.c.b.a_2> segments, int x1,
			int y1, int x2, int y2) {
		try {
			runOnUpdateThread(new RemoveTilesTask(this, segments, x1, y1, x2, y2));
		} catch (Exception e1) {
		}
	}

	/**
	 * Adds the HUD items, resets the game through replayGame and places each item in 800 by 480
	 * camera coordinates. instance must already be set by onCreate.
	 */
	void attachHud(org.andengine.c.c.e hud) {
		hud.b((c_2) timeLabel);
		hud.b((c_2) timeScaleLabel);
		hud.b((c_2) scoreText);
		hud.b((c_2) timeText);
		hud.b((c_2) levelText);
		hud.b((c_2) messageText);
		hud.b((c_2) selectorA);
		hud.b((c_2) selectorB);
		// The selectors start hidden; drawLink shows them over a removed pair.
		selectorA.a(false);
		selectorB.a(false);
		replayGame();
		levelLabel.a(5.0f, 5.0f);
		// Right-aligned: a label 120 pixels wide would sit at 800 - 120 - 15 = 665.
		scoreLabel.a(800.0f - scoreLabel.u() - 15.0f, 5.0f);
		timeLabel.a(233.0f, 11.0f);
		timeScaleLabel.a(234.0f, 12.0f);
		soundButton.a(100.0f, 5.0f);
		hud.b((c_2) soundButton);
		pauseButton.a(800.0f - pauseButton.u() - 10.0f, 5.0f);
		hud.b((c_2) pauseButton);
		mHintButton.a(160.0f, 5.0f);
		hud.b((c_2) mHintButton);
		livesText.a(171.0f, 9.0f);
		hud.b((c_2) livesText);
		hud.a(mGameTimer);
		hud.a(instance);
	}

	// Breadth-first search from (x2, y2) towards (x1, y1) over empty cells,
	// using at most three straight segments
	private void findPath(int[][] grid, int x1, int y1, int x2, int y2) {
		Queue<PathNode> queue = new LinkedList<PathNode>();
		// previous is indexed by y * 17 + x. A value of 0 means the cell has not been reached; any
		// other value is the cell where the reaching straight run began, encoded as x * 17 + y.
		// The start cell is marked -1.
		int[] previous = new int[170];
		for (int i = 0; i < 170; i++) {
			previous[i] = 0;
		}
		previous[y2 * 17 + x2] = -1;
		queue.add(new PathNode(x2, y2, 0));
		while (!queue.isEmpty()) {
			PathNode node = queue.remove();
			// The queue is handled breadth-first by segment count, so the first time the target
			// comes out, its path has the fewest segments.
			if (node.x == x1 && node.y == y1) {
				pathLength = node.segments + 1;
				// Walks back through previous and fills the arrays from the target at the last
				// index down to the start at index 0. Example: start (5,1) and target (2,1),
				// joined along row 1, give pathLength 2, pathX {5, 2} and pathY {1, 1}.
				for (int i = pathLength - 1; i >= 0; i--) {
					pathX[i] = node.x;
					pathY[i] = node.y;
					int prev = previous[node.y * 17 + node.x];
					node.y = prev % 17;
					node.x = prev / 17;
				}
				break;
			}
			// Nodes that already have 3 segments are not extended, which caps a path at three
			// straight runs, or two turns.
			if (node.segments < 3) {
				for (int dir = 0; dir < 4; dir++) {
					int nx = dx[dir] + node.x;
					int ny = node.y + dy[dir];
					// Each direction runs straight until the grid edge or a cell that is not -1;
					// the target is included because findLink sets it to -1.
					for (; nx >= 0 && nx < 17 && ny >= 0 && ny < 10
							&& grid[nx][ny] == -1; nx += dx[dir], ny += dy[dir]) {
						// A reached cell is not queued again, but the run goes on past it, so
						// cells beyond it stay reachable.
						if (previous[ny * 17 + nx] == 0) {
							previous[ny * 17 + nx] = node.x * 17 + node.y;
							queue.add(new PathNode(nx, ny, node.segments + 1));
						}
					}
				}
			}
		}
	}

	// Kiem tra xem Activity co con song hay khong (Tranh crash)
	boolean isActivityAlive(Activity anActivity) {
		boolean isAlive;
		// isDestroyed exists only from API 17 on, so the version check guards the second test.
		if (anActivity == null || anActivity.isFinishing()) {
			isAlive = false;
			Log.e(TAG, "Activity is Finishing or destroyed!");
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && anActivity.isDestroyed()) {
			isAlive = false;
			Log.e(TAG, "Activity is Finishing or destroyed!");
		} else {
			isAlive = true;
		}
		return isAlive;
	}

	/**
	 * Returns the top edge of a row: row 2 gives -2 + 96 = 94.
	 */
	private float rowToY(int row) {
		return getOriginY() + row * 48;
	}

	private int yToRow(float y) {
		return (int) ((y - getOriginY()) / 48.0f);
	}

	/**
	 * Stores the level to resume on the next launch; loadSavedLevel reads it back.
	 */
	private void saveLevel(int m) {
		SharedPreferences prefs = getSharedPreferences("SESSION_LEVEL_KEY",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("CURRENT_LEVEL_KEY", m);
		editor.commit();
	}

	/**
	 * Returns the corner points that join two cells, or null when their values differ or no path
	 * of up to three segments exists.
	 */
	private Point[] findLink(int x1, int y1, int x2, int y2) {
		Point[] result = null;
		if (tiles[x1][y1] == tiles[x2][y2]) {

			// Works on a copy, so the -1 marks below never touch tiles.
			int[][] f1 = new int[17][10];
			for (int i = 0; i <= 16; ++i)
				for (int j = 0; j <= 9; ++j)
					f1[i][j] = tiles[i][j];
			int t = f1[x1][y1];
			// Both endpoints are marked empty so the search can finish on (x1, y1).
			f1[x1][y1] = f1[x2][y2] = -1;
			pathLength = Integer.MAX_VALUE;
			searchSteps = 0;
			findPath(f1, x1, y1, x2, y2);
			if (pathLength != Integer.MAX_VALUE) {
				result = new Point[pathLength];
				for (int j = 0; j < pathLength; j++)
					result[j] = new Point(pathX[j], pathY[j]);
			}
			f1[x1][y1] = f1[x2][y2] = t;
		}
		return result;
	}

	/**
	 * Draws the path left by the last findLink, passes both tile sprites to scene.c and places the
	 * selectors over the pair. It then hands MoveCallback, with the drawn lines and both cells, to
	 * the scene with a 0.30 argument.
	 */
	private void drawLink(int x1, int y1, int x2, int y2) {
		ArrayList<org.andengine.c.b.a_2> list = new ArrayList<org.andengine.c.b.a_2>();
		float originX = getOriginX();
		float originY = getOriginY();
		// Lines join cell centres: half a cell, 24, is added to each corner, so pathX[0] = 3 gives
		// -8 + 144 + 24 = 160.
		float x = originX + (pathX[0] * 48);
		float y = originY + (pathY[0] * 48);
		x += 24.0f;
		y += 24.0f;
		for (int i = 1; i < pathLength; i++) {
			float x2_ = originX + (pathX[i] * 48);
			float y2_ = originY + (pathY[i] * 48);
			x2_ += 24.0f;
			y2_ += 24.0f;

			// Each line goes into list only after the scene call accepted it.
			org.andengine.c.b.a_2 s = new org.andengine.c.b.a_2(x,
					y, x2_, y2_, bufferManager);

			s.a(org.andengine.f.d.a.c);
			s.h(4);
			try {
				scene.b((c_2) s);
				list.add(s);

			} catch (Exception e1) {
			}
			x = x2_;
			y = y2_;
		}

		playSound(linkSound);

		scene.c(tileSprites[x1][y1]);
		scene.c(tileSprites[x2][y2]);

		// Both selectors use frameA's size for centring, so a sprite 40 wide on column 1 sits at
		// 40 + 24 - 20 = 44.
		float checkPointAX = columnToX(x1) + 24.0f
				- frameA.getSprite().u() / 2;

		float checkPointAY = rowToY(y1) + 24.0f
				- frameA.getSprite().g() / 2;

		float checkPointBX = columnToX(x2) + 24.0f
				- frameA.getSprite().u() / 2;

		float checkPointBY = rowToY(y2) + 24.0f
				- frameA.getSprite().g() / 2;

		selectorA.a(checkPointAX, checkPointAY);
		selectorB.a(checkPointBX, checkPointBY);
		selectorA.a(true);
		selectorB.a(true);
		selectorA.a(30, false, new SceneTouchListener());
		selectorB.a(30, false, new SceneTouchListener());
		org.andengine.b.b.b.b dt = new org.andengine.b.b.b.b(0.30f,
				new MoveCallback(this, list, x1, y1, x2, y2));
		scene.a(dt);
	}

	/**
	 * Closes the two gaps a removed pair leaves. Tiles in different columns are shifted one at a
	 * time; tiles in the same column get one combined call with the smaller row first, so rows 5
	 * and 2 give animateRemoveColumnDown(ax, 2, 5). Every branch ends in checkMoves.
	 */
	final void shiftDown(int ax, int ay, int bx, int by) {
		if (ax != bx) {
			board.animateShiftDown(ax, ay);
			board.animateShiftDown(bx, by);
			checkMoves();
		} else if (ax == bx) {
			if (ay < by)
				board.animateRemoveColumnDown(ax, ay, by);
			else
				board.animateRemoveColumnDown(ax, by, ay);
			checkMoves();
		}
	}

	/**
	 * Closes only one gap: the first tile's when the columns differ, otherwise the smaller row's,
	 * so rows 5 and 2 shift at row 2.
	 */
	final void shiftDownSame(int ax, int ay, int bx, int by) {
		if (ax != bx) {
			board.animateShiftDown(ax, ay);
			checkMoves();
		} else if (ax == bx) {
			if (ay < by)
				board.animateShiftDown(ax, ay);
			else
				board.animateShiftDown(ax, by);
			checkMoves();
		}
	}

	// left
	final void shiftLeft(int ax, int ay, int bx, int by) {
		// Same pattern by row: tiles in different rows are shifted one at a time, and one row gets
		// a single call with the larger column first, so columns 4 and 9 give
		// animateRemoveRowLeft(ay, 9, 4).
		if (ay != by) {
			board.animateShiftLeft(ax, ay);
			board.animateShiftLeft(bx, by);
			checkMoves();
		} else if (ay == by) {
			if (ax > bx)
				board.animateRemoveRowLeft(ay, ax, bx);
			else
				board.animateRemoveRowLeft(ay, bx, ax);
			checkMoves();
		}

	}

	/**
	 * Closes one gap only: the first tile's when the rows differ, otherwise the one at the larger
	 * column.
	 */
	final void shiftLeftSame(int ax, int ay, int bx, int by) {
		if (ay != by) {
			board.animateShiftLeft(ax, ay);
			checkMoves();
		} else if (ay == by) {
			if (ax > bx)
				board.animateShiftLeft(ax, ay);
			else
				board.animateShiftLeft(bx, ay);
			checkMoves();
		}

	}

	// up
	final void shiftUp(int ax, int ay, int bx, int by) {
		// Tiles in different columns are shifted one at a time; the same column passes the larger
		// row first, so rows 3 and 7 give animateRemoveColumnUp(ax, 7, 3).
		if (ax != bx) {
			board.animateShiftUp(ax, ay);
			board.animateShiftUp(bx, by);
			checkMoves();
		} else if (ax == bx) {
			if (ay > by)
				board.animateRemoveColumnUp(ax, ay, by);
			else
				board.animateRemoveColumnUp(ax, by, ay);
			checkMoves();
		}

	}

	/**
	 * Closes one gap only: the first tile's when the columns differ, otherwise the one at the
	 * larger row.
	 */
	final void shiftUpSame(int ax, int ay, int bx, int by) {
		if (ax != bx) {
			board.animateShiftUp(ax, ay);
			checkMoves();
		} else if (ax == bx) {
			if (ay > by)
				board.animateShiftUp(ax, ay);
			else
				board.animateShiftUp(ax, by);
			checkMoves();
		}

	}

	// right
	final void shiftRight(int ax, int ay, int bx, int by) {
		// Tiles in different rows are shifted one at a time; the same row passes the smaller
		// column first, so columns 9 and 4 give animateRemoveRowRight(ay, 4, 9).
		if (ay != by) {
			board.animateShiftRight(ax, ay);
			board.animateShiftRight(bx, by);
			checkMoves();
		} else if (ay == by) {
			if (ax < bx)
				board.animateRemoveRowRight(ay, ax, bx);
			else
				board.animateRemoveRowRight(ay, bx, ax);
			checkMoves();
		}

	}

	/**
	 * Closes one gap only: the first tile's when the rows differ, otherwise the one at the smaller
	 * column.
	 */
	final void shiftRightSame(int ax, int ay, int bx, int by) {
		if (ay != by) {
			board.animateShiftRight(ax, ay);
			checkMoves();
		} else if (ay == by) {
			if (ax < bx)
				board.animateShiftRight(ax, ay);
			else
				board.animateShiftRight(bx, ay);
			checkMoves();
		}

	}

	// Kh?i t?o t?t c? component
	final void initGame() {
		// Loads the HUD textures, work arrays, saved level, sounds, HUD text and buttons. It
		// relies on mFont and bufferManager from c(), and the buttons receive whatever scene holds
		// at that moment.
		hintTexture = loadTextureFromAsset(128, 128, "gfx/hint.png");
		// These two toggles set the starting icons: music ends up off and sound on, as traced in
		// toggleMusic and toggleSound.
		toggleMusic();
		toggleSound();
		pauseTexture = loadTextureFromAsset(128, 128, "gfx/pause.png");
		rateTexture = loadTextureFromAsset(128, 128, "gfx/rate.png");
		emailTexture = loadTextureFromAsset(128, 128, "gfx/email.png");

		levelTexture = loadTextureFromAsset(128, 128, "gfx/level.png");
		scoreTexture = loadTextureFromAsset(128, 128, "gfx/SCORE.png");
		timeTexture = loadTextureFromAsset(1024, 128, "gfx/TIME.png");
		timeScaleTexture = loadTextureFromAsset(1024, 128, "gfx/TIME_SCALE.png");
		frameA = new SpriteHolder();
		frameB = new SpriteHolder();
		frameA.createSprite(80, 10, 10);
		frameB.createSprite(80, 30, 30);

		selectorA = frameA.getSprite();
		selectorB = frameB.getSprite();

		tilesLeft = 120;

		this.pathX = new int[170];
		this.pathY = new int[170];
		this.tileBuffer1 = new int[170];
		this.tileBuffer2 = new int[170];
		this.tileGroups = new Direction[170];
		SharedPreferences prefs1 = getSharedPreferences("LEVEL_MAP", MODE_PRIVATE);

		// Key "1" is missing only before LEVEL_MAP has been filled, so all 16 scores are zeroed
		// once.
		if (prefs1.getInt("1", -1) == -1) {
			resetLevelProgress();
		}

		// The saved level is read before levelText is built, so the label shows it.
		currentLevel = loadSavedLevel();
		loadSounds();

		this.scoreText = new b_2(0, 0, mFont, "000", 1000,
				bufferManager);

		scoreText.a(700, 12);
		scoreText.a(org.andengine.f.d.a.e);

		this.levelText = new b_2(0, 0, mFont, "00", 1000,
				bufferManager);

		levelText.a(20, 12);
		levelText.a(org.andengine.f.d.a.e);
		levelText.a("Level " + Integer.toString(currentLevel));

		this.timeText = new b_2(0, 0, mFont, "00:00 ", 1000,
				bufferManager);

		timeText.a(545, 10);
		timeText.a(org.andengine.f.d.a.a);
		timeText.e(0.7f);

		this.livesText = new b_2(0, 0, mFont, "000", 1000,
				bufferManager);

		livesText.e(0.5f);

		resetLives();// dat gia tri mac dinh ve 3

		livesText.a(org.andengine.f.d.a.b_3);

		this.messageText = new b_2(0, 0, mFont, " ", 1000,
				bufferManager);

		messageText.a(160, 120);
		messageText.a(org.andengine.f.d.a.c);

		mHintButton = new TouchableSprite(0, 0, hintTexture,
				bufferManager);

		mHintButton.setSceneTouchListener(scene);
		mHintButton.setOnAreaTouchedCallback(this);

		soundButton = new TouchableSprite(0, 0, soundIcon, bufferManager);

		soundButton.setSceneTouchListener(scene);
		soundButton.setOnAreaTouchedCallback(this);

		pauseButton = new TouchableSprite(0, 0, pauseTexture,
				bufferManager);
		pauseButton.setSceneTouchListener(scene);
		pauseButton.setOnAreaTouchedCallback(this);

		levelLabel = new org.andengine.c.e.e(0, 0, levelTexture, bufferManager);

		scoreLabel = new org.andengine.c.e.e(0, 0, scoreTexture, bufferManager);

		timeLabel = new org.andengine.c.e.e(0, 0, timeTexture, bufferManager);
		timeScaleLabel = new org.andengine.c.e.e(0, 0, timeScaleTexture,
				bufferManager);
		// The full width of the time bar, read once from the sprite.
		timeScaleWidth = timeScaleLabel.u();
	}

	org.andengine.c.e.e timeScaleLabel;

	/**
	 * Handles running out of time: plays gridSound, shows the pause scene and a LevelDialogTask
	 * with paused false, and requests the interstitial with isGameOver true.
	 */
	final void onTimeOut() {
		playSound(gridSound);
		showPauseScene();
		showPauseDialog(false);
		runIfAlive(this, true);
	}

	/**
	 * Looks for any pair of equal tiles that findLink can still join. The first one found goes to
	 * pathPoints for the hint; when none exists, ActionEndCallback is handed to the scene with a
	 * 0.5 argument.
	 */
	final void checkMoves() {
		ArrayList<Integer> posX = new ArrayList<Integer>();
		ArrayList<Integer> posY = new ArrayList<Integer>();
		int posCount = 0;
		// x1 is a copy of tiles, and findLink reads tiles itself, so the marks made on x1 below do
		// not change the search.
		int[][] x1 = new int[17][10];
		for (int i = 1; i <= 15; i++) {
			for (int j = 1; j <= 8; j++) {
				if (tiles[i][j] == -1)
					continue;
				// Occupied cells are listed column by column: column 1 from top to bottom, then
				// column 2, and so on.
				posX.add(posCount, i);
				posY.add(posCount, j);
				posCount++;

			}
		}

		for (int i = 0; i <= 16; ++i)
			for (int j = 0; j <= 9; ++j)
				x1[i][j] = tiles[i][j];

		// Nh?n 2 item v?i nhau

		boolean comparablePointFound = false;
		// i runs forward and j runs backward from the last cell. Once a pair joins, the flag
		// blocks further findLink calls and the break ends the inner loop, while the outer loop
		// runs on without searching.
		for (int i = 0; i < posCount - 1; i++) {
			for (int j = posCount - 1; j > i; j--) {
				if (x1[posX.get(i)][posY.get(i)] == x1[posX.get(j)][posY
						.get(j)]) {
					if (!comparablePointFound) {
						// Give it a try
						int t = x1[posX.get(j)][posY.get(j)];
						x1[posX.get(i)][posY.get(i)] = x1[posX.get(j)][posY
								.get(j)] = -1;
						pathPoints = findLink(posX.get(i), posY.get(i),
								posX.get(j), posY.get(j));
						if (pathPoints != null) {
							comparablePointFound = !comparablePointFound;
						}
						x1[posX.get(i)][posY.get(i)] = x1[posX.get(j)][posY
								.get(j)] = t;
						if (comparablePointFound) {
							break;
						}
					}
				}
			}
		}
		if (!comparablePointFound) {

			org.andengine.b.b.b.b dt = new org.andengine.b.b.b.b(0.5f,	new ActionEndCallback(this));
			scene.a(dt);

		}
	}

	/**
	 * Acts only on a non-empty pathPoints from checkMoves, and passes CountdownTask to
	 * runOnUpdateThread.
	 */
	private void showHint() {
		if (pathPoints != null) {
			if (pathPoints.length > 0)
				runOnUpdateThread(new CountdownTask(this));

		}
	}

	/**
	 * Removes the current outline. Before the first highlight the line fields are null, and any
	 * exception from the scene is ignored.
	 */
	private void clearSelection() {
		if (scene == null) {
			Log.e(TAG, "Scene is null can't rb");
			return;
		}
		try {
			scene.c(lineTop);
			scene.c(lineRight);
			scene.c(lineBottom);
			scene.c(lineLeft);
		} catch (Exception e) {
		}

	}

	/**
	 * Any Throwable is printed and null is returned, which playSound handles.
	 */
	protected org.andengine.a.c.a_2 loadSound(String path) {
		org.andengine.a.c.a_2 temp = null;
		try {
			temp = org.andengine.a.c.b.a(this.a_.k(),
					this, path);
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return temp;
	}

	/**
	 * Builds a w by h atlas, places the asset's region at 0, 0 and calls f() on the atlas before
	 * it returns the region; initGame uses 1024 by 128 for the wide TIME images and 128 by 128 for
	 * icons.
	 */
	public org.andengine.opengl.c.c.b loadTextureFromAsset(
			int w, int h, String assetPath) {
		org.andengine.opengl.c.a.a.a_2 ret;
		ret = new org.andengine.opengl.c.a.a.a_2(o(),
				w, h);
		org.andengine.opengl.c.c.d ar = org.andengine.opengl.c.a.a.b
				.a(ret, this, assetPath, 0, 0);
		ret.f();
		return ar;
	}

	/**
	 * Unlike loadTextureFromAsset, the caller owns the atlas and calls f() itself, as
	 * loadTileTextures does.
	 */
	public org.andengine.opengl.c.c.b loadTextureFromRegion(
			org.andengine.opengl.c.a.a.a_2 ret, String assetPath) {
		return org.andengine.opengl.c.a.a.b
				.a(ret, this, assetPath, 0, 0);
	}

	@Override
	protected synchronized void a() {

		// When org.andengine.a_2.a() returns false, a message is shown and the process exits
		// before super.a() runs.
		if (!org.andengine.a_2.a()) {
			a("Sorry Your Device Not Supported !!", 1);
			System.exit(0);
		}
		// Installed before super.a(), so CrashHandler is the default handler for uncaught
		// exceptions on every thread from then on.
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
		super.a();
	}

	/**
	 * Columns are compared with SIZE. When both tiles are past SIZE, both gaps close leftwards.
	 * When both are before it, nothing moves. Otherwise only the gap past SIZE, or on SIZE, closes.
	 */
	public void shiftRightHalfLeft(int ax, int ay, int bx, int by) {
		if (ax > SIZE && bx > SIZE) {
			shiftLeft(ax, ay, bx, by);
		} else if (ax < SIZE && bx < SIZE) {
			checkMoves();
		} else if (ax < SIZE && bx > SIZE) {

			board.animateShiftLeft(bx, by);
			checkMoves();
		} else if (ax > SIZE && bx < SIZE) {
			board.animateShiftLeft(ax, ay);
			checkMoves();
		} else if (ax == SIZE) {
			if (bx == SIZE) {
				board.animateShiftLeft(ax, ay);
				checkMoves();
			} else if (bx > SIZE) {
				board.animateShiftLeft(bx, by);
				checkMoves();
			} else {
				board.animateShiftLeft(ax, ay);
				checkMoves();
			}
		} else if (bx == SIZE) {
			if (ax > SIZE) {
				board.animateShiftLeft(ax, ay);
				checkMoves();
			} else {
				board.animateShiftLeft(bx, by);
				checkMoves();
			}
		}
	}

	/**
	 * Only logs when sound is off or the sound failed to load.
	 */
	protected void playSound(org.andengine.a.c.a_2 sound) {

		if (soundOn) {
			if (sound != null) {
				sound.d();
			} else {
				Log.e("playSound", "Sound is null!");

			}
		} else {
			Log.e("playSound", "Sound is off!");

		}

	}

	// touch

	@Override
	public boolean a(org.andengine.c.c.e pScene,
			org.andengine.d.b.a_2 pSceneTouchEvent) {
		float originX = getOriginX();
		float originY = getOriginY();
		// Accepts only ACTION_DOWN while inputEnabled, with b() from 40 to 760 and c() from 46 to
		// 430, the 15 by 8 playable area.
		if (inputEnabled
				&& pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN
				&& (pSceneTouchEvent.b() >= originX + 48.0f)
				&& (pSceneTouchEvent.b() <= originX + 48.0f + 720.0f)
				&& (pSceneTouchEvent.c() >= originY + 48.0f)
				&& (pSceneTouchEvent.c() <= originY + 48.0f + 384.0f)) {
			// Success
			int x = xToColumn(pSceneTouchEvent.b());
			// b() = 100 and c() = 50 map to column (100 + 8) / 48 = 2 and row (50 + 2) / 48 = 1.
			int y = yToRow(pSceneTouchEvent.c());
			if (tiles[x][y] != -1) {

				playSound(selectSound);

				// The first tap selects and outlines a tile; a second tap on the same cell
				// deselects it.
				if (!tileSelected) {
					tileSelected = true;
					selectedX = x;
					selectedY = y;
					clearSelection();
					highlightTile(x, y);
				} else if (selectedX == x && selectedY == y) {
					clearSelection();
					tileSelected = false;
				} else if (x == selectedX && y == selectedY) {
					// skip
				} else if (tiles[x][y] == tiles[selectedX][selectedY]) {
					// The path runs from this tap back to the selected tile and fills pathX and
					// pathY for drawLink below.
					Point[] swapPath = findLink(selectedX, selectedY, x, y);
					boolean failedToFindLink = swapPath == null;
					if (failedToFindLink) {
						//
						// Failed to erase
						// Change selection to the new one
						//
						playSound(gridSound);
						Log.d(TAG, "Khong an dc!");
						selectedX = x;
						selectedY = y;
						tileSelected = true;
						clearSelection();
						highlightTile(x, y);
					} else {

						// Taps are ignored from here on until inputEnabled is set true again.
						inputEnabled = false;
						tilesLeft -= 2;
						Log.d("xxx", "" + tilesLeft);
						clearSelection();
						// For the last pair the cells and the selection stay as they are;
						// otherwise both cells become -1 before drawing, so later searches see
						// them as empty.
						if (tilesLeft <= 0) {
							drawLink(selectedX, selectedY, x, y);// draw line
						} else {

							tiles[x][y] = -1;
							tiles[selectedX][selectedY] = -1;
							tileSelected = false;

							drawLink(selectedX, selectedY, x, y);// draw line

						}

					}
				} else {
					//
					// Failed to erase
					// Change selection to the new one
					//
					playSound(gridSound);
					selectedX = x;
					selectedY = y;
					tileSelected = true;
					clearSelection();
					highlightTile(x, y);
				}
			}
		}

		return true;
	}

	@Override
	public boolean onAreaTouched(c_2 pSprite,
			org.andengine.d.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		// Only events that pass pSceneTouchEvent.f() are handled, and every event is reported as
		// consumed.
		if (pSceneTouchEvent.f()) {
			if (pSprite == mLifeItem) {
				lives++;
				Log.d("xxx", "" + lives);
				livesText.a(Integer.toString(lives));

				// Undoes the two scene calls createLifeItem made.
				scene.b((org.andengine.c.c.d) mLifeItem);
				scene.c(mLifeItem);

				mHintButton.a(true);
				livesText.a(true);
			} else if (pSprite == mHintButton) {
				// A hint needs a life left and hintReady; once used, it stays spent until
				// replayGame sets hintReady true again.
				if (lives > 0) {
					if (hintReady) {
						showHint();
						hintReady = false;
					}
				}
			} else if (pSprite == soundButton) {
				toggleSound();
			} else if (pSprite == pauseButton && !scene.u()
					&& timeLimit > 0) {
				showPauseScene();
				showPauseDialog(true);
			}

		}
		return true;
	}

	protected org.andengine.a.b.a_2 loadMusic(String path) {
		org.andengine.a.b.a_2 temp = null;
		try {
			temp = org.andengine.a.b.b.a(this.a_.l(),
					this, path);
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return temp;
	}

	// Android
	@Override
	public org.andengine.b.c.b b() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int w = metrics.widthPixels;
		int h = metrics.heightPixels;
		Log.d("size", "w=" + w);
		Log.d("size", "h=" + h);
		// A fixed 800 by 480 camera, the space all board and HUD coordinates here use, while the
		// screen size from DisplayMetrics goes into the option.
		org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(0, 0, 800,
				480);
		org.andengine.b.c.b option = new org.andengine.b.c.b(true,
				org.andengine.b.c.e.LANDSCAPE_FIXED,
				new org.andengine.b.c.a.c(metrics.widthPixels,
						metrics.heightPixels), camera);
		option.d().a(true).b(true);
		return option;

	}

	/**
	 * Same branching as shiftRightHalfLeft, except that when both tiles are past SIZE it closes
	 * one gap through shiftLeftSame instead of both.
	 */
	public void shiftRightHalfLeftSame(int ax, int ay, int bx, int by) {
		if (ax > SIZE && bx > SIZE) {
			shiftLeftSame(ax, ay, bx, by);
		} else if (ax < SIZE && bx < SIZE) {
			checkMoves();
		} else if (ax < SIZE && bx > SIZE) {

			board.animateShiftLeft(bx, by);
			checkMoves();
		} else if (ax > SIZE && bx < SIZE) {
			board.animateShiftLeft(ax, ay);
			checkMoves();
		} else if (ax == SIZE) {
			if (bx == SIZE) {
				board.animateShiftLeft(ax, ay);
				checkMoves();
			} else if (bx > SIZE) {
				board.animateShiftLeft(bx, by);
				checkMoves();
			} else {
				board.animateShiftLeft(ax, ay);
				checkMoves();
			}
		} else if (bx == SIZE) {
			if (ax > SIZE) {
				board.animateShiftLeft(ax, ay);
				checkMoves();
			} else {
				board.animateShiftLeft(bx, by);
				checkMoves();
			}
		}
	}

	// onResource

	@Override
	protected void c() {
		// Sets bufferManager and mFont, which the sprites and text in initGame and d() are built
		// with.
		bufferManager = n();
		backgroundTexture = loadTextureFromAsset(2048, 1024,
				"gfx/bg.png");

		org.andengine.opengl.a.b.a("font/");

		org.andengine.opengl.c.a.a.a_2 tr = new org.andengine.opengl.c.a.a.a_2(o(),
				256, 256, org.andengine.opengl.c.f.f);
		mFont = org.andengine.opengl.a.b.a(p(), tr,
				getAssets(), "PokemonSoild.ttf", 18f, true, -1);
		mFont.d();
	}

	/**
	 * This mirrors shiftRightHalfLeft. Gaps before SIZE close rightwards, and gaps past it are left
	 * alone.
	 */
	public void shiftLeftHalfRight(int ax, int ay, int bx, int by) {
		if (ax > SIZE && bx > SIZE) {
			checkMoves();
		} else if (ax < SIZE && bx < SIZE) {
			shiftRight(ax, ay, bx, by);
		} else if (ax < SIZE && bx > SIZE) {

			board.animateShiftRight(ax, ay);
			checkMoves();
		} else if (ax > SIZE && bx < SIZE) {
			board.animateShiftRight(bx, by);
			checkMoves();
		} else if (ax == SIZE) {
			if (bx == SIZE) {
				board.animateShiftRight(bx, by);
				checkMoves();
			} else if (bx > SIZE) {
				board.animateShiftRight(ax, ay);
				checkMoves();
			} else {
				board.animateShiftRight(bx, by);
				checkMoves();
			}
		} else if (bx == SIZE) {
			if (ax > SIZE) {
				board.animateShiftRight(bx, by);
				checkMoves();
			} else {
				board.animateShiftRight(ax, ay);
				checkMoves();
			}
		}
	}

	// Oncreate Scene
	@Override
	protected org.andengine.c.c.e d() {
		// Shows a centred Loading... text, starts ReloadBoardTask on a new thread and the banner
		// task, and returns the scene at once.
		Log.d(TAG, "onCreateScene");
		a_.a(new org.andengine.c.g.c());

		scene = new org.andengine.c.c.e();

		backgroundSprite = new org.andengine.c.e.e(0f, 0f, backgroundTexture, bufferManager);

		scene.a(new org.andengine.c.c.a.a(0, 0, 0, 1));

		this.loadingText = new b_2(0, 0, mFont, "Loading...",
				bufferManager);

		loadingText.e(1.5f);
		// Centring: text 300 pixels wide sits at x = (800 - 300) / 2 = 250.
		loadingText.a((800 - loadingText.u()) / 2,
				(480 - loadingText.g()) / 2);

		scene.b((c_2) loadingText);

		scene.c(true);
		new Thread(new ReloadBoardTask(this)).start();

		startScreen(this);

		return scene;
	}

	/**
	 * Mirrors shiftLeftHalfRight, except that when both tiles are before SIZE only one gap closes,
	 * through shiftRightSame.
	 */
	public void shiftLeftHalfRightSame(int ax, int ay, int bx, int by) {
		if (ax > SIZE && bx > SIZE) {
			checkMoves();
		} else if (ax < SIZE && bx < SIZE) {
			shiftRightSame(ax, ay, bx, by);
		} else if (ax < SIZE && bx > SIZE) {

			board.animateShiftRight(ax, ay);
			checkMoves();
		} else if (ax > SIZE && bx < SIZE) {
			board.animateShiftRight(bx, by);
			checkMoves();
		} else if (ax == SIZE) {
			if (bx == SIZE) {
				board.animateShiftRight(bx, by);
				checkMoves();
			} else if (bx > SIZE) {
				board.animateShiftRight(ax, ay);
				checkMoves();
			} else {
				board.animateShiftRight(bx, by);
				checkMoves();
			}
		} else if (bx == SIZE) {
			if (ax > SIZE) {
				board.animateShiftRight(bx, by);
				checkMoves();
			} else {
				board.animateShiftRight(ax, ay);
				checkMoves();
			}
		}
	}

	/**
	 * Builds a scene from m().f() with colour values 1, 1, 1, 1.
	 */
	protected a_2 createPauseScene() {
		a_2 background = new a_2(
				m().f());
		background.A();
		background.b(false);
		background
				.a(new org.andengine.c.c.a.a(1.0f, 1.0f, 1.0f, 1.0f));
		return background;
	}

	@Override
	public synchronized void f() {
		// When the activity is finishing, the whole process exits after super.f().
		super.f();
		if (isFinishing()) {
			System.exit(0);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Publishes this activity through the static instance that attachHud uses.
		instance = this;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Each shown dialog sizes itself again through its ConfigChangeReceiver.
		sendBroadcast(new Intent("ACTION_ON_CONFIG_CHANGED"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The process exits after destruction, so no static state such as instance outlives the
		// activity.
		System.exit(0);
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// The menu key toggles the pause scene only while time remains; scene.u() decides whether
		// to close it or open it.
		if (keyCode == KeyEvent.KEYCODE_MENU
				&& event.getAction() == KeyEvent.ACTION_DOWN && timeLimit > 0) {

			if (scene.u()) {
				closePauseScene();
			} else {
				showPauseScene();
				showPauseDialog(true);
			}

			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back never leaves directly; it opens the exit dialog and consumes the key.
			showExitDialog("Confirm Exit", "Are you sure want  exit?");
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onPause() {
		Log.d(TAG, "Onpause");

		// Music is paused only when it is enabled and playing, matching the check onResume makes
		// before resuming.
		if (musicOn) {
			if (gameMusic != null) {
				if (gameMusic.i())
					gameMusic.e();
			}

		}
		if (a_ != null) {
			if (a_.b())
				a_.d();

		}
		super.onPause();
		if (isFinishing()) {
			System.exit(0);
		}

	}

	@Override
	protected synchronized void onResume() {
		Log.d(TAG, "onResume");

		if (musicOn) {
			if (gameMusic != null) {
				if (!gameMusic.i())
					gameMusic.d();
			}
		}

		if (a_ != null) {
			a_.c();
			super.onResume();
		}
		// Each resume requests the interstitial with isGameOver false.
		runIfAlive(this, false);
	}

	/**
	 * paused is true from the pause button and the menu key, and false from onTimeOut.
	 */
	private void showPauseDialog(boolean paused) {
		runOnUiThread(new LevelDialogTask(this, paused));
	}

	private void startScreen(org.andengine.e.a.h uiThread) {
		uiThread.runOnUiThread(new BannerAdTask(this, uiThread));
	}

	/**
	 * Every board task in this class comes through here: GameInitTask, BoardRefreshTask,
	 * RemoveTilesTask and CountdownTask, each passed to a_.b.
	 */
	private void runOnUpdateThread(Runnable updateThreadTask) {
		a_.b(updateThreadTask);
	}
}
