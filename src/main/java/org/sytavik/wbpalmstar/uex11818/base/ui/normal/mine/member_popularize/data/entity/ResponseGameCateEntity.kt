/*
 * Response type extending BaseOutput with a nullable payload t of UserInviteGameCateEntity, null
 * until filled.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserInviteGameCateEntity

class ResponseGameCateEntity : BaseOutput() {
    var t: UserInviteGameCateEntity? = null
}
