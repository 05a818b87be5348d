/*
 * Response with a nullable string list rows and a nullable count total, whose adapter Moshi
 * codegen generates.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput

@JsonClass(generateAdapter = true )
class GetHostOutput : BaseOutput() {
    var rows: List<String>? = null
    var total: Int? = null
}
