/*
 * Shows one switch button whose icon and text reflect a chosen chat mode; when tapped, it opens
 * the matching screen and finishes the current one. selectGroupChat or selectPublicChat set both
 * the visuals and state, and onClick reads state to pick the destination. Group chat needs
 * setChatData to have supplied a non-null config first, because that config and the sign data
 * travel to ChatGroupListActivity in a Bundle.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatSignData
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.R
import app.common.finishWithFadeOut
import app.common.startActivityWithExtras
import app.ui.binding.ChatGroupViewBinding

class ChatGroupView @JvmOverloads constructor(
    context: Context?,
    attribute: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attribute, defStyle), View.OnClickListener {

    private val tag = ChatGroupView::class.java.simpleName

    // <editor-fold desc="Property">
    enum class STATE {
        GROUPCHAT,
        PUBLICCHAT,
    }

    private val binding = ChatGroupViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnChatGroupListener? = null
    private var chatConfig: ChatConfigOutput? = null
    private var chatSignData: ChatSignData? = null
    /**
     * Defaults to group chat, so a tap before any select call goes to the group list.
     */
    var state = STATE.GROUPCHAT
    // </editor-fold>

    // <editor-fold desc="private fun">
    private fun buildArguments(): Bundle {
        val bundle = Bundle()
        // Both values go in as serializables under fixed keys; null sign data is stored as null
        // rather than left out.
        bundle.putSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_CONFIG_OUTPUT", chatConfig)
        bundle.putSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_SIGN_DATA", chatSignData)
        return bundle
    }
    // </editor-fold>

    // <editor-fold desc="Public fun">
    fun setChatData(chatConfig: ChatConfigOutput?, chatSignData: ChatSignData?) {
        this.chatConfig = chatConfig
        this.chatSignData = chatSignData
    }

    fun bindClickListener() {
        binding.switchButton.setOnClickListener(this)
    }

    fun openPublicChatActivity() {
        // Needs no chat data, unlike openGroupChatActivity.
        val intent = Intent(context, ClassRegistry.chatActivityClass)
        context.startActivity(intent)
        context?.finishWithFadeOut()
    }

    fun openGroupChatActivity() {
        // Without a config the tap does nothing: no activity opens and the current one is not
        // finished.
        if (chatConfig == null) return
        // The lambda builds the Bundle at tap time, so it carries whatever setChatData last
        // stored.
        context?.startActivityWithExtras(ChatGroupListActivity::class.java) {
            buildArguments()
        }
        context?.finishWithFadeOut()
    }

    fun selectGroupChat() {
        binding.typeIcon.setImageResource(R.drawable.ic_chat_icon)
        binding.typeText.setText(R.string.start_chat_simulate)
        state = STATE.GROUPCHAT
    }

    fun selectPublicChat() {
        binding.typeIcon.setImageResource(R.drawable.ic_public_chat_icon)
        binding.typeText.setText(R.string.public_chat_simulate)
        state = STATE.PUBLICCHAT
    }
    // </editor-fold>

    // <editor-fold desc="onClick">
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.switchButton.id -> {
                // The destination depends only on state as last set by selectGroupChat or
                // selectPublicChat.
                when (state) {
                    STATE.GROUPCHAT -> {
                        openGroupChatActivity()
                    }

                    STATE.PUBLICCHAT -> {
                        openPublicChatActivity()
                    }
                }
            }
        }
    }
    // </editor-fold>

    // <editor-fold desc="Override fun">
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Click handling is bound on each attach; setting the listener again just replaces it.
        bindClickListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
    // </editor-fold>

    interface OnChatGroupListener {
    }

    fun setListener(listener: OnChatGroupListener) {
        this.listener = listener
    }
}
