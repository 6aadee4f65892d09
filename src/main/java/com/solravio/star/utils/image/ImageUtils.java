package com.solravio.star.utils.image;

/*
 * Photo handling for avatars and store pictures: the system crop screen, EXIF rotation, scaled
 * decoding and Base64 text for the upload requests.
 */

import android.app.Activity;
import android.content.ClipData;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Base64;

import com.solravio.star.utils.FileUtils;
import com.solravio.star.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class ImageUtils {

    /** The request code under which getImageCropping's result comes back. */
    private static final int CROP_REQUEST_CODE = 2;

    private static ImageUtils instance;

    /**
     * Synchronized, so two threads cannot make two instances.
     */
    public static synchronized ImageUtils getInstance() {
        if (instance == null) {
            instance = new ImageUtils();
        }
        return instance;
    }

    /**
     * Opens the system crop screen on a square avatar; the cropped picture is written to outPath
     * and the result comes back under requestCode.
     */
    public void ChoosePhotoZoom(String inPath, String outPath, Activity activity, int requestCode) {
        // A square frame, written out at 300 by 300.
        startCrop(activity, inPath, outPath, requestCode, 1, 1, 300, 300);
    }

    /**
     * JPEG bytes of the bitmap as one line of Base64.
     */
    public String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80. NO_WRAP keeps the Base64 on one line, with no line breaks inside the
        // request value.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Opens the system crop screen in a 4:3 frame; the result comes back under request code 2.
     */
    public static void getImageCropping(Activity activity, String srcPath, String outPath) {
        // Written out at 800 by 600.
        startCrop(activity, srcPath, outPath, CROP_REQUEST_CODE, 4, 3, 800, 600);
    }

    /**
     * How far the photo's EXIF data says it is turned: 0, 90, 180 or 270.
     */
    public static int getBitmapDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            // A file with no orientation tag counts as normal, so it gives 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                // Flipped and transposed orientations also give 0.
                default:
                    break;
            }
        } catch (IOException e) {
            // A file that cannot be read gives 0.
            e.printStackTrace();
        }
        return degree;
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // filter true smooths the pixels while turning.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the same bitmap when nothing changes, as at 0 degrees. The input
        // is freed only when a new one was made, so callers must use only the returned bitmap.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * Decodes the file scaled down by powers of two until it fits in maxWidth x maxHeight.
     */
    public static Bitmap getBitmapFromSDCard(String path, int maxHeight, int maxWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // The sample size doubles while halving again still leaves either side at or above its
        // limit. A limit of zero or less ignores that side. For example, 4000x3000 with limits
        // 1000x1000 gives 4, decoding to 1000x750.
        while ((maxHeight > 0 && options.outHeight / (sampleSize * 2) >= maxHeight)
                || (maxWidth > 0 && options.outWidth / (sampleSize * 2) >= maxWidth)) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // Gives null when the file cannot be decoded.
        return BitmapFactory.decodeFile(path, options);
    }

    private static void startCrop(Activity activity, String inPath, String outPath, int requestCode,
                                  int aspectX, int aspectY, int outputX, int outputY) {
        try {
            Uri inUri = FileUtils.getUriForFile(activity, new File(inPath));
            Uri outUri = FileUtils.getUriForFile(activity, new File(outPath));
            Intent intent = new Intent("com.android.camera.action.CROP");
            // These grants cover the data Uri and the clip data, which is how the output Uri gets
            // its write grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(inUri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);
            intent.putExtra("scale", true);
            // The picture comes back in the output file, not inside the result intent.
            intent.putExtra("return-data", false);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, outUri);
            // Puts the output Uri in the clip data, so the write grant above reaches it.
            intent.setClipData(ClipData.newRawUri("", outUri));
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(activity, "没有可用的图片裁剪程序");
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            ToastUtils.showToast(activity, "图片路径不可用");
        }
    }
}
