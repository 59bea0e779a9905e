/*
 * Drives the fake-timed progress runs one step per message. Code 0 is a boost run and code 1 a
 * revert run. Each step picks a label from the shared progress value, updates the dialog, advances
 * the counter and reposts itself 10 ms later. After the step that shows 100, it changes the
 * volumes through MainActivity, dismisses the dialog and shows the matching follow-up dialog. Runs
 * started by startVolumeTask begin at 0, and onDestroy or the cancel listener can stop them by
 * removing the codes.
 */
package com.telmerel.volumebooster.tool;

import android.os.Handler;
import android.os.Message;

final class ProgressHandler extends Handler {

    final MainActivity activity;

    ProgressHandler(MainActivity a) {
        activity = a;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The what value is the run type: 0 raises volumes at the end and 1 restores them.
        switch (msg.what) {

            case 0:
                String message = "";
                // Labels change every 10 steps from 20 upward. For example, a progress of 45 fails
                // the checks for 20, 30 and 40 and stops at the check for 50, so it shows the
                // label for the 40 to 49 band.
                if (activity.progress < 20) {
                    message = "Please Wait...";
                } else if (activity.progress < 30) {
                    message = "Loading...";
                } else if (activity.progress < 40) {
                    message = "Increasing System Volume";
                } else if (activity.progress < 50) {
                    message = "Increasing Ring Volume";
                } else if (activity.progress < 60) {
                    message = "Increasing Music Volume";
                } else if (activity.progress < 70) {
                    message = "Increasing DTMF Volume";
                } else if (activity.progress < 80) {
                    message = "Increasing Notification Volume";
                } else if (activity.progress < 90) {
                    message = "Increasing Voice Call Volume";
                } else if (activity.progress < 100) {
                    message = " Volumes Boosted!";
                }

                activity.progressDialog.setMessage(message);

                activity.progressDialog.setProgress(activity.progress);
                // Trace: the step for 0 displays 0 and leaves 1, and so on, until the step for 100
                // displays 100 and leaves 101. That gives 101 steps spaced at least 10 ms apart,
                // or about a second in all.
                activity.progress++;
                if (activity.progress > 100) {
                    activity.iconView.setImageResource(R.drawable.iconon);
                    // The volumes change only here, so a run stopped early leaves all seven
                    // streams untouched.
                    activity.saveAndMaximizeVolumes();

                    // This clears any duplicate code 0 left in the queue, so no extra step runs
                    // after the dialog is dismissed.
                    removeMessages(0);
                    activity.progressDialog.dismiss();

                    activity.showFinishDialog();
                } else {
                    // activity.handler is this handler, so the step reposts to itself.
                    sendMessageDelayed(activity.handler.obtainMessage(0), 10);
                }
                break;

            case 1:
                // message was declared in case 0, but its scope covers the whole switch block, so
                // this case reassigns the same variable.
                message = "";
                if (activity.progress < 20) {
                    message = "Please Wait...";
                } else if (activity.progress < 30) {
                    message = "Loading...";
                } else if (activity.progress < 40) {
                    message = "Restoring Music Volume";
                } else if (activity.progress < 50) {
                    message = "Restoring Voice Call Volume";
                } else if (activity.progress < 60) {
                    message = "Restoring System Volume";
                } else if (activity.progress < 70) {
                    message = "Restoring Notification Volume";
                } else if (activity.progress < 80) {
                    message = "Restoring DTMF Volume";
                } else if (activity.progress < 90) {
                    message = "Restoring Ring Volume";
                } else if (activity.progress < 100) {
                    message = "Sound Volumes Restored!";
                }

                activity.progressDialog.setMessage(message);

                activity.progressDialog.setProgress(activity.progress);
                activity.progress++;
                if (activity.progress > 100) {
                    activity.iconView.setImageResource(R.drawable.iconoff);
                    // This restores the levels saved by the last boost run, not levels read at
                    // this moment.
                    activity.restoreVolumes();
                    removeMessages(1);

                    activity.progressDialog.dismiss();
                    activity.showDisableDialog();
                } else {
                    sendMessageDelayed(activity.handler.obtainMessage(1), 10);
                }
                break;

            default:
                // Codes other than 0 and 1 go to the base Handler.
                super.handleMessage(msg);
        }
    }
}
