/*
 * Drives a boost and a revert through the button and the title icon. It checks the button text and
 * background at the click, and the icon, stream levels and closing dialog after the run. One test
 * calls the progress handler by hand with chosen progress values, checking each message shown and
 * that levels change only at 100. Another cancels the progress dialog early and checks that
 * nothing moved.
 */
package com.telmerel.volumebooster.tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import org.junit.Test;

/**
 * Boost and revert of the seven streams, and the progress runs they wait for.
 */
public class BoostTest extends AppTestBase {
    @Test
    public void buttonBoostsThenReverts() {
        int[] before = lowerLevels();
        Button button = boostButton();

        // Text and background change on the click itself, before the run plays.
        button.performClick();
        assertEquals(activity.getString(R.string.boosted), button.getText().toString());
        assertEquals(R.drawable.btn_ok, resourceOf(button.getBackground()));
        playRun();
        // After a boost every stream sits at its maximum, whatever levels lowerLevels set.
        assertArrayEquals(maxima(), levels());
        assertEquals(R.drawable.iconon, resourceOf(activity.iconView.getDrawable()));
        assertEquals(activity.getString(R.string.enable), title(latestDialog()));

        button.performClick();
        assertEquals(activity.getString(R.string.boost), button.getText().toString());
        assertEquals(R.drawable.boost, resourceOf(button.getBackground()));
        playRun();
        // Reverting restores exactly the levels read before the boost, not some default.
        assertArrayEquals(before, levels());
        assertEquals(R.drawable.iconoff, resourceOf(activity.iconView.getDrawable()));
        assertEquals(activity.getString(R.string.disable), title(latestDialog()));
    }

    @Test
    public void titleIconTogglesAsTheButtonDoes() {
        lowerLevels();
        // A click on the icon has the same effect as a click on the button.
        activity.iconView.performClick();
        playRun();
        assertEquals(activity.getString(R.string.boosted), boostButton().getText().toString());
        assertArrayEquals(maxima(), levels());
    }

    /** Steps the run by hand: each step shows its bracket's message, and only the step at 100 completes. */
    private void assertStep(int what, int progress, String message) {
        // Sets progress directly instead of waiting for the run to reach it; message what 0 drives
        // the boost run and 1 the revert run, as the two halves of the test below show.
        activity.progress = progress;
        // handleMessage is called directly, so the step runs at once without going through the
        // looper.
        activity.handler.handleMessage(activity.handler.obtainMessage(what));
        assertEquals(message, String.valueOf(shadowOf(activity.progressDialog).getMessage()));
    }

    @Test
    public void runsShowTheirBracketsAndCompleteOnlyAfter100() {
        int[] before = lowerLevels();
        boostButton().performClick();
        // 19 and 20 fall on either side of a bracket edge: 19 shows Please Wait..., and 20 shows
        // Loading....
        assertStep(0, 19, "Please Wait...");
        assertStep(0, 20, "Loading...");
        assertStep(0, 30, "Increasing System Volume");
        // At 99 the last message is already shown, yet the check below finds the levels unchanged
        // and the dialog still open.
        assertStep(0, 99, " Volumes Boosted!");
        assertArrayEquals(before, levels());
        assertTrue(activity.progressDialog.isShowing());
        // Only the step at 100 sets the levels and closes the dialog, leaving an empty message.
        assertStep(0, 100, "");
        assertArrayEquals(maxima(), levels());
        assertFalse(activity.progressDialog.isShowing());

        boostButton().performClick();
        // 39 and 40 fall on either side of the edge between restoring music and restoring voice
        // call.
        assertStep(1, 39, "Restoring Music Volume");
        assertStep(1, 40, "Restoring Voice Call Volume");
        assertStep(1, 99, "Sound Volumes Restored!");
        assertArrayEquals(maxima(), levels());
        assertStep(1, 100, "");
        assertArrayEquals(before, levels());
        assertEquals(activity.getString(R.string.disable), title(latestDialog()));
    }

    @Test
    public void cancelledRunChangesNoLevel() {
        int[] before = lowerLevels();
        boostButton().performClick();
        // A single idle runs only what is due now, leaving progress at 1 before the cancel.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.progress);
        activity.progressDialog.cancel();
        playRun();
        // Progress is still 1 after two more seconds, so the cancel stopped every later step.
        assertEquals(1, activity.progress);
        assertArrayEquals(before, levels());
        // A cancelled boost shows no finish dialog.
        assertNotEquals(activity.getString(R.string.enable), title(latestDialog()));
    }
}
