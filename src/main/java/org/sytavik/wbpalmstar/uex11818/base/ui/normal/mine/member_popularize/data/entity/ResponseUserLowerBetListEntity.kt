/*
 * Holds one page of lower-level bet rows with its total; both stay null until set, and Moshi reads
 * the class through ResponseUserLowerBetListEntityJsonAdapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

import java.util.ArrayList

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserLowerBetEntity

@JsonClass(generateAdapter = true)
class ResponseUserLowerBetListEntity{
    var rows : ArrayList<UserLowerBetEntity>? =null
    var total : Int ? = null
}
