/*
 * Shows a full-screen dialog in which the user picks chat group members, with the member list
 * fetched through an EventBus round trip. Attaching requires the host context to implement
 * OnMembersSelectedListener, registers this dialog for events and posts a query for online users.
 * A ChatGroupReceiveEvent of type 14 brings the JSON member list back, which is parsed and pushed
 * into ChatSelectMemberView. The view reports selection changes, which update the title, and the
 * confirm button hands the view's current selection to the host before dismissing.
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

class ChatSelectMemberDialog : DialogFragment(), View.OnClickListener,
    ChatSelectMemberView.OnViewInteractionListener {

    private lateinit var eventBus: EventBus
    private var chatSelectView: ChatSelectMemberView? = null
    private var toolbar: Toolbar? = null
    private var titleText: TextView? = null
    private var closeButton: ImageView? = null
    private var confirmButton:TextView? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Read from the system resources on every access, so it is the whole display height in pixels
     * rather than this window's height.
     */
    private val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    interface OnMembersSelectedListener {
        fun onMembersSelected(selectedUsers: ArrayList<GroupUserEntity>)
    }

    private var listener: OnMembersSelectedListener? = null
    /**
     * Handed to the member view only in onCreateDialog, so setSelectedUsers must be called before
     * the dialog is built to reach the view.
     */
    private var selectedUsers: ArrayList<GroupUserEntity> = ArrayList()
    private var alreadyUsers: ArrayList<GroupUserEntity> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context is the only source of the listener; any other context aborts attachment
        // with a RuntimeException.
        if (context is OnMembersSelectedListener) {
            listener = context
            eventBus = EventBus.getDefault()
            eventBus.register(this)
            // Runs after register, so this dialog is already subscribed when the reply event is
            // delivered to onEvent.
            requestOnlineUsers()
        } else {
            throw RuntimeException(
                "$context must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == closeButton?.id) {
            dismiss()
        } else if (v?.id == confirmButton?.id) {
            // Selection is read from the view, not from selectedUsers; if the view was never
            // bound, the host is not notified but the dialog still closes.
            chatSelectView?.let {
                listener?.onMembersSelected(it.selectedGroupUser)
            }
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleRes.dialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val view = View.inflate(context, LayoutIds.dialog_chat_select_member, null)
        chatSelectView = view.findViewById(ViewIds.chatSelectMemberView)
        closeButton = view.findViewById(ViewIds.closeButton)
        confirmButton = view.findViewById(ViewIds.confirmButton)
        titleText = view.findViewById(ViewIds.titleText)
        toolbar = view.findViewById(ViewIds.toolbar)
        // Later calls to setSelectedUsers only replace this dialog's field and are not passed on
        // to a view that is already built.
        chatSelectView?.selectedGroupUser = selectedUsers
        chatSelectView?.alreadyUsers =alreadyUsers
        chatSelectView?.onViewInteractionListener = this
        closeButton?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)
        toolbar?.let {
            it.applyToolbarSkin()
        }


        val llView = view.findViewById<LinearLayout>(ViewIds.contentLayout)
        val params = llView.layoutParams
        // Stretches the content to the full display height, e.g. 2400 px on a display 2400 pixels
        // tall, whatever the window's own size.
        params?.height = screenHeight
        llView.layoutParams = params
        // Hides the status bar for this dialog window through the system UI visibility flag.
        dialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        dialog.setContentView(view)
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onAttach; eventBus is lateinit and is assigned only when
        // attachment succeeds.
        eventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatGroupReceiveEvent) {
        when (event.type) {
            // Only type 14 is handled; events of any other type are ignored.
            14 -> updateGroupMembers(
                event.responseContent
            )
        }
    }

    override fun onStart() {
        super.onStart()
        bottomSheetBehavior?.let {
            it.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun updateGroupMembers(result: String) {
        var groupUserListEntity: GroupUserListEntity? =
            result.fromJsonString(ClassRegistry.moshi, GroupUserListEntity::class.java)
        // A null parse result is replaced by a default GroupUserListEntity, so the view is still
        // updated and refreshed.
        if (groupUserListEntity == null) {
            groupUserListEntity = GroupUserListEntity()
        }
        chatSelectView?.updateGroupUsers(groupUserListEntity)
        chatSelectView?.refreshView()
    }

    fun requestOnlineUsers() {
        // No result is returned here; the reply arrives later through onEvent.
        EventBus.getDefault()
            .post(ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_QUERY_ONLINE_USER))
    }

    fun setSelectedUsers(selectedGroupUsers: ArrayList<GroupUserEntity>) {
        this.selectedUsers = selectedGroupUsers
    }


    /**
     * Builds a drawable name from the skin, e.g. "Blue" gives "skin_bar_blue"; Locale.ROOT keeps
     * the lowercasing the same in every device locale.
     */
    fun Toolbar.applyToolbarSkin(skinStyle: String = SystemSettingsManager.getSkinStyle()) {
        val basePrefix = "skin_bar_"
        setViewBackgroundDrawable(
            this,
            basePrefix + skinStyle.lowercase(Locale.ROOT)
        )
    }

    override fun onSelectedMembersChanged(selectedGroupUsers: ArrayList<GroupUserEntity>) {
        // The title shows the count, e.g. three chosen users give the membersSelected text
        // followed by " (3)".
        if(selectedGroupUsers.isEmpty()){
            titleText?.text = getString(StringRes.noMemberSelected)
        }else{
            titleText?.text = getString(StringRes.membersSelected) + " (${selectedGroupUsers.size})"
        }
    }
}
