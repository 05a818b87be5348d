/*
 * Extends BaseOutput with one nullable Int, t, read by a generated Moshi adapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OnlineUserOutput : BaseOutput() {
    var t: Int? = null
}
