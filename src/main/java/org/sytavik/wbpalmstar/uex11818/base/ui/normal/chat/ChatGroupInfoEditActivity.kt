/*
 * Edits a chat group's members and settings. onCreate inflates the binding, wires the title-bar
 * buttons and posts a request for the group's users on the default EventBus. Replies come back
 * through onEvent on the main thread. A user-list reply is parsed, the current user is dropped
 * from it, and the list is shown in a ChatGroupInfoFragment. The fragment's selection opens a
 * GroupBlackUsersDialog, and the dialog's edits are pushed back into the same fragment. Save
 * builds an update entity from the fragment, validates it with GroupRoomGate and, if it passes,
 * posts an update request and leaves the page.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import android.os.Bundle
import android.view.View
import app.base.ui.BaseMessageActivity
import config.JsonConfig
import databinding.ActivityChatGroupInfoBinding
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatGroupReceiveEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatGroupRequestEvent
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupRoomEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupUserEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupUserListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.UpdateGroupEntity
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.common.ToastUtils
import app.ui.util.JsonUtils as JsonManager
import app.ui.util.setViewBackgroundDrawable
import app.bet.GroupRoomGate

/**
 * @Description: 群组修改编辑界面
 **/
class ChatGroupInfoEditActivity : BaseMessageActivity(), View.OnClickListener,
    ChatGroupInfoFragment.OnGroupUsersChangedListener,
    GroupBlackUsersDialog.OnEditGroupUsersListener {
    /**
     * Reuses the fragment already held in groupInfoContainer, for example after the activity is
     * recreated, and otherwise creates a new one. Every later call works on this one instance.
     */
    private val memberSelector: ChatGroupInfoFragment by lazy {
        supportFragmentManager.findFragmentById(ViewIds.groupInfoContainer) as? ChatGroupInfoFragment
            ?: ChatGroupInfoFragment()
    }

    /**
     * Null when the intent has no id. In that case no user query is sent, and saving skips the
     * update request but still goes back.
     */
    private val groupId by lazy {
        intent?.extras?.getString("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_GROUP_ID")
    }

    /**
     * Read from the intent on first use in showMemberSelector and then handed to the fragment.
     */
    private val group by lazy {
        intent?.extras?.getSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_GROUP") as
                GroupRoomEntity
    }

    /**
     * Used only when the save button is clicked, to check the entity before it is sent.
     */
    private val updateHelper = GroupRoomGate()

    // Binding created by inflating the layout for this activity
    private val binding: ActivityChatGroupInfoBinding by app.viewbinding.ActivityBindingProperty { _: androidx.activity.ComponentActivity ->
        app.viewbinding2.BindingUtils.createActivityBinding(this, ActivityChatGroupInfoBinding::class.java, app.viewbinding2.BindingMode.INFLATE)
    }

    private fun setClickListeners() {
        binding.titleBar.backButton.setOnClickListener(this)
        binding.titleBar.saveButton.setOnClickListener(this)
        // The title bar is shared with ChatGroupInfoActivity, whose back image and create word this page doesn't use.
        binding.titleBar.ivBack.visibility = View.GONE
        binding.titleBar.tvCreate.visibility = View.GONE
    }

    override fun closePage() {
        finish()
    }

    override fun isEventBusEnabled(): Boolean = true

    override fun applySkin(skinStyle: String) {
        super.applySkin(skinStyle)
        // For example, a skinStyle of "Dark" gives the drawable name "skin_bar_dark".
        val barName = "skin_bar_${skinStyle.lowercase()}"
        binding.titleBar.toolBar.setViewBackgroundDrawable(barName)
    }

    fun queryGroupUsers(groupId: String?) {
        // A null id sends nothing, so no user list arrives and the selector is never shown.
        groupId?.apply {
            //查询群组用户列表
            val requestEvent =
                ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_USER)
            requestEvent.setGroupId(this)
            // The reply comes back as a ChatGroupReceiveEvent and is routed by onEvent.
            org.greenrobot.eventbus.EventBus.getDefault().post(requestEvent)
        }
    }

    fun updateGroup(groupId: String, updateGroupEntity: UpdateGroupEntity) {
        //修改群组
        val requestEvent = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_UPDATE_GROUP)
        requestEvent.setUpdateGroupEntity(updateGroupEntity)
        requestEvent.setGroupId(groupId)
        org.greenrobot.eventbus.EventBus.getDefault().post(requestEvent)
    }

    /**
     * Users and room are set before the fragment is added, so it has its data when its views are
     * built. A later reply only refreshes the data, because the fragment is already added and the
     * transaction is empty.
     */
    fun showMemberSelector(selectedGroupUsers: ArrayList<GroupUserEntity>) {
        memberSelector.setSelectedUsers(selectedGroupUsers)
        memberSelector.setGroupRoom(group)
        supportFragmentManager.beginTransaction().apply {
            if (!memberSelector.isAdded) {
                add(ViewIds.groupInfoContainer, memberSelector)
            }
            commitAllowingStateLoss()
        }
    }

    fun handleGroupUsersResponse(content: String?) {
        // Null or unparsable content falls back to a default GroupUserListEntity. If its
        // groupUsers is null, nothing is shown.
        val groupUserListEntity =
            JsonManager.fromJsonString(content, JsonConfig.jsonParser(), GroupUserListEntity::class.java)
                ?: GroupUserListEntity()
        val groupUsers = groupUserListEntity.groupUsers
        //移除好友列表中已有的本人
        groupUsers?.remove(
            groupUsers.firstOrNull {
                it.userId == ChatManager.chatConfigOutput?.chatUserId.toString()
            })
        //展示群组成员选择界面
        groupUserListEntity.groupUsers?.let {
            showMemberSelector(it)
        }

    }

    fun handleUpdateResponse(content: String?) {
        val updateGroupEntity =
            JsonManager.fromJsonString(content, JsonConfig.jsonParser(), UpdateGroupEntity::class.java)
    }

    override fun onUsersSelected(selectedGroupUsers: ArrayList<GroupUserEntity>) {
        // The same list is passed both as the selection and as the users already present, so the
        // dialog starts from the fragment's current choice. showNow adds the dialog at once, with
        // an empty tag.
        val dialog = GroupBlackUsersDialog()
        dialog.apply {
            setSelectedUsers(selectedGroupUsers)
            addAlreadyUsers(selectedGroupUsers)
            setGroupId(groupId)
        }.showNow(
            supportFragmentManager, ""
        )
    }

    override fun onUsersEdited(selectedGroupUsers: ArrayList<GroupUserEntity>) {
        // Carries the dialog's edited list back into the fragment, so the next save builds its
        // entity from it.
        memberSelector.setSelectedUsers(selectedGroupUsers)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.titleBar.backButton.id -> {
                goBack()
            }

            binding.titleBar.saveButton.id -> {
                // The entity is built fresh from the fragment's current state on every click.
                val updateGroupEntity =
                    memberSelector.buildUpdateGroupEntity()
                updateHelper.validateUpdateGroup(
                    entity = updateGroupEntity,
                    passwordFail = {
                        ToastUtils.showLongCenteredToast(
                            this@ChatGroupInfoEditActivity,
                            getString(StringRes.groupDurationError)
                        )
                    },
                    groupIdsFail = {
                        /* No-op */
                    },
                    groupNameFail = {
                        ToastUtils.showLongCenteredToast(
                            this@ChatGroupInfoEditActivity,
                            getString(StringRes.groupUpdateFailure)
                        )
                    },
                    onPass = {
                        updateGroupEntity.md5Password()
                        if (groupId != null) {
                            updateGroup(groupId!!, updateGroupEntity)
                        }
                        goBack()
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setContentView must come before setClickListeners so the title-bar views are attached.
        // The query is sent last, once the page is ready to show its reply.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setClickListeners()
        queryGroupUsers(groupId)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(receiveEvent: ChatGroupReceiveEvent) {
        // Type 10 carries the user list and type 8 the update reply. Every other type is ignored.
        when (receiveEvent.type) {
            10 -> {
                handleGroupUsersResponse(receiveEvent.responseContent)
            }

            8 -> {
                handleUpdateResponse(receiveEvent.responseContent)
            }

            else -> {

            }
        }
    }
}
