package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import app.ui.util.fromJsonString
import app.ui.util.launchPipeline
import app.theme.ClassRegistry
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit
import ki.Schedulers
import ln.EventBus
import ln.Subscribe
import app.common.OkHttpConfig
import nh.e_2
import ph.AndroidSchedulers
import qh.CompositeDisposable
import qh.b_2
import um.OkHttpClient
import vz.Stomp
import vz.StompClient
import wz.StompHeader
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatPrivateStartMsgInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RedPack
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateRoom
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatGroupRequestEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatLiveRequestEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatPrivateQueryEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatPrivateReceiveEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatSendToServerEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.LiveChatSendToServerEvent
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.ServerChatMessage

/**
 * 聊天室背景保持的service
 */
class ChatService : BaseService() {

    companion object {
        private const val TAG = "ChatService"

        /**
         * 30 * 1000 ms, which is 30 seconds.
         */
        private const val HANDLER_MESSAGE_CHECK_TOKEN_TIME: Long = 30 * 1000
        private const val HANDLER_MESSAGE_CHECK_TOKEN = 200

        // 聊天室消息最大数量
        private const val MSG_LIMIT = 1000
        private const val DELETE_MSG_AMOUNT = 350

        private const val MAX_RECONNECT_COUNT = 3 // 重连次数为 3 次

    }


    /**
     * Started at construction so its looper exists when handler is built. handler must stay
     * declared after this property.
     */
    private val handlerThread: HandlerThread = HandlerThread(ChatService::class.java.simpleName).apply {
        start()
    }


    /**
     * Lazy, so the step callbacks are bound only on first state change.
     */
    private val chatStepManager: ChatStepManager by lazy {
        ChatStepManager({ execute() }, { stopSelf() })
    }


    /**
     * Returning true marks every message as handled, including unknown what values.
     */
    private val handler: Handler = Handler(handlerThread.looper) { msg ->
        when (msg.what) {
            HANDLER_MESSAGE_CHECK_TOKEN -> {
                Log.d(TAG, "測試 Token 是否復用中...")
                checkChatToken(true)
            }
        }
        true
    }

    private var mStompClient: StompClient? = null
    private var mChatPrivateRoom: ChatPrivateRoom? = null
    private var mCompositeDisposable: CompositeDisposable? = null

    /**
     * 維護房間列表
     *
     * 內部存放格式為 [userId.toString() to Room]
     */
    private var mRoomInfoList = mutableMapOf<String, ChatPrivateRoom.Room>()

    // 重連次數
    private var mReconnectCount: Int = 0
    private var mServerChatMessage: ServerChatMessage? = null

    private var mGroupRoomDisposables = hashMapOf<String, b_2>()

    private val mSubscribedMap = mutableMapOf<String, b_2>()

    private val mSubscribeChannelPending = mutableListOf<String>()

    /**
     * Same value as System.currentTimeMillis() at creation.
     */
    private var timesTamp = Date(System.currentTimeMillis()).time

    /**
     * Only this subscriber runs on the main thread. The POSTING ones run on whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatPrivateQueryEvent) {
        Log.i(TAG, "ChatPrivateEvent: ${event.type?.name}")
        when (event.type) {
            ChatPrivateQueryEvent.Type.GET_ROOM_LIST -> getRoomList()

            ChatPrivateQueryEvent.Type.START_MESSAGE -> checkRoomList(
                ChatPrivateQueryEvent.Type.START_MESSAGE,
                event.chatPrivateStartMsgInput
            )

            ChatPrivateQueryEvent.Type.TO_PRIVATE_MESSAGE -> {
                checkRoomList(
                    ChatPrivateQueryEvent.Type.TO_PRIVATE_MESSAGE,
                    event.chatPrivateStartMsgInput
                )
            }

            ChatPrivateQueryEvent.Type.SEND_PRIVATE_MSG -> {
                sendPrivateMsg(event.roomCode, event.chatPrivateSendMsgInput)
            }

            ChatPrivateQueryEvent.Type.SEND_READ -> {
                sendRead(event.roomCode)
            }

            ChatPrivateQueryEvent.Type.MESSAGE_PREVIEW -> {
                messagePreview(event.roomCode, event.chatMessagePreviewInput)
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: ChatGroupRequestEvent) {
        Log.e(TAG, "ChatGroupRequestEvent: ${event.type?.name}")
        when (event.type) {
            ChatGroupRequestEvent.Type.QUERY_GROUP_LIST -> groupChatQueryGroupList()
            ChatGroupRequestEvent.Type.QUERY_ONLINE_USER -> groupChatQueryOnlineUser()
            ChatGroupRequestEvent.Type.SUBSCRIBE_ROOM -> subscribeServerGroupRoomMessage(event.mGroupId)
            ChatGroupRequestEvent.Type.UNSUBSCRIBE_ROOM -> disubscribeServerGroupRoomMessage()
            ChatGroupRequestEvent.Type.QUERY_HISTORY -> groupChatQueryHistory(event.mGroupId)
            ChatGroupRequestEvent.Type.SEND_MESSAGE -> {
                groupChatSendMessage(event.mGroupId, event.mSendGroupMessageEntity)
            }

            ChatGroupRequestEvent.Type.CREATE_GROUP -> {
                // Throws if a CREATE_GROUP event carries no entity.
                groupChatCreateGroup(event.mCreateGroupEntity!!)
            }

            ChatGroupRequestEvent.Type.JOIN_GROUP -> {
                groupChatJoinGroup(event.mGroupId, event.mJoinGroupEntity)
            }

            ChatGroupRequestEvent.Type.UPDATE_GROUP -> {
                groupChatUpdateGroup(event.mGroupId, event.mUpdateGroupEntity)
            }

            ChatGroupRequestEvent.Type.QUERY_GROUP_USER -> {
                groupChatQueryGroupUser(event.mGroupId)
            }

            ChatGroupRequestEvent.Type.INVITE_GROUP -> {
                groupChatInviteGroup(event.mGroupId, event.mInviteGroupEntity)
            }

            ChatGroupRequestEvent.Type.QUERY_BLACK_USER -> {
                groupChatQueryGroupBlackUser(event.mGroupId)
            }

            ChatGroupRequestEvent.Type.REMOVE_BLACK_USER -> {
                groupChatRemoveBlackUser(event.mGroupId, event.mUserId)
            }

            ChatGroupRequestEvent.Type.QUIT_GROUP -> {
                groupChatQuitGroup(event.mGroupId)
            }

            ChatGroupRequestEvent.Type.DISBAND_GROUP -> {
                groupChatDisband(event.mGroupId)
            }

            ChatGroupRequestEvent.Type.READ_MESSAGE -> {
                groupChatReadMessage(event.mGroupId)
            }

            ChatGroupRequestEvent.Type.ADD_BLACK_USER -> {
                groupChatAddBlackUser(event.mGroupId, event.mUserId)
            }

            ChatGroupRequestEvent.Type.QUERY_INVITE_LIST -> {
                groupChatQueryGroupInviteList(event.mGroupId)
            }

            else -> {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: ChatSendToServerEvent) {
        Log.d(TAG, "eventType = :" + event.eventType)
        when (event.eventType) {
            // Matches on enum ordinals, so reordering DataType changes which branch runs.
            ChatSendToServerEvent.DataType.SEND_MSG.ordinal -> {
                // A null content is sent as an empty string.
                sendMes(event.content ?: "")
            }
            ChatSendToServerEvent.DataType.PUSH_BET_OPEN.ordinal -> {
                ChatManager.chatConfigOutput?.pushBet = "1"
            }

            ChatSendToServerEvent.DataType.PUSH_BET_CLOSED.ordinal -> {
                ChatManager.chatConfigOutput?.pushBet = "0"
            }
        }
    }

    // 登出
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: LogoutEvent) {
        Log.i(TAG, "LogoutEvent")

        stopSelf()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: LiveChatSendToServerEvent) {
        Log.d(TAG, "eventType = :" + event.eventType)
        when (event.eventType) {
            LiveChatSendToServerEvent.DataType.SEND_MSG.ordinal -> {
                sendMes(event.content ?: "")
            }

            LiveChatSendToServerEvent.DataType.SEND_STICKER.ordinal -> {
                ChatManager.chatConfigOutput?.pushBet = "1"
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: ChatLiveRequestEvent) {
        Log.e(TAG, "ChatLiveRequestEvent: ${event.type?.name}")
        when (event.type) {
            ChatLiveRequestEvent.Type.SEND_MESSAGE -> {
                liveChatSendMessage(event.mLiveMsgEntity)
            }

            ChatLiveRequestEvent.Type.UNSUBSCRIBE -> {
                unSubscribeLive()
            }

            ChatLiveRequestEvent.Type.DISCONNECT -> {
                mStompClient?.disconnect()
            }

            else -> {

            }
        }
    }

    // 切換執行緒：上游在背景執行，結果回到主執行緒
    private fun applySchedulers(): e_2 = e_2 { upstream ->
        upstream.w(Schedulers.b()).t(Schedulers.a()).l(AndroidSchedulers.mainThread())
    }

    /**
     * 校验 聊天 token
     * @param isReconnect Boolean: 是否重连呼叫
     */
    private fun checkChatToken(isReconnect: Boolean) {
        // On a reconnect failure, the sign data and config are cleared so the next step exchanges
        // a fresh token. Otherwise only the socket is reconnected.
        fun onError(output: ErrorOutput?) {
            Log.d(TAG, "checkChatToken onResult: error: " + output?.msg)
            when {
                isReconnect -> {
                    ChatManager.apply {
                        chatSignData = null
                        Log.d(TAG, "CheckChatToken Failed. Clear chat sign.")

                        chatConfigOutput = null
                        Log.d(TAG, "CheckChatToken Failed. Clear chat config.")
                    }
                    chatStepManager.changeState(ChatEvent.ExchangeToken)
                }
                else -> chatStepManager.changeState(ChatEvent.ReconnectSocket)
            }
        }

        // Cancels any queued token check first, so a direct call and a queued one never both run.
        handler.removeMessages(HANDLER_MESSAGE_CHECK_TOKEN)
        // With no token there is nothing to validate. A reconnect goes straight to connecting, and
        // a non-reconnect call does nothing.
        if (ChatManager.chatConfigOutput?.token.isNullOrBlank()) {
            when {
                isReconnect -> chatStepManager.changeState(ChatEvent.ConnectSocket)
            }
            return
        }

        // A successful check moves on to connecting only when reconnecting. Otherwise success
        // changes no state.
        launchPipeline(
            this,
            {
                if (isReconnect) chatStepManager.changeState(ChatEvent.ConnectSocket)
            },
            {},
            { onError(it) }
        )
    }


    /**
     * 確認是否仍有重連的機會
     */
    private fun checkIsReconnectAvailable() {
        // This blocks whichever thread calls it for one second before the retry decision.
        Thread.sleep(1_000) // 延遲一秒再連
        // Post-increment compares the old count, so calls with a count of 0, 1 and 2 reconnect,
        // and the log shows 1, 2 and 3. The fourth call destroys the service. Nothing shown here
        // resets the count.
        if (mReconnectCount++ < MAX_RECONNECT_COUNT) {
            Log.d(TAG, "==> ReconnectTime: $mReconnectCount")
            chatStepManager.changeState(ChatEvent.CheckTokenWhenReconnect)
        } else {
            Log.e(TAG, "==> 超出重新連線次數，關閉 ChatService")
            chatStepManager.changeState(ChatEvent.DestroyService)
        }
    }

    private fun collectRedPack(c: ChatMessage?) {
        try {
            // Parses content only when no packet is set yet. A parse failure is swallowed and
            // leaves packet null.
            if (c?.packet == null && c != null) c.packet = c.content?.fromJsonString(
                ClassRegistry.moshi,
                RedPack::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 連線 Socket (使用 Okhttp)
     */
    private fun connect() {
        // The URI sid and the connect headers both come from this config, so it must be loaded
        // before connecting.
        if (ChatManager.chatConfigOutput == null) {
            chatStepManager.changeState(ChatEvent.InitChatConfig)
            return
        }

        // An already connected client is reused and only resubscribed, so a second socket is never
        // opened.
        if (mStompClient?.isConnected() == true) {
            subscribePublicChat()
            subscribeLiveChat()
            return
        }

        val uri =
            AppConfigManager.appConfig.chatHost?.replace("https", "wss") + "/webchat/websocket?sid=" + (ChatManager.chatConfigOutput?.sid
                ?: "")

        val okHttpClient: OkHttpClient = try {
            OkHttpConfig.wrap(OkHttpClient()).newBuilder()
                .J(40, TimeUnit.SECONDS)
                .M(true)
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
            chatStepManager.changeState(ChatEvent.ReconnectSocket)
            return
        }
        // Subscriptions are reset before the new client exists, so none of the old ones carry over
        // to it.
        resetSubscriptions()

        val stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, uri, null, okHttpClient)
        if (stompClient != null) {
            stompClient
                .withClientHeartbeat(10_000)
                .withServerHeartbeat(10_000)

            // If the disposable container is null, lifecycle events are not observed at all.
            mCompositeDisposable?.apply {
                val lifecycle = stompClient.lifecycle()
                    .doOnError { e ->
                        Log.d(TAG, "connect doOnError: " + e.message)
                    }
                    .z(Schedulers.a())
                    .l(AndroidSchedulers.mainThread())
                b(
                    lifecycle.u { lifecycleEvent ->
                        Log.d(TAG, "connect lifecycle: $lifecycleEvent")
                    }
                )
            }

            val list: MutableList<StompHeader> = ArrayList<StompHeader>()
            // timesTamp is fixed when the service is created, so every connect from this instance
            // sends the same subscription id.
            list.add(StompHeader("id", "sub-$timesTamp"))
            list.add(StompHeader("lang", AppConfigManager.xLang))
            list.add(StompHeader("roomId", ChatManager.chatConfigOutput?.room?.id.toString() + ""))
            list.add(StompHeader("token", ChatManager.chatConfigOutput?.token))
            list.add(StompHeader("Content-Type", "application/json"))
            stompClient.connect(list)
            // Stored only after connect is called, so the isConnected check above always sees the
            // latest client.
            mStompClient = stompClient
        } else {
            // A null client is handled like a failed client build: it goes back to the reconnect
            // step.
            chatStepManager.changeState(ChatEvent.ReconnectSocket)
            return
        }
    }

    private fun checkRoomList(type: ChatPrivateQueryEvent.Type, chatPrivateStartMsgInput: ChatPrivateStartMsgInput?) {

        // 更新狀態
        mRoomInfoList[chatPrivateStartMsgInput?.chatUserId.toString()]?.mute = chatPrivateStartMsgInput?.isMute


        // Rooms are keyed by chatUserId.toString(), so a null input or id looks up the key "null".
        val _room = mRoomInfoList[chatPrivateStartMsgInput?.chatUserId.toString()]

        val hasRoom = mRoomInfoList.containsKey(chatPrivateStartMsgInput?.chatUserId.toString())

        // An existing room wins for both event types. Only when none exists does the type choose
        // between starting and opening a private message.
        when {
            _room != null -> {
                EventBus.getDefault().k(
                    ChatPrivateReceiveEvent(
                        ChatPrivateReceiveEvent.Type.UPDATE_ROOM,
                        _room
                    )
                )

                // 成功的話, 才查詢該房間的訊息資料
                getPrivateMsgList(_room.roomCode)
            }

            type == ChatPrivateQueryEvent.Type.START_MESSAGE -> startMessage(
                chatPrivateStartMsgInput
            )
            else -> toPrivateMessage(chatPrivateStartMsgInput)
        }
    }

}
