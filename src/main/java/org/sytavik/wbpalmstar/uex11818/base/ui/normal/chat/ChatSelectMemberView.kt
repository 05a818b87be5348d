/*
 * Provides a group chat member picker: a search field, a vertical list of candidate members and a
 * horizontal strip of the members picked so far. Candidates come from the GroupUserListEntity
 * passed to updateGroupUsers, minus alreadyUsers and the current chat user, and typing in the
 * search field narrows them by nickname. Tapping a candidate flips its selected flag and adds it
 * to or removes it from the strip by userId. The strip's remove button clears the flag and syncs
 * the matching candidate row back. Each change hands the strip's live list to
 * onViewInteractionListener.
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
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableIds
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.common.disableBriefly
import app.common.loadThumbnail
import app.ui.binding.LinearRecyclerBinding
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupUserEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupUserListEntity
import app.bet.GroupRoomGate

/**
 * Adapters, list click listeners and the search watcher are attached only in onAttachedToWindow,
 * so neither list shows rows or reacts to taps before the view is attached.
 */
class ChatSelectMemberView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    /**
     * Rebuilds the candidate list from the full groupUsers each time rather than narrowing the
     * current rows. The result keeps the same entity objects, so selected flags and checkmarks
     * survive a filter.
     */
    fun filterMembers(filteredText: String) {
        candidateAdapter.setDatas {
            val cachedList = arrayListOf<GroupUserEntity>()
            val originalUsers = groupUserListEntity.groupUsers
            // The match is a case-sensitive substring test and skips null nicknames. For example,
            // "an" on ["Anna", "Dan"] keeps only "Dan". An empty string keeps every non-null
            // nickname, and a null groupUsers gives an empty list.
            val filterdUsers = originalUsers?.filter {
                it.nickName?.contains(filteredText, false) == true
            } ?: emptyList()
            cachedList.addAll(filterdUsers)
            // Excluded members stay hidden even when their nickname matches.
            removeAlreadyUsers(cachedList)
            cachedList
        }
    }

    private var groupUserListEntity = GroupUserListEntity()
    private var preselectedUsers = arrayListOf<GroupUserEntity>()
    private val candidateAdapter = CandidateAdapter()
    private val selectedAdapter = SelectedAdapter()
    /**
     * Matches by userId, so an entry is dropped even when it is a different object from the
     * alreadyUsers entry.
     */
    private fun removeAlreadyUsers(userList: ArrayList<GroupUserEntity>) {
        alreadyUsers.forEach { entity ->
            userList.removeAll { it.userId == entity.userId }
        }
    }

    var alreadyUsers = arrayListOf<GroupUserEntity>()
        set(groupUsers) {
            field.addAll(groupUsers)
            // Because preselectedUsers is the caller's list from selectedGroupUser, this removal
            // also shrinks that caller's list.
            removeAlreadyUsers(preselectedUsers)
        }
    /**
     * Inflated and attached to this layout during construction, so the search field and both
     * RecyclerViews exist before the first attach.
     */
    private val binding: LinearRecyclerBinding =
        LinearRecyclerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows every group user minus the excluded ones and ignores any text already typed in the
     * search field.
     */
    fun updateGroupUsers(entity: GroupUserListEntity){
        this.groupUserListEntity = entity
        candidateAdapter.setDatas {
            val cachedList = arrayListOf<GroupUserEntity>()
            val originalUsers = groupUserListEntity.groupUsers
            cachedList.addAll(originalUsers ?: arrayListOf())
            removeAlreadyUsers(cachedList)
            cachedList
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // setupSearch removes the watcher before adding it, so repeated attach and detach cycles
        // never register it twice.
        setupSearch()
        setupLists()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    private val searchWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs on every keystroke, so each character re-filters the full member list.
            filterMembers(s.toString())
        }
    }

    private fun setupSearch() {
        with(binding.includedBinding.textEditor) {
            removeTextChangedListener(searchWatcher)
            addTextChangedListener(searchWatcher)
        }

    }

    private fun setupLists() {
        // 上方列表
        with(binding.primaryList) {
            // The candidate row has already flipped its item's selected flag before this runs.
            // toggleSelected then adds or removes by userId, which keeps the strip in step with
            // that flag.
            candidateAdapter.itemClickListener = object : CandidateAdapter.OnItemClickListener {
                override fun onItemClick(item: GroupUserEntity) {
                    // 移动到下方，下方需要清除，上方不需要，刷新下
                    selectedAdapter.toggleSelected(item)

                    // Receives the strip adapter's own list, not a copy, so a listener that
                    // changes it changes the strip.
                    this@ChatSelectMemberView.onViewInteractionListener?.let {
                        it.onSelectedMembersChanged(selectedAdapter.items)
                    }
                }
            }
            adapter = candidateAdapter
            layoutManager = LinearLayoutManager(
                    context, RecyclerView.VERTICAL, false
            )
        }
        // 下放列表
        with(binding.secondaryList) {
            selectedAdapter.itemRemoveListener = object : SelectedAdapter.OnItemRemoveListener {
                override fun onItemRemove(item: GroupUserEntity) {
                    // The selected adapter has already set the flag to false, so this copies false
                    // onto the candidate with the same userId and unchecks it. toggleSelected then
                    // finds that userId present and removes it.
                    candidateAdapter.updateSelection(item)
                    selectedAdapter.toggleSelected(item)
                    this@ChatSelectMemberView.onViewInteractionListener?.let {
                        it.onSelectedMembersChanged(selectedAdapter.items)
                    }
                }
            }
            adapter = selectedAdapter
            layoutManager = LinearLayoutManager(
                    context, RecyclerView.HORIZONTAL, false
            )
        }

    }

    // 初始化
    fun refreshView() {
        // Expects selectedGroupUser and alreadyUsers to be set first. addItem does not check for
        // an existing userId, so each call appends every preselected user again.
        preselectedUsers.forEach {
            it.selected = true
            // Only affects a candidate already shown with the same userId, so updateGroupUsers
            // should have run before this.
            candidateAdapter.updateSelection(it)
            selectedAdapter.addItem(it)
            // Fires once per preselected user, each time with the growing list. It does not fire
            // when there are no preselected users.
            this@ChatSelectMemberView.onViewInteractionListener?.let {
                it.onSelectedMembersChanged(selectedAdapter.items)
            }
        }
    }

    /**
     * Accumulates across calls and never resets. It only affects candidates at the next
     * updateGroupUsers or filterMembers. It also strips matching ids from preselectedUsers, which is
     * the same list object passed to selectedGroupUser, so set that first and this one
     * before refreshView.
     */

    private class CandidateAdapter(
            val items: ArrayList<GroupUserEntity> = arrayListOf()
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var itemClickListener: OnItemClickListener? = null
        private val itemType = 0x01
        /**
         * GroupRoomGate picks, per entity, one of the two lambdas given to loadAvatar: the bundled
         * default avatar or UserDataManager loading the entity's iconUrl.
         */
        private val roomGate = GroupRoomGate()
        private fun loadAvatar(view: ImageView, groupUserEntity: GroupUserEntity) {
            roomGate.routeUserManagerState(groupUserEntity, {
                view.loadThumbnail(DrawableIds.defaultAvatar)
            }, {
                with(UserDataManager) {
                    loadUserAvatarIcon(view, groupUserEntity.iconUrl)
                }
            })
        }

        inner class CandidateEmptyViewHolder(
                binding: View
        ) : RecyclerView.ViewHolder(binding)

        inner class CandidateViewHolder(
                binding: View
        ) : RecyclerView.ViewHolder(binding), View.OnClickListener {
            val avatarView: RoundedImageView = binding.findViewById(ViewIds.memberAvatar)
            val nameView: TextView = binding.findViewById(ViewIds.memberName)
            val checkView: ImageView = binding.findViewById(ViewIds.memberCheck)
            fun setChecked(checked: Boolean) {
                when (checked) {
                    true -> checkView.setImageResource(DrawableIds.checkboxChecked)
                    false -> checkView.setImageResource(DrawableIds.checkboxUnchecked)
                }
            }

            init {
                itemView.setOnClickListener(this)
            }

            override fun onClick(p0: View?) {
                p0?.let {
                    when (it.id) {
                        itemView.id -> {
                            // A holder whose row was just removed or rebound reports NO_POSITION.
                            // Indexing items with it would throw, so the click is ignored.
                            if (adapterPosition == RecyclerView.NO_POSITION) return
                            // Flips the flag on the shared entity object and redraws only this
                            // row's checkbox, without notifying the adapter.
                            items[adapterPosition].selected = !items[adapterPosition].selected
                            setChecked(items[adapterPosition].selected)
                            itemClickListener?.onItemClick(items[adapterPosition])
                        }
                    }
                }

            }

        }

        /**
         * Returns itemType for every position, so every row uses the candidate layout.
         */
        override fun getItemViewType(position: Int): Int {
            return when (items[position]) {
                else -> itemType
            }
        }

        override fun onCreateViewHolder(
                parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            return when (viewType) {
                itemType -> CandidateViewHolder(
                        LayoutInflater.from(parent.context).inflate(LayoutIds.item_candidate_member, parent, false)
                )
                else -> CandidateEmptyViewHolder(
                        LayoutInflater.from(parent.context).inflate(LayoutIds.item_empty, parent, false)
                )
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is CandidateViewHolder -> {
                    loadAvatar(holder.avatarView, items[position])
                    holder.nameView.text = items[position].nickName
                    holder.setChecked(items[position].selected)
                }
                else -> {
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * The block runs after items is cleared, so it must build a new list and not return items
         * itself. The current chat user is stripped from whatever it returns.
         */
        fun setDatas(datablock: () -> ArrayList<GroupUserEntity>) {
            items.clear()
            items.addAll(
                    datablock.invoke()
            )
            removeCurrentUser()
            notifyDataSetChanged()
        }

        /**
         * Copies the flag onto the first candidate with the same userId and then redraws every
         * row. Nothing changes when no userId matches.
         */
        fun updateSelection(item: GroupUserEntity) {
            val foundedEntity = items.firstOrNull {
                it.userId == item.userId
            }
            foundedEntity?.selected = item.selected
            notifyDataSetChanged()
        }

        /**
         * Compares against the chat user id converted to text. If chatConfigOutput is null, the
         * comparison is against the text "null". Only the first match is removed, and nothing
         * happens when there is none.
         */
        fun removeCurrentUser() {
            val currentUser = items.firstOrNull {
                it.userId == ChatManager.chatConfigOutput?.chatUserId.toString()
            }
            items.remove(
                    currentUser
            )
        }

        interface OnItemClickListener {
            fun onItemClick(item: GroupUserEntity)
        }
    }

    private class SelectedAdapter(
            val items: ArrayList<GroupUserEntity> = arrayListOf()
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var itemRemoveListener: OnItemRemoveListener? = null
        private val itemType = 0x01
        private val roomGate = GroupRoomGate()

        private fun loadAvatar(view: ImageView, groupUserEntity: GroupUserEntity) {
            roomGate.routeUserManagerState(groupUserEntity, {
                view.loadThumbnail(DrawableIds.defaultAvatar)
            }, {
                with(UserDataManager) {
                    loadUserAvatarIcon(view, groupUserEntity.iconUrl)
                }
            })
        }

        inner class SelectedEmptyViewHolder(
                binding: View
        ) : RecyclerView.ViewHolder(binding)

        inner class SelectedViewHolder(
                binding: View
        ) : RecyclerView.ViewHolder(binding), View.OnClickListener {
            val avatarView: RoundedImageView = binding.findViewById(ViewIds.memberAvatar)
            val nameView: TextView = binding.findViewById(ViewIds.memberName)
            val removeView: ImageView = binding.findViewById(ViewIds.memberRemove)

            init {
                removeView.setOnClickListener(this)
            }

            /**
             * Only taps on the remove icon reach here, because init registers no listener on the
             * row itself.
             */
            override fun onClick(p0: View?) {
                p0?.let {
                    when (it.id) {
                        removeView.id -> {
                            removeView.disableBriefly()
                            if (adapterPosition == RecyclerView.NO_POSITION) return
                            // Clears the flag on the strip's object before notifying, so
                            // updateSelection can copy false onto the candidate row.
                            items[adapterPosition].selected = false
                            itemRemoveListener?.onItemRemove(items[adapterPosition])
                        }
                    }
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            return when (items[position]) {
                else -> itemType
            }
        }

        override fun onCreateViewHolder(
                parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            return when (viewType) {
                itemType -> SelectedViewHolder(
                        LayoutInflater.from(parent.context).inflate(LayoutIds.item_selected_member, parent, false)
                )
                else -> SelectedEmptyViewHolder(
                        LayoutInflater.from(parent.context).inflate(LayoutIds.item_empty, parent, false)
                )
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is SelectedViewHolder -> {
                    loadAvatar(holder.avatarView, items[position])
                    holder.nameView.text = items[position].nickName
                }
                else -> {
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Appends without a duplicate check. The current chat user is then stripped, so that user
         * can never stay in the strip.
         */
        fun addItem(item: GroupUserEntity) {
            items.add(item)
            removeCurrentUser()
            notifyDataSetChanged()
        }

        /**
         * Uses userId, not object identity, to decide whether the member is already in the strip.
         * For example, tapping user "7" with "7" in the strip removes it, and tapping it again
         * adds it back.
         */
        fun toggleSelected(item: GroupUserEntity) {
            val selected = items.any {
                it.userId == item.userId
            }
            when {
                selected -> removeItem(item)
                else -> {
                    addItem(item)
                }
            }
        }

        fun removeItem(entity: GroupUserEntity) {
            // The position comes from equals on the entity, while the removal below goes by
            // userId.
            val index = items.indexOf(entity)
            items.find {
                it.userId == entity.userId
            }?.let {
                items.remove(it)
            }
            notifyItemRemoved(index)
        }

        fun removeCurrentUser() {
            val currentUser = items.firstOrNull {
                it.userId == ChatManager.chatConfigOutput?.chatUserId.toString()
            }
            items.remove(
                    currentUser
            )
        }

        interface OnItemRemoveListener {
            fun onItemRemove(item: GroupUserEntity)
        }

    }

    /**
     * The getter returns the strip adapter's live list.
     */
    var selectedGroupUser: ArrayList<GroupUserEntity>
        get() = selectedAdapter.items
        // The caller's list is kept by reference, so setting alreadyUsers later removes entries
        // from it. editGroupUsers takes its copy now, so it still holds any members that get
        // removed afterwards.
        set(selectedGroupUsers) {
            this.preselectedUsers = selectedGroupUsers
            this.editGroupUsers.addAll(selectedGroupUsers)
        }
    /**
     * Adds each currently selected member not yet present, as judged by contains, and returns the
     * same accumulating list. Members are never taken out. If B is read here while selected and
     * later removed, B stays in the result.
     */
    val editGroupUser: ArrayList<GroupUserEntity>
        get() {
        // 添加已经变化的成员
        selectedAdapter.items.forEach { groupUserEntity ->
            when (this@ChatSelectMemberView.editGroupUsers.contains(groupUserEntity)) {
                false -> this.editGroupUsers.add(groupUserEntity)
                true -> {}
            }
        }
        return this.editGroupUsers
    }

    /**
     * Seeded by the selectedGroupUser setter and only grown by the editGroupUser getter.
     */
    private val editGroupUsers = arrayListOf<GroupUserEntity>()
    /**
     * Builds a fresh list on each read, in strip order, and skips members whose userId is null.
     */
    val selectedGroupUserIds: ArrayList<String>
        get() {
        val groupUserIds = arrayListOf<String>()
        selectedAdapter.items.forEach {
            it.userId?.let { userId ->
                groupUserIds.add(userId)
            }
        }
        return groupUserIds
    }

    interface OnViewInteractionListener {
        fun onSelectedMembersChanged(selectedGroupUsers: ArrayList<GroupUserEntity>)
    }

    /**
     * Called after every selection change from either list and for each preselected user in
     * refreshView.
     */
    var onViewInteractionListener: OnViewInteractionListener? = null
}
