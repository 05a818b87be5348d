package app.display

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.widget.TextView
import kotlin.math.roundToInt
import kotlin.math.roundToLong

// Screen density and design scale as the layouts read them, as a value or as a call.

/** The system display density, e.g. 3.0 on a 480 dpi screen. */
val screenDensity: Float
    @JvmName("screenDensityValue") get() = Resources.getSystem().displayMetrics.density

fun screenDensity(): Float = screenDensity

fun getDensity(): Float = screenDensity

/** The screen width over the 390 dp design width ([FontUtils.screenScale]). */
val screenScale: Float
    @JvmName("screenScaleValue") get() = FontUtils.screenScale

fun screenScale(): Float = screenScale

fun uiScale(): Float = screenScale

fun TextView.applyWeight(weight: Int) = with(FontUtils) { applyWeight(weight) }

/** Font weight of the text, 100 to 900; setting it goes through [applyWeight]. */
var TextView.fontWeight: Int
    get() = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> typeface?.weight ?: 400
        typeface?.isBold == true -> 700
        else -> 400
    }
    set(value) = applyWeight(value)

/**
 * A dp value in pixels at the screen density, as [T]. Whole-number results between 0 and 1 become
 * 1, so a thin line never vanishes; zero and negative values are kept.
 */
inline fun <reified T : Number> Number.dp(): T {
    val px = toFloat() * screenDensity
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
        Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

/** A dp value in whole pixels. */
val Number.dp: Int
    get() = dp<Int>()

inline fun <reified T : Number> Number.px(): T = dp<T>()

inline fun <reified T : Number> Number.scaled(): T = dp<T>()

fun TextView.font(weight: Int) = applyWeight(weight)

fun TextView.applyFontWeight(weight: Int) = applyWeight(weight)

fun designScale(): Float = screenScale

fun sizeScale(): Float = screenScale

fun globalScaleFactor(): Float = screenScale

@JvmName("screenScaleOf") fun getScreenScale(): Float = screenScale

@JvmName("screenDensityOf") fun getScreenDensity(): Float = screenDensity

inline fun <reified T : Number> Number.dp2px(): T = dp<T>()

/** A size on the 390-wide design in whole pixels on this screen. */
fun Number.getDesignWidgetPX(): Int = (toFloat() * screenScale).roundToInt()

fun proportionDimen(value: Float): Int = (value * screenScale).roundToInt()

fun widthScale(): Float = screenScale

/** A size on the 390-wide design in whole pixels ([getDesignWidgetPX]). */
val Number.dpW: Int
    get() = getDesignWidgetPX()

/** A Float size on the 390-wide design in unrounded pixels (text sizes, corner radii). */
val Float.dpW: Float
    get() = this * screenScale

fun TextView.setWeight(weight: Int) = applyWeight(weight)
