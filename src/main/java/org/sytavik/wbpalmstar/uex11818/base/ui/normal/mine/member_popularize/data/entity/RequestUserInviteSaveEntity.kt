/*
 * Moshi-serialised save body made of a member type, an optional code and rebate entries, with
 * cateRebates starting empty rather than null.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

import java.util.ArrayList

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserRebateEntity

@JsonClass(generateAdapter = true)
class RequestUserInviteSaveEntity {
    var hyType=0 //会员类型
    var code: String? = null
    var cateRebates: ArrayList<UserRebateEntity> =ArrayList()
}
