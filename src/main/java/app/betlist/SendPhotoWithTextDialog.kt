/*
 * Shows a dialog that previews a picture beside a text field. Send uploads the picture through
 * PhotoUtil and gives the callback one message made of an image tag followed by the typed text.
 * While the upload runs, the activity's shared view model is given a live status of true and Send
 * is disabled. Both are reset when the upload result arrives.
 */
package app.betlist

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.common.PhotoUtil
import app.ui.binding.InputDialogBinding
import app.viewbinding.DialogBindingProperty
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.UploadImgInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UploadImageOutput
import app.quest2.RoomStatusViewModel as MainViewModel

/**
 * 發送圖片對話框（支援附加文字）
 */
class SendPhotoWithTextDialog(
    context: Context,
    private val mImageUrl: String,
    private val mUploadImgInput: UploadImgInput,
    private val callback: SendPhotoCallback?
) : AlertDialog(context) {

    /**
     * Only onSuccess must be implemented. onCancel and onUploadStart default to doing nothing.
     */
    interface SendPhotoCallback {
        fun onSuccess(message: String)
        fun onCancel() {}
        /** Before the picture is uploaded (the chat screens show their loading dialog). */
        fun onUploadStart() {}
    }

    /**
     * Inflated at construction and set as the view in init, so the views already exist when
     * onCreate runs.
     */
    private val binding: InputDialogBinding = InputDialogBinding.inflate(layoutInflater)

    init {
        setView(binding.root)
    }

    companion object {

    }

    // 從對話框的 Context 取得所屬 Activity 範圍的 ViewModel
    private val mainViewModel: MainViewModel by DialogBindingProperty { _: Dialog ->
        val activity = ((context as? ContextWrapper)?.baseContext as? ComponentActivity)
            ?: context as ComponentActivity
        // Uses the activity behind a ContextWrapper when there is one; otherwise the dialog
        // context itself must be a ComponentActivity.
        ViewModelProvider(activity).get(MainViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySkinStyle()
        loadImagePreview()
        bindClickListeners()
    }

    fun applySkinStyle() {
        val skinStyle = SystemSettingsManager.getSkinStyle()
        // Resource names come from the skin style. For style "Red" they are
        // "skin_button_capsule_shape_red" and "skinAccentRed".
        binding.btnSend.setViewBackgroundDrawable("skin_button_capsule_shape_${skinStyle.lowercase()}")
        binding.btnCancel.setTextColor("skinAccent${skinStyle}")
    }

    private fun loadImagePreview() {
        // With an empty URL, Glide is not called and the image view keeps its layout content.
        if (mImageUrl.isNotEmpty()) {
            com.bumptech.glide.Glide.with(context).asBitmap().load(mImageUrl).into(binding.iconImage)
        }
    }

    private fun bindClickListeners() {
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSend.setOnClickListener {
            sendPhoto(mImageUrl)
        }
    }

    fun sendPhoto(path: String) {
        Log.d("SendPhotoWithTextDialog", "相片路徑: $path")
        // Marks the shared view model busy until the upload listener resets it.
        mainViewModel.setLiveStatus(true)
        binding.btnSend.isEnabled = false

        // The text is read once, at click time, so edits made during the upload are not sent.
        val additionalText = binding.inputText.text.toString()

        callback?.onUploadStart()
        // 先上傳圖片，結果在回調中處理
        PhotoUtil.uploadChatImage(context, path, object : PhotoUtil.UploadListener {
            override fun onUploaded(uploadImageOutput: UploadImageOutput) {
                try {
                    Log.d(
                        "SendPhotoWithTextDialog",
                        "上傳照片成功 ==> ${uploadImageOutput.t?.path}:" + additionalText
                    )

                    mainViewModel.setLiveStatus(false)
                    binding.btnSend.isEnabled = true
                    // 通知回調並關閉對話框
                    callback?.onSuccess("[img:${uploadImageOutput.t?.path}]" + additionalText)
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                mainViewModel.setLiveStatus(false)
                binding.btnSend.isEnabled = true
            }
        })
    }

    /**
     * Every dismissal reports onCancel, including the one that follows onSuccess.
     */
    override fun dismiss() {
        super.dismiss()
        callback?.onCancel()
    }



    /**
     * Goes through the Cancel listener, so it dismisses the dialog and fires onCancel just like a
     * tap.
     */
    fun triggerCancel() {
        // 模擬按下取消按鈕
        binding.btnCancel.performClick()
    }
}
