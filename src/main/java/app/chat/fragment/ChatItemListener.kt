package app.chat.fragment

import android.widget.Button
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage

/** Taps on the rows of the group talk's message list (adapter.ChatAdapter). */
interface ChatItemListener {
    fun onRewardClick(chatMessage: ChatMessage, btnTelneVan: Button)

    fun onLikeClick(chatMessage: ChatMessage, btnGood: Button)

    fun onRedPacketClick(chatMessage: ChatMessage)

    fun onFollowClick(chatMessage: ChatMessage, btnTelneVan: Button)

    fun onNameClick(name: String)

    fun onFollowPlanClick(chatMessage: ChatMessage, btnTelneVan: Button, projectId: String)
}
