package app.nav

import android.widget.ImageView
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager

/**
 * Loads an animated bottom-bar icon, named by its file name among the static images (for example
 * "ic_dz_flaticonnew_animate.gif"), into [target] at the view's measured size.
 */
suspend fun getImage(url: String, target: ImageView, viewWidth: Int, viewHeight: Int) {
    val address = OnlineResourceManager.staticImgUrl(url.substringBeforeLast('.'), url.substringAfterLast('.', "gif"))
    withContext(Dispatchers.Main) {
        Glide.with(target).load(address).apply {
            // A view not yet measured loads the image at its own size.
            if (viewWidth > 0 && viewHeight > 0) override(viewWidth, viewHeight)
        }.into(target)
    }
}
