/*
 * Shows flash-sale product cards in a list that repeats without end once it holds two or more
 * products. Each card shows its place as n/total, the name, the price and discount, the stock, a
 * sale start time or a live countdown, and a buy button. updateProducts replaces the shared
 * products list, and getItemCount, onBindViewHolder and bind map any adapter position back into
 * that list by modulo. Each holder styles its views once at creation, by country code, appearance
 * and skin. bind then fills the views per product and may start a one-second countdown, which is
 * cancelled before the next bind and when the holder is recycled. When a running countdown ends,
 * its product is removed, and onEmptyAction fires if the list becomes empty.
 */
package app.picker

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MediaCardBinding
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import org.sytavik.wbpalmstar.uex11818.R
import app.common.disableBriefly
import app.common.formatDefault
import app.common.pointsStr
import app.display.FontUtils as ScreenScale
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.log.Log2
import app.theme.AppConfig as ThemeConfig
import app.ui.util.getColorOrNull
import app.ui.util.loadInto
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.updateMargins
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.Product
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductType
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

class ProductAdapter2 : RecyclerView.Adapter<ProductAdapter2.ProductViewHolder>() {

    // 数据列表
    private val products = mutableListOf<Product>()
    /**
     * Called after an expired product is removed and no products remain. The default does nothing.
     */
    var onEmptyAction: () -> Unit = {}

    // ViewHolder
    inner class ProductViewHolder(private val binding: MediaCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Shows the remaining time and drops the item once it expires
        private inner class ExpiryCountdownTimer(
            millisInFuture: Long,
            private val binding: MediaCardBinding,
            private val holder: ProductViewHolder,
            private val adapter: ProductAdapter2
        ) :
            CountDownTimer(millisInFuture, 1000L) {

            /**
             * The NO_POSITION check skips removal for a holder that no longer has an adapter
             * index. The modulo maps the endless position back into the list: with 3 products at
             * position 7, index 1 is removed. A full notify follows because one removal shifts
             * every repeated position.
             */
            public override fun onFinish() {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.products.removeAt(holder.bindingAdapterPosition % adapter.products.size)
                    adapter.notifyDataSetChanged()
                    if (adapter.products.isEmpty()) {
                        adapter.onEmptyAction.invoke()
                    }
                }
            }

            public override fun onTick(millisUntilFinished: Long) {
                // Runs about every 1000 ms, as set in the constructor, and rewrites the countdown
                // with the time remaining.
                binding.tvFlashCountDown.text = TimeUtil.formatDuration(millisUntilFinished)
            }
        }

        /**
         * Holds this holder's running countdown so that bind and onViewRecycled can cancel it.
         * Without this, an old timer would keep writing into a reused view and could remove a
         * product that is no longer shown.
         */
        var timer: CountDownTimer? = null

        /**
         * Runs once per holder. Every size, margin, font and fixed color that does not depend on
         * the product is set here, so it reflects the theme and screen scale at the time the
         * holder is created.
         */
        init {
            // 初始化静态资源
            binding.imageTwo.loadInto(OnlineResourceManager.staticMelnoVik("ic_time_out"))
            // With scale 1.5, the icon is 54 by 48 px.
            binding.imageTwo.setSize(36.scaled<Int>(), 32.scaled<Int>())

            // Every text view below follows the same pattern. For ph, ph_font is loaded with a
            // chosen weight. Otherwise, the current typeface is kept at another weight. Then a
            // scaled pixel size is applied.
            binding.textFour.apply {
                updateMargins(left = 8.scaled<Int>())
                if (ThemeConfig.countryCode == "ph") {
                    setTextColor(Color.parseColor("#FF4444"))
                    val mediumTypeface = ResourcesCompat.getFont(context, R.font.ph_font)
                    // Typeface.create with a numeric weight is only available from API 28. Older
                    // versions fall back to the bold style of the same family.
                    if (Build.VERSION.SDK_INT >= 28) setTypeface(Typeface.create(mediumTypeface, 400, false)) else setTypeface(mediumTypeface, Typeface.BOLD)
                } else {
                    setTextColor(this, "points_mall_red_primary_text_color")
                    val mediumTypeface = typeface
                    if (Build.VERSION.SDK_INT >= 28) setTypeface(Typeface.create(mediumTypeface, 600, false)) else setTypeface(mediumTypeface, Typeface.BOLD)
                }
                // Sizes come from scaled() already, so they are passed as raw pixels rather than
                // sp.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.scaled<Float>())
            }

            binding.textTwelve.apply {
                updateMargins(left = 44.scaled<Int>())
                if (ThemeConfig.countryCode == "ph") {
                    setTextColor(this, "ph_primary_text".addAppearanceSuffix())
                    val mediumTypeface = ResourcesCompat.getFont(context, R.font.ph_font)
                    if (Build.VERSION.SDK_INT >= 28) setTypeface(Typeface.create(mediumTypeface, 590, false)) else setTypeface(mediumTypeface, Typeface.BOLD)
                } else {
                    setTextColor(this, "points_mall_primary_text_color")
                    val mediumTypeface = typeface
                    if (Build.VERSION.SDK_INT >= 28) setTypeface(Typeface.create(mediumTypeface, 600, false)) else setTypeface(mediumTypeface, Typeface.BOLD)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.scaled<Float>())
            }

            // This is the only view whose text size changes by country: 12 scaled px for ph and 10
            // otherwise. The margins set here can be changed again by bind while a countdown runs.
            binding.tvFlashCountDown.apply {
                updateMargins(top = 12.scaled<Int>(), right = 4.scaled<Int>())
                if (ThemeConfig.countryCode == "ph") {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.scaled<Float>())
                    val newTypeface = ResourcesCompat.getFont(context, R.font.ph_font)
                    if (Build.VERSION.SDK_INT >= 28) {
                        setTypeface(Typeface.create(newTypeface, 400, false))
                    } else {
                        setTypeface(newTypeface, Typeface.NORMAL)
                    }
                } else {
                    val customTypeface = typeface
                    if (Build.VERSION.SDK_INT >= 28) setTypeface(Typeface.create(customTypeface, 500, false)) else setTypeface(customTypeface, Typeface.BOLD)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.scaled<Float>())
                }
            }

            // With scale 1.5, the product image is 138 px square.
            binding.ivProduct.apply {
                setSize(92.scaled<Int>(), 92.scaled<Int>())
                updateMargins(left = 12.scaled<Int>(), bottom = 8.scaled<Int>())
            }

            // The discount badge icon is loaded once. bind only toggles its visibility.
            binding.ivDiscount.apply {
                loadInto(OnlineResourceManager.staticMelnoVik("ic_discount"))
                setSize(40.scaled<Int>(), 40.scaled<Int>())
            }

            binding.tvDiscount.apply {
                updateMargins(top = 5.scaled<Int>())
                if (ThemeConfig.countryCode == "ph") {
                    val newTypeface = ResourcesCompat.getFont(context, R.font.ph_font)
                    if (Build.VERSION.SDK_INT >= 28) {
                        setTypeface(Typeface.create(newTypeface, 400, false))
                    } else {
                        setTypeface(newTypeface, Typeface.NORMAL)
                    }
                } else {
                    val customTypeface = typeface
                    if (Build.VERSION.SDK_INT >= 28) setTypeface(Typeface.create(customTypeface, 600, false)) else setTypeface(customTypeface, Typeface.BOLD)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.scaled<Float>())
            }

            binding.tvFundValue.apply {
                updateMargins(top = 67.scaled<Int>())
                if (ThemeConfig.countryCode == "ph") {
                    val baseTypeface = ResourcesCompat.getFont(context, R.font.ph_font)
                    if (Build.VERSION.SDK_INT >= 28) setTypeface(Typeface.create(baseTypeface, 590, false)) else setTypeface(baseTypeface, Typeface.BOLD)
                } else {
                    val mediumTypeface = typeface
                    if (Build.VERSION.SDK_INT >= 28) setTypeface(Typeface.create(mediumTypeface, 600, false)) else setTypeface(mediumTypeface, Typeface.BOLD)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.scaled<Float>())
            }

            binding.textNine.apply {
                updateMargins(left = 11.scaled<Int>(), top = 4.scaled<Int>(), right = 5.scaled<Int>())
                if (ThemeConfig.countryCode == "ph") {
                    setTextColor(this, "ph_primary_text".addAppearanceSuffix())
                    val mediumTypeface = ResourcesCompat.getFont(context, R.font.ph_font)
                    if (Build.VERSION.SDK_INT >= 28) setTypeface(Typeface.create(mediumTypeface, 590, false)) else setTypeface(mediumTypeface, Typeface.BOLD)
                } else {
                    setTextColor(this, "points_mall_primary_text_color")

                    val mediumTypeface = typeface
                    if (Build.VERSION.SDK_INT >= 28) setTypeface(Typeface.create(mediumTypeface, 400, false)) else setTypeface(mediumTypeface, Typeface.NORMAL)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.scaled<Float>())
            }

            binding.imageThree.apply {
                loadInto(OnlineResourceManager.staticMelnoVik("ic_point"))
                setSize(16.scaled<Int>(), 16.scaled<Int>())
                updateMargins(top = 8.scaled<Int>())
            }

            binding.textEight.apply {
                updateMargins(left = 4.scaled<Int>())
                if (ThemeConfig.countryCode == "ph") {
                    setTextColor(
                        this, "points_mall_all_points_color".addAppearanceSuffix()
                    )
                    val mediumTypeface = ResourcesCompat.getFont(context, R.font.ph_font)
                    if (Build.VERSION.SDK_INT >= 28) setTypeface(Typeface.create(mediumTypeface, 590, false)) else setTypeface(mediumTypeface, Typeface.BOLD)
                } else {
                    setTextColor(this, "points_mall_point_blue_color")
                    val mediumTypeface = typeface
                    if (Build.VERSION.SDK_INT >= 28) setTypeface(Typeface.create(mediumTypeface, 600, false)) else setTypeface(mediumTypeface, Typeface.BOLD)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.scaled<Float>())
            }

            binding.textSeven.apply {
                updateMargins(left = 4.scaled<Int>())
                if (ThemeConfig.countryCode == "ph") {
                    setTextColor(
                        this, "ph_secondary_text".addAppearanceSuffix()
                    )
                } else {
                    setTextColor(this, "points_mall_secondary_text_color")
                }
            }


            binding.textEleven.apply {
                updateMargins(top = 8.scaled<Int>())
                if (ThemeConfig.countryCode == "ph") {
                    setTextColor(
                        this, "ph_secondary_text".addAppearanceSuffix()
                    )
                } else {
                    setTextColor(this, "points_mall_secondary_text_color")
                }
                val customTypeface = typeface
                if (Build.VERSION.SDK_INT >= 28) setTypeface(Typeface.create(customTypeface, 490, false)) else setTypeface(customTypeface, Typeface.NORMAL)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.scaled<Float>())
            }

            // The grab label is only shown by bind before a sale starts. Its style is fixed here
            // once.
            binding.tvGrab.apply {
                updateMargins(left = 10.scaled<Int>(), top = 12.scaled<Int>(), right = 10.scaled<Int>())
                if (ThemeConfig.countryCode == "ph") {
                    setTextColor(
                        this, "ph_primary_text".addAppearanceSuffix()
                    )
                } else {
                    setTextColor(this, "points_mall_primary_text_color")
                }
                val baseTypeface = typeface
                if (Build.VERSION.SDK_INT >= 28) setTypeface(Typeface.create(baseTypeface, 500, false)) else setTypeface(baseTypeface, Typeface.BOLD)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.scaled<Float>())
            }

            // This card-colored layer is only visible for ph in night appearance. In every other
            // case it is GONE, but its shape and color are still set.
            binding.shapeThree.apply {
                visibility =
                    if (ThemeConfig.countryCode == "ph" && ThemeConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // The shape model and the background drawable use the same 12 scaled px radius, so
                // their corners line up.
                shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCorners(CornerFamily.ROUNDED, 12.scaled<Float>()).build()
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 12.scaled<Float>()
                    setColor(
                        context.getColorOrNull(
                            "ph_blue_game_card_bg".addAppearanceSuffix().addSkinColorSuffix()
                        ) ?: 0
                    )
                }
            }

            binding.shapeTwo.apply {
                shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCorners(CornerFamily.ROUNDED, 12.scaled<Float>()).build()
                // The task image name gets the appearance suffix, so day and night load different
                // files.
                loadInto(
                    OnlineResourceManager.staticMelnoVik(
                        "ic_flash_task".addAppearanceSuffix()
                    )
                )
                // 添加边框
                foreground = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 12.scaled<Float>()
                    // The stroke follows the same rule as scaled(): a width in (0, 1) becomes 1 px so
                    // the border never rounds to nothing. With ratio 1.0, 0.8 becomes 1. With
                    // ratio 2.5, the width is 2.
                    setStroke(
                        (ScreenScale.scale() * 0.8).let { if (it > 0.0 && it < 1.0) 1.0 else it }.roundToInt(),
                        if (ThemeConfig.appearanceStyle == AppearanceStyle.DAY) Color.parseColor(
                            "#FF7777"
                        ) else Color.parseColor("#1FFFFFFF")
                    )
                }
            }


            binding.viewGroupOverlay.apply {
                // The strip is 20 scaled px high, and its corner radius of 25 scaled px is more
                // than half that height, so its ends are fully rounded.
                setSize(height = 20.scaled<Int>())
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 25.scaled<Float>()
                    setColor(Color.parseColor("#66000000"))
                }
            }

            binding.textTen.apply {
                // Horizontal padding only, 12 scaled px on each side, with no vertical padding.
                setPadding(12.scaled<Int>(), 0, 12.scaled<Int>(), 0)
                if (ThemeConfig.countryCode == "ph") {
                    val newTypeface = ResourcesCompat.getFont(context, R.font.ph_font)
                    if (Build.VERSION.SDK_INT >= 28) {
                        setTypeface(Typeface.create(newTypeface, 510, false))
                    } else {
                        setTypeface(newTypeface, Typeface.BOLD)
                    }
                } else {
                    val customTypeface = typeface
                    if (Build.VERSION.SDK_INT >= 28) setTypeface(Typeface.create(customTypeface, 500, false)) else setTypeface(null, Typeface.BOLD)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.scaled<Float>())
            }

        }

        //  跟新数据
        fun bind(product: Product) {
            // Stops the timer of the product this holder showed before, so its ticks and its
            // onFinish cannot touch the new product's views or remove the wrong item.
            timer?.cancel()

            // A null stock counts as 0, which marks the product as sold out further down.
            val stock = product.stock ?: 0
            val isAvailable = stock > 0
            // 1. 设置基础信息
            binding.textNine.text = product.name

            // Maps the endless position to a 1-based index. With 3 products at adapter position 7,
            // 7 % 3 = 1, plus 1 gives 2, shown as 2/3 with only the 2 in red.
            val index = bindingAdapterPosition % products.size + 1
            val spannable = SpannableString("$index")
            spannable.setSpan(
                ForegroundColorSpan(
                    if (ThemeConfig.countryCode == "ph") Color.parseColor("#FF4444") else Color.parseColor(
                        "#FF4343"
                    )
                ),
                0,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.textTwelve.text = SpannableStringBuilder(spannable).append("/${products.size}")

            // 原价 + 划线
            if (product.isOnSale) {  // 如果折扣是 null，就当成 0
                // A product on sale shows the badge as a whole percent, truncated: a discount of
                // 15.7 becomes -15%.
                binding.ivDiscount.visibility = View.VISIBLE
                binding.tvDiscount.visibility = View.VISIBLE

                binding.tvDiscount.text = "-${product.discount?.toInt() ?: 0}%"
                binding.textSeven.text = ""
                // The original points are struck through only when they are positive. textSeven
                // was cleared first, so a null or zero value leaves it empty instead of showing a
                // previous product's text.
                product.points?.let {
                    if (it.toDouble() > 0) {
                        val priceSpan = SpannableString(it.pointsStr(showDecimal = false))
                        priceSpan.setSpan(
                            android.text.style.StrikethroughSpan(),
                            0,
                            priceSpan.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.textSeven.text = priceSpan
                    }
                }
            } else {
                // For a product not on sale, the badge is hidden and both texts are cleared,
                // because holders are reused across products.
                binding.ivDiscount.visibility = View.GONE
                binding.tvDiscount.visibility = View.GONE
                binding.textSeven.text = ""
                binding.tvDiscount.text = ""
            }

            // 当前价格
            binding.textEight.text = product.realPoints.pointsStr(showDecimal = false)
            // Only ITEM and FUND set the image and the fund value. Any other type leaves both as
            // the previous bind on this holder left them.
            when (product.productType) {
                ProductType.ITEM -> {
                    binding.tvFundValue.visibility = View.GONE
                    // Takes the first image whose path is not empty. If there is none, orEmpty
                    // leaves the host alone as the URL.
                    product.imgList?.firstOrNull { it.path.isNotEmpty() }?.path.orEmpty().apply {
                        binding.ivProduct.loadInto(
                            AppConfigManager.appConfig.resServerHost + this,
                            R.drawable.img_placeholder,
                            R.drawable.img_placeholder,
                            RoundedCorners(4.scaled<Int>())
                        )
                    }
                }

                // A fund shows its price after the currency sign with no decimals, over a fixed
                // background image instead of a product photo.
                ProductType.FUND -> {
                    binding.tvFundValue.visibility = View.VISIBLE
                    binding.tvFundValue.text =
                        "${AppConfigManager.currencySign} ${product.price.formatDefault(showDecimal = false)}"
                    binding.ivProduct.loadInto(
                        OnlineResourceManager.staticMelnoVik("ic_point_background"),
                        R.drawable.img_placeholder,
                        R.drawable.img_placeholder
                    )
                }

                else -> {

                }
            }


            // 库存
            binding.textEleven.text =
                binding.root.context.getString(R.string.product_stock, product.stock.formatDefault(showDecimal = false))

            // 倒计时逻辑
            val now = System.currentTimeMillis()
            // Three states follow. Before the sale start, the start time is shown together with
            // the grab label. Between start and end, a live countdown runs. Otherwise, both are
            // hidden. A null start becomes 0, so it never counts as upcoming.
            val limitSaleStart = product.limitSaleStart ?: 0
            if (now < limitSaleStart) {
                binding.tvGrab.visibility = View.VISIBLE

                val target = if (ThemeConfig.countryCode == "ph") {
                    // Month first for ph, day first for any other country.
                    TimeUtil.formatWithPattern(product.limitSaleStart, "MM/dd HH:mm:ss")
                } else {
                    TimeUtil.formatWithPattern(product.limitSaleStart, "dd/MM HH:mm:ss")
                }
                binding.tvFlashCountDown.apply {
                    visibility = View.VISIBLE
                    text = target
                }
            } else {
                val startTime = product.limitSaleStart ?: 0L
                val endTime = product.limitSaleEnd ?: 0L
                val now = System.currentTimeMillis()
                // Both bounds are inclusive. With both times null the range is 0..0, so the
                // current time never falls in it and the card shows neither label.
                if (now in startTime..endTime) {
                    binding.tvGrab.visibility = View.GONE
                    binding.tvFlashCountDown.visibility = View.VISIBLE
                    // These margins stay on the holder afterwards, because the other branches do
                    // not set them again.
                    binding.tvFlashCountDown.updateMargins(top = 10.scaled<Int>(), right = 10.scaled<Int>())

                    // The remaining time is read from the clock again here. An end 90,000 ms away
                    // starts a 90-second countdown, and the text set below shows the full amount
                    // until the first tick.
                    val target = (product.limitSaleEnd ?: 0L) - System.currentTimeMillis()
                    val hms = TimeUtil.formatDuration(target)

                    try {
                        val parts = hms.split(":")
                        if (parts.size > 3 && parts[0].toInt() > 999) {
                            // 第一个字符串部分的处理
                            val parts1BeforeLastChar = parts[0].toString()
                            val parts2Last2Chars = parts[1].toString()
                            val parts3Last2Chars = parts[2].toString()
                        }
                    } catch (ex: Throwable) {
                        Log2.d("Split fail : $ex")
                    }

                    binding.tvFlashCountDown.text = TimeUtil.formatDuration(target)
                    // The timer is stored so that the next bind or a recycle can cancel it. Its
                    // onFinish removes this product from the list.
                    timer = ExpiryCountdownTimer(target, binding, this, this@ProductAdapter2)
                        .start()
                } else {
                    binding.tvGrab.visibility = View.GONE
                    binding.tvFlashCountDown.visibility = View.GONE
                }
            }

            // The sold-out overlay is shown whenever stock is 0 or null.
            if (isAvailable) {
                binding.groupSoldOut.visibility = View.GONE
            } else {
                binding.groupSoldOut.visibility = View.VISIBLE
            }
            // The enabled flags must be set before styleActionButton, which reads isEnabled to
            // choose the button's gradient and text colors.
            binding.shapeOne.isEnabled = isAvailable
            binding.textTwo.isEnabled = isAvailable
            styleActionButton()
            // This listener is set after styleActionButton, so it replaces the one set there,
            // which only blocks repeated taps, and it also reports the product. A disabled
            // sold-out button gets no clicks from Android, so onProductClick is not called for it.
            binding.shapeOne.setOnClickListener {
                consumeClick(it)
                onProductClick(product)
            }
        }

        /**
         * Resizes and restyles the buy button from its current enabled state. It runs on every
         * bind, so the gradient drawable is rebuilt each time.
         */
        fun styleActionButton() {
            binding.shapeOne.apply {
                setSize(104.scaled<Int>(), 28.scaled<Int>())
                updateMargins(right = 8.scaled<Int>(), bottom = 8.scaled<Int>())

                setOnClickListener { view -> consumeClick(view) }
                // 创建渐变背景
                background = GradientDrawable().apply {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 14.scaled<Float>()

                    // An enabled button gets a left-to-right two-color gradient, and a disabled
                    // one gets a flat light fill. Outside ph, the skin style picks the color pair:
                    // Orange and Red share one pair, and every other style, unknown ones included,
                    // uses the same pair as ph.
                    if (ThemeConfig.countryCode == "ph") {
                        // 按钮可用状态
                        if (isEnabled) {
                            colors = intArrayOf(
                                context.getColor(R.color.color_5E5CFF),
                                context.getColor(R.color.color_9C27B0)
                            )
                        } else {
                            setColor(Color.parseColor("#F3F5FA"))
                        }
                    } else {
                        if (isEnabled) {
                            when (SystemSettingsManager.getSkinStyle()) {
                                "Orange" -> {
                                    colors = intArrayOf(
                                        context.getColor(R.color.color_FF9800),
                                        context.getColor(R.color.color_F857A6)
                                    )
                                }

                                "Purple" -> {
                                    colors = intArrayOf(
                                        context.getColor(R.color.color_5E5CFF),
                                        context.getColor(R.color.color_9C27B0)
                                    )
                                }

                                "Red" -> {
                                    colors = intArrayOf(
                                        context.getColor(R.color.color_FF9800),
                                        context.getColor(R.color.color_F857A6)
                                    )
                                }

                                "Blue" -> {
                                    colors = intArrayOf(
                                        context.getColor(R.color.color_5E5CFF),
                                        context.getColor(R.color.color_9C27B0)
                                    )
                                }

                                "Dark" -> {
                                    colors = intArrayOf(
                                        context.getColor(R.color.color_5E5CFF),
                                        context.getColor(R.color.color_9C27B0)
                                    )
                                }

                                "Green" -> {
                                    colors = intArrayOf(
                                        context.getColor(R.color.color_5E5CFF),
                                        context.getColor(R.color.color_9C27B0)
                                    )
                                }

                                else -> {
                                    colors = intArrayOf(
                                        context.getColor(R.color.color_5E5CFF),
                                        context.getColor(R.color.color_9C27B0)
                                    )
                                }
                            }
                        } else {
                            setColor(Color.parseColor("#F3F5FA"))
                        }
                    }
                }
            }

            // The text color follows the same enabled state: white when enabled, and a muted color
            // otherwise.
            binding.textTwo.apply {
                if (ThemeConfig.countryCode == "ph") {
                    val phTypeface = ResourcesCompat.getFont(context, R.font.ph_font)
                    if (Build.VERSION.SDK_INT >= 28) {
                        setTypeface(Typeface.create(phTypeface, 590, false))
                    } else {
                        setTypeface(phTypeface, Typeface.BOLD)
                    }
                    if (isEnabled) {
                        setTextColor(Color.WHITE)
                    } else {
                        setTextColor(this, "ph_tertiary_text_day")
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 28) {
                        setTypeface(Typeface.create(typeface, 600, false))
                    } else {
                        setTypeface(null, Typeface.BOLD)
                    }
                    if (isEnabled) {
                        setTextColor(Color.WHITE)
                    } else {
                        setTextColor(Color.parseColor("#9DABC9"))
                    }
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.scaled<Float>())
            }
        }

        // 事件
        private fun consumeClick(view: View) {
            // Every tap on the buy button goes through this first, including the tap that then
            // reaches onProductClick.
            view.disableBriefly()
        }
    }

    /**
     * Two or more products report Int.MAX_VALUE items, so the list scrolls without end, and
     * positions are mapped back by modulo. Zero or one product reports the real count, so an empty
     * list has no rows to bind.
     */
    override fun getItemCount(): Int {
        return if (products.size > 1) {
            Integer.MAX_VALUE
        } else {
            products.size
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductViewHolder {
        val binding = MediaCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // With 4 products, position 10 binds products[2].
        holder.bind(products[position % products.size])
    }

    override fun onViewRecycled(holder: ProductViewHolder) {
        // A recycled holder shows no product until bind, which starts its countdown again.
        holder.timer?.cancel()
    }

    // 点击回调（外部可设置）
    var onProductClick: (Product) -> Unit = { /* 默认空实现，外部可覆盖 */ }

    private class ExpiryCountdownTimer(
        millisInFuture: Long,
        private val binding: MediaCardBinding,
        private val viewHolder: ProductAdapter2.ProductViewHolder,
        private val productAdapter: ProductAdapter2
    ) : CountDownTimer(millisInFuture, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvFlashCountDown.text =
                TimeUtil.formatDuration(millisUntilFinished)
        }

        override fun onFinish() {
            viewHolder.bind(productAdapter.products.first())
            productAdapter.onEmptyAction()
        }
    }

    /**
     * Replaces the shared list and rebinds every row. Each holder's running timer is cancelled as
     * that holder binds again.
     */
    fun updateProducts(data: List<Product>) {
        products.clear()
        products.addAll(data)
        notifyDataSetChanged()
    }
}

// 按屏幕比例换算尺寸；取整时 (0, 1) 之间的值按 1 处理
private inline fun <reified T : Number> Number.scaled(): T {
    // With a ratio of 1.5, 92.scaled<Int>() gives 138.0, which rounds to 138.
    val value = toFloat() * ScreenScale.scale()
    val clamped = if (value > 0f && value < 1f) 1f else value
    // T is reified, so its class is known at each call site and the when picks the matching
    // conversion. Any other Number type throws.
    return when (T::class) {
        // Float and Double return the unclamped value. With ratio 0.4, 2.scaled<Float>() gives 0.8
        // while 2.scaled<Int>() gives 1.
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        Int::class -> clamped.roundToInt() as T
        Long::class -> clamped.roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}
