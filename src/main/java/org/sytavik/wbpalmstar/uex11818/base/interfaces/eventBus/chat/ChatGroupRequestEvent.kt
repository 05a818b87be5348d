/*
 * Request object sent toward the group-chat server, built with a Type and then filled with a group
 * id, a user id and the entities that request needs. Each field has two write paths: an explicit
 * setX function and, for some fields, a Kotlin property whose setter is renamed for the JVM. Both
 * paths write the same m-prefixed field, so the last write wins and readers see the same value
 * whichever form was used.
 */
package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.CreateGroupEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupMessageEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.InviteGroupEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.JoinGroupEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.SendGroupMessageEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.UpdateGroupEntity

/**
 * 发送到群聊服务器的请求
 *
 */
class ChatGroupRequestEvent(type: Type) {

    /**
     * Nullable even though the constructor always receives a Type, so a later assignment may clear
     * it.
     */
    var type: Type? = type

    /**
     * Both ids hold the empty string until set, rather than null.
     */
    var mGroupId: String = ""
    var mUserId: String = ""

    /** The property form (event.groupId = x) of mGroupId and setGroupId. */
    var groupId: String
        get() = mGroupId
        /**
         * Renamed because the generated setter setGroupId(String) would clash on the JVM with the
         * setGroupId function below; the same holds for every assign-named setter here.
         */
        @JvmName("assignGroupId") set(value) {
            mGroupId = value
        }

    var userId: String
        get() = mUserId
        @JvmName("assignUserId") set(value) {
            mUserId = value
        }

    /**
     * Only the create, invite and send-message entities have property forms; the join, update and
     * group-message entities are set through their functions or directly.
     */
    var mCreateGroupEntity: CreateGroupEntity? = null

    var mInviteGroupEntity: InviteGroupEntity? = null

    var mJoinGroupEntity: JoinGroupEntity? = null

    var mUpdateGroupEntity: UpdateGroupEntity? = null

    var mSendGroupMessageEntity: SendGroupMessageEntity? = null
    var mGroupMessageEntity: GroupMessageEntity? = null

    /** The property forms (event.createGroupEntity = x) of the entity setters. */
    var createGroupEntity: CreateGroupEntity?
        get() = mCreateGroupEntity
        @JvmName("assignCreateGroupEntity") set(value) {
            mCreateGroupEntity = value
        }

    var inviteGroupEntity: InviteGroupEntity?
        get() = mInviteGroupEntity
        @JvmName("assignInviteGroupEntity") set(value) {
            mInviteGroupEntity = value
        }

    var sendGroupMessageEntity: SendGroupMessageEntity?
        get() = mSendGroupMessageEntity
        @JvmName("assignSendGroupMessageEntity") set(value) {
            mSendGroupMessageEntity = value
        }



    fun setGroupId(groupId :String){
        mGroupId = groupId
    }

    fun setUserId(userId : String){
        mUserId = userId
    }

    /**
     * These setters take non-null entities, while the property setters and the public fields also
     * accept null.
     */
    fun setCreateGroupEntity(entity: CreateGroupEntity){
        mCreateGroupEntity = entity
    }

    fun setInviteGroupEntity(entity: InviteGroupEntity){
        mInviteGroupEntity = entity
    }

    fun setJoinGroupEntity(entity: JoinGroupEntity){
        mJoinGroupEntity = entity
    }

    fun setUpdateGroupEntity(entity: UpdateGroupEntity){
        mUpdateGroupEntity = entity
    }

    fun setSendGroupMessageEntity(entity: SendGroupMessageEntity){
        mSendGroupMessageEntity = entity
    }

    fun setGroupMessageEntity(entity: GroupMessageEntity){
        mGroupMessageEntity = entity
    }


    enum class Type {
        /**
         * 查询群聊列表
         */
        REQUEST_QUERY_GROUP_LIST,

        /**
         * 查询在线用户
         */
        REQUEST_QUERY_ONLINE_USER,

        REQUEST_CREATE_GROUP,

        REQUEST_SUBSCRIBE_SERVER_GROUP_ROOM_MESSAGE,

        REQUEST_DISUBSCRIBE_SERVER_GROUP_ROOM_MESSAGE,

        /**
         * 查询群聊历史消息
         */
        REQUEST_QUERY_GROUP_CHAT_HISTORY,

        REQUEST_SEND_MESSAGE,

        REQUEST_JOIN_GROUP,

        REQUEST_UPDATE_GROUP,

        REQUEST_QUERY_GROUP_USER,

        REQUEST_KICK_USER,

        REQUEST_INVITE_GROUP,

        REQUEST_QUERY_GROUP_BLACK_USER,

        REQUEST_REMOVE_BLACK_USER,

        REQUEST_QUIT_GROUP,

        REQUEST_DISBAND,

        REQUEST_READMESSAGE,

        REQUEST_ADDBLACKUSER,

        REQUEST_QUERY_GROUP_INVITE_LIST
    }
}
