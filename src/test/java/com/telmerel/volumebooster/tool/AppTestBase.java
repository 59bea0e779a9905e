/*
 * Gives each test class a MainActivity that Robolectric has already created, started and resumed
 * before every test. It also provides helpers that read and write the seven streams through the
 * activity's own audioManager. The arrays from lowerLevels, levels and maxima all follow the index
 * order of STREAMS, so tests can compare them with assertArrayEquals. Runs and dialogs are posted
 * to the main looper, so results are only checked after playRun advances its clock or click idles
 * it.
 */
package com.telmerel.volumebooster.tool;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.Button;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * Starts MainActivity as the launcher does; helpers for its seven streams, runs and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * The index order here fixes the order of every level array the helpers return.
     */
    static final int[] STREAMS = {AudioManager.STREAM_ALARM, AudioManager.STREAM_DTMF,
            AudioManager.STREAM_MUSIC, AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_RING,
            AudioManager.STREAM_SYSTEM, AudioManager.STREAM_VOICE_CALL};

    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void startApp() {
        // setup takes the activity through create, start, resume and visible, so its views and
        // dialogs exist before any test body runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Sets every stream below its maximum, to 1, 2 or 3, and returns those levels. */
    int[] lowerLevels() {
        for (int i = 0; i < STREAMS.length; i++) {
            // i % 3 + 1 cycles 1, 2, 3, 1, 2, 3, 1 over the seven streams, and flag 0 asks for no
            // volume UI.
            activity.audioManager.setStreamVolume(STREAMS[i], i % 3 + 1, 0);
        }
        // The levels are read back rather than returning the values written, so the result holds
        // whatever the audio manager actually kept.
        return levels();
    }

    int[] levels() {
        int[] levels = new int[STREAMS.length];
        for (int i = 0; i < STREAMS.length; i++) {
            levels[i] = activity.audioManager.getStreamVolume(STREAMS[i]);
        }
        return levels;
    }

    int[] maxima() {
        int[] maxima = new int[STREAMS.length];
        for (int i = 0; i < STREAMS.length; i++) {
            maxima[i] = activity.audioManager.getStreamMaxVolume(STREAMS[i]);
        }
        return maxima;
    }

    Button boostButton() {
        return activity.findViewById(R.id.btn_start);
    }

    /** Taps btn_start and plays the whole progress run. */
    void tapBoost() {
        boostButton().performClick();
        playRun();
    }

    static void playRun() {
        // Advances the main looper's clock by two seconds and runs every message that comes due,
        // so a run started before this call finishes within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static int resourceOf(Drawable drawable) {
        // Gives the resource id the drawable was inflated from, so backgrounds and icons are
        // compared by id.
        return shadowOf(drawable).getCreatedFromResId();
    }

    static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String title(AlertDialog dialog) {
        // String.valueOf turns a null title into "null" instead of throwing.
        return String.valueOf(shadowOf(dialog).getTitle());
    }

    static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idles the looper so that work posted by the click, such as a follow-up dialog, has run
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
