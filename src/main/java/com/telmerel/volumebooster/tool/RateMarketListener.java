package com.telmerel.volumebooster.tool;

import android.content.DialogInterface;

import com.ironsource.mobilcore.MobileCore;

/**
 * Handles the negative button of the dialog shown after a boost run. It opens the store page and
 * shows the offer wall if starting the store fails.
 */
final class RateMarketListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    RateMarketListener(MainActivity a) {
        activity = a;
    }

    public final void onClick(DialogInterface dialog, int which) {
        try {
            RateHelper.openMarketPage(activity);
        } catch (Exception e) {
            MobileCore.showOfferWall(activity, null);
        }
    }
}
