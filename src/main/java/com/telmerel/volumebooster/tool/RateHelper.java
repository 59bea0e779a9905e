/*
 * Holds the app name and package name used for the store link, plus fixed pools of rating-prompt
 * texts. loadAppInfo must run first, because openMarketPage builds its link from packageName.
 */
package com.telmerel.volumebooster.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Random;

public final class RateHelper {
    /**
     * Placeholder until loadAppInfo overwrites it with the running package name.
     */
    public static String packageName = "YOUR-PACKAGE-NAME";

    static Random random = new Random();
    static AlertDialog activeDialog = null;

    static String[] titles = new String[]{"Like this app?", "Love this app?", "like?",
            "Thank you!", "Please rate us", "Hello"};

    static String[] messages = new String[]{
            "Please take a few seconds to give us 5 stars!",
            "Like this app? Rate us 5 stars now!",
            "Would you like to take a few seconds to give us 5 stars? :)",
            "Please rate us 5 stars, thank you!"};

    static String[] positiveLabels = new String[]{"Really Good!", "Nice", "Love it!", "Good",
            "5 stars", "Yes"};

    static String[] negativeLabels = new String[]{"No, thanks", "Too bad", "Don't like it", "No",
            "Close"};

    static String[] feedbackLabels = new String[]{"Needs work", "No good", "Need improve",
            "Need optimize"};

    public static String appName = "YOUR-APP-NAME";

    /**
     * Reads the app name from the string resource and the package name from the activity. Both are
     * stored in static fields that every later call shares.
     */
    public static void loadAppInfo(Activity a) {
        appName = a.getResources().getString(R.string.app_name);
        packageName = a.getPackageName();
    }

    /**
     * It builds a market: details link for packageName. startActivity throws if no installed app
     * handles that scheme, so callers wrap this in try/catch.
     */
    public static void openMarketPage(Context c) {
        c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
