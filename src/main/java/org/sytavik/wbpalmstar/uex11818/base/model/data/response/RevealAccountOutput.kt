/*
 * Holds a JSON response whose optional, mutable rows list extends BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class RevealAccountOutput(
    var rows: MutableList<RevealAccountEntity>? = null
) : BaseResponseData()
