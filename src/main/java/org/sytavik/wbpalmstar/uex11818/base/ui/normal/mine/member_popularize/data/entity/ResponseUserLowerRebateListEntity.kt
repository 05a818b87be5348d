/*
 * Carries one page of team rebate entries with totalCount; both fields start null, so readers must
 * handle a response that was never filled.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import java.util.ArrayList

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserLowerRebateEntity

//团队返水
class ResponseUserLowerRebateListEntity {
    var totalCount: Int? = null
    var data: ArrayList<UserLowerRebateEntity>? = null
}
