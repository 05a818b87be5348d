/*
 * Holds one quest status response; every field is nullable and has no default, so callers must
 * pass all six.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestStatusData(
    val deliverStatus: Long?,
    val recordId: Long?,
    val rewardId: Long?,
    val status: Long?,
    val recordIdV2: String?,
    val rewardIdV2: String?
)
