package app.common

import android.content.Context
import androidx.annotation.StringRes

object ResourceUtils {

    /** The string [resId] in the context's language; null without a context. */
    fun getString(context: Context?, @StringRes resId: Int): String? = context?.getString(resId)
}
