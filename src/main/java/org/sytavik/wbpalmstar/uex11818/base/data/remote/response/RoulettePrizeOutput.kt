/*
 * Models a response carrying a list of prize rows with all-nullable fields. Moshi adapters are
 * requested for both classes, and a missing rows key yields an empty list, not null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class RoulettePrizeOutput(
        val rows: List<Data> = emptyList()
) : BaseResponseData() {
    @JsonClass(generateAdapter = true)
    data class Data(
            val id: Long? = null,
            val platformId: Long? = null,
            val prizeType: Long? = null,
            val quantity: Double? = null,
            val quantityMin: Double? = null,
            val quantityMax: Long? = null
    )
}
