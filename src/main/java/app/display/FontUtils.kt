/*
 * Supplies app-wide font helpers: a width scale against a 390 dp design width, lazily loaded
 * regular and bold fonts, and a TextView extension that sets a numeric font weight. applyWeight
 * uses the bundled fonts only under the "ph" country theme and otherwise works from the view's
 * current typeface. On API 28 and up it requests the exact weight; below that it falls back to
 * bold for weights above 500. The alias functions return the same values under other names for
 * callers.
 */
package app.display

import android.graphics.Typeface
import android.os.Build
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.common.DimenUtils
import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.R.font as FontResources

object FontUtils {

    /**
     * Computed once when the object is first used, so later changes in screen width are not picked
     * up; e.g. a width of 430 gives 430 / 390 ≈ 1.10.
     */
    @JvmStatic
    val screenScale = DimenUtils.getScreenWidth() / 390f

    @JvmStatic
    fun loadRegularFont(): Typeface? =
        ResourcesCompat.getFont(AppConfig.context, FontResources.regular)

    @JvmStatic
    fun loadBoldFont(): Typeface? =
        ResourcesCompat.getFont(AppConfig.context, FontResources.bold)

    /**
     * Each font is loaded on first read and then reused.
     */
    @JvmStatic
    val boldTypeface: Typeface? by lazy { loadBoldFont() }

    @JvmStatic
    val regularTypeface: Typeface? by lazy { loadRegularFont() }

    @JvmStatic
    fun TextView.applyWeight(weight: Int) {
        val isPhTheme = AppConfig.getCountryTheme() == "ph"
        if (isPhTheme) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Weight 600 picks the bold font and 500 the regular one before Typeface.create
                // asks for that exact weight.
                val typeface = if (weight > 500) boldTypeface else regularTypeface
                this.typeface = Typeface.create(typeface, weight, false)
            } else {
                this.typeface = if (weight > 500) boldTypeface else regularTypeface
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                this.typeface = Typeface.create(this.typeface, weight, false)
            } else {
                // Without weight support only two looks exist: bold above 500, normal otherwise.
                val style = if (weight > 500) Typeface.BOLD else Typeface.NORMAL
                this.setTypeface(this.typeface, style)
            }
        }
    }

    // The call forms that callers use; JvmName keeps each apart from the property getter it reads.
    @JvmStatic @JvmName("screenScaleOf") fun getScreenScale(): Float = screenScale

    /** The design scale (screen width over the 390 dp design width), as callers name it. */
    val fontScale: Float get() = screenScale

    @JvmStatic fun scale(): Float = screenScale

    @JvmStatic fun getScale(): Float = screenScale

    @JvmStatic fun scaleFactor(): Float = screenScale

    @JvmStatic fun getScaleFactor(): Float = screenScale

    /** The screen height over the 844 dp design height. */
    @JvmStatic fun heightScale(): Float = DimenUtils.getScreenHeight() / 844f

    /** The system display density, e.g. 3.0 on a 480 dpi screen. */
    @JvmStatic fun density(): Float = android.content.res.Resources.getSystem().displayMetrics.density

    @JvmStatic @JvmName("densityOf") fun getDensity(): Float = density()

    @JvmStatic val density: Float get() = density()

    @JvmStatic fun getDesignScale(): Float = screenScale

    @JvmStatic fun getScaledDensity(): Float =
        android.content.res.Resources.getSystem().displayMetrics.scaledDensity

    @JvmStatic @JvmName("regularTypefaceOf") fun getRegularTypeface(): Typeface? = regularTypeface

    @JvmStatic @JvmName("applyWeightTo") fun applyWeight(view: TextView, weight: Int) = view.applyWeight(weight)

    @JvmStatic fun setFontWeight(view: TextView, weight: Int) = view.applyWeight(weight)

    @JvmStatic fun load(view: TextView, weight: Int) = view.applyWeight(weight)
}
