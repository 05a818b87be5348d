/*
 * Moshi adapter that reads a JSON value as text and returns the narrowest fitting number type.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.mock

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class NumberJsonAdapter {
    @FromJson
    fun fromJson(value: String): Number {
        return value.toIntOrNull()
            ?: value.toLongOrNull()
            ?: value.toDouble()
    }

    @ToJson
    fun toJson(number: Number): String {
        return number.toString()
    }
}
