package util

import android.app.Activity
import android.content.Context
import app.common.ImageHelper

object ShowDialogUtil {

    /**
     * Opens the photo picker (its gallery carries the camera entry) and hands back the path of the
     * picked, compressed and cropped image. Needs an activity context; any other does nothing.
     */
    fun showPickPhotoMenu(context: Context, onResult: (String) -> Unit) {
        val activity = context as? Activity ?: return
        ImageHelper(activity).pickMultiple(context, onResult)
    }
}
