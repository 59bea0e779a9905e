package com.telmerel.volumebooster.tool;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher does and prints what its screen shows; not part of the default
 * test run (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Screen: [" + ((Button) activity.findViewById(R.id.btn_start)).getText()
                + "] [" + ((Button) activity.findViewById(R.id.topapp)).getText() + "]");
    }
}
