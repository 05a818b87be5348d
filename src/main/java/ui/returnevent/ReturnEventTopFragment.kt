/*
 * Builds the top banner of a return event screen: a background and a localized title image, the
 * current level number with a LEVEL or MAX label, and a period text beside a clock icon on a
 * rounded translucent strip. bindViews sizes, styles and positions each view, while setLevels and
 * setPeriod only change the texts. Every pixel size is a design value multiplied by
 * ScreenUtils.scaleFactor(), mostly rounded through scaledInt, so the layout scales with the
 * screen.
 */
package ui.returnevent

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment

import app.common.ScreenUtils
import app.font.FontLoader
import org.sytavik.wbpalmstar.uex11818.R.font as FontResources
import app.ui.binding.ConstraintGuidelineBinding
import app.ui.util.loadInto
import app.ui.util.setMargins
import app.ui.util.setSize
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import kotlin.math.roundToInt

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager

class ReturnEventTopFragment : DatePeriodFragment<ConstraintGuidelineBinding>() {

    override val binding: ConstraintGuidelineBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(this, ConstraintGuidelineBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * text1 shows "0" when currentLevel is null. text2 becomes MAX only when both values are
     * non-null and equal; otherwise it is not touched and keeps whatever it last showed, such as
     * the LEVEL set in bindViews.
     */
    override fun setLevels(currentLevel: String?, maxLevel: String?) {
        binding.run {
            text1.text = currentLevel ?: "0"
            if (currentLevel != null && maxLevel != null && currentLevel == maxLevel) {
                text2.text = "MAX"
            }
        }
    }

    override fun setPeriod(period: String) {
        binding.run {
            text3.text = period
        }
    }

    override fun ConstraintGuidelineBinding.bindViews() {
        this.run {
            // banner
            run {
                // Only the height is set, so the banner's width comes from the layout constraints.
                val size = scaledInt(313)
                image4.setSize(height = size)
            }
            OnlineResourceManager.run {
                image4.loadInto(staticReturnEvent("ic_top_level_banner_background"))
            }

            // title
            run {
                // Picks the suffix of the title asset: zh loads ic_title_cn, vi loads ic_title_vn,
                // tl keeps tl, and any other language code falls back to ic_title_en.
                val lang: String = when (AppConfigManager.getXLang()) {
                    "zh" -> "cn"
                    "vi" -> "vn"
                    "tl" -> "tl"
                    else -> "en"
                }
                OnlineResourceManager.run {
                    image3.loadInto(staticReturnEvent("ic_title_$lang"))
                }

                image3.setSize(scaledInt(276), scaledInt(120))
                image3.setMargins(scaledInt(20), scaledInt(94))

            }

            // level
            run {
                val levelColor = Color.WHITE
                text1.setTextColor(levelColor)
                // The size is passed in raw pixels and not rounded, so with a factor of 1.5 the
                // level text is 57 px.
                val levelSize = 38 * ScreenUtils.scaleFactor()
                text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelSize)
                val typeface = text1.typeface
                val typefaceStyle = Typeface.BOLD
                // From API 28, Typeface.create takes a numeric weight, here 400, on top of the
                // current typeface; older versions can only apply the bold style.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    text1.typeface =
                        Typeface.create(typeface, 400, false)
                } else {
                    text1.setTypeface(typeface, typefaceStyle)
                }
                val minTextSize = scaledInt(1)
                val maxTextSize = scaledInt(38)
                // Auto-sizing lets the level shrink to fit its bounds, from 38 design units down
                // to 1, stepping by the minimum; with a factor of 2 that is 76 px down to 2 px in
                // 2 px steps.
                text1.setAutoSizeTextTypeUniformWithConfiguration(
                    minTextSize,
                    maxTextSize,
                    minTextSize,
                    TypedValue.COMPLEX_UNIT_PX
                )
            }

            // LEVEL
            run {
                text2.setMargins(top = scaledInt(248))

                text2.setTextColor(Color.WHITE)
                text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * ScreenUtils.scaleFactor())
                val typeface = text2.typeface
                val typefaceStyle = Typeface.BOLD
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    text2.typeface =
                        Typeface.create(typeface, 500, false)
                } else {
                    text2.setTypeface(typeface, typefaceStyle)
                }
                text2.text = "LEVEL"
            }

            // period
            run {
                text3.setTextColor(Color.WHITE)
                val timeValueSize = 12 * ScreenUtils.scaleFactor()
                text3.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeValueSize)

                val startMargin = scaledInt(4)
                text3.setMargins(left = startMargin, right = scaledInt(6))

                // Unlike the level texts, the period uses a font file loaded through FontLoader
                // rather than the view's current typeface, and gets weight 510 from API 28.
                val typeface =
                    FontLoader.loadFont(text3.context, FontResources.fontFile)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    text3.typeface =
                        Typeface.create(typeface, 510, false)
                } else {
                    text3.setTypeface(typeface, Typeface.BOLD)
                }

                val minTextSize = scaledInt(1)
                val maxTextSize = scaledInt(12)
                text3.setAutoSizeTextTypeUniformWithConfiguration(
                    minTextSize,
                    maxTextSize,
                    minTextSize,
                    TypedValue.COMPLEX_UNIT_PX
                )
            }

            // period icon
            run {
                image1.setSize(scaledInt(12), scaledInt(12))
                image1.setMargins(scaledInt(6))
                OnlineResourceManager.run {
                    image1.loadInto(staticReturnEvent("ic_time_period"))
                }
            }

            // date bg
            run {
                image2.setSize(scaledInt(165), scaledInt(24))
                image2.setMargins(scaledInt(24), scaledInt(8))

                // A 12-unit corner radius on a 24-unit-tall strip fully rounds both ends.
                // parseColor reads the eight-digit form as alpha first, so the strip is
                // translucent.
                image2.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 12 * ScreenUtils.scaleFactor()
                    setColor(Color.parseColor("#3D282FFF"))
                }
            }

            // guide line
            run {
                // guideBegin is a pixel offset from the parent's start, so views constrained to
                // these guidelines move as the scale factor changes.
                guideline4.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    guideBegin = scaledInt(205)
                }

                guideline1.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    guideBegin = scaledInt(242)
                }
            }
        }
    }

    // Scales a design size by the screen factor and rounds it; results between 0 and 1 become 1
    private fun scaledInt(size: Int): Int {
        val scaled = size * ScreenUtils.scaleFactor()
        // With a factor of 0.002, a size of 313 scales to 0.626 and becomes 1, and a size of 100
        // scales to 0.2, which would round to 0 but also becomes 1. A size of 0 stays 0.
        return (if (scaled > 0f && scaled < 1f) 1f else scaled).roundToInt()
    }
}
