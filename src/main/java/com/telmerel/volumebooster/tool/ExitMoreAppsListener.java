/*
 * Handles the back-press dialog's negative button. It cancels the dialog first, then opens the
 * offer wall with no completion callback.
 */
package com.telmerel.volumebooster.tool;

import android.content.DialogInterface;

import com.ironsource.mobilcore.MobileCore;

final class ExitMoreAppsListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitMoreAppsListener(MainActivity a) {
        activity = a;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        MobileCore.showOfferWall(activity, null);
    }
}
