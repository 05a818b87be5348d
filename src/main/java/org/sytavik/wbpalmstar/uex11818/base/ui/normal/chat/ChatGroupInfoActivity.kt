/*
 * Screen for creating a group chat. It hosts a ChatGroupInfoFragment seeded with the member list
 * passed in the launching intent. When the fragment asks for members to be picked, the activity
 * opens ChatSelectMemberDialog and sends the picked users back into the fragment. The create
 * button takes the fragment's CreateGroupEntity, checks it with GroupRoomGate and posts a create
 * request on the default EventBus. A ChatGroupInfoReceiveEvent of type 11 then shows a toast,
 * opens the new room if the reply contains one, and closes the page. Back returns the member list
 * to the caller as the activity result.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.ui.BaseMessageActivity
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import databinding.ActivityChatGroupInfoBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.common.ToastUtils
import app.common.startActivityWithExtras
import app.bet.GroupRoomGate
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatGroupReceiveEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatGroupRequestEvent
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.CreateGroupEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.CreateGroupSuccessEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupRoomEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupUserEntity
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.util.JsonUtils
import app.ui.util.setViewBackgroundDrawable

class ChatGroupInfoActivity : BaseMessageActivity(), View.OnClickListener, ChatGroupInfoFragment.OnGroupUsersChangedListener, ChatSelectMemberDialog.OnMembersSelectedListener {
	private val binding: ActivityChatGroupInfoBinding by ActivityBindingProperty { _ ->
		BindingUtils.createBinding(this, ActivityChatGroupInfoBinding::class.java, BindingMode.INFLATE)
	}

	/**
	 * Reuses a fragment already in the container, as after recreation, and otherwise makes a new
	 * one, so initFragments never adds a second copy.
	 */
	private val memberSelector: ChatGroupInfoFragment by lazy {
		supportFragmentManager.findFragmentById(ViewIds.fragmentContainer) as? ChatGroupInfoFragment
			?: ChatGroupInfoFragment()
	}
	/**
	 * Read from the intent extras once, on first access, and then shared by initFragments and the
	 * back handler.
	 */
	private val groupUsers by lazy(::readGroupUsers)
	private val submitHelper = GroupRoomGate()

	private fun bindClickListeners() {
		binding.titleBar.ivBack.setOnClickListener(this)
		binding.titleBar.tvCreate.setOnClickListener(this)
		// The title bar is shared with ChatGroupInfoEditActivity, whose back and save words this page doesn't use.
		binding.titleBar.backButton.visibility = View.GONE
		binding.titleBar.saveButton.visibility = View.GONE
	}

	private fun initFragments() {
		memberSelector.let {
			// The users are handed over before the fragment is added, so it has them when its own
			// lifecycle starts.
			it.setSelectedUsers(groupUsers)

			supportFragmentManager.beginTransaction().apply {
				if (!it.isAdded) {
					add(ViewIds.fragmentContainer, it)
				}
			}.commit()
		}
	}

	override fun isBackEnabled(): Boolean {
		return true
	}

	override fun applySkin(skinStyle: String) {
		super.applySkin(skinStyle)
		// The toolbar drawable name is built from the lowercased style: "Dark" gives
		// "skin_bar_dark".
		binding.titleBar.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
	}

	private fun createGroup(entity: CreateGroupEntity) {
		val event = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_CREATE_GROUP)
		event.createGroupEntity = entity
		EventBus.getDefault().post(event)
	}

	/**
	 * Called back by ChatSelectMemberDialog, and passes its picks straight into the fragment.
	 */
	override fun onMembersSelected(selectedGroupUsers: ArrayList<GroupUserEntity>) {
		memberSelector.setSelectedUsers(selectedGroupUsers)
	}

	/**
	 * Called by the fragment. showNow shows the dialog at once, with an empty tag.
	 */
	override fun onUsersSelected(selectedGroupUsers: ArrayList<GroupUserEntity>) {
		ChatSelectMemberDialog().apply {
			setSelectedUsers(selectedGroupUsers)
		}.showNow(supportFragmentManager, "")
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		bindClickListeners()
		initFragments()
	}

	override fun onClose() {
		finish()
	}

	override fun onClick(view: View?) {
		when (view?.id) {
			binding.titleBar.ivBack.id -> {
				// The result is set before the page closes, so the caller receives it.
				returnGroupUsers(groupUsers)
				closePage()
			}

			binding.titleBar.tvCreate.id -> {
				val entity = memberSelector.buildCreateGroupEntity()
				// GroupRoomGate picks one of four callbacks. In order, they show the
				// incomplete-info toast, do nothing, show the invalid-info toast, or send the
				// create request.
				submitHelper.validateCreateGroup(entity,
					{ ToastUtils.showLongCenteredToast(this, getString(StringRes.groupInfoIncomplete)) }, { -> },
					{ ToastUtils.showLongCenteredToast(this, getString(StringRes.groupInfoInvalid)) }, {
						// md5Password is called on the entity just before it is posted.
						createGroup(entity.apply { md5Password() })
					}
				)
			}
		}
	}

	private fun handleCreateGroupResponse(responseContent: String?) {
		val entity = JsonUtils.fromJson(responseContent, ClassRegistry.moshi, CreateGroupSuccessEntity::class.java)
		// The success toast and the close happen even if the reply fails to parse. Only opening
		// the room depends on a parsed groupRoom.
		ToastUtils.showLongCenteredToast(this, getString(StringRes.createGroupSuccess))
		entity?.groupRoom?.let { groupRoomEntity ->
			openGroupRoom(groupRoomEntity)
		}
		closePage()
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatGroupReceiveEvent) {
		// Every other event type is ignored by this screen.
		if (event.type == 11) {
			handleCreateGroupResponse(event.responseContent)
		}
    }

	/** Hands the member list back to the group list, which reopens its member selector with it. */
	private fun returnGroupUsers(users: ArrayList<GroupUserEntity>) {
		setResult(Activity.RESULT_OK, Intent().putExtra("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_GROUP_USER_LIST", users))
	}

	private fun readGroupUsers() = intent?.extras?.getSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_GROUP_USER_LIST") as ArrayList<GroupUserEntity>

	private fun openGroupRoom(groupRoomEntity: GroupRoomEntity) {
		// Starts the activity class registered in ClassRegistry, not this one. It gets the current
		// chat config, the sign data, the room and its id.
		startActivityWithExtras(ClassRegistry.chatGroupActivityClass) {
			ChatGroupInfoActivity.createArguments(groupRoomEntity)
		}
	}

	companion object {
		@JvmStatic
		private fun createArguments(entity: GroupRoomEntity): Bundle = Bundle().apply {
			putSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_CONFIG_OUTPUT", ChatManager.chatConfigOutput)
			putSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_SIGN_DATA", ChatManager.chatSignData)
			putSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_GROUP", entity)
			putString("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_GROUP_ID", entity.id)
		}
	}
}
