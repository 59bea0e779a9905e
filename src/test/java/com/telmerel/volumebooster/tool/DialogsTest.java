/*
 * Checks where each dialog button leads: the dialog titled Offer wall from
 * MobileCore.showOfferWall, the store page for this package, moving the task to the back, or
 * finishing. Each helper shows a dialog through a Runnable, taps one button with click, and then
 * inspects the latest dialog or the next started activity. The exit test also ties the exit
 * buttons to notification 612 on pause.
 */
package com.telmerel.volumebooster.tool;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The finish, disable and exit dialogs and the top-apps button, through the offer-wall stand-in.
 */
public class DialogsTest extends AppTestBase {
    private void assertOfferWallShown() {
        // The title that MobileCore.showOfferWall sets identifies its dialog.
        assertEquals("Offer wall", title(latestDialog()));
        assertTrue(latestDialog().isShowing());
    }

    /** Shows a dialog with show, taps which, and checks that the offer wall opened. */
    private void assertOpensOfferWall(Runnable show, int which) {
        show.run();
        click(latestDialog(), which);
        assertOfferWallShown();
    }

    private void assertOpensStorePage(Runnable show, int which) {
        show.run();
        click(latestDialog(), which);
        // Only the next started activity's data is checked here, not whether anything could handle
        // the market URI.
        assertEquals("market://details?id=com.telmerel.volumebooster.tool",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** The dialog after a run: OK and the third button open the offer wall, the second the store page. */
    private void assertRunDialogButtons(int titleId, Runnable show) {
        assertEquals(activity.getString(titleId), title(latestDialog()));
        // The empty Runnable uses the dialog the run left on screen; later checks pass show to
        // reopen it.
        assertOpensOfferWall(() -> { }, BUTTON_POSITIVE);
        assertOpensStorePage(show, BUTTON_NEGATIVE);
        assertOpensOfferWall(show, BUTTON_NEUTRAL);
    }

    @Test
    public void finishDialogButtons() {
        tapBoost();
        // tapBoost plays a whole boost run, which leaves the finish dialog as the latest one.
        assertRunDialogButtons(R.string.enable, activity::showFinishDialog);
    }

    @Test
    public void disableDialogButtons() {
        tapBoost();
        // The second tap reverts, so the latest dialog is the disable one.
        tapBoost();
        assertRunDialogButtons(R.string.disable, activity::showDisableDialog);
    }

    @Test
    public void topAppsButtonOpensOfferWall() {
        activity.findViewById(R.id.topapp).performClick();
        assertOfferWallShown();
    }

    @Test
    public void exitDialogButtons() {
        // The shadow is taken up front so notification 612 can be checked across the pauses below.
        ShadowNotificationManager notifications = shadowOf(activity.getSystemService(NotificationManager.class));
        tapBoost();
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.exit_title), title(latestDialog()));
        assertOpensOfferWall(() -> { }, BUTTON_NEGATIVE);

        activity.onBackPressed();
        // The neutral button goes through ExitMinimizeListener, so the task moves back and the
        // activity stays alive.
        click(latestDialog(), BUTTON_NEUTRAL);
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
        controller.pause();
        // The streams are still boosted at this pause, so the notification is posted.
        assertNotNull(notifications.getNotification(612));
        controller.resume();

        // The positive button first opens the offer wall and does not finish yet.
        assertOpensOfferWall(activity::onBackPressed, BUTTON_POSITIVE);
        assertFalse(activity.isFinishing());
        controller.pause();
        // Pausing now posts nothing even though the streams were boosted, so the positive exit
        // path cleared the boosted state.
        assertNull(notifications.getNotification(612));
        // Closing the offer wall with its Close button is what finishes the activity.
        click(latestDialog(), BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeLinkFallsBackToOfferWall() {
        // With checkActivities on, starting an intent that no activity resolves throws, so the
        // market link fails and the negative buttons fall back to the offer wall.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertOpensOfferWall(activity::showFinishDialog, BUTTON_NEGATIVE);
        assertOpensOfferWall(activity::showDisableDialog, BUTTON_NEGATIVE);
    }

    @Test
    public void exitPressedTwiceFinishesAtOnce() {
        assertOpensOfferWall(activity::onBackPressed, BUTTON_POSITIVE);
        // Once the offer wall has been shown from an exit, a second exit's positive button
        // finishes the activity directly.
        activity.onBackPressed();
        click(latestDialog(), BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
