/*
 * Robolectric tests for step 4, the document upload screen. setUp logs in a new student, opens the
 * step and waits until no request is running. pick drives the picker dialog and answers its
 * gallery choice with the given bytes. The tests check several things: each chosen image is
 * compressed to at most 50 KB, shown as a preview with a transparent corner, sent on Update and
 * stored byte for byte by the server. They also check that missing files are named one at a time,
 * that an image still too large is refused while the earlier choice stays, and that the buttons
 * disappear once step 5 is complete. The fields store, user and main are set in setUp for every
 * test.
 */
package com.app.ui.main.dashboard.fragment.upload_doc;

import static com.app.AppTestSupport.currentFragment;
import static com.app.AppTestSupport.errorShown;
import static com.app.AppTestSupport.idleUntil;
import static com.app.AppTestSupport.noRequestRunning;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.app.ui.main.dashboard.fragment.home.HomeFragment;
import com.R;
import com.app.AppTestSupport;
import com.app.model.UserModel;
import com.app.ui.main.dashboard.MainActivity;
import com.standin.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class UploadDocTest {

    private Store store;
    private UserModel user;
    private MainActivity main;

    @After
    public void awaitReplies() {
        AppTestSupport.awaitReplies();
    }

    /** A new student logs in and opens step 4 from the dashboard's Application Form tab. */
    @Before
    public void setUp() {
        store = AppTestSupport.server().store();
        user = AppTestSupport.logInNewStudent();
        main = AppTestSupport.startDashboard();
        AppTestSupport.openStep(main, R.id.llUpload_adhaar);
        // The wait also requires that no request is running, so the step's first data request has
        // finished before a test clicks anything.
        idleUntil("the upload screen", () -> current() instanceof UploadDocFragment && noRequestRunning());
    }

    private Fragment current() {
        return currentFragment(main);
    }

    /**
     * The cast is unchecked, so the id must name a TextView in main's current layout.
     */
    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The pick button opens the picker; its gallery is answered with the image as the gallery app would. */
    private void pick(int button, String name, byte[] image) {
        main.findViewById(button).performClick();
        // The dialog is added asynchronously to the current fragment's child manager under the tag
        // ProfilePicDialog. Because of that, it is looked up again after the wait, and
        // requireDialog throws if the dialog was never created.
        idleUntil("the picker", () -> current().getChildFragmentManager().findFragmentByTag("ProfilePicDialog") != null);
        DialogFragment picker = (DialogFragment) current().getChildFragmentManager().findFragmentByTag("ProfilePicDialog");
        picker.requireDialog().findViewById(R.id.ll_gallery_lay).performClick();
        AppTestSupport.pickFromGallery(main, name, image);
    }

    private static byte[] photo(int width, int height) {
        return AppTestSupport.png(width, height);
    }

    /** A PNG of random pixels: no compression brings it under 50 KB. */
    private static byte[] noise(int width, int height) throws Exception {
        // The seed is fixed, so every run gets the same image. Each pixel gets a random value
        // below 0x1000000, the 24 colour bits of a TYPE_INT_RGB pixel. For 512 by 512 that is
        // about 768 KB of raw colour that PNG cannot shrink much.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(4);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, random.nextInt(0x1000000));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    @Test
    public void studentUploadsPhotoSignatureAndBothSidesOfTheIdThenGoesToStep5() throws Exception {
        assertEquals("4/6", text(R.id.tvProgress));
        // Each row holds a button, its name field and its preview. names and parts follow the same
        // order, and parts gives the server's document key for each row.
        int[][] rows = {
                {R.id.btn_photo, R.id.et_photo, R.id.iv_photo},
                {R.id.btn_signature, R.id.et_signature, R.id.iv_signature},
                {R.id.btnAadharFront, R.id.et_aadhar_front, R.id.iv_aadhar_front},
                {R.id.btnAadharBack, R.id.et_aadhar_back, R.id.iv_aadhar_back}};
        String[] names = {"me.png", "sign.png", "id-front.png", "id-back.png"};
        String[] parts = {"photo", "sign", "adhar", "adharback"};
        String[] paths = new String[4];
        // The preview's shorter side must equal the pixel size of the _100sdp dimension on the
        // test configuration.
        int size = main.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._100sdp);
        for (int i = 0; i < 4; i++) {
            // A 1600 by 1200 source forces the app to compress before the file can pass the 50 KB
            // limit.
            pick(rows[i][0], names[i], photo(1600, 1200));
            assertEquals(names[i], text(rows[i][1]));
            // The name field's tag holds the path of the compressed file that will be uploaded. It
            // must be at most 51200 bytes.
            paths[i] = (String) main.findViewById(rows[i][1]).getTag();
            assertTrue(paths[i], Files.size(Paths.get(paths[i])) <= 50 * 1024);
            ImageView preview = main.findViewById(rows[i][2]);
            idleUntil("the preview", () -> preview.getDrawable() instanceof BitmapDrawable);
            Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
            assertEquals(size, Math.min(shown.getWidth(), shown.getHeight()));
            // Shifting the ARGB pixel right by 24 leaves its alpha. Alpha 0 at the top-left corner
            // shows that the corner was cut away.
            assertEquals("rounded corner", 0, shown.getPixel(0, 0) >>> 24);
        }

        main.findViewById(R.id.btn_update).performClick();
        // Step 5 is reached when the nav controller's current destination is
        // finalConfirmationFragment.
        idleUntil("step 5", () -> NavHostFragment.findNavController(current()).getCurrentDestination().getId()
                == R.id.finalConfirmationFragment);

        assertTrue(store.isStepComplete(user.getApplicationno(), 4));
        Map<String, String> stored = store.documents(user.getApplicationno());
        for (int i = 0; i < 4; i++) {
            // Each stored value is a path on the server. Joined to the domain and downloaded, it
            // must match the local compressed file exactly.
            try (InputStream in = new URL(AppTestSupport.server().getDomain() + stored.get(parts[i])).openStream()) {
                assertArrayEquals(parts[i], Files.readAllBytes(Paths.get(paths[i])), in.readAllBytes());
            }
        }
        // Waiting for the document flag and for idle requests keeps the replies that follow
        // navigation from running into the @After wait.
        idleUntil("the status and step 5's data", () -> main.getAppPrefs().getDashBoardStatusModel().isDocumentComplete()
                && noRequestRunning());
    }

    @Test
    public void eachMissingFileIsNamedAndNothingIsSent() {
        // There are only three buttons because the fourth round checks the back-side message
        // without picking. Round i clicks Update, expects messages[i], then picks file i so that
        // the next click reports the next missing file. For example, round 0 expects "Please
        // upload Photo" and then picks the photo.
        int[] buttons = {R.id.btn_photo, R.id.btn_signature, R.id.btnAadharFront};
        String[] messages = {"Please upload Photo", "Please upload Signature", "Please upload front Adhaar/ID Proof",
                "Please upload back Adhaar/ID Proof"};
        for (int i = 0; i < 4; i++) {
            main.findViewById(R.id.btn_update).performClick();
            assertEquals(messages[i], errorShown());
            if (i < 3) {
                pick(buttons[i], "doc" + i + ".png", photo(400, 300));
            }
        }
        // Validation stops before any request, so nothing is running and the server holds no
        // documents.
        assertTrue(noRequestRunning());
        assertTrue(store.documents(user.getApplicationno()).isEmpty());
    }

    @Test
    public void imageAbove50KbAfterCompressionIsRefusedAndTheEarlierChoiceStays() throws Exception {
        // The noise image is still over 50 KB after compression, so the name field stays empty and
        // no path tag is set.
        pick(R.id.btn_photo, "noise.png", noise(512, 512));
        assertEquals("Please select image maximum 50 kb", errorShown());
        assertEquals("", text(R.id.et_photo));
        assertNull(main.findViewById(R.id.et_photo).getTag());

        pick(R.id.btn_photo, "me.png", photo(512, 512));
        String path = (String) main.findViewById(R.id.et_photo).getTag();
        // A second oversized pick after a good one must leave both the shown name and the stored
        // path from the earlier choice.
        pick(R.id.btn_photo, "noise.png", noise(512, 512));
        assertEquals("Please select image maximum 50 kb", errorShown());
        assertEquals("me.png", text(R.id.et_photo));
        assertEquals(path, main.findViewById(R.id.et_photo).getTag());
        assertFalse(store.isStepComplete(user.getApplicationno(), 4));
    }

    @Test
    public void afterFinalConfirmationTheDocumentsCannotBeChanged() {
        // Marking step 5 complete on the server and refetching the dashboard status is what hides
        // the buttons. The wait on btn_update comes first, so the four pick buttons are checked
        // only after the new status has been applied.
        store.markStepComplete(user.getApplicationno(), 5);
        main.getDashboardStatus();
        idleUntil("the new status", () -> main.findViewById(R.id.btn_update).getVisibility() == View.GONE);
        for (int id : new int[]{R.id.btn_photo, R.id.btn_signature, R.id.btnAadharFront, R.id.btnAadharBack}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
    }

    @Test
    public void backArrowReturnsToTheDashboardAndTheStepOpensAgain() {
        main.findViewById(R.id.iv_back).performClick();
        idleUntil("the dashboard", () -> current() instanceof HomeFragment);
        AppTestSupport.openStep(main, R.id.llUpload_adhaar);
        idleUntil("the upload screen again", () -> current() instanceof UploadDocFragment);
    }
}
