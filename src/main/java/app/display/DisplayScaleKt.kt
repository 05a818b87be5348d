package app.display

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.widget.TextView

// Screen density and design scale as the layouts read them, as a value or as a call.

/** The system display density, e.g. 3.0 on a 480 dpi screen. */
val screenDensity: Float
    get() = Resources.getSystem().displayMetrics.density

fun screenDensity(): Float = screenDensity

fun getDensity(): Float = screenDensity

/** The screen width over the 390 dp design width ([FontUtils.screenScale]). */
val screenScale: Float
    get() = FontUtils.screenScale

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
