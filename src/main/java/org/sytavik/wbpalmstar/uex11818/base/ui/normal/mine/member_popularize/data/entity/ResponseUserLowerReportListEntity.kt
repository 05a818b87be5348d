/*
 * Adds a rebate report page, made of total and rows, to the BaseOutput response fields. Both new
 * properties start null. The JsonClass annotation directs Moshi to a dedicated adapter class for
 * this type.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

import java.util.ArrayList

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserLowerReportEntity

//返点报表分页
@JsonClass(generateAdapter = true)
class ResponseUserLowerReportListEntity : BaseOutput(){
    var total : Int? = null
    var rows : ArrayList<UserLowerReportEntity>? =null
}
