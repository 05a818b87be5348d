/*
 * Feeds a RecyclerView with promotion cards, choosing among three holder layouts from the list's
 * PromotionType and, for recommended lists, each item's activityType. setData replaces the list
 * and the type together and triggers a full rebind. getItemViewType, onCreateViewHolder and
 * onBindViewHolder then route each position to PromotionViewHolder, RouletteViewHolder or
 * DranoDorViewHolder. Each holder sizes its views once in init through the file's px and pxInt
 * helpers, which scale design sizes by FontUtils.screenScale, and refills images and text in bind.
 * Taps go through the handleClick overloads to generalListener or recommendedListener, which
 * callers set on the adapter.
 */
package app.promotion

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.callback.ValueCallback2 as ValueListener
import com.bumptech.glide.Glide
import app.common.ViewUtils
import app.common.formatNumber
import app.ui.binding.ItemPromotionBinding
import app.ui.binding.ItemPromotionDranoDorBinding
import app.ui.binding.ItemPromotionRouletteBinding
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.Promotion
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.PromotionType
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.RecommendType
import org.sytavik.wbpalmstar.uex11818.R.drawable as Drawables
import app.theme.AppConfig
import app.ui.util.loadWithBlock
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.updateMargins
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class PromotionAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Applies to the whole list: it selects the view type for every position and which listener a
     * PromotionViewHolder tap reaches. Only setData changes it.
     */
    private var promotionType = PromotionType.GENERAL
    /**
     * Owned copy of the caller's list; setData clears and refills it, so later changes to the
     * passed list are not seen here.
     */
    private val promotions = ArrayList<Promotion>()

    fun setData(type: PromotionType, list: List<Promotion>) {
        this.promotionType = type
        this.promotions.clear()
        this.promotions.addAll(list)
        // A full refresh is used because a type change can alter the view type of every row, not
        // just the item contents.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = this.promotions.size

    /**
     * GENERAL lists always use a single view type, whatever the activityType. In RECOMMENDED lists
     * activityType "8" yields the roulette type, "9" the relief-fund type, and anything else,
     * including null, RECOMMENDED.type. For example, a recommended item with activityType "3" gets
     * RECOMMENDED.type and so a PromotionViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (promotionType) {
            PromotionType.GENERAL -> PromotionType.GENERAL.type
            PromotionType.RECOMMENDED -> {
                when (promotions[position].activityType) {
                    "8" -> RecommendType.ROULETTE.type
                    "9" -> RecommendType.RELIEF_FUND.type
                    else -> PromotionType.RECOMMENDED.type
                }
            }
        }

    /**
     * Dispatches by holder class because the three holders share no bind interface; a holder of
     * any other class is left unbound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is PromotionViewHolder) {
            holder.bind(promotions[position])
        } else if (holder is RouletteViewHolder) {
            holder.bind(promotions[position])
        } else if (holder is DranoDorViewHolder) {
            holder.bind(promotions[position])
        }
    }

    /**
     * Only the two RecommendType values get their own layouts. Every other view type, GENERAL and
     * RECOMMENDED alike, shares ItemPromotionBinding, whose holder checks promotionType at bind
     * time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == RecommendType.ROULETTE.type) {
            val binding = ItemPromotionRouletteBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            RouletteViewHolder(binding)
        } else if (viewType == RecommendType.RELIEF_FUND.type) {
            val binding = ItemPromotionDranoDorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DranoDorViewHolder(binding)
        } else {
            val binding = ItemPromotionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PromotionViewHolder(binding)
        }
    }

    /**
     * Disables the tapped view briefly before anything else, so a rapid second tap is dropped even
     * when the click is then ignored. The position is read at click time rather than captured at
     * bind, so it follows inserts and removals. It is NO_POSITION for a removed item or while a
     * notifyDataSetChanged awaits layout, and the click is then dropped. A null listener makes the
     * tap a no-op.
     */
    private fun handleClick(promotionViewHolder: PromotionViewHolder, it: View) {
        ViewUtils.disableBriefly(it)
        if (promotionViewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        when (promotionType) {
            PromotionType.GENERAL -> {
                generalListener?.accept(promotions[promotionViewHolder.bindingAdapterPosition])
            }

            PromotionType.RECOMMENDED -> {
                recommendedListener?.accept(promotions[promotionViewHolder.bindingAdapterPosition])
            }
        }
    }

    /**
     * Roulette rows are created only in RECOMMENDED lists, so the tap always goes to
     * recommendedListener, with the same brief disable and stale-position guard as the overload
     * above.
     */
    private fun handleClick(it: RouletteViewHolder, view: View) {
        ViewUtils.disableBriefly(view)
        if (it.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        recommendedListener?.accept(promotions[it.bindingAdapterPosition])
    }

    /**
     * Same path as the roulette overload, for relief-fund rows.
     */
    private fun handleClick(it: DranoDorViewHolder, view: View) {
        ViewUtils.disableBriefly(view)
        if (it.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        recommendedListener?.accept(promotions[it.bindingAdapterPosition])
    }

    /**
     * Serves both GENERAL rows and RECOMMENDED rows whose activityType is neither "8" nor "9".
     */
    inner class PromotionViewHolder(val binding: ItemPromotionBinding) : ViewHolder(binding.root) {
        /**
         * Runs once per created holder, not per bind, so these margins, sizes and the drawable
         * carry over when the holder is recycled. Values are design sizes scaled through pxInt and
         * px.
         */
        init {
            binding.root.apply {
                updateMargins(
                    pxInt(12f),
                    pxInt(6f),
                    pxInt(12f),
                    pxInt(6f)
                )
                // Corner radius is 12 design units under the "ph" country theme and 8 otherwise,
                // read when the holder is created.
                radius = if (AppConfig.countryTheme == "ph") px(12f) else px(8f)
                setOnClickListener {
                    handleClick(this@PromotionViewHolder, it)
                }
            }
            binding.e.apply {
                setSize(height = pxInt(24f))
                setMargins(top = pxInt(4f), right = pxInt(4f))
                setPadding(pxInt(8f), 0, pxInt(8f), 0)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, px(12f))
                // Each holder gets its own GradientDrawable: a rounded rectangle with a one-unit
                // white stroke.
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = px(18f)
                    setStroke(pxInt(1f), Color.WHITE)
                    setColor(Color.parseColor("#F0FFFFFF"))
                }
            }
        }

        fun bind(data: Promotion) {
            // Resets views and clears any pending or shown Glide load on b first, so a recycled
            // holder does not show the previous item's image or state before the new load.
            binding.d.visibility = View.GONE
            binding.c.visibility = View.GONE
            Glide.with(binding.root.context).clear(binding.b)
            when (promotionType) {
                PromotionType.GENERAL -> {
                    binding.e.visibility = View.GONE
                    binding.b.loadWithBlock(
                        AppConfigManager.appConfig.resServerHost + data.imageUrl1,
                        Drawables.PLACEHOLDER
                    )
                }

                PromotionType.RECOMMENDED -> {
                    // Shown only when deviceLimit is exactly "1"; null or any other value hides
                    // it.
                    binding.e.visibility = if (data.deviceLimit == "1") View.VISIBLE else View.GONE
                    binding.b.loadWithBlock(
                        if (data.imageUrl1.isNullOrEmpty()) {
                            // Languages without their own static image fall back to English
                            OnlineResourceManager.staticPromotionRecommendedUrl(
                                "${data.activityType}_${
                                    AppConfigManager.xLang.let { if (it in listOf("zh", "vi", "tl", "th")) it else "en" }
                                }"
                            )
                        } else {
                            AppConfigManager.appConfig.resServerHost + data.imageUrl1
                        },
                        Drawables.PLACEHOLDER
                    )
                }
            }
        }
    }
    /**
     * Created only for RECOMMENDED rows with activityType "8".
     */
    inner class RouletteViewHolder(val binding: ItemPromotionRouletteBinding) : ViewHolder(binding.root) {
        init {
            binding.root.apply {
                updateMargins(
                    pxInt(12f),
                    pxInt(6f),
                    pxInt(12f),
                    pxInt(6f)
                )
                radius = if (AppConfig.countryTheme == "ph") px(12f) else px(8f)
                setOnClickListener {
                    handleClick(this@RouletteViewHolder, it)
                }
            }
            binding.e.apply {
                // Margins depend on xLang as read once at holder creation, so holders built
                // earlier keep the layout of the language current then.
                if (AppConfigManager.xLang == "zh") {
                    setMargins(left = pxInt(55f), top = pxInt(38f))
                } else {
                    setMargins(left = pxInt(44f), top = pxInt(44f))
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, px(28f))
            }
            binding.c.apply {
                // Width is 88 units for "vi", "th" and "zh" and 124 for other languages, with the
                // left margin shifted to match.
                if (AppConfigManager.xLang in listOf("vi", "th", "zh")) {
                    setSize(pxInt(88f), pxInt(24f))
                    setMargins(pxInt(32f), bottom = pxInt(16f))
                } else {
                    setSize(pxInt(124f), pxInt(24f))
                    setMargins(pxInt(18f), bottom = pxInt(16f))
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, px(14f))
            }
            // Uses a more compact height and padding when AppConfigManager reports a vertical
            // promotion category layout.
            binding.d.apply {
                if (AppConfigManager.isPromotionCategoryVertical()) {
                    setSize(height = pxInt(22f))
                    setPadding(pxInt(6f), 0, pxInt(6f), 0)
                } else {
                    setSize(height = pxInt(24f))
                    setPadding(pxInt(8f), 0, pxInt(8f), 0)
                }
                setMargins(top = pxInt(4f), right = pxInt(4f))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, px(12f))
                FontUtils.applyWeight(this, 600)
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = px(18f)
                    setStroke(pxInt(1f), Color.WHITE)
                    setColor(Color.parseColor("#F0FFFFFF"))
                }
            }
        }

        fun bind(data: Promotion) {
            // e and c appear only when there is no image path, that is, when the static image is
            // loaded; a non-empty image path hides both.
            binding.e.visibility = if (data.imageUrl1.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.c.visibility = if (data.imageUrl1.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.d.visibility = if (data.deviceLimit == "1") View.VISIBLE else View.GONE
            binding.b.loadWithBlock(
                if (data.imageUrl1.isNullOrEmpty()) {
                    // The key prefix is fixed to "8" because this holder is created only for
                    // activityType "8"; xLang "ko" would give "8_en".
                    OnlineResourceManager.staticPromotionRecommendedUrl(
                        "8_${
                            AppConfigManager.xLang.let { if (it in listOf("zh", "vi", "tl", "th")) it else "en" }
                        }"
                    )
                } else {
                    AppConfigManager.appConfig.resServerHost + data.imageUrl1
                },
                Drawables.PLACEHOLDER
            )
            // Text is filled only in the no-image case, where it is visible. The amount prefers
            // rouletteData's rewardMoneyLimit, then PromotionManager.rewardMoneyLimit, then 0.0,
            // and is passed through formatNumber(0).
            if (data.imageUrl1.isNullOrEmpty()) {
                binding.e.text = (
                    PromotionManager.rouletteData?.rewardMoneyLimit ?: PromotionManager.rewardMoneyLimit ?: 0.0
                ).formatNumber(0)
            }
        }
    }

    /**
     * Created only for RECOMMENDED rows with activityType "9".
     */
    inner class DranoDorViewHolder(val binding: ItemPromotionDranoDorBinding) : ViewHolder(binding.root) {
        init {
            binding.root.apply {
                updateMargins(
                    pxInt(12f),
                    pxInt(6f),
                    pxInt(12f),
                    pxInt(6f)
                )
                radius = if (AppConfig.countryTheme == "ph") px(12f) else px(8f)
                setOnClickListener {
                    handleClick(this@DranoDorViewHolder, it)
                }
            }
            binding.f.apply {
                // Text may shrink from 16 down to 8 scaled pixels in one-pixel steps to fit,
                // within a max width of 237 design units.
                setAutoSizeTextTypeUniformWithConfiguration(
                    pxInt(8f),
                    pxInt(16f),
                    pxInt(1f),
                    TypedValue.COMPLEX_UNIT_PX
                )
                setTextSize(TypedValue.COMPLEX_UNIT_PX, px(16f))
                setMaxWidth(pxInt(237f))
                setMargins(top = pxInt(4f))
            }
            binding.d.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, px(28f))
                setMaxWidth(pxInt(237f))
                setMargins(bottom = pxInt(5f))
            }

            binding.c.apply {
                setSize(pxInt(123f))
                setMargins(pxInt(57f), bottom = pxInt(14f))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, px(14f))
            }

            binding.e.apply {
                setSize(height = pxInt(24f))
                setMargins(top = pxInt(4f), right = pxInt(4f))
                setPadding(pxInt(8f), 0, pxInt(8f), 0)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, px(12f))
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = px(18f)
                    setStroke(pxInt(1f), Color.WHITE)
                    setColor(Color.parseColor("#F0FFFFFF"))
                }
            }
        }

        fun bind(data: Promotion) {
            // f, d and c show only in the no-image case, where title and info are written below; e
            // follows deviceLimit as in the other holders.
            binding.f.visibility = if (data.imageUrl1.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.d.visibility = if (data.imageUrl1.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.c.visibility = if (data.imageUrl1.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.e.visibility = if (data.deviceLimit == "1") View.VISIBLE else View.GONE
            binding.b.loadWithBlock(
                if (data.imageUrl1.isNullOrEmpty()) {
                    // The prefix "9" matches the only activityType that selects this holder.
                    OnlineResourceManager.staticPromotionRecommendedUrl(
                        "9_${
                            AppConfigManager.xLang.let { if (it in listOf("zh", "vi", "tl", "th")) it else "en" }
                        }"
                    )
                } else {
                    AppConfigManager.appConfig.resServerHost + data.imageUrl1
                },
                Drawables.PLACEHOLDER
            )
            // Text is left untouched when an image path exists, since those views are hidden then.
            if (data.imageUrl1.isNullOrEmpty()) {
                binding.f.text = data.title
                binding.d.text = data.info
            }
        }
    }

    /**
     * Receives taps from GENERAL lists. The in-projection accepts a listener declared for any
     * supertype of Promotion.
     */
    var generalListener: ValueListener<in Promotion>? = null
    /**
     * Receives taps from every holder in RECOMMENDED lists, roulette and relief-fund rows
     * included.
     */
    var recommendedListener: ValueListener<in Promotion>? = null
}

// Scales a design size by the screen factor and converts it to the requested number type;
// positive sizes below one pixel are rounded up to one.
private inline fun <reified T : Number> scaled(size: Float): T {
    // Reified T lets the when branch on the requested type at each inline call site; only Float,
    // Double, Int and Long are handled, and any other type throws.
    val value = size * FontUtils.screenScale
    return when (T::class) {
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        // With screenScale 0.5, a size of 0.8 gives 0.4, which becomes 1 here instead of rounding
        // to 0. A size of 10 gives 5. Zero stays 0, and negative values are not clamped. The Float
        // branch would keep 0.4.
        Int::class -> (if (value > 0f && value < 1f) 1f else value).roundToInt() as T
        Long::class -> (if (value > 0f && value < 1f) 1f else value).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

/**
 * Integer pixels for margins, sizes and padding; a positive size never rounds down to 0.
 */
private fun pxInt(size: Float): Int = scaled(size)

/**
 * Fractional pixels for text sizes and corner radii, with no clamping.
 */
private fun px(size: Float): Float = scaled(size)
