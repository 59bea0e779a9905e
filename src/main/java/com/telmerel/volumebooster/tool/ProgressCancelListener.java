package com.telmerel.volumebooster.tool;

import android.content.DialogInterface;

/**
 * Cancel listener for the progress dialog. It removes both pending step codes so no later step can
 * change volumes or show a follow-up dialog.
 */
final class ProgressCancelListener implements DialogInterface.OnCancelListener {
    final MainActivity activity;

    ProgressCancelListener(MainActivity a) {
        activity = a;
    }

    public final void onCancel(DialogInterface dialog) {
        activity.handler.removeMessages(0);
        activity.handler.removeMessages(1);
    }
}
