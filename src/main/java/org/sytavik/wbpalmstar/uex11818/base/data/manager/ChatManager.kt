/*
 * Keeps chat session state in one process-wide object: the chat config, the sign data, the bets
 * the user followed, liked or gave to, and two chat menu display preferences. The setters write
 * the config or sign data to shared preferences as JSON and then cache it, and the getters read
 * only the cached copy. Every role and permission check reads the cached config, so each returns
 * false until a config has been set. The bet lists live only in memory, and resetStatus empties
 * all three of them.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import android.util.Log

import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.fromJsonString
import app.ui.util.toJsonString

import org.greenrobot.eventbus.EventBus

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatSignData
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatWinInfoEvent
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.WebSocketChatFallowInput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.WebSocketChatGoodAndGiveInput

object ChatManager {
    private const val TAG: String = "ChatManager"
    private const val SP_KEY_CHAT_CONFIG: String = "key_chat_config"
    private const val SP_KEY_CHAT_SIGN: String = "key_chat_sign"
    private var mChatConfigOutput: ChatConfigOutput? = null
    private var mChatSignData: ChatSignData? = null
    /**
     * This is a base key. saveIsHideOtherBet and loadIsHideOtherBet add "_" and the logged-in user
     * id, so each user has a separate value; for example, user 42 reads
     * key_chat_menu_hide_other_bet_42.
     */
    private var KEY_CHAT_MENU_HIDE_OTHER_BET: String = "key_chat_menu_hide_other_bet"
    /**
     * This key is used without a user suffix, so every user on the device shares the win-bet
     * setting.
     */
    private var KEY_CHAT_MENU_HIDE_WIN_BET: String = "key_chat_menu_hide_win_bet"
    var isInChat: Boolean = false
    var hasUnreadMessage: Boolean = false
    /** The loaded chat config; callers read and assign it as a property or through get/set. */
    @get:JvmName("chatConfigOutputValue")
    @set:JvmName("chatConfigOutputSet")
    var chatConfigOutput: ChatConfigOutput?
        get() = mChatConfigOutput
        set(value) = setChatConfigOutput(value)

    fun getChatConfigOutput(): ChatConfigOutput? = mChatConfigOutput

    /**
     * Assigning this property goes through setChatSignData, so the value is persisted as well as
     * cached. The JvmName annotations keep its accessors from clashing with the explicit
     * getChatSignData and setChatSignData functions.
     */
    @get:JvmName("chatSignDataValue")
    @set:JvmName("chatSignDataSet")
    var chatSignData: ChatSignData?
        get() = mChatSignData
        set(value) = setChatSignData(value)

    private fun loadChatConfigData(): ChatConfigOutput? =
        SharedPreferencesManager(AppConfig.context).get(SP_KEY_CHAT_CONFIG, "").fromJsonString(ClassRegistry.moshi, ChatConfigOutput::class.java)
    private fun loadChatSignData(): ChatSignData? =
        SharedPreferencesManager(AppConfig.context).get(SP_KEY_CHAT_SIGN, "").fromJsonString(ClassRegistry.moshi, ChatSignData::class.java)


    /**
     * Returns the same object it stored, so the setter can persist and cache in one expression.
     */
    private fun saveChatConfigData(data: ChatConfigOutput?): ChatConfigOutput? {
        SharedPreferencesManager(AppConfig.context).put(SP_KEY_CHAT_CONFIG, toJsonString(data, ClassRegistry.moshi, ChatConfigOutput::class.java))
        return data
    }

    private fun saveChatSignData(data: ChatSignData?): ChatSignData? {
        SharedPreferencesManager(AppConfig.context).put(SP_KEY_CHAT_SIGN, toJsonString(data, ClassRegistry.moshi, ChatSignData::class.java))
        return data
    }


    fun setChatConfigOutput(chatConfigOutput: ChatConfigOutput?) {
        mChatConfigOutput = saveChatConfigData(chatConfigOutput)
    }

    fun getChatSignData(): ChatSignData? {
        return mChatSignData
    }

    fun setChatSignData(chatSignData: ChatSignData?) {
        mChatSignData = saveChatSignData(chatSignData)
    }

    /**
     * Role type "2" marks an admin. If the config or role is missing the value is null, so the
     * result is false.
     */
    fun isAdmin(): Boolean {
            val id: String? = mChatConfigOutput?.role?.type
            return id == "2"
        }

    val isGuest: Boolean
        get() {
            val id: String? = mChatConfigOutput?.role?.type
            return id == "0"
        }

    fun isNormalMember(): Boolean {
            val id: String? = mChatConfigOutput?.role?.type
            return id == "1"
        }

    fun isServicePrvChatOpen(): Boolean = (mChatConfigOutput?.servicePrvChatOpen) == "1"

    /**
     * Changes only the cached config and writes nothing to preferences. If no config is cached, it
     * does nothing.
     */
    fun setSpeakingBannedState() {
        mChatConfigOutput?.status = "1"
    }

    fun cancelSpeakingBannedState() {
        mChatConfigOutput?.status = "0"
    }

    fun setChatTimeState(state: Boolean) {
        mChatConfigOutput?.chatSpeak = state
    }

    /**
     * Drops only the in-memory copies; the JSON stored under both preference keys stays.
     */
    fun clearChatData() {
        mChatConfigOutput = null
        mChatSignData = null
    }

    /**
     * Adding does not check for duplicates, and lookups compare only betId.
     */
    private var mFollowedList: MutableList<WebSocketChatFallowInput> = mutableListOf<WebSocketChatFallowInput>()

    fun addListByFollowedBetId(input: WebSocketChatFallowInput) {
        mFollowedList.add(input)
    }

    /**
     * Does a linear scan that compares only betId and ignores input's other fields. An empty list
     * gives false.
     */
    fun getIsFollowed(input: WebSocketChatFallowInput): Boolean {
        for (followed: WebSocketChatFallowInput in mFollowedList) {
            if (followed.betId == input.betId) {
                return true
            }
        }
        return false
    }

    fun resetStatus() {
        mFollowedList.clear()
        mGoodList.clear()
        mGiveList.clear()
    }


    private var mGoodList: MutableList<WebSocketChatGoodAndGiveInput> = mutableListOf<WebSocketChatGoodAndGiveInput>()
    private var mGiveList: MutableList<WebSocketChatGoodAndGiveInput> = mutableListOf<WebSocketChatGoodAndGiveInput>()

    fun addListByGoodAndGiveGoodInput(input: WebSocketChatGoodAndGiveInput) {
        (mGoodList.add(input))
        Log.d(TAG, " addListByGoodAndGiveGoodInput  = " + input.betId)
    }

    fun addListByGoodAndGiveGiveInput(input: WebSocketChatGoodAndGiveInput) {
        (mGiveList.add(input))
    }

    /**
     * Copies input's likeCount onto every stored like entry with the same betId, so duplicates are
     * all updated. It logs once for each entry that does not match, and if none match the list is
     * unchanged.
     */
    fun setIsGoodNumber(input: WebSocketChatGoodAndGiveInput) {
        Log.d(TAG, " input is good bet  = " + input.betId)
        for (good: WebSocketChatGoodAndGiveInput in mGoodList) {
            if (good.betId == input.betId) {
                good.likeCount = (input.likeCount)
                Log.d(TAG, "setIsGoodNumber  = :" + good.betId)
            } else {
                Log.d(TAG, "setIsGoodNumber = : 沒找到")
            }
        }
    }

    fun getIsGood(input: WebSocketChatGoodAndGiveInput): Boolean {
        Log.d(TAG, " input is good bet  = " + input.betId)
        for (good: WebSocketChatGoodAndGiveInput in mGoodList) {
            if (good.betId == input.betId) {
                Log.d(TAG, "good.betId = :" + good.betId)
                Log.d(TAG, "input.betId = :" + input.betId)
                return true
            }
        }
        return false
    }

    fun getIsGive(input: WebSocketChatGoodAndGiveInput): Boolean {
        for (give: WebSocketChatGoodAndGiveInput in mGiveList) {
            if (give.betId == input.betId) {
                return true
            }
        }
        return false
    }

    fun saveIsHideOtherBet(isShow: Boolean) {
        // The key is built from the user logged in at call time, so switching users switches to a
        // different stored value.
        SharedPreferencesManager(AppConfig.context).put(KEY_CHAT_MENU_HIDE_OTHER_BET + "_" + UserDataManager.loginData.userId,isShow)
    }

    fun loadIsHideOtherBet(): Boolean {
        val isHide: Boolean = SharedPreferencesManager(AppConfig.context).get(KEY_CHAT_MENU_HIDE_OTHER_BET + "_" + UserDataManager.loginData.userId,false)

        return isHide
    }

    /**
     * Posts ChatWinInfoEvent after the write, so a subscriber that calls loadIsShowWinBet sees the
     * new value.
     */
    fun saveIsShowWinBet(isShow: Boolean) {
        SharedPreferencesManager(AppConfig.context).put(KEY_CHAT_MENU_HIDE_WIN_BET,isShow)
        EventBus.getDefault().post(ChatWinInfoEvent())
    }

    /**
     * Returns true when nothing has been saved, while loadIsHideOtherBet returns false in that
     * case.
     */
    fun loadIsShowWinBet(): Boolean {
        val isShow: Boolean = SharedPreferencesManager(AppConfig.context).get(KEY_CHAT_MENU_HIDE_WIN_BET,true)

        return isShow
    }
}
