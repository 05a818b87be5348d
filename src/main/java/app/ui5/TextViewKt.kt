/*
 * Applies a text appearance style resource to a TextView, both as an extension and as a plain
 * function for callers that need the non-extension form.
 */
package app.ui5

import android.content.Context
import android.widget.TextView
import androidx.annotation.StyleRes

fun TextView.applyTextAppearance(context: Context, @StyleRes resId: Int) {
    setTextAppearance(resId)
}

/** The call form `applyTextAppearance(view, context, resId)`. */
@JvmName("applyTextAppearanceOf")
fun applyTextAppearance(textView: TextView, context: Context, @StyleRes resId: Int) =
    textView.applyTextAppearance(context, resId)
