/*
 * Collects invite-registration fields as mutable vars and converts them into an ordered string map
 * for a request; callers fill the fields first, then call toMutableMap.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

class RequestInviteRegEntity {
    var userName = ""//	账号
    var fullName = ""//	全名
    var inviteCode = ""//	邀请码
    var hyType = 0//	会员类型
    var password = ""//	密码
    var recoUserName=""//	推荐人账号
    var recoUserId: Int? =null  //	推荐人id
    var regSrc = 3 //	注册来源
    var regIp = ""//	注册Ip
    /**
     * Copies six fields in insertion order; numbers become text, so the default regSrc 3 becomes
     * "3".
     */
    fun toMutableMap(): MutableMap<String, String> {
        return linkedMapOf<String,String>().apply {
            put("userName",userName)
            put("fullName",fullName)
            put("inviteCode",inviteCode)
            put("hyType",hyType.toString())
            put("password",password)
            put("regSrc",regSrc.toString())
        }
        }
}
