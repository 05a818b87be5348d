package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.annotation.SuppressLint
import android.os.Handler
import android.util.Log
import app.bet.ChatPermissionGate
import app.theme.ClassRegistry
import app.ui.util.fromJsonString
import res.StringRes
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateRoom
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatDataEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatPrivateBannedEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatStateEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatSystemMessageEvent
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.ChatMessageType
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.ServerChatMessage
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompMessage

class ChatService : BaseService() {

    companion object {
        private const val TAG = "ChatService"
        private const val MSG_PART_SUCCESS = 200
    }

    private var mStompClient: StompClient? = null
    private var mCompositeDisposable: CompositeDisposable? = null
    // 紀錄重新連線次數
    private var mReconnectCount = 0

    private var mServerChatMessage: ServerChatMessage? = null
    private var mRoomInfoList = mutableMapOf<String, ChatPrivateRoom.Room>()

    private var mGroupRoomDisposables = HashMap<String, Disposable>()

    // Lifecycle callback of the STOMP connection opened in connect()
    private fun handleConnectLifecycle(lifecycleEvent: LifecycleEvent) {
        Log.d(TAG, "connect: type: ${lifecycleEvent.type}")
        Log.d(TAG, "connect: message: ${lifecycleEvent.message}")
        Log.d(TAG, "connect: exception: ${lifecycleEvent.exception}")
        Log.d(TAG, "connect: handshakeResponseHeaders: ${lifecycleEvent.handshakeResponseHeaders}")
        // Any lifecycle type other than OPENED, not only errors, sends the state machine to
        // ReconnectSocket.
        when (lifecycleEvent.type) {
            LifecycleEvent.Type.OPENED -> {
                Log.d(TAG, "Stomp connection opened")
                // Topics are subscribed only after OPENED, so each reconnect subscribes them again
                // on the new client.
                subscribePublicChat()
                subscribeLiveChat()
            }

            else -> {
                Log.d(TAG, "Stomp connection ${lifecycleEvent.type} ==> ${lifecycleEvent.exception}")
                lifecycleEvent.exception?.printStackTrace()
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            }
        }
    }

    private fun createGroupDateMsgList(msgList: List<ChatPrivateMessage.Msg>?): List<ChatPrivateMessage.Msg> {
        var tempDate: String? = null
        val payloadList = mutableListOf<ChatPrivateMessage.Msg>()
        // Inserts a date marker before each run of consecutive messages sharing msgDate. Dates A,
        // A, B give [marker A, m1, m2, marker B, m3]; a date that reappears later after a
        // different one gets another marker. If the first msgDate is null it equals the initial
        // tempDate, so no marker is added. A null list yields an empty list.
        msgList?.forEach { msg ->
            val eachDate = msg.msgDate
            if (eachDate != tempDate) {
                val addDateInfo = ChatPrivateMessage.Msg().apply {
                    isDateMsgType = true
                    // The marker takes curTime from the first message of its run.
                    curTime = msg.curTime
                }
                payloadList.add(addDateInfo)
                tempDate = eachDate
            }
            payloadList.add(msg)
        }

        return payloadList
    }

    private fun disubscribeServerGroupRoomMessage() {
        mGroupRoomDisposables.entries.forEach { entry ->
            mCompositeDisposable?.remove(entry.value)
        }
    }

    @SuppressLint("CheckResult")
    private fun enterPrivateRoom(roomCode: String, chatUserId: String) {

        Log.i(TAG, "enterPrivateRoom: roomCode ==> $roomCode , chatUserId ==> $chatUserId")

        // 如果已存在，不做多餘訂閱
        if (mRoomInfoList[chatUserId] != null) {
            return
        }

        mStompClient
            ?.topic("/server/privateRoom/$roomCode/message", getHeader())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ topicMessage: StompMessage ->
                // handle server response here
                handleChatPrivateMessage(topicMessage.payload)
            }, { throwable: Throwable? ->
                Log.e(TAG, "建立私聊訊息通道 失敗 : ", throwable)
                // A failing private-room topic restarts the whole socket, not only this room.
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            })
    }

    internal val handler: Handler


    private fun execute(event: ChatEvent) {
        when (event) {
            ChatEvent.CreateService -> {
                // nothing
            }

            ChatEvent.ExchangeToken -> {
                getChatSign()
                EventBus.getDefault().post(ChatStateEvent(ChatStateEvent.ChatStep.CHAT_SIGN))
            }

            ChatEvent.InitChatConfig -> {
                getChatConfig()
                EventBus.getDefault().post(ChatStateEvent(ChatStateEvent.ChatStep.CHAT_CONFIG))
            }

            ChatEvent.ConnectSocket -> {
                connect()
                EventBus.getDefault().post(ChatStateEvent(ChatStateEvent.ChatStep.CHAT_CONNECT))
            }

            ChatEvent.ResetRetry -> {
                mReconnectCount = 0
                // MSG_PART_SUCCESS is posted 30000 ms (30 s) after a successful connect, with the
                // retry count already reset to 0.
                handler.sendEmptyMessageDelayed(MSG_PART_SUCCESS, 30000)
                EventBus.getDefault().post(ChatStateEvent(ChatStateEvent.ChatStep.CHAT_CONNECTED))
            }

            ChatEvent.CheckTokenWhileConnected -> {
                // false marks the check as made while connected; CheckTokenWhenReconnect passes
                // true.
                checkChatToken(false)
            }

            ChatEvent.DisconnectSocket -> {
                // The socket is released before the disconnect state is posted, and only then is
                // the service destroyed.
                releaseSocket()
                EventBus.getDefault().post(ChatStateEvent(ChatStateEvent.ChatStep.CHAT_DISCONNECT))
                chatStepManager.changeState(ChatEvent.DestroyService)
            }

            ChatEvent.ReconnectSocket -> {
                // The old socket is released first so a reconnect never leaves two clients
                // subscribed.
                releaseSocket()
                EventBus.getDefault().post(ChatStateEvent(ChatStateEvent.ChatStep.CHAT_RECONNECT))
                checkIsReconnectAvailable()
            }

            ChatEvent.CheckTokenWhenReconnect -> {
                checkChatToken(true)
            }

            ChatEvent.DestroyService -> {
                stopSelf()
            }
        }

    }

    /**
     * Returns null when the message must not be appended to the chat list, and the message itself,
     * with role filled in from roleList by roleId, when it should be shown. Unknown chatType
     * values are dropped.
     */
    private fun filterMessageChat(chatMessage: ChatMessage?): ChatMessage? {
        if (chatMessage == null) return null
        val role =
            ChatManager.getChatConfigOutput()?.roleList?.find { it.id == chatMessage.roleId }
        chatMessage.role = role
        when (chatMessage.chatType) {
            ChatMessageType.SPEAKING_BANNED.type -> {
                // Runs before the fk check, so earlier normal messages are removed even when the
                // ban targets someone else.
                removeAllPreviousNormalChatMessage(chatMessage)

                // A ban for another fk only refreshes the list; the local banned state is set only
                // when fk matches this client's config.
                if (chatMessage.fk != ChatManager.getChatConfigOutput()?.fk) {
                    EventBus.getDefault().post(ChatDataEvent(ChatDataEvent.DataType.REFRESH_MSG))
                    return null
                }
                // 设置禁言状态
                ChatManager.setSpeakingBannedState()
                // Speaking banned message
                EventBus.getDefault().post(ChatSystemMessageEvent(4, chatMessage))
                // 通知私聊列表该 uid 已禁言
                EventBus.getDefault().post(ChatPrivateBannedEvent(true, chatMessage.chatUserId))
            }

            ChatMessageType.CANCEL_SPEAKING_BANNED.type -> {
                // An unban for another fk is dropped without any event.
                if (chatMessage.fk != ChatManager.getChatConfigOutput()?.fk) {
                    return null
                }
                // 取消禁言状态
                ChatManager.cancelSpeakingBannedState()
                // Cancel speaking banned message
                EventBus.getDefault().post(ChatSystemMessageEvent(5, chatMessage))
                // 通知私聊列表该 uid 已解除禁言
                EventBus.getDefault().post(ChatPrivateBannedEvent(false, chatMessage.chatUserId))
            }

            ChatMessageType.USER_ENTER_CHAT.type -> {
                EventBus.getDefault()
                    .post(ChatDataEvent(ChatDataEvent.DataType.USER_ENTER_ANNOUNCE, chatMessage))
                // 1 records the user entering, 0 below records leaving.
                updateRoomInfoList(chatMessage, 1)
                return null
            }

            ChatMessageType.USER_LEAVE_CHAT.type -> {
                EventBus.getDefault()
                    .post(ChatDataEvent(ChatDataEvent.DataType.USER_LEAVE_CHAT, chatMessage))
                updateRoomInfoList(chatMessage, 0)
                return null
            }

            ChatMessageType.BET_FOLLOWED.type -> {
                if (ChatManager.loadIsHideOtherBet()) {
                    return null
                }
            }

            ChatMessageType.PLAN_ADMIN_MSG.type -> {
                if (chatMessage.role == null) {
                    // 若role为空的话，生成默认信息
                    chatMessage.role = ChatConfigOutput.Role().apply {
                        // bgColor holds two colors separated by ';'.
                        bgColor = "#5169De;#EBE8FF"
                        textColor = "#5169De"
                    }

                }
                // The nickname is always replaced, even when a role was found.
                chatMessage.nickName = resources.getString(StringRes.plan_admin_nickname)
            }

            ChatMessageType.PLAN_MSG.type -> {
                if (chatMessage.role == null) {
                    // 若role为空的话，生成默认信息
                    chatMessage.role = ChatConfigOutput.Role().apply {
                        bgColor = "#5169De;#EBE8FF"
                        textColor = "#333333"
                    }
                }
            }

            ChatMessageType.CHAT_TIME.type -> {
                ChatPermissionGate().routeByChatTime(
                    chatMessage,
                    { ChatManager.setChatTimeState(true) },
                    { ChatManager.setChatTimeState(false) })
                // chat time message
                EventBus.getDefault().post(ChatSystemMessageEvent(8, chatMessage))
            }


            ChatMessageType.CLOSE_CHAT.type -> {
                // 關閉聊天室
                EventBus.getDefault()
                    .post(ChatSystemMessageEvent(13, chatMessage))
                // The service stops here, yet the message is still returned for display.
                stopSelf()
            }

            ChatMessageType.SYSTEM_PRIVATE_MSG.type -> {
            }

            ChatMessageType.CANCEL_SYSTEM_MSG.type -> {
                // Cancel Message
                val noticeId = chatMessage.content?.toInt()
                // filter builds a separate list, so removing from messageList inside forEach does
                // not modify the list being iterated.
                mServerChatMessage?.messageList?.filter { it.id == noticeId }?.forEach {
                    mServerChatMessage?.messageList?.remove(it)
                }
                EventBus.getDefault().post(ChatDataEvent(ChatDataEvent.DataType.DELETE_MSG))
                return null
            }

            ChatMessageType.RED_PACKET_SYSTEM.type -> {
                collectRedPack(chatMessage)
            }

            ChatMessageType.RED_PACKET_RESULT_SINGLE.type,
            ChatMessageType.RED_PACKET_RESULT.type,
            ChatMessageType.BET_FOLLOWED_RESULT.type -> {
            }

            ChatMessageType.UPDATE_ROLE.type -> {
                // The content is parsed into a Role; a null or unparsable result is still posted.
                EventBus.getDefault().post(
                    ChatDataEvent(
                        chatMessage.content?.fromJsonString(
                            ClassRegistry.moshi,
                            ChatConfigOutput.Role::class.java
                        )
                    )
                )
                return null
            }

            ChatMessageType.ROBOT_BET.type -> {
            }

            ChatMessageType.BET_RECORD.type -> {
                if (ChatManager.loadIsHideOtherBet()) {
                    return null
                }
            }

            ChatMessageType.WIN_INFO.type -> {
                if (ChatManager.loadIsShowWinBet()) {
                    // win bet msg
                    EventBus.getDefault()
                        .post(ChatDataEvent(ChatDataEvent.DataType.SHOW_WIN_INFO, chatMessage))
                }
                return null
            }

            ChatMessageType.TEXT_IMAGE_VOICE.type -> {
            }

            // 未知類型不顯示
            else -> return null
        }

        return chatMessage
    }


}
