package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.annotation.SuppressLint
import android.util.Log
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.CreateGroupEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.InviteGroupEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.JoinGroupEntity
import app.theme.ClassRegistry
import app.ui.util.toJsonString
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.StompHeader
import ua.naiksoftware.stomp.dto.StompMessage

// Group chat request helpers of ChatService: each one sends a STOMP message to a
// group chat destination and logs whether sending succeeded.
class ChatService : BaseService() {

    private val TAG = "ChatService"

    /**
     * Stays null unless assigned elsewhere; while it is null, every request below is skipped
     * silently and logs neither success nor failure.
     */
    private var mStompClient: StompClient? = null

    /**
     * The value returned by the final call in the chain is dropped, so the CheckResult lint
     * warning is suppressed on each request method here.
     */
    @SuppressLint("CheckResult")
    private fun groupChatAddBlackUser(groupId: String, userId: String) {
        val header = getHeader()
        // The ids are put into the path as given, with no escaping. For example, groupId "g1" and
        // userId "u2" give "/app/groupChat/g1/addBlackUser/u2". A "/" inside an id would add path
        // segments.
        header.add(
            StompHeader(
                "destination",
                "/app/groupChat/${groupId}/addBlackUser/${userId}"
            )
        )
        // This is sent with a null body because everything the command needs is in the destination
        // path.
        mStompClient?.M(StompMessage("SEND", header, null))
            ?.compose(applySchedulers())?.r(
                { groupChatAddBlackUserSuccess() },
                { groupChatAddBlackUserError(it) }
            )
    }

    private fun groupChatAddBlackUserSuccess() {
        Log.d(TAG, "官網聊天室增加黑名單 成功")
    }

    private fun groupChatAddBlackUserError(e1: Throwable) {
        Log.e(TAG, "官網聊天室增加黑名單 失敗 : ", e1)
    }

    @SuppressLint("CheckResult")
    private fun groupChatCreateGroup(createGroupEntity: CreateGroupEntity) {

        // The entity is serialized once and reused. The same string is logged and then sent as the
        // body, so the log shows exactly what went out.
        val json = createGroupEntity.toJsonString(
            ClassRegistry.getMoshi(),
            CreateGroupEntity::class.java
        )
        Log.i(TAG, "groupChatCreateGroup: input ==> $json")

        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/createGroup"))

        // Success and failure are only logged here. Neither callback reaches the caller, so
        // callers cannot tell whether the group was created.
        mStompClient
            ?.M(
                StompMessage("SEND", header, json)
            )
            ?.compose(applySchedulers())
            ?.r(
                { Log.d(TAG, "建立群組 成功") },
                { Log.e(TAG, "建立群組 失敗 : ", it) }
            )
    }

    @SuppressLint("CheckResult")
    private fun groupChatDisband(groupId: String) {
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/${groupId}/disband"))
        mStompClient
            ?.M(
                StompMessage("SEND", header, null)
            )
            ?.compose(applySchedulers())
            ?.r(
                { Log.d(TAG, "解散群組 成功") },
                { Log.e(TAG, "解散群組 失敗 : ", it) }
            )
    }

    @SuppressLint("CheckResult")
    private fun groupChatInviteGroup(groupId: String, inviteGroupEntity: InviteGroupEntity?) {
        // A null entity means nothing is serialized, logged or sent, and no error is reported.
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
            mStompClient?.M(StompMessage("SEND", header, json))
                ?.compose(applySchedulers())?.r(
                    { Log.d(TAG, "邀請群組 成功") },
                    { Log.e(TAG, "邀請群組 失敗 : ", it) }
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatJoinGroup(groupId: String, joinGroupEntity: JoinGroupEntity?) {
        // As with invites, a null entity makes this call do nothing at all.
        joinGroupEntity?.let {

            val json = joinGroupEntity.toJsonString(
                ClassRegistry.getMoshi(),
                JoinGroupEntity::class.java
            )
            Log.i(TAG, "groupChatSendMessage: input ==> $json")

            val header = getHeader()
            // Here the groupId comes after the action ("joinGroup/{groupId}"), while most other
            // routes put it first. queryGroupInviteList also follows this order, so each path must
            // keep the order it has now.
            header.add(
                StompHeader(
                    "destination",
                    "/app/groupChat/joinGroup/${groupId}"
                )
            )
            mStompClient?.M(StompMessage("SEND", header, json))
                ?.compose(applySchedulers())?.r(
                    { Log.d(TAG, "官網聊天室加入群組房間 成功") },
                    { Log.e(TAG, "官網聊天室加入群組房間 失敗 : ", it) }
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatKickUser(groupId: String, userId: String) {
        val header = getHeader()
        header.add(
            StompHeader(
                "destination",
                "/app/groupChat/${groupId}/kickUser/${userId}"
            )
        )
        mStompClient?.M(StompMessage("SEND", header, null))
            ?.compose(applySchedulers())?.r(
                { Log.d(TAG, "踢出群組 成功") },
                { Log.e(TAG, "踢出群組 失敗 : ", it) }
            )
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryAllGroup() {
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/queryAllGroup"))
        // This destination is not scoped to a group, so no id is needed and there is no body.
        mStompClient?.M(StompMessage("SEND", header, null))
            ?.compose(applySchedulers())?.r(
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
        mStompClient?.M(StompMessage("SEND", header, null))
            ?.compose(applySchedulers())?.r(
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
        // The groupId goes last here too, after the action segment.
        mStompClient?.M(StompMessage("SEND", header, null))
            ?.compose(applySchedulers())?.r(
                { Log.d(TAG, "取得聊天室邀請成員名單 成功") },
                { Log.e(TAG, "取得聊天室邀請成員名單 失敗 : ", it) })
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryGroupList() {
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/queryGroupList"))
        mStompClient?.M(StompMessage("SEND", header, null))
            ?.compose(applySchedulers())?.r(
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
        mStompClient?.M(StompMessage("SEND", header, null))
            ?.compose(applySchedulers())?.r(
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
        mStompClient?.M(StompMessage("SEND", header, null))
            ?.compose(applySchedulers())?.r(
                { Log.d(TAG, "取得群組聊天歷史紀錄 成功") },
                { Log.e(TAG, "取得群組聊天歷史紀錄 失敗 : ", it) })
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryOnlineUser() {
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/queryOnlineUser"))
        mStompClient?.M(StompMessage("SEND", header, null))
            ?.compose(applySchedulers())?.r(
                { Log.d(TAG, "取得官網線上會員名單 成功") },
                { Log.e(TAG, "取得官網線上會員名單 失敗 : ", it) })
    }

    @SuppressLint("CheckResult")
    private fun groupChatQuitGroup(groupId: String) {
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/${groupId}/quitGroup"))
        mStompClient?.M(StompMessage("SEND", header, null))
            ?.compose(applySchedulers())?.r(
                { Log.d(TAG, "退出群組 成功") },
                { Log.e(TAG, "退出群組 失敗 : ", it) }
            )
    }
}
