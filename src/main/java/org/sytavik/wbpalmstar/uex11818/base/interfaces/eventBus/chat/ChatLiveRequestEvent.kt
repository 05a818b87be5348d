/*
 * Request event for live-room chat with a Type and an optional LiveMsgEntity, which only
 * setLiveMsgEntity or a direct field write fills.
 */
package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.LiveMsgEntity

/**
 * 请求直播间数据的event 分别为
 * 发送直播间消息 REQUEST_SEND_LIVE_MSG
 * 取消订阅 REQUEST_UNSUBSCRIBE
 * 断开连接 DISCONNECT
 *
 */
class ChatLiveRequestEvent(type: Type) {

    var type: Type? = type

    var mLiveMsgEntity: LiveMsgEntity? = null

    fun setLiveMsgEntity(entity: LiveMsgEntity){
        mLiveMsgEntity = entity
    }

    enum class Type {
        REQUEST_SEND_LIVE_MSG,
        REQUEST_UNSUBSCRIBE,
        DISCONNECT
    }
}
