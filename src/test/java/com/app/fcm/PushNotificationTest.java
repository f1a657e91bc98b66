package com.app.fcm;

import static com.app.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.R;
import com.app.AppTestSupport;
import com.app.ui.MyApplication;
import com.app.ui.main.dashboard.MainActivity;
import com.app.ui.splash.SplashActivity;
import com.fcm.NotificationModal;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private MyApplication app;
    private ShadowNotificationManager notifications;

    /**
     * Runs after every test, so requests that the dashboard or the image fetch left under way
     * reach their handlers before the next test starts.
     */
    @After
    public void awaitReplies() {
        AppTestSupport.awaitReplies();
    }

    @Before
    public void setUp() {
        app = MyApplication.getInstance();
        // The shadow records each notification the service posts; posted() polls it.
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
        // setupService creates the service and runs its onCreate; onMessageReceived is then called
        // directly with a RemoteMessage built from the bundle. The bundle keys are the service's
        // own constants, so the fields land where it reads them.
        Robolectric.setupService(AppNotificationMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
    }

    private Notification posted() {
        // The notification may appear only after the looper has run, so the looper is idled until
        // the shadow holds one. Index 0 is then the only entry when this is called before any
        // second delivery.
        idleUntil("the notification", () -> notifications.size() > 0);
        return notifications.getAllNotifications().get(0);
    }

    /** MainActivity as the app runs it, noting each push it hears. */
    public static class HearingMainActivity extends MainActivity {
        final List<NotificationModal> heard = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme_NoActionBar); // MainActivity's theme in the manifest
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onPushNotificationReceived(NotificationModal notificationModal) {
            // The dashboard's own handler runs first, so the dashboard reacts as it does in the
            // app; the message is noted only after that.
            super.onPushNotificationReceived(notificationModal);
            heard.add(notificationModal);
        }
    }

    @Test
    public void messageIsShownOnTheAppChannel_tapOpensLauncher_resumedDashboardHears() {
        AppTestSupport.logIn();
        Intent next = shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get()).getNextStartedActivity();
        // Built from the launcher's intent, after the login, so the dashboard starts as the app
        // would start it; setup() takes it to resumed, the state in which it hears pushes.
        ActivityController<HearingMainActivity> main = Robolectric.buildActivity(HearingMainActivity.class, next).setup();

        deliver("Admission open", "Apply before Friday", null);

        Notification notification = posted();
        assertEquals("Admission open", notification.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Apply before Friday", notification.extras.getString(NotificationCompat.EXTRA_TEXT));
        // Without the image key, the notification carries no big picture.
        assertNull(notification.extras.get(NotificationCompat.EXTRA_PICTURE));
        // the channel MyApplication created at start
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(notification.getChannelId()));

        // getSavedIntent reads the intent wrapped in the PendingIntent, so the tap's target and
        // extras can be checked without firing it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("Admission open", tap.getStringExtra("title"));

        // The dashboard may hear the push after the notification is posted, so the looper is run
        // until the list grows.
        idleUntil("the dashboard hearing of it", () -> main.get().heard.size() == 1);
        assertEquals("Apply before Friday", ((AppNotificationModel) main.get().heard.get(0)).getMessage());

        // paused, the dashboard no longer listens
        main.pause();
        deliver("Second", "Not heard", null);
        // The wait is on the title at index 0 becoming "Second", which shows the later push was
        // handled. The count still being 1 afterwards then shows the paused dashboard did not hear
        // it.
        idleUntil("the second notification", () -> "Second".equals(
                notifications.getAllNotifications().get(0).extras.getString(NotificationCompat.EXTRA_TITLE)));
        assertEquals(1, main.get().heard.size());
    }

    @Test
    public void messageWithImage_showsThePicture() {
        Bitmap picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The path that saveFile returns is appended to the server's domain, giving the URL the
        // service downloads the picture from.
        String url = AppTestSupport.server().getDomain()
                + AppTestSupport.server().store().saveFile("push.png", png.toByteArray());

        deliver("Results", "Merit list published", url);

        Notification notification = posted();
        assertEquals("Results", notification.extras.getString(NotificationCompat.EXTRA_TITLE));
        Bitmap shown = (Bitmap) notification.extras.get(NotificationCompat.EXTRA_PICTURE);
        assertNotNull(shown);
        // The bitmap is 40x20, so the check uses the aspect ratio rather than exact pixels. It
        // passes even if the picture is scaled on the way: 40/20 and 80/40 both give 2 under
        // integer division.
        assertEquals(2, shown.getWidth() / shown.getHeight());
    }
}
