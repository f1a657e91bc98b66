package com.app.fcm;

import static com.app.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.app.AppTestSupport;
import com.app.ui.MyApplication;
import com.app.ui.splash.SplashActivity;
import com.fcm.NotificationModal;
import com.fcm.PushNotificationHelper;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private MyApplication app;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        app = MyApplication.getInstance();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Delivers a data message to the app's messaging service as Android does. */
    private static void deliver(String title, String body, String image) {
        Bundle bundle = new Bundle();
        bundle.putString(AppNotificationMessagingService.KEY_NOTIFICATION_TITLE, title);
        bundle.putString(AppNotificationMessagingService.KEY_NOTIFICATION_MESSAGE, body);
        if (image != null) {
            bundle.putString(AppNotificationMessagingService.KEY_IMAGE, image);
        }
        Robolectric.setupService(AppNotificationMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
    }

    private Notification posted() {
        idleUntil("the notification", () -> notifications.size() > 0);
        return notifications.getAllNotifications().get(0);
    }

    @Test
    public void messageIsShownOnTheAppChannel_tapOpensLauncher_listenerHears() {
        AtomicReference<NotificationModal> heard = new AtomicReference<>();
        PushNotificationHelper.PushNotificationHelperListener listener = heard::set;
        app.getPushNotificationHelper().addNotificationHelperListener(listener);

        deliver("Admission open", "Apply before Friday", null);

        Notification notification = posted();
        assertEquals("Admission open", notification.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Apply before Friday", notification.extras.getString(NotificationCompat.EXTRA_TEXT));
        assertNull(notification.extras.get(NotificationCompat.EXTRA_PICTURE));
        // the channel MyApplication created at start
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(notification.getChannelId()));

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("Admission open", tap.getStringExtra("title"));

        idleUntil("the listener", () -> heard.get() != null);
        assertEquals("Apply before Friday", ((AppNotificationModel) heard.get()).getMessage());
        app.getPushNotificationHelper().removeNotificationHelperListener(listener);
    }

    @Test
    public void messageWithImage_showsThePicture() {
        Bitmap picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        String url = AppTestSupport.server().getDomain()
                + AppTestSupport.server().store().saveFile("push.png", png.toByteArray());

        deliver("Results", "Merit list published", url);

        Notification notification = posted();
        assertEquals("Results", notification.extras.getString(NotificationCompat.EXTRA_TITLE));
        Bitmap shown = (Bitmap) notification.extras.get(NotificationCompat.EXTRA_PICTURE);
        assertNotNull(shown);
        assertEquals(2, shown.getWidth() / shown.getHeight());
    }
}
