/*
 * Routes group chat decisions through callbacks: member and user role, guest versus registered
 * login, create and update validation, ownership, join state and message type. Each method reads
 * the passed entities or LoginManager.isGuestLogin and runs one lambda, except routeJoinState,
 * which can run none. No state is kept between calls.
 */
package app.bet

import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.CreateGroupEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupMessageEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupRoomEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupUserEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.UpdateGroupEntity

class GroupRoomGate {

    /**
     * 判断群成员是否为管理员
     */
    fun routeUserManagerState(
        entity : GroupUserEntity,
        isManager : () -> Unit,
        isNotManager : () -> Unit
    ) {
        when {
            // Only userType "2" counts as manager; null or any other value does not.
            entity.userType == "2" -> isManager()
            else -> isNotManager()
        }
    }

    /**
     * 注册状态判断
     */
    fun routeRegisterState(
        registered : () -> Unit,
        unregistered : () -> Unit
    ) {
        // A guest login is treated as unregistered.
        when (LoginManager.isGuestLogin) {
            true -> unregistered()
            false -> registered()
        }
    }

    /**
     * 校验修改群组参数：群名、密码长度（4到8位）、成员
     */
    fun validateUpdateGroup(
        entity: UpdateGroupEntity,
        groupNameFail: () -> Unit,
        groupIdsFail: () -> Unit,
        passwordFail: () -> Unit,
        onPass: () -> Unit,
    ) {
        when {
            // Checks run name, password, members, so only the first failure fires, e.g. an empty
            // name with a bad password reports only groupNameFail.
            entity.groupName.isNullOrEmpty() -> {
                groupNameFail()
            }
            // A null or empty password is allowed; a given one must be 4 to 8 characters
            // inclusive, so "abc" and a 9-character password fail while "abcd" passes.
            !entity.password.isNullOrEmpty() && (entity.password?.length !in 4..8) -> {
                passwordFail()
            }
            entity.userIds.isNullOrEmpty() -> {
                groupIdsFail()
            }
            else -> {
                onPass()
            }
        }
    }

    /**
     * 校验创建群组参数：群名、密码长度（4到8位）、成员
     */
    fun validateCreateGroup(
        entity: CreateGroupEntity,
        groupNameFail: () -> Unit,
        groupIdsFail: () -> Unit,
        passwordFail: () -> Unit,
        onPass: () -> Unit,
    ) {
        when {
            // Same rules and order as validateUpdateGroup, applied to the create entity.
            entity.groupName.isNullOrEmpty() -> {
                groupNameFail()
            }
            !entity.password.isNullOrEmpty() && (entity.password?.length !in 4..8) -> {
                passwordFail()
            }
            entity.userIds.isNullOrEmpty() -> {
                groupIdsFail()
            }
            else -> {
                onPass()
            }
        }
    }

    /**
     * 判断用户是否是该群管理员
     */
    fun routeAdminState(
        groupRoom: GroupRoomEntity,
        chatConfig: ChatConfigOutput,
        isAdmin:()->Unit,
        isNotAdmin:()->Unit){
        // Ownership is a text match: chatUserId is converted to a string before comparing with
        // adminId.
        val isGroupAdmin = groupRoom.adminId == chatConfig.chatUserId.toString()
        //是判断是否为群主
        when(isGroupAdmin){
            true -> isAdmin()
            false -> isNotAdmin()
        }
    }

    /**
     * 判断用户是普通用户还是客服角色
     */
    fun routeManagerState(
        entity : ChatConfigOutput,
        isManager:()->Unit,
        isNotManager:()->Unit
    ) {
        when {
            // A null role goes to isNotManager.
            entity.role?.type == "2" -> isManager()
            else -> isNotManager()
        }
    }

    /**
     * 判断用户是否加入或者请求加群
     */
    fun routeJoinState(
        groupRoom: GroupRoomEntity,
        onNeedPassword :()->Unit,
        onPassButNotJoined:()->Unit,
        onJoined:()->Unit
    ) {
        when {
            groupRoom.isJoined() -> {
                onJoined()
            }
            // When the user has not joined and openType is not "1", no callback runs.
            groupRoom.isPassword() == false && groupRoom.openType == "1" -> {
                onPassButNotJoined()
            }
            groupRoom.isPassword() == true && groupRoom.openType == "1" -> {
                onNeedPassword()
            }
        }
    }

    /**
     * 判断该消息是否是通知消息
     */
    fun routeMessageType(
        entity : GroupMessageEntity,
        isSystemMessage:()->Unit,
        isChatMessage:()->Unit
    ) {
        when{
            // Both resType "2" and chatType "5" are needed; either alone is treated as chat.
            entity.resType == "2" && entity.chatType == "5" -> isSystemMessage()
            else -> isChatMessage()
        }
    }

    /**
     * 判断群成员身份
     */
    fun routeOwnerRole(
        groupRoom: GroupRoomEntity,
        chatConfig: ChatConfigOutput,
        isOwner:()->Unit,
        isManager:()->Unit,
        isUser:()->Unit){
        when{
            // Ownership is checked before role, so an owner with role type "2" gets isOwner, not
            // isManager.
            groupRoom.adminId == chatConfig.chatUserId.toString() -> isOwner()
            chatConfig.role?.type == "2" -> isManager()
            else -> isUser()
        }
    }
}
