/*
 * Shows a list of points-redemption records in a RecyclerView, one styled row per ProductRedeem,
 * and passes a tapped record to a replaceable callback. Row layout, fonts and colours are set once
 * when each holder is created, branching on whether AppConfig.countryTheme is "ph". Per-row text,
 * status, images and divider visibility are filled in on every bind from the shared items list.
 * setData replaces the list and addItems appends to it, and both refresh every row.
 */
package app.picker

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.getColorOrNull
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor
import app.ui.util.updateMargins
import app.ui.util.loadInto
import app.theme.AppConfig
import app.common.ViewUtils
import app.common.formatNumberDefault
import app.display.screenDensity
import app.ui.binding.PosterItemBinding
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.font as FontResources
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductRedeem
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductStatus
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductType
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

/**
 * Uses the generic ViewHolder type, but onCreateViewHolder only ever creates RedeemViewHolder, so
 * every holder that onBindViewHolder receives is bound.
 */
class PointsRedeemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list that the inner holders read directly by adapter position, so it must only
     * change through setData or addItems, which notify the adapter.
     */
    private val items: MutableList<ProductRedeem> = mutableListOf()
    /**
     * Defaults to ignoreRedeem, which does nothing, so taps have no effect until a caller assigns
     * its own handler.
     */
    var onRedeemClick: (ProductRedeem) -> Unit = { ignoreRedeem(it) }
    /**
     * Appends without clearing, and refreshes every row so the previous last row gets its divider
     * back.
     */
    fun addItems(list: List<ProductRedeem>) {
        items.addAll(list)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int = items.size

    private fun ignoreRedeem(redeem: ProductRedeem) {
        // No operation needed
    }
    /**
     * Declared inner so bind and onItemClick can read the adapter's items and onRedeemClick.
     */
    inner class RedeemViewHolder(private val binding: app.ui.binding.PosterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Styling is applied once per holder, not per bind, so AppConfig.countryTheme is read
         * when the holder is created.
         */
        init {
            // The dp helpers at the bottom of the file already return pixels, so sizes and margins
            // here are pixel values.
            binding.root.setSize(height = 85.dp<Int>())
            binding.avatar.shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, 4.dp<Float>()).build()
            if (AppConfig.countryTheme == "ph"){
                binding.subtitle.setSize(57.dp<Int>() , 10.dp<Int>())
                binding.subtitle.updateMargins(top =  53.dp<Int>())
                val typeface = ResourcesCompat.getFont(binding.subtitle.context, FontResources.main_font)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // On API 28 and above a numeric weight of 590 is applied to the loaded font;
                    // older APIs cannot take a weight, so they fall back to bold.
                    binding.subtitle.typeface = Typeface.create(typeface, 590, false)
                } else {
                    binding.subtitle.setTypeface(typeface, Typeface.BOLD)
                }
                // Text sizes use COMPLEX_UNIT_PX because dp<Float>() has already scaled by
                // density; passing the value as SP would scale it a second time.
                binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9.dp<Float>())
            }else {
                binding.subtitle.setSize(52.dp<Int>(), 15.dp<Int>())
                binding.subtitle.updateMargins(top =  53.dp<Int>())
                binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.dp<Float>())
            }
            binding.subtitle.setTextColor("points_mall_point_price_color")
            binding.icon.setSize(72.dp<Int>(), 72.dp<Int>())
            binding.icon.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // Eight radii are given as x/y pairs for the four corners, so all corners get a
                // 4dp rounding.
                cornerRadii = floatArrayOf(4.dp<Float>(),  4.dp<Float>(),  4.dp<Float>(),  4.dp<Float>(),  4.dp<Float>(),  4.dp<Float>() , 4.dp<Float>(), 4.dp<Float>())
                if (AppConfig.countryTheme == "ph"){
                    val colorKey = "ph_blue_card_tertiary_bg".addAppearanceSuffix()
                    // A night appearance adds the skin-colour suffix on top of the appearance
                    // suffix; if the colour is not found, 0 is used, which is fully transparent.
                    setColor( binding.icon.context.getColorOrNull(if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) colorKey.addSkinColorSuffix() else colorKey)?:0)
                }else {
                    setColor(
                        binding.icon.context.getColorOrNull("points_mall_reward_photo_bg") ?: 0
                    )
                }
            }
            binding.date.updateMargins(start = 12.dp<Int>())
            binding.date.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
            // Kept in a variable and reused for the title typeface below.
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= Build.VERSION_CODES.P) {
                binding.date.typeface = Typeface.create(null, 600, false)
            } else {
                binding.date.setTypeface(null, Typeface.BOLD)
            }
            if (AppConfig.countryTheme == "ph") {
                binding.date.setTextColor("ph_primary_text".addAppearanceSuffix())
            }else{
                binding.date.setTextColor("points_mall_primary_text_color")
            }
            binding.ivTime.setSize(16.dp<Int>(), 16.dp<Int>())
            binding.ivTime.updateMargins(start = 12.dp<Int>(), bottom = 4.dp<Int>())
            binding.price.updateMargins(start = 4.dp<Int>())
            binding.price.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
            if (AppConfig.countryTheme == "ph") {
                binding.price.setTextColor("ph_secondary_text".addAppearanceSuffix())
            }else{
                binding.price.setTextColor("points_mall_secondary_text_color")
            }
            binding.ivPoints.setSize( 16.dp<Int>(), 16.dp<Int>())
            binding.ivPoints.updateMargins(start = 12.dp<Int>(), top = 5.dp<Int>())
            binding.title.updateMargins(start = 4.dp<Int>())
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
            if (AppConfig.countryTheme == "ph") {
                val typeface = ResourcesCompat.getFont(binding.title.context, FontResources.main_font)
                if (sdkInt >= Build.VERSION_CODES.P) {
                    binding.title.typeface = Typeface.create(typeface, 600, false)
                } else {
                    binding.title.setTypeface(typeface, Typeface.BOLD)
                }
                binding.title.setTextColor("points_mall_all_points_color".addAppearanceSuffix())
            }else{
                binding.title.setTextColor("points_mall_point_blue_color")
            }
            binding.count.updateMargins(end = 8.dp<Int>())
            binding.count.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
            // 0.8 is a Double, so the Double overload runs: density 1.0 gives 0.8px, which is
            // clamped up to 1; density 3.0 gives 2.4px, which rounds to 2.
            binding.vDivider.setSize(height = 0.8.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                binding.vDivider.setViewBackgroundColor("ph_all_item_divider".addAppearanceSuffix())
            }else {
                binding.vDivider.setViewBackgroundColor("points_mall_divider_color")
            }
        }
        /**
         * The position is the one captured when bind ran. The view is briefly disabled before the
         * callback fires.
         */
        fun onItemClick(position: Int, view: View) {
            ViewUtils.disableBriefly(view)
            val redeem = items[position]
            onRedeemClick(redeem)
        }

        /**
         * Runs on every bind, including recycled holders, so each field that can differ between
         * rows is set on every call.
         */
        fun bind(position: Int) {
            val redeem = items[position]
            binding.date.text = redeem.productName
            // A null status clears the text, so a recycled holder does not keep the previous row's
            // status label.
            redeem.statusEnum?.let {
                binding.count.apply {
                    setTextColor(resolveStatusColorKey((it)))
                    setStatusText(this,it)
                }
            } ?: run { binding.count.text = "" }
            // The "ph" theme shows year first, for example 2024-01-31 08:05:00; other themes show
            // day first, for example 31-01-2024 08:05:00.
            val timeFormat = if (AppConfig.countryTheme == "ph") "yyyy-MM-dd HH:mm:ss" else "dd-MM-yyyy HH:mm:ss"
            binding.price.text = TimeUtil.formatMillis(redeem.addTime,timeFormat)
            binding.ivTime.loadInto(OnlineResourceManager.staticMelnoVik(if (AppConfig.countryTheme == "ph")  "ic_points_history_item_time".addAppearanceSuffix() else "ic_points_history_item_time"))
            binding.ivPoints.loadInto(OnlineResourceManager.staticTaskCenter("ic_unit_award"))
            binding.title.text = redeem.totalPoints.formatNumberDefault(keepDecimals = false)
            // The price subtitle is visible only for FUND products, though its text is set for
            // every row.
            binding.subtitle.isVisible = redeem.productTypeEnum == ProductType.FUND
            binding.subtitle.text =
                "${AppConfigManager.currencySign} ${redeem.price.formatNumberDefault(keepDecimals = false)}"

            // FUND rows show a fixed static image. Other rows join resServerHost directly to
            // imageUrl, with a placeholder shown while loading and on error.
            if(redeem.productTypeEnum == ProductType.FUND) {
                binding.avatar.loadInto(OnlineResourceManager.staticMelnoVik("ic_point_background"))
            }else {
                binding.avatar.loadInto("${AppConfigManager.appConfig.resServerHost}${redeem.imageUrl}", placeholder = DrawableRes.ic_event_placeholder, error = DrawableRes.ic_event_placeholder)
            }
            (binding.vDivider).isVisible = position != items.size - 1
            // The listener is replaced on each bind, so the position it captures is the one from
            // this bind.
            itemView.setOnClickListener { onItemClick(position,it) }
        }
        /**
         * Returns a colour resource key, not a colour. Because when is used as an expression,
         * every ProductStatus value needs a branch here and in setStatusText.
         */
        private fun resolveStatusColorKey(status: ProductStatus): String {
            return when (status) {
                ProductStatus.PENDING_REVIEW -> if (AppConfig.countryTheme == "ph") "ph_secondary_text".addAppearanceSuffix() else "points_mall_reward_type_pending_review"
                ProductStatus.APPROVED -> if (AppConfig.countryTheme == "ph") "points_mall_green_primary_color" else "points_mall_reward_type_completed"
                ProductStatus.REJECTED -> if (AppConfig.countryTheme == "ph") "points_mall_red_secondary_color" else "points_mall_reward_type_rejected"
                ProductStatus.NOT_SHIPPED -> if (AppConfig.countryTheme == "ph") "ph_secondary_text".addAppearanceSuffix() else "points_mall_reward_type_to_be_delivered"
                ProductStatus.SHIPPED -> if (AppConfig.countryTheme == "ph")  "points_mall_orange_color" else "points_mall_reward_type_delivered"
                ProductStatus.CANCEL -> if (AppConfig.countryTheme == "ph") "points_mall_red_secondary_color" else "points_mall_reward_type_rejected"
            }
        }

        /**
         * Picks the localized label for each status, in the same order as the colour mapping
         * above.
         */
        private fun setStatusText(view: TextView, status: ProductStatus) {
            view.text = when (status) {
                ProductStatus.PENDING_REVIEW -> {
                    view.context.getString(StringRes.points_mall_status_pending)
                }

                ProductStatus.APPROVED -> {
                    view.context.getString(StringRes.points_mall_status_approved)
                }

                ProductStatus.REJECTED -> {
                    view.context.getString(StringRes.points_mall_status_rejected)
                }

                ProductStatus.NOT_SHIPPED -> {
                    view.context.getString(StringRes.points_mall_status_not_shipped)
                }
                ProductStatus.SHIPPED -> {
                    view.context.getString(StringRes.points_mall_status_shipped)
                }
                ProductStatus.CANCEL -> {
                    view.context.getString(StringRes.points_mall_status_cancelled)
                }
            }
        }
    }
    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RedeemViewHolder) {
            holder.bind(position)
        }
    }
    /**
     * viewType is ignored because the adapter has a single row type. The layout is inflated with
     * attachToParent false, as RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PosterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RedeemViewHolder(binding)
    }

    /**
     * Replaces the whole list, clearing first so that an empty list empties the view.
     */
    fun setData(list: List<ProductRedeem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}

// Converts a dp value to pixels in the requested numeric type; whole-number types round
// positive values below one pixel up to one.
private inline fun <reified T : Number> Int.dp(): T {
    val value = this * screenDensity()
    // The clamp feeds only the Int and Long results, so a positive value under one pixel never
    // rounds to 0. For example, at density 0.75, 1dp gives 1 as an Int but 0.75 as a Float. Zero
    // and negative values are not clamped.
    val clamped = if (value > 0f && value < 1f) 1f else value
    // T is reified, so the target type is checked at runtime; any other Number type throws
    // IllegalStateException.
    return when (T::class) {
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        Int::class -> clamped.roundToInt() as T
        Long::class -> clamped.roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

/**
 * Same conversion and sub-pixel clamp as the Int overload, for fractional dp values such as 0.8.
 */
private inline fun <reified T : Number> Double.dp(): T {
    val value = screenDensity() * this
    val clamped = if (value > 0.0 && value < 1.0) 1.0 else value
    return when (T::class) {
        Float::class -> value.toFloat() as T
        Double::class -> value as T
        Int::class -> clamped.roundToInt() as T
        Long::class -> clamped.roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}
