/*
 * Glide helpers for ImageViews. They cover shared request options, a URL loader that switches the
 * view's scale type on success or failure, a resource-ID loader and a URL loader with one fallback
 * image. GlideImageLoader only forwards to the extension functions.
 */
package app.common

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes

/*
 * Helper load ảnh bằng Glide
 */

val cacheStrategyOptions: RequestOptions = RequestOptions()
    .fitCenter()
    .error(DrawableRes.defaultImage)
    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

/**
 * Same fitCenter and error image as cacheStrategyOptions, but with disk caching turned off so each
 * load goes back to the source.
 */
val cacheStrategyAltOptions: RequestOptions = RequestOptions()
    .fitCenter()
    .error(DrawableRes.defaultImage)
    .diskCacheStrategy(DiskCacheStrategy.NONE)

/** Load từ URL dạng String */
fun RequestManager.loadWithListener(
    src: String,
    imageview: ImageView,
    placeholder: Int = ColorRes.urlImageDefault,
    error: Int = ColorRes.urlImageDefault
) {
    // A 10%-size thumbnail is shown first. cacheStrategyOptions sets an error drawable, but the
    // placeholder and error calls after it override it with the given resources, since later Glide
    // options win.
    this
        .load(src)
        .thumbnail(0.1f)
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                imageview.scaleType = ImageView.ScaleType.FIT_XY
                // Returning false lets Glide still set the image into the view; the listener only
                // changes scaleType.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // On failure the error image keeps its proportions instead of being stretched by
                // FIT_XY.
                imageview.scaleType = ImageView.ScaleType.CENTER_INSIDE
                return false
            }
        })
        .apply(cacheStrategyOptions)
        .placeholder(placeholder)
        .error(error)
        .into(imageview)
}

/** Load ảnh từ resource ID */
fun ImageView.loadThumbnail(
    integer: Int? = null,
    placeholderRes: Int = ColorRes.thumbnailDefault
) {
    val requestOptions = RequestOptions()
        .fitCenter()
        .placeholder(placeholderRes)
        .error(ColorRes.thumbnailDefault)
        .diskCacheStrategy(DiskCacheStrategy.ALL)

    // A null integer makes Glide fail the load, so the thumbnailDefault error color is shown.
    Glide.with(this.context)
        .load(integer)
        .thumbnail(0.5f)
        .apply(requestOptions)
        .into(this)
}


/** Load từ URL */
fun ImageView.loadUrl(
    url: String,
) {
    val imageView = this
    // Load từ URL
    val glideRequestManager = Glide.with(imageView.context)
    glideRequestManager.loadWithListener(url, imageView)

}

/** Load từ URL, dùng cùng một resource ID cho cả hai tuỳ chọn ảnh */
fun ImageView.loadUrlWithSize(
    url: String,
    size: Int
) {
    // Unlike loadUrl, no listener or thumbnail is used, so the view's scale type is left
    // unchanged, and all cache forms are kept on disk.
    val options = RequestOptions()
        .fitCenter()
        .placeholder(size)
        .error(size)
        .diskCacheStrategy(DiskCacheStrategy.ALL)

    Glide.with(this.context)
        .load(url)
        .apply(options)
        .into(this)
}

/** The holder form (`GlideImageLoader.loadUrl(view, url)`) of the loaders above. */
object GlideImageLoader {
    fun loadThumbnail(view: ImageView, integer: Int? = null) = view.loadThumbnail(integer)

    fun loadUrl(view: ImageView, url: String) = view.loadUrl(url)
}
