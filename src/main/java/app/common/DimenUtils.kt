/*
 * Reads display size and density and converts between dp and pixels, falling back to system-wide
 * metrics when no context is given.
 */
package app.common

import android.content.Context
import android.content.res.Resources

object DimenUtils {

    fun getScaledHeight(): Int {
        // Uses integer math at 260:390 of the width, so a 1000 px wide screen gives 260000 / 390 =
        // 666.
        return getScreenWidth() * 260 / 390
    }

    /** The property form (`DimenUtils.scaledHeight`) of [getScaledHeight]. */
    @get:JvmName("scaledHeightValue")
    val scaledHeight: Int
        get() = getScaledHeight()

    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    fun getDensity(context: Context?): Float {
        return (if (context != null) context.resources.displayMetrics else Resources.getSystem().displayMetrics).density
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        // Truncates rather than rounds: 1.5 dp at density 2.75 is 4.125, returned as 4.
        return toPx(dp, context).toInt()
    }

    fun toPx(dp: Float, context: Context?): Float {
        return dp * getDensity(context)
    }

    /** [toPx] for a whole number of dp, as read from integer attributes. */
    fun toPx(dp: Int, context: Context?): Float = toPx(dp.toFloat(), context)

    fun pxToDp(px: Float, context: Context?): Float {
        return px / getDensity(context)
    }

}
