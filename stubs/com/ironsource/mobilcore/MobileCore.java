/*
 * Stand-in for the offer-wall ad SDK, which can't be had here: only the members the app calls.
 * init checks nothing; showOfferWall shows a plain dialog in place of the offer wall.
 */
package com.ironsource.mobilcore;

import android.app.Activity;
import android.app.AlertDialog;

public final class MobileCore {
    public enum LOG_TYPE {
        PRODUCTION
    }

    public enum AD_UNITS {
        OFFERWALL
    }

    public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS adUnit) {
    }

    /**
     * Closing the dialog reports to the callback, when one was given.
     */
    public static void showOfferWall(Activity activity, final CallbackResponse callback) {
        new AlertDialog.Builder(activity)
                .setTitle("Offer wall")
                .setMessage("This dialog stands in for the ad SDK's offer wall.")
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> {
                    if (callback != null) {
                        callback.onConfirmation(CallbackResponse.TYPE.CLOSED);
                    }
                })
                .show();
    }
}
