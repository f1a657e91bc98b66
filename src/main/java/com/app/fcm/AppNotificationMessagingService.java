/*
 * Turns each incoming Firebase message into an AppNotificationModel, shows it as a system
 * notification, then passes the model to the application's push notification helper. When the
 * model has an image path, Glide downloads the picture on an AsyncTask background thread, and
 * onPostExecute posts the notification with that bitmap. Without an image the notification is
 * posted at once. Each notification opens SplashActivity with the model's bundle as extras.
 */
package com.app.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.R;
import com.app.appbase.AppBaseApplication;
import com.app.ui.MyApplication;
import com.app.ui.splash.SplashActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fcm.NotificationMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.concurrent.ExecutionException;

public class AppNotificationMessagingService extends NotificationMessagingService<AppNotificationModel> implements AppNotificationType {

    public static final String KEY_NOTIFICATION_MESSAGE = "body";
    public static final String KEY_IMAGE = "image";
    public static final String KEY_NOTIFICATION_TIME = "noti_time";
    public static final String KEY_NOTIFICATION_TITLE = "title";
    public static final String KEY_NOTIFICATION_TYPE = "noti_type";
    public static final String KEY_IMAGE_LARGE = "noti_large";
    public static final String KEY_IMAGE_SMALL = "noti_thumb";
    public static final String KEY_JSON_DATA = "json_data";

    @Override
    public AppNotificationModel getNotificationModal(RemoteMessage message) {
        return new AppNotificationModel(message);
    }

    @Override
    public void pushMessageReceived(AppNotificationModel appNotificationModel) {
        // A null model is ignored. With an image, the background task posts the notification
        // later, so the listener can fire before the notification appears.
        if (appNotificationModel != null) {
            generatePushNotification(appNotificationModel);
            AppBaseApplication.instance.getPushNotificationHelper().triggerNotificationListener(appNotificationModel);
        }
    }

    @Override
    public void generatePushNotification(AppNotificationModel appNotificationModel) {
        String imagePath = appNotificationModel.getImage();

        // An empty or whitespace-only path counts as no image, so the notification is posted
        // synchronously without a bitmap.
        if (imagePath != null && imagePath.trim().length() > 0) {
            new GeneratePictureNotification(appNotificationModel).execute();
        } else {
            sendNotification(appNotificationModel, null);
        }
    }

    /**
     * Glide's submit().get() blocks until the download finishes, so it runs in doInBackground, and
     * onPostExecute posts the notification on the main thread.
     */
    public class GeneratePictureNotification extends AsyncTask<Void, Void, Bitmap> {
        AppNotificationModel appNotificationModel;

        public GeneratePictureNotification(AppNotificationModel appNotificationModel) {
            this.appNotificationModel = appNotificationModel;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            String imagePath = appNotificationModel.getImage();
            if (imagePath != null && imagePath.trim().length() > 0) {
                Context context = MyApplication.getInstance();
                RequestManager requestManager = Glide.with(context);
                // Limits the decoded bitmap to a 400 pixel target so the notification picture
                // stays small.
                RequestOptions requestOptions = new RequestOptions().override(400);
                requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                requestOptions = requestOptions.priority(Priority.HIGH);
                try {
                    return requestManager.asBitmap().load(imagePath).apply(requestOptions).submit().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            sendNotification(appNotificationModel, bitmap);
        }
    }

    /**
     * Notification channels exist only from Android O (API 26), so older versions and a null
     * context return without doing anything. The app name fills every text argument, and
     * sendNotification uses the same string as the builder's channel id.
     */
    public static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (context == null){
                return;
            }
            final String appName = context.getString(R.string.app_name);
            createNotificationChannel(context, appName, appName, NotificationManager.IMPORTANCE_HIGH, appName);
        }
    }

    private void sendNotification(AppNotificationModel appNotificationModel, Bitmap resource) {
        final String title = appNotificationModel.getTitle();
        final String message = appNotificationModel.getMessage();

        // The bundle may be null, and then the splash screen starts with no extras.
        Bundle bundle = appNotificationModel.generateBundle();

        Intent intent = new Intent(this, SplashActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // A service is not an activity, so NEW_TASK is needed to start SplashActivity from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each new
        // notification replaces the extras that earlier ones would deliver.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.app_name));
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_notification)
                .setAutoCancel(true)
                .setSound(alarmSound);
        notificationBuilder.setContentTitle(title).setContentText(message);

        // The bitmap serves as both the large icon and the expanded big-picture content.
        if (resource != null) {
            notificationBuilder.setLargeIcon(resource);
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle(notificationBuilder).bigPicture(resource));
        }

        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setColor(getResources().getColor(R.color.colorAccent));

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed id of 0 makes each new notification replace the one still showing instead of
        // stacking.
        int notificationId = 0;
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
