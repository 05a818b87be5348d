/*
 * One points record; each property is nullable and defaults to null, making every JSON key
 * optional.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointBill(
    var addTime: Long? = null,//操作时间
    var points: String? = null,//积分信息
    var reason: String? = null,//原因
    var type: Int? = null//积分类型
)
