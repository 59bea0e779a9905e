package com.telmerel.volumebooster.tool;

import android.content.DialogInterface;

import com.ironsource.mobilcore.MobileCore;

/**
 * Handles the positive button of the dialog shown after a boost run. It cancels the dialog first,
 * then opens the offer wall with no completion callback.
 */
final class RateOkListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    RateOkListener(MainActivity a) {
        activity = a;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        MobileCore.showOfferWall(activity, null);
    }
}
