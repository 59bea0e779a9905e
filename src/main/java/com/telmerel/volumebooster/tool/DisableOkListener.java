package com.telmerel.volumebooster.tool;

import android.content.DialogInterface;

import com.ironsource.mobilcore.MobileCore;

/**
 * OK on the disable dialog closes it and opens the offer wall.
 */
final class DisableOkListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DisableOkListener(MainActivity a) {
        activity = a;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        MobileCore.showOfferWall(activity, null);
    }
}
