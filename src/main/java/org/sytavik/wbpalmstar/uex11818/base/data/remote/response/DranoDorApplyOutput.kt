package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/** The answer to a relief-fund application: the reward record it made. */
@JsonClass(generateAdapter = true)
data class DranoDorApplyOutput(val t: Data? = null) : BaseResponseData() {

    @JsonClass(generateAdapter = true)
    data class Data(
        val userId: Long? = null,
        val userName: String? = null,
        val prizeType: Long? = null,
        val prizeSpec: String? = null,
        val prizeDesc: String? = null,
        val createdAt: String? = null,
        val getedAt: String? = null,
        val rewardStatus: Long? = null,
        val auditedAt: String? = null,
        val activityName: String? = null,
        val reason: String? = null,
        // The red packet the claim made, opened by its id, and the amount it paid out.
        val outGuid: String? = null,
        val withdrawalAmount: String? = null,
    )
}
