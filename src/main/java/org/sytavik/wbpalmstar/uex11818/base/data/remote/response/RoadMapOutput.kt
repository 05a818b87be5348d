/*
 * Response with an optional string list t, plus BaseOutput's inherited fields.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoadMapOutput(
    val t: List<String>? = null,
) : BaseOutput()
