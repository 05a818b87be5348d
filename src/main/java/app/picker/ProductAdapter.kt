/*
 * Shows product thumbnails from a list of relative image paths, each loaded from the configured
 * resource host. The selected thumbnail is drawn opaque and the others at half alpha. setData
 * replaces the paths and rebinds every row, while the caller sets selectedPosition and
 * onItemClick. Each holder builds its rounded card background and its sizes once, at creation,
 * from the theme and scale at that moment. bindProduct then sets the alpha, image and click
 * handler for the current position.
 */
package app.picker

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import app.theme.AppConfig
import app.ui.binding.ImageBinding2
import app.ui.util.getColorOrNull
import app.ui.util.loadInto
import app.ui.util.setSize
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

class ProductAdapter : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {
    /**
     * Relative paths. Each one is appended to resServerHost when its row is bound.
     */
    private val items = mutableListOf<String>()
    /**
     * Receives the holder's adapter position at the time of the click. The default does nothing.
     */
    var onItemClick: (Int) -> Unit = {}
    /**
     * A value of -1 matches no row, so every thumbnail is drawn at half alpha. bindProduct reads
     * this value only while a row binds, so after changing it the caller must notify the affected
     * rows before their alpha updates.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ProductViewHolder {
        val binding = ImageBinding2.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bindProduct()
    }

    fun setData(data: List<String>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    inner class ProductViewHolder(
        private val binding: ImageBinding2
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            val screenScale = FontUtils.screenScale
            // Sizes below one pixel are raised to one pixel before rounding
            var width = 56.0f * screenScale
            if (width > 0.0f && width < 1.0f) {
                width = 1.0f
            }
            val widthPx = width.roundToInt()
            var height = 56.0f * screenScale
            if (height > 0.0f && height < 1.0f) {
                height = 1.0f
            }
            // With scale 1.5, both the width and the height are 84.0, so the card is 84 by 84 px.
            binding.root.setSize(widthPx, height.roundToInt())
            binding.root.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 12.0f * screenScale
                // For ph in night appearance, the color comes from a suffixed resource lookup. For
                // ph in any other appearance, a fixed light color is used. Every other theme looks
                // up the card gray resource. A lookup that gives null falls back to 0, which is
                // fully transparent.
                val color = when (AppConfig.countryTheme) {
                    "ph" -> {
                        if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                            val res = "ph_blue_card_second_bg".addAppearanceSuffix()
                                .addSkinColorSuffix()
                            binding.root.context.getColorOrNull(res) ?: 0
                        } else {
                            Color.parseColor("#F2F4F9")
                        }
                    }
                    else -> {
                        val res = "points_mall_card_gray"
                        binding.root.context.getColorOrNull(res) ?: 0
                    }
                }
                setColor(color)
            }
            var thumbWidth = 46.0f * screenScale
            if (thumbWidth > 0.0f && thumbWidth < 1.0f) {
                thumbWidth = 1.0f
            }
            val thumbWidthPx = thumbWidth.roundToInt()
            var thumbHeight = screenScale * 46.0f
            if (thumbHeight > 0.0f && thumbHeight < 1.0f) {
                thumbHeight = 1.0f
            }
            // With scale 1.5, the thumbnail is 69 by 69 px, which leaves 15 px of the 84 px card
            // around it.
            binding.ivProductThumb.setSize(thumbWidthPx, thumbHeight.roundToInt())
        }

        fun bindProduct() {
            // Uses bindingAdapterPosition, the same index used for the image URL and the click
            // callback below.
            binding.ivProductThumb.alpha = if (selectedPosition == bindingAdapterPosition) 1f else 0.5f
            val url = "${AppConfigManager.appConfig.resServerHost}${items[bindingAdapterPosition]}"
            // The same placeholder drawable is passed for both placeholder arguments.
            binding.ivProductThumb.loadInto(url, DrawableRes.productThumbPlaceholder, DrawableRes.productThumbPlaceholder)
            binding.root.setOnClickListener { onItemClick(bindingAdapterPosition) }
        }
    }
}
