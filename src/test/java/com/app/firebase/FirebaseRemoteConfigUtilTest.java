package com.app.firebase;

import static com.app.AppTestSupport.idleUntil;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseRemoteConfigUtilTest {

    /**
     * Google cannot be reached here, so the fetch fails: the value is the default of the xml
     * resource, once Firebase has stored the defaults (setDefaultsAsync).
     */
    @Test
    public void crcIsTheXmlDefaultWhileTheFetchFails() {
        // Android starts the manifest's providers with the app; Robolectric leaves that to the test
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        idleUntil("the xml default", () -> "0".equals(FirebaseRemoteConfigUtil.getRemoteConfigCrc()));
    }
}
