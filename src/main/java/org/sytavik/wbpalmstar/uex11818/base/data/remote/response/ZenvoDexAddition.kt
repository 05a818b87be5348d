/*
 * Addition record whose three optional strings default to null and get a Moshi-generated adapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZenvoDexAddition(
    val addition: String? = null,
    val code: String? = null,
    val name: String? = null
)
