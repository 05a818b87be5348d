/*
 * Shows a list of discount rows in a RecyclerView. Each row's size, margins, text sizes and
 * rounded outline are set once, in dp converted to pixels, when its holder is created. bind then
 * fills in the data for each position. Disabled entries are drawn faded and hide their value.
 */
package app.vip2

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import app.ui.binding.VipDiscountItemBinding
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.VipDiscountDetailData
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes

/**
 * Converts a dp value to pixels in the requested number type; positive values below one pixel
 * become one pixel for the integral types.
 */
private inline fun <reified T : Number> Number.dp(): T {
    // Scales by the density that FontUtils reports; at density 2, 8.dp<Float>() gives 16f.
    val px = toFloat() * FontUtils.getDensity()
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        // At density 2, 0.4 dp is 0.8 px and becomes 1; zero and negative values are rounded
        // without clamping.
        Int::class -> MathUtils.roundToInt(if (px > 0f && px < 1f) 1f else px) as T
        Long::class -> MathUtils.roundToLong(if (px > 0f && px < 1f) 1f else px) as T
        else -> throw IllegalStateException("Type not supported")
    }
}

class VipDiscountAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val discounts = mutableListOf<VipDiscountDetailData>()

    /**
     * Copies the given list into the adapter's own storage, so later changes to the caller's list
     * do not show. Every row is then rebound.
     */
    fun submitList(list: List<VipDiscountDetailData>) {
        discounts.clear()
        discounts.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VipDiscountItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DiscountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns DiscountViewHolder, so this check always passes for
        // this adapter's holders.
        if (holder is DiscountViewHolder) {
            holder.bind(discounts[position])
        }
    }

    override fun getItemCount() = discounts.size

    inner class DiscountViewHolder(
        private val binding: VipDiscountItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This styling runs once per holder, not on each bind, so recycled rows keep it without
         * any per-bind cost.
         */
        init {
            binding.root.apply {
                minHeight = 56.dp<Int>()

                val backgroundDrawable =
                    android.graphics.drawable.GradientDrawable().apply {
                        shape = android.graphics.drawable.GradientDrawable.RECTANGLE
                        cornerRadius = 8.dp<Float>()
                        // The integral dp conversion keeps the stroke at least one pixel wide even
                        // on low-density screens.
                        setStroke(1.dp<Int>(), androidx.core.content.ContextCompat.getColor(context, ColorRes.cardStroke))
                    }

                background = backgroundDrawable

            }

            binding.ivIcon.apply {
                setSize(36.dp<Int>(), 36.dp<Int>())
                updateMargins(left = 10.dp<Int>())
            }

            binding.tvTitle.apply {
                updateMargins(left = 10.dp<Int>())
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
            }

            binding.tvHint.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 11.dp<Float>())
            }

            binding.tvValue.apply {
                updateMargins(right = 16.dp<Int>())
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 16.dp<Float>())
            }
        }


        fun bind(data: VipDiscountDetailData) {
            // bind sets every property in both of its states, so a recycled row never keeps alpha,
            // visibility or text from its previous item.
            binding.root.alpha =
                if (data.isEnable) 1f
                else 0.4f

            // A null icon passes 0, which removes any background left from a recycled row.
            binding.ivIcon.setBackgroundResource(data.icon ?: 0)

            binding.tvTitle.text = data.title

            // Blank subtitles, including whitespace-only ones, collapse the hint line with GONE so
            // it takes no space.
            if (data.subTitle.isNotBlank()) {
                binding.tvHint.visibility = View.VISIBLE
                binding.tvHint.text = data.subTitle
            } else {
                binding.tvHint.visibility = View.GONE
            }
            binding.tvValue.text = data.value
            // Disabled entries show no value at all, in addition to the 0.4 alpha set above.
            binding.tvValue.visibility = if (data.isEnable) View.VISIBLE else View.GONE
        }
    }
}
