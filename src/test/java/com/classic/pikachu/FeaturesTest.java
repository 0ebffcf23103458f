/*
 * Drives whole features of the game the way a user would, through GameTest's start, tap, tapCell
 * and the looper clock. The features covered are the splash timing, selecting and linking, level
 * sliding, reshuffling a board with no move, level end, the countdown and its star, hints, pause,
 * sound, the exit dialog, ads, crash handling and dialog resizing. State is read from
 * MainActivity's package fields, or from private fields by the reflective get, after each step.
 */
package com.classic.pikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.icon.pikachu.classic.R;

import java.security.Permission;
import java.util.Arrays;
import java.util.List;

import org.andengine.c.c_2;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** One test a feature of the game, each driven as a user drives it. */
public class FeaturesTest extends GameTest {

    /**
     * Reads the scene's private "entities" list by reflection; tests use it to see what is
     * currently attached.
     */
    List<?> onScene() throws Exception {
        return (List<?>) get(game.scene, "entities");
    }

    /**
     * Counts the scene entities of class org.andengine.c.b.a_2. Tests compare this count after a
     * select, a deselect and a link.
     */
    int lines() throws Exception {
        int count = 0;
        for (Object entity : onScene()) {
            if (entity instanceof org.andengine.c.b.a_2) {
                count++;
            }
        }
        return count;
    }

    /**
     * Reads the entity's private "visible" field through GameTest.get.
     */
    static boolean visible(c_2 entity) throws Exception {
        return (Boolean) get(entity, "visible");
    }

    /** Removes the pair that the game's own move check found, and waits for input to return. */
    void removeHintedPair() {
        // pathPoints holds the game's hinted path: its first and last points are the two tiles of
        // the pair. The loop advances 50 ms at a time with no timeout, so a game that never
        // re-enables input hangs the test.
        while (!game.inputEnabled || game.pathPoints == null) {
            run(0.05);
        }
        Point a = game.pathPoints[0];
        Point b = game.pathPoints[game.pathPoints.length - 1];
        tapCell(a.x, a.y);
        tapCell(b.x, b.y);
        // 0.35 s is the wait after which tapsSelectDeselectAndLinkAPair sees the link lines gone.
        run(0.35);
    }

    /**
     * Advances in whole seconds until timeLimit is at or below the argument. Passing -1 runs the
     * countdown past zero.
     */
    void runUntilTimeLeft(int seconds) {
        while (game.timeLimit > seconds) {
            run(1.0);
        }
    }

    static View view(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void splashStartsTheGameTwoSecondsAfterItLastResumed() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity splash = controller.get();
        assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
        // A pause and resume at 1.5 s restarts the 2 s wait. Nothing has started 1.9 s after the
        // resume, but MainActivity has started by 2.1 s.
        run(1.5);
        controller.pause().resume();
        run(1.9);
        assertNull(shadowOf(splash).getNextStartedActivity());
        run(0.2);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tapsSelectDeselectAndLinkAPair() throws Exception {
        start();
        Point a = game.pathPoints[0];
        Point b = game.pathPoints[game.pathPoints.length - 1];
        org.andengine.c.e.e spriteA = game.tileSprites[a.x][a.y];
        tapCell(a.x, a.y);
        // The first tap selects the cell and adds four counted entities, and a second tap on the
        // same cell removes them.
        assertTrue(game.tileSelected);
        assertEquals(4, lines());
        tapCell(a.x, a.y);
        assertFalse(game.tileSelected);
        assertEquals(0, lines());
        tapCell(a.x, a.y);
        tapCell(b.x, b.y);
        // Right after a link, both cells are -1, the first sprite is off the scene, and input
        // stays disabled while the path lines show.
        assertEquals(-1, game.tiles[a.x][a.y]);
        assertEquals(-1, game.tiles[b.x][b.y]);
        assertTrue(lines() > 0);
        assertFalse(onScene().contains(spriteA));
        assertFalse(game.inputEnabled);
        run(0.35);
        assertEquals(0, lines());
        // 595 * 30 / 595 is 30, matching the score text "30".
        assertEquals(595 * 30 / 595, game.score);
        assertEquals("30", game.scoreText.getText());
        // This tap comes while input is still disabled, so nothing is selected. Input returns
        // within a further 0.3 s.
        tapCell(1, 1);
        assertFalse(game.tileSelected);
        run(0.3);
        assertTrue(game.inputEnabled);
    }

    @Test
    public void levelThreeSlidesTheTilesAboveEachGapDown() throws Exception {
        // Storing level 3 before start makes the game open at level 3.
        RuntimeEnvironment.getApplication().getSharedPreferences("SESSION_LEVEL_KEY", 0).edit()
                .putInt("CURRENT_LEVEL_KEY", 3).commit();
        start();
        int[][] before = new int[17][];
        for (int column = 0; column <= 16; column++) {
            before[column] = game.tiles[column].clone();
        }
        Point a = game.pathPoints[0];
        Point b = game.pathPoints[game.pathPoints.length - 1];
        // -2 marks the removed pair in the snapshot. No tile holds that value, so the expected
        // columns can skip exactly those two cells.
        before[a.x][a.y] = -2;
        before[b.x][b.y] = -2;
        removeHintedPair();
        run(0.5);
        // Each expected column packs the kept tiles toward row 8 in their old order, with -1
        // above. With a pair removed at row 5, rows 1 to 4 move to rows 2 to 5, and row 1 becomes
        // -1.
        for (int column = 1; column <= 15; column++) {
            int[] expected = new int[10];
            Arrays.fill(expected, -1);
            int row = 8;
            for (int from = 8; from >= 1; from--) {
                if (before[column][from] != -2) {
                    expected[row--] = before[column][from];
                }
            }
            assertEquals(Arrays.toString(expected), Arrays.toString(game.tiles[column]));
        }
        // The sprite now at the removed cell must report that cell's grid value, -2 + a.y*48,
        // through b_().
        assertEquals(-2 + a.y * 48, game.tileSprites[a.x][a.y].b_(), 0);
    }

    @Test
    public void aBoardWithNoLinkablePairIsShuffledHalfASecondLater() throws Exception {
        start();
        // On the cleared board, kinds 0 and 1 have no partner, and the only pair is the two 2s
        // side by side at (5,4) and (6,4). Once they are linked, no move remains.
        for (int[] column : game.tiles) {
            Arrays.fill(column, -1);
        }
        game.tiles[1][1] = 0;
        game.tiles[15][8] = 1;
        game.tiles[5][4] = 2;
        game.tiles[6][4] = 2;
        tapCell(5, 4);
        tapCell(6, 4);
        org.andengine.c.e.e[][] sprites = game.tileSprites;
        org.andengine.opengl.c.a_2[][] atlases = (org.andengine.opengl.c.a_2[][]) get(game, "tex");
        // The sprite array is unchanged at 0.75 s and replaced by 0.85 s, so the reshuffle and
        // rebuild fall between the two checks.
        run(0.75);
        assertSame(sprites, game.tileSprites);
        run(0.1);
        assertNotSame(sprites, game.tileSprites);
        // None of the atlases saved from the private tex field before the rebuild returns true
        // from c().
        assertFalse(Arrays.stream(atlases).flatMap(Arrays::stream).anyMatch(atlas -> atlas != null && atlas.c()));
        // Exactly two of the new sprites are on the scene, one each for the unpaired kinds 0 and
        // 1.
        assertEquals(2, onScene().stream().filter(e -> Arrays.stream(game.tileSprites).anyMatch(c -> Arrays.asList(c).contains(e))).count());
    }

    @Test
    public void theLastPairOpensTheFullScreenScoreDialogAndNextLevelStoresTheScore() throws Exception {
        start();
        // 60 pairs clear the 120 tiles of the 15 by 8 board.
        for (int pair = 0; pair < 60; pair++) {
            removeHintedPair();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Score : " + game.score, text(dialog, R.id.scoreText));
        assertEquals("Level : 2", text(dialog, R.id.levelText));
        // The score dialog's window must match the display's width and height in pixels.
        DisplayMetrics metrics = ViewUtils.getMetrics(game);
        WindowManager.LayoutParams size = dialog.getWindow().getAttributes();
        assertEquals(metrics.widthPixels, size.width);
        assertEquals(metrics.heightPixels, size.height);
        int score = game.score;
        assertTrue(score > 0);
        // Next closes the dialog and stores the score under key "1" in LEVEL_MAP and level 2 in
        // SESSION_LEVEL_KEY. Within 0.1 s it builds a new full board with 590 s on the clock,
        // instead of level one's 595, and the score text reset.
        view(dialog, R.id.btnNextLevel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(game.scene.u());
        assertEquals(score, game.getSharedPreferences("LEVEL_MAP", 0).getInt("1", -1));
        assertEquals(2, game.getSharedPreferences("SESSION_LEVEL_KEY", 0).getInt("CURRENT_LEVEL_KEY", -1));
        assertEquals(2, game.currentLevel);
        run(0.1);
        assertEquals(120, game.tilesLeft);
        assertEquals(590, game.initialTimeLimit);
        assertEquals("000", game.scoreText.getText());
    }

    @Test
    public void theCountdownSendsStarsAndEndsInTryAgain() throws Exception {
        start();
        run(1.0);
        // One second after start, 595 s has become 594 s, which is 9 min 54 s.
        assertEquals("09:54", game.timeText.getText());
        // At 170 s left the star is on the scene, and 0.2 s later its f() is positive. A tap 24 px
        // right of that value, at y 60, collects it and raises lives from 3 to 4.
        runUntilTimeLeft(170);
        TouchableSprite star = game.mLifeItem;
        assertTrue(onScene().contains(star));
        run(0.2);
        assertTrue(star.f() > 0);
        tap(star.f() + 24, 60);
        assertEquals(4, game.lives);
        assertEquals("4", game.livesText.getText());
        assertFalse(onScene().contains(star));
        // Once time passes zero, the TRY AGAIN dialog shows without Resume, and the clock holds at
        // -1 while it is open. Retry resets the clock to 595 s, and it counts down again.
        runUntilTimeLeft(-1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("TRY AGAIN!", text(dialog, R.id.tvHeaderText));
        assertEquals(View.GONE, view(dialog, R.id.btnResume).getVisibility());
        run(5);
        assertEquals(-1, game.timeLimit);
        view(dialog, R.id.btnRetry).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(595, game.timeLimit);
        run(1.1);
        assertEquals(594, game.timeLimit);
    }

    @Test
    public void hintsCostALifeEachAndHideAtNoLives() throws Exception {
        start();
        // Each round taps the button at (188, 25) twice and costs one life, taking lives from 2
        // down to 0. Over 50 frames of 20 ms, the hinted tile's private scale must dip below 1.
        for (int lives = 2; lives >= 0; lives--) {
            Point end = game.pathPoints[0];
            tap(188, 25);
            tap(188, 25);
            float smallest = 1;
            for (int frame = 0; frame < 50; frame++) {
                run(0.02);
                smallest = Math.min(smallest, (Float) get(game.tileSprites[end.x][end.y], "scale"));
            }
            assertEquals(lives, game.lives);
            assertTrue(smallest < 1);
            removeHintedPair();
        }
        // At zero lives the hint button and lives text are hidden, and a further tap leaves lives
        // at 0.
        assertFalse(visible(game.mHintButton));
        assertFalse(visible(game.livesText));
        tap(188, 25);
        run(0.1);
        assertEquals(0, game.lives);
    }

    @Test
    public void pauseStopsTheClockUntilResume() throws Exception {
        start();
        run(1.0);
        // The tap at (766, 25) opens the pause dialog, which has no Retry, and the clock does not
        // move for 5 s. After Resume one second ticks off, and the menu key reopens the dialog
        // with scene.u() true.
        tap(766, 25);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("PAUSE GAME", text(dialog, R.id.tvHeaderText));
        assertEquals(View.GONE, view(dialog, R.id.btnRetry).getVisibility());
        int left = game.timeLimit;
        run(5);
        assertEquals(left, game.timeLimit);
        view(dialog, R.id.btnResume).performClick();
        assertFalse(dialog.isShowing());
        run(1.0);
        assertEquals(left - 1, game.timeLimit);
        game.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertTrue(dialog.isShowing());
        assertTrue(game.scene.u());
    }

    @Test
    public void theSoundButtonSwapsItsIconAndSilencesTheSounds() throws Exception {
        start();
        // Reads the sound button's texture region and the select sound's private "plays" counter
        // by reflection.
        Object icon = get(get(game, "soundButton"), "textureRegion");
        Object select = get(game, "selectSound");
        tapCell(1, 1);
        assertEquals(1, get(select, "plays"));
        // The tap at (126, 25) swaps the icon. While it is off, a select tap leaves plays at 1,
        // and a second toggle lets the next select count again.
        tap(126, 25);
        assertNotSame(icon, get(get(game, "soundButton"), "textureRegion"));
        tapCell(1, 1);
        assertEquals(1, get(select, "plays"));
        tap(126, 25);
        tapCell(1, 1);
        assertEquals(2, get(select, "plays"));
    }

    @Test
    public void theBackKeyAsksBeforeExitAndOffersTheStore() throws Exception {
        start();
        // The back key opens a confirm dialog. Cancel closes it with the activity still running,
        // Rate starts an ACTION_VIEW intent for the app's store page, and Exit closes the dialog
        // and finishes the activity.
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Confirm Exit", text(dialog, R.id.tvRateTitle));
        view(dialog, R.id.btCancle).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog = ShadowDialog.getLatestDialog();
        view(dialog, R.id.btRate).performClick();
        Intent store = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.icon.pikachu.classic", store.getDataString());
        view(dialog, R.id.btExit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(game.isFinishing());
    }

    @Test
    public void theBannerSitsUnderTheGameAndAnUnloadedInterstitialIsRetriedEachMinute() throws Exception {
        start();
        // The banner is the frame's second child, above the render surface in drawing order, and
        // anchored bottom-centre.
        FrameLayout content = (FrameLayout) game.adView.getParent();
        assertSame(game.mRenderSurfaceView, content.getChildAt(0));
        assertSame(game.adView, content.getChildAt(1));
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) game.adView.getLayoutParams()).gravity);
        InterstitialAd prepared = game.interstitialAd;
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", prepared.getAdUnitId());
        assertTrue(prepared.getAdListener() instanceof InterstitialListener);
        // After time runs out the interstitial is still not loaded and is kept. With
        // interstitialShown set, it is still the same object at 58 s and replaced by a new one by
        // 60 s.
        runUntilTimeLeft(-1);
        assertFalse(prepared.isLoaded());
        assertSame(prepared, game.interstitialAd);
        assertEquals(0, game.lastActionTime);
        game.interstitialShown = true;
        run(58);
        assertSame(prepared, game.interstitialAd);
        run(2);
        assertNotSame(prepared, game.interstitialAd);
    }

    @Test
    public void anUncaughtExceptionIsShownThenTheProcessExits() throws Exception {
        start();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        SecurityManager before = System.getSecurityManager();
        // This security manager allows every permission but turns System.exit into an exception
        // carrying the status. The JVM keeps running and the test reads "exit 0"; the finally
        // block restores the previous manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("broken board"));
            throw new AssertionError("the process did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // Before exiting, the handler shows a toast that includes the exception's message.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("broken board"));
    }

    @Test
    public void dialogsAreSizedFromTheDisplayAgainOnAConfigurationChange() throws Exception {
        start();
        game.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        Dialog dialog = ShadowDialog.getLatestDialog();
        DisplayMetrics metrics = ViewUtils.getMetrics(game);
        // The pause dialog takes 93% of the display width, truncated to int, and half its height.
        assertEquals((int) (metrics.widthPixels * 0.93), dialog.getWindow().getAttributes().width);
        assertEquals(metrics.heightPixels / 2, dialog.getWindow().getAttributes().height);
        RuntimeEnvironment.setQualifiers("w470dp-h320dp-land");
        controller.configurationChange();
        run(0.1);
        // The configuration change keeps the same activity. The expected 437 and 160 are 470 *
        // 0.93 = 437.1 truncated, and 320 / 2, taken from the new qualifiers.
        assertSame(game, controller.get());
        assertEquals(437, dialog.getWindow().getAttributes().width);
        assertEquals(160, dialog.getWindow().getAttributes().height);
    }
}
