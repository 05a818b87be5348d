package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.annotation.SuppressLint
import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatPrivateSendMsgInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatPrivateStartMsgInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatSignData
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.StompCommand
import ua.naiksoftware.stomp.dto.StompHeader
import ua.naiksoftware.stomp.dto.StompMessage
import app.ui.util.toJsonString

// Sends private chat, read receipt and start-chat messages over the STOMP client, and
// subscribes to chat channels and group rooms. Members used here but declared elsewhere
// in this class: applySchedulers(), chatStepManager, getHeader(), getLiveChatHistory(),
// getSocketMsg(type, payload), receiveServerGroupRoomMessage(response),
// receiveServerGroupRoomPublic(response) and receiveUserGroupTopic(response).
class ChatService : BaseService() {
    private var mStompClient: StompClient? = null
    /**
     * Read once when the service is created, so every channel subscribed through subscribeChannel
     * carries the same "sub-<timesTamp>" value in its ID header.
     */
    private var timesTamp: Long = Date(System.currentTimeMillis()).time

    private var mCompositeDisposable: CompositeDisposable? = null
    private val mSubscribeChannelPending: MutableList<String> = mutableListOf()
    private val mSubscribedMap: MutableMap<String, Disposable> = mutableMapOf()
    private var mGroupRoomDisposables: HashMap<String, Disposable> = hashMapOf()

    ////////////////////////////////////////////
    /////////////  Subscription  ///////////////
    ////////////////////////////////////////////

    enum class JoinType {
        APP_INIT,
        USER_QUEUE,
        SERVER_MESSAGE,
        USER_TOPIC,
        USER_GROUP_TOPIC,
        SERVER_GROUP_ROOM,
        SERVER_LIVE_GAME_MESSAGE,
        USER_LIVE_GAME_TOPIC,
        OTHER
    }

    ////////////////////////////////////////////
    /////////////  Send Message  ///////////////
    ////////////////////////////////////////////

    @SuppressLint("CheckResult")
    private fun sendPrivateMsg(roomCode: String, sendMsgInput: ChatPrivateSendMsgInput?) {
        val payload: String? =
            sendMsgInput?.let { toJsonString(it, ClassRegistry.moshi, ChatPrivateSendMsgInput::class.java) }

        Log.i("ChatService", "sendPrivateMsg: input ==> $payload")
        var headerList = getHeader().apply {
            add(StompHeader(StompHeader.DESTINATION, "/pm/$roomCode/message"))
        }

        // With no client, nothing is sent and no state changes. A null input sends a frame with no
        // body.
        mStompClient?.send(
            StompMessage(
                StompCommand.SEND,
                headerList,
                payload
            )
        )
            ?.subscribeOn(applySchedulers())
            ?.subscribe({
                Log.d("ChatService", "發送私聊聊天訊息")
            }, { throwable ->
                Log.e("ChatService", "發送私聊聊天訊息 失敗 : ", throwable)
                // Any send failure treats the socket as broken and moves the chat state machine to
                // reconnect.
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            })
    }

    @SuppressLint("CheckResult")
    private fun sendRead(roomCode: String) {
        Log.i("ChatService", "sendRead: roomCode ==> $roomCode")
        var headerList = getHeader().apply {
            add(StompHeader(StompHeader.DESTINATION, "/pm/$roomCode/read"))
        }

        // A read receipt has no body. The room code in the destination is the only data it
        // carries.
        mStompClient?.send(
            StompMessage(
                StompCommand.SEND,
                headerList,
                null
            )
        )
            ?.subscribeOn(applySchedulers())
            ?.subscribe({
                Log.d("ChatService", "發送 通知訊息已讀")
            }, { throwable ->
                Log.e("ChatService", "發送 通知訊息已讀 失敗 : ", throwable)
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            })
    }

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
            ?.subscribeOn(applySchedulers())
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
        // An empty url is ignored without any state change.
        if (url.isEmpty()) {
            Log.d("ChatService", "subscribeChannel: url isEmpty")
            return
        } else if (mSubscribedMap.containsKey(url)) {
            // A repeat request for an existing channel makes no second subscription. Only an
            // APP_INIT repeat resets the retry state.
            if (type == JoinType.APP_INIT) {
                chatStepManager.changeState(ChatEvent.ResetRetry)
            }
            return
        }
        Log.d(
            "ChatService", "subscribeChannel: isConnected ${mStompClient?.isConnected.toString()}"
        )

        // Remember the channel while the client is not connected yet
        if (mStompClient == null || mStompClient?.isConnected == false
        ) {
            if (!mSubscribeChannelPending.contains(url)) {
                mSubscribeChannelPending.add(url)
            }
        }
        Log.d("ChatService", ">> subscribe channel: $url")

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

        val stompClient = mStompClient
        if (stompClient != null) {
            val func = stompClient.topic(url, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ topicMessage ->
                    Log.d(
                        "ChatService",
                        "[$url] 訂閱接收訊息: ${topicMessage.payload}"
                    )
                    getSocketMsg(type, topicMessage.payload)
                }, { throwable ->
                    Log.d("ChatService", "[$url] 訂閱通道失敗: $throwable")
                })

            mCompositeDisposable?.add(func)


            // This map is what blocks duplicate subscribeChannel calls, even when
            // mCompositeDisposable is null and did not take the subscription.
            mSubscribedMap[url] = func
            mSubscribeChannelPending.remove(url)

            // Continue with the next channel that is still waiting
            if (mSubscribeChannelPending.isNotEmpty()) {
                // Drains the pending list one channel per call. Each call that reaches a non-null
                // client removes its own url, so the recursion ends. Channels replayed here reach
                // getSocketMsg as JoinType.OTHER, not the type they were first requested with.
                subscribeChannel(mSubscribeChannelPending.first(), JoinType.OTHER)
            }
        } else {
            // The url stays in mSubscribeChannelPending, so it is retried with the next channel
            // that does subscribe.
            chatStepManager.changeState(ChatEvent.ReconnectSocket)
        }
    }

    private fun subscribeLiveChat() {
        subscribeChannel(
            "/user/liveGame/${GameConfigManager.lastGameCode}/${ChatManager.chatSignData?.t?.platCode}-${ChatManager.chatConfigOutput?.chatUserId}/topic",
            JoinType.USER_LIVE_GAME_TOPIC
        )

        subscribeChannel(
            "/server/liveGame/${GameConfigManager.lastGameCode}/${ChatManager.chatSignData?.t?.platCode}/message",
            JoinType.SERVER_LIVE_GAME_MESSAGE
        )
        // Runs after both subscribe calls whether or not they succeeded.
        getLiveChatHistory()
    }

    private fun subscribePublicChat() {
        // Subscribed first. A repeat call on an existing subscription is what triggers ResetRetry.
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

    private fun subscribeServerGroupRoomMessage(groupId: String) {
        // Keeps at most one message subscription per groupId.
        if (mGroupRoomDisposables.containsKey(groupId)) {
            return
        }

        val header = getHeader()

        val disposable =
            mStompClient?.topic("/server/groupRoom/$groupId/message", header)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe { topicMessage ->
                    receiveServerGroupRoomMessage(topicMessage.payload)
                }
        // Precondition: mStompClient must be non-null. Otherwise disposable is null and `!!`
        // throws.
        mCompositeDisposable?.add(disposable!!)
        mGroupRoomDisposables[groupId] = disposable!!
    }

    /**
     * Nothing records this subscription, so each call adds another one. subscribePublicChat also
     * subscribes to the same destination through subscribeChannel.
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
     * Like subscribeServerGroupRoomPublic, this has no duplicate check and needs a non-null
     * mStompClient.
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


}
