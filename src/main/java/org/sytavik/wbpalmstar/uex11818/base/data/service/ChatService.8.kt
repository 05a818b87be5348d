package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.annotation.SuppressLint
import android.content.Intent
import android.os.HandlerThread
import android.util.Log
import app.theme.AppConfig
import core.GsonProvider
import org.greenrobot.eventbus.EventBus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatPrivateStartMsgInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateRoom
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.ChatUnreadCountEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatDataEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatUIEvent
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.ServerChatMessage
import res.R
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.StompHeader
import ua.naiksoftware.stomp.dto.StompMessage
import app.ui.util.toJsonString

class ChatService : BaseService() {

    companion object {
        private const val TAG = "ChatService"
    }

    private var mStompClient: StompClient? = null

    private var mCompositeDisposable: CompositeDisposable? = null

    /**
     * 私聊房間資訊 key: chatUserId
     */
    private var mRoomInfoList = mutableMapOf<String, ChatPrivateRoom.Room>()

    /**
     * 目前已訂閱的頻道 key: 訂閱url value: 訂閱
     */
    private val mSubscribedMap = mutableMapOf<String, Disposable>()
    private val handlerThread: HandlerThread
    private var mServerChatMessage: ServerChatMessage? = null

    @SuppressLint("CheckResult")
    private fun toPrivateMessage(startMsgInput: ChatPrivateStartMsgInput?) {
        val input = startMsgInput?.toJsonString(GsonProvider.getGson(), ChatPrivateStartMsgInput::class.java)
        Log.i(TAG, "toPrivateMessage: input ==> $input")

        val headerList = getHeader()
        headerList.add(StompHeader("destination", "/pm/toPrivateMessage"))
        mStompClient?.send(StompMessage("SEND", headerList, input))
            ?.observeOn(applySchedulers())?.subscribe({
                Log.d(TAG, "發送 創建私聊聊天室 成功!!!!")
            }, {
                Log.e(TAG, "發送 創建私聊聊天室 失敗 : ", it)
                getChatStepManager().changeState(ChatEvent.ReconnectSocket)
            })
    }

    private fun unSubscribeLive() {
        unsubscribeChannel("/server/liveGame/${GameConfigManager.lastGameCode}/${ChatManager.chatSignData?.t?.platCode}/message")
        unsubscribeChannel("/user/liveGame/${GameConfigManager.lastGameCode}/${ChatManager.chatSignData?.t?.platCode}-${ChatManager.chatConfigOutput?.chatUserId}/topic")
    }

    private fun unsubscribeChannel(url: String) {
        val subscription = mSubscribedMap[url]
        if (subscription != null) {
            Log.d(TAG, "<< unsubscribe channel: $url")
            mCompositeDisposable?.remove(subscription)
            mSubscribedMap.remove(url)
        }
    }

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

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
        releaseSocket()
        EventBus.getDefault().post(ChatUnreadCountEvent().apply { messageList = arrayListOf() })
        EventBus.getDefault()
            .post(
                ChatUIEvent(
                    type = ChatUIEvent.DataType.SHOW_DIALOG_CLOSED,
                    message = AppConfig.context.getString(R.string.chat_stomp_state_closed_msg)
                )
            )
        ChatManager.hasUnreadMessage = false
        ChatManager.clearChatData()
        handlerThread.quitSafely()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand")
        when (getChatStepManager().getCurrentState()) {
            ChatState.CREATED -> {
                Log.d(TAG, "==公聊尚未建立連線，連線開始==")
                EventBus.getDefault()
                    .post(ChatUIEvent(ChatUIEvent.DataType.HIDE_DIALOG_CLOSED))

                if (ChatManager.chatSignData == null) {
                    getChatStepManager().changeState(ChatEvent.ExchangeToken)
                } else {
                    getChatStepManager().changeState(ChatEvent.CheckTokenWhenReconnect)
                }
            }

            ChatState.SIGNED -> { //已經登入但還沒初始化
                val data = ChatManager.chatSignData
                if (data != null) {
                    EventBus.getDefault().post(ChatDataEvent(data))
                }
            }

            ChatState.INITIALIZED, ChatState.CONNECTING -> {
                ChatManager.chatSignData?.let { EventBus.getDefault().post(ChatDataEvent(it)) }
                ChatManager.chatConfigOutput?.let { EventBus.getDefault().post(ChatDataEvent(it)) }
            }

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

        return super.onStartCommand(intent, flags, startId)
    }

    enum class JoinType {
        APP_INIT,
        USER_QUEUE,
        SERVER_MESSAGE,
        USER_TOPIC,
        USER_GROUP_TOPIC,
        SERVER_GROUP_ROOM,
        SERVER_LIVE_GAME_MESSAGE,
        USER_LIVE_GAME_TOPIC,
        OTHER;
    }
}
