/*
 * Provides the form for creating or editing a chat group: a name field capped at 50 characters
 * with a live counter, a circular group avatar, and a two-way open type stored as "1" or "2". An
 * avatar goes from setAvatarPhoto through Glide, is saved to a file and uploaded through
 * PhotoUtil, and the upload result later answers avaterPath. Events go out through the single
 * ViewInteractionListener given to setOnViewInteractionListener. Attaching to a window binds
 * clicks and the watcher, empties the name and selects type one, so setGroupRoomInfo must run
 * after attachment or its name and type are reset.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.transition.Transition
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UploadImageOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupRoomEntity
import org.sytavik.wbpalmstar.uex11818.R
import app.common.ImageHelper
import app.common.PhotoUtil
import util.ShowDialogUtil
import app.common.loadUrlWithSize
import app.ui.binding.ChatGroupNameEditBinding

class ChatGroupNameEditView @JvmOverloads constructor(
    context: Context?,
    attribute: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attribute, defStyle), View.OnClickListener {

    private val TAG = ChatGroupNameEditView::class.java.simpleName

    /**
     * The cast requires the view to be created with an Activity context; any other Context throws
     * ClassCastException during construction.
     */
    private val imageHelper = ImageHelper(context as Activity)
    private var imagePath: String? = null
    /**
     * Starts as a fresh UploadImageOutput rather than null and is replaced whole by each finished
     * upload; avaterPath reads its path.
     */
    private var uploadResult: UploadImageOutput? = UploadImageOutput()
    private var listener: ViewInteractionListener? = null
    private val binding = ChatGroupNameEditBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds "1" or "2" to match whichever open-type button is selected; onClick keeps the two in
     * step.
     */
    private var openType = "1"

    // <editor-fold desc="Private fun">
    @SuppressLint("SetTextI18n")
    private fun setGroupNameLimitText(groupName: String) {
        // The counter never shows more than 50, even while an over-long value is on screen before
        // limitGroupName trims it.
        if (groupName.length > 50) {
            binding.limitText.text = "50/50"
        } else {
            binding.limitText.text = "${groupName.length}/50"
        }
    }

    /**
     * Runs on every edit: the counter is refreshed first, then the text is trimmed if it is over
     * 50.
     */
    private val nameWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            setGroupNameLimitText(s.toString())
            limitGroupName(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    /**
     * Removing before adding keeps exactly one watcher registered when the view is attached more
     * than once.
     */
    private fun addTextWatcher() {
        binding.groupNameEdit.removeTextChangedListener(nameWatcher)
        binding.groupNameEdit.addTextChangedListener(nameWatcher)
    }

    private fun bindClickListeners() {
        binding.ivGroupImage.setOnClickListener(this)
        binding.openTypeLayout.openTypeTwo.setOnClickListener(this)
        binding.openTypeLayout.openTypeOne.setOnClickListener(this)
    }

    /**
     * Drops only the last character, but setText fires nameWatcher again, so the trim repeats
     * until 50 remain: pasting 53 characters gives three nested setText calls, ending at 50.
     */
    private fun limitGroupName(groupName: String) {
        if (groupName.length > 50) {
            binding.groupNameEdit.setText(groupName.substring(0, groupName.length - 1))
        }
    }

    /**
     * Nested rather than inner, it holds the view explicitly and, when an upload finishes, stores
     * the result for avaterPath before telling the listener.
     */
    private class ImageUploadCallback(val view: ChatGroupNameEditView) : PhotoUtil.UploadListener {
        override fun onUploaded(uploadImageOutput: UploadImageOutput) {
            view.uploadResult = uploadImageOutput
            view.listener?.onUploadSuccess()
        }
    }

    private fun notifyGroupName(groupName: String) {
        if (listener != null) {
            listener!!.onGroupNameChanged(groupName)
        }
    }
    // </editor-fold>

    // <editor-fold desc="Click event">
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.ivGroupImage.id -> {
                context?.let {
                    ShowDialogUtil.showPickPhotoMenu(it) { photoPath ->
                        notifyGroupName(photoPath)
                    }
                }
            }

            // Selecting one option always deselects the other, so at most one button is selected
            // and openType matches it.
            binding.openTypeLayout.openTypeOne.id -> {
                openType = "1"
                binding.openTypeLayout.openTypeTwo.isSelected = false
                binding.openTypeLayout.openTypeOne.isSelected = true
                listener?.onOpenTypeOneSelected()
            }

            binding.openTypeLayout.openTypeTwo.id -> {
                openType = "2"
                binding.openTypeLayout.openTypeTwo.isSelected = true
                binding.openTypeLayout.openTypeOne.isSelected = false
                listener?.onOpenTypeTwoSelected()
            }
        }
    }
    // </editor-fold>

    // <editor-fold desc="LifeCycle">
    override fun onAttachedToWindow() {
        // Click listeners are bound before callOnClick because callOnClick reaches onClick only
        // through a registered listener; each attach therefore resets to type one and fires
        // onOpenTypeOneSelected.
        super.onAttachedToWindow()
        bindClickListeners()
        addTextWatcher()
        clearGroupName()
        binding.openTypeLayout.openTypeOne.callOnClick()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
    // </editor-fold>

    // <editor-fold desc="Public fun">
    fun setAvatarPhoto(imagePath: String?) {
        // Keeps the raw path, then Glide loads it as a circle-cropped bitmap into the avatar
        // image.
        this.imagePath = imagePath
        val glideTarget = object : BitmapImageViewTarget(binding.ivGroupImage) {
            override fun onResourceReady(
                resource: Bitmap,
                glideAnimation: Transition<in Bitmap?>?
            ) {

                super.onResourceReady(resource, glideAnimation)
                // The cropped bitmap, not the source file, is saved and uploaded; onImageSaved
                // fires before the upload starts, and onUploadSuccess fires from
                // ImageUploadCallback when it finishes.
                val imageFile = imageHelper.saveBitmap(resource)
                listener?.onImageSaved()
                PhotoUtil.uploadChatImage(
                    context,
                    imageFile.absolutePath ?: "",
                    ImageUploadCallback(this@ChatGroupNameEditView)
                )
            }
        }
        context?.let {
            Glide.with(it)
                .asBitmap()
                .load(this.imagePath)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(
                    glideTarget
                )
        }

    }

    fun setOnViewInteractionListener(listener: ViewInteractionListener) {
        this.listener = listener
    }

    fun getOpenType(): String {
        return openType
    }

    fun getGroupName(): String {
        return binding.groupNameEdit.text.toString()
    }

    /**
     * Empty string while no path is known; after setGroupRoomInfo it holds the image source with
     * the resource host prefix removed.
     */
    val avaterPath: String
        get() = uploadResult?.t?.path ?: ""

    fun clearGroupName() {
        binding.groupNameEdit.setText("")
    }

    fun setGroupRoomInfo(groupRoomEntity: GroupRoomEntity?) {
        groupRoomEntity?.let {
            binding.ivGroupImage.loadUrlWithSize(
                it.imageSrc.orEmpty(),
                R.drawable.ic_app_icon
            )
            binding.groupNameEdit.setText(it.groupName)
            // callOnClick routes through onClick, so the listener gets the matching selection
            // callback; any other value leaves the current selection unchanged.
            when (it.openType) {
                "1" -> {
                    binding.openTypeLayout.openTypeOne.callOnClick()
                }

                "2" -> {
                    binding.openTypeLayout.openTypeTwo.callOnClick()
                }
            }
            // removePrefix leaves the string unchanged when it does not start with the host, and a
            // null imageSrc stores null.
            uploadResult?.t?.path =
                it.imageSrc?.removePrefix(AppConfigManager.appConfig.resServerHost.toString())
        }
    }
    // </editor-fold>

    interface ViewInteractionListener {
        fun onImageSaved()
        fun onGroupNameChanged(imgPath: String)
        fun onOpenTypeOneSelected()
        fun onOpenTypeTwoSelected()
        fun onUploadSuccess()
    }
}
