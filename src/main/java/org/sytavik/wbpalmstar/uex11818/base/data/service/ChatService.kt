/*
 * Runs the chat connection as a background service: it obtains sign data, fetches the chat config,
 * opens a STOMP socket over OkHttp and subscribes to the public, private, group and live-game
 * channels. Every step hands over to the next by calling chatStepManager.changeState, and
 * execute() is the callback that performs each step; any send or subscription failure on the
 * private or public path falls back to ReconnectSocket, which releases the socket and retries at
 * most three times. Requests arrive as EventBus events from the UI. Incoming frames are routed by
 * JoinType and resType, filtered, cached in mServerChatMessage or mRoomInfoList, and posted back
 * as EventBus events.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import app.ui.util.fromJsonString
import app.ui.util.launchPipeline
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import app.theme.ClassRegistry
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.common.OkHttpConfig
import io.reactivex.CompletableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.OkHttpClient
import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.StompHeader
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
import android.annotation.SuppressLint
import app.bet.ChatPermissionGate
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateMessage
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatDataEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatPrivateBannedEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatStateEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatSystemMessageEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.CANCEL_SPEAKING_BANNED
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.CHAT_TIME
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.CLOSE_CHAT
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.SPEAKING_BANNED
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.ChatMessageType
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompMessage
import app.theme.AppConfig
import app.ui.util.launchChatFlow
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatSignData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.CreateGroupEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.InviteGroupEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.JoinGroupEntity
import app.ui.util.toJsonString
import com.squareup.moshi.Types
import app.network.fromJson
import org.json.JSONObject
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.ChatUnreadCountEvent
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.SendGroupMessageEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.UpdateGroupEntity
import app.theme.ClassRegistry.moshi
import org.sytavik.wbpalmstar.uex11818.R.raw as RawResources
import app.common.SoundPoolUtil
import android.os.Looper
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatMessagePreviewInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatLiveMessage
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatGroupReceiveEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.RECEIVE_CHAT_TO_BANED_USER
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.RECEIVE_CREATE_GROUP_SUCCESS
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.RECEIVE_GROUP_BLACK_LIST
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.RECEIVE_GROUP_CHAT_CLOSED
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.RECEIVE_GROUP_CHAT_ERROR
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.RECEIVE_GROUP_CHAT_HISTORY
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.RECEIVE_GROUP_DISUBSCRIBE_SUCCESS
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.RECEIVE_GROUP_JOIN_SUCCESS
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.RECEIVE_GROUP_LIST
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.RECEIVE_GROUP_MEMBER_LIST
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.RECEIVE_GROUP_MESSAGE
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.RECEIVE_GROUP_PASSWORD_ERROR
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.RECEIVE_GROUP_REMOVE_SUCCESS
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.RECEIVE_GROUP_SUBSCRIBE_SUCCESS
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.RECEIVE_GROUP_UPDATE_SUCCESS
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.RECEIVE_ONLINE_USER
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.RECEIVE_ON_BLACK_LIST
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.RECEIVE_SUBSCRIBE
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.RECEIVE_USER_IS_MUTE
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatLiveReceiveEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatServerCloseEvent
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.LiveMsgEntity
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatPrivateSendMsgInput
import ua.naiksoftware.stomp.dto.StompCommand
import android.content.Intent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatUIEvent
import org.sytavik.wbpalmstar.uex11818.R

/**
 * 聊天室背景保持的service
 */
class ChatService : BaseService() {

    /**
     * Timing, cache-size and retry limits shared by the handler, handleChatMessage and
     * checkIsReconnectAvailable.
     */
    companion object {
        private const val TAG = "ChatService"

        /**
         * Delay in milliseconds before the next token check: 30 * 1000 = 30 seconds after each
         * ResetRetry.
         */
        private const val HANDLER_MESSAGE_CHECK_TOKEN_TIME: Long = 30 * 1000
        /**
         * Both this and MSG_PART_SUCCESS equal 200, so the delayed message that ResetRetry posts
         * under MSG_PART_SUCCESS is handled by this branch of the handler and triggers
         * checkChatToken(true) thirty seconds later.
         */
        private const val HANDLER_MESSAGE_CHECK_TOKEN = 200

        // 聊天室消息最大数量
        private const val MSG_LIMIT = 1000
        /**
         * Once the cached public message list grows past MSG_LIMIT, this many of the oldest
         * entries are dropped in one cut, for example 1001 entries shrink to 651.
         */
        private const val DELETE_MSG_AMOUNT = 350

        /**
         * mReconnectCount is compared before it is incremented, so the counts 0, 1 and 2 allow
         * three retries and the fourth failure destroys the service.
         */
        private const val MAX_RECONNECT_COUNT = 3 // 重连次数为 3 次
        /**
         * Shares the value 200 with HANDLER_MESSAGE_CHECK_TOKEN, which is why the message sent
         * under this name ends up starting a token check.
         */
        private const val MSG_PART_SUCCESS = 200

    }


    /**
     * Started at construction so that its looper exists before handler is built from it; onDestroy
     * ends it with quitSafely.
     */
    private val handlerThread: HandlerThread = HandlerThread(ChatService::class.java.simpleName).apply {
        start()
    }


    /**
     * Created on first use. It receives execute as the action for each ChatEvent and stopSelf as a
     * second callback, so every changeState call in this class ends up in execute().
     */
    internal val chatStepManager: ChatStepManager by lazy {
        ChatStepManager({ execute(it) }, { stopSelf() })
    }


    /**
     * Runs on handlerThread's looper, so a scheduled token check runs off the main thread.
     * Returning true marks every message as handled, including what values other than 200 would
     * be.
     */
    internal val handler: Handler = Handler(handlerThread.looper) { msg ->
        when (msg.what) {
            HANDLER_MESSAGE_CHECK_TOKEN -> {
                Log.d(TAG, "測試 Token 是否復用中...")
                checkChatToken(true)
            }
        }
        true
    }

    /**
     * Set only at the end of connect() and cleared in releaseSocket. Every send and subscribe goes
     * through it with ?., so calls made while it is null do nothing.
     */
    private var mStompClient: StompClient? = null
    /**
     * Last room list received with resType 0 in handleChatPrivateRoom, with roles attached from
     * the config's roleList.
     */
    private var mChatPrivateRoom: ChatPrivateRoom? = null
    /**
     * Holds the lifecycle subscription and every channel subscription. resetSubscriptions replaces
     * it before each new client, and releaseSocket clears it and sets it to null, so adds made in
     * between are skipped.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    /**
     * 維護房間列表
     *
     * 內部存放格式為 [userId.toString() to Room]
     */
    private var mRoomInfoList = mutableMapOf<String, ChatPrivateRoom.Room>()

    // 重連次數
    private var mReconnectCount: Int = 0
    /**
     * Cached public chat history. handleServerChatMessage replaces it, handleChatMessage appends
     * to and trims it, and onStartCommand replays it to the UI once connected.
     */
    private var mServerChatMessage: ServerChatMessage? = null

    /**
     * Keyed by group id, so subscribeServerGroupRoomMessage subscribes each group room at most
     * once until disubscribeServerGroupRoomMessage or releaseSocket clears the map.
     */
    private var mGroupRoomDisposables = hashMapOf<String, Disposable>()

    /**
     * Keyed by channel url. subscribeChannel skips any url already in it, and unsubscribeChannel
     * removes entries so the same url can be subscribed again.
     */
    private val mSubscribedMap = mutableMapOf<String, Disposable>()

    /**
     * Urls requested while there was no connected client. subscribeChannel replays them one at a
     * time after a later successful subscribe; releaseSocket and resetSubscriptions leave this
     * list intact.
     */
    private val mSubscribeChannelPending = mutableListOf<String>()

    /**
     * JoinType remembered for each pending url, so a replayed channel still routes its frames to
     * the right handler in getSocketMsg.
     */
    private val mSubscribeChannelPendingTypes = mutableMapOf<String, JoinType>()

    /**
     * Taken once when the service is constructed, so the connect frame and every subscribeChannel
     * call share the same "sub-<millis>" id for the life of this instance.
     */
    private var timesTamp = Date(System.currentTimeMillis()).time

    /**
     * Delivered on the main thread. Each private-chat request type maps to a single STOMP send or
     * a room lookup; event types not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatPrivateQueryEvent) {
        Log.i(TAG, "ChatPrivateEvent: ${event.type?.name}")
        when (event.type) {
            ChatPrivateQueryEvent.Type.GET_ROOM_LIST -> getRoomList()

            // START_MESSAGE and TO_PRIVATE_MESSAGE both go through checkRoomList, which opens a
            // known room directly and only picks a different send when the room is missing.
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

            ChatPrivateQueryEvent.Type.READ -> {
                sendRead(event.roomCode)
            }

            ChatPrivateQueryEvent.Type.MESSAGE_PREVIEW -> {
                messagePreview(event.roomCode, event.chatMessagePreviewInput)
            }

            else -> {}
        }
    }

    /**
     * POSTING delivers on whichever thread posted the event, so the group sends below start from
     * that thread and applySchedulers moves their work to io.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: ChatGroupRequestEvent) {
        Log.e(TAG, "ChatGroupRequestEvent: ${event.type?.name}")
        when (event.type) {
            ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_LIST -> groupChatQueryGroupList()
            ChatGroupRequestEvent.Type.REQUEST_QUERY_ONLINE_USER -> groupChatQueryOnlineUser()
            ChatGroupRequestEvent.Type.REQUEST_SUBSCRIBE_SERVER_GROUP_ROOM_MESSAGE -> subscribeServerGroupRoomMessage(event.mGroupId)
            ChatGroupRequestEvent.Type.REQUEST_DISUBSCRIBE_SERVER_GROUP_ROOM_MESSAGE -> disubscribeServerGroupRoomMessage()
            ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_CHAT_HISTORY -> groupChatQueryHistory(event.mGroupId)
            ChatGroupRequestEvent.Type.REQUEST_SEND_MESSAGE -> {
                groupChatSendMessage(event.mGroupId, event.mSendGroupMessageEntity)
            }

            ChatGroupRequestEvent.Type.REQUEST_CREATE_GROUP -> {
                // REQUEST_CREATE_GROUP requires mCreateGroupEntity to be set; a null entity throws
                // here because of the !! operator.
                groupChatCreateGroup(event.mCreateGroupEntity!!)
            }

            ChatGroupRequestEvent.Type.REQUEST_JOIN_GROUP -> {
                groupChatJoinGroup(event.mGroupId, event.mJoinGroupEntity)
            }

            ChatGroupRequestEvent.Type.REQUEST_UPDATE_GROUP -> {
                groupChatUpdateGroup(event.mGroupId, event.mUpdateGroupEntity)
            }

            ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_USER -> {
                groupChatQueryGroupUser(event.mGroupId)
            }

            ChatGroupRequestEvent.Type.REQUEST_INVITE_GROUP -> {
                groupChatInviteGroup(event.mGroupId, event.mInviteGroupEntity)
            }

            ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_BLACK_USER -> {
                groupChatQueryGroupBlackUser(event.mGroupId)
            }

            ChatGroupRequestEvent.Type.REQUEST_REMOVE_BLACK_USER -> {
                groupChatRemoveBlackUser(event.mGroupId, event.mUserId)
            }

            ChatGroupRequestEvent.Type.REQUEST_QUIT_GROUP -> {
                groupChatQuitGroup(event.mGroupId)
            }

            ChatGroupRequestEvent.Type.REQUEST_DISBAND -> {
                groupChatDisband(event.mGroupId)
            }

            ChatGroupRequestEvent.Type.REQUEST_READMESSAGE -> {
                groupChatReadMessage(event.mGroupId)
            }

            ChatGroupRequestEvent.Type.REQUEST_ADDBLACKUSER -> {
                groupChatAddBlackUser(event.mGroupId, event.mUserId)
            }

            ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_INVITE_LIST -> {
                groupChatQueryGroupInviteList(event.mGroupId)
            }

            else -> {
            }
        }
    }

    /**
     * eventType is an Int compared against the DataType ordinals, so the ordinal order of that
     * enum and the sender's values must agree.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: ChatSendToServerEvent) {
        Log.d(TAG, "eventType = :" + event.eventType)
        when (event.eventType) {
            ChatSendToServerEvent.DataType.SEND_MSG.ordinal -> {
                sendMes(event.content ?: "")
            }
            ChatSendToServerEvent.DataType.PUSH_BET_OPEN.ordinal -> {
                // Only flips the cached config flag between the strings "1" and "0"; nothing is
                // sent to the server.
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

        // Stopping the service leads to onDestroy, which releases the socket and clears
        // ChatManager's chat data.
        stopSelf()
    }

    /**
     * Messages and stickers both go out through sendMes to /app/send; a null content is sent as an
     * empty string.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: LiveChatSendToServerEvent) {
        Log.d(TAG, "eventType = :" + event.eventType)
        when (event.eventType) {
            LiveChatSendToServerEvent.DataType.SEND_MSG.ordinal -> {
                sendMes(event.content ?: "")
            }

            LiveChatSendToServerEvent.DataType.SEND_STICKER.ordinal -> {
                sendMes(event.content ?: "")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: ChatLiveRequestEvent) {
        Log.e(TAG, "ChatLiveRequestEvent: ${event.type?.name}")
        when (event.type) {
            ChatLiveRequestEvent.Type.REQUEST_SEND_LIVE_MSG -> {
                liveChatSendMessage(event.mLiveMsgEntity)
            }

            ChatLiveRequestEvent.Type.REQUEST_UNSUBSCRIBE -> {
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
    private fun applySchedulers(): CompletableTransformer = CompletableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 校验 聊天 token
     * @param isReconnect Boolean: 是否重连呼叫
     */
    private fun checkChatToken(isReconnect: Boolean) {
        // Cancels any check already queued on the handler, so at most one delayed check is pending
        // after this call.
        handler.removeMessages(HANDLER_MESSAGE_CHECK_TOKEN)
        // Without a token there is nothing to verify: during a reconnect the service goes straight
        // to connecting the socket, otherwise the check simply stops.
        if (ChatManager.chatConfigOutput?.token.isNullOrBlank()) {
            when {
                isReconnect -> chatStepManager.changeState(ChatEvent.ConnectSocket)
            }
            return
        }

        // launchPipeline runs requestCheckChatToken inside lifecycleScope and passes isReconnect
        // on to onCheckChatTokenResult or onCheckChatTokenError, which decide the next state.
        launchPipeline(
            onError = { _, e -> onCheckChatTokenError(isReconnect, e) },
            onRequest = { requestCheckChatToken() },
            onSuccess = { onCheckChatTokenResult(isReconnect, it) }
        ).launchIn(lifecycleScope)
    }


    /**
     * 確認是否仍有重連的機會
     */
    private fun checkIsReconnectAvailable() {
        // Blocks whichever thread called this for one second before deciding, spacing the
        // reconnect attempts out.
        Thread.sleep(1_000) // 延遲一秒再連
        // Post-increment: with count 0, 1 or 2 the test passes and the count becomes 1, 2 or 3,
        // which is the value logged; at 3 the test fails and the service is destroyed.
        if (mReconnectCount++ < MAX_RECONNECT_COUNT) {
            Log.d(TAG, "==> ReconnectTime: $mReconnectCount")
            chatStepManager.changeState(ChatEvent.CheckTokenWhenReconnect)
        } else {
            Log.e(TAG, "==> 超出重新連線次數，關閉 ChatService")
            chatStepManager.changeState(ChatEvent.DestroyService)
        }
    }

    /**
     * Fills packet by parsing content as a RedPack JSON only when packet is still empty; a parse
     * error is printed and the message keeps a null packet.
     */
    private fun collectRedPack(message: ChatMessage?) {
        try {
            if (message?.packet == null && message != null) message.packet = message.content?.fromJsonString(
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
        // The socket needs the sid, room id and token from the config, so a missing config sends
        // the flow back to InitChatConfig instead of connecting.
        if (ChatManager.chatConfigOutput == null) {
            chatStepManager.changeState(ChatEvent.InitChatConfig)
            return
        }

        // On a client that is already connected, only the channels are subscribed again;
        // subscribeChannel skips urls it already holds.
        if (mStompClient?.isConnected() == true) {
            subscribePublicChat()
            subscribeLiveChat()
            return
        }

        // The chat host's "https" prefix is rewritten to "wss" and the config's sid is appended as
        // a query parameter; a missing sid becomes an empty value.
        val uri =
            AppConfigManager.appConfig.chatHost?.replace("https", "wss") + "/webchat/websocket?sid=" + (ChatManager.chatConfigOutput?.sid
                ?: "")

        // OkHttp sends a WebSocket ping every 40 seconds on top of the STOMP heartbeats; any
        // failure building the client is treated as a failed connection and triggers a reconnect.
        val okHttpClient: OkHttpClient = try {
            OkHttpConfig.wrap(OkHttpClient()).newBuilder()
                .pingInterval(40, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
            chatStepManager.changeState(ChatEvent.ReconnectSocket)
            return
        }
        // Must run before the lifecycle subscription below: it creates the CompositeDisposable
        // that the ?.apply block adds to, and it empties mSubscribedMap so every channel is
        // subscribed afresh on the new client.
        resetSubscriptions()

        val stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, uri, null, okHttpClient)
        if (stompClient != null) {
            // Client and server heartbeats are both 10,000 ms, so a silent server is detected
            // within the library's heartbeat checks.
            stompClient
                .withClientHeartbeat(10_000)
                .withServerHeartbeat(10_000)

            // Lifecycle events are observed on the main thread and passed to
            // handleConnectLifecycle, which either subscribes the channels or asks for a
            // reconnect.
            mCompositeDisposable?.apply {
                val lifecycle = stompClient.lifecycle()
                    .doOnError { e ->
                        Log.d(TAG, "connect doOnError: " + e.message)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                add(
                    lifecycle.subscribe { lifecycleEvent ->
                        Log.d(TAG, "connect lifecycle: $lifecycleEvent")
                        handleConnectLifecycle(lifecycleEvent)
                    }
                )
            }

            // Connect headers carry the shared subscription id, language, room id and token; the
            // room id is turned into a string, so a missing room becomes the text "null".
            val list: MutableList<StompHeader> = ArrayList<StompHeader>()
            list.add(StompHeader("id", "sub-$timesTamp"))
            list.add(StompHeader("lang", AppConfigManager.xLang))
            list.add(StompHeader("roomId", ChatManager.chatConfigOutput?.room?.id.toString() + ""))
            list.add(StompHeader("token", ChatManager.chatConfigOutput?.token))
            list.add(StompHeader("Content-Type", "application/json"))
            stompClient.connect(list)
            mStompClient = stompClient
        } else {
            chatStepManager.changeState(ChatEvent.ReconnectSocket)
            return
        }
    }

    /**
     * Looks up the room by the target user id as a string, the same key format used when rooms are
     * stored in handleChatPrivateRoom.
     */
    private fun checkRoomList(type: ChatPrivateQueryEvent.Type, chatPrivateStartMsgInput: ChatPrivateStartMsgInput?) {

        // 更新狀態
        mRoomInfoList[chatPrivateStartMsgInput?.chatUserId.toString()]?.isMute = chatPrivateStartMsgInput?.isMute


        // Taken after the isMute update, so an existing room is posted with the mute state that
        // came with this request.
        val _room = mRoomInfoList[chatPrivateStartMsgInput?.chatUserId.toString()]

        val hasRoom = mRoomInfoList.containsKey(chatPrivateStartMsgInput?.chatUserId.toString())

        // A known room is shown and its history requested at once; an unknown one is created on
        // the server with startmessage for START_MESSAGE or toPrivateMessage for other types.
        when {
            _room != null -> {
                EventBus.getDefault().post(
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

    // Lifecycle callback of the STOMP connection opened in connect()
    private fun handleConnectLifecycle(lifecycleEvent: LifecycleEvent) {
        Log.d(TAG, "connect: type: ${lifecycleEvent.type}")
        Log.d(TAG, "connect: message: ${lifecycleEvent.message}")
        Log.d(TAG, "connect: exception: ${lifecycleEvent.exception}")
        Log.d(TAG, "connect: handshakeResponseHeaders: ${lifecycleEvent.handshakeResponseHeaders}")
        // OPENED starts the public and live subscriptions; every other lifecycle type, closed,
        // error or missed heartbeat, is treated as a lost connection and moves to ReconnectSocket.
        when (lifecycleEvent.type) {
            LifecycleEvent.Type.OPENED -> {
                Log.d(TAG, "Stomp connection opened")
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

    /**
     * Inserts a date marker before each run of messages that share msgDate. For dates A, A, B the
     * result is [marker A, m1, m2, marker B, m3]; only neighbours are compared, so A, B, A yields
     * three markers.
     */
    private fun createGroupDateMsgList(msgList: List<ChatPrivateMessage.Msg>?): List<ChatPrivateMessage.Msg> {
        var tempDate: String? = null
        val payloadList = mutableListOf<ChatPrivateMessage.Msg>()
        msgList?.forEach { msg ->
            val eachDate = msg.msgDate
            if (eachDate != tempDate) {
                // The marker carries only isDateMsgType and the curTime of the first message of
                // its run.
                val addDateInfo = ChatPrivateMessage.Msg().apply {
                    isDateMsgType = true
                    curTime = msg.curTime
                }
                payloadList.add(addDateInfo)
                tempDate = eachDate
            }
            payloadList.add(msg)
        }

        return payloadList
    }

    /**
     * CompositeDisposable.remove also disposes each group room subscription; the map is then
     * emptied so the same groups can be subscribed again.
     */
    private fun disubscribeServerGroupRoomMessage() {
        mGroupRoomDisposables.entries.forEach { entry ->
            mCompositeDisposable?.remove(entry.value)
        }
        mGroupRoomDisposables.clear()
    }

    /**
     * Subscribes to one private room's message topic and routes each frame to
     * handleChatPrivateMessage.
     */
    @SuppressLint("CheckResult")
    private fun enterPrivateRoom(roomCode: String?, chatUserId: String) {

        Log.i(TAG, "enterPrivateRoom: roomCode ==> $roomCode , chatUserId ==> $chatUserId")

        // 如果已存在，不做多餘訂閱
        if (mRoomInfoList[chatUserId] != null) {
            // handleChatPrivateRoom calls this before storing the room, so the first time a user's
            // room arrives it subscribes, and any later arrival for the same user stops here.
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
                // A failed private room subscription is handled like a dropped socket.
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            })
    }


    /**
     * Performs the work for each ChatEvent and posts the matching ChatStateEvent so the UI can
     * show progress; each branch then either waits for a network callback or calls changeState
     * itself.
     */
    private fun execute(event: ChatEvent) {
        when (event) {
            ChatEvent.CreateService -> {
                // nothing
            }

            // getChatSign may finish synchronously and move on to InitChatConfig before the
            // CHAT_SIGN state is posted, so listeners can see these states out of order.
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

            // Reached after the init channel delivers its history: clears the retry count and
            // schedules the next token check 30 seconds later through the shared message value
            // 200.
            ChatEvent.ResetRetry -> {
                mReconnectCount = 0
                handler.sendEmptyMessageDelayed(MSG_PART_SUCCESS, HANDLER_MESSAGE_CHECK_TOKEN_TIME)
                EventBus.getDefault().post(ChatStateEvent(ChatStateEvent.ChatStep.CHAT_CONNECTED))
            }

            ChatEvent.CheckTokenWhileConnected -> {
                checkChatToken(false)
            }

            // A deliberate disconnect tears down the socket and then stops the service through
            // DestroyService.
            ChatEvent.DisconnectSocket -> {
                releaseSocket()
                EventBus.getDefault().post(ChatStateEvent(ChatStateEvent.ChatStep.CHAT_DISCONNECT))
                chatStepManager.changeState(ChatEvent.DestroyService)
            }

            // Releases everything first so the next attempt starts with a new client and fresh
            // subscriptions, then checkIsReconnectAvailable decides between another try and
            // stopping.
            ChatEvent.ReconnectSocket -> {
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
     * Returns the message to keep, or null to drop it; some types only cause side effects such as
     * posting events, updating ban state or editing the cached history. The role is attached from
     * roleList by roleId before any type is checked.
     */
    private fun filterMessageChat(chatMessage: ChatMessage?): ChatMessage? {
        if (chatMessage == null) return null
        val role =
            ChatManager.getChatConfigOutput()?.roleList?.find { it.id == chatMessage.roleId }
        chatMessage.role = role
        when (chatMessage.chatType) {
            ChatMessageType.SPEAKING_BANNED.type -> {
                // Runs for every ban notice, so the banned user's earlier text messages leave the
                // cached history whether or not the ban targets the current user.
                removeAllPreviousNormalChatMessage(chatMessage)

                // fk identifies the user: a ban on someone else only refreshes the list and is
                // dropped, while a ban on the current user sets the banned state and is kept as a
                // system message.
                if (chatMessage.fk != ChatManager.getChatConfigOutput()?.fk) {
                    EventBus.getDefault().post(ChatDataEvent(ChatDataEvent.DataType.REFRESH_MSG))
                    return null
                }
                // 设置禁言状态
                ChatManager.setSpeakingBannedState()
                // Speaking banned message
                EventBus.getDefault().post(ChatSystemMessageEvent(SPEAKING_BANNED, chatMessage))
                // 通知私聊列表该 uid 已禁言
                EventBus.getDefault().post(ChatPrivateBannedEvent(true, chatMessage.chatUserId))
            }

            ChatMessageType.CANCEL_SPEAKING_BANNED.type -> {
                if (chatMessage.fk != ChatManager.getChatConfigOutput()?.fk) {
                    return null
                }
                // 取消禁言状态
                ChatManager.cancelSpeakingBannedState()
                // Cancel speaking banned message
                EventBus.getDefault().post(ChatSystemMessageEvent(CANCEL_SPEAKING_BANNED, chatMessage))
                // 通知私聊列表该 uid 已解除禁言
                EventBus.getDefault().post(ChatPrivateBannedEvent(false, chatMessage.chatUserId))
            }

            // Entry and leave notices are never shown as chat lines; they post an announcement and
            // mark the matching private room as online (1) or offline (0).
            ChatMessageType.USER_ENTER_CHAT.type -> {
                EventBus.getDefault()
                    .post(ChatDataEvent(ChatDataEvent.DataType.USER_ENTER_ANNOUNCE, chatMessage))
                updateRoomInfoList(chatMessage, 1)
                return null
            }

            ChatMessageType.USER_LEAVE_CHAT.type -> {
                EventBus.getDefault()
                    .post(ChatDataEvent(ChatDataEvent.DataType.USER_LEAVE_CHAT, chatMessage))
                updateRoomInfoList(chatMessage, 0)
                return null
            }

            // BET_FOLLOWED and BET_RECORD are dropped whenever the user has chosen to hide other
            // users' bets.
            ChatMessageType.BET_FOLLOWED.type -> {
                if (ChatManager.loadIsHideOtherBet()) {
                    return null
                }
            }

            // Plan admin messages always get the localized admin nickname, and a default purple
            // role when none was matched.
            ChatMessageType.PLAN_ADMIN_MSG.type -> {
                if (chatMessage.role == null) {
                    // 若role为空的话，生成默认信息
                    chatMessage.role = ChatConfigOutput.Role().apply {
                        bgColor = "#5169De;#EBE8FF"
                        textColor = "#5169De"
                    }

                }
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

            // ChatPermissionGate decides from the message which of the two callbacks runs, setting
            // the chat-time state to true or false; the message is kept and also posted as a
            // system event.
            ChatMessageType.CHAT_TIME.type -> {
                ChatPermissionGate().routeChatTime(
                    chatMessage,
                    { ChatManager.setChatTimeState(true) },
                    { ChatManager.setChatTimeState(false) })
                // chat time message
                EventBus.getDefault().post(ChatSystemMessageEvent(CHAT_TIME, chatMessage))
            }


            // A close notice is posted to the UI and then stops the service, which releases the
            // socket in onDestroy.
            ChatMessageType.CLOSE_CHAT.type -> {
                // 關閉聊天室
                EventBus.getDefault()
                    .post(ChatSystemMessageEvent(CLOSE_CHAT, chatMessage))
                stopSelf()
            }

            ChatMessageType.SYSTEM_PRIVATE_MSG.type -> {
            }

            // content must be the numeric id of the notice to withdraw; a non-numeric value makes
            // toLong throw, which the callers' try blocks catch. filter builds a copy first, so
            // removing from the list while looping is safe.
            ChatMessageType.CANCEL_SYSTEM_MSG.type -> {
                // Cancel Message
                val noticeId = chatMessage.content?.toLong()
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

            // The role parsed from content is handed to the UI and the message itself is dropped.
            ChatMessageType.UPDATE_ROLE.type -> {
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

            // Win notices never enter the history; they are only posted as a separate event when
            // showing wins is enabled.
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

        // Reached only for handled types that did not return earlier; the else branch above drops
        // any unknown type.
        return chatMessage
    }

    /**
     * Picks the parser that getSocketMsg uses for a subscribed channel's frames; OTHER frames are
     * ignored.
     */
    enum class JoinType {
        APP_INIT,
        USER_QUEUE,
        SERVER_MESSAGE,
        USER_TOPIC,
        USER_GROUP_TOPIC,
        SERVER_GROUP_ROOM,
        SERVER_LIVE_GAME_MESSAGE,
        USER_LIVE_GAME_TOPIC,
        OTHER,
    }

    /**
     * Uses the cached config when there is one. Otherwise it needs sign data for a logged-in user,
     * or builds a guest request, before calling the config API.
     */
    private fun getChatConfig() {
        Log.d("ChatService", "getChatConfig: ChatManager.getChatConfigOutput() == null: ${ChatManager.getChatConfigOutput() == null}")
        if (ChatManager.getChatConfigOutput() == null) {
            // lateinit is safe here because every path either assigns it or returns before the API
            // call reads it.
            lateinit var tClass: ChatSignData.TClass
            if (LoginManager.isLogin()) {
                if (ChatManager.getChatSignData() == null) {
                    chatStepManager.changeState(ChatEvent.ExchangeToken)
                    return
                }
                tClass = ChatManager.getChatSignData()?.t ?: return
            } else {
                // Guests have no sign data, so the request identifies only the platform channel
                // with guestUser set to 1.
                tClass = ChatSignData.TClass().apply {
                    platCode = AppConfig.channelName
                    guestUser = 1
                }
            }
            launchChatFlow(
                onFail = { _, error ->
                    Log.e("ChatService", "聊天室初始化 失敗!!! error:" + error.toErrorOutput().msg)
                    chatStepManager.changeState(ChatEvent.ReconnectSocket)
                },
                apiBlock = { requestChatConfig(tClass) },
                onSuccess = {
                    when (it.isSuccessful) {
                        // A successful response without a room throws inside onSuccess, so such a
                        // config is never stored and the socket is not opened.
                        true -> {
                            Log.i("ChatService", "聊天室初始化 成功!!! ")
                            val config: ChatConfigOutput? = it.body()
                            if (config?.room == null) {
                                throw Exception()
                            }
                            // The stored config is read back and chatSpeak recomputed, which works
                            // out to configured chatSpeak AND room isSpeak "1"; for example true
                            // with "0" gives false.
                            ChatManager.setChatConfigOutput(config)
                            val configOutput = ChatManager.getChatConfigOutput()
                            if (configOutput != null) {
                                // Speaking is allowed only when the config allows it and the room is marked "1"
                                configOutput.chatSpeak = !(
                                    !(ChatManager.getChatConfigOutput()?.chatSpeak ?: false) ||
                                    !(ChatManager.getChatConfigOutput()?.room?.isSpeak() == "1")
                                )
                            }
                            val chatDataEvent = ChatDataEvent(ChatManager.getChatConfigOutput())
                            org.greenrobot.eventbus.EventBus.getDefault().post(chatDataEvent)
                            chatStepManager.changeState(ChatEvent.ConnectSocket)
                        }
                        false -> {
                            val errorInfo: ErrorOutput = it.toErrorOutput()
                            Log.e("ChatService", "聊天室初始化 失敗!!! error:" + errorInfo.msg)
                            when (errorInfo.code) {
                                // Error code 1201 clears the sign data and fetches a new one,
                                // which also clears the config in getChatSign; every other error
                                // code goes through the reconnect path.
                                1201 -> {
                                    Log.e("ChatService", "聊天室初始化 失敗 token過期! 重新獲取中")
                                    ChatManager.setChatSignData(null)
                                    Log.d("ChatService", "GetChatConfig Failed. Clear chat sign.")
                                    chatStepManager.changeState(ChatEvent.ExchangeToken)
                                }
                                else -> chatStepManager.changeState(ChatEvent.ReconnectSocket)
                            }
                        }
                    }
                }
            )
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(ChatDataEvent(ChatManager.getChatConfigOutput()))
            chatStepManager.changeState(ChatEvent.ConnectSocket)
        }
    }

    /**
     * Only a logged-in user without sign data calls the API; otherwise the current sign data,
     * which may be null for guests, is posted and the flow moves on to InitChatConfig.
     */
    private fun getChatSign() {
        Log.d("ChatService", "getChatSign: ChatManager.getChatSignData() == null: ${ChatManager.getChatSignData() == null}")
        if (ChatManager.getChatSignData() == null && LoginManager.isLogin()) {
            Log.d("ChatService", "Before GetChatSign. Clear chat config.")
            // The config is cleared before signing so the following InitChatConfig step requests a
            // new config with the new sign data.
            ChatManager.setChatConfigOutput(null)
            launchChatFlow(
                onFail = { _, _ ->
                    Log.e("ChatService", "獲取 聊天室登入參數 失敗!!!")
                    ChatManager.setChatSignData(null)
                    chatStepManager.changeState(ChatEvent.ReconnectSocket)
                },
                apiBlock = {
                    requestChatSign()
                },
                onSuccess = {
                    Log.i("ChatService", "獲取 聊天室登入參數 成功!!!")
                    ChatManager.setChatSignData(it)
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatDataEvent(ChatManager.getChatSignData()))
                    chatStepManager.changeState(ChatEvent.InitChatConfig)
                }
            )
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(ChatDataEvent(ChatManager.getChatSignData()))
            chatStepManager.changeState(ChatEvent.InitChatConfig)
        }
    }

    /**
     * Returns a new list on each call, so callers can append their own destination header without
     * affecting other requests. Its id is the fixed "sub-0", unlike the timestamp id used for
     * connect and subscribeChannel.
     */
    private fun getHeader(): ArrayList<StompHeader> {
        return arrayListOf(
            StompHeader("id", "sub-0"),
            StompHeader("lang", AppConfigManager.getXLang()),
            StompHeader("roomId", "" + ChatManager.getChatConfigOutput()?.room?.id),
            StompHeader("token", ChatManager.getChatConfigOutput()?.token),
            StompHeader("Content-Type", "application/json"),
        )
    }

    /**
     * Asks the server for the history of the last game code. It builds its own headers without an
     * id and sends an empty string body; the reply is expected on the live-game channels from
     * subscribeLiveChat.
     */
    @SuppressLint("CheckResult")
    private fun getLiveChatHistory() {
        arrayListOf<StompHeader>().apply {
            add(StompHeader("destination", "/app/liveGameChat/${GameConfigManager.lastGameCode}/queryHistory"))
            add(StompHeader("lang", AppConfigManager.getXLang()))
            add(StompHeader("roomId", "" + ChatManager.getChatConfigOutput()?.room?.id))
            add(StompHeader("token", ChatManager.getChatConfigOutput()?.token))
            add(StompHeader("Content-Type", "application/json"))
        }.apply {
            mStompClient
                ?.send(ua.naiksoftware.stomp.dto.StompMessage("SEND", this, ""))
                ?.compose(applySchedulers())
                ?.subscribe(
                    {
                        Log.d("ChatService", "視訊聊天室歷史 傳送成功!!!!")
                    },
                    {
                        Log.e("ChatService", "視訊聊天室歷史 傳送失敗 : ", it)
                    }
                )
        }
    }

    /**
     * Requests a room's message list; the reply comes back on the user topic as resType 3, and a
     * failed send forces a reconnect.
     */
    @SuppressLint("CheckResult")
    private fun getPrivateMsgList(roomCode: String?) {
        getHeader().apply {
            add(StompHeader("destination", "/pm/${roomCode}/messageList"))
        }.apply {
            mStompClient?.send(ua.naiksoftware.stomp.dto.StompMessage("SEND", this, null))
                ?.compose(applySchedulers())
                ?.subscribe({
                    Log.d("ChatService", "發送 得私聊聊天記錄 成功!!!!")
                }, {
                    Log.e("ChatService", "發送 取得私聊聊天記錄 失敗 : ", it)
                    chatStepManager.changeState(ChatEvent.ReconnectSocket)
                })
        }
    }

    /**
     * Requests the private room list; the reply arrives as resType 0 in handleChatPrivateRoom.
     */
    @SuppressLint("CheckResult")
    private fun getRoomList() {
        getHeader().apply {
            add(StompHeader("destination", "/pm/list"))
        }.apply {
            mStompClient?.send(ua.naiksoftware.stomp.dto.StompMessage("SEND", this, null))
                ?.compose(applySchedulers())
                ?.subscribe({
                    Log.d("ChatService", "發送 取得私聊聊天列表 成功!!!!")
                }, {
                    Log.e("ChatService", "發送 取得私聊聊天列表 失敗 : ", it)
                    chatStepManager.changeState(ChatEvent.ReconnectSocket)
                })
        }
    }

    /**
     * Frames that do not start with "[" or "{" are logged and skipped, so plain text never reaches
     * the JSON parsers; anything else is routed by the channel's JoinType.
     */
    private fun getSocketMsg(type: JoinType, payload: String) {
        if (!payload.startsWith("[") && !payload.startsWith("{")) {
            Log.w("ChatService", "getSocketMsg 接收非Json訊息: " + payload)
            return
        }
        when (type) {
            JoinType.APP_INIT -> handleServerChatMessage(payload)
            JoinType.SERVER_MESSAGE -> handleChatMessage(payload)
            JoinType.USER_QUEUE -> handleChatMessage(payload)
            JoinType.USER_TOPIC -> handleChatPrivateRoom(payload)
            JoinType.USER_GROUP_TOPIC -> receiveUserGroupTopic(payload)
            JoinType.SERVER_GROUP_ROOM -> receiveServerGroupRoomMessage(payload)
            JoinType.USER_LIVE_GAME_TOPIC -> handleLiveChat(payload)
            JoinType.SERVER_LIVE_GAME_MESSAGE -> handleLiveChatMessage(payload)
            JoinType.OTHER -> {}
        }
    }

    /**
     * Group chat sends like this one only log success or failure; unlike private chat sends, a
     * failure does not trigger a reconnect.
     */
    @SuppressLint("CheckResult")
    private fun groupChatAddBlackUser(groupId: String, userId: String) {
        getHeader().apply {
            add(
                StompHeader(
                    "destination",
                    "/app/groupChat/${groupId}/addBlackUser/${userId}"
                )
            )
        }.apply {
            mStompClient?.send(ua.naiksoftware.stomp.dto.StompMessage("SEND", this, null))
                ?.compose(applySchedulers())
                ?.subscribe({
                    groupChatAddBlackUserSuccess()
                }, {
                    groupChatAddBlackUserError(it)
                })
        }
    }

    private val TAG = "ChatService"

    private fun groupChatAddBlackUserSuccess() {
        Log.d(TAG, "官網聊天室增加黑名單 成功")
    }

    private fun groupChatAddBlackUserError(e: Throwable) {
        Log.e(TAG, "官網聊天室增加黑名單 失敗 : ", e)
    }

    /**
     * The entity is serialized with Moshi and becomes the frame body; the server's answer arrives
     * on the user group topic, for example resType 11 for a created group.
     */
    @SuppressLint("CheckResult")
    private fun groupChatCreateGroup(createGroupEntity: CreateGroupEntity) {

        val json = createGroupEntity.toJsonString(
            ClassRegistry.getMoshi(),
            CreateGroupEntity::class.java
        )
        Log.i(TAG, "groupChatCreateGroup: input ==> $json")

        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/createGroup"))

        mStompClient
            ?.send(
                StompMessage("SEND", header, json)
            )
            ?.compose(applySchedulers())
            ?.subscribe(
                { Log.d(TAG, "建立群組 成功") },
                { Log.e(TAG, "建立群組 失敗 : ", it) }
            )
    }

    /**
     * Sends with a null body because the group id in the destination is the whole request.
     */
    @SuppressLint("CheckResult")
    private fun groupChatDisband(groupId: String) {
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/${groupId}/disband"))
        mStompClient
            ?.send(
                StompMessage("SEND", header, null)
            )
            ?.compose(applySchedulers())
            ?.subscribe(
                { Log.d(TAG, "解散群組 成功") },
                { Log.e(TAG, "解散群組 失敗 : ", it) }
            )
    }

    @SuppressLint("CheckResult")
    private fun groupChatInviteGroup(groupId: String, inviteGroupEntity: InviteGroupEntity?) {
        inviteGroupEntity?.let {

            val json = inviteGroupEntity.toJsonString(
                ClassRegistry.getMoshi(),
                InviteGroupEntity::class.java
            )
            Log.i(TAG, "groupChatInviteGroup: input ==> $json")

            val header = getHeader()
            header.add(
                StompHeader(
                    "destination",
                    "/app/groupChat/${groupId}/inviteGroup"
                )
            )
            mStompClient?.send(StompMessage("SEND", header, json))
                ?.compose(applySchedulers())?.subscribe(
                    { Log.d(TAG, "邀請群組 成功") },
                    { Log.e(TAG, "邀請群組 失敗 : ", it) }
                )
        }
    }

    /**
     * Does nothing when joinGroupEntity is null; the entity, which may carry a password, is sent
     * as JSON and the server answers on the user group topic with resType 15 or 16.
     */
    @SuppressLint("CheckResult")
    private fun groupChatJoinGroup(groupId: String, joinGroupEntity: JoinGroupEntity?) {
        joinGroupEntity?.let {

            val json = joinGroupEntity.toJsonString(
                ClassRegistry.getMoshi(),
                JoinGroupEntity::class.java
            )
            Log.i(TAG, "groupChatSendMessage: input ==> $json")

            val header = getHeader()
            header.add(
                StompHeader(
                    "destination",
                    "/app/groupChat/joinGroup/${groupId}"
                )
            )
            mStompClient?.send(StompMessage("SEND", header, json))
                ?.compose(applySchedulers())?.subscribe(
                    { Log.d(TAG, "官網聊天室加入群組房間 成功") },
                    { Log.e(TAG, "官網聊天室加入群組房間 失敗 : ", it) }
                )
        }
    }

    /**
     * Same pattern as the other group commands: the group and user ids go into the destination and
     * the body is null.
     */
    @SuppressLint("CheckResult")
    private fun groupChatKickUser(groupId: String, userId: String) {
        val header = getHeader()
        header.add(
            StompHeader(
                "destination",
                "/app/groupChat/${groupId}/kickUser/${userId}"
            )
        )
        mStompClient?.send(StompMessage("SEND", header, null))
            ?.compose(applySchedulers())?.subscribe(
                { Log.d(TAG, "踢出群組 成功") },
                { Log.e(TAG, "踢出群組 失敗 : ", it) }
            )
    }

    /**
     * Asks for every group with no group id and no body; only the send result is logged.
     */
    @SuppressLint("CheckResult")
    private fun groupChatQueryAllGroup() {
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/queryAllGroup"))
        mStompClient?.send(StompMessage("SEND", header, null))
            ?.compose(applySchedulers())?.subscribe(
                { Log.d(TAG, "取得官網聊天室所有群組 成功") },
                { Log.e(TAG, "取得官網聊天室所有群組 失敗 : ", it) })
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryGroupBlackUser(groupId: String) {
        val header = getHeader()
        header.add(
            StompHeader(
                "destination",
                "/app/groupChat/${groupId}/queryGroupBlackUser"
            )
        )
        mStompClient?.send(StompMessage("SEND", header, null))
            ?.compose(applySchedulers())?.subscribe(
                { Log.d(TAG, "官網聊天室取得黑名單 成功") },
                { Log.e(TAG, "官網聊天室取得黑名單 失敗 : ", it) })
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryGroupInviteList(groupId: String) {
        val header = getHeader()
        header.add(
            StompHeader(
                "destination",
                "/app/groupChat/queryGroupInviteList/${groupId}"
            )
        )
        mStompClient?.send(StompMessage("SEND", header, null))
            ?.compose(applySchedulers())?.subscribe(
                { Log.d(TAG, "取得聊天室邀請成員名單 成功") },
                { Log.e(TAG, "取得聊天室邀請成員名單 失敗 : ", it) })
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryGroupList() {
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/queryGroupList"))
        mStompClient?.send(StompMessage("SEND", header, null))
            ?.compose(applySchedulers())?.subscribe(
                { Log.d(TAG, "查詢群組列表 成功") },
                { Log.e(TAG, "查詢群組列表 失敗 : ", it) })
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryGroupUser(groupId: String) {
        val header = getHeader()
        header.add(
            StompHeader(
                "destination",
                "/app/groupChat/${groupId}/queryGroupUser"
            )
        )
        mStompClient?.send(StompMessage("SEND", header, null))
            ?.compose(applySchedulers())?.subscribe(
                { Log.d(TAG, "取得群組成員名單 成功") },
                { Log.e(TAG, "取得群組成員名單 失敗 : ", it) })
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryHistory(groupId: String) {
        val header = getHeader()
        header.add(
            StompHeader(
                "destination",
                "/app/groupChat/${groupId}/queryGroupChatHistory"
            )
        )
        mStompClient?.send(StompMessage("SEND", header, null))
            ?.compose(applySchedulers())?.subscribe(
                { Log.d(TAG, "取得群組聊天歷史紀錄 成功") },
                { Log.e(TAG, "取得群組聊天歷史紀錄 失敗 : ", it) })
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryOnlineUser() {
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/queryOnlineUser"))
        mStompClient?.send(StompMessage("SEND", header, null))
            ?.compose(applySchedulers())?.subscribe(
                { Log.d(TAG, "取得官網線上會員名單 成功") },
                { Log.e(TAG, "取得官網線上會員名單 失敗 : ", it) })
    }

    @SuppressLint("CheckResult")
    private fun groupChatQuitGroup(groupId: String) {
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/${groupId}/quitGroup"))
        mStompClient?.send(StompMessage("SEND", header, null))
            ?.compose(applySchedulers())?.subscribe(
                { Log.d(TAG, "退出群組 成功") },
                { Log.e(TAG, "退出群組 失敗 : ", it) }
            )
    }

    /**
     * Group id and message id are both carried in the destination path; the body is null.
     */
    @SuppressLint("CheckResult")
    private fun groupChatRemoveMessage(groupId: String, messageId: String) {

        val topic = "/app/groupChat/${groupId}/removeMessage/${messageId}"

        val headerList = getHeader()
        headerList.add(StompHeader("destination", topic))
        mStompClient?.send(StompMessage("SEND", headerList, null))
            ?.compose(applySchedulers())
            ?.subscribe(
                { Log.d(TAG, "刪除群聊訊息 成功") },
                { e -> Log.e(TAG, "刪除群聊訊息 失敗 : ", e) }
            )
    }

    @SuppressLint("CheckResult")
    private fun groupChatRemoveBlackUser(groupId: String, userId: String) {

        val topic = "/app/groupChat/${groupId}/removeBlackUser/${userId}"

        val headerList = getHeader()
        headerList.add(StompHeader("destination", topic))
        mStompClient?.send(StompMessage("SEND", headerList, null))
            ?.compose(applySchedulers())
            ?.subscribe(
                { Log.d(TAG, "官網聊天室移除黑名單 成功") },
                { e -> Log.e(TAG, "官網聊天室移除黑名單 失敗 : ", e) }
            )
    }

    /**
     * A null entity sends nothing. The JSON body goes to the group's sendMessage destination, and
     * incoming messages arrive through subscribeServerGroupRoomMessage.
     */
    @SuppressLint("CheckResult")
    private fun groupChatSendMessage(groupId: String, sendGroupMessageEntity: SendGroupMessageEntity?) {

        if (sendGroupMessageEntity == null) return

        val topic = "/app/groupChat/${groupId}/sendMessage"
        val input = toJsonString(sendGroupMessageEntity, moshi, SendGroupMessageEntity::class.java)
        Log.i(
            TAG,
            "groupChatSendMessage: input ==> $input"
        )

        val headerList = getHeader()
        headerList.add(StompHeader("destination", topic))
        mStompClient?.send(StompMessage("SEND", headerList, input))
            ?.compose(applySchedulers())
            ?.subscribe(
                { Log.d(TAG, "傳送群組訊息 成功") },
                { e -> Log.e(TAG, "傳送群組訊息 失敗 : ", e) }
            )
    }

    /**
     * A null entity sends nothing; a successful update comes back as resType 8 on the group room
     * channels.
     */
    @SuppressLint("CheckResult")
    private fun groupChatUpdateGroup(groupId: String, updateGroupEntity: UpdateGroupEntity?) {

        if (updateGroupEntity == null) return

        val topic = "/app/groupChat/${groupId}/updateGroup"
        val input = toJsonString(updateGroupEntity, moshi, UpdateGroupEntity::class.java)
        Log.i(
            TAG,
            "groupChatUpdateGroup: input ==> $input"
        )

        val headerList = getHeader()
        headerList.add(StompHeader("destination", topic))
        mStompClient?.send(StompMessage("SEND", headerList, input))
            ?.compose(applySchedulers())
            ?.subscribe(
                { Log.d(TAG, "編輯群組 成功") },
                { e -> Log.e(TAG, "編輯群組 失敗 : ", e) }
            )
    }

    @SuppressLint("CheckResult")
    private fun groupChatReadMessage(groupId: String) {

        val topic = "/app/groupChat/${groupId}/readMessage"

        val headerList = getHeader()
        headerList.add(StompHeader("destination", topic))
        mStompClient?.send(StompMessage("SEND", headerList, null))
            ?.compose(applySchedulers())
            ?.subscribe(
                { Log.d(TAG, "房間訊息已讀 成功") },
                { e -> Log.e(TAG, "房間訊息已讀 失敗 : ", e) }
            )
    }

    /**
     * Handles frames from the room message channel and the user queue: parses one message or a
     * batch, records any new red packet, appends to the cached history with trimming, and posts
     * update and unread events. Any exception is caught and printed.
     */
    private fun handleChatMessage(message: String) {
        try {
            Log.d(
                TAG,
                "handleChatMessage 聊天室接收單筆訊息:  $message"
            )
            val chatMessages: MutableList<ChatMessage>?

            if (message.startsWith("[") && message.endsWith("]")) {
                // Handle array of ChatMessage
                val type = Types.newParameterizedType(List::class.java, ChatMessage::class.java)
                // Only the last 50 entries of an array are kept, and array entries are added as
                // parsed without going through filterMessageChat.
                chatMessages = fromJson<List<ChatMessage>>(message, type)?.takeLast(50)?.toMutableList()
            } else {
                // Handle single ChatMessage object
                val singleMessage = fromJsonString(message, moshi, ChatMessage::class.java)
                // A single message goes through filterMessageChat; a dropped message leaves
                // chatMessages null, so nothing further happens.
                chatMessages = filterMessageChat(singleMessage)?.let { mutableListOf(it) }
            }

            if (chatMessages?.isNotEmpty() == true) {
                // Only a lone message carrying a packet counts as a red packet; a batch with
                // packets skips this block.
                if (chatMessages.size == 1 && chatMessages.first().packet != null) {
                    val packet = chatMessages.first().packet!!
                    val packetList = ChatManager.chatConfigOutput?.packetList
                    val targetPack = packetList?.firstOrNull { packet.id == it.id }
                    if (targetPack == null) {
                        if (ChatManager.chatConfigOutput?.packetList == null) {
                            ChatManager.chatConfigOutput?.packetList = mutableListOf()
                        }
                        // A packet whose id is not yet known is inserted at index 0 of the
                        // config's packet list, creating the list first when it is missing.
                        ChatManager.chatConfigOutput?.packetList?.add(0, packet)
                    }
                    EventBus.getDefault().post(ChatDataEvent(ChatDataEvent.DataType.RED_PACKET, chatMessages.first()))
                }

                // Appends to the cached list and then trims once: 990 entries plus 50 new ones
                // give 1040, over 1000, so the oldest 350 are removed and 690 remain.
                mServerChatMessage?.messageList?.addAll(chatMessages)
                // Keep the cached message list bounded
                if ((mServerChatMessage?.messageList?.size ?: 0) > MSG_LIMIT) {
                    mServerChatMessage?.messageList?.subList(0, DELETE_MSG_AMOUNT)?.clear()
                }
                EventBus.getDefault().post(ChatDataEvent(ChatDataEvent.DataType.UPDATE_MSG, chatMessages.size))
                // While the chat screen is not open, the new messages are also posted as an unread
                // batch and the unread flag is set.
                if (!ChatManager.isInChat) {
                    EventBus.getDefault()
                        .post(
                            ChatUnreadCountEvent().apply {
                                messageList = arrayListOf<ChatMessage>().apply { addAll(chatMessages) }
                            }
                        )
                    ChatManager.hasUnreadMessage = true
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "handleChatMessage Exception = ${e.printStackTrace()}")
            e.printStackTrace()
        }
    }

    /**
     * resType 2 and 5 carry one private message; other values are ignored. The sender's role is
     * attached before the message is posted.
     */
    private fun handleChatPrivateMessage(message: String) {
        Log.i(TAG, "\u79c1\u804a\u8a0a\u606f\uff1a$message")
        val resType = JSONObject(message).optInt("resType", -1)
        when (resType) {
            2, 5 -> {
                val msg = fromJsonString(message, moshi, ChatPrivateMessage.Msg::class.java)
                msg?.apply {
                    role = ChatManager.chatConfigOutput?.roleList?.find { it.id == roleId }
                }
                EventBus.getDefault().post(ChatPrivateReceiveEvent(ChatPrivateReceiveEvent.Type.UPDATE_MSG, msg))

                // Only messages with chatType 1 play the hint sound; the sound is loaded each time
                // before it is played.
                if (msg?.chatType != null && msg.chatType == 1) {
                    Log.d(TAG, "\u79c1\u804a\u8a0a\u606f service hint sound")
                    SoundPoolUtil.playSound(SoundPoolUtil.loadSound(this@ChatService, RawResources.chat_hint_sound, 1))
                }
            }
        }
    }

    /**
     * Dispatches the user-topic frames of private chat by resType; values not listed are ignored.
     */
    private fun handleChatPrivateRoom(message: String) {
        Log.i(TAG, "handleChatPrivateRoom \u79c1\u804a\u804a\u5929\u5ba4\uff1a$message")
        val resType = JSONObject(message).optInt("resType", -1)
        when (resType) {
            // resType 0 is the full room list, posted with each room's role resolved.
            0 -> {
                mChatPrivateRoom = fromJsonString(message, moshi, ChatPrivateRoom::class.java)
                mChatPrivateRoom?.roomList?.forEach { room ->
                    room.role = ChatManager.chatConfigOutput?.roleList?.find { it.id == room.roleId }
                }
                EventBus.getDefault().post(ChatPrivateReceiveEvent(mChatPrivateRoom))
            }
            // resType 1 is a single room; a frame that does not parse returns early.
            1 -> {
                val room = fromJsonString(message, moshi, ChatPrivateRoom.Room::class.java) ?: return

                // 進入房間
                enterPrivateRoom(room.roomCode, room.chatUserId.toString())
                // Stored after enterPrivateRoom because that method returns early once the user id
                // is in the map.
                mRoomInfoList.put(room.chatUserId.toString(), room)
                EventBus.getDefault().post(ChatPrivateReceiveEvent(ChatPrivateReceiveEvent.Type.UPDATE_ROOM, room))
            }
            // resType 3 is a room's history: roles are resolved and date markers inserted before
            // the list is posted.
            3 -> {
                val msgList = fromJsonString(message, moshi, ChatPrivateMessage::class.java)
                msgList?.messageList?.forEach { msg ->
                    msg.role =
                        ChatManager.chatConfigOutput?.roleList?.find { it.id == msg.roleId }
                }
                msgList?.messageList = createGroupDateMsgList(msgList?.messageList).toMutableList()
                EventBus.getDefault().post(ChatPrivateReceiveEvent(msgList))
            }
            // resType 4 only names a room, so its message list is requested.
            4 -> {
                val room = fromJsonString(message, moshi, ChatPrivateRoom.Room::class.java)
                getPrivateMsgList(room?.roomCode)
            }
            5 -> handleChatPrivateMessage(message)
            // resType 6 reports that the service account is offline and is posted as
            // SERVICE_OFF_LINE.
            6 -> {
                val msg = fromJsonString(message, moshi, ChatMessage::class.java) ?: return
                EventBus.getDefault().post(
                    ChatPrivateReceiveEvent(ChatPrivateReceiveEvent.Type.SERVICE_OFF_LINE, msg)
                )
            }
        }
    }

        /**
         * Sends content unchanged as the body to /app/send, used for both public and live chat
         * messages; a failed send forces a reconnect.
         */
        @SuppressLint("CheckResult")
        private fun sendMes(content: String?) {
            val header = getHeader()
            header.add(ua.naiksoftware.stomp.dto.StompHeader("destination", "/app/send"))
            mStompClient
                    ?.send(
                            ua.naiksoftware.stomp.dto.StompMessage("SEND", header, content)
                    )
                    ?.compose(applySchedulers())
                    ?.subscribe({ Log.d("ChatService", "聊天室 傳送訊息成功!!!!") }) { throwable ->
                        Log.e("ChatService", "聊天室 傳送訊息失敗 : ", throwable)
                        chatStepManager.changeState(ChatEvent.ReconnectSocket)
                    }
        }

        /**
         * A null preview input sends a null body; the room code goes into the /pm/<room>/preview
         * destination.
         */
        @SuppressLint("CheckResult")
        private fun messagePreview(roomId: String?, chatMessagePreview: ChatMessagePreviewInput?) {
            val body =
                    chatMessagePreview?.toJsonString(
                            ClassRegistry.moshi,
                            ChatMessagePreviewInput::class.java
                    )
            Log.i("ChatService", "messagePreview: chatMessagePreview ==> $body")
            val header = getHeader()
            header.add(ua.naiksoftware.stomp.dto.StompHeader("destination", "/pm/$roomId/preview"))

            mStompClient
                    ?.send(
                            ua.naiksoftware.stomp.dto.StompMessage("SEND", header, body)
                    )
                    ?.compose(applySchedulers())
                    ?.subscribe({ Log.d("ChatService", "發送 预览讯息") }) { throwable ->
                        Log.e("ChatService", "發送 预览讯息 失敗 : ", throwable)
                        chatStepManager.changeState(ChatEvent.ReconnectSocket)
                    }
        }

        /**
         * Tears down all connection state: stops the token check, empties the room map, disposes
         * every subscription, forgets subscribed urls and groups, disconnects a connected client
         * and announces the close. The pending channel list is kept.
         */
        private fun releaseSocket() {
            handler.removeMessages(HANDLER_MESSAGE_CHECK_TOKEN)
            // Replaced with a new map rather than cleared.
            mRoomInfoList = LinkedHashMap()

            // Nulled after clearing, so subscriptions made before the next connect() are not added
            // to any composite.
            mCompositeDisposable?.clear()
            mCompositeDisposable = null
            mSubscribedMap.clear()
            mGroupRoomDisposables.clear()
            if (mStompClient?.isConnected() == true) (mStompClient?.disconnect())
            mStompClient = null

            org.greenrobot.eventbus.EventBus.getDefault().post(ChatServerCloseEvent())
        }

        /** 由後往前移除與 chatMessage 相同 fk 的一般訊息 */
        private fun removeAllPreviousNormalChatMessage(chatMessage: ChatMessage?) {
            // Runs from the last index down to 0 so removeAt never shifts an element that is still
            // to be checked; an empty list gives the range -1 downTo 0, which has no steps.
            for (index in (mServerChatMessage?.messageList?.lastIndex ?: 0) downTo 0) {
                val message = mServerChatMessage?.messageList?.get(index)
                if (message?.fk == chatMessage?.fk && message != null) {
                    if (message.chatType == ChatMessageType.TEXT_IMAGE_VOICE.type) {
                        mServerChatMessage?.messageList?.removeAt(index)
                    }
                }
            }
        }

        /**
         * Called by connect() before the new client is created, so the lifecycle and channel
         * subscriptions go into a fresh composite and every url counts as unsubscribed.
         */
        private fun resetSubscriptions() {
            Log.d("ChatService", "resetSubscriptions: ")
            mCompositeDisposable?.clear()
            mCompositeDisposable = CompositeDisposable()
            mSubscribedMap.clear()
        }

        /**
         * Same request as getLiveChatHistory but built from getHeader, so it carries the "sub-0"
         * id and a null body.
         */
        @SuppressLint("CheckResult")
        private fun liveGameChatQueryHistory() {
            val header = getHeader()
            header.add(
                    ua.naiksoftware.stomp.dto.StompHeader(
                            "destination",
                            "/app/liveGameChat/" + GameConfigManager.lastGameCode + "/queryHistory"
                    )
            )
            mStompClient
                    ?.send(ua.naiksoftware.stomp.dto.StompMessage("SEND", header, null))
                    ?.compose(applySchedulers())
                    ?.subscribe({ Log.d("ChatService", "视讯彩gameCode取得历史讯息 成功") }) { throwable ->
                        Log.e("ChatService", "视讯彩gameCode取得历史讯息 失敗 : ", throwable)
                    }
        }

        /**
         * A null entity sends nothing. The headers are built by hand without an id, and the entity
         * is sent as JSON to the last game code's send destination.
         */
        @SuppressLint("CheckResult")
        private fun liveChatSendMessage(liveMsgEntity: LiveMsgEntity?) {
            liveMsgEntity?.also {
                val headerList = ArrayList<StompHeader>()
                headerList.add(
                        ua.naiksoftware.stomp.dto.StompHeader(
                                "destination",
                                "/app/liveGameChat/" + GameConfigManager.lastGameCode + "/send"
                        )
                )
                headerList.add(ua.naiksoftware.stomp.dto.StompHeader("lang", AppConfigManager.xLang))
                headerList.add(
                        ua.naiksoftware.stomp.dto.StompHeader("roomId", ChatManager.chatConfigOutput?.room?.id.toString() + "")
                )
                headerList.add(ua.naiksoftware.stomp.dto.StompHeader("token", ChatManager.chatConfigOutput?.token))
                headerList.add(ua.naiksoftware.stomp.dto.StompHeader("Content-Type", "application/json"))

                mStompClient
                        ?.send(
                                ua.naiksoftware.stomp.dto.StompMessage(
                                        "SEND",
                                        headerList,
                                        liveMsgEntity.toJsonString(
                                                ClassRegistry.moshi,
                                                LiveMsgEntity::class.java
                                        )
                                )
                        )
                        ?.compose(applySchedulers())
                        ?.subscribe({ Log.d("ChatService", "傳送視訊聊天室訊息 傳送成功!!!!") }) { throwable ->
                            Log.e("ChatService", "傳送視訊聊天室訊息 傳送失敗 : ", throwable)
                        }
            }
        }

        /**
         * Frames from the live-game server channel are single messages posted as UPDATE_MSG; parse
         * errors are caught and printed.
         */
        private fun handleLiveChatMessage(body: String) {
            try {
                Log.d("ChatService", "handleLiveChatMessage 視訊聊天室接收單筆訊息:  $body")
                val liveChatMessage =
                        body.fromJsonString(ClassRegistry.moshi, ChatLiveMessage.Msg::class.java)
                        /** 訊息回傳 */
                org.greenrobot.eventbus.EventBus.getDefault().post(ChatLiveReceiveEvent(ChatLiveReceiveEvent.Type.UPDATE_MSG, liveChatMessage))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ChatService", "handleLiveChatMessage Exception = " + e)
                e.printStackTrace()
            }
        }

        /**
         * resType 2 is parsed as a whole ChatLiveMessage, 3 as one system message; other values
         * are ignored.
         */
        private fun handleLiveChat(body: String) {
            Log.i("ChatService", "handleLiveChat 視訊聊天室：$body")
            when (JSONObject(body).optInt("resType", -1)) {
                2 -> { /** 訊息回傳 */
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatLiveReceiveEvent(body.fromJsonString(ClassRegistry.moshi, ChatLiveMessage::class.java)))
                }
                3 -> { /** 系統訊息回傳 */
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatLiveReceiveEvent(ChatLiveReceiveEvent.Type.SYSTEM_MSG, body.fromJsonString(ClassRegistry.moshi, ChatLiveMessage.Msg::class.java)))
                }
            }
        }

        /**
         * Handles the /app/init reply: replaces the cached history, appends local system lines,
         * filters every entry and posts the result, then moves to ResetRetry. An exception is only
         * printed, so ResetRetry is not reached.
         */
        private fun handleServerChatMessage(body: String) {
            try {
                Log.d("ChatService", "聊天室接收初始化訊息 成功!!!")
                mServerChatMessage =
                        body.fromJsonString(ClassRegistry.moshi, ServerChatMessage::class.java)
                        // The system notice line is added only when the server sent a list; for a
                        // null list the cache stays without it.
                        if (mServerChatMessage?.messageList != null) {
                            val chatMessage =
                                    ChatMessage().also {
                                        it.chatType = ChatMessageType.SYSTEM_PRIVATE_MSG.type
                                        it.content = resources.getString(StringRes.systemPrivateMsg)
                                    }
                            mServerChatMessage?.messageList?.add(chatMessage)
                        }
                        // When speaking is off and the role type is not "2", a CHAT_TIME line with
                        // content "0" is appended so it goes through the chat-time branch of
                        // filterMessageChat.
                        if (ChatManager.chatConfigOutput?.chatSpeak == false &&
                                        ChatManager.chatConfigOutput?.role?.type != "2"
                        )
                                mServerChatMessage?.messageList?.add(
                                        ChatMessage().also {
                                                it.chatType = ChatMessageType.CHAT_TIME.type
                                                it.content = "0"
                                        }
                                )

                        /**
                         * 訊息過濾器
                         */
                        val list = ArrayList<ChatMessage>()
                        // toList() iterates over a snapshot because filterMessageChat can remove
                        // entries from messageList, through a speaking ban or a withdrawn notice,
                        // while the loop runs.
                        mServerChatMessage?.messageList?.toList()?.forEach { chatMessage ->
                                filterMessageChat(chatMessage)?.also { list.add(it) }
                        }
                        // A speaking ban removes that user's earlier messages from messageList, so
                        // they are left out here too.
                        list.retainAll { kept -> mServerChatMessage?.messageList?.any { it === kept } == true }
                        mServerChatMessage?.messageList = list

                org.greenrobot.eventbus.EventBus.getDefault().post(ChatDataEvent(mServerChatMessage))
                // Marks the connection as fully set up, which clears the retry count and schedules
                // the next token check.
                chatStepManager.changeState(ChatEvent.ResetRetry)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Frames from a group room's message channel: 2 is a new message, 8 an update, 9 a
         * removal; the raw body is forwarded for the UI to parse.
         */
        private fun receiveServerGroupRoomMessage(body: String) {
            Log.i("ChatService", "ChatGroupReceiveEvent receiveServerGroupRoomMessage：$body")
            when (JSONObject(body).optInt("resType", -1)) {
                2 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_MESSAGE, body))
                }
                8 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_UPDATE_SUCCESS, body))
                }
                9 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_REMOVE_SUCCESS, body))
                }
            }
        }

        /**
         * Handles only update (8) and removal (9) frames from the room's public group channel.
         */
        private fun receiveServerGroupRoomPublic(body: String) {
            Log.i("ChatService", "ChatGroupReceiveEvent receiveServerGroupRoomPublic：$body")
            when (JSONObject(body).optInt("resType", -1)) {
                8 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_UPDATE_SUCCESS, body))
                }
                9 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_REMOVE_SUCCESS, body))
                }
            }
        }

        /**
         * Maps each resType of the user group topic to its event constant and forwards the raw
         * body; codes that are not listed, such as 2, 8 or 13, are ignored.
         */
        private fun receiveUserGroupTopic(body: String) {
            Log.i("ChatService", "ChatGroupReceiveEvent receiveUserGroupTopic：$body")
            when (JSONObject(body).optInt("resType", -1)) {
                0 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_LIST, body))
                }
                1 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_SUBSCRIBE, body))
                }

                3 -> org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_CHAT_HISTORY, body))

                4 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_SUBSCRIBE_SUCCESS, body))
                }
                5 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_CHAT_ERROR, body))
                }
                6 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_CHAT_TO_BANED_USER, body))
                }
                7 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_DISUBSCRIBE_SUCCESS, body))
                }
                9 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_REMOVE_SUCCESS, body))
                }
                10 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_MEMBER_LIST, body))
                }
                11 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_CREATE_GROUP_SUCCESS, body))
                }
                12 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_CHAT_CLOSED, body))
                }
                14 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_ONLINE_USER, body))
                }
                15 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_JOIN_SUCCESS, body))
                }
                16 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_PASSWORD_ERROR, body))
                }
                17 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_BLACK_LIST, body))
                }
                18 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_ON_BLACK_LIST, body))
                }
                19 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_USER_IS_MUTE, body))
                }
            }
        }

    ////////////////////////////////////////////
    /////////////  Send Message  ///////////////
    ////////////////////////////////////////////

    @SuppressLint("CheckResult")
    private fun sendPrivateMsg(roomCode: String?, sendMsgInput: ChatPrivateSendMsgInput?) {
        // A null input sends a null body. The message goes to the room's /pm/<room>/message
        // destination, and a failed send forces a reconnect.
        val payload: String? =
            sendMsgInput?.let { toJsonString(it, ClassRegistry.moshi, ChatPrivateSendMsgInput::class.java) }

        Log.i("ChatService", "sendPrivateMsg: input ==> $payload")
        var headerList = getHeader().apply {
            add(StompHeader(StompHeader.DESTINATION, "/pm/$roomCode/message"))
        }

        mStompClient?.send(
            StompMessage(
                StompCommand.SEND,
                headerList,
                payload
            )
        )
            ?.compose(applySchedulers())
            ?.subscribe({
                Log.d("ChatService", "發送私聊聊天訊息")
            }, { throwable ->
                Log.e("ChatService", "發送私聊聊天訊息 失敗 : ", throwable)
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            })
    }

    /**
     * Tells the server a room was read; there is no body and a failure forces a reconnect.
     */
    @SuppressLint("CheckResult")
    private fun sendRead(roomCode: String?) {
        Log.i("ChatService", "sendRead: roomCode ==> $roomCode")
        var headerList = getHeader().apply {
            add(StompHeader(StompHeader.DESTINATION, "/pm/$roomCode/read"))
        }

        mStompClient?.send(
            StompMessage(
                StompCommand.SEND,
                headerList,
                null
            )
        )
            ?.compose(applySchedulers())
            ?.subscribe({
                Log.d("ChatService", "發送 通知訊息已讀")
            }, { throwable ->
                Log.e("ChatService", "發送 通知訊息已讀 失敗 : ", throwable)
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            })
    }

    /**
     * Asks the server to create a room; the new room comes back as resType 1 and is then
     * subscribed by enterPrivateRoom.
     */
    @SuppressLint("CheckResult")
    private fun startMessage(startMsgInput: ChatPrivateStartMsgInput?) {
        val payload: String? =
            startMsgInput?.let { toJsonString(it, ClassRegistry.moshi, ChatPrivateStartMsgInput::class.java) }


        Log.i("ChatService", "startMessage: input ==> $payload")

        var headerList = getHeader().apply {
            add(StompHeader(StompHeader.DESTINATION, "/pm/startmessage"))
        }

        mStompClient?.send(
            StompMessage(
                StompCommand.SEND,
                headerList,
                payload
            )
        )
            ?.compose(applySchedulers())
            ?.subscribe({
                Log.d("ChatService", "發送 創建私聊聊天室 成功!!!!")
            }, { throwable ->
                Log.e("ChatService", "發送 創建私聊聊天室 失敗 : ", throwable)
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            })
    }

    ////////////////////////////////////////////
    /////////////// Subscribe //////////////////
    ////////////////////////////////////////////

    private fun subscribeChannel(url: String, type: JoinType) {
        // Subscribes one channel at most once and routes its frames through getSocketMsg. Empty
        // urls are skipped, and an already subscribed APP_INIT still advances the flow to
        // ResetRetry, so a resubscribe on a live client completes the cycle.
        if (url.isEmpty()) {
            Log.d("ChatService", "subscribeChannel: url isEmpty")
            return
        } else if (mSubscribedMap.containsKey(url)) {
            if (type == JoinType.APP_INIT) {
                chatStepManager.changeState(ChatEvent.ResetRetry)
            }
            return
        }
        Log.d(
            "ChatService", "subscribeChannel: isConnected ${mStompClient?.isConnected().toString()}"
        )

        // Remember the channel while the client is not connected yet
        if (mStompClient == null || mStompClient?.isConnected() == false
        ) {
            // The url is queued without duplicates and its type overwritten, so the latest
            // requested type wins for a pending url.
            if (!mSubscribeChannelPending.contains(url)) {
                mSubscribeChannelPending.add(url)
            }
            mSubscribeChannelPendingTypes[url] = type
        }
        Log.d("ChatService", ">> subscribe channel: $url")

        // Each subscription carries its destination plus the shared timestamp id, language, room
        // id and token.
        val header = mutableListOf<StompHeader>()
        header.add(
            StompHeader(
                StompHeader.ID,
                "sub-$timesTamp"
            )
        )
        header.add(StompHeader(StompHeader.DESTINATION, url))
        header.add(
            StompHeader(
                "lang",
                AppConfigManager.xLang
            )
        )
        header.add(
            StompHeader(
                "roomId",
                "${ChatManager.chatConfigOutput?.room?.id}"
            )
        )
        header.add(
            StompHeader(
                "token",
                ChatManager.chatConfigOutput?.token
            )
        )
        header.add(StompHeader("Content-Type", "application/json"))

        Log.d("ChatService", "subscribeChannel: timesTamp: $timesTamp")

        // A non-null client is subscribed even when it is not connected; only a null client gives
        // up and asks for a reconnect.
        val stompClient = mStompClient
        if (stompClient != null) {
            val subscription = stompClient.topic(url, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ topicMessage ->
                    Log.d(
                        "ChatService",
                        "[$url] 訂閱接收訊息: ${topicMessage.payload}"
                    )
                    // Frames arrive on the main thread and are dispatched by the type fixed when
                    // this subscription was made.
                    getSocketMsg(type, topicMessage.payload)
                }, { throwable ->
                    Log.d("ChatService", "[$url] 訂閱通道失敗: $throwable")
                })

            // Kept both in the composite, for teardown, and in the url map, for the duplicate
            // check and unsubscribeChannel.
            mCompositeDisposable?.add(subscription)


            mSubscribedMap[url] = subscription
            mSubscribeChannelPending.remove(url)
            mSubscribeChannelPendingTypes.remove(url)

            // Continue with the next channel that is still waiting
            if (mSubscribeChannelPending.isNotEmpty()) {
                // Drains the pending list one channel per call. Each call that reaches a non-null
                // client removes its own url, so the recursion ends. Channels replayed here keep
                // the type they were first requested with.
                val nextUrl = mSubscribeChannelPending.first()
                subscribeChannel(nextUrl, mSubscribeChannelPendingTypes[nextUrl] ?: JoinType.OTHER)
            }
        } else {
            // The url stays in the pending list, so it is retried after the next successful
            // subscribe.
            chatStepManager.changeState(ChatEvent.ReconnectSocket)
        }
    }

    /**
     * Subscribes the user's and the server's channels for the last game code, then requests its
     * history. platCode and chatUserId come from the cached sign data and config, so they must be
     * loaded first.
     */
    private fun subscribeLiveChat() {
        subscribeChannel(
            "/user/liveGame/${GameConfigManager.lastGameCode}/${ChatManager.chatSignData?.t?.platCode}-${ChatManager.chatConfigOutput?.chatUserId}/topic",
            JoinType.USER_LIVE_GAME_TOPIC
        )

        subscribeChannel(
            "/server/liveGame/${GameConfigManager.lastGameCode}/${ChatManager.chatSignData?.t?.platCode}/message",
            JoinType.SERVER_LIVE_GAME_MESSAGE
        )
        getLiveChatHistory()
    }

    /**
     * APP_INIT is subscribed first; its reply fills the cached history and completes the
     * connection through ResetRetry. The other channels are keyed by room id, token or
     * platCode-chatUserId.
     */
    private fun subscribePublicChat() {
        subscribeChannel("/app/init", JoinType.APP_INIT)
        subscribeChannel("/server/message/${ChatManager.chatConfigOutput?.room?.id}", JoinType.SERVER_MESSAGE)
        subscribeChannel(
            "/user/${ChatManager.chatConfigOutput?.token}/queue", JoinType.USER_QUEUE
        )
        subscribeChannel("/user/${ChatManager.chatSignData?.t?.platCode}-${ChatManager.chatConfigOutput?.chatUserId}/topic", JoinType.USER_TOPIC)
        subscribeChannel(
            "/user/group/${ChatManager.chatSignData?.t?.platCode}-${ChatManager.chatConfigOutput?.chatUserId}/topic",
            JoinType.USER_GROUP_TOPIC
        )
        subscribeChannel(
            "/server/groupRoom/${ChatManager.chatConfigOutput?.room?.id}/public",
            JoinType.SERVER_GROUP_ROOM
        )
    }

    /**
     * The subscription has no error callback; a null client leaves no record, so a later call can
     * try again.
     */
    private fun subscribeServerGroupRoomMessage(groupId: String) {
        if (mGroupRoomDisposables.containsKey(groupId)) {
            return
        }

        val header = getHeader()

        val disposable =
            mStompClient?.topic("/server/groupRoom/$groupId/message", header)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe { topicMessage ->
                    receiveServerGroupRoomMessage(topicMessage.payload)
                }
        // Without a client there is nothing to subscribe, so nothing is recorded.
        if (disposable == null) return
        mCompositeDisposable?.add(disposable)
        mGroupRoomDisposables[groupId] = disposable
    }

    /**
     * Requires a client: the !! below throws when mStompClient is null, and the subscription is
     * not recorded in mSubscribedMap.
     */
    private fun subscribeServerGroupRoomPublic() {
        val header = getHeader()

        val disposable =
            mStompClient?.topic("/server/groupRoom/${ChatManager.chatConfigOutput?.room?.id}/public", header)
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe {
                    receiveServerGroupRoomPublic(it.payload)
                }
        mCompositeDisposable?.add(disposable!!)
    }

    /**
     * Subscribes the user group topic directly, outside subscribeChannel, so no url check is made;
     * it also needs a non-null client because of the !! below.
     */
    private fun subscribeUserGroupTopic() {
        val header = getHeader()

        val disposable =
            mStompClient?.topic(
                "/user/group/${ChatManager.chatSignData?.t?.platCode}-${ChatManager.chatConfigOutput?.chatUserId}/topic",
                header
            )?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe {
                    receiveUserGroupTopic(it.payload)
                }
        mCompositeDisposable?.add(disposable!!)
    }

    /**
     * Used by checkRoomList when no room is cached and the request is not START_MESSAGE; a failed
     * send forces a reconnect.
     */
    @SuppressLint("CheckResult")
    private fun toPrivateMessage(startMsgInput: ChatPrivateStartMsgInput?) {
        val input = startMsgInput?.toJsonString(ClassRegistry.moshi, ChatPrivateStartMsgInput::class.java)
        Log.i(TAG, "toPrivateMessage: input ==> $input")

        val headerList = getHeader()
        headerList.add(StompHeader("destination", "/pm/toPrivateMessage"))
        mStompClient?.send(StompMessage("SEND", headerList, input))
            ?.compose(applySchedulers())?.subscribe({
                Log.d(TAG, "發送 創建私聊聊天室 成功!!!!")
            }, {
                Log.e(TAG, "發送 創建私聊聊天室 失敗 : ", it)
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            })
    }

    /**
     * The urls must match those built in subscribeLiveChat, including the current game code, or
     * unsubscribeChannel finds nothing.
     */
    private fun unSubscribeLive() {
        unsubscribeChannel("/server/liveGame/${GameConfigManager.lastGameCode}/${ChatManager.chatSignData?.t?.platCode}/message")
        unsubscribeChannel("/user/liveGame/${GameConfigManager.lastGameCode}/${ChatManager.chatSignData?.t?.platCode}-${ChatManager.chatConfigOutput?.chatUserId}/topic")
    }

    /**
     * An unknown url is a no-op. Removing from the composite also disposes the subscription, and
     * dropping the map entry lets the url be subscribed again.
     */
    private fun unsubscribeChannel(url: String) {
        val subscription = mSubscribedMap[url]
        if (subscription != null) {
            Log.d(TAG, "<< unsubscribe channel: $url")
            mCompositeDisposable?.remove(subscription)
            mSubscribedMap.remove(url)
        }
    }

    /**
     * Only updates a room that is already cached; a user without a room is left alone.
     */
    private fun updateRoomInfoList(chatMessage: ChatMessage?, online: Int) {
        try {
            mRoomInfoList[chatMessage?.chatUserId.toString()]?.online = online
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "onCreate")
    }

    /**
     * Releases the socket, tells the UI that there are no unread messages and that chat is closed,
     * clears the cached chat data and stops the handler thread.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
        releaseSocket()
        EventBus.getDefault().post(ChatUnreadCountEvent().apply { messageList = arrayListOf() })
        EventBus.getDefault()
            .post(
                ChatUIEvent(
                    eventType = ChatUIEvent.DataType.SHOW_DIALOG_CLOSED,
                    content = AppConfig.context.getString(R.string.chat_stomp_state_closed_msg)
                )
            )
        ChatManager.hasUnreadMessage = false
        ChatManager.clearChatData()
        // quitSafely lets messages that are already due finish but drops delayed ones such as the
        // pending token check.
        handlerThread.quitSafely()
    }

    /**
     * Runs on every start request. Only the CREATED state starts a connection; later states resend
     * the cached data so a newly opened screen catches up.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand")
        when (chatStepManager.currentState) {
            ChatState.CREATED -> {
                Log.d(TAG, "==公聊尚未建立連線，連線開始==")
                EventBus.getDefault()
                    .post(ChatUIEvent(ChatUIEvent.DataType.HIDE_DIALOG_CLOSED))

                // Without sign data the flow begins with ExchangeToken; with it, the existing
                // token is checked first as in a reconnect.
                if (ChatManager.chatSignData == null) {
                    chatStepManager.changeState(ChatEvent.ExchangeToken)
                } else {
                    chatStepManager.changeState(ChatEvent.CheckTokenWhenReconnect)
                }
            }

            // Signed but not yet configured: only the sign data is posted again.
            ChatState.SIGNED -> { //已經登入但還沒初始化
                val data = ChatManager.chatSignData
                if (data != null) {
                    EventBus.getDefault().post(ChatDataEvent(data))
                }
            }

            // Config may still be missing while initializing, so each value is posted only when
            // present.
            ChatState.INITIALIZED, ChatState.CONNECTING -> {
                ChatManager.chatSignData?.let { EventBus.getDefault().post(ChatDataEvent(it)) }
                ChatManager.chatConfigOutput?.let { EventBus.getDefault().post(ChatDataEvent(it)) }
            }

            // Also replays the cached history, so a screen opened after the connection was made
            // still receives the init messages.
            ChatState.CONNECTED -> {
                Log.d(TAG, "==公聊已建立連線，傳遞資料==")
                ChatManager.chatSignData?.let { EventBus.getDefault().post(ChatDataEvent(it)) }
                ChatManager.chatConfigOutput?.let { EventBus.getDefault().post(ChatDataEvent(it)) }
                if (mServerChatMessage != null) {
                    EventBus.getDefault().post(ChatDataEvent(mServerChatMessage))
                }
            }

            else -> {}
        }

        // The return value comes from BaseService, so the restart behaviour is decided there.
        return super.onStartCommand(intent, flags, startId)
    }

}
