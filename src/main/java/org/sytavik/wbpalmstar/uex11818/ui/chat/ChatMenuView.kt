/*
 * A bottom chat menu that inflates ChatMicBinding into itself: four buttons and a chatMicView.
 * Once attached to a window it requires its Context to implement OnViewInteractionListener, then
 * wires the button clicks and applies the current skin. Picture taps go to the replaceable
 * clickListener, settings taps go to the host context, and the mic button toggles the mic view.
 * The host uses the other methods to show or hide buttons and to hand recording and audio upload
 * calls to chatMicView.
 */
package org.sytavik.wbpalmstar.uex11818.ui.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import java.util.Locale
import app.common.disableBriefly
import app.common.toggleVisibility
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UploadAudInput
import app.binding3.ChatMicBinding

class ChatMenuView @JvmOverloads constructor(

    context: Context,

    attrs: AttributeSet? = null,

    defStyle: Int = 0


) : RelativeLayout(context, attrs, defStyle), View.OnClickListener {


    // 介面交互基礎
    interface OnViewInteractionListener {
        /**
         * Implemented by the host context, for example ChatGroupActivity, and called when the
         * settings button is tapped.
         */
        fun onSettingsClick()
    }

    private val TAG = ChatMenuView::class.java.simpleName

    /**
     * Inflated in the constructor with attachToParent true, so the layout's views are children of
     * this RelativeLayout before any method runs.
     */
    val binding: ChatMicBinding =
        ChatMicBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until onAttachedToWindow assigns the context.
     */
    private var listener: OnViewInteractionListener? = null

    // 事件回呼：圖片
    interface MenuClickListener {
        fun onPictureClick()
    }

    /**
     * Starts as NoOpClickListener so onClick can call it without a null check; a host replaces it
     * to handle picture taps.
     */
    var clickListener: MenuClickListener = NoOpClickListener()


    fun resetMicView() {
        binding.chatMicView.hideViews()
    }

    fun hideMicControls() {
        binding.btnActivityChatMic.visibility = View.GONE
        binding.chatMicView.visibility = View.GONE
    }

    fun setMicButtonVisible(visible: Boolean) {
        binding.btnActivityChatMic.visibility = if (visible) View.VISIBLE else View.GONE
    }


    fun setPictureButtonVisible(visible: Boolean) {
        binding.btnPicture.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRedButtonVisible(visible: Boolean) {
        binding.btnRed.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Runs on every attach, so each re-attach resets the buttons to picture shown and mic and red
     * hidden, dropping any visibility set earlier through the setters.
     */
    fun init() {
        binding.btnRed.setOnClickListener(this)
        binding.btnPicture.setOnClickListener(this)
        binding.btnActivityChatMic.setOnClickListener(this)
        binding.btnSettingBottom.setOnClickListener(this)
        setPictureButtonVisible(true)
        setMicButtonVisible(false)
        setRedButtonVisible(false)
        applySkin(SystemSettingsManager.getSkinStyle())

    }

    fun releaseMicView() {
        binding.chatMicView.cancelRecording()
    }

    /**
     * All four buttons get the same two resource names. For skinStyle "Blue" the color is
     * skinAccentBlueSelect and the drawable is chatroom_button_background_blue. The color name
     * keeps the style's case, while the drawable name is lowercased with Locale.ROOT so the device
     * locale cannot change the casing.
     */
    fun applySkin(skinStyle: String) {
        binding.btnRed.setTextColor("skinAccent${skinStyle}Select")
        binding.btnRed.setViewBackgroundDrawable(
            "chatroom_button_background_${
                skinStyle.lowercase(Locale.ROOT)
            }"
        )
        binding.btnPicture.setTextColor("skinAccent${skinStyle}Select")
        binding.btnPicture.setViewBackgroundDrawable(
            "chatroom_button_background_${
                skinStyle.lowercase(Locale.ROOT)
            }"
        )
        binding.btnActivityChatMic.setTextColor("skinAccent${skinStyle}Select")
        binding.btnActivityChatMic.setViewBackgroundDrawable(
            "chatroom_button_background_${
                skinStyle.lowercase(Locale.ROOT)
            }"
        )
        binding.btnSettingBottom.setTextColor("skinAccent${skinStyle}Select")
        binding.btnSettingBottom.setViewBackgroundDrawable(
            "chatroom_button_background_${
                skinStyle.lowercase(Locale.ROOT)
            }"
        )
    }

    fun uploadAudio(uploadAudInput: UploadAudInput) {
        binding.chatMicView.uploadAudio(uploadAudInput)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the Context itself is checked; when it does not implement the interface, attaching
        // throws RuntimeException.
        listener = if (context is OnViewInteractionListener) {
            context as OnViewInteractionListener
        } else {
            throw RuntimeException("$context must implement OnViewInteractionListener")
        }
        init()
    }

    override fun onClick(view: View?) {
        view?.disableBriefly()
        val vId = view?.id
        when {
            vId == binding.btnPicture.id -> clickListener.onPictureClick()
            vId == binding.btnSettingBottom.id -> listener?.onSettingsClick()
            // The mic button only shows or hides the recording view; it does not record by itself.
            vId == binding.btnActivityChatMic.id -> binding.chatMicView.toggleVisibility()

        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * The default for clickListener; picture taps do nothing.
     */
    private class NoOpClickListener : MenuClickListener {
        override fun onPictureClick() {}
    }

}
