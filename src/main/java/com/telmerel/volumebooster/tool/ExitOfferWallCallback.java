/*
 * Offer-wall callback used by the Exit path. It finishes the activity on any confirmation type,
 * reaching it through the listener that created the callback.
 */
package com.telmerel.volumebooster.tool;

import com.ironsource.mobilcore.CallbackResponse;

final class ExitOfferWallCallback implements CallbackResponse {
    final ExitDialogListener parentListener;

    ExitOfferWallCallback(ExitDialogListener l) {
        parentListener = l;
    }

    public final void onConfirmation(CallbackResponse.TYPE type) {
        parentListener.activity.finish();
    }
}
