/*
 * Moshi-adapted response extending BaseOutput with a nullable integer payload t.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput

@JsonClass(generateAdapter = true)
class ResponseUserCountEntity: BaseOutput() {
    var t:Int?=null
}
