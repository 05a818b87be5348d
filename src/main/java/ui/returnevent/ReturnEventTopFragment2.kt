package ui.returnevent

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import app.display.FontUtils
import app.ui.binding.ReturnEventTopBinding
import app.ui.util.loadWithBlock
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager

class ReturnEventTopFragment2 : DatePeriodFragment<ReturnEventTopBinding>() {

    private val viewBindingDelegate = FragmentBindingProperty { BindingUtils.createFragmentBinding(this, ReturnEventTopBinding::class.java, null, false, BindingMode.INFLATE) }
    override val binding: ReturnEventTopBinding by viewBindingDelegate

    fun getBinding9() = binding

    /**
     * A null currentLevel shows "0". "MAX" is written only when both arguments are non-null and
     * equal as strings, so "10" and "10" match but "10" and "010" do not. In every other case
     * tvMaxLevel keeps the text it already had.
     */
    override fun setLevels(currentLevel: String?, maxLevel: String?) {
        binding.tvLevel.text = currentLevel ?: "0"
        if (currentLevel != null && maxLevel != null) {
            if (currentLevel == maxLevel) {
                binding.tvMaxLevel.text = "MAX"
            }
        }
    }

    /**
     * The period string is shown exactly as given, with no formatting.
     */
    override fun setPeriod(period: String) {
        binding.tvPeriod.text = period
    }

    /**
     * Every dimension below takes the same steps: multiply a base number by
     * FontUtils.getScreenScale(), raise a result strictly between 0 and 1 to 1, then round to Int.
     * For example, a base of 1 at scale 0.4 gives 0.4, which is raised to 1; without that step
     * roundToInt would give 0. Zero or negative products skip the step and are rounded as they
     * are.
     */
    override fun ReturnEventTopBinding.bindViews() {

        var bannerView = ivBanner
        // Only the banner uses this cached scale. The later sizes call getScreenScale() again for
        // each value.
        var bannerScale = FontUtils.getScreenScale()
        var bannerHeight = 332 * bannerScale
        // scaled sizes between 0 and 1 are raised to 1 before rounding
        if (bannerHeight > 0f && bannerHeight < 1) {
            bannerHeight = 1f
        }
        // roundToInt rounds half up. At scale 1.5 the banner is 498 px high; at scale 1.1 it is
        // 365.2, which becomes 365.
        val finalSize = bannerHeight.roundToInt()
        // Only the height is passed, so the banner's width is not set here.
        setSize(bannerView, height = finalSize)
        loadWithBlock(bannerView, OnlineResourceManager.staticReturnEvent("ic_top_level_banner_background"))

        var titleView = ivTitle
        // Only "tl", "vi" and "zh" have their own title image, and "vi" and "zh" map to different
        // suffixes. Any other language gets the "en" image.
        val titleSuffix = when (AppConfigManager.xLang) {
            "tl" -> "tl"
            "vi" -> "vn"
            "zh" -> "cn"
            else -> "en"
        }
        loadWithBlock(titleView, OnlineResourceManager.staticReturnEvent("ic_title_$titleSuffix"))
        var titleWidth = 278 * FontUtils.getScreenScale()
        var titleWidthValue = 0
        if (titleWidth > 0f && titleWidth < 1) {
            titleWidth = 1f
        }
        titleWidthValue = titleWidth.roundToInt()
        var titleHeight = 80 * FontUtils.getScreenScale()
        var titleHeightValue = 0
        if (titleHeight > 0f && titleHeight < 1) {
            titleHeight = 1f
        }
        titleHeightValue = titleHeight.roundToInt()
        // Width and height are passed by position, width first. At scale 2 the title is 556 by 160
        // px.
        setSize(titleView, titleWidthValue, titleHeightValue)
        var titleMarginTop = 86 * FontUtils.getScreenScale()
        var titleMarginTopValue = 0
        if (titleMarginTop > 0f && titleMarginTop < 1) {
            titleMarginTop = 1f
        }
        titleMarginTopValue = titleMarginTop.roundToInt()
        updateMargins(titleView, top = titleMarginTopValue)

        var levelView = tvLevel
        var levelHeight = 48 * FontUtils.getScreenScale()
        var levelHeightValue = 0
        if (levelHeight > 0f && levelHeight < 1) {
            levelHeight = 1f
        }
        levelHeightValue = levelHeight.roundToInt()
        var levelWidth = 53 * FontUtils.getScreenScale()
        var levelWidthValue = 0
        if (levelWidth > 0f && levelWidth < 1) {
            levelWidth = 1f
        }
        levelWidthValue = levelWidth.roundToInt()
        setSize(levelView, levelWidthValue, levelHeightValue)
        var levelMarginTop = 195 * FontUtils.getScreenScale()
        var levelMarginTopValue = 0
        if (levelMarginTop > 0f && levelMarginTop < 1) {
            levelMarginTop = 1f
        }
        levelMarginTopValue = levelMarginTop.roundToInt()
        updateMargins(levelView, top = levelMarginTopValue)
        levelView.setTextColor(Color.WHITE)
        // The size is given in raw pixels, so the system applies no density conversion. Text sizes
        // are not raised to 1 and not rounded.
        var levelTextSize = 40f * FontUtils.getScreenScale()
        levelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelTextSize)
        // On API 28 and higher, Typeface.create sets a numeric weight of 700. Older versions fall
        // back to the BOLD style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            levelView.typeface = Typeface.create(levelView.typeface, 700, false)
        } else {
            levelView.setTypeface(levelView.typeface, Typeface.BOLD)
        }
        // The auto-size bounds use the same scaling as the layout sizes. At scale 2 the text can
        // shrink from 80 px down to 2 px in 2 px steps. At scale 0.4 both the minimum and the step
        // are raised to 1.
        var levelSizeTextMin = 1f * FontUtils.getScreenScale()
        var levelSizeTextMinValue = 0
        if (levelSizeTextMin > 0f && levelSizeTextMin < 1) {
            levelSizeTextMin = 1f
        }
        levelSizeTextMinValue = levelSizeTextMin.roundToInt()
        var levelSizeTextMax = 40f * FontUtils.getScreenScale()
        var levelSizeTextMaxValue = 0
        if (levelSizeTextMax > 0f && levelSizeTextMax < 1) {
            levelSizeTextMax = 1f
        }
        levelSizeTextMaxValue = levelSizeTextMax.roundToInt()
        var levelGranularity = 1f * FontUtils.getScreenScale()
        var levelGranularityValue = 0
        if (levelGranularity > 0f && levelGranularity < 1) {
            levelGranularity = 1f
        }
        levelGranularityValue = levelGranularity.roundToInt()
        levelView.setAutoSizeTextTypeUniformWithConfiguration(
            levelSizeTextMinValue,
            levelSizeTextMaxValue,
            levelGranularityValue,
            TypedValue.COMPLEX_UNIT_PX
        )
        // This text is replaced by any later setLevels call, which writes currentLevel, or "0"
        // when it is null.
        levelView.text = "8"

        var maxView = tvMaxLevel
        var maxMarginTop = 242 * FontUtils.getScreenScale()
        var maxMarginTopValue = 0
        if (maxMarginTop > 0f && maxMarginTop < 1) {
            maxMarginTop = 1f
        }
        maxMarginTopValue = maxMarginTop.roundToInt()
        updateMargins(maxView, top = maxMarginTopValue)
        maxView.setTextColor(Color.WHITE)
        // The MAX label uses a text size of 8 times the scale, much smaller than the 40 used for
        // the level number.
        var maxTextSize = 8 * FontUtils.getScreenScale()
        maxView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            maxView.typeface = Typeface.create(maxView.typeface, 700, false)
        } else {
            maxView.setTypeface(maxView.typeface, Typeface.BOLD)
        }
        // Starts empty. setLevels only ever writes "MAX" here and never clears it.
        maxView.text = ""

        var periodView = tvPeriod
        var periodMarginTop = 308 * FontUtils.getScreenScale()
        var periodMarginTopValue = 0
        if (periodMarginTop > 0f && periodMarginTop < 1) {
            periodMarginTop = 1f
        }
        periodMarginTopValue = periodMarginTop.roundToInt()
        updateMargins(periodView, top = periodMarginTopValue)
        // The colour is parsed from a hex string each time the views are bound.
        periodView.setTextColor(Color.parseColor("#54525A"))
        var periodTextSize = 14 * FontUtils.getScreenScale()
        periodView.setTextSize(TypedValue.COMPLEX_UNIT_PX, periodTextSize)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and higher the weight is 510. Older versions use the full BOLD style
            // instead.
            periodView.typeface = Typeface.create(periodView.typeface, 510, false)
        } else {
            periodView.setTypeface(periodView.typeface, Typeface.BOLD)
        }
        // This text is replaced by any later setPeriod call.
        periodView.text = "2025/06/01 ~ 2025/07/31"

        var periodIcon = ivPeriodIcon
        var periodIconWidth = 16f * FontUtils.getScreenScale()
        var periodIconWidthValue = 0
        if (periodIconWidth > 0f && periodIconWidth < 1) {
            periodIconWidth = 1f
        }
        periodIconWidthValue = periodIconWidth.roundToInt()
        var periodIconHeight = 16f * FontUtils.getScreenScale()
        var periodIconHeightValue = 0
        if (periodIconHeight > 0f && periodIconHeight < 1) {
            periodIconHeight = 1f
        }
        periodIconHeightValue = periodIconHeight.roundToInt()
        // The icon is square, 16 times the scale on each side. At scale 1.5 that is 24 by 24 px.
        setSize(periodIcon, periodIconWidthValue, periodIconHeightValue)
        var periodIconMarginEnd = 4 * FontUtils.getScreenScale()
        var periodIconMarginEndValue = 0
        if (periodIconMarginEnd > 0f && periodIconMarginEnd < 1) {
            periodIconMarginEnd = 1f
        }
        periodIconMarginEndValue = periodIconMarginEnd.roundToInt()
        // Only the end margin is changed, so the icon's other margins stay as they were.
        updateMargins(periodIcon, end = periodIconMarginEndValue)
        // The icon image is loaded only after its size and margin are set.
        loadWithBlock(periodIcon, OnlineResourceManager.staticReturnEvent("ic_time_period"))

    }

}
