package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

/** A row of the lower members' rebate report: the member and the commission earned from him. */
class UserLowerReportEntity {
    var userName: String? = null
    var commission: Double? = null
}
