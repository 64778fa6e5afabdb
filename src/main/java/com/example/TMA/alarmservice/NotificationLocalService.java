/*
 * Shows the drink-water reminder as a custom notification and handles the drink button on it.
 * onHandleIntent runs each start Intent on the IntentService worker thread. The action "left", set
 * on the button's PendingIntent, opens MainActivity with the insert_drink extra; any other Intent
 * runs showDrinkNotification. That starts a NotificationTask, whose background step can fetch a
 * picture. Its onPostExecute builds and posts the notification, broadcasts a reload request and
 * posts notifyRunnable on the service's handler after REPEAT_DELAY milliseconds.
 */
package com.example.TMA.alarmservice;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.service.ServiceStopRunnable;
import app.util.AppUtils;

import base.errors.report.util.ErrorReporter;

import com.example.TMA.MainActivity;
import com.tma.water.tracker.reminder.R;

import java.net.URL;
import java.net.URLConnection;

@SuppressLint("DefaultLocale")
public class NotificationLocalService extends IntentService {

    private String TAG = getClass().getSimpleName();
    /**
     * Created in onCreate, which runs on the main thread, so this Handler is bound to the main
     * looper. notifyRunnable is posted to it, and ServiceStopRunnable can reach it through the
     * static getHandler.
     */
    private Handler handler;
    /**
     * Delay in milliseconds, 5000 = 5 s, between posting the notification and running
     * notifyRunnable.
     */
    private int REPEAT_DELAY = 5000;

    /**
     * Built with this instance during field initialization, before onCreate sets handler.
     */
    public Runnable notifyRunnable = new ServiceStopRunnable(NotificationLocalService.this);

    public NotificationLocalService() {
        // The name labels the IntentService worker thread.
        super("SchedulingService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // Checking getAction for null first avoids a NullPointerException on start Intents
            // with no action, such as the one from DrinkWaterAlarmReceiver.
            if (intent.getAction() != null && intent.getAction().equals("left")) {
                Intent drinkIntent = new Intent(getApplicationContext(), MainActivity.class);
                drinkIntent.putExtra("insert_drink", "insert_drink");
                drinkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // CLEAR_TASK together with NEW_TASK replaces any existing task of the app, so
                // MainActivity starts at the root. NEW_TASK is required because a service context
                // has no task.
                drinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getApplicationContext().startActivity(drinkIntent);
            } else {
                showDrinkNotification();
            }
        } catch (Exception ignored) {
        }
    }

    public void showDrinkNotification() {
        final String title = getString(R.string.app_name);
        final String message = getString(R.string.drink_notification_text);
        // With a null URL the download in doInBackground is skipped, and the notification keeps
        // its big-text style.
        String pictureUrl = null;
        new NotificationTask(getApplicationContext(), title, message, pictureUrl).execute();
    }

    /**
     * This class will execute our task in a separate thread at the background
     */
    private class NotificationTask extends AsyncTask<String, Void, Void> {

        private Context context;
        private String title;
        private String message;
        /**
         * Optional picture URL. When it is null or no network is available, largeIcon stays null.
         */
        private String imageUrl;
        private Bitmap largeIcon = null;

        NotificationTask(Context context, String title, String message, String imageUrl) {
            this.context = context;
            this.imageUrl = imageUrl;
            this.title = title;
            this.message = message;
        }

        @Override
        protected Void doInBackground(String... strings) {
            try {
                // Any failure in the download is ignored and leaves largeIcon null.
                if (imageUrl != null && AppUtils.isNetworkAvailable(context)) {
                    URLConnection urlConnection = new URL(imageUrl).openConnection();
                    largeIcon = BitmapFactory.decodeStream(urlConnection.getInputStream());
                }
            } catch (Exception ignored) {

            }
            return null;
        }

        @Override
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Code to show custom layout notification view
            NotificationCompat.Builder notificationBuilder = null;
            try {
                // The custom layout carries the title, the message and a drink button. If this
                // setup throws before the builder is made, the builder stays null and no
                // notification is posted below.
                RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.noti_drink_water);
                remoteView.setTextViewText(R.id.tv_title, title);
                remoteView.setTextViewText(R.id.tv_msg, message);

                Intent drinkButtonIntent = new Intent(context, NotificationLocalService.class);
                drinkButtonIntent.setAction("left");
                // The button restarts this service with action "left". FLAG_UPDATE_CURRENT reuses
                // the single PendingIntent for request code 0 and updates its extras.
                PendingIntent pIntent = PendingIntent.getService(context, 0, drinkButtonIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                remoteView.setOnClickPendingIntent(R.id.tv_drink, pIntent);

                notificationBuilder = new NotificationCompat.Builder(context);
                notificationBuilder.setContent(remoteView);
                notificationBuilder.setContent(remoteView);
                notificationBuilder.setSmallIcon(R.drawable.app_icon_notification);
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(title + "");
                bigTextStyle.bigText("" + message);
                notificationBuilder.setStyle(bigTextStyle);
            } catch (Exception e) {
                ErrorReporter.report(context, TAG, e);
            }
            // A downloaded picture switches the expanded style from big text to big picture, with
            // the message as the summary.
            if (largeIcon != null) {
                try {
                    NotificationCompat.BigPictureStyle bigPicStyle = new NotificationCompat.BigPictureStyle();
                    bigPicStyle.bigPicture(largeIcon);
                    bigPicStyle.setSummaryText(message);
                    if (notificationBuilder != null)
                        notificationBuilder.setStyle(bigPicStyle);
                } catch (Exception ignored) {

                }
            }

            try {
                Intent drinkIntent = new Intent(context, MainActivity.class);
                drinkIntent.putExtra("insert_drink", "insert_drink");

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                // Adds any parent activities declared for MainActivity, so Back from the opened
                // screen goes to them instead of leaving the app.
                stackBuilder.addParentStack(MainActivity.class);
                stackBuilder.addNextIntent(drinkIntent);
                PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

                if (notificationBuilder != null) {
                    notificationBuilder.setContentIntent(resultPendingIntent);
                    notificationBuilder.setAutoCancel(true);
                    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    Notification notification = notificationBuilder.build();
                    // Sound, vibration and maximum priority are applied to the built Notification,
                    // on top of what the builder produced.
                    notification.defaults |= Notification.DEFAULT_SOUND;
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    notification.priority = Notification.PRIORITY_MAX;
                    // The fixed id 701 makes each new drink reminder replace the previous one
                    // instead of stacking.
                    mNotificationManager.notify(701, notification);
                    // Sent only after the notification has been posted.
                    broadcastReloadDrinks(context);
                }
            } catch (Exception ignored) {

            }
            // Runs even when no notification was posted, scheduling notifyRunnable 5000 ms later
            // on the main-thread handler.
            getHandler().postDelayed(notifyRunnable, getRepeatDelay());
        }
    }

    private void broadcastReloadDrinks(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("RELOAD_DRINK_DETAILS", "RELOAD_DRINK_DETAILS");

        Intent intent = new Intent();
        // An implicit broadcast with action ACTION_FRAGMENT_HOME and the RELOAD_DRINK_DETAILS
        // extra, for any receiver registered for that action.
        intent.setAction("ACTION_FRAGMENT_HOME");
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    private int getRepeatDelay() {
        return REPEAT_DELAY;
    }

    private Handler getHandler() {
        return handler;
    }

    /**
     * Static accessor gives ServiceStopRunnable access to this service's handler.
     */
    public static Handler getHandler(NotificationLocalService service) {
        // Reads the private field directly, so it returns null if called before the service's
        // onCreate.
        return service.handler;
    }
}
