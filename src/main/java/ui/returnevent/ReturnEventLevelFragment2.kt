/*
 * Shows a level-progress card for the return event, with the current and next level labels, the
 * bet amount against the rank-up amount, a progress bar and a title. bindViews styles every view
 * in code, converting dp sizes with dpToPx. setLevels and setBetAmounts then fill in the values,
 * which arrive as numeric strings. setBetAmounts reads the maxLevelReached flag that setLevels
 * sets, so its "Max" labels depend on setLevels having run first.
 */
package ui.returnevent

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity

import binding.ReturnEventLevelBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.display.FontUtils
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.viewbinding.FragmentBindingProperty
import com.opensource.svgaplayer.glide.load
import app.ui.util.setMargins
import app.ui.util.setSize

class ReturnEventLevelFragment2 : LevelBetFragment<ReturnEventLevelBinding>() {

    override val binding: ReturnEventLevelBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, ReturnEventLevelBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Set only by setLevels and read by setBetAmounts. Nothing here sets it back to false, so once
     * it is true it stays true for the life of this fragment.
     */
    private var maxLevelReached = false

    override fun setLevels(currentLevel: String, maxLevel: String) {
        // Compares the raw strings. At the top level the pair shifts down one, so "5" and "5" show
        // Lv.4 and Lv.5. Otherwise "3" and "5" show Lv.3 and Lv.4.
        if (currentLevel == maxLevel) {
            maxLevelReached = true

            binding.f.text = "Lv.${(currentLevel.toInt() - 1)}"
            binding.h.text = "Lv.${maxLevel}"

            binding.b.text = getString(StringRes.level_title_max)
        } else {
            binding.f.text = "Lv.${currentLevel}"
            binding.h.text = "Lv.${currentLevel.toInt() + 1}"

            binding.b.text = getString(StringRes.level_title_next)
        }
    }

    override fun setBetAmounts(betAmount: String, rankUpBetAmount: String) {
        if (maxLevelReached) {
            binding.g.text = "Max"
            binding.e.text = "Max"
        } else {
            binding.g.text = betAmount
            binding.e.text = rankUpBetAmount
        }

        // The bar is still computed from the raw amounts when both labels read "Max", so both
        // strings must parse as numbers. For example, 2400 / 3000 × 100 gives 80.
        val progress = (betAmount.toDouble() / rankUpBetAmount.toDouble() * 100).toInt()

        // The bar never shows as empty. A small ratio such as 10 / 3000 × 100 = 0.33 truncates to
        // 0 and becomes 1. There is no upper clamp here, so values above 100 are left to the
        // ProgressBar's own max.
        val adjustedProgress = if (progress < 1) 1 else progress
        binding.d.progress = adjustedProgress
    }

    override fun ReturnEventLevelBinding.bindViews() {
        with(c) {
            val size = 44.dpToPx<Int>()
            setSize(height = size)

            val marginStart = 10.dpToPx<Int>()
            val marginEnd =  10.dpToPx<Int>()
            setMargins(start = marginStart, end = marginEnd)

            load(OnlineResourceManager.staticReturnEvent("ic_level_progress_bg"))
        }

        with(f) {
            val textSize = 32.dpToPx<Int>()
            val padding = 12.dpToPx<Int>()
            setSize(textSize, padding)

            val marginStart = 6.dpToPx<Int>()
            setMargins(start = marginStart)

            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpToPx<Float>())

            // On API 28 and later, Typeface.create accepts an exact weight of 700. Older versions
            // can only choose the BOLD style.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                typeface = Typeface.create(typeface, 700, false)
            } else {
                setTypeface(typeface, Typeface.BOLD)
            }
        }

        with(h) {
            val textSize = 32.dpToPx<Int>()
            val padding = 12.dpToPx<Int>()
            setSize(textSize, padding)

            val marginEnd = 6.dpToPx<Int>()
            setMargins(end = marginEnd)

            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpToPx<Float>())

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                typeface = Typeface.create(typeface, 700, false)
            } else {
                setTypeface(typeface, Typeface.BOLD)
            }
        }

        with(i) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The 510 weight falls between medium and semibold and is available only on API 28
                // and later. Older devices fall back to plain bold.
                typeface = Typeface.create(typeface, 510, false)
            } else {
                setTypeface(typeface, Typeface.BOLD)
            }

            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpToPx<Float>())
            setTextColor(Color.WHITE)

            val marginTop = 4.dpToPx<Int>()
            setMargins(top = marginTop)
        }

        with(g) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                typeface = Typeface.create(typeface, 510, false)
            } else {
                setTypeface(typeface, Typeface.BOLD)
            }

            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpToPx<Float>())
            setTextColor(Color.parseColor("#FFDC00"))

            // This is the initial text, shown until setBetAmounts replaces it.
            text = "2400"
        }

        with(e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                typeface = Typeface.create(typeface, 510, false)
            } else {
                setTypeface(typeface, Typeface.BOLD)
            }

            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpToPx<Float>())
            setTextColor(Color.WHITE)

            text = "3000"
        }

        with(d) {
            val progressHeight = 6.dpToPx<Int>()
            setSize(height = progressHeight)

            val marginSide = 46.dpToPx<Int>()
            setMargins(start = marginSide, end = marginSide)

            val progressDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                cornerRadius = 2.dpToPx<Float>()
                colors = intArrayOf(
                    Color.parseColor("#FF8C00"),
                    Color.parseColor("#FFDC00")
                )
            }

            val trackDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 3.dpToPx<Float>()
                setColor(Color.parseColor("#3C64DC"))
            }

            // The ProgressBar drives this layer's level from 0 to 10000. A width scale of 1.0
            // anchored LEFT makes the fill width proportional to progress, so 80 of 100 covers
            // 80%. A height scale of -1 leaves the height unscaled.
            val scaledFill = ScaleDrawable(progressDrawable, Gravity.LEFT, 1.0f, -1f)

            // The 1 dp inset on every side keeps a thin rim of track visible around the fill.
            val inset = InsetDrawable(
                scaledFill,
                1.dpToPx<Int>(),
                1.dpToPx<Int>(),
                1.dpToPx<Int>(),
                1.dpToPx<Int>()
            )

            // The background and progress ids let ProgressBar find the track and the fill layer
            // whose level it sets. Without them the bar would not be able to tell which layer to
            // scale.
            val drawable = LayerDrawable(arrayOf<Drawable>(trackDrawable, inset)).apply {
                setId(0, android.R.id.background)
                setId(1, android.R.id.progress)
            }

            setProgressDrawable(drawable)
        }

        with(b) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                typeface = Typeface.create(typeface, 510, false)
            } else {
                setTypeface(typeface, Typeface.BOLD)
            }

            setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.dpToPx<Float>())
            setTextColor(Color.WHITE)
        }
    }
}

/** Converts a dp value to pixels, returned as the requested number type. */
private inline fun <reified T : Number> Number.dpToPx(): T {
    // Multiplies by the screen density, so 44 dp at a density of 2.0 gives 88 px.
    val px = toFloat() * FontUtils.density()
    // Sizes between 0 and 1 px are rounded up to 1 px so they stay visible
    val rounded = if (px > 0.0f && px < 1.0f) 1.0f else px
    // Float and Double return the unrounded value. Only Int and Long use the rounded one, so 0.5
    // dp at a density of 1.5 gives 0.75 px as a Float but 1 as an Int. Any other type throws
    // IllegalStateException.
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        Int::class -> MathUtils.roundToInt(rounded) as T
        Long::class -> MathUtils.roundToLong(rounded) as T
        else -> throw IllegalStateException("Type not supported")
    }
}
