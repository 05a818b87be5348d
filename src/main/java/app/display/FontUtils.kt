package app.display

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.common.DimenUtils
import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.R.font as FontResources

object FontUtils {

    @JvmStatic
    @get:JvmName("screenScaleValue")
    val screenScale = DimenUtils.getScreenWidth() / 390f

    // The design scale and the display density under the names the screens call them by.
    @JvmStatic fun getScreenScale(): Float = screenScale
    @JvmStatic fun getScale(): Float = screenScale
    @JvmStatic fun scale(): Float = screenScale
    @JvmStatic fun scaleFactor(): Float = screenScale
    @JvmStatic fun getScaleFactor(): Float = screenScale
    @JvmStatic fun getDesignScale(): Float = screenScale
    val fontScale: Float get() = screenScale

    @get:JvmName("densityValue")
    val density: Float get() = Resources.getSystem().displayMetrics.density
    @JvmStatic fun density(): Float = density
    @JvmStatic fun getDensity(): Float = density
    @JvmStatic fun getScaledDensity(): Float = Resources.getSystem().displayMetrics.scaledDensity

    @JvmStatic
    fun loadRegularFont(): Typeface? =
        ResourcesCompat.getFont(AppConfig.context, FontResources.regular)

    @JvmStatic
    fun loadBoldFont(): Typeface? =
        ResourcesCompat.getFont(AppConfig.context, FontResources.bold)

    @JvmStatic
    val boldTypeface: Typeface? by lazy { loadBoldFont() }

    @JvmStatic
    val regularTypeface: Typeface? by lazy { loadRegularFont() }

    /**
     * On API 28 and later, Typeface.create applies the exact weight. Below that, the "ph" theme
     * only swaps the base typeface, and other themes map weights above 500 to BOLD.
     */
    @JvmStatic
    fun TextView.applyWeight(weight: Int) {
        val isPhTheme = AppConfig.getCountryTheme() == "ph"
        if (isPhTheme) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val typeface = if (weight > 500) regularTypeface else boldTypeface
                this.typeface = Typeface.create(typeface, weight, false)
            } else {
                this.typeface = if (weight > 500) regularTypeface else boldTypeface
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                this.typeface = Typeface.create(this.typeface, weight, false)
            } else {
                val style = if (weight > 500) Typeface.BOLD else Typeface.NORMAL
                this.setTypeface(this.typeface, style)
            }
        }
    }

    @JvmStatic
    fun setFontWeight(textView: TextView, weight: Int) = textView.applyWeight(weight)
}
