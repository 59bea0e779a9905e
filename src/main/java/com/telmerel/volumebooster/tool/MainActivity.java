/*
 * Single screen that toggles a volume boost. Each click starts a timed run on ProgressHandler,
 * which steps the shared progress counter and fills the progress dialog. Only at the end of a run
 * does it save and maximize, or restore, the seven audio streams, then show a follow-up dialog.
 * The boosted flag flips as soon as the button is clicked. onPause, onResume and onDestroy use it,
 * along with the pending handler messages, to post or clear an ongoing notification and to put
 * volumes back when the screen is destroyed.
 */
package com.telmerel.volumebooster.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;

public class MainActivity extends Activity implements View.OnClickListener {
    public static String logTag = "SampleStudio";
    /**
     * onCreate compares the running package name with this value and finishes the activity when
     * they differ.
     */
    public static String appPackage = "com.telmerel.volumebooster.tool";

    private Button boostButton;
    /**
     * This flag flips as soon as the button is clicked, before the run finishes. It therefore says
     * which run was last started, not whether volumes are currently maximized.
     */
    private boolean boosted;
    ImageView iconView;
    ProgressDialog progressDialog;
    AudioManager audioManager;

    MobileCoreInitializer offerWallInitializer;
    Handler handler;
    NotificationManager notificationManager;

    /**
     * The same id is used by notify in showBoostNotification and cancel in onResume, so resuming
     * removes the notification that pausing posted.
     */
    final int notificationId = 612;

    /**
     * Filled only by saveAndMaximizeVolumes at the end of a boost run and written back by
     * restoreVolumes. They hold 0 until the first boost run completes.
     */
    int savedSystemVolume, savedRingVolume, savedVoiceCallVolume, savedMusicVolume, savedAlarmVolume, savedDtmfVolume, savedNotificationVolume;

    boolean notificationShown = false;
    /**
     * ExitDialogListener clears this so that pausing while exiting posts no notification.
     */
    boolean notifyOnPause = true;

    boolean exitRequested = false;

    /**
     * Step counter shared with ProgressHandler. Each run starts it at 0, and it reaches 101 on the
     * last step.
     */
    int progress = 0;

    public MainActivity() {
        // A Handler created here binds to the looper of the thread constructing the activity, so
        // every step runs on that thread and can touch views.
        handler = new ProgressHandler(this);
    }

    /**
     * Task 1 starts a boost run and task 2 a revert run; any other value only cancels. Both
     * pending step codes are removed first, so a new run never interleaves with an unfinished one.
     * The first step is posted before show(), but it is handled only after this callback returns,
     * so the dialog is visible by then.
     */
    private void startVolumeTask(int task) {
        handler.removeMessages(0);
        handler.removeMessages(1);
        switch (task) {
            case 1: {
                progress = 0;
                progressDialog.setProgress(0);
                progressDialog.setMessage("Initializing...");
                handler.sendMessage(handler.obtainMessage(0));
                progressDialog.show();
                break;
            }
            case 2: {
                progress = 0;
                progressDialog.setProgress(0);
                progressDialog.setMessage("Reverting, Please wait...");
                handler.sendMessage(handler.obtainMessage(1));
                progressDialog.show();
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog is not cancelable, so back-press or an outside tap cannot close it; only its
        // three buttons can.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setIcon(android.R.drawable.ic_dialog_alert);
        alert.setTitle(R.string.exit_title).setMessage(R.string.exit_msg);
        alert.setCancelable(false);
        alert.setPositiveButton(getResources().getString(R.string.exit), new ExitDialogListener(this));
        alert.setNeutralButton(getResources().getString(R.string.min), new ExitMinimizeListener(this));
        alert.setNegativeButton(getResources().getString(R.string.moreapp), new ExitMoreAppsListener(this));

        AlertDialog dialog = alert.create();
        dialog.show();

        // getButton returns the buttons only once the dialog has been shown, so the MULTIPLY color
        // filters must follow show(). They tint the negative button green and the positive one
        // gray.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onClick(View v) {
        // The icon added in onCreate takes the id title, so clicking it toggles the boost just
        // like the start button does.
        switch (v.getId()) {
            case R.id.btn_start:
            case R.id.title:
                // The label and background change immediately, while the volumes only change when
                // the handler's run reaches its last step.
                if (boosted) {
                    boosted = false;
                    startVolumeTask(2);
                    boostButton.setBackgroundResource(R.drawable.boost);
                    boostButton.setText(R.string.boost);
                } else {
                    boosted = true;
                    startVolumeTask(1);
                    boostButton.setBackgroundResource(R.drawable.btn_ok);
                    boostButton.setText(R.string.boosted);
                }
                break;
        }
    }

    final void showBoostNotification() {
        // Posts nothing unless the last click started a boost, so pausing after a revert leaves no
        // notification.
        if (boosted) {
            notificationShown = true;
            int icon = R.drawable.ic_launcher;
            CharSequence tickerText = "Your Android Volume is boosted";
            long when = System.currentTimeMillis();

            Notification notification = new Notification(icon, tickerText, when);
            CharSequence contentTitle = "Your Android Volume is boosted";
            CharSequence contentText = "Click to revert volumes";
            Intent notificationIntent = new Intent(this, MainActivity.class);
            // SINGLE_TOP makes a tap reuse the activity if it is already on top of its task,
            // instead of stacking a new copy.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

            // FLAG_ONGOING_EVENT keeps the notification from being swiped away; onResume cancels
            // it by its id.
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
            notification.tickerText = "Click to revert volumes";
            notification.setLatestEventInfo(this, contentTitle, contentText, contentIntent);
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * Shown by ProgressHandler when a revert run ends. Each of its three buttons leads to the
     * store page or the offer wall.
     */
    protected final void showDisableDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setIcon(android.R.drawable.ic_dialog_alert);
        alert.setTitle(R.string.disable).setMessage(R.string.disableMsg);
        alert.setCancelable(false);
        alert.setPositiveButton(R.string.disableNotrate, new DisableOkListener(this));
        alert.setNegativeButton(R.string.disRate, new DisableRateListener(this));
        alert.setNeutralButton(R.string.disFreeApp, new DisableMoreAppsListener(this));
        AlertDialog dialog = alert.create();
        dialog.show();

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Shown by ProgressHandler when a boost run ends, with the same button layout and tinting as
     * the other dialogs.
     */
    protected final void showFinishDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setIcon(android.R.drawable.ic_dialog_alert);
        alert.setTitle(R.string.enable).setMessage(R.string.finish_msg);
        alert.setCancelable(false);
        alert.setPositiveButton("OK", new RateOkListener(this));
        alert.setNegativeButton(R.string.torate, new RateMarketListener(this));
        alert.setNeutralButton(R.string.moreapps, new MoreAppsListener(this));
        AlertDialog dialog = alert.create();
        dialog.show();

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Flag 0 changes the level silently; STREAM_SYSTEM passes AudioManager.FLAG_PLAY_SOUND.
     */
    public final void restoreVolumes() {
        // Writes back the levels saved by the last saveAndMaximizeVolumes. Callers are the end of
        // a revert run and onDestroy.
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, savedAlarmVolume, 0);
        audioManager.setStreamVolume(AudioManager.STREAM_DTMF, savedDtmfVolume, 0);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume, 0);
        audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, savedNotificationVolume, 0);
        audioManager.setStreamVolume(AudioManager.STREAM_RING, savedRingVolume, 0);
        audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, savedSystemVolume, AudioManager.FLAG_PLAY_SOUND);
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedVoiceCallVolume, 0);
    }

    /**
     * Called only at the end of a boost run. It reads all seven current levels before raising any
     * of them, so a second boost without a revert would overwrite the saved values with the
     * maximums.
     */
    protected final void saveAndMaximizeVolumes() {
        savedAlarmVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
        savedDtmfVolume = audioManager.getStreamVolume(AudioManager.STREAM_DTMF);
        savedMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        savedNotificationVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        savedRingVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        savedSystemVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
        savedVoiceCallVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);

        // Each stream gets its own getStreamMaxVolume, because stream ranges differ from one
        // stream to another.
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);
        audioManager.setStreamVolume(AudioManager.STREAM_DTMF, audioManager.getStreamMaxVolume(AudioManager.STREAM_DTMF), 0);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION), 0);
        audioManager.setStreamVolume(AudioManager.STREAM_RING, audioManager.getStreamMaxVolume(AudioManager.STREAM_RING), 0);
        audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM), AudioManager.FLAG_PLAY_SOUND);
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.main);

        // finish() only schedules teardown, so the rest of onCreate still runs on a package
        // mismatch.
        if (!this.getPackageName().equals(appPackage)) {
            finish();
        }

        // Must run before any rate listener fires, because openMarketPage builds its link from the
        // package name loaded here.
        RateHelper.loadAppInfo(this);

        // The icon is added inside the title layout, and it is not the layout itself that gets the
        // click listener.
        iconView = new ImageView(this);
        iconView.setImageResource(R.drawable.iconoff);
        LinearLayout title = findViewById(R.id.title);
        title.addView(iconView);

        iconView.setId(R.id.title);
        iconView.setOnClickListener(this);

        try {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        } catch (Exception e) {
        }

        Button topApp = findViewById(R.id.topapp);
        topApp.setOnClickListener(new TopAppClickListener(this));

        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        // A maximum of 100 matches the handler's 0-to-100 step values, so the bar fills exactly on
        // the last step.
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        // The dialog is set non-cancelable, so this listener fires only if cancel() is called on
        // it. It drops both step codes so no further steps run.
        progressDialog.setOnCancelListener(new ProgressCancelListener(this));

        boostButton = findViewById(R.id.btn_start);
        boostButton.setOnClickListener(this);

        if (notificationManager == null) notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // The constructor calls MobileCore.init, which must happen before any listener opens the
        // offer wall.
        offerWallInitializer = new MobileCoreInitializer(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Volumes stay maximized from a boost run's end to a revert run's end: restore when boosted
        // with no boost step pending, or while a revert step is; then cancel both, as the screen is gone.
        if (boosted ? !handler.hasMessages(0) : handler.hasMessages(1)) {
            restoreVolumes();
        }
        // Task 0 matches no case in startVolumeTask, so only the two removeMessages calls run and
        // no dialog is shown.
        startVolumeTask(0);
        iconView.setImageResource(R.drawable.iconoff);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Notification
        if (notifyOnPause) {
            // Only posts when the last click started a boost; see showBoostNotification.
            showBoostNotification();
        }
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        try {
            // Every resume clears the notification, whether or not one was posted.
            notificationManager.cancel(notificationId);
            notificationShown = false;
        } catch (Exception e) {

        }
    }
}
