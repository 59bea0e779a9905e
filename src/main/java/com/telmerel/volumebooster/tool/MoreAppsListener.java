package com.telmerel.volumebooster.tool;

import android.content.DialogInterface;

import com.ironsource.mobilcore.MobileCore;

/**
 * Handles the neutral button of the dialog shown after a boost run by opening the offer wall with
 * no completion callback.
 */
final class MoreAppsListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MoreAppsListener(MainActivity a) {
        activity = a;
    }

    public final void onClick(DialogInterface dialog, int which) {
        MobileCore.showOfferWall(activity, null);
    }
}
