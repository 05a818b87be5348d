/*
 * Renders a list of FirstRech entries as fixed-height RecyclerView rows. Each view holder styles
 * its views once, when it is created, using sizes passed through the scaled helpers and colors,
 * fonts and backgrounds chosen from AppConfig's country theme and appearance style. bind then only
 * fills in the texts, the icon and the divider's visibility, so recycled holders keep the look
 * chosen at creation. onBindViewHolder casts each item of the untyped list to FirstRech before
 * handing it to bind.
 */
package app.quest

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.parseAndFormat
import app.display.FontUtils as ScreenScale
import org.sytavik.wbpalmstar.uex11818.R.font as FontResources
import app.theme.AppConfig
import app.ui.binding.RewardItemBinding
import app.ui.util.loadInto
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.updateMargins
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.FirstRech

// Scales a size by the screen factor; positive results below one are raised to one before rounding.
private inline fun <reified T : Number> Float.scaled(): T {
    // Scaling happens before rounding, so with a factor of 1.5 an input of 0.3 gives 0.45; the Int
    // case raises this to 1 instead of rounding it to 0.
    val value = this * ScreenScale.scaleFactor()
    return when (T::class) {
        // The unchecked casts hold because each branch matches T's own class; any other Number
        // type reaches the throw at run time.
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        Int::class -> (if (value > 0f && value < 1f) 1f else value).roundToInt() as T
        Long::class -> (if (value > 0f && value < 1f) 1f else value).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

// Scales a size by the screen factor; positive results below one are raised to one before rounding.
private inline fun <reified T : Number> Double.scaled(): T {
    // Same rules as the Float variant, computed in Double: 0.6 with a factor of 1.0 stays 0.6, and
    // the Int case returns 1, so the thin stroke and divider below never become zero pixels.
    val value = ScreenScale.scaleFactor() * this
    return when (T::class) {
        Float::class -> value.toFloat() as T
        Double::class -> value as T
        Int::class -> (if (value > 0.0 && value < 1.0) 1.0 else value).roundToInt() as T
        Long::class -> (if (value > 0.0 && value < 1.0) 1.0 else value).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

/**
 * The list supplies both the item count and the last-row check in bind, so changing it without
 * notifying the adapter leaves the rows out of step.
 */
class RewardListAdapter(private val data: List<Any>) :
    RecyclerView.Adapter<RewardListAdapter.RewardViewHolder>() {

    inner class RewardViewHolder(val binding: RewardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Theme values are read only here, not in bind, so a theme change does not restyle holders
         * that already exist.
         */
        init {
            binding.root.setSize(height = 40f.scaled<Int>())
            binding.ivIcon.setSize(24f.scaled<Int>(), 24f.scaled<Int>())
            binding.tvTitle.apply {
                updateMargins(left = 8f.scaled<Int>())
                // Only the ph theme in NIGHT appearance uses the suffixed color name; every other
                // combination gets a fixed color.
                if (AppConfig.countryTheme == "ph" &&
                    AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                    setTextColor("ph_primary_text".addAppearanceSuffix())
                } else {
                    setTextColor(Color.parseColor("#6D7693"))
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.scaled<Float>())
            }
            binding.tvAmount.apply {
                updateMargins(left = 6f.scaled<Int>())
                if (AppConfig.countryTheme == "ph" &&
                    AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                    setTextColor(Color.parseColor("#FF4444"))
                } else {
                    setTextColor(Color.parseColor("#0D2245"))
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.scaled<Float>())
            }
            binding.tvReward.apply {
                updateMargins(left = 8f.scaled<Int>(), right = 8f.scaled<Int>())
                if (AppConfig.countryTheme == "ph" &&
                    AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                    val typeface =
                        ResourcesCompat.getFont(context, FontResources.primaryFont)
                    // The weight-taking Typeface.create overload exists only from API 28; older
                    // devices fall back to the BOLD style.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        setTypeface(Typeface.create(typeface, 500, false))
                    } else {
                        setTypeface(typeface, Typeface.BOLD)
                    }
                    setTextColor(Color.parseColor("#3CB1FF"))
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // Here typeface is the TextView's current typeface, so the weight-500
                        // variant is built from whatever font the layout already set.
                        setTypeface(Typeface.create(typeface, 500, false))
                    } else {
                        setTypeface(null, Typeface.BOLD)
                    }
                    setTextColor(Color.parseColor("#4688F2"))
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 13f.scaled<Float>())
            }
            binding.viewBackground.apply {
                setSize(height = 20f.scaled<Int>())
                if (AppConfig.countryTheme == "ph" &&
                    AppConfig.appearanceStyle == AppearanceStyle.NIGHT
                ) {
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        // A radius equal to the 20-unit height fully rounds both ends of the pill.
                        cornerRadius = 20f.scaled<Float>()
                        setStroke(0.6.scaled<Int>(), Color.parseColor("#3CB1FF"))
                        setColor(Color.parseColor("#333CB1FF"))
                    }
                } else {
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = 20f.scaled<Float>()
                        setStroke(0.6.scaled<Int>(), Color.parseColor("#99D2FF"))
                        setColor(Color.parseColor("#E6F4FF"))
                    }
                }
            }
            binding.ivDivider.apply {
                setSize(height = 0.6.scaled<Int>())
                if (AppConfig.countryTheme == "ph")
                    // The ph theme picks the dotted line by appearance suffix; other countries
                    // always load the day image.
                    loadInto(OnlineResourceManager.staticTaskCenter("dotted_line".addAppearanceSuffix()))
                else
                    loadInto(OnlineResourceManager.staticTaskCenter("dotted_line_day"))
            }
        }

        fun bind(entity: FirstRech) {
            binding.apply {
                // A null amount leaves the text null, and grouping is turned off in the formatted
                // number.
                tvAmount.text = entity.amount?.parseAndFormat(grouping = false)
                // The currency sign is prepended only when the reward formats to a non-null value;
                // otherwise the text is null.
                tvReward.text = entity.reward?.parseAndFormat(grouping = false)?.let { "${AppConfigManager.currencySign}$it" }
                // The divider is hidden on the last row only. With three items, positions 0 and 1
                // show it and position 2 hides it.
                ivDivider.isVisible = (bindingAdapterPosition != data.size - 1)
                ivIcon.background = entity.sprite
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = RewardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RewardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        // Every element of data must be a FirstRech; any other type throws ClassCastException at
        // this cast.
        holder.bind(data[position] as FirstRech)
    }
}
