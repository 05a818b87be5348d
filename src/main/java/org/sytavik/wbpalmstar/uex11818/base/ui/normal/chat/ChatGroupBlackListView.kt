/*
 * Shows a group's blacklisted users in a searchable list and lets the viewer take users off the
 * blacklist, talking to the chat layer only through the default EventBus. When the view is
 * attached, it registers for events, wires the search box and the RecyclerView, and posts a
 * blacklist query for groupId. The reply comes back as a ChatGroupReceiveEvent of type 17. It is
 * parsed into blackUsers, which holds the full list, and the adapter gets a fresh copy of it or a
 * nickname-filtered subset of it. Tapping a row's select icon posts a remove request and then a
 * new query. setGroupId must be called before the view is attached, or the first query is skipped.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import app.ui.binding.ListPanelBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui.util.loadImage
import app.bet.GroupRoomGate
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatGroupReceiveEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatGroupRequestEvent
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupBlackUsersEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupUserEntity
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.util.JsonUtils

class ChatGroupBlackListView @JvmOverloads constructor(
    context: Context,
    attribute: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(context, attribute, defStyle) {

    /**
     * Assigned and registered in onAttachedToWindow, and unregistered in onDetachedFromWindow. A
     * detach before any attach would touch it uninitialised.
     */
    private lateinit var eventBus: EventBus
    private val adapter = BlackListAdapter()
    /**
     * While this is null, neither the attach-time query nor the re-query after a removal posts
     * anything.
     */
    private var groupId: String? = null
    /**
     * Last parsed server reply, kept whole so that every search filters the full set and never
     * only what the list currently shows.
     */
    private var blackUsers = GroupBlackUsersEntity()
    private val binding = ListPanelBinding.inflate(LayoutInflater.from(context), this, true)

    private fun queryBlackUsers(groupId: String?) {
        if (groupId == null) {
            return
        }
        val event = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_BLACK_USER)
        event.groupId = groupId
        EventBus.getDefault().post(event)
    }

    /**
     * A null id leaves that field of the event at its default rather than setting it.
     */
    private fun removeBlackUser(groupId: String?, userId: String?) {
        val event = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_REMOVE_BLACK_USER)
        if (groupId != null) {
            event.groupId = groupId
        }
        if (userId != null) {
            event.userId = userId
        }
        EventBus.getDefault().post(event)
    }

    /**
     * Owns a private copy of the rows. Each refresh replaces it completely, drops the signed-in
     * chat user and redraws everything.
     */
    class BlackListAdapter(
        private val data: ArrayList<GroupUserEntity> = ArrayList(),
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        interface OnUserSelectedListener {
            fun onUserSelected(user: GroupUserEntity)
        }

        private val viewType = 1
        private val avatarLoader = GroupRoomGate()
        private var listener: OnUserSelectedListener? = null

        // Drops the current chat user from the list
        private fun removeCurrentUser() {
            var target: GroupUserEntity? = null
            for (user in data) {
                // The id is stringified, so if chatConfigOutput is null the comparison is against
                // the text "null". Only the first match is removed.
                if (user.userId == ChatManager.chatConfigOutput?.chatUserId.toString()) {
                    target = user
                    break
                }
            }

            target?.run {
                data.remove(this)
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun getItemViewType(position: Int): Int {
            val entity = data[position]
            return viewType
        }

        inner class UserViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
            var ivGroupMemberIcon = view.findViewById<RoundedImageView>(ViewIds.ivGroupMemberIcon)
            var nickName = view.findViewById<TextView>(ViewIds.tvGroupMemberName)
            var selectImage = view.findViewById<ImageView>(ViewIds.ivGroupMemberSelect)

            init {
                selectImage.setOnClickListener(this)
            }

            /**
             * adapterPosition is NO_POSITION while the row is being removed or rebound, and such
             * taps are ignored.
             */
            override fun onClick(view: View?) {
                if (view?.id == selectImage.id && adapterPosition != RecyclerView.NO_POSITION) {
                    // The row's selected flag is flipped before the listener runs. The view's
                    // listener then treats any tap as a request to remove this user.
                    data[adapterPosition].selected = !data[adapterPosition].selected
                    listener?.run {
                        onUserSelected(data[adapterPosition])
                    }
                }
            }
        }

        inner class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

        private fun loadAvatarIcon(view: ImageView, entity: GroupUserEntity) {
            /**
             * Takes two callbacks: the first shows the bundled default avatar, and the second
             * loads the user's own iconUrl. GroupRoomGate decides which one runs.
             */
            avatarLoader.routeUserManagerState(entity,
                {
                    view.loadImage(DrawableRes.defaultAvatar)
                },
                {
                    with(UserDataManager) {
                        view.loadUserAvatarIcon(entity.iconUrl)
                    }
                }
            )
        }

        /**
         * The supplier runs after the old rows are cleared. It reads blackUsers, not data, so it
         * still sees every user.
         */
        fun setDatas(datablock: () -> ArrayList<GroupUserEntity>) {
            this.data.clear()
            this.data.addAll(datablock())
            removeCurrentUser()
            notifyDataSetChanged()
        }

        fun setListener(listener: OnUserSelectedListener?) {
            this.listener = listener
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only user rows get bound, and any other holder type is left as inflated.
            if (holder is UserViewHolder) {
                loadAvatarIcon(holder.ivGroupMemberIcon, data[position])
                holder.nickName.text = data[position].nickName
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
            if (type == this.viewType) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_chat_group_black_user, parent, false)
                return UserViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_empty_view, parent, false)
                return PlaceholderViewHolder(view)
            }
        }
    }

    /**
     * Rebuilds the rows from blackUsers on every keystroke, without debouncing.
     */
    private fun updateFilter(filter: String) {
        adapter.setDatas { ->
            filterUsers(filter)
        }
    }

    private fun setupRecyclerView() {
        binding.list.let {
            it.adapter = adapter
            // The listener is set again on every attach, which replaces the previous one.
            adapter.setListener(
                object : BlackListAdapter.OnUserSelectedListener {
                    override fun onUserSelected(user: GroupUserEntity) {
                        removeBlackUser(groupId, user.userId)
                        // Both requests go out back to back on the bus. The list only changes once
                        // the type-17 reply arrives, so until then the removed user stays visible.
                        queryBlackUsers(groupId)
                    }
                }
            )
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * A single instance, so setupSearch can remove it before adding it.
     */
    private val searchWatcher: TextWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateFilter(s.toString())
            }
        }

    private fun setupSearch() {
        // Removing first keeps repeated attaches from stacking duplicate watchers, each of which
        // would re-filter on every keystroke.
        binding.summary.textEditor.removeTextChangedListener(searchWatcher)
        binding.summary.textEditor.addTextChangedListener(searchWatcher)
    }

    /**
     * Null, unparsable or empty content leaves an empty GroupBlackUsersEntity. The full list is
     * shown whatever text is in the search box.
     */
    fun updateBlackUsers(content: String?) {
        this.blackUsers = JsonUtils.fromJson(content, ClassRegistry.moshi, GroupBlackUsersEntity::class.java)
            ?: GroupBlackUsersEntity()
        adapter.setDatas { ->
            copyGroupUsers()
        }
    }

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    /**
     * Matching is case-sensitive substring: "an" matches "Dan" but not "ANNA". Users with a null
     * nickName never match, and an empty filter matches every non-null nickname.
     */
    private fun filterUsers(filter: String): ArrayList<GroupUserEntity> {
        val list = ArrayList<GroupUserEntity>()

        list.addAll(blackUsers.groupUsers.filter { user ->
            user.nickName?.contains(filter) == true
        })

        return list
    }

    /**
     * Returns the whole blacklist, unfiltered, as a new list.
     */
    private fun copyGroupUsers(): ArrayList<GroupUserEntity> {
        val list = ArrayList<GroupUserEntity>()

        list.addAll(blackUsers.groupUsers)

        return list
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        eventBus = EventBus.getDefault()
        eventBus.register(this)
        setupSearch()
        setupRecyclerView()
        // Runs after registration, so the reply can be received.
        queryBlackUsers(groupId)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        eventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatGroupReceiveEvent) {
        // Every other ChatGroupReceiveEvent type is ignored by this view.
        if (event.type == 17) {
            updateBlackUsers(event.responseContent)
        }
    }
}
