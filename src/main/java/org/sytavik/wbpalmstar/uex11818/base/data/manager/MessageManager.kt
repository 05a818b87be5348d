package org.sytavik.wbpalmstar.uex11818.base.data.manager

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PushMsgListOutput

/**
 * The push messages of the platform (/api/front/pushmsg/list), loaded with the home data, and the
 * lock that keeps popup notices away while a game is being opened.
 */
object MessageManager {

    /** Message type of the scrolling marquee notices. */
    private const val TYPE_MARQUEE = 1

    /** Message type of the messages shown in a popup after login. */
    private const val TYPE_LOGIN_POPUP = 2

    var pushMsgListOutput: PushMsgListOutput? = null

    var popupNoticeLock = false

    @JvmName("pushMsgListOutputTo")
    fun setPushMsgListOutput(output: PushMsgListOutput?) {
        pushMsgListOutput = output
    }

    @JvmName("popupNoticeLockTo")
    fun setPopupNoticeLock(lock: Boolean) {
        popupNoticeLock = lock
    }

    @JvmName("popupNoticeLockOf")
    fun getPopupNoticeLock() = popupNoticeLock

    fun getMarqueesMessage(rechLevel: String?): MutableList<PushMsgListOutput.Data> =
        messagesOf(TYPE_MARQUEE, rechLevel)

    fun getLoginPushMessage(rechLevel: String?): MutableList<PushMsgListOutput.Data> =
        messagesOf(TYPE_LOGIN_POPUP, rechLevel)

    /** The messages of one type meant for the user's recharge level; no level list means all levels. */
    private fun messagesOf(type: Int, rechLevel: String?): MutableList<PushMsgListOutput.Data> =
        pushMsgListOutput?.rows.orEmpty().filter { message ->
            message.type == type && (message.rechLevels.isNullOrBlank() ||
                message.rechLevels!!.split(",").any { it.trim() == rechLevel })
        }.toMutableList()
}
