package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

/**
 * Only roomCode has a default; the other four must be given, even as null.
 */
class ChatPrivateStartMsgInput(
    var roomCode: String?=null,//房间Code
    var platCode: String?,//平台code
    var userList: List<Long>?,//群成员
    var chatUserId: Long?,//用户ID
    var isMute: Int?//是否禁言
)
