/*
 * Supplies banner pages that each show one image: every holder inflates the same image layout and
 * loads its picture with Glide, using the RequestOptions given to the constructor. The image URL
 * joins the configured resource host with the item's image name.
 */
package app.banner

import android.view.View
import android.widget.ImageView
import com.stx.xhb.androidx.holder.HolderCreator
import com.stx.xhb.androidx.holder.ViewHolder
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput

class ImageBannerAdapter(val requestOptions: RequestOptions) :
    HolderCreator{

    override fun createViewHolder(viewType: Int): ViewHolder {
         return ImageHolder()
    }

    /**
     * Each position gets its own view type, but createViewHolder ignores it and always returns an
     * ImageHolder.
     */
    override fun getViewType(position: Int): Int  = position

    inner class ImageHolder : ViewHolder {
        override fun bindView(holder: View, data: Any, position: Int) {
            // The banner data is expected to be ConfigOutput.ImageData, and any other non-null
            // type makes this cast throw.
            val imageData = data as ConfigOutput.ImageData?
            loadImage(holder, imageData, position)
        }
        override fun getLayoutId(): Int  = LayoutIds.item_banner_image

        fun loadImage(holder: View?, imageData: ConfigOutput.ImageData?, position: Int) {
            // A null holder, or a layout without ivBannerImage, ends the load quietly.
            val iv = holder?.findViewById<ImageView>(ViewIds.ivBannerImage) ?: return
            iv.scaleType = ImageView.ScaleType.FIT_XY

            val url = AppConfigManager.appConfig.resServerHost + imageData?.imageName1
            // Only a URL ending in lowercase ".gif" is loaded as an animation, so "a.GIF" takes
            // the static branch.
            if (url.endsWith(".gif")) {
                Glide.with(iv)
                    .asGif()
                    .load(url)
                    .apply(requestOptions)
                    .into(iv)
            } else {
                Glide.with(iv)
                    .load(url)
                    .apply(requestOptions)
                    .into(iv)
            }
        }
    }
}
