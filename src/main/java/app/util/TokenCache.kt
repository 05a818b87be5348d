package app.util

import android.content.Context
import com.facebook.internal.AttributionIdentifiers

/** The device's advertising and attribution ids; null when they cannot be read. */
object TokenCache {
    fun load(context: Context): AttributionIdentifiers? =
        AttributionIdentifiers.getAttributionIdentifiers(context)
}
