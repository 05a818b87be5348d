// Stand-in for the uCrop fork of PictureSelector v3, not the library: no registry serves the fork
// (com.yalantis:ucrop lacks the image engine). It crops without a cropping screen: the source is
// loaded through the image engine, cut to the aspect ratio asked for around its centre, written to
// the destination as JPEG, and the result goes to the fragment's onActivityResult as the cropping
// screen's would (output uri, size and ratio; or an error).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.OutputStream;

public class UCrop {

    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private static final int MAX_SIZE = 2048;

    private final Uri source;
    private final Uri destination;
    private UCropImageEngine engine;
    private float aspectX;
    private float aspectY;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop setImageEngine(UCropImageEngine engine) {
        this.engine = engine;
        return this;
    }

    public UCrop withAspectRatio(float x, float y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        Handler main = new Handler(Looper.getMainLooper());
        engine.loadBitmap(activity, source, MAX_SIZE, MAX_SIZE, bitmap -> new Thread(() -> {
            Intent result = new Intent();
            int code;
            try {
                if (bitmap == null) {
                    throw new IOException("Cannot load " + source);
                }
                Bitmap cropped = crop(bitmap);
                try (OutputStream out = activity.getContentResolver().openOutputStream(destination)) {
                    if (out == null) {
                        throw new IOException("Cannot write " + destination);
                    }
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                result.putExtra(MediaStore.EXTRA_OUTPUT, destination)
                        .putExtra(EXTRA_OUTPUT_URI, destination)
                        .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                        .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight())
                        .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) cropped.getWidth() / cropped.getHeight());
                code = Activity.RESULT_OK;
            } catch (IOException | RuntimeException e) {
                result.putExtra(EXTRA_ERROR, e);
                code = RESULT_ERROR;
            }
            int resultCode = code;
            main.post(() -> fragment.onActivityResult(requestCode, resultCode, result));
        }).start());
    }

    // The largest centred part of the bitmap with the ratio asked for (all of it when none was).
    private Bitmap crop(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (aspectX <= 0 || aspectY <= 0) {
            return bitmap;
        }
        float ratio = aspectX / aspectY;
        int cw = w;
        int ch = Math.round(w / ratio);
        if (ch > h) {
            ch = h;
            cw = Math.round(h * ratio);
        }
        return Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }
}
