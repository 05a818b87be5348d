package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.annotation.SuppressLint
import android.util.Log

import com.squareup.moshi.Types

import org.greenrobot.eventbus.EventBus

import app.ui.util.fromJsonString
import app.ui.util.toJsonString

import app.network.fromJson

import org.json.JSONObject
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateRoom
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.ChatUnreadCountEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatDataEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatPrivateReceiveEvent
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.ServerChatMessage
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.SendGroupMessageEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.UpdateGroupEntity

import provider.moshi

import resources.RawResources

import app.common.SoundPoolUtil

import ua.naiksoftware.stomp.StompClient

import ua.naiksoftware.stomp.dto.StompHeader
import ua.naiksoftware.stomp.dto.StompMessage

class ChatService : BaseService() {

    companion object {
        private const val TAG = "ChatService"
    }

    private var mStompClient: StompClient? = null
    private var mChatPrivateRoom: ChatPrivateRoom? = null
    private var mRoomInfoList: MutableMap<String, ChatPrivateRoom.Room> = mutableMapOf()
    private var mServerChatMessage: ServerChatMessage? = null

    /**
     * Sends are fire-and-forget: the subscription is not kept, and outcomes are only logged. With
     * no client, nothing is sent and nothing is logged.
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

    @SuppressLint("CheckResult")
    private fun groupChatSendMessage(groupId: String, sendGroupMessageEntity: SendGroupMessageEntity?) {

        // A null entity sends no frame.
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

    @SuppressLint("CheckResult")
    private fun groupChatUpdateGroup(groupId: String, updateGroupEntity: UpdateGroupEntity?) {

        // A null entity sends no frame.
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
                // An array payload keeps only its last 50 items, so a batch of 120 messages is cut
                // to the newest 50.
                chatMessages = fromJson<List<ChatMessage>>(message, type)?.takeLast(50)?.toMutableList()
            } else {
                // Handle single ChatMessage object
                val singleMessage = fromJsonString(message, moshi, ChatMessage::class.java)
                // A single message must pass filterMessageChat. A null result leaves chatMessages
                // null, and nothing is cached or posted.
                chatMessages = filterMessageChat(singleMessage)?.let { mutableListOf(it) }
            }

            if (chatMessages?.isNotEmpty() == true) {
                // The red packet path runs only when exactly one message arrived. Packets inside a
                // multi-message batch do not reach packetList.
                if (chatMessages.size == 1 && chatMessages.first().packet != null) {
                    val packet = chatMessages.first().packet!!
                    val packetList = ChatManager.chatConfigOutput?.packetList
                    // A packet id already in packetList is not added again. New packets go to the
                    // front. The list is created only if chatConfigOutput itself exists.
                    val targetPack = packetList?.firstOrNull { packet.id == it.id }
                    if (targetPack == null) {
                        if (ChatManager.chatConfigOutput?.packetList == null) {
                            ChatManager.chatConfigOutput?.packetList = mutableListOf()
                        }
                        ChatManager.chatConfigOutput?.packetList?.add(0, packet)
                    }
                    EventBus.getDefault().post(ChatDataEvent(ChatDataEvent.DataType.RED_PACKET, chatMessages.first()))
                }

                // If mServerChatMessage or its list is null, the messages are not cached, but the
                // events below are still posted.
                mServerChatMessage?.messageList?.addAll(chatMessages)
                // Keep the cached message list bounded
                if ((mServerChatMessage?.messageList?.size ?: 0) > 1000) {
                    // Oldest entries sit at the front because new ones are appended, so this drops
                    // the 350 oldest once the cache passes 1000. For example, 1001 cached messages
                    // shrink to 651.
                    mServerChatMessage?.messageList?.subList(0, 350)?.clear()
                }
                EventBus.getDefault().post(ChatDataEvent(ChatDataEvent.DataType.UPDATE_MSG, chatMessages.size))
                // Unread events and the unread flag are raised only while the user is outside the
                // chat. The event gets its own copy of the messages.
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
            // Any parse or handling failure is logged here, and no event is posted for that
            // message.
            Log.e(TAG, "handleChatMessage Exception = ${e.printStackTrace()}")
            e.printStackTrace()
        }
    }

    private fun handleChatPrivateMessage(message: String) {
        Log.i(TAG, "\u79c1\u804a\u8a0a\u606f\uff1a$message")
        // A missing or non-numeric resType becomes -1, which matches no branch, so the message is
        // ignored.
        val resType = JSONObject(message).optInt("resType", -1)
        when (resType) {
            2, 5 -> {
                val msg = fromJsonString(message, moshi, ChatPrivateMessage.Msg::class.java)
                msg?.apply {
                    role = ChatManager.chatConfigOutput?.roleList?.find { it.id == roleId }
                }
                // This event is posted even when parsing produced null. Role stays null when no
                // role id matches or no config is loaded.
                EventBus.getDefault().post(ChatPrivateReceiveEvent(ChatPrivateReceiveEvent.Type.UPDATE_MSG, msg))

                // Only chatType 1 plays the hint sound.
                if (msg?.chatType != null && msg.chatType == 1) {
                    Log.d(TAG, "\u79c1\u804a\u8a0a\u606f service hint sound")
                    SoundPoolUtil.playSound(SoundPoolUtil.loadSound(this@ChatService, RawResources.chat_hint_sound, 1))
                }
            }
        }
    }

    private fun handleChatPrivateRoom(message: String) {
        Log.i(TAG, "handleChatPrivateRoom \u79c1\u804a\u804a\u5929\u5ba4\uff1a$message")
        val resType = JSONObject(message).optInt("resType", -1)
        when (resType) {
            0 -> {
                mChatPrivateRoom = fromJsonString(message, moshi, ChatPrivateRoom::class.java)
                mChatPrivateRoom?.roomList?.forEach { room ->
                    room.role = ChatManager.chatConfigOutput?.roleList?.find { it.id == room.roleId }
                }
                EventBus.getDefault().post(ChatPrivateReceiveEvent(mChatPrivateRoom))
            }
            1 -> {
                // An unparsable room aborts here. The room is entered before it is cached and
                // announced.
                val room = fromJsonString(message, moshi, ChatPrivateRoom.Room::class.java) ?: return

                // 進入房間
                enterPrivateRoom(room.roomCode, room.chatUserId.toString())
                // Keyed by chatUserId as a string, so a later room for the same user replaces the
                // earlier entry.
                mRoomInfoList.put(room.chatUserId.toString(), room)
                EventBus.getDefault().post(ChatPrivateReceiveEvent(ChatPrivateReceiveEvent.Type.UPDATE_ROOM, room))
            }
            3 -> {
                val msgList = fromJsonString(message, moshi, ChatPrivateMessage::class.java)
                msgList?.messageList?.forEach { msg ->
                    msg.role =
                        ChatManager.chatConfigOutput?.roleList?.find { it.id == msg.roleId }
                }
                msgList?.messageList = createGroupDateMsgList(msgList?.messageList)
                EventBus.getDefault().post(ChatPrivateReceiveEvent(msgList))
            }
            4 -> {
                val room = fromJsonString(message, moshi, ChatPrivateRoom.Room::class.java)
                // A null room passes a null roomCode through.
                getPrivateMsgList(room?.roomCode)
            }
            // resType 5 is parsed again by the private message handler.
            5 -> handleChatPrivateMessage(message)
            6 -> {
                val msg = fromJsonString(message, moshi, ChatMessage::class.java) ?: return
                EventBus.getDefault().post(
                    ChatPrivateReceiveEvent(ChatPrivateReceiveEvent.Type.SERVICE_OFF_LINE, msg)
                )
            }
        }
    }
}
