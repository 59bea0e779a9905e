/*
 * Handles the Exit button of the back-press dialog. The first press marks an exit as pending and
 * shows the offer wall, which finishes the activity once it confirms. A press while the flag is
 * still set finishes the activity at once. Both paths clear notifyOnPause so that leaving the
 * screen posts no boost notification.
 */
package com.telmerel.volumebooster.tool;

import android.content.DialogInterface;

import com.ironsource.mobilcore.MobileCore;

final class ExitDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitDialogListener(MainActivity a) {
        activity = a;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.notifyOnPause = false;
        // exitRequested is reset before finish() so the activity never carries the pending state
        // into a later press.
        if (activity.exitRequested) {
            activity.exitRequested = false;
            activity.finish();
        } else {
            activity.exitRequested = true;
            MobileCore.showOfferWall(activity, new ExitOfferWallCallback(this));
        }
    }
}
