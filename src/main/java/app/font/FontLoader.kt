package app.font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource as a typeface; null when the context is gone or the font cannot be read. */
object FontLoader {

    fun getFont(context: Context?, fontResId: Int): Typeface? =
        context?.let { runCatching { ResourcesCompat.getFont(it, fontResId) }.getOrNull() }

    fun loadFont(context: Context?, fontResId: Int): Typeface? = getFont(context, fontResId)

    fun load(context: Context?, fontResId: Int): Typeface? = getFont(context, fontResId)

    fun getOrLoadFontImmediately(context: Context?, fontResId: Int): Typeface? = getFont(context, fontResId)
}
