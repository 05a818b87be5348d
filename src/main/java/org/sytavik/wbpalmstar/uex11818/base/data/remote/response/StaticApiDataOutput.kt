/*
 * Response whose optional t holds two nullable version strings, which stay null unless the JSON
 * supplies them.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StaticApiDataOutput : BaseOutput() {
    var t: Data? = null

    @JsonClass(generateAdapter = true)
    data class Data(
        val thirdDictVersion: String? = null,
        val oddsVersion: String? = null
    )
}
