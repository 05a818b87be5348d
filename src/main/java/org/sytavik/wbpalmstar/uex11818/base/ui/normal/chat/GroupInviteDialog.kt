/*
 * Shows a full-height member picker for inviting users into a group chat and sends the chosen user
 * ids as an invite request. The fragment registers on the default EventBus in onAttach.
 * onCreateDialog builds the view and posts an invite-list query for the stored group id, and the
 * type 14 reply is parsed and pushed into the ChatSelectMemberView. The group id must be set with
 * setGroupId before the dialog is created, and it is kept across recreation through the saved
 * instance state. Confirm posts an invite that carries the view's selected ids, then closes the
 * dialog.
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
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupUserEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupUserListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.InviteGroupEntity

class GroupInviteDialog : DialogFragment(), View.OnClickListener,
    ChatSelectMemberView.OnViewInteractionListener {
    /**
     * Bundle key under which the group id is saved for recreation.
     */
    private companion object {
        const val KEY_GROUP_ID = "groupId"
    }
    private var toolbar: Toolbar? = null
    private var memberView: ChatSelectMemberView? = null
    private var closeView: ImageView? = null
    private var confirmView: TextView? = null
    private var titleView: TextView? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Restored in onCreate and read by onCreateDialog and the confirm click; while it is null,
     * neither the query nor the invite is posted.
     */
    private var groupId: String? = null
    /**
     * Assigned in onAttach, and onDestroy unregisters through it.
     */
    private lateinit var eventBus: EventBus
    override fun onAttach(context: Context) {
        super.onAttach(context)
        eventBus= EventBus.getDefault()
        // Registered before onCreateDialog posts the query, so the main-thread reply reaches
        // onEvent.
        eventBus.register(this)
    }

    override fun onClick(v: View?) {
        if(v?.id==closeView?.id){
            dismiss()
        }else if (v?.id==confirmView?.id){
            // Ids are read from the view at click time; if groupId is null nothing is posted, but
            // the dialog still closes.
            sendInvite(groupId,InviteGroupEntity().apply {
                userIds=memberView?.selectedGroupUserIds
            })
            dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so a recreated dialog queries with the restored id; a saved
        // null leaves groupId unset.
        savedInstanceState?.getString(KEY_GROUP_ID)?.let { groupId = it }
        setStyle(STYLE_NORMAL, StyleRes.select_member_dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_GROUP_ID, groupId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog=super.onCreateDialog(savedInstanceState)
        val view=View.inflate(context, LayoutIds.dialog_chat_select_member,null).apply {
            toolbar=findViewById(ViewIds.toolbar)
            memberView=findViewById(ViewIds.chat_select_member_view)
            closeView=findViewById(ViewIds.iv_close)
            confirmView=findViewById(ViewIds.tv_confirm)
            titleView=findViewById(ViewIds.tv_title)
            toolbar=findViewById(ViewIds.toolbar)
        }
        memberView?.onViewInteractionListener=this
        closeView?.setOnClickListener(this)
        confirmView?.setOnClickListener(this)
        // Relabels the confirm button of the shared layout for inviting.
        confirmView?.setText(getString(StringRes.invite))
        toolbar?.let { applyToolbarSkin(it) }
        view.findViewById<LinearLayout>(ViewIds.ll_content).apply {
            layoutParams = layoutParams?.apply {
                // Stretches the content to the display height read from the system resources.
                height = getScreenHeight()
            }
        }
        dialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        dialog.setContentView(view)
        // Posted after setContentView, so the member view exists when the reply is handled.
        queryInviteList(groupId)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Height of the whole display, not of this window.
     */
    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    fun setGroupId(groupId: String) {
        this.groupId = groupId
    }

    /**
     * 应用皮肤
     */
    fun applyToolbarSkin(toolbar: Toolbar, skinStyle: String = SystemSettingsManager.getSkinStyle()) {
        val skinStyleLower = skinStyle.lowercase(Locale.ROOT)
        setViewBackgroundDrawable(toolbar, "skin_bar_$skinStyleLower")
    }

    /**
     * Packs the group id and invite entity into one request; a null id posts nothing.
     */
    fun sendInvite(groupId:String?,inviteGroupEntity: InviteGroupEntity){
        groupId?.let {
            ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_INVITE_GROUP).apply {
                this.groupId=it
                this.inviteGroupEntity=inviteGroupEntity
            }.let {
                EventBus.getDefault().post(it)
            }
        }
    }
    fun queryInviteList(groupId:String?){
        groupId?.let {
            ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_INVITE_LIST).apply {
                this.groupId=it
            }.let {
                EventBus.getDefault().post(it)
            }
        }
    }

    private fun update(content:String){
        // A null parse result falls back to a default-constructed list; unlike
        // GroupBlackUsersDialog, no black list is removed and refreshView is not called after the
        // update.
        val groupUserList=fromJsonString(content, ClassRegistry.moshi,GroupUserListEntity::class.java)?:GroupUserListEntity()
        memberView?.updateGroupUsers(groupUserList)
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus.unregister(this)
    }

    override fun onStart() {
        super.onStart()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onSelectedMembersChanged(selectedGroupUsers: ArrayList<GroupUserEntity>) {
        // With three selected users the title reads the selected string followed by " (3)"; with
        // none it shows the select-member prompt.
        if(selectedGroupUsers.isEmpty()){
            titleView?.text=getString(StringRes.select_member)
        }else{
            titleView?.text=getString(StringRes.selected)+" (" +selectedGroupUsers.size + ")"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatGroupReceiveEvent) {
        // Only type 14 replies are handled, and all other types pass with no effect.
        when(event.type){
            14 -> {
                update(event.responseContent)
            }
        }
    }
}
