/*
 * Initializes the MobileCore SDK for the offer-wall ad unit as soon as MainActivity builds this
 * object in onCreate. The developer key passed to init is the fifteen string fields joined in
 * order. The field initializers run before the constructor body, so the parts are set when the key
 * is assembled.
 */
package com.telmerel.volumebooster.tool;

import android.app.Activity;

import com.ironsource.mobilcore.MobileCore;

public final class MobileCoreInitializer {
    private Activity activity;
    private int status = -1;
    private boolean initialized = false;

    // MobileCore developer hash, assembled from parts
    String apiKeyPart1 = "XX";
    String apiKeyPart2 = "XX";
    String apiKeyPart3 = "XX";
    String apiKeyPart4 = "XX";
    String apiKeyPart5 = "XX";
    String apiKeyPart6 = "XX";
    String apiKeyPart7 = "XX";
    String apiKeyPart8 = "XX";
    String apiKeyPart9 = "XX";
    String apiKeyPart10 = "XX";
    String apiKeyPart11 = "XX";
    String apiKeyPart12 = "XX";
    String apiKeyPart13 = "XX";
    String apiKeyPart14 = "XX";
    String apiKeyPart15 = "X";

    public MobileCoreInitializer(Activity activity) {
        this.activity = activity;
        status = -1;
        // The parts are joined from part 1 to part 15 with no separator, so changing any field or
        // its position changes the key that is sent.
        MobileCore.init(this.activity,
                apiKeyPart1 + apiKeyPart2 + apiKeyPart3 + apiKeyPart4 + apiKeyPart5 + apiKeyPart6
                        + apiKeyPart7 + apiKeyPart8 + apiKeyPart9 + apiKeyPart10 + apiKeyPart11
                        + apiKeyPart12 + apiKeyPart13 + apiKeyPart14 + apiKeyPart15,
                MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.OFFERWALL);
    }
}
