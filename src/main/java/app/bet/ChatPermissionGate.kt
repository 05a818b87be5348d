/*
 * Turns chat config, private room and message state into a choice between callbacks: every method
 * except checkMessageNotEmpty runs exactly one of its lambdas and returns nothing itself. Most
 * role checks treat role type "2" as the staff branch and send null input to the ordinary or
 * closed branch. The class keeps no state; it reads only ChatManager, for invoke's default config,
 * and LoginManager.isGuestLogin in routeLoginState.
 */
package app.bet

import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateRoom
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupRoomEntity

class ChatPermissionGate {

    /**
     * 角色权限判断
     * 检查当前用户是否拥有发送图片的权限
     */
    operator fun invoke(
        entity: ChatConfigOutput? = ChatManager.getChatConfigOutput(),
        result: (isPass: Boolean) -> Unit
    ) {
        // ChatManager is queried on every call that omits entity; a null entity or role gives
        // null, which is not "1", so result receives false.
        val isSendImg: String? = entity?.role?.isSendImg()
        result(isSendImg == "1")
    }

    /**
     * 角色类型路由
     * 根据用户角色类型进行分流处理，区分客服（CSKH）与会员（Member）
     */
    fun routeRoleType(
        output: ChatConfigOutput?,
        isCSKH: () -> Unit,
        isMember: () -> Unit
    ) {
        when {
            // A null output or role also lands in isMember, so missing config is treated as a
            // member.
            output?.role?.type == "2" -> isCSKH()
            else -> isMember()
        }
    }

    /**
     * Routes by the chat role: admins (role type "2", the platform's or an agent's service
     * accounts) take onPlatformOrAgent, every member role (VVIP levels) onVvipOrAdvancedVvip.
     */
    fun routeByRole(
        output: ChatConfigOutput?,
        onVvipOrAdvancedVvip: () -> Unit,
        onPlatformOrAgent: () -> Unit
    ) = routeRoleType(output, isCSKH = onPlatformOrAgent, isMember = onVvipOrAdvancedVvip)

    /**
     * Routes guests (role type [guestRoleType], "0") to onGuest and every other role to onMember.
     */
    fun routeByRole(
        output: ChatConfigOutput?,
        onGuest: () -> Unit,
        onMember: () -> Unit,
        guestRoleType: String = "0"
    ) {
        // A null output or role is not equal to "0" and goes to onMember.
        if (output?.role?.type == guestRoleType) onGuest() else onMember()
    }

    /**
     * Routes service staff (role types [staffRoleTypes], "2") to onStaff and every other role to
     * onNormal.
     */
    fun routeByRole(
        output: ChatConfigOutput?,
        onStaff: () -> Unit,
        onNormal: () -> Unit,
        staffRoleTypes: List<String> = listOf("2")
    ) {
        // A null type is not in the default list, so missing config goes to onNormal; passing more
        // types widens the staff set.
        if (output?.role?.type in staffRoleTypes) onStaff() else onNormal()
    }

    /**
     * Routes a private room by its state: none yet, muted, or open to speak.
     */
    fun routeByRoomState(
        room: ChatPrivateRoom.Room?,
        onNoRoom: () -> Unit,
        onNoSpeak: () -> Unit,
        onNormalSpeak: () -> Unit
    ) {
        when {
            // Null is tested first so the next branch can read isMute directly; any isMute other
            // than 1, such as 0, allows speaking.
            room == null -> onNoRoom()
            room.isMute == 1 -> onNoSpeak()
            else -> onNormalSpeak()
        }
    }

    /**
     * 判断消息内容是否非空
     * 检查文本输入框中是否有实际内容可发送
     */
    fun checkMessageNotEmpty(
        msg: String,
        isNotEmptyOrNull: (String) -> Unit
    ) {
        // Whitespace-only input such as "  " trims to empty and calls nothing; otherwise the
        // callback receives the untrimmed text.
        if (msg.trim().isNotEmpty()) {
            isNotEmptyOrNull(msg)
        }
    }

    /**
     * 私聊房间状态判断
     * 根据房间在线与禁言状态分流到离线、禁言、在线处理
     */
    fun routePrivateRoomState(
        room: ChatPrivateRoom.Room?,
        isOffline: () -> Unit,
        isOnline: () -> Unit,
        isMute: () -> Unit
    ) {
        when {
            // Offline wins over mute, so online 0 with isMute 1 goes to isOffline; a null room
            // fails both comparisons and goes to isOnline.
            room?.online == 0 -> isOffline()
            room?.isMute == 1 -> isMute()
            else -> isOnline()
        }
    }

    /**
     * 聊天时间开关状态检测
     * 根据消息内容判断聊天时间是否开启
     */
    fun routeChatTime(
        message: ChatMessage,
        onChatTimeOpen: () -> Unit,
        onChatTimeClose: () -> Unit
    ) {
        when {
            // Any other content, including null, counts as closed.
            message.content == "1" -> onChatTimeOpen()
            else -> onChatTimeClose()
        }
    }

    /**
     * 聊天状态与禁言状态综合检查
     * 客服始终可发言，其余用户依次检查聊天开关、群组禁言与用户禁言状态
     */
    fun routeSpeakingState(
        config: ChatConfigOutput,
        entity: GroupRoomEntity?,
        onNotChatTime: () -> Unit,
        onUserBanned: () -> Unit,
        onMuteState: () -> Unit,
        onSpeakingState: () -> Unit
    ) {
        // Role type "2" skips the chat-time, group-mute and ban checks entirely.
        if (config.role?.type == "2") {
            onSpeakingState()
            return
        }
        // A missing chatSpeak is read as allowed, so only an explicit false blocks.
        val chatSpeak = config.chatSpeak ?: true
        val isMute = entity?.muteStatus == 1
        val isBanned = config.status == "1"
        when {
            !chatSpeak -> onNotChatTime()
            // A user who is both group-muted and banned gets onMuteState; onUserBanned runs only
            // for status "1" without group mute.
            isMute || isBanned -> {
                if (isMute) {
                    onMuteState()
                } else if (isBanned) {
                    onUserBanned()
                }
            }
            else -> onSpeakingState()
        }
    }

    /**
     * 群组聊天功能开关检测
     * 根据群组聊天功能开关状态进行分流处理
     */
    fun routeGroupChatSwitch(
        output: ChatConfigOutput?,
        openGroupChat: () -> Unit,
        closeGroupChat: () -> Unit
    ) {
        when {
            // A null output or any value other than 1 closes group chat.
            output?.serviceGroupChatOpen == 1 -> openGroupChat()
            else -> closeGroupChat()
        }
    }

    /**
     * 登录行为权限判定
     * 根据用户登录状态与权限配置，分流到访客登录、禁止发言、禁言、通过处理流程
     */
    fun routeLoginState(
        config: ChatConfigOutput?,
        isGuestLogin:() -> Unit,
        chatSpeakIsFalse:() -> Unit,
        isBanned: () -> Unit,
        onPass:() -> Unit) {
        when {
            // The guest check ignores config, so guests reach isGuestLogin even when config is
            // null.
            LoginManager.isGuestLogin -> {
                isGuestLogin()
            }
            // Only an explicit false matches; a null config skips both later checks and ends in
            // onPass.
            config?.chatSpeak == false -> {
                chatSpeakIsFalse()
            }
            config?.status == "1" -> {
                isBanned()
            }
            else -> {
                onPass()
            }
        }
    }


}
