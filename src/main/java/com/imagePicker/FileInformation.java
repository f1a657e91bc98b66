package com.imagePicker;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An image picked by ProfilePicDialog: a content:// Uri from the gallery, or the file the camera
 * wrote.
 */
public class FileInformation {

    private final Uri uri;

    public FileInformation(Uri uri) {
        this.uri = uri;
    }

    /**
     * Writes the image, scaled down to fit maxWidth x maxHeight, as a JPEG under the app's files
     * folder at relativeName + ".jpg" (e.g. "large/image_1700000000000.jpg") and returns its
     * absolute path; "" when the image cannot be read or written.
     */
    public String getBitmapPathForUpload(Context context, int maxWidth, int maxHeight, String relativeName) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(context, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) return "";

            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
                    && options.outHeight / (options.inSampleSize * 2) >= maxHeight) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = decode(context, options);
            if (bitmap == null) return "";

            float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(),
                    (float) maxHeight / bitmap.getHeight()));
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }

            File file = new File(context.getFilesDir(), relativeName + ".jpg");
            File folder = file.getParentFile();
            if (folder != null && !folder.isDirectory() && !folder.mkdirs()) return "";
            try (OutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) return "";
            }
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    /**
     * The picked file's name as its source tells it (the gallery's display name), for showing.
     */
    public String getNameForUpload(Context context) {
        String name = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (RuntimeException ignored) {
            }
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        return name == null ? "" : name;
    }

    private Bitmap decode(Context context, BitmapFactory.Options options) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("no stream for " + uri);
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
