// Stand-in for the uCrop fork of PictureSelector v3, not the library: no registry serves the fork.
// How the cropper loads images: the app gives a Glide-backed one.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    void loadBitmap(Context context, Uri uri, int maxWidth, int maxHeight, OnBitmapCallback callback);

    interface OnBitmapCallback {
        /** The bitmap loaded, or null when it could not be. */
        void onCall(Bitmap bitmap);
    }
}
