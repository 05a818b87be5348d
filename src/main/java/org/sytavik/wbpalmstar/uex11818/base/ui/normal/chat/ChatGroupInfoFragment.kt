/*
 * A fragment that edits a group chat's name, open type, avatar and password, and shows its members
 * in a grid. The grid always starts with an add tile, then the current user, then the other
 * selected users. The host activity must implement OnGroupUsersChangedListener. Tapping the add
 * tile hands it the current members, and setSelectedUsers rebuilds the grid from a new list.
 * bindViews reads groupRoom only once, in onViewCreated, so setGroupRoom has to be called before
 * then. Callers collect the result through buildCreateGroupEntity or buildUpdateGroupEntity, and
 * upload status goes to an activity-scoped RoomStatusViewModel.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.bet.GroupRoomGate
import app.common.GlideImageLoader
import app.common.ViewUtils
import app.common.ViewVisibilityUtils
import app.fragment.BaseEventFragment
import app.quest2.RoomStatusViewModel
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.binding.FragmentChatGroupInfoBinding
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

import com.makeramen.roundedimageview.RoundedImageView

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.CreateGroupEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupRoomEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupUserEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.UpdateGroupEntity

/**
 * Implements the name edit view's listener, so its image, upload, open-type and path callbacks
 * arrive here and are turned into password visibility and loading status.
 */
class ChatGroupInfoFragment : BaseEventFragment(),
    ChatGroupNameEditView.ViewInteractionListener {

    /**
     * Inflated by BindingUtils in INFLATE mode with no parent; onCreateView returns its root.
     */
    private val binding: FragmentChatGroupInfoBinding by FragmentBindingProperty {
        BindingUtils.createBinding(
            this,
            FragmentChatGroupInfoBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        ) as FragmentChatGroupInfoBinding
    }

    /**
     * Created with the fragment, not the view, so member data outlives view recreation; rows
     * inflate from the RecyclerView parent's context.
     */
    private val memberAdapter = GroupMemberAdapter(context)
    /**
     * Assigned in onAttach; the add tile's click is its only caller.
     */
    private var listener: OnGroupUsersChangedListener? = null
    private var groupRoom: GroupRoomEntity? = null
    /**
     * Becomes true on the first text change after the watcher is installed, and is sent as
     * isUpdatePwd.
     */
    private var isPasswordUpdated = false
    private var selectedUserList: ArrayList<GroupUserEntity> = ArrayList()

    /**
     * Scoped to the activity, so the loading flag set here is the same instance the activity
     * observes.
     */
    private val mainViewModel: RoomStatusViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity()).get(RoomStatusViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that lacks the interface fails immediately instead of leaving
        // listener null.
        if (context is OnGroupUsersChangedListener) listener = context
        else throw RuntimeException("$context must implement OnFragmentInteractionListener")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        setupRecyclerView()
    }

    private fun setupRecyclerView() = binding.rvGroupMembers.apply {
        adapter = memberAdapter
        // Five columns, so the add tile and the first four members fill the first row.
        layoutManager = GridLayoutManager(context, 5)
    }

    private fun bindViews() = binding.apply {
        passwordLayout.tvPasswordTitle.text =
            getString(StringRes.passwordTitlePrefix) + ' ' + getString(StringRes.passwordTitleSuffix)
        groupNameEditView.setOnViewInteractionListener(this@ChatGroupInfoFragment)
        // groupRoom is null when a group is being created; the password watcher is only installed
        // for an existing room.
        groupNameEditView.setGroupRoomInfo(groupRoom)
        if (groupRoom != null) {
            setupPasswordWatcher()
        }
    }

    private fun setupPasswordWatcher() {
        // Shows a four-asterisk mask, not the stored password. It is set before the watcher is
        // added, so it doesn't count as an edit.
        if (groupRoom?.isPassword == true) binding.passwordLayout.etPassword.setText("****")
        binding.passwordLayout.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // The first edit clears the masked placeholder instead of appending to it
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Trace: the field shows "****" and the user types "a", so the text is "****a",
                // the flag is false, and the field is cleared. The nested onTextChanged from
                // setText sees empty text and does nothing. Both calls then set the flag, so the
                // mask is cleared only once.
                if (!isPasswordUpdated && groupRoom?.isPassword == true && binding.passwordLayout.etPassword.text.isNotEmpty()) {
                    binding.passwordLayout.etPassword.setText("")
                }
                // Any change counts as an update, including rooms without a password.
                isPasswordUpdated = true
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    interface OnGroupUsersChangedListener {
        fun onUsersSelected(selectedUserList: ArrayList<GroupUserEntity>)
    }

    fun updateMemberList(selectedUserList: ArrayList<GroupUserEntity>) {
        // Replaces the whole grid with the rebuilt list.
        memberAdapter.setDatas { buildMemberList(selectedUserList) }
    }

    /**
     * Changes the caller's list in place by removing entries that match the current user, then
     * adds a fresh current-user entry. Example: chatUserId 7 and selected [7, A, B] gives [Add,
     * current(7), A, B].
     */
    private fun buildMemberList(selectedUserList: ArrayList<GroupUserEntity>): ArrayList<Any> {
        val datas = ArrayList<Any>()
        datas.add(AddMemberItem())
        selectedUserList.removeAll { user -> isCurrentUser(user) }
        val currentUser = GroupUserEntity().apply {
            iconUrl = ChatManager.getChatConfigOutput()?.iconUrl
            // When the config output is null, the safe call yields null and toString gives the
            // text "null", which is then compared as an id.
            userId = ChatManager.getChatConfigOutput()?.chatUserId.toString()
            nickName = ChatManager.getChatConfigOutput()?.nickName
            setIsManager()
        }
        datas.add(currentUser)
        datas.addAll(selectedUserList)
        return datas
    }

    private fun isCurrentUser(user: GroupUserEntity) =
        user.userId == ChatManager.getChatConfigOutput()?.chatUserId.toString()


    /**
     * Drops the add tile and keeps the current user, so the returned ids include the creator.
     */
    fun getGroupUsers(): ArrayList<GroupUserEntity> {
        return memberAdapter.data
            .filterIsInstance<GroupUserEntity>()
            .toCollection(ArrayList())
    }

    fun buildCreateGroupEntity(): CreateGroupEntity {
        return CreateGroupEntity().apply {
            groupName = binding.groupNameEditView.getGroupName()
            openType = binding.groupNameEditView.getOpenType()
            // Reads the field's raw text. For a room whose field was never edited, that is the
            // "****" mask.
            password = binding.passwordLayout.etPassword.getText().toString()
            imageSrc = getAvatarUrl()
            userIds = ArrayList(getGroupUsers().mapNotNull { it.userId })
        }
    }

    fun getAvatarUrl(): String? {
        // Trace: path "img/a.png" with host "h" gives "h/img/a.png". A path already starting with
        // "h" is returned unchanged, and an empty path gives null.
        val host = AppConfigManager.getAppConfig().resServerHost
        return if (binding.groupNameEditView.avaterPath.isNotEmpty()) {
            if (host == null || !binding.groupNameEditView.avaterPath.startsWith(host)) "$host/${binding.groupNameEditView.avaterPath}" else binding.groupNameEditView.avaterPath
        } else null
    }


    fun buildUpdateGroupEntity(): UpdateGroupEntity {
        return UpdateGroupEntity().apply {
            groupName = binding?.groupNameEditView?.getGroupName()
            openType = binding?.groupNameEditView?.getOpenType()
            password = binding?.passwordLayout?.etPassword?.getText().toString()
            imageSrc = getAvatarUrl()
            userIds = ArrayList(getGroupUsers().mapNotNull { it.userId })
            // Lets the receiver tell a real new password from the untouched mask that the password
            // field above still holds.
            isUpdatePwd = isPasswordUpdated
        }
    }


    override fun onImageSaved() {
        // The loading dialog shows once the image is saved and hides when the upload succeeds.
        mainViewModel.setLiveStatus(true)
    }

    override fun onUploadSuccess() {
        // Clears the loading flag that onImageSaved set.
        mainViewModel.setLiveStatus(false)
    }

    override fun onOpenTypeOneSelected() {
        // Open type one needs a password, so the password section is shown; type two hides it.
        ViewVisibilityUtils.show(binding.passwordLayout.getRoot())
    }

    override fun onOpenTypeTwoSelected() {
        ViewVisibilityUtils.hide(binding.passwordLayout.getRoot())
    }

    override fun onGroupNameChanged(path: String) {
        // Passes the reported path straight to the edit view's avatar.
        binding.groupNameEditView.setAvatarPhoto(path)
    }

    fun setGroupRoom(groupRoom: GroupRoomEntity) {
        // Only stores the room; it takes effect if called before onViewCreated runs bindViews.
        this.groupRoom = groupRoom
    }

    fun setSelectedUsers(selectedUserList: ArrayList<GroupUserEntity>) {
        // The stored list is the same object that buildMemberList then trims of the current user.
        this.selectedUserList = selectedUserList
        this.updateMemberList(selectedUserList)
    }

    /**
     * Holds a mixed list and picks the row layout from each element's class; anything other than
     * the add marker or a user gets the placeholder layout.
     */
    private inner class GroupMemberAdapter constructor(
        private val context: Context?,
        val data: ArrayList<Any> = ArrayList()
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val typeDefault = 0
        private val typeHeader = 1
        private val typeMember = 2

        /**
         * routeUserManagerState picks which of the two avatar callbacks in bindAvatar runs for a
         * user.
         */
        private val avatarLoader = GroupRoomGate()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = when (viewType) {
                typeHeader -> AddViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutIds.item_group_member_add,
                        parent,
                        false
                    )
                )

                typeMember -> MemberViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutIds.item_group_member,
                        parent,
                        false
                    )
                )

                else -> PlaceholderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutIds.item_group_member_placeholder,
                        parent,
                        false
                    )
                )
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only member rows need binding; the add tile and placeholder rows show static
            // layouts.
            if (holder !is AddViewHolder && holder is MemberViewHolder) {
                val avatarView = holder.avatarView
                bindAvatar(avatarView, data[position] as GroupUserEntity)
                holder.nameView.setText((data[position] as GroupUserEntity).nickName)

                // The current user's row hides its remove button, so the creator can't drop
                // themselves.
                if (isCurrentUserAt(position)) {
                    ViewVisibilityUtils.hide(holder.removeButton)
                } else {
                    ViewVisibilityUtils.show(holder.removeButton)
                }
            }
        }

        override fun getItemCount() = data.size

        override fun getItemViewType(position: Int): Int = when (data[position]) {
            is AddMemberItem -> typeHeader
            is GroupUserEntity -> typeMember
            else -> typeDefault
        }

        private inner class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
            val addButton: ImageView

            init {
                addButton = itemView.findViewById<ImageView>(ViewIds.ivAddMember)
                addButton.setOnClickListener(this)
            }

            override fun onClick(v: View?) {
                val id = v?.id
                if (id == addButton.id) {
                    ViewUtils.disableBriefly(addButton)
                    if (listener != null) {
                        // Passes a new list built from the data, so the later clear in setDatas
                        // does not empty what the listener received.
                        listener!!.onUsersSelected(
                            data.filterIsInstance<GroupUserEntity>()
                                .toCollection(ArrayList())
                        )
                    }
                }
            }
        }

        private inner class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
            val avatarView: RoundedImageView
            val nameView: TextView
            val removeButton: ImageView

            init {
                avatarView = itemView.findViewById<RoundedImageView>(ViewIds.ivGroupMemberIcon)
                nameView = itemView.findViewById<TextView>(ViewIds.tvNickName)
                removeButton = itemView.findViewById<ImageView>(ViewIds.ivRemove)
                removeButton.setOnClickListener(this)
            }

            override fun onClick(v: View?) {
                val id = v?.id
                if (id == removeButton.id) {
                    ViewUtils.disableBriefly(removeButton)
                    // Removes from the same list that getGroupUsers reads, so removals show up in
                    // the built entities.
                    removeMemberAt(adapterPosition)
                }
            }
        }

        private fun isCurrentUserAt(position: Int): Boolean {
            // Casts without checking, so it must only be called for positions holding a
            // GroupUserEntity.
            return (data[position] as GroupUserEntity).userId == ChatManager.getChatConfigOutput()?.chatUserId.toString()
        }

        private inner class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        fun removeMemberAt(position: Int) {
            data.removeAt(position)
            notifyItemRemoved(position)
        }

        fun setDatas(datablock: () -> ArrayList<Any>) {
            // Clears the data before running the block; this is safe because the block builds from
            // its own argument, not from this list.
            this.data.clear()
            this.data.addAll(datablock())
            notifyDataSetChanged()
        }

        private fun bindAvatar(targetView: ImageView, user: GroupUserEntity) {
            // Manager users get the bundled default avatar, and everyone else gets their iconUrl
            // loaded.
            avatarLoader.routeUserManagerState(
                user,
                isManager = { showDefaultAvatar(targetView) },
                isNotManager = { loadAvatar(targetView, user) })
        }

        private fun showDefaultAvatar(targetView: ImageView) {
            GlideImageLoader.loadThumbnail(
                targetView,
                DrawableRes.defaultAvatar
            )
        }

        private fun loadAvatar(targetView: ImageView, user: GroupUserEntity) {
            UserDataManager.loadUserAvatarIcon(
                targetView,
                user.iconUrl
            )
        }
    }

    /**
     * Stateless marker whose only role is to give the add tile its view type.
     */
    class AddMemberItem
}
