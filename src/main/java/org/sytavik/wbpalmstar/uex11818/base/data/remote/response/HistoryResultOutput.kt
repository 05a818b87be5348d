/*
 * Carries one nullable number, t, read by a generated Moshi adapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * 历史彩果详情
 */
@JsonClass(generateAdapter = true)
class HistoryResultOutput : BaseOutput() {
    var t: Double? = null
}
