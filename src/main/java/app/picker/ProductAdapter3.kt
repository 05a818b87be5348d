package app.picker

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import app.common.CurrencyFormat
import app.common.formatNumber
import app.theme.AppConfig
import app.ui.binding.ProductItemBinding
import app.display.dp
import app.ui.util.getColorOrNull
import app.ui.util.loadInto
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.setTextColor

import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.font as FontResources
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.Product
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductType
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

/**
 * Shows products as fixed-size cards in a RecyclerView. Each card's styling is set once per
 * holder. Its content, discount tag, stock line and sold-out state are refreshed on every bind.
 */
class ProductAdapter3 : RecyclerView.Adapter<ProductAdapter3.ProductViewHolder>() {

    /**
     * Owned by the adapter and changed only through setProducts; the position passed to
     * onBindViewHolder indexes straight into it.
     */
    private val items = mutableListOf<Product>()
    /**
     * Defaults to a no-op, so taps do nothing until a caller assigns a handler; the handler
     * receives the Product that was last bound to the tapped card.
     */
    var onItemClick: (Product) -> Unit = { _ -> }

    /**
     * Splits the work in two: init applies sizes, margins, colours and fonts that never depend on
     * the product, and bind fills in per-product content and state.
     */
    inner class ProductViewHolder(private val binding: ProductItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per created holder, so AppConfig.countryTheme is read only at creation; a
         * theme change afterwards affects only holders created later.
         */
        init {
            // 设置整个卡片尺寸：宽180dp、高240dp
            binding.root.apply {
                // Fixed card size, independent of the parent's width, so the layout decides how
                // many cards fit per row.
                setSize(width = 180.dp, height = 240.dp)
            }

            // 设置商品图片尺寸 146x146dp
            binding.ivProductPicture.apply {
                setSize(width = 146.dp, height = 146.dp)
                setMargins(top = 8.dp)
            }

            // 设置商品名称 (tv_product_name)
            binding.tvProductName.apply {
                setMargins(top = 4.dp) // 设置到图片下方的间距
                // The "ph" theme uses its own colour keys with the appearance suffix and a bold
                // font file; other themes use shared colour keys and keep the layout's font.
                if (AppConfig.countryTheme == "ph") {
                    // PH 主题
                    setTextColor("ph_primary_text".addAppearanceSuffix())
                    typeface = androidx.core.content.res.ResourcesCompat.getFont(context, FontResources.FONT_BOLD)
                } else {
                    // 其他主题 (非 PH)
                    setTextColor("points_mall_primary_text_color")
                }
                // The unit is pixels, so setTextSize applies the value from 14f.dp<Float>()
                // without scaling it again; the same pattern is used for every text size in this
                // block.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.dp<Float>()) // 格式化文本大小
            }

            // 设置积分图标 (iv_point_icon)
            binding.ivPointIcon.apply {
                setSize(width = 16.dp, height = 16.dp)
                setMargins(top = 4.dp)
                // The icon is loaded once here, not in bind, because it is the same on every card.
                loadInto(OnlineResourceManager.staticMelnoVik("ic_point")) // 加载图片资源
            }

            // 设置积分数量 (tv_points)
            binding.tvPoints.apply {
                if (AppConfig.countryTheme == "ph") {
                    // PH 主题
                    setTextColor("points_mall_all_points_color".addAppearanceSuffix())
                    val mediumTypeface = androidx.core.content.res.ResourcesCompat.getFont(context, FontResources.FONT_BOLD)
                    // Typeface.create with a numeric weight exists only from API 28 (P); older
                    // devices fall back to the BOLD style of the same typeface.
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        // Weight 590 sits between the standard 500 and 600 steps; it takes effect
                        // only when the font has weights to choose from.
                        typeface = Typeface.create(mediumTypeface, 590, false)
                    } else {
                        setTypeface(mediumTypeface, Typeface.BOLD)
                    }
                } else {
                    // 其他主题 (非 PH)
                    setTextColor("points_mall_point_blue_color")
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        // Builds from the view's current typeface, so the layout's font family is
                        // kept and only the weight changes.
                        typeface = Typeface.create(typeface, 600, false)
                    } else {
                        setTypeface(typeface, Typeface.BOLD)
                    }
                }
                // Left margin separates the points text from the point icon beside it.
                setMargins(left = 4.dp)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.dp<Float>())
            }

            // Styled as secondary text at 10 units; bind fills it with the struck-through original
            // points, or clears it.
            binding.tvOriginalPoints.apply {
                if (AppConfig.countryTheme == "ph") {
                    // PH 主题
                    setTextColor("ph_secondary_text".addAppearanceSuffix())
                    typeface = androidx.core.content.res.ResourcesCompat.getFont(context, FontResources.FONT_BOLD)
                } else {
                    // 其他主题 (非 PH)
                    setTextColor("points_mall_secondary_text_color")
                }
                setMargins(left = 4.dp)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f.dp<Float>())
            }
            //库存文本
            binding.tvStock.apply {
                if (AppConfig.countryTheme == "ph") {
                    // PH 主题
                    setTextColor("ph_secondary_text".addAppearanceSuffix())
                    typeface = androidx.core.content.res.ResourcesCompat.getFont(context, FontResources.FONT_BOLD)
                } else {
                    // 其他主题 (非 PH)
                    setTextColor("points_mall_secondary_text_color")
                }

                // The bottom margin gives the space under the stock line at the bottom of the
                // card.
                setMargins(top = 4.dp, bottom = 12.dp)

                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.dp<Float>())
            }
            //折扣率icon
            binding.ivDiscountIcon.apply {

                // The discount icon is fixed at 53 by 53 units; bind shows or hides it through
                // groupDiscountTag.
                setSize(width = 53.dp, height = 53.dp)
                loadInto(OnlineResourceManager.staticMelnoVik("ic_discount"))
            }
            //折扣率文本
            binding.tvDiscountPercentage.apply {
                // Top margin positions the percentage text over the discount icon.
                setMargins(top = 6.dp)
            }

            // 设置资金价值文本 (tv_fund_value)
            binding.tvFundValue.apply {
                // The fund value uses the same weight rules as tvPoints (590 under "ph", 600
                // otherwise, BOLD below API 28), but no text colour is set here.
                if (AppConfig.countryTheme == "ph") {
                    // PH 主题
                    val mediumTypeface = androidx.core.content.res.ResourcesCompat.getFont(context, FontResources.FONT_BOLD)
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        typeface = Typeface.create(mediumTypeface, 590, false)
                    } else {
                        setTypeface(mediumTypeface, Typeface.BOLD)
                    }
                } else {
                    // 其他主题 (非 PH)
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        typeface = Typeface.create(typeface, 600, false) // w600 通常映射到粗体
                    } else {
                        setTypeface(typeface, Typeface.BOLD) // Fallback for older versions
                    }
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f.dp<Float>())
                // Only the width is fixed; the height is left as it is.
                setSize(width = 126.dp)
                setMargins(bottom = 15.dp) // 设置到底部的间距
            }

            // 设置叠加遮罩 (view_overlay)
            binding.viewOverlay.apply {
                // 尺寸
                setSize(height = 24.dp) // 24dp
                // 背景色及圆角
                val drawable = android.graphics.drawable.GradientDrawable().apply {
                    // One drawable is built per holder and never changed in bind, so every card's
                    // overlay has the same rounded dark background.
                    shape = android.graphics.drawable.GradientDrawable.RECTANGLE
                    cornerRadius = 30f.dp<Float>()
                    setColor(Color.parseColor("#66000000")) // 半透明黑色
                }
                binding.viewOverlay.background = drawable
            }

            // 设置已领完标签 (tv_overlay_label)
            binding.tvOverlayLabel.apply {
                if (AppConfig.countryTheme == "ph") {
                    // PH 主题
                    val mediumTypeface = androidx.core.content.res.ResourcesCompat.getFont(context, FontResources.FONT_BOLD)
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        typeface = Typeface.create(mediumTypeface, 590, false)
                    } else {
                        setTypeface(mediumTypeface, Typeface.BOLD)
                    }
                } else {
                    // 其他主题 (非 PH)
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        typeface = Typeface.create(typeface, 600, false)
                    } else {
                        setTypeface(typeface, Typeface.BOLD)
                    }
                }
                // Only horizontal padding is set; vertical padding is zero so the label fits the
                // 24-unit overlay height.
                setPadding(12.dp, 0, 12.dp, 0) // Horizontal padding
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.dp<Float>())
            }
        } // End of init block

        /**
         * Every branch sets or clears the same views, because a recycled holder still shows the
         * previous product's state. Availability is decided once and reused for enabling, the
         * sold-out group and dimming.
         */
        fun bind(product: Product) {
            // A null stock counts as 0, so a product with stock null or 0 is treated as sold out.
            val isAvailable = (product.stock ?: 0) > 0
            // Sold-out cards use alpha 0.6 on the dimmed views; available cards reset them to 1.0,
            // undoing any dimming left by recycling.
            val dimmedAlpha = if (isAvailable) 1.0f else 0.6f

            binding.tvProductName.text = product.name
            binding.tvPoints.text = product.realPoints.formatNumber(grouping = false)
            // 先设置类型和邊框
            when (product.productType) {
                ProductType.ITEM -> {
                    // Item cards show the product photo, so the fund background and the money
                    // value are hidden.
                    binding.ivFundBackground.visibility = View.GONE
                    binding.viewFundBorder.apply {
                        setMargins(top = 2.dp)
                        val borderDrawable = android.graphics.drawable.GradientDrawable().apply {
                            shape = android.graphics.drawable.GradientDrawable.RECTANGLE
                            // Only "ph" with the NIGHT appearance fills the border with a colour;
                            // everywhere else it gets a 1-unit grey stroke. A missing colour
                            // resolves to 0, a fully transparent fill.
                            if (AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                                setColor(binding.root.context.getColorOrNull("ph_blue_game_card_bg".addAppearanceSuffix().addSkinColorSuffix())
                                    ?: 0)
                            } else {
                                setStroke(1.dp, Color.parseColor("#EBEBEB"))
                            }
                            cornerRadius = 12f.dp<Float>()
                        }
                        binding.viewFundBorder.background = borderDrawable
                    }
                    binding.tvFundValue.visibility = View.GONE

                    val imageWidget = binding.ivProductPicture
                    // Picks the first image entry with a non-empty path; with no such entry, or a
                    // null list, imgPath falls back to an empty string.
                    val imgList = product.imgList?.firstOrNull { it.path.isNotEmpty() }
                    val imgPath = imgList?.path ?: ""
                    // Paths are relative, so the resource server host from the app config is
                    // prefixed.
                    val imgUrl = AppConfigManager.getAppConfig().resServerHost + imgPath
                    imageWidget.loadInto(
                        imgUrl,
                        error = DrawableRes.ic_product_placeholder,
                        placeholder = DrawableRes.ic_product_placeholder,
                        transformation = RoundedCorners(4.dp)
                    )
                }
                // Fund cards reuse the same border rules as item cards, then swap in static
                // artwork and show a money value.
                ProductType.FUND -> {
                    binding.viewFundBorder.apply {
                        setMargins(top = 2.dp)
                        val borderDrawable = android.graphics.drawable.GradientDrawable().apply {
                            shape = android.graphics.drawable.GradientDrawable.RECTANGLE
                            if (AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                                setColor(binding.root.context.getColorOrNull("ph_blue_game_card_bg".addAppearanceSuffix().addSkinColorSuffix())
                                    ?: 0)
                            } else {
                                setStroke(1.dp, Color.parseColor("#EBEBEB"))
                            }
                            cornerRadius = 12f.dp<Float>()
                        }
                        binding.viewFundBorder.background = borderDrawable
                    }
                    // The reward background is hidden only for "ph" in NIGHT appearance; in every
                    // other case it is shown and reloaded.
                    if (AppConfig.countryTheme == "ph") {
                        if(AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                            binding.ivFundBackground.visibility = View.GONE
                        } else {
                            binding.ivFundBackground.visibility = View.VISIBLE
                            binding.ivFundBackground.loadInto(
                                OnlineResourceManager.staticMelnoVik("ic_reward_background"),
                                transformation = RoundedCorners(10.dp)
                            )
                        }
                    } else {
                        binding.ivFundBackground.visibility = View.VISIBLE
                        binding.ivFundBackground.loadInto(
                            OnlineResourceManager.staticMelnoVik("ic_reward_background"),
                            transformation = RoundedCorners(10.dp)
                        )
                    }
                    // Fund cards show a shared static image instead of any product image.
                    binding.ivProductPicture.loadInto(
                        OnlineResourceManager.staticMelnoVik("ic_point_background"),
                        transformation = RoundedCorners(4.dp)
                    )
                    binding.tvFundValue.apply {
                        visibility = View.VISIBLE
                        // Text is the currency sign, a space and the ungrouped price.
                        text = "${AppConfigManager.getCurrencySign()} ${product.price.formatNumber(grouping = false)}"
                    }
                }
                else -> {}
            }
            // The discount tag and the original points appear only for products on sale.
            if (product.isOnSale()) {
                binding.groupDiscountTag.visibility = View.VISIBLE
                // A null discount shows "-0%"; toInt drops any fraction, so a discount of 15.7
                // shows as "-15%".
                binding.tvDiscountPercentage.text = "-${product.discount?.toInt() ?: 0}%"
                // Original points are shown only when present and above zero; otherwise the text
                // is cleared.
                if(product.points != null && product.points!!.toDouble() > 0){
                    val originalPointsText = product.points.formatNumber(grouping = false)
                    val spannable = SpannableString(originalPointsText)
                    // The strikethrough covers the whole formatted number; EXCLUSIVE_EXCLUSIVE
                    // keeps it from spreading to text inserted at either end.
                    spannable.setSpan(StrikethroughSpan(), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.tvOriginalPoints.text = spannable
                } else {
                    // Cleared explicitly so a recycled holder does not keep the previous product's
                    // struck-through value.
                    binding.tvOriginalPoints.text = ""
                }
            } else {
                binding.groupDiscountTag.visibility = View.GONE
                // The same clearing is needed when the product is not on sale.
                binding.tvOriginalPoints.text = ""
            }

            // The formatted stock is inserted into the points_mall_stock string resource as its
            // format argument.
            binding.tvStock.text = binding.root.context.getString(StringRes.points_mall_stock, product.stock.formatNumber(grouping = false))
            // A disabled root does not perform clicks, so sold-out cards ignore taps even though a
            // listener is attached below.
            binding.root.isEnabled = isAvailable
            // The sold-out overlay group is shown exactly when the product is unavailable.
            binding.groupSoldOut.visibility = if (isAvailable) View.GONE else View.VISIBLE

            // Only name, point icon, points and original points are dimmed; the picture and other
            // views keep full opacity.
            binding.tvProductName.alpha = dimmedAlpha
            binding.ivPointIcon.alpha = dimmedAlpha
            binding.tvPoints.alpha = dimmedAlpha
            binding.tvOriginalPoints.alpha = dimmedAlpha
            // Set click listener
            binding.root.setOnClickListener { onItemClick(product) }
        } // End of bind function
    } // End of ProductViewHolder

    /**
     * Inflated with attachToParent false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    /**
     * Holders are reused, so bind must set or reset every per-product view, as it does above.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The count always matches the list, which is replaced only in setProducts.
     */
    override fun getItemCount(): Int = items.size

    /**
     * The elements of data are copied into the adapter's own list, so later adding or removing on
     * the caller's list does not change what is shown. notifyDataSetChanged then rebinds every
     * visible card.
     */
    fun setProducts(data: List<Product>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
