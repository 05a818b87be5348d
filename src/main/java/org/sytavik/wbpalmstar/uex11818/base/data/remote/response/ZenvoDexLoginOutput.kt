/*
 * Login response extending BaseOutput; its three @Transient strings are left out of JSON and stay
 * null after parsing.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ZenvoDexLoginOutput : BaseOutput() {
    @Transient
    var firmType: String? = null

    @Transient
    var firmCode: String? = null

    @Transient
    var gameCode: String? = null
}
