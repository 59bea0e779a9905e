/*
 * Stand-in for the offer-wall ad SDK's callback type, which can't be had here: only what the app
 * calls. MobileCore.showOfferWall reports through it when its dialog closes.
 */
package com.ironsource.mobilcore;

public interface CallbackResponse {
    enum TYPE {
        CLOSED
    }

    void onConfirmation(TYPE type);
}
