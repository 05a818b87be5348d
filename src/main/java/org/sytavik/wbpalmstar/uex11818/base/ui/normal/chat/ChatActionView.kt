/*
 * Provides the chat input bar: a message field with game, @ and send buttons that reports what the
 * user does to an OnViewInteractionListener. When attached, it installs a text watcher, applies
 * the current skin, sets the click handlers, and may hide the game entry. The watcher swaps the
 * send and @ buttons as the field empties or fills. It also removes a whole trailing mention when
 * the user deletes into it, using the mentions stack that addMention fills and clearInput empties.
 * openChatConfig uses the login state and the chat config to decide which enable or disable method
 * to apply.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.bet.ChatPermissionGate
import app.theme.AppConfig
import databinding.ViewChatActionBinding
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupRoomEntity
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.util.getColorOrNull
import app.ui.util.setImageDrawable
import app.ui.util.setTextColor
import app.common.ViewVisibilityUtils

/**
 * Renders the chat action controls (input box, game entry, @mention and send).
 */
class ChatActionView @JvmOverloads constructor(
    context: Context,
    attribute: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attribute, defStyle), View.OnClickListener {

    /**
     * Callbacks fired from onClick. After a send, onSendText receives the validated text, and
     * onSendComplete follows before the field is cleared.
     */
    interface OnViewInteractionListener {
        fun onSendText(text: String)
        fun onPhotoClick()
        fun onGameClick()
        fun onSendComplete()
    }

    private val TAG = ChatActionView::class.java.simpleName
    /**
     * Shared gate, used both to validate text before sending and to pick the speaking state in
     * openChatConfig.
     */
    private val inputHelper = ChatPermissionGate()
    private var listener: OnViewInteractionListener? = null
    private val mentions = ArrayList<String>()
    /**
     * Currently installed watcher, kept so that addTextWatcher can remove it before adding a new
     * one.
     */
    private var textWatcher: TextWatcher? = null

    /** No-op unless set. */
    var onEditTextFocusChange: FrameEditText.FocusCallback = EmptyFocusChangeListener()

    fun setOnViewInteractionListener(listener: OnViewInteractionListener) {
        this.listener = listener
    }

    val binding: ViewChatActionBinding = ViewChatActionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * True only while the field has text, because the watcher shows the send button then and hides
     * it when the field is empty.
     */
    val isSendVisible: Boolean get() = binding.btnSend.visibility == View.VISIBLE

    /**
     * Compares screen coordinates with the send button's on-screen bounds, inclusive at both
     * edges. A button at (100, 200) sized 50x40 accepts x from 100 to 150 and y from 200 to 240.
     */
    fun isTouchInsideSend(x: Int, y: Int): Boolean {
        val location = IntArray(2)
        binding.btnSend.getLocationOnScreen(location)
        val sendX = location[0]
        val sendY = location[1]
        val sendWidth = binding.btnSend.width
        val sendHeight = binding.btnSend.height

        return x in sendX..(sendX + sendWidth) && y in sendY..(sendY + sendHeight)
    }
    
    fun clearInputFocus() {
        binding.editMsgInput.clearFocus()
    }

    /**
     * Clears the mentions together with the text, so the deletion check cannot match a mention
     * that is no longer in the field.
     */
    fun clearInput() {
        binding.editMsgInput.text?.clear()
        mentions.clear()
    }

    fun hideSend() {
        binding.btnSend.visibility = View.GONE
    }

    /**
     * Each call replaces the previous watcher. The focus callback is read now, so a later assignment to
     * onEditTextFocusChange takes effect only on the next call.
     */
    fun addTextWatcher() {
       
        // Removing the earlier watcher keeps only one installed, even though setupListeners runs
        // on every attach.
        textWatcher?.let { binding.editMsgInput.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                try {
                    //@某人时，某人转换为整一么删除
                    if(mentions.size<1)
                        return
                    val needCF = mentions[mentions.size-1]
                    var start:Int = 0
                    var end = needCF.length-1
                    var begin = false
                    // Trims characters whose code is at most that of a space from both ends of the
                    // last mention. Afterwards, start and end are the inclusive bounds of its
                    // visible part.
                    while(start<=end)
                    {
                        val curChar = if(begin) end else start
                        val isBlank = needCF.get(curChar).code<=' '.code
                        if(!begin)
                        {
                            if(!isBlank)
                            {
                                begin = true
                            }
                            else
                            {
                                start++
                            }
                        }
                        else
                        {
                            if(!isBlank)
                            {
                                break
                            }
                            else
                            {
                                end--
                            }
                        }
                    }
                    val needCFStr = needCF.subSequence(start,end+1).toString()
                    // Takes the needCFStr.length characters just before the field's final
                    // character. With "hi @bob " and mention "@bob", that is indices 3 to 7,
                    // giving "@bob". A text shorter than the mention throws here, and the
                    // exception is caught below.
                    val realStr = s?.subSequence(s.length-1-needCFStr.length,s.length-1).toString()
    
                    // Acts only when characters are being removed and the text ends with the
                    // mention plus one character; it looks at the end of the text, not at the edit
                    // position.
                    if(count > after &&realStr==needCFStr)
                    {
                        // The watcher is detached around setText so that rewriting the field does
                        // not re-enter this callback. The new text drops the mention and the
                        // character after it, turning "hi @bob " into "hi ".
                        binding.editMsgInput.removeTextChangedListener(this)
                        binding.editMsgInput.setText(s?.subSequence(0,s.length-1-needCFStr.length).toString())
                        binding.editMsgInput.addTextChangedListener(this)
                        mentions.removeAt(mentions.size-1)
                        // Puts the cursor at the end of the shortened text.
                        binding.editMsgInput.setSelection(binding.editMsgInput.getText()?.length ?: 0)
                    }
                }catch (ex:Exception)
                {
                    // Any failure, such as an out-of-range subsequence, is printed and swallowed,
                    // so the edit continues.
                    ex.printStackTrace()
                }
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s. An empty field shows the @ button, and any
                // text shows the send button instead.
                if ("" == binding.editMsgInput.text.toString()) {
                    // 文字信息为空时
                    binding.btnSend.visibility = View.GONE
                    binding.btnAt.visibility = View.VISIBLE
                } else {
                    
                    binding.btnSend.visibility = View.VISIBLE
                    binding.btnAt.visibility = View.GONE
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        }
        textWatcher = watcher
        binding.editMsgInput.addTextChangedListener(watcher)
        binding.editMsgInput.setOnEditTextFocusChangedListener(onEditTextFocusChange)
    }

    /**
     * Called on each attach. The click handlers replace earlier ones, and the skin comes from
     * SystemSettingsManager.
     */
    fun setupListeners() {
        addTextWatcher()
        applySkin(SystemSettingsManager.getSkinStyle())
        binding.btnGame.setOnClickListener(this)
        binding.btnSend.setOnClickListener(this)
        binding.btnAt.setOnClickListener(this)
    }


    /**
     * The game entry stays enabled in every restricted state. This state differs from disableInput
     * only in showing the unavailable hint.
     */
    fun setLoggedOutState() {
        with(binding) {
            editMsgInput.hint = resources.getString(StringRes.chatUnavailableHint)
            btnGame.isEnabled = true
            editMsgInput.isEnabled = false 
            btnSend.isEnabled = false
            btnAt.isEnabled = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupListeners()
        // Hide the game entry when features are hidden or on the "vnmm" channel.
        if (AppConfigManager.isFeaturesHiding || AppConfig.channelName == "vnmm") {
            ViewVisibilityUtils.gone(binding.btnGame)
        }
    }

    override fun onClick(view: View?) {
        val id = view?.id
        when (id) {
            binding.btnGame.id -> {
                listener?.onGameClick()
            }

            binding.btnSend.id -> {
                // Sends only if the gate accepts the text. Its callback then notifies the listener
                // and clears both the text and the mentions.
                inputHelper.checkMessageNotEmpty(binding.editMsgInput.text.toString()) { text ->
                    listener?.onSendText(text)
                    listener?.onSendComplete()
                    clearInput()
                }
            }

            // The @ button forwards to onPhotoClick.
            binding.btnAt.id -> {
                listener?.onPhotoClick()
            }
        }
    }

    fun disableInput() {
        with(binding) {
            editMsgInput.hint = resources.getString(StringRes.chatDisabledHint)
            btnGame.isEnabled = true
            editMsgInput.isEnabled = false
            btnSend.isEnabled = false
            btnAt.isEnabled = false
        }
    }

    /**
     * Same effect as disableInput, including the hint, and passed to openChatConfig as the muted
     * outcome.
     */
    fun disableInputForMuted() {
        with(binding) {
            editMsgInput.hint = resources.getString(StringRes.chatDisabledHint)
            btnGame.isEnabled = true
            editMsgInput.isEnabled = false
            btnSend.isEnabled = false
            btnAt.isEnabled = false
        }
    }

    fun enableInput() {
        with(binding) {
            editMsgInput.hint = resources.getString(StringRes.chatInputHint)
            btnGame.isEnabled = true
            editMsgInput.isEnabled = true
            btnSend.isEnabled = true
            btnAt.isEnabled = true
        }
    }

    fun showKeyboard() {
        ViewVisibilityUtils.showKeyboard(binding.editMsgInput)
    }

    /**
     * Builds resource names from the style: "Red" gives drawable "nav_game_red", text color
     * "skinAccentRed" and selected color "skinAccentRedSelect". If that selected color is missing,
     * the @ and send tints and the field background stay unchanged.
     */
    fun applySkin(skinStyle: String) {
        binding.tvGameIcon.setImageDrawable("nav_game_${skinStyle.lowercase()}")
        binding.tvGame.setTextColor("skinAccent$skinStyle")

        context.getColorOrNull("skinAccent${skinStyle}Select")?.let { selectedColor ->
            binding.ivAtIcon.setColorFilter(selectedColor)
            binding.tvAtText.setTextColor(selectedColor)
            binding.ivSendIcon.setColorFilter(selectedColor)
            binding.tvSendText.setTextColor(selectedColor)
            binding.editMsgInput.applySkinBackground()
        }
    }


    fun addMention(name: String) {
        if (!binding.editMsgInput.isEnabled)
            return
        val mentionText = "@$name"
        mentions.add(mentionText)
        val curTxt = binding.editMsgInput.text.toString()
        binding.editMsgInput.setText(curTxt+mentionText+" ")
        binding.editMsgInput.setSelection(binding.editMsgInput.getText()?.length ?: 0)
    }

    /**
     * Updates the input state from the login state and the chat configuration of [room].
     */
    fun openChatConfig(room: GroupRoomEntity? = null){

        // A logged-out user gets the disabled state, then the field's type is set to 7 and
        // resetInput is called.
        if (!LoginManager.isLogin) {
            disableInput()
            binding.editMsgInput.type = 7
            binding.editMsgInput.resetInput()
            return
        }

        // When no config is cached, a default ChatConfigOutput is used, so routing still runs.
        val chatConfig = ChatManager.getChatConfigOutput()?:ChatConfigOutput()



        // Passes the four state handlers in the order logged-out, muted, disabled, enabled. The
        // gate decides which one runs from the config and the room.
        inputHelper.routeSpeakingState(
            chatConfig,
            room,
            { setLoggedOutState() },
            { disableInputForMuted() },
            { disableInput() },
            { enableInput() },
        )
    }
}
