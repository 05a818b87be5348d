/*
 * Gives the banner carousel library a holder for each page, which inflates the banner_item layout
 * and binds a ConfigOutput.ImageData to it. getViewType returns the position itself, so every page
 * gets its own view type, while createViewHolder builds the same holder class for all of them.
 * Binding styles a pill-shaped label and then hides it. It then loads the item's banner URL into a
 * stretched image, showing a placeholder while loading.
 */
package app.banner2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.display.FontUtils
import app.ui.util.loadInto
import app.ui.util.setMargins
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.log2
import com.stx.xhb.androidx.holder.HolderCreator
import com.stx.xhb.androidx.holder.ViewHolder
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput

// Scales a dp value to whole pixels; a positive result below one pixel becomes one pixel
private val Int.dp: Int
    get() {
        // With density 0.75, 1.dp gives 0.75, which becomes 1, and 3.dp gives 2.25, which rounds
        // to 2.
        val px = this * FontUtils.density()
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

// Scales a dp value to pixels without rounding
private val Int.dpFloat: Float
    get() = this * FontUtils.density()

class BannerItemFactory : HolderCreator {
    override fun getViewType(position: Int): Int {
        return position
    }

    override fun createViewHolder(viewType: Int): ViewHolder {
        return BannerViewHolder()
    }

    class BannerViewHolder : ViewHolder {
        override fun getLayoutId(): Int = LayoutIds.banner_item
        override fun bindView(view: View, item: Any, position: Int) {
            // The cast throws if the library passes any item that is not an ImageData.
            bindBanner(view, item as ConfigOutput.ImageData, position)
        }
        fun bindBanner(view: View?, item: ConfigOutput.ImageData?, position: Int) {
            // A null view skips binding, and so does a layout missing either view.
            view?.run {
                findViewById<TextView>(ViewIds.bannerLabel)?.run {
                    setHeight(24.dp)
                    setMargins(right = 4.dp, bottom = 4.dp)
                    setPadding(8.dp, 0, 8.dp, 0)
                    // The size is set in raw pixels derived from density, so the user's font scale
                    // does not enlarge it.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpFloat)
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = 18.dpFloat
                        setStroke(1.dp, Color.WHITE)
                        // The fill is white with alpha F0, so it is slightly translucent behind
                        // the white stroke.
                        setColor(Color.parseColor("#F0FFFFFF"))
                    }
                    // The label is fully styled but GONE, so it takes no space in the layout.
                    visibility = View.GONE
                }
            }

            view?.run {
                findViewById<ImageView>(ViewIds.bannerImage)?.run {
                    // FIT_XY stretches the image to the view's bounds without keeping its aspect
                    // ratio.
                    scaleType = ImageView.ScaleType.FIT_XY
                    // A null item passes a null model to loadInto.
                    loadInto(
                        model = item?.getXBannerUrl(),
                        placeholder = DrawableRes.bannerPlaceholder,
                    )
                }
            }
        }

    }

}
