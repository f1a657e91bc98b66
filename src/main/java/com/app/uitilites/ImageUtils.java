package com.app.uitilites;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
	
	// In Kilobytes
    public static long getImageSizeInKB(String url) {
        File file = new File(url);
        // Integer division truncates: a 1500-byte file gives 1, and a missing file has length 0,
        // giving 0.
        return file.length() / 1024;
    }
	
	/**
	 * Resolves the URI to a file path and scales the image so its longer side is 512. It applies
	 * the EXIF rotation, writes a quality-80 JPEG under the app's files dir and returns that path,
	 * or "" when no image could be written.
	 */
	public static String compressImage(Context context, String imageUri) {

        String filePath = getRealPathFromURI(context, imageUri);
        Bitmap scaledBitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();

        //by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
        //you try the use the bitmap here, you will get null.
        options.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(filePath, options);

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;

//      the longer side of the compressed image is scaled to 512

        float maxSize = 512.0f;

//      width and height values are set maintaining the aspect ratio of the image

        float imgRatio = maxSize / (actualWidth > actualHeight ? (float) actualWidth : actualHeight);
        // Example: 4000x3000 gives a ratio of 0.128 and a target of 512x384.
        actualWidth = (int) (actualWidth * imgRatio);
        actualHeight = (int) (actualHeight * imgRatio);

//      setting inSampleSize value allows to load a scaled down version of the original image

        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);

//      inJustDecodeBounds set to false to load the actual bitmap
        options.inJustDecodeBounds = false;

//      this options allow android to claim the bitmap memory if it runs low on memory
        options.inPurgeable = true;
        options.inInputShareable = true;
        // A 16 KB scratch buffer for decoding.
        options.inTempStorage = new byte[16 * 1024];

        try {
//          load the bitmap from its path
            bmp = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
            // With no bitmap there is nothing to draw: no path, as when no file is written.
            return "";
        }
        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
            return "";
        }

        // After the full decode, outWidth and outHeight describe the subsampled bitmap. Example:
        // 4000 wide with inSampleSize 8 decodes to 500, so ratioX is 512/500 = 1.024.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        // The bitmap is drawn centred and scaled about the same centre point, so it fills the
        // target exactly.
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2.0f, middleY - bmp.getHeight() / 2.0f, new Paint(Paint.FILTER_BITMAP_FLAG));


//      check the rotation of the image and display it properly
        ExifInterface exif;
        try {
            exif = new ExifInterface(filePath);

            // Any orientation other than the three rotations, the default included, leaves the
            // matrix as identity.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Log.d("EXIF", "Exif: " + orientation);
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
                Log.d("EXIF", "Exif: " + orientation);
            }
            // For 90 and 270 degrees the result has width and height swapped. If reading EXIF
            // throws, the unrotated bitmap is kept.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0,
                    scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix,
                    true);
        } catch (IOException e) {
            e.printStackTrace();
        }

        FileOutputStream out = null;
        String filename = getFilename(context, imageUri);
        try {
            out = new FileOutputStream(filename);

//          write the compressed bitmap at the destination specified by filename.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();

        } catch (IOException e) {
            e.printStackTrace();
            // No file was written, so there is no path to hand back.
            return "";
        }

        return filename;

    }

    public static String getFilename(Context context, String imageUri) {

        // The name is the current time in milliseconds, so two calls in the same millisecond with
        // the same extension give the same path.
        String filename = "large/" + System.currentTimeMillis();

        String directory = "";
        // The prefix is fixed, so the split always happens and directory becomes "/large/".
        int index = filename.lastIndexOf("/");
        if (index != -1) {
            directory = filename.substring(0, index + 1);
            filename = filename.substring(index + 1);

            if (!directory.startsWith("/")) {
                directory = "/" + directory;
            }
        }
        String fullPathToDirectory = context.getFilesDir().getAbsolutePath() + directory;
        if (!new File(fullPathToDirectory).exists()) {
            new File(fullPathToDirectory).mkdirs();
        }

        //Extract extension from imageUri
        // A dot outside the last path segment is no extension; the image is written as JPEG.
        int dot = imageUri.lastIndexOf(".");
        String extension = dot > imageUri.lastIndexOf("/") ? imageUri.substring(dot + 1) : "jpg";
        return new File(fullPathToDirectory, filename + "." + extension).getAbsolutePath();
    }

    /**
     * Builds a path of the form MyFolder/Images/<millis>.jpg on external storage, creating the
     * folders if needed.
     */
    public static String getFilename2() {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory().getPath(), "MyFolder/Images");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        String mImageName = System.currentTimeMillis() + ".jpg";
        return mediaStorageDir.getAbsolutePath() + "/" + mImageName;
    }

    private static String getRealPathFromURI(Context context, String contentURI) {

        Uri contentUri = Uri.parse(contentURI);
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
        // With no cursor from the resolver, or no row or DATA column in it, falls back to the
        // URI's own path; otherwise the DATA column of the first row is read.
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            int index = cursor.moveToFirst() ? cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA) : -1;
            String path = index >= 0 ? cursor.getString(index) : contentUri.getPath();
            cursor.close();
            return path;
        }
    }

    /**
     * Picks the smaller rounded dimension ratio, then raises it until the decoded pixel count is
     * at most twice the requested area. Example: 4000x3000 with a 100x1000 request gives ratios 30
     * and 4, so 4. That leaves 750,000 pixels against a limit of 200,000, and the loop stops at 8,
     * giving 187,500.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
//      Raw height, width of image

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height <= reqHeight
                && width <= reqWidth) {
            inSampleSize = 1;
        } else {
            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height
                    / (float) reqHeight);
            final int widthRatio = Math.round((float) width
                    / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

        }
        /* Taking extra care in case of OutOfMemory */
        final float requiredSize = (reqWidth * reqHeight) * 2;

        float bufferMemoryAllocation = (float) (height * width) / (inSampleSize * inSampleSize);

        /* Increase the inSampleSize (to divide more) until the required size, so we don't exceed the necessary size */
        while ( bufferMemoryAllocation > requiredSize ) {
            inSampleSize++;
            bufferMemoryAllocation = (float) (height * width) / (inSampleSize * inSampleSize);
        }

        return inSampleSize;
    }

}
