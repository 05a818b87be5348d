/*
 * Carries four nullable string lists of reward ids, success and failed ones in plain and V2 form,
 * read from JSON by Moshi.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimedRewardIdsData(
    val successRewardIds: List<String>?,
    val failedRewardIds: List<String>?,
    val successV2RewardIds: List<String>?,
    val failedV2RewardIds: List<String>?,
)
