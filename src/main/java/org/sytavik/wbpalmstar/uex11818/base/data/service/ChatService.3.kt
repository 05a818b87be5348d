package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.annotation.SuppressLint
import android.util.Log
import app.theme.AppConfig
import app.ui.util.launchChatFlow
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatSignData
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatDataEvent
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.StompHeader

/**
 * Drives chat setup as steps through ChatStepManager: a sign (ExchangeToken) feeds the config
 * (InitChatConfig), the config feeds the socket (ConnectSocket), and failures usually go to
 * ReconnectSocket.
 */
class ChatService : BaseService() {
    private var mStompClient: StompClient? = null

    private val chatStepManager: ChatStepManager by lazy {
        ChatStepManager(this)
    }

    /**
     * Picks the payload handler in getSocketMsg; OTHER payloads are dropped.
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

    private fun getChatConfig() {
        Log.d("ChatService", "getChatConfig: ChatManager.getChatConfigOutput() == null: ${ChatManager.getChatConfigOutput() == null}")
        // A cached config skips the request and goes straight to ConnectSocket, so a stale config
        // stays in use until something clears it.
        if (ChatManager.getChatConfigOutput() == null) {
            lateinit var tClass: ChatSignData.TClass
            if (LoginManager.isLogin()) {
                // A logged-in user cannot load the config without a sign, so the sign is fetched
                // first and this method runs again afterwards.
                if (ChatManager.getChatSignData() == null) {
                    chatStepManager.changeState(ChatEvent.ExchangeToken)
                    return
                }
                tClass = ChatManager.getChatSignData()?.t ?: return
            } else {
                // Guests have no sign and are identified only by channel name with guestUser set
                // to 1.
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
                apiBlock = { loadChatConfig(tClass) },
                onSuccess = {
                    when (it.e()) {
                        true -> {
                            Log.i("ChatService", "聊天室初始化 成功!!! ")
                            val config: ChatConfigOutput? = it.a()
                            // The config is never stored without a room, because the headers read
                            // room.id from it.
                            if (config?.room == null) {
                                throw Exception()
                            }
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
                                // Code 1201 means the token expired. Clearing the sign makes
                                // getChatSign request a new one instead of reusing the held one.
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

    private fun getChatSign() {
        Log.d("ChatService", "getChatSign: ChatManager.getChatSignData() == null: ${ChatManager.getChatSignData() == null}")
        // Guests, and users who already hold a sign, skip the request and go straight to
        // InitChatConfig.
        if (ChatManager.getChatSignData() == null && LoginManager.isLogin()) {
            Log.d("ChatService", "Before GetChatSign. Clear chat config.")
            // The config is cleared first because getChatConfig skips the request while a config
            // is cached. A new sign would otherwise never load a matching config.
            ChatManager.setChatConfigOutput(null)
            launchChatFlow(
                onFail = { _, _ ->
                    Log.e("ChatService", "獲取 聊天室登入參數 失敗!!!")
                    ChatManager.setChatSignData(null)
                    chatStepManager.changeState(ChatEvent.ReconnectSocket)
                },
                apiBlock = {
                    loadChatSign()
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
     * Builds a new list on each call, so each sender can add its own destination without affecting
     * others. If the config or room is missing, roomId is the string "null".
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

    @SuppressLint("CheckResult")
    private fun getLiveChatHistory() {
        arrayListOf<StompHeader>().apply {
            add(StompHeader("destination", "/app/liveGameChat/${GameConfigManager.lastGameCode}/queryHistory"))
            add(StompHeader("lang", AppConfigManager.getXLang()))
            add(StompHeader("roomId", "" + ChatManager.getChatConfigOutput()?.room?.id))
            add(StompHeader("token", ChatManager.getChatConfigOutput()?.token))
            add(StompHeader("Content-Type", "application/json"))
        }.apply {
            // With no client, the frame is silently skipped. A send failure here is only logged
            // and never triggers a reconnect.
            mStompClient
                ?.M(ua.naiksoftware.stomp.dto.StompMessage("SEND", this, ""))
                ?.compose(applySchedulers())
                ?.r(
                    {
                        Log.d("ChatService", "視訊聊天室歷史 傳送成功!!!!")
                    },
                    {
                        Log.e("ChatService", "視訊聊天室歷史 傳送失敗 : ", it)
                    }
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun getPrivateMsgList(roomCode: String) {
        getHeader().apply {
            add(StompHeader("destination", "/pm/${roomCode}/messageList"))
        }.apply {
            mStompClient?.M(ua.naiksoftware.stomp.dto.StompMessage("SEND", this, null))
                ?.compose(applySchedulers())
                ?.subscribe({
                    Log.d("ChatService", "發送 得私聊聊天記錄 成功!!!!")
                }, {
                    Log.e("ChatService", "發送 取得私聊聊天記錄 失敗 : ", it)
                    // A failed send is handled as a broken socket and reconnects.
                    chatStepManager.changeState(ChatEvent.ReconnectSocket)
                })
        }
    }

    @SuppressLint("CheckResult")
    private fun getRoomList() {
        getHeader().apply {
            add(StompHeader("destination", "/pm/list"))
        }.apply {
            mStompClient?.M(ua.naiksoftware.stomp.dto.StompMessage("SEND", this, null))
                ?.compose(applySchedulers())
                ?.subscribe({
                    Log.d("ChatService", "發送 取得私聊聊天列表 成功!!!!")
                }, {
                    Log.e("ChatService", "發送 取得私聊聊天列表 失敗 : ", it)
                    chatStepManager.changeState(ChatEvent.ReconnectSocket)
                })
        }
    }

    private fun getSocketMsg(type: JoinType, payload: String) {
        // Only JSON arrays or objects are handled. Text with leading whitespace is also dropped.
        if (!payload.startsWith("[") && !payload.startsWith("{")) {
            Log.w("ChatService", "getSocketMsg 接收非Json訊息: " + payload)
            return
        }
        when (type) {
            JoinType.APP_INIT -> handleServerChatMessage(payload)
            // The server broadcast and the user queue share one handler.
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
            mStompClient?.M(ua.naiksoftware.stomp.dto.StompMessage("SEND", this, null))
                ?.compose(applySchedulers())
                ?.subscribe({
                }, {
                })
        }
    }
}
