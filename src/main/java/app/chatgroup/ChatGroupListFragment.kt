/*
 * Shows the chat groups as one list: joined rooms first, then a single title row, then rooms not
 * yet joined. Updates arrive as JSON strings inside ChatGroupReceiveEvent on the EventBus. onEvent
 * picks a handler by numeric type, and that handler parses the payload with Moshi and then does
 * one of three things: rebuilds the adapter rows from groupList, posts a new
 * ChatGroupRequestEvent, or launches the group chat screen. groupList is the state the handlers
 * share: a room-list event replaces it, while the list builders and buildGroupArgs read it.
 * setChatConfig has to run before onViewCreated, because that is the only point where the add
 * button's visibility is decided.
 */
package app.chatgroup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.bet.GroupRoomGate
import app.chat.mute.ChatGroupMuteStore
import app.fragment.BaseEventFragment
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.binding.ChatGroupListBinding
import app.ui.util.JsonUtils
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import com.makeramen.roundedimageview.RoundedImageView
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.common.DialogHelper
import app.common.PopupManager
import app.common.ToastUtils
import app.common.ViewUtils
import app.common.hide
import app.common.loadUrlWithSize
import app.common.setVisibility
import app.common.visible
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatSignData
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatGroupReceiveEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatGroupRequestEvent
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatSelectMemberDialog
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupUserEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupMessageEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupPasswordErrorEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupRoomEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupRoomListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupSubscribeEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.JoinGroupEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.JoinGroupSuccessEntity
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

/**
 * Fragment for browsing and joining chat groups.
 * It loads group data, allows searching, refreshes after chat group events, and opens a selected group when asked.
 */
class ChatGroupListFragment : BaseEventFragment(), View.OnClickListener {

    // Inflates the view binding for this fragment
    private val binding: ChatGroupListBinding by FragmentBindingProperty {
        // The lambda given to FragmentBindingProperty inflates the layout. onCreateView returns
        // its root, and every other method reaches views through this property.
        BindingUtils.createBinding(this, ChatGroupListBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Created in initAdapter during onViewCreated and null before then. Every use goes through ?.,
     * so list updates that arrive before that point change nothing on screen.
     */
    private var adapter: GroupRoomAdapter? = null
    /**
     * Written only by setChatConfig. It is read by showIfConfigured in onViewCreated and by isSelf
     * when a self-message event is checked.
     */
    private var chatConfig: ChatConfigOutput? = null
    private var chatSignData: ChatSignData? = null

    private val tag = ChatGroupListFragment::class.java.simpleName
    /**
     * A separate GroupRoomGate instance from the adapter's own. The fragment uses it only for
     * routeManagerState and routeMessageType.
     */
    private val dispatcher = GroupRoomGate()
    /**
     * The most recently parsed room list, starting as a default instance. Each room-list event
     * replaces it whole, and every row builder reads from it rather than from the adapter's rows.
     */
    private var groupList = GroupRoomListEntity()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, so every handler below can touch
     * the adapter and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatGroupReceiveEvent) {
        // Each numeric type maps to exactly one handler, and types 4 and 8 share onRoomUpdated.
        // Any other type falls through, because the when has no else branch.
        when (event.getType()) {
            // The payload is parsed as a GroupRoomListEntity and becomes the new groupList.
            0 -> onRoomListReceived(
                event.getResponseContent(),
            )

            9 -> onRoomCreated(
                event.getResponseContent(),
            )

            // Parsed as a GroupMessageEntity. Only chat messages, not system messages, reorder the
            // list.
            2 ->
                onGroupMessage(event.getResponseContent())

            1 -> onSubscribe(
                event.getResponseContent(),
            )

            15 -> onJoinSuccess(
                event.getResponseContent(),
            )

            16 -> onPasswordError(
                event.getResponseContent(),
            )

            // Both types are treated as a room change: the mute status is stored, then the whole
            // list is requested again.
            4,

            8 -> onRoomUpdated(
                event.getResponseContent(),
            )

            // Parsed as a GroupMessageEntity and only checked against the configured user id.
            18 -> onSelfMessage(event.getResponseContent())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watcher and adapter are set up before the config check, so rows and filtering work
        // even when no config was supplied.
        bindSearchWatcher()
        initAdapter()
        showIfConfigured(chatConfig)
    }

    private fun bindSearchWatcher() {
        binding.searchBar.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Runs on every keystroke. The rows are recomputed from the full groupList
                    // each time, so deleting characters brings hidden rooms back.
                    onFilterChanged(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )
    }

    private fun initAdapter() {
        // The adapter keeps this Context only to show dialogs and start registration from its
        // click handlers.
        adapter = GroupRoomAdapter(
            context = context,
        )
        with(binding.rvGroupRoom) {
            // Qualified with this@ because inside with(rvGroupRoom) a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@ChatGroupListFragment.adapter
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false,
            )
        }
    }

    private fun onFilterChanged(keyword: String) {
        applyFilter(keyword)
    }

    private fun showIfConfigured(chatConfig: ChatConfigOutput?) {
        // With a null config nothing runs, so the add button keeps whatever visibility the layout
        // gives it and gets no click listener.
        chatConfig?.let {
            // The gate decides from the config which of the two callbacks runs.
            dispatcher.routeManagerState(
                entity = it,
                isManager = {
                    showAddButton()
                },
                isNotManager = {
                    hideAddButton()
                },
            )
        }
    }

    private fun showAddButton() {
        visible(binding.ivAddNewGroup)
        // The click listener is attached only here, so onClick can see this button only after the
        // manager branch has run.
        binding.ivAddNewGroup.setOnClickListener(this)
    }

    private fun hideAddButton() {
        hide(binding.ivAddNewGroup)
    }

    /**
     * Posts a query request on the default EventBus and returns at once. The visible rows change
     * only when a room-list event later reaches onEvent.
     */
    fun requestGroupList() {
        EventBus.getDefault().post(
            ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_LIST),
        )
    }

    /**
     * An empty keyword matches every room whose name is non-null, because contains("") is true.
     * Rooms with a null name are hidden whenever a filter is applied.
     */
    private fun applyFilter(keyword: String) {
        adapter?.setDatas {
            filterGroupList(keyword)
        }
    }

    /**
     * Public so callers can subscribe to a group's messages. onSubscribe also calls it with the
     * group id taken from a subscribe payload.
     */
    fun requestSubscribe(groupId: String) {
        val event =
            ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_SUBSCRIBE_SERVER_GROUP_ROOM_MESSAGE)
        event.setGroupId(groupId)
        EventBus.getDefault().post(event)
    }

    // region Chat group events handling

    private fun onRoomListReceived(responseContent: String) {
        // Falls back to a default entity when parsing yields null, so groupList itself is never
        // null.
        this.groupList = JsonUtils.fromJsonString(
            responseContent,
            ClassRegistry.getMoshi(),
            GroupRoomListEntity::class.java,
        )
            ?: GroupRoomListEntity()
        // The rebuilt rows are unfiltered, whatever text the search box currently holds.
        adapter?.setDatas {
            buildGroupList()
        }
    }

    private fun onSelfMessage(responseContent: String) {
        val msg = JsonUtils.fromJsonString(
            responseContent,
            ClassRegistry.getMoshi(),
            GroupMessageEntity::class.java,
        )

        // The error string is shown only when the sender id equals the configured chat user id.
        // Any other sender is ignored here.
        if (isSelf(msg?.getChatUserId())) {
            showErrorMessage(getString(StringRes.chat_group_message_from_self))
        }
    }

    private fun onRoomUpdated(responseContent: String) {
        val entity =
            JsonUtils.fromJsonString(
                responseContent,
                ClassRegistry.getMoshi(),
                GroupRoomEntity::class.java,
            )
        // The mute status is stored only while a Context exists, and a missing status is stored as
        // 0. The list is re-requested in either case.
        context?.let {
            ChatGroupMuteStore.shared.setMuteData(
                it,
                entity?.getId(),
                entity?.getMuteStatus() ?: 0,
            )
        }
        requestGroupList() // 更新群组信息
    }

    private fun onRoomCreated(responseContent: String) {
        val entity = JsonUtils.fromJsonString(
            responseContent,
            ClassRegistry.getMoshi(),
            GroupRoomEntity::class.java,
        )
        // The new room is not inserted locally. It appears once the re-requested list arrives.
        requestGroupList()
    }

    private fun onPasswordError(responseContent: String) {
        val entity = JsonUtils.fromJsonString(
            responseContent,
            ClassRegistry.getMoshi(),
            GroupPasswordErrorEntity::class.java,
        )
        // The payload is parsed, but only a fixed localized message is shown, as a long centred
        // toast.
        ToastUtils.showLongCenteredToast(context, getString(StringRes.chat_group_password_error))
    }

    private fun onJoinSuccess(responseContent: String) {
        val joinGroupSuccessEntity = JsonUtils.fromJsonString(
            responseContent,
            ClassRegistry.getMoshi(),
            JoinGroupSuccessEntity::class.java,
        ) ?: JoinGroupSuccessEntity()
        // If parsing fails, a default entity is used and whatever group id it returns still goes
        // to joinGroup, which opens the chat screen.
        joinGroup(joinGroupSuccessEntity.getGroupId())
    }

    private fun onSubscribe(responseContent: String) {
        val entity = JsonUtils.fromJsonString(
            responseContent,
            ClassRegistry.getMoshi(),
            GroupSubscribeEntity::class.java,
        )
        // A subscription request is posted only when both the parsed entity and its group id are
        // non-null.
        entity?.getGroupId()?.let { requestSubscribe(it) }
    }

    private fun onGroupMessage(responseContent: String) {
        val msgEntity =
            JsonUtils.fromJsonString(
                responseContent,
                ClassRegistry.getMoshi(),
                GroupMessageEntity::class.java,
            ) ?: GroupMessageEntity()
        // System messages end in noOp. Chat messages move their group to the top of the joined
        // section.
        dispatcher.routeMessageType(
            entity = msgEntity,
            isSystemMessage = {
                noOp()
            },
            isChatMessage = {
                onNewMessage(msgEntity)
            },
        )
    }

    /**
     * The arguments bundle is built at launch time, so it carries the group entity from the
     * current groupList.
     */
    private fun joinGroup(groupId: String?) {
        context?.let { ctx ->
            PopupManager.startWithArgs(ctx, ClassRegistry.getGroupChatClass()) {
                buildGroupArgs(groupId)
            }
        }
        // The open transition is applied after the screen is started, and only while the fragment
        // still has a Context.
        context?.let { PopupManager.applyOpenTransition(it) }
    }

    // endregion

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.ivAddNewGroup.id -> {
                // The button is disabled briefly before the dialog opens, so a quick second tap
                // does not reach this branch again.
                ViewUtils.disableBriefly(binding.ivAddNewGroup)
                // showNow commits the dialog transaction synchronously, using the empty string as
                // its tag.
                ChatSelectMemberDialog().showNow(childFragmentManager, "")
            }
        }
    }

    /**
     * Only stores the values. Calling it after onViewCreated does not re-run showIfConfigured, so
     * the add button is not updated.
     */
    fun setChatConfig(
        chatConfig: ChatConfigOutput?,
        chatSignData: ChatSignData?,
    ) {
        this.chatConfig = chatConfig
        this.chatSignData = chatSignData
    }

    private fun isSelf(chatUserId: String?): Boolean {
        // If chatConfig is null, the right side becomes the text "null". A null sender id never
        // matches, because the right side is never null.
        return chatUserId.equals(chatConfig?.getChatUserId().toString())
    }

    /**
     * Rows are laid out as joined rooms, one title row, then unjoined rooms. For example, 2 joined
     * and 3 unjoined rooms give 5 room rows plus the title at index 2, for 6 rows. The title is
     * added even when both sections are empty.
     */
    private fun buildGroupList(): ArrayList<Any> {
        val list = ArrayList<Any>()

        list.addAll(groupList.getJoinedGroupList())

        val title = getString(StringRes.chat_group_unjoined_title)
        list.add(GroupRoomListTitle(title))

        list.addAll(groupList.getUnJoinedGroupList())

        return list
    }

    /**
     * Same layout as buildGroupList, but each section keeps only names containing the keyword. The
     * match is a case-sensitive substring test, so "Chat" does not match "chat". The title row
     * stays even when nothing matches.
     */
    private fun filterGroupList(keyword: String): ArrayList<Any> {
        val list = ArrayList<Any>()

        val joined =
            groupList.getJoinedGroupList().filter {
                it.groupName?.contains(keyword) == true
            }
        list.addAll(joined)

        val title = getString(StringRes.chat_group_unjoined_title)
        list.add(GroupRoomListTitle(title))

        val unJoined =
            groupList.getUnJoinedGroupList().filter {
                (it.groupName?.contains(keyword)) == true
            }
        list.addAll(unJoined)

        return list
    }

    /**
     * Opened from onActivityResult with the users the returning screen passed back, preselected in
     * a fresh member dialog.
     */
    private fun openUserSelector(selectedGroupUsers: ArrayList<GroupUserEntity>) {
        val dialog = ChatSelectMemberDialog()
        dialog.setSelectedUsers(selectedGroupUsers)
        dialog.showNow(childFragmentManager, "")
    }

    /**
     * Unlike filterGroupList, this ignores the search keyword and changes the room objects and
     * list order that groupList returns.
     */
    private fun buildListWithNewMessage(msg: GroupMessageEntity): ArrayList<Any> {
        val list = ArrayList<Any>()

        val joinedList = groupList.getJoinedGroupList()
        // Remove the conversation which just receive new message from the current location.
        val conversation = joinedList.firstOrNull { it.id == msg.groupId }
        conversation?.setRead(false)
        // The message time is parsed with the pattern yyyy-MM-dd HH:mm:ss in the app time zone and
        // stored as a millisecond string. formatTime later reads it back with toLong.
        conversation?.setNewestTime(TimeUtil.parseMillisInAppTimeZone(msg.getCurTime(), "yyyy-MM-dd HH:mm:ss").toString())
        // Remove followed by insert at index 0 moves the room to the top. For example, [A, B, C]
        // with a message for C becomes [C, A, B].
        joinedList.remove(conversation)
        conversation?.let { joinedList.add(0, it) }
        // Add the conversation to the first.

        list.addAll(joinedList)

        val title = getString(StringRes.chat_group_unjoined_title)
        list.add(GroupRoomListTitle(title))

        list.addAll(groupList.getUnJoinedGroupList())

        return list
    }

    /**
     * Replaces all rows through setDatas, like the other refresh paths.
     */
    private fun refreshWithMessage(msg: GroupMessageEntity) {
        adapter?.setDatas {
            buildListWithNewMessage(msg)
        }
    }

    private fun onNewMessage(message: GroupMessageEntity) {
        refreshWithMessage(message)
    }

    private fun noOp() {
    }

    /**
     * Config and sign data come from ChatManager rather than the fields set through setChatConfig.
     * The group entity and id come from groupList.
     */
    private fun buildGroupArgs(groupId: String?): Bundle =
        Bundle().apply {
            putSerializable(
                "org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_CONFIG_OUTPUT",
                ChatManager.getChatConfigOutput(),
            )
            putSerializable(
                "org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_SIGN_DATA",
                ChatManager.getChatSignData(),
            )
            putSerializable(
                "org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_GROUP",
                groupList.getGroupRoomEntity(groupId),
            )
            putString("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_GROUP_ID", groupId)
        }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The user selector opens only for RESULT_OK with a value under the user-list key. That
        // value is cast to ArrayList<GroupUserEntity> without a check.
        if (resultCode == Activity.RESULT_OK) {
            val groupUser =
                data?.extras?.getSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_GROUP_USER_LIST")
            groupUser?.let { openUserSelector(groupUser as ArrayList<GroupUserEntity>) }
        }
    }

    /**
     * Marks the section title row. Being a data class, two titles with the same text are equal.
     */
    data class GroupRoomListTitle(val title: String)

    inner class GroupRoomAdapter(
        val context: Context?,
        private var mData: ArrayList<Any> = ArrayList(),
    ) :
        RecyclerView.Adapter<ViewHolder>() {
        /**
         * Any row object that is neither a title nor a room gets this type and is drawn with the
         * empty placeholder layout.
         */
        private var unknownType = 0
        private val titleViewType = 1
        private val roomViewType = 2

        private val dispatcher = GroupRoomGate()

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun getItemViewType(position: Int): Int {
            // The view type comes from the runtime class of the row object, so mData can mix
            // titles and rooms freely.
            return when (mData[position]) {
                is GroupRoomListTitle -> titleViewType
                is GroupRoomEntity -> roomViewType
                else -> unknownType
            }
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
        ) {
            when (holder) {
                is TitleViewHolder -> {
                    // The cast holds because a TitleViewHolder is created only for titleViewType,
                    // which getItemViewType returns only for GroupRoomListTitle.
                    holder.titleView.text = (mData[position] as GroupRoomListTitle).title
                }

                is GroupRoomViewHolder -> {
                    val room = mData[position] as GroupRoomEntity

                    // A null image source is passed as an empty string, so the avatar is loaded
                    // with the placeholder drawable.
                    holder.avatar.loadUrlWithSize(
                        room.getImageSrc() ?: "",
                        DrawableRes.ic_group_room_placeholder,
                    )
                    holder.nameView.text = room.getGroupName()
                    // The count text is filled in but the view is then hidden, so users never see
                    // the member count.
                    holder.countView.text = "(${room.getUserCount()})"
                    holder.countView.visibility = View.GONE
                    // The read indicator appears only when the room is both marked read and
                    // joined. buildListWithNewMessage clears the read flag, which hides it.
                    val showRead = room.isReaded() && room.isJoined()
                    holder.readStatusLayout.setVisibility(showRead)
                    // A null password flag counts as no lock.
                    holder.lockIcon.setVisibility(room.isPassword() ?: false)
                    holder.privateIcon.setVisibility(room.isPrivate())

                    // The stored newest time is a millisecond string, converted to Long. A null
                    // value makes formatTime return an empty string.
                    holder.timeView.text =
                        formatTime(room.getNewestTime()?.toLong())
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewHolder {
            // The view type picks the layout. Anything besides title and room uses the empty
            // placeholder layout.
            return if (viewType == titleViewType) {
                TitleViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutIds.item_group_room_title,
                        parent,
                        false,
                    ),
                )
            } else if (viewType == roomViewType) {
                GroupRoomViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutIds.item_group_room,
                        parent,
                        false,
                    ),
                )
            } else {
                PlaceholderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutIds.item_group_room_empty,
                        parent,
                        false,
                    ),
                )
            }
        }

        /**
         * mData is cleared before the block runs, so a block must build its rows from groupList
         * and never read mData. Every call redraws all rows through notifyDataSetChanged.
         */
        fun setDatas(datablock: () -> (Collection<Any>)) {
            mData.clear()
            mData.addAll(datablock())
            notifyDataSetChanged()
        }

        private fun joinGroupWithPassword(
            groupRoomEntity: GroupRoomEntity,
            password: String,
        ) {
            // Nothing is sent when the room has no id.
            groupRoomEntity.getId()?.let { joinRoom(it, password) }
        }

        fun joinRoom(
            groupId: String,
            password: String,
        ) {
            val event = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_JOIN_GROUP)
            event.setGroupId(groupId)
            val entity = JoinGroupEntity()
            // A blank password leaves the entity's password as it was. md5Password still runs on
            // that value before the request is posted.
            if (password.isNotBlank()) {
                entity.password = password
            }
            entity.md5Password()
            event.setJoinGroupEntity(entity)
            EventBus.getDefault().post(event)
        }

        private fun openRoom(groupRoomEntity: GroupRoomEntity) {
            // Uses the fragment's joinGroup, the same launch path that onJoinSuccess takes.
            joinGroup(groupRoomEntity.getId())
        }

        private fun handleRoomClick(groupRoomEntity: GroupRoomEntity) {
            // The gate decides, from the room, whether to ask for a password, join without one, or
            // open the room directly.
            dispatcher.routeJoinState(
                groupRoom = groupRoomEntity,
                onNeedPassword = {
                    context?.let { ctx ->
                        DialogHelper.showInputDialog(
                            context = ctx,
                        ) { password ->
                            joinGroupWithPassword(groupRoomEntity, password)
                        }
                    }
                },
                onPassButNotJoined = {
                    groupRoomEntity.getId()?.let {
                        // An empty password means joinRoom leaves the entity's password as it was.
                        joinRoom(it, "")
                    }
                },
                onJoined = {
                    openRoom(groupRoomEntity)
                },
            )
        }

        inner class TitleViewHolder(view: View) : ViewHolder(view) {
            val titleView: TextView

            init {
                titleView = itemView.findViewById(ViewIds.tvGroupListTitle)
            }
        }

        inner class GroupRoomViewHolder(view: View) : ViewHolder(view), View.OnClickListener {
            val avatar: RoundedImageView
            val nameView: TextView
            val countView: TextView
            val readStatusLayout: LinearLayout
            val privateIcon: ImageView
            val lockIcon: ImageView
            val timeView: TextView

            /**
             * Each view is looked up once per holder and reused across rebinds.
             */
            init {
                avatar = itemView.findViewById(ViewIds.ivGroupRoomIcon)
                nameView = itemView.findViewById(ViewIds.tvGroupRoomName)
                countView = itemView.findViewById(ViewIds.tvGroupRoomUserCount)
                readStatusLayout = itemView.findViewById(ViewIds.llReaded)
                privateIcon = itemView.findViewById(ViewIds.ivGroupRoomPrivate)
                lockIcon = itemView.findViewById(ViewIds.ivGroupRoomLock)
                timeView = itemView.findViewById(ViewIds.tvGroupRoomTime)

                // The whole row is the click target, so onClick compares against itemView's id.
                itemView.setOnClickListener(this)
            }

            override fun onClick(v: View?) {
                when (v?.id) {
                    itemView.id ->
                        dispatcher.routeRegisterState(
                            registered = {
                                (mData.getOrNull(adapterPosition) as? GroupRoomEntity)?.let { handleRoomClick(it) }
                            },
                            unregistered = {
                                context?.let { ctx ->
                                    DialogHelper.showConfirmDialog(
                                        ctx,
                                        "",
                                        getString(StringRes.chat_register_prompt),
                                        null,
                                    ) {
                                        // Runs only when the user confirms the registration
                                        // prompt.
                                        PopupManager.openRegisterWithDefaults(context)
                                    }
                                }
                            },
                        )
                }
            }
        }

        inner class PlaceholderViewHolder(
            view: View,
        ) : ViewHolder(view)

        /**
         * A null timestamp gives "". The branches are then checked in order. For example, a time
         * from an earlier year gives dd/MM/yyyy, a time from today gives HH:mm, and a time from
         * yesterday gives the localized word followed by HH:mm. Any other date in the same year
         * gives dd/MM.
         */
        fun formatTime(timestamp: Long?): String? {
            val ts = timestamp ?: return ""

            // First format using TimeUtil
            val formatted = TimeUtil.formatDateTimeIso(ts)
            // Parse to Calendar
            val cal = TimeUtil.parseCalendar(formatted)
            val now = Calendar.getInstance()

            /**
             * If parsing yields no Calendar, its year counts as 0. The difference is then the
             * current year, which is positive, so the full dd/MM/yyyy form is used.
             */
            val yearDiff = now.get(Calendar.YEAR) - (cal?.get(Calendar.YEAR) ?: 0)

            return when {
                yearDiff > 0 -> {
                    // Different year → dd/MM/yyyy
                    TimeUtil.formatWithPattern(ts, "dd/MM/yyyy")
                }

                TimeUtil.isSameDay(cal, now) -> {
                    // Same year & same day → HH:mm
                    TimeUtil.formatWithPattern(ts, "HH:mm")
                }

                TimeUtil.isYesterday(cal, now) -> {
                    // Same year & yesterday → "Yesterday <time>"
                    "${AppConfig.context.getString(StringRes.time_yesterday)} ${TimeUtil.formatWithPattern(ts, "HH:mm")}"
                }

                else -> {
                    // Same year & earlier → dd/MM
                    TimeUtil.formatWithPattern(ts, "dd/MM")
                }
            }
        }
    }
}
