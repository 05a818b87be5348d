/*
 * Describes a JSON response holding a list of funding records; every field of a record is optional
 * and is only filled from a matching JSON key.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.money.funding_detail.FundingDetailAdapter
import java.util.ArrayList

@JsonClass(generateAdapter = true)
class FundingOutput : BaseOutput() {
    /**
     * Starts empty, and its elements themselves may be null.
     */
    var rows: ArrayList<Data?> = arrayListOf()

    @JsonClass(generateAdapter = true)
    class Data {
        // Defaults to ITEM for each record unless set otherwise.
        var type: FundingDetailAdapter.Type = FundingDetailAdapter.Type.ITEM
        var tranTypeName : String? = null
        var tranType : String? = null
        var money: String? = null
        var addTime: String? = null
        var reason: String? = null
        var createdAt: Long? = null

        var userName : String? = null
        var auditedAt: Long? = null

        var activityName: String? = null
        var prizeDesc: String? = null
        var prizeType: Int? = null
        var prizeSpec: String? = null
        var getedAt: Long? = null
        var rewardStatus: Int? = null
        var orderNo: String? = null
        var userId :String? = null
    }
}
