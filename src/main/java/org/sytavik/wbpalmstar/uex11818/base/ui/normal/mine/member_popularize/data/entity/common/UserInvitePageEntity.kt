/*
 * Holds id, code, hyType, regNum and both times as Strings, unlike UserInviteListEntity's numeric
 * fields, plus domains, rebateConfigs and an Int userId.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

class UserInvitePageEntity {
    var code: String? = null
    var createTime: String? = null
    var domains: ArrayList<String>? = null
    var hyType: String? = null
    var id: String? = null
    var rebateConfigs: ArrayList<RebateConfigsEntity>? = null
    var regNum: String? = null
    var updateTime: String? = null
    var userId: Int? = null
}
