/*
 * A base for the Robolectric tests that plays the game as a user does. start follows the launcher
 * intent through WelcomeActivity into MainActivity and waits until the board stands. After that,
 * tests move time with run, touch with tap or tapCell in the 800 by 480 camera's coordinates, and
 * read private state with get. A test must call start before using game or controller, and after
 * each test the default uncaught-exception handler is cleared.
 */
package com.classic.pikachu;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Starts the game as a tap on the launcher icon does, and drives it by taps, keys and the clock. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    MainActivity game;
    ActivityController<MainActivity> controller;

    /** The launcher's intent, the splash's 2000 ms, then MainActivity until its board stands. */
    MainActivity start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        // Two seconds of looper time let the splash start the next activity, whose intent is then
        // taken from the shadow.
        run(2.0);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        game = controller.get();
        // Loading is awaited in wall-clock time as well as looper time. Each round sleeps 20 ms
        // and runs 20 ms of looper, and the test fails after 20 s of real time.
        long end = System.currentTimeMillis() + 20000;
        while (game.pauseScene == null || game.tileSprites == null || game.pathPoints == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("The board was not loaded");
            }
            Thread.sleep(20);
            run(0.02);
        }
        run(0.1);
        return game;
    }

    static void run(double seconds) {
        // The main looper's clock advances by this amount and due tasks run. The cast truncates,
        // so 0.35 s becomes 350 ms.
        ShadowLooper.idleMainLooper((long) (seconds * 1000), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** A tap at a point of the 800x480 camera. */
    void tap(float x, float y) {
        View view = game.mRenderSurfaceView;
        // Camera points are scaled to view pixels, so on a 1600 by 960 view, (400, 240) lands at
        // (800, 480).
        float vx = x * view.getWidth() / 800f;
        float vy = y * view.getHeight() / 480f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point and time make one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, vx, vy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, vx, vy, 0));
    }

    void tapCell(int column, int row) {
        // Aims at the centre of the 48-pixel cell, so cell (1,1) is tapped at (64, 70).
        tap(-8 + column * 48 + 24, -2 + row * 48 + 24);
    }

    static Object get(Object owner, String name) throws Exception {
        // Searches the runtime class, then each superclass. The NoSuchFieldException is rethrown
        // only once a class with no superclass has been searched.
        for (Class<?> type = owner.getClass(); ; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                if (type.getSuperclass() == null) {
                    throw e;
                }
            }
        }
    }

    @After
    public void dropCrashHandler() {
        // After start, the default handler is the game's CrashHandler. Clearing it keeps one
        // test's handler from outliving that test.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }
}
