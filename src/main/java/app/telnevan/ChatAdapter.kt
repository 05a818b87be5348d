package app.telnevan

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.common.ScreenUtils
import org.sytavik.wbpalmstar.uex11818.R
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget

class SizedBitmapTarget(
    private val viewHolder: ChatAdapter.ViewHolder,
    private val adapter: ChatAdapter,
    size: Int
) : CustomTarget<Any>(size, Integer.MIN_VALUE) {

    fun setBitmap(bitmap: Bitmap, transition: Transition<in Any>?) {
        val imageListener = adapter.getImageListener()
        // Loading state is read before the image changes and written back after it, so showing the
        // bitmap leaves the listener as it was; no listener counts as not loading.
        val wasLoading = imageListener?.isLoading() ?: false

        // Small bitmaps are shown at three times their size while that stays below the screen width
        if (bitmap.width * 3 < ScreenUtils.getScreenWidth(adapter.getContext())) {
            // For example, a 100 px wide bitmap on a 1080 px wide screen gets width 300; a 400 px
            // one (1200) keeps its layout width.
            viewHolder.getImageView().layoutParams.width = bitmap.width * 3
        }
        if (bitmap.height * 3 < ScreenUtils.getScreenWidth(adapter.getContext())) {
            viewHolder.getImageView().layoutParams.height = bitmap.height * 3
        }

        val screenHeight = ScreenUtils.getScreenHeight(adapter.getContext())
        viewHolder.getImageView().setMaxHeight(screenHeight)
        viewHolder.getImageView().setMaxWidth(ScreenUtils.getScreenWidth(adapter.getContext()))
        viewHolder.getImageView().setImageBitmap(bitmap)

        adapter.getImageListener()?.setLoading(wasLoading)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
        adapter.getImageListener()?.setLoading(false)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        viewHolder.getImageView().setImageResource(R.drawable.small_img)
        adapter.getImageListener()?.setLoading(false)
    }

    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        val bitmap = resource as Bitmap
        setBitmap(bitmap, transition)
    }
}
