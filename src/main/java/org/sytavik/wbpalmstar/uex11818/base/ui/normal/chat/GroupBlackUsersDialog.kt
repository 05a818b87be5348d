/*
 * Shows a full-height member picker for a group chat that leaves black-listed users out of the
 * candidates and hands the edited selection back to the host. On attach it registers on the
 * default EventBus and posts a black-user query for the stored group id. The type 17 reply stores
 * the black list and then posts an online-user query. The type 14 reply is parsed, stripped of
 * black-listed entries and pushed into the ChatSelectMemberView. setGroupId must run before attach
 * and setSelectedUsers before the dialog is built, because the query and the list wiring happen at
 * those points. Confirm reports the view's edited users to the host listener and closes.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import app.theme.ClassRegistry
import app.ui.util.fromJsonString
import app.ui.util.setViewBackgroundDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.style as StyleRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatGroupReceiveEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatGroupRequestEvent
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupBlackUsersEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupUserEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupUserListEntity

/**
 * 群聊成员选择dialog，候选成员中排除黑名单用户
 */
class GroupBlackUsersDialog : DialogFragment(), View.OnClickListener,
    ChatSelectMemberView.OnViewInteractionListener {
    private var toolbar: Toolbar? = null
    private var memberView: ChatSelectMemberView? = null
    private var closeView: ImageView? = null
    private var confirmView: TextView? = null
    private var titleView: TextView? = null
    /**
     * Assigned in onAttach, and onDestroy unregisters through it, so it must not be read before
     * attach.
     */
    private lateinit var eventBus: EventBus
    /**
     * The Context this fragment attaches to, which receives the edited users on confirm.
     */
    private var editListener: OnEditGroupUsersListener? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Read once, by the black-user query in onAttach; while it is null no black-user query is
     * posted.
     */
    private var groupId: String? = null
    /**
     * Handed to the member view in onCreateDialog, so replacing the field after that leaves the
     * view with the earlier list.
     */
    private var selectedUsers: ArrayList<GroupUserEntity> = ArrayList()
    private var alreadyUsers: ArrayList<GroupUserEntity> = ArrayList()
    /**
     * Replaced wholesale by each type 17 reply; until then it is the default-constructed entity.
     */
    private var blackUsers: GroupBlackUsersEntity = GroupBlackUsersEntity()

    /**
     * Height of the whole display from the system resources, not of this window; it is used to
     * stretch the content layout.
     */
    private val screenHeight: Int
        get() {
            val metric = Resources.getSystem().displayMetrics
            return metric.heightPixels
        }

    /**
     * Must be implemented by the Context this fragment attaches to, otherwise onAttach throws.
     */
    interface OnEditGroupUsersListener {
        /**
         * 已编辑成员
         */
        fun onUsersEdited(users: ArrayList<GroupUserEntity>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleRes.select_member_dialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host Context that does not implement the listener makes attach fail with a
        // RuntimeException.
        if (context is OnEditGroupUsersListener) {
            editListener = context
        } else {
            throw RuntimeException(
                context.toString() + " must implement OnFragmentInteractionListener"
            )
        }
        eventBus = EventBus.getDefault()
        // Registration comes before the query, so the reply, delivered on the main thread, finds
        // this subscriber.
        eventBus.register(this)
        queryBlackUsers(groupId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        View.inflate(context, LayoutIds.dialog_chat_select_member, null).let { view ->
            toolbar = view.findViewById(ViewIds.toolbar)
            memberView = view.findViewById(ViewIds.chat_select_member_view)
            closeView = view.findViewById(ViewIds.iv_close)
            confirmView = view.findViewById(ViewIds.tv_confirm)
            titleView = view.findViewById(ViewIds.tv_title)
            toolbar?.let {
                applyToolbarSkin(it)
            }
            // Passes the fragment's own list objects to the member view, so only lists set before
            // this point are used.
            memberView?.selectedGroupUser = selectedUsers
            memberView?.alreadyUsers = alreadyUsers
            memberView?.onViewInteractionListener=this
            closeView?.setOnClickListener(this)
            confirmView?.setOnClickListener(this)
            view.findViewById<LinearLayout>(ViewIds.ll_content).apply {
                // Stretches the content to the full display height so the picker fills the screen.
                layoutParams = layoutParams?.apply {
                    height = screenHeight
                }
            }
            dialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            dialog.setContentView(view)
        }
        return dialog
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onClick(v: View?) {
        if (v?.id == closeView?.id) {
            dismiss()
        }else if(v?.id == confirmView?.id){
            // editGroupUser is read from the view at click time; if the view is missing, the
            // listener is not called but the dialog still closes.
            memberView?.let { view -> editListener?.onUsersEdited(view.editGroupUser) }
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onAttach.
        eventBus.unregister(this)
    }

    override fun onStart() {
        super.onStart()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * [ChatGroupReceiveEvent]事件分发处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatGroupReceiveEvent) {
        // Only types 14 and 17 are acted on, and every other reply type is ignored.
        when (event.type) {
            14 -> {
                onGroupUsersLoaded(event.responseContent)
            }
            17 -> {
                onBlackUsersLoaded(event.responseContent)
            }
            else -> {
            }
        }
    }

    /**
     * 加载群成员，并移除黑名单用户
     */
    private fun onGroupUsersLoaded(content: String) {
        // A null parse result falls back to a default-constructed list.
        val groupUsers = fromJsonString(content, ClassRegistry.moshi, GroupUserListEntity::class.java) ?: GroupUserListEntity()
        groupUsers.groupUsers?.apply {
            // removeAll matches entries by GroupUserEntity equality, so a black user is dropped
            // only where an equal entity is in the list; it is given a copy of the black list.
            removeAll(blackUsers.groupUsers.toList())
        }
        memberView?.apply {
            // The view gets the filtered list first and is then redrawn.
            updateGroupUsers(groupUsers)
            refreshView()
        }
    }

    /**
     * 应用皮肤
     */
    fun applyToolbarSkin(toolbar: Toolbar, skinStyle: String = SystemSettingsManager.getSkinStyle()) {
        // Lowercasing with Locale.ROOT keeps the name independent of the device locale; for
        // example a skin style of "Dark" selects the drawable named skin_bar_dark.
        val skinStyleLower = skinStyle.lowercase(Locale.ROOT)
        setViewBackgroundDrawable(toolbar, "skin_bar_$skinStyleLower")
    }

    fun queryBlackUsers(groupId: String?) {
        // A null group id posts nothing.
        groupId?.let {
            ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_BLACK_USER).apply {
                this.groupId = it
            }.let {
                EventBus.getDefault().post(it)
            }
        }
    }
    fun queryOnlineUsers(){
        EventBus.getDefault().post(ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_QUERY_ONLINE_USER))
    }

    fun onBlackUsersLoaded(content: String) {
        // The black list is replaced before the online users are requested, so the type 14 reply
        // that follows is filtered against this list.
        blackUsers = fromJsonString(content, ClassRegistry.moshi, GroupBlackUsersEntity::class.java)?: GroupBlackUsersEntity()
        queryOnlineUsers()
    }

    fun addAlreadyUsers(groupUsers:ArrayList<GroupUserEntity>){
        // Appends to the existing list object that onCreateDialog shares with the member view,
        // rather than replacing it.
        alreadyUsers.addAll(groupUsers)
    }

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    fun setSelectedUsers(selectedGroupUsers: ArrayList<GroupUserEntity>) {
        selectedUsers = selectedGroupUsers
    }

    override fun onSelectedMembersChanged(selectedGroupUsers: ArrayList<GroupUserEntity>) {
        // With three selected users the title reads the selected string followed by " (3)"; with
        // none it falls back to the select-member prompt.
        if(selectedGroupUsers.isEmpty()){
            titleView?.text=getString(StringRes.select_member)
        }else{
            titleView?.text=getString(StringRes.selected)+" (" +selectedGroupUsers.size + ")"
        }
    }
}
