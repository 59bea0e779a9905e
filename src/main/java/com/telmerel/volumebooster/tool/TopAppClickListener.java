package com.telmerel.volumebooster.tool;

import android.view.View;

import com.ironsource.mobilcore.MobileCore;

/**
 * Click handler for the topapp button. It opens the MobileCore offer wall with no completion
 * callback.
 */
final class TopAppClickListener implements View.OnClickListener {
    final MainActivity activity;

    TopAppClickListener(MainActivity a) {
        activity = a;
    }

    public final void onClick(View v) {
        MobileCore.showOfferWall(activity, null);
    }
}
