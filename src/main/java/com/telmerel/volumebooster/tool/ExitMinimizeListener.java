package com.telmerel.volumebooster.tool;

import android.content.DialogInterface;

/**
 * Minimize button on the exit dialog; closes it and sends the app to the background without
 * finishing it, so pausing while boosted still posts the notification.
 */
final class ExitMinimizeListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitMinimizeListener(MainActivity a) {
        activity = a;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.moveTaskToBack(true);
    }
}
