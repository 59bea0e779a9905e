/*
 * Covers the activity's lifecycle. It checks that the activity starts showing Boost, that
 * notification 612 is posted on pause only while boosted and cancelled on resume, and that destroy
 * puts the saved levels back whether the streams are boosted or a run is under way. It also tests
 * the package-name check by changing MainActivity.appPackage and expecting a new activity to
 * finish.
 */
package com.telmerel.volumebooster.tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Start, lifecycle and package check of the one screen.
 */
public class MainActivityTest extends AppTestBase {
    @Test
    public void startsShowingBoost() {
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.boost), boostButton().getText().toString());
    }

    @Test
    public void notificationIsPostedOnPauseOnlyWhileBoostedAndCancelledOnResume() {
        ShadowNotificationManager notifications = shadowOf(activity.getSystemService(NotificationManager.class));
        controller.pause();
        // Nothing is boosted, so pausing posts no notification.
        assertNull(notifications.getNotification(612));
        controller.resume();

        tapBoost();
        controller.pause();
        Notification notification = notifications.getNotification(612);
        assertEquals("Your Android Volume is boosted", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Click to revert volumes", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Click to revert volumes", notification.tickerText.toString());
        assertEquals(R.drawable.ic_launcher, notification.icon);
        // FLAG_ONGOING_EVENT keeps the user from swiping the notification away.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // A tap targets MainActivity with only FLAG_ACTIVITY_SINGLE_TOP set, which reuses the
        // instance when it is already on top.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, tap.getFlags());

        controller.resume();
        // Resuming cancels the notification even though the streams are still boosted.
        assertNull(notifications.getNotification(612));
    }

    @Test
    public void destroyWritesTheSavedLevelsBackOnlyWhileBoosted() {
        int[] before = lowerLevels();
        controller.pause().stop().destroy();
        assertArrayEquals(before, levels());

        // startApp replaces both controller and activity with fresh ones; the old activity stays
        // destroyed.
        startApp();
        before = lowerLevels();
        tapBoost();
        controller.pause().stop().destroy();
        // Destroying while boosted writes back the levels saved before the boost and turns the
        // icon back to off.
        assertArrayEquals(before, levels());
        assertEquals(R.drawable.iconoff, resourceOf(activity.iconView.getDrawable()));

        // Destroyed during a boost run, then during a revert run: levels end as they were before.
        startApp();
        before = lowerLevels();
        boostButton().performClick();
        controller.pause().stop().destroy();
        // The run is played after destroy to show that leftover steps don't change the levels
        // later.
        playRun();
        assertArrayEquals(before, levels());

        startApp();
        // No lowerLevels call here: the previous destroy restored the streams to before, so that
        // array still matches.
        tapBoost();
        // This second tap starts a revert run, which destroy then interrupts.
        boostButton().performClick();
        controller.pause().stop().destroy();
        playRun();
        assertArrayEquals(before, levels());
    }

    @Test
    public void finishesUnderAnotherPackageName() {
        // appPackage is static, so the finally block must restore it or later tests in the same
        // process would see the wrong name.
        MainActivity.appPackage = "com.example.other";
        try {
            assertTrue(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
        } finally {
            MainActivity.appPackage = "com.telmerel.volumebooster.tool";
        }
    }
}
