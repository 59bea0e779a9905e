/*
 * Handles the neutral button of the dialog shown after a revert run by opening the MobileCore
 * offer wall with no completion callback.
 */
package com.telmerel.volumebooster.tool;

import android.content.DialogInterface;

import com.ironsource.mobilcore.MobileCore;

final class DisableMoreAppsListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DisableMoreAppsListener(MainActivity a) {
        activity = a;
    }

    public final void onClick(DialogInterface dialog, int which) {
        MobileCore.showOfferWall(activity, null);
    }
}
