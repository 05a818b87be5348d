/*
 * Declares the commission check response, where t holds a CommissionData made of an optional
 * CheckTotal summary, a list of CheckList entries and a needCheck flag. The success, msg and code
 * that its adapter fills in are not declared here, so they come from BaseOutput. Each nested class
 * asks Moshi to generate its own adapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
class UserCommissionListOutput : BaseOutput() {
    var t: CommissionData? = null
    @JsonClass(generateAdapter = true)
    class CommissionData : Serializable {
        var total: CheckTotal? = null
        var checkList: MutableList<CheckList>? = null
        var needCheck: Boolean = false
    }

    @JsonClass(generateAdapter = true)
    class CheckTotal : Serializable {
        var deductMoney: String? = null
        var unFinishValidAmount: String? = null
    }

    @JsonClass(generateAdapter = true)
    data class CheckList(
        val addTime: String? = null,
        val rechOrderNo: String? = null,
        val rechType: String? = null,
        val validCheckAmount: String? = null,
        val finishValidAmount: String? = null,
        val unFinishValidAmount: String? = null,
        val deductMoney: String? = null,
        val isPass: Int? = null,
        val type: Int? = null,
        var validGameCodeMap: MutableMap<String, String>? = null
    ) : Serializable {
        /**
         * Java serialization and Moshi's generated adapters both skip this transient field, and
         * because it is not a constructor parameter it starts as false on every new CheckList.
         */
        @Transient
        var isShowHeader: Boolean = false
    }
}
