/*
 * Lists private chat rooms, showing an avatar, nickname, last-message preview, time, and unread,
 * mute and online markers; an empty list shows one empty-state row. The stored roleType controls
 * both filtering and avatars. Any role other than "2" keeps only rooms with online == 1 and shows
 * the default avatar, while "2" keeps every room and loads each room's icon. Tapping a row posts
 * an EventBus event to open the room, plus a read event if the room has unread messages. setData
 * filters by the stored role, so setRoleData should come first whenever the role matters.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.theme.AppConfig

import com.bumptech.glide.Glide

import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds

import java.util.ArrayList
import java.util.Calendar

import org.greenrobot.eventbus.EventBus

import com.bumptech.glide.request.RequestOptions

import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateRoom
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatPrivateQueryEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatPrivateUIEvent
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

class RvCustomerListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The setters replace null input with an empty list, so this is never null.
     */
    private var items: List<ChatPrivateRoom.Room> = ArrayList()

   /**
    * Starts as "1", so setData called before setRoleData keeps only online rooms.
    */
   private var roleType ="1"

    override fun getItemViewType(position: Int): Int {
        // This agrees with getItemCount, which reports one row when empty; that row gets the EMPTY
        // type.
        return if (items.isEmpty() == true) ViewType.EMPTY.ordinal else ViewType.ITEM.ordinal
    }

    override fun getItemCount(): Int {
        return if (items?.isEmpty() == true) {
            1
        } else {
            items.size
        }
    }

    enum class ViewType { ITEM, EMPTY }

    override fun onBindViewHolder(rvOrder: RecyclerView.ViewHolder, position: Int) {
        try {
            // The empty-state holder needs no binding.
            if (rvOrder is ItemViewHolder) {
                if (roleType!="2"){
                    Glide.with(rvOrder.avatar).asDrawable()
                        .load(DrawableRes.customerDefaultAvatar)
                        .apply(
                            RequestOptions()
                                .placeholder(DrawableRes.customerDefaultAvatar)
                        )
                        .into(rvOrder.avatar);
                }else{
                    UserDataManager.loadUserAvatarIcon(rvOrder.avatar, items[position].iconUrl)
                }

                rvOrder.nicknameText.text = items[position].nickName
                when (items[position].lastChatType) {
                    1 -> {
                        // Previews longer than 10 characters are cut. For example, a 14-character
                        // text shows its first 10 characters followed by "...".
                        rvOrder.lastMessageText.text = if ((items[position].lastMessage?.length ?: 0) > 10) {
                            items[position].lastMessage?.substring(0, 10) + "..."
                        } else {
                            items[position].lastMessage
                        }
                    }

                    // Type 15 shows a fixed string instead of the message text; every other type
                    // shows nothing.
                    15 -> {
                        rvOrder.lastMessageText.text =
                            AppConfig.getContext().getString(StringRes.chatLastMessageType15)
                    }

                    else -> {
                        rvOrder.lastMessageText.text = ""
                    }
                }

                rvOrder.timeText.text=formatLastMessageTime(items[position].lastMessageTime)

                if (items[position].unread == 1) {
                    rvOrder.unreadLayout.visibility = View.VISIBLE
                } else {
                    rvOrder.unreadLayout.visibility = View.GONE
                }

                if (items[position].isMute == 1) {
                    rvOrder.muteText.text = "[${rvOrder.itemView.context.getString(StringRes.chatMute)}]"
                    rvOrder.muteText.visibility = View.VISIBLE
                } else {
                    rvOrder.muteText.visibility = View.GONE
                }

                if (items[position].online == 1) {
                    rvOrder.onlineIcon.visibility = View.VISIBLE
                } else {
                    rvOrder.onlineIcon.visibility = View.GONE
                }
                // The lambda captures the position from bind time and reads items[position] when
                // tapped.
                rvOrder.itemView.setOnClickListener {
                    val ui = ChatPrivateUIEvent(ChatPrivateUIEvent.Type.OPEN_PRIVATE_CHAT_ROOM,items[position].chatUserId,items[position])
                    EventBus.getDefault().post(ui)

                    if (items[position].unread == 1) {
                        // The read event is sent only for rooms flagged unread == 1 and is posted
                        // after the open event.
                        val event= ChatPrivateQueryEvent(ChatPrivateQueryEvent.Type.READ,items[position].roomCode)
                        EventBus.getDefault().post(event)
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType is the ordinal from getItemViewType.
        return if (viewType == ViewType.EMPTY.ordinal) {
            EmptyViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_customer_list_empty, parent, false))
        } else {
            ItemViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_customer_list, parent, false))
        }
    }



    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar : ImageView = itemView.findViewById(ViewIds.customerAvatar)
        val timeText : TextView = itemView.findViewById(ViewIds.customerTime)
        val nicknameText : TextView = itemView.findViewById(ViewIds.customerNickname)
        val lastMessageText : TextView = itemView.findViewById(ViewIds.customerLastMessage)
        val unreadLayout : LinearLayout = itemView.findViewById(ViewIds.customerUnread)
        val muteText : TextView= itemView.findViewById(ViewIds.customerMute)
        val onlineIcon : ImageView = itemView.findViewById(ViewIds.customerOnline)
    }



    /**
     * Rooms with a null online value are dropped, and the result is a new list.
     */
    fun filterOnline(onlineList: List<ChatPrivateRoom.Room>): List<ChatPrivateRoom.Room> {
        // 过滤出 online == 1 的对象
      return  onlineList.filter { it.online != null && it.online == 1 }.toMutableList()

    }

    /** The call form of [setRoleData] the service list screens use. */
    fun setDataWithRole(data: List<ChatPrivateRoom.Room>, roleType: String) = setRoleData(data, roleType)

    fun setRoleData(data: List<ChatPrivateRoom.Room>,roleType:String){
        this.roleType=roleType
        // The role is stored before filtering, so later setData calls use the same rule.
        this.items=if(roleType!="2") filterOnline(data) else data
        notifyDataSetChanged()
    }


    fun setData(data: List<ChatPrivateRoom.Room>?) {
        // A null list becomes empty, and the count then reports the single empty row.
        this.items = if(roleType!="2") filterOnline(data?: mutableListOf())  else   data?: mutableListOf()
        notifyDataSetChanged()
    }


    /**
     * The checks run in order: different year, same day, yesterday, otherwise day and month. For
     * example, a message from the last day of the previous year read on the first day of a new
     * year gives diffYears 1 and shows the full date, not "yesterday".
     */
    private fun formatLastMessageTime(timestamp: Long?): String {

        // A missing time shows as an empty string.
        if (timestamp==null)return ""

        // The timestamp is turned into an ISO string and parsed back into a Calendar for the
        // calendar checks.
        val dateString = TimeUtil.formatDateTimeIso(timestamp)

        val messageCalendar = TimeUtil.parseCalendar(dateString)
        val currentCalendar = Calendar.getInstance()

        // If the parse returns null, the year counts as 0, which makes diffYears positive and
        // shows the full date.
        val diffYears = currentCalendar.get(Calendar.YEAR) - (messageCalendar?.get(Calendar.YEAR) ?: 0)

        return when {
            diffYears > 0 -> {
                // 非今年
                TimeUtil.formatDateSlashYmd(timestamp)
            }
            TimeUtil.isSameDay(messageCalendar, currentCalendar) -> {
                // 今天
                TimeUtil.formatHourMinuteInAppTimeZone(timestamp)
            }
            TimeUtil.isYesterday(messageCalendar, currentCalendar) -> {
                // 昨天
                 AppConfig.getContext().getString(StringRes.chatYesterday) +" "+TimeUtil.formatHourMinuteInAppTimeZone(timestamp)
            }
            else -> {
                // 今年
                 TimeUtil.formatDayMonth(timestamp)

            }
        }.toString()
    }




}
