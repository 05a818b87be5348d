package app.telnevan

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.common.ScreenUtils
import org.sytavik.wbpalmstar.uex11818.R
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget

class FittedBitmapTarget(
    private val viewHolder: ChatMessageAdapter.ViewHolder,
    private val adapter: ChatMessageAdapter,
    size: Int
) : CustomTarget<Any>(size, Integer.MIN_VALUE) {
    fun setBitmap(bitmap: Bitmap, transition: Transition<in Any>?) {
        val imageStatusListener = adapter.getImageStatusListener()
        // Read before the image is set and restored after it, so displaying the bitmap leaves the
        // loading flag unchanged.
        val wasLoading = if (imageStatusListener != null) imageStatusListener.isLoading() else false
        // Small bitmaps are shown at three times their size while that stays below the screen width
        if (bitmap.width * 3 < ScreenUtils.getScreenWidth(adapter.getContext())) {
            viewHolder.getImageView().layoutParams.width = bitmap.width * 3
        }
        if (bitmap.height * 3 < ScreenUtils.getScreenWidth(adapter.getContext())) {
            viewHolder.getImageView().layoutParams.height = bitmap.height * 3
        }
        // Caps the view at the screen size, which the tripled layout size alone does not ensure.
        viewHolder.getImageView().setMaxHeight(ScreenUtils.getScreenHeight(adapter.getContext()))
        viewHolder.getImageView().setMaxWidth(ScreenUtils.getScreenWidth(adapter.getContext()))
        viewHolder.getImageView().setImageBitmap(bitmap)
        val imageStatusListener2 = adapter.getImageStatusListener()
        if (imageStatusListener2 != null) {
            imageStatusListener2.setLoading(wasLoading)
        }
    }

    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        // Throws ClassCastException if the loaded resource is not a Bitmap.
        setBitmap(resource as Bitmap, transition)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
        val imageStatusListener = adapter.getImageStatusListener()
        if (imageStatusListener != null) {
            imageStatusListener.setLoading(false)
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // On failure the small_img drawable replaces the image and loading is cleared.
        viewHolder.getImageView().setImageResource(R.drawable.small_img)
        val imageStatusListener = adapter.getImageStatusListener()
        if (imageStatusListener != null) {
            imageStatusListener.setLoading(false)
        }
    }


}
