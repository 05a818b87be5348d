package app.chatadapter

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupMessageEntity

/**
 * What the group chat's message list asks of its screen: whether older history can be loaded, the
 * history loading flag, and taps on a red packet or a sender's name.
 */
interface ChatAdapterListener {
    fun canLoadMore(): Boolean

    fun setLoading(isLoading: Boolean)

    fun onRedPacketClick(data: GroupMessageEntity)

    fun onMentionUser(nickname: String)
}
