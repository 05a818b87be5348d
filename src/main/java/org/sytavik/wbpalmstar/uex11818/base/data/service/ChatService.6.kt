package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.theme.ClassRegistry
import app.ui.util.fromJsonString
import app.ui.util.toJsonString
import eo.StringRes
import org.json.JSONObject
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatMessagePreviewInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatLiveMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateRoom
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatDataEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatGroupReceiveEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatLiveReceiveEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatServerCloseEvent
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.ChatMessageType
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.LiveMsgEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.ServerChatMessage
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ua.naiksoftware.stomp.StompClient

class ChatService : BaseService() {
        private var mCompositeDisposable: CompositeDisposable? = null
        private var mRoomInfoList: MutableMap<String, ChatPrivateRoom.Room> = LinkedHashMap()
        private val mSubscribedMap: MutableMap<String, Disposable> = LinkedHashMap()
        private var mServerChatMessage: ServerChatMessage? = null
        private var mStompClient: StompClient? = null

        @SuppressLint("CheckResult")
        private fun sendMes(content: String?) {
            val header = this.header
            header.add(ua.naiksoftware.stomp.dto.StompHeader("destination", "/app/send"))
            mStompClient
                    ?.M(
                            ua.naiksoftware.stomp.dto.StompMessage("SEND", header, content)
                    )
                    ?.compose(applySchedulers())
                    ?.subscribe({ Log.d("ChatService", "聊天室 傳送訊息成功!!!!") }) { tr ->
                        Log.e("ChatService", "聊天室 傳送訊息失敗 : ", tr)
                        // A failed send moves the step manager to ReconnectSocket. The live-chat
                        // sends below only log their failures.
                        chatStepManager.changeState(ChatEvent.ReconnectSocket)
                    }
        }

        @SuppressLint("CheckResult")
        private fun messagePreview(roomId: String, chatMessagePreview: ChatMessagePreviewInput?) {
            // A null preview input gives a null body, which is still sent.
            val body =
                    chatMessagePreview?.toJsonString(
                            ClassRegistry.moshi,
                            ChatMessagePreviewInput::class.java
                    )
            Log.i("ChatService", "messagePreview: chatMessagePreview ==> $body")
            val header = this.header
            // The preview goes to a destination for each room, built from roomId.
            header.add(ua.naiksoftware.stomp.dto.StompHeader("destination", "/pm/$roomId/preview"))

            mStompClient
                    ?.M(
                            ua.naiksoftware.stomp.dto.StompMessage("SEND", header, body)
                    )
                    ?.compose(applySchedulers())
                    ?.subscribe({ Log.d("ChatService", "發送 预览讯息") }) { tr ->
                        Log.e("ChatService", "發送 预览讯息 失敗 : ", tr)
                        chatStepManager.changeState(ChatEvent.ReconnectSocket)
                    }
        }

        /** 連線中收到 200 時進行 token 驗證 */
        val handler: Handler = Handler(Looper.getMainLooper()) { message ->
            when (message.what) {
                // Returning true consumes the message. Any other what value returns false and
                // falls through to the Handler's own handleMessage.
                200 -> {
                    chatStepManager.changeState(ChatEvent.CheckTokenWhileConnected)
                    true
                }
                else -> false
            }
        }

        private fun releaseSocket() {
            // Drops a queued token check so it cannot run after the socket state is cleared.
            handler.removeMessages(200)
            mRoomInfoList = LinkedHashMap()

            mCompositeDisposable?.c()
            mCompositeDisposable = null
            mSubscribedMap.clear()
            // r() is called only when v() returns true. The reference is cleared either way.
            if (mStompClient?.isConnected() == true) (mStompClient?.disconnect())
            mStompClient = null

            // Posted after all state is reset, so listeners see an empty service.
            org.greenrobot.eventbus.EventBus.getDefault().post(ChatServerCloseEvent())
        }

        /** 由後往前移除與 chatMessage 相同 fk 的一般訊息 */
        private fun removeAllPreviousNormalChatMessage(chatMessage: ChatMessage?) {
            // Walks backwards so that removeAt does not shift the indices still to be visited. An
            // empty list gives -1 downTo 0 and the loop does nothing. A null list gives a single
            // pass at 0 that finds no message. Only entries with chatType 1 are removed. When
            // chatMessage is null, messages whose fk is null match.
            for (index in (mServerChatMessage?.messageList?.lastIndex ?: 0) downTo 0) {
                val message = mServerChatMessage?.messageList?.get(index)
                if (message?.fk == chatMessage?.fk && message != null) {
                    if (message.chatType == 1) {
                        mServerChatMessage?.messageList?.removeAt(index)
                    }
                }
            }
        }

        private fun resetSubscriptions() {
            Log.d("ChatService", "resetSubscriptions: ")
            mCompositeDisposable?.c()
            // The container is recreated here, so unlike after releaseSocket it is never null
            // afterwards.
            mCompositeDisposable = CompositeDisposable()
            mSubscribedMap.clear()
        }

        @SuppressLint("CheckResult")
        private fun liveGameChatQueryHistory() {
            val header = this.header
            // A null lastGameCode puts the string "null" into the destination path. The frame
            // carries no body.
            header.add(
                    ua.naiksoftware.stomp.dto.StompHeader(
                            "destination",
                            "/app/liveGameChat/" + GameConfigManager.lastGameCode + "/queryHistory"
                    )
            )
            mStompClient
                    ?.M(ua.naiksoftware.stomp.dto.StompMessage("SEND", header, null))
                    ?.compose(applySchedulers())
                    ?.subscribe({ Log.d("ChatService", "视讯彩gameCode取得历史讯息 成功") }) { tr ->
                        Log.e("ChatService", "视讯彩gameCode取得历史讯息 失敗 : ", tr)
                    }
        }

        @SuppressLint("CheckResult")
        private fun liveChatSendMessage(liveMsgEntity: LiveMsgEntity?) {
            // A null entity sends nothing.
            liveMsgEntity?.also {
                val headerList = ArrayList<wz.b_2>()
                headerList.add(
                        ua.naiksoftware.stomp.dto.StompHeader(
                                "destination",
                                "/app/liveGameChat/" + GameConfigManager.lastGameCode + "/send"
                        )
                )
                // Built from scratch rather than from this.header, so lang, roomId, token and
                // Content-Type are set explicitly for live chat.
                headerList.add(ua.naiksoftware.stomp.dto.StompHeader("lang", AppConfigManager.xLang))
                // If chatConfigOutput or room is null, this header value is the string "null".
                headerList.add(
                        ua.naiksoftware.stomp.dto.StompHeader("roomId", ChatManager.chatConfigOutput?.room?.id.toString() + "")
                )
                headerList.add(ua.naiksoftware.stomp.dto.StompHeader("token", ChatManager.chatConfigOutput?.token))
                headerList.add(ua.naiksoftware.stomp.dto.StompHeader("Content-Type", "application/json"))

                mStompClient
                        ?.M(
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
                        ?.subscribe({ Log.d("ChatService", "傳送視訊聊天室訊息 傳送成功!!!!") }) { tr ->
                            Log.e("ChatService", "傳送視訊聊天室訊息 傳送失敗 : ", tr)
                        }
            }
        }

        private fun handleLiveChatMessage(body: String) {
            try {
                Log.d("ChatService", "handleLiveChatMessage 視訊聊天室接收單筆訊息:  $body")
                // A parse failure is caught and logged, and no event is posted.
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

        private fun handleLiveChat(body: String) {
            Log.i("ChatService", "handleLiveChat 視訊聊天室：$body")
            // A missing or non-numeric resType gives -1, which matches no branch, so nothing is
            // posted. A body that is not a JSON object throws JSONException out of this method.
            when (JSONObject(body).optInt("resType", -1)) {
                2 -> { /** 訊息回傳 */
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatLiveReceiveEvent(body.fromJsonString(ClassRegistry.moshi, ChatLiveMessage::class.java)))
                }
                3 -> { /** 系統訊息回傳 */
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatLiveReceiveEvent(ChatLiveReceiveEvent.Type.SYSTEM_MSG, body.fromJsonString(ClassRegistry.moshi, ChatLiveMessage.Msg::class.java)))
                }
            }
        }

        private fun handleServerChatMessage(body: String) {
            try {
                Log.d("ChatService", "聊天室接收初始化訊息 成功!!!")
                mServerChatMessage =
                        body.fromJsonString(ClassRegistry.moshi, ServerChatMessage::class.java)
                        // The system private notice is only appended when the server sent a list.
                        if (mServerChatMessage?.messageList != null) {
                            val chatMessage =
                                    ChatMessage().also {
                                        it.chatType = ChatMessageType.SYSTEM_PRIVATE_MSG.type
                                        it.content = resources.getString(StringRes.systemPrivateMsg)
                                    }
                            mServerChatMessage?.messageList?.add(chatMessage)
                        }
                        // Needs chatSpeak to be exactly false, so a null chatSpeak adds no
                        // CHAT_TIME entry. Role type "2" is excluded.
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
                        mServerChatMessage?.messageList?.forEach { chatMessage ->
                                filterMessageChat(chatMessage)?.also { list.add(it) }
                        }
                        // Filtering runs after the two appended entries, so they can be dropped
                        // too. Null results from filterMessageChat are discarded. When messageList
                        // was null, it becomes an empty list here, as long as mServerChatMessage
                        // itself is non-null.
                        mServerChatMessage?.messageList = list

                // Posted even when parsing gave a null ServerChatMessage.
                org.greenrobot.eventbus.EventBus.getDefault().post(ChatDataEvent<ServerChatMessage>(mServerChatMessage))
                // Reached only when nothing above threw. A failure skips ResetRetry.
                chatStepManager.changeState(ChatEvent.ResetRetry)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun receiveServerGroupRoomMessage(body: String) {
            Log.i("ChatService", "ChatGroupReceiveEvent receiveServerGroupRoomMessage：$body")
            // Only resType 2, 8 and 9 are forwarded for the group room.
            when (JSONObject(body).optInt("resType", -1)) {
                2 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(2, body))
                }
                8 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(8, body))
                }
                9 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(9, body))
                }
            }
        }

        private fun receiveServerGroupRoomPublic(body: String) {
            Log.i("ChatService", "ChatGroupReceiveEvent receiveServerGroupRoomPublic：$body")
            // The public topic forwards only resType 8 and 9.
            when (JSONObject(body).optInt("resType", -1)) {
                8 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(8, body))
                }
                9 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(9, body))
                }
            }
        }

        private fun receiveUserGroupTopic(body: String) {
            Log.i("ChatService", "ChatGroupReceiveEvent receiveUserGroupTopic：$body")
            // Forwards resType 0, 1, 3–7, 9–12 and 14–19 unchanged. The values 2, 8, 13 and any
            // others are dropped.
            when (JSONObject(body).optInt("resType", -1)) {
                0 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(0, body))
                }
                1 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(1, body))
                }

                3 -> org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(3, body))

                4 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(4, body))
                }
                5 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(5, body))
                }
                6 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(6, body))
                }
                7 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(7, body))
                }
                9 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(9, body))
                }
                10 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(10, body))
                }
                11 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(11, body))
                }
                12 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(12, body))
                }
                14 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(14, body))
                }
                15 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(15, body))
                }
                16 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(16, body))
                }
                17 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(17, body))
                }
                18 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(18, body))
                }
                19 -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ChatGroupReceiveEvent(19, body))
                }
            }
        }
}
