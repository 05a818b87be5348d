/*
 * Carries a reward request as six string properties: userId defaults to "" and cannot be null, and
 * the other five start null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RewardFollowBetInput {

    var userId: String = ""
    var batchNo: String? = null

    var targetUserId: String? = null
    var targetBatchNo: String? = null

    var money: String? = null

    var userFk: String? = null

}
