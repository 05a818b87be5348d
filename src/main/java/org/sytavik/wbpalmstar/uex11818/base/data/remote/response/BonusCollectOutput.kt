/*
 * Response model holding an optional list of BonusCollectActivity rows; Moshi supplies its JSON
 * adapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class BonusCollectOutput(
        val rows: List<BonusCollectActivity>? = null
) : BaseResponseData()
