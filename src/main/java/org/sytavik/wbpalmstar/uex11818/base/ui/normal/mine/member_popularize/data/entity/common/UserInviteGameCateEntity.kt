/*
 * Groups two nullable lists of RebateList: userRebateList and userGalroLinList.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

class UserInviteGameCateEntity {
    var userRebateList: List<RebateList>? = null
    var userGalroLinList: List<RebateList>? = null
}
