/*
 * Stand-in for the analytics SDK, which can't be had here: each call logs one line naming the
 * event and the screen it came from.
 */
package com.umeng.a;

import android.content.Context;
import android.util.Log;

public final class a_2 {
    public static void a(Context context) {
        Log.i("Analytics", "pause " + context.getClass().getName());
    }

    public static void b(Context context) {
        Log.i("Analytics", "resume " + context.getClass().getName());
    }
}
