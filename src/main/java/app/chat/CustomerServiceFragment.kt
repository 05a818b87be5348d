/*
 * Keeps a list of private chat rooms for a customer-service screen, shown in a RecyclerView with
 * an optional search box. Rooms come from ChatPrivateReceiveEvent through the EventBus: a full
 * list replaces the master list, single rooms are swapped in or added at the top, and new messages
 * update a room's preview and re-sort the list. Whenever a search query is present, the list sent
 * to the adapter is filtered by nickname. The user's role from the chat config decides the title
 * and whether search is shown.
 */
package app.chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.fragment.BaseEventFragment
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.binding.CustomerServiceBinding
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateRoom
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatDataEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatPrivateBannedEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatPrivateReceiveEvent
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.adapter.RvCustomerListAdapter

class CustomerServiceFragment : BaseEventFragment() {
    /**
     * The binding is inflated without a parent, and onCreateView returns its root as the
     * fragment's view.
     */
    val binding: CustomerServiceBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.inflateBinding(this, CustomerServiceBinding::class.java, null, false, BindingMode.INFLATE)
    }
    /**
     * Stays null until onViewCreated calls initAdapter, so every event handler uses ?. and does
     * nothing to the UI for events that arrive earlier.
     */
    var adapter: RvCustomerListAdapter? = null
        private set
    /**
     * Read when the fragment is created, read again in initAdapter, and replaced by each
     * CHAT_CONFIG event.
     */
    private var chatConfig: ChatConfigOutput? = ChatManager.chatConfigOutput
    /**
     * The unfiltered master list. All updates change this list, and the filtered view is rebuilt
     * from it.
     */
    private var rooms: MutableList<ChatPrivateRoom.Room> = mutableListOf<ChatPrivateRoom.Room>()
    /**
     * The last result of a nickname filter. It is only written here and never read back.
     */
    private var filteredRooms: List<ChatPrivateRoom.Room> = mutableListOf<ChatPrivateRoom.Room>()
    /**
     * 3.私聊 聊天室
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatPrivateReceiveEvent) {
        // Any exception, such as a !! on a missing roomList or room, is caught and printed, so a
        // bad event is dropped instead of crashing the screen.
        try {
            when (event.type) {
                ChatPrivateReceiveEvent.Type.ROOM_LIST -> {
                    Log.d("CustomerServiceFragment", "聊天室 取得客服訊息資料成功!!!!")
                    // The master list is replaced only when roomList is non-null, because the !!
                    // throws before the assignment.
                    rooms = event.roomList!!.toMutableList()
                    val query = binding.searchInput.text
                    if (!query.isNullOrEmpty()) {
                        // The match is a case-insensitive substring, so the query "An" matches
                        // "anna". Rooms with a null nickName never match.
                        val filtered = rooms.filter { it.nickName?.lowercase()?.contains(query.toString().lowercase()) == true }
                        filteredRooms = filtered
                        adapter?.setDataWithRole(filtered as MutableList<ChatPrivateRoom.Room>, chatConfig?.role?.type.toString())
                    } else {
                        adapter?.setDataWithRole(rooms, chatConfig?.role?.type.toString())
                    }

                }
                ChatPrivateReceiveEvent.Type.UPDATE_ROOM -> {
                    Log.d("CustomerServiceFragment", "聊天室 更新客服訊息資料成功!!!!")
                    var isNewRoom = true
                    // Every room with the same roomCode is replaced, so duplicate entries all get
                    // the new data. If none match, the room is put at index 0.
                    rooms.forEachIndexed { index, room ->
                        if (room.roomCode == event.room?.roomCode) {
                            rooms[index] = event.room!!
                            isNewRoom = false
                        }
                    }
                    if (isNewRoom) {
                        rooms.add(0, event.room!!)
                    }
                    // Only asks for a redraw. The list is not re-filtered or re-sorted here,
                    // unlike in UPDATE_MSG.
                    adapter?.notifyDataSetChanged()
                }
                ChatPrivateReceiveEvent.Type.UPDATE_MSG -> {
                    Log.d("CustomerServiceFragment", "聊天室 更新客服列表訊息成功!!!!")
                    // Messages with chatType 2 are ignored entirely. The null check adds nothing,
                    // because a null chatType is never equal to 2.
                    if (event.msg?.chatType != null && event.msg?.chatType == 2) {
                        // return 不處理
                    } else {
                        val room = rooms.firstOrNull { it.roomCode == event.msg?.roomCode }
                        room?.also {
                            it.lastMessage = event.msg?.content
                            it.lastChatType = event.msg?.chatType
                            it.lastMessageTime = event.msg?.curTime
                            // A message from someone other than the current chat user marks the
                            // room unread. The flag is set to 1, not counted up.
                            if (event.msg?.chatUserId != chatConfig?.chatUserId) {
                                room?.apply {
                                    unread = 1
                                }
                            }
                        }
                        // Re-sorts so that online rooms come first, then newer last messages,
                        // using compareRooms.
                        rooms.sortWith { lhs, rhs ->
                            return@sortWith compareRooms(lhs, rhs)
                        }
                        // The adapter is cleared before the possibly filtered list is handed over.
                        adapter?.setData(null)
                        val query = binding.searchInput.text
                        if (!query.isNullOrEmpty()) {
                            val filtered = rooms.filter { it.nickName?.lowercase()?.contains(query.toString().lowercase()) == true }
                            filteredRooms = filtered
                            adapter?.setData(filtered as MutableList<ChatPrivateRoom.Room>)
                        } else {
                            adapter?.setData(rooms)
                        }

                    }
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * [ChatDataEvent]
     * 0.取得聊天設定參數
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatDataEvent) {
        try {
            Log.i("CustomerServiceFragment", "ChatDataEvent ==> DataType: ${event.dataType?.name}")
            when (event.dataType) {
                ChatDataEvent.DataType.CHAT_CONFIG -> {
                    chatConfig = event.chatConfigOutput
                    initView()
                }
                else -> {

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatPrivateBannedEvent) {
        Log.i("CustomerServiceFragment", "ChatPrivateBannedEvent")
        try {
            // Sets mute to 1 or 0 on every room belonging to the banned or unbanned user, which
            // can be more than one room.
            rooms.forEach {
                if (it.chatUserId == event.chatUserId) {
                    it.mute = if (event.isBan) 1 else 0
                }
            }
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A missing online value counts as 0 (offline) and a missing lastMessageTime counts as 0. For
     * example, an online room with time 300 sorts before an offline room with time 500. Two online
     * rooms with times 500 and 300 give -1, so the newer one comes first.
     */
    private fun compareRooms(lhs: ChatPrivateRoom.Room, rhs: ChatPrivateRoom.Room): Int {
        val lhsOnline = lhs.online ?: 0L
        val rhsOnline = rhs.online ?: 0L

        return when {
            lhsOnline == 0 && rhsOnline == 1 -> 1 // lhs离线而rhs在线，lhs应该排在后面
            lhsOnline == 1 && rhsOnline == 0 -> -1 // lhs在线而rhs离线，lhs应该排在前面
            else -> { // 如果两者在线状态相同或者都离线，则比较lastMessageTime
                val lhsTime = lhs.lastMessageTime ?: 0L
                val rhsTime = rhs.lastMessageTime ?: 0L
                if (lhsTime - rhsTime > 0) {  // 如果lhs的最后消息时间晚于rhs，则lhs应该排在前面
                    -1
                } else if (lhsTime == rhsTime) {  // 如果两者最后消息时间相同，则视为相等
                    0
                } else {  // 如果lhs的最后消息时间早于rhs，则lhs应该排在后面
                    1
                }
            }
        }
    }


    private fun initAdapter() {
        // The config is read again here so that initView and updateList, which run after this, use
        // the latest role.
        chatConfig = ChatManager.chatConfigOutput
        adapter = RvCustomerListAdapter()
    }

    // 初始化搜索功能
    private fun initSearch() {
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Filters the master list on every keystroke, so the result always reflects the latest
            // rooms. An empty query shows all rooms.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    // 当有输入时，过滤客服列表
                    filteredRooms = rooms.filter {
                        it.nickName?.lowercase()?.contains(s.toString().lowercase()) == true
                    }
                    // This uses setData, not setDataWithRole, so the role is not passed again
                    // while typing.
                    adapter?.setData(filteredRooms as MutableList<ChatPrivateRoom.Room>)
                } else {
                    // 当没有输入时，显示全部客服
                    adapter?.setData(rooms)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun updateList() {
        // Attaches the adapter created in initAdapter, which must run before this method.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        // Applies any query already in the search box, such as text restored with the view, before
        // the first data is shown.
        val query = binding.searchInput.text
        if (!query.isNullOrEmpty()) {
            val filtered = rooms.filter { it.nickName?.lowercase()?.contains(query.toString().lowercase()) == true }
            filteredRooms = filtered
            adapter?.setDataWithRole(filtered as MutableList<ChatPrivateRoom.Room>, chatConfig?.role?.type.toString())
        } else {
            adapter?.setDataWithRole(rooms, chatConfig?.role?.type.toString())
        }

    }

    private fun initView() {
        // Roles "0" and "1" hide search and show the customer-service title, and role "2" shows
        // search with the list title. Any other value, including a null config, leaves the layout
        // as it is.
        when (chatConfig?.role?.type) {
            "0", "1" -> {
                binding.searchLayout.visibility = View.GONE
                binding.titleText.text = resources.getString(StringRes.customerServiceTitle)
            }
            "2" -> {
                binding.searchLayout.visibility = View.VISIBLE
                binding.titleText.text = resources.getString(StringRes.customerListTitle)
            }
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    /**
     * The order matters: the adapter and config must exist before initView reads the role and
     * before updateList attaches the adapter and pushes data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initView()
        initSearch() // 初始化搜索功能
        updateList()
    }

    companion object
}
