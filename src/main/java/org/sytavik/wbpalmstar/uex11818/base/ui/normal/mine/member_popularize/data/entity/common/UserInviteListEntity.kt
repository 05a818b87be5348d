/*
 * Holds one record with id, code, userId, hyType, regNum, createTime, a RebateConfigsEntity list
 * and share URLs. UserInviteListEntityJsonAdapter converts it to and from JSON.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class UserInviteListEntity : Serializable {
    var id: Int? = null
    var code: String? = null
    var userId: Int? = null
    var rebateConfigs: ArrayList<RebateConfigsEntity>? = null
    var hyType: Int? = null
    var regNum: Int? = null      //注册人数
    var createTime: Long? = null
    var agentShareUrls:Array<String>? = emptyArray()
}
