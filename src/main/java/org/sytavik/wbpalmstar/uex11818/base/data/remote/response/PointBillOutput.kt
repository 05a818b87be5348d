/*
 * Extends BaseOutput with a nullable list of PointBill entries under rows.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointBillOutput(
    var rows: MutableList<PointBill>? = null
) : BaseOutput()
