package app.ui.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import kotlin.math.roundToInt
import kotlin.math.roundToLong

// Size, margin and image helpers that the screens call under their own names; each hands on to
// the helper beside it in this package.

/** [setSize]: a null argument keeps that dimension. */
fun View.updateSize(width: Int? = null, height: Int? = null) = setSize(width, height)

fun View.resize(width: Int? = null, height: Int? = null) = setSize(width, height)

fun View.setLayoutSize(width: Int? = null, height: Int? = null) = setSize(width, height)

/** Sets the margins passed and keeps the others; views without margin params are left alone. */
fun View.applyMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}

/** Loads [url] into the view through [loadInto]; [onError] runs when there is no image. */
fun ImageView.loadImage(
    url: Any?,
    placeholder: Int? = null,
    onError: (() -> Unit)? = null,
    onSuccess: ((Drawable) -> Unit)? = null
) = loadInto(model = url, placeholder = placeholder, onSuccess = onSuccess, onNoImage = onError)

/** A firm code as it appears in resource names: lower case, other characters as '_'. */
fun String?.formatFirmCode(): String = orEmpty().lowercase().replace(Regex("[^a-z0-9_]"), "_")

/** A dp value in pixels at the display density ([density]), as [T]; see app.display.dp. */
inline fun <reified T : Number> Number.dpToPx(): T {
    val px = toFloat() * density
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
        Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

/** A dp value in whole pixels at this context's density. */
fun Context.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density).roundToInt()

@JvmName("dpToPxIn")
fun dpToPx(context: Context, dp: Float): Int = context.dpToPx(dp)
