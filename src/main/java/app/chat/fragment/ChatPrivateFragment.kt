/*
 * Shows one private chat with a single other user and talks to the rest of the app only through
 * EventBus. It posts ChatPrivateQueryEvent requests to enter the room, send, preview and mark
 * messages read, and it receives room, message, role and ban events on the main thread.
 * withArguments must run before onViewCreated, because onViewCreated reads chatConfig, room and
 * oppositeUserId to post the enter-room request. The room field is replaced as events arrive, and
 * its roomCode decides which message events apply. Input is gated by ChatPermissionGate, voice is
 * recorded by press-and-hold with a one-second ticker, and images pass through picking,
 * compression, cropping and resizing before upload.
 */
package app.chat.fragment

import app.common.GlideEngine
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.betlist.SendPhotoWithTextDialog
import app.ui.util.IoDispatcher
import app.ui.util.PermissionState
import app.ui.util.requiredPermissions
import app.ui.util.getColorOrNull as getSkinColor
import app.ui.util.fragmentRequestPermissions as registerPermissionRequest
import app.ui.util.setSkinBackground
import app.ui.util.setSkinImage
import app.ui.util.setSkinTextColor
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.viewbinding.FragmentBindingProperty
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.base.ui.BaseActivity
import cr.InputStateCallback
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.fragment.BaseEventFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.LoadingDialogHolder
import app.common.PhotoUtil
import app.common.gone
import app.common.hideSoftInput
import app.common.navigateTo
import app.common.navigateToLogin
import app.common.showMessageDialog
import app.common.showToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatMessagePreviewInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatPrivateSendMsgInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatPrivateStartMsgInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.UploadImgInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateRoom
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatSignData
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatDataEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatPrivateBannedEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatPrivateQueryEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatPrivateReceiveEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatPrivateUIEvent
import app.bet.ChatPermissionGate
import app.binding3.FragmentChatPrivateBinding
import app.loading.LoadingDialog
import app.quest2.RoomStatusViewModel as MainViewModel
import app.telnevan.ChatMessageAdapter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class ChatPrivateFragment : BaseEventFragment() {

    companion object {
        // 錄音檔案的目錄與副檔名
        private const val RECORD_FILE_DIR = "mediaRecord"
        private const val RECORD_FILE_SUFFIX = ".mp4"
    }

    // 封裝權限狀態
    private val permissionStateHolder = ChatPermissionGate()

    /**
     * Every view reference in this class goes through this property, and onCreateView returns its
     * root.
     */
    private val binding: FragmentChatPrivateBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.create(this, FragmentChatPrivateBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Obtained from the activity's ViewModelProvider, so the loading flag set here lives on the
     * activity-scoped instance rather than a per-fragment one.
     */
    private val mainViewModel: MainViewModel by FragmentBindingProperty { _: Fragment ->
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * Null until initView runs and set back to null in onDestroy. Every use goes through ?., so
     * events arriving outside that window touch no adapter.
     */
    private var messageAdapter: ChatMessageAdapter? = null
    /**
     * Stays -1 until withArguments runs. The room-list, update-room and ban handlers compare
     * incoming chatUserId values against it.
     */
    private var oppositeUserId: Long = -1
    private var signData: ChatSignData? = null
    private var chatConfig: ChatConfigOutput? = null
    /**
     * Seeded by withArguments, replaced by ROOM_LIST and UPDATE_ROOM events, and cleared in
     * onDestroy. Its roomCode is both the target of outgoing sends and the filter for incoming
     * message events.
     */
    private var room: ChatPrivateRoom.Room? = null

    // 私聊房間事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatPrivateReceiveEvent) {
        // The whole dispatch is wrapped, so an exception in any branch is printed and does not
        // propagate back into EventBus delivery.
        try {
            when (event.type) {
                ChatPrivateReceiveEvent.Type.ROOM_LIST -> {
                    // Keeps only the rooms whose chatUserId equals the other user. The null check
                    // keeps rooms that have no user from being compared.
                    val findChatUser = event.roomList?.filter {
                        it.chatUserId != null && it.chatUserId == oppositeUserId
                    }
                    // Only an empty match returns early. If roomList itself is null, findChatUser
                    // is null, room becomes null through ?.get(0), and a title update carrying
                    // null is still posted.
                    if (findChatUser != null && findChatUser.isEmpty()) {
                        return
                    }

                    // 取出與對方的房間
                    room = findChatUser?.get(0)
                    // Lets the title bar refresh from the room that was just picked.
                    EventBus.getDefault().post(
                        ChatPrivateUIEvent(
                            ChatPrivateUIEvent.Type.UPDATE_TITLE_EVENT,
                            room
                        )
                    )
                }

                ChatPrivateReceiveEvent.Type.UPDATE_ROOM -> {
                    Log.d("ChatPrivateFragment", "ChatPrivateReceiveEvent ==> Type: ${event.type}")

                    if (event.room != null) {
                        // Ignores updates for rooms that belong to other conversations. An update
                        // with a null chatUserId is dropped as well.
                        if (event.room!!.chatUserId == null || event.room!!.chatUserId != oppositeUserId) {
                            return
                        }
                        // 更新房間
                        room = event.room
                        EventBus.getDefault().post(ChatPrivateUIEvent(ChatPrivateUIEvent.Type.UPDATE_TITLE_EVENT, room))

                        // 標記已讀
                        val roomCode = event.msg?.roomCode
                        // The read request uses the roomCode from event.msg rather than from room,
                        // so it carries null when the event has no message.
                        EventBus.getDefault()
                            .post(ChatPrivateQueryEvent(ChatPrivateQueryEvent.Type.READ, roomCode))

                        // Both conditions must hold. For example, an own role type of "1" together
                        // with room.online 0 shows the unavailable dialog, whose confirm button
                        // exits the chat, while an own role type of "2" never shows it here.
                        if (chatConfig?.role?.type != "2" && room?.online != 1) {
                            context?.let {
                                it.showMessageDialog(
                                    msg = resources.getString(StringRes.chatUnavailable),
                                    confirmTxt = resources.getString(StringRes.confirm),
                                    onConfirm = { onEventExitConfirm() })
                            }
                        }
                    }
                }

                ChatPrivateReceiveEvent.Type.MSG_LIST -> {
                    // The list is replaced only for the current room, but the loading flag set in
                    // onViewCreated is cleared for any MSG_LIST event.
                    if (room?.roomCode == event.chatPrivateMessage?.roomCode) {
                        messageAdapter?.setMessages(event.chatPrivateMessage?.messageList?.toList(), chatConfig)
                        refreshMessageList()
                    }

                    mainViewModel.setLoading(false)
                }

                ChatPrivateReceiveEvent.Type.UPDATE_MSG -> {
                    // Messages from other rooms are dropped entirely: nothing is shown and no read
                    // receipt is sent.
                    if (room?.roomCode == event.msg?.roomCode) {
                        // A chatType of 2 is routed to showPreview and only when the sender is the
                        // other user. This user's own messages of that type are ignored.
                        if (event.msg?.chatType != null && event.msg!!.chatType == 2) {
                            if (event.msg?.chatUserId != chatConfig?.chatUserId) {
                                messageAdapter?.showPreview(event.msg)
                            }
                        } else {
                            // A real message from the other user first removes any preview, then
                            // appends the message. This user's own messages go through
                            // updateOwnMessage instead of being appended, so an entry already in
                            // the list is updated.
                            if (event.msg?.chatUserId != chatConfig?.chatUserId) {
                                // 對方的訊息
                                messageAdapter?.removePreview()
                                messageAdapter?.addMessage(event.msg)
                            } else {
                                // 自己的訊息
                                messageAdapter?.updateOwnMessage(event.msg)
                            }
                        }

                        // 訊息 已讀
                        EventBus.getDefault().post(ChatPrivateQueryEvent(ChatPrivateQueryEvent.Type.READ, event.msg?.roomCode))

                        // Scrolls to the bottom only while the list reports its jump button
                        // hidden. Otherwise the current scroll position is left as it is.
                        if (binding.rvMessage.isJumpButtonHidden()) {
                            refreshMessageList()
                        }
                    }
                }

                // The dialog text is the server-sent message content, and confirming it exits the
                // chat.
                ChatPrivateReceiveEvent.Type.SERVICE_OFF_LINE -> {
                    context?.let {
                        it.showMessageDialog(
                            msg = event.chatMessage?.content,
                            confirmTxt = resources.getString(StringRes.confirm),
                            onConfirm = { onRecordExitConfirm() })
                    }
                }

                // Clears the loading flag, lets the adapter mark the room closed, and posts an
                // empty preview, the same one onDestroy sends.
                ChatPrivateReceiveEvent.Type.CLOSE_ROOM -> {
                    hideLoading()
                    messageAdapter?.closeRoom()
                    sendPreviewMessage("")
                }

                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 聊天室資料事件 離線、訊息更新、角色更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatDataEvent) {
        try {
            Log.e("ChatPrivateFragment", "ChatDataEvent ==> DataType: ${event.dataType?.name}")
            when (event.dataType) {
                ChatDataEvent.DataType.USER_LEAVE_CHAT -> {
                    Log.e("有人離線", "身份 = ${event.chatMessage?.role?.type}  姓名 = ${event.chatMessage?.nickName}")
                    // Compares against room.chatUserId rather than oppositeUserId, so a leave
                    // event is matched to the current room's user.
                    if (event.chatMessage?.chatUserId == room?.chatUserId) {
                        Log.e("ChatDataEvent", "進入1")
                        // 離線的是對方 且其角色類型為 2 時 彈出通知後退出聊天室
                        if (event.chatMessage?.role?.type == "2") {
                            context?.let {
                                it.showMessageDialog(
                                    msg = resources.getString(StringRes.chatUnavailable),
                                    confirmTxt = resources.getString(StringRes.confirm),
                                    onConfirm = { onKickedConfirm() })
                            }
                        } else {
                            // For any other role type, the chat stays open and a
                            // ChatPrivateUIEvent with 0 is posted. The ban handler uses -1 and 1
                            // for its two states.
                            EventBus.getDefault().post(ChatPrivateUIEvent(0))
                        }
                    }
                }

                ChatDataEvent.DataType.UPDATE_MSG -> {
                    refreshChatUi()
                }

                ChatDataEvent.DataType.UPDATE_ROLE -> {
                    // The role is replaced only when the ids match, so a role event for a
                    // different role id leaves the config unchanged. The permission refresh, the
                    // image button and the input state below still run in every case.
                    chatConfig?.let {
                        if (it.role?.id == event.role?.id) {
                            // id一樣更新一下
                            it.role = event.role
                            chatConfig?.role = event.role
                            // 同步更新 ChatManager 的設定
                            ChatManager.chatConfigOutput = it
                        }
                    }

                    // 角色更新會影響到上傳照片的icon 和邏輯
                    permissionStateHolder.invoke { onRoleRefresh(it) }
                    // 更新照片按鈕顯示狀態
                    updateImageButton()

                    // Runs after the role copy above, so the speaking state is routed using the
                    // updated role.
                    refreshChatUi()
                }

                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 某人被禁言解禁消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatPrivateBannedEvent) {
        Log.i("ChatPrivateFragment", "ChatPrivateBannedEvent")
        // Only bans aimed at the other user count. A ban posts -1 and a lift posts 1 to the UI,
        // then the input state is re-routed.
        if (event.chatUserId != null && event.chatUserId == oppositeUserId) {
            if (event.isBan) {
                EventBus.getDefault().post(ChatPrivateUIEvent(-1))
            } else {
                EventBus.getDefault().post(ChatPrivateUIEvent(1))
            }

            refreshChatUi()
        }
    }

    // 錄音檔序號
    private var recordIndex = 1

    /**
     * Counted up by onRecordTick once per second and reset to 0 by stopRecording and
     * cancelRecording. ACTION_UP treats any value below 1 as too short.
     */
    private var recordSecond: Int = 0
    /**
     * Set true by startRecording and false by stopRecording, cancelRecording and onDestroy.
     */
    private var recording = false
    /**
     * Holds the record view's bounds in parent coordinates, captured on ACTION_DOWN. ACTION_MOVE
     * tests the finger against it, so a MOVE before any DOWN throws inside onRecordTouch's try
     * block.
     */
    lateinit var mRect: Rect

    /**
     * Created with the constructing thread's looper. Every stop, cancel and release path clears
     * all of its callbacks with removeCallbacksAndMessages(null).
     */
    private val recordHandler = Handler()
    /**
     * Each run advances the counter and re-posts itself one second later through
     * scheduleRecordTick.
     */
    private var recordTick: Runnable = Runnable { onRecordTick() }

    /**
     * Non-null only between startRecording and a stop, cancel or onDestroy, each of which releases
     * it and sets it back to null.
     */
    private var recorder: MediaRecorder? = null
    lateinit var recordUri: Uri
    /**
     * The fixed temp file that each recording writes to. stopRecording renames it to a numbered
     * file, so the next recording can reuse the same temp path.
     */
    lateinit var oriFile: File

    /**
     * Kept so that onRoleRefresh can cancel the pending photo when the role loses permission, and
     * so that onDestroy can dismiss the dialog if it is still showing.
     */
    private var dialog: SendPhotoWithTextDialog? = null

    /**
     * Guests get an error dialog and logged-out users are sent to login. Otherwise the panel is
     * toggled, and closing it also hides the recording panel and its timer.
     */
    fun onToggleMoreClick(view: View) {
        if (LoginManager.isGuestLogin) {
            showTitledErrorDialog(
                resources.getString(StringRes.reminder),
                resources.getString(StringRes.guestLoginNotAllowed),
                null
            )
        } else if (!LoginManager.isLogin) {
            val hostActivity = activity ?: return
            hostActivity.navigateToLogin()
        } else {
            if (binding.blockMoreButtons.visibility == View.VISIBLE) {
                binding.blockMoreButtons.visibility = View.GONE
                binding.layoutRecord.visibility = View.GONE
                binding.tvRecordTime.visibility = View.GONE
            } else {
                binding.blockMoreButtons.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens the lottery page, then finishes the host activity, so the chat does not stay on the
     * back stack.
     */
    fun onLotteryClick(view: View) {
        val hostActivity = activity ?: return
        hostActivity.navigateTo(NavPage.Main.LotteryGame(true))
        hostActivity.finish()
    }

    fun onSettingsClick(view: View) {
        if (LoginManager.isGuestLogin) {
            showTitledErrorDialog(
                resources.getString(StringRes.reminder),
                resources.getString(StringRes.guestLoginNotAllowed),
                null
            )
        } else if (!LoginManager.isLogin) {
            val hostActivity = activity ?: return
            hostActivity.navigateToLogin()
        } else {
            openChatSettings()
        }
    }

    /**
     * On gaining focus, if the list sits at the bottom, it scrolls down again after 250 ms. It
     * also closes the more panel so that it and the keyboard are not shown together.
     */
    fun onInputFocusChange(view: View, hasFocus: Boolean) {
        Log.e("ChatPrivateFragment", "onFocusChange")
        if (hasFocus) {
            if (binding.rvMessage.isJumpButtonHidden()) {
                lifecycleScope.launch(Dispatchers.Main + IoDispatcher.context()) {
                    delay(250)
                    binding.rvMessage.scrollToBottom()
                }
            }

            // hide if more is visible
            if (binding.blockMoreButtons.visibility == View.VISIBLE) {
                // performClick goes through onToggleMoreClick, which closes the panel and hides
                // the recording views. Because the panel is visible here, the user is logged in
                // and the close branch is the one taken.
                binding.btnMore.performClick()
            }
        }
    }

    fun onPermissionRequestClick(view: View) {
        permissionRequester()
    }

    /**
     * The keyboard is hidden before the picker opens.
     */
    fun onImagePickClick(view: View) {
        binding.btnPicture.hideSoftInput()
        openImagePicker()
    }

    /**
     * Content is trimmed first, so input made only of whitespace sends nothing.
     */
    fun onSendClick(view: View) {
        val content = binding.etInput.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            return
        }

        sendTextMessage(content)
        // Clearing the text fires the TextWatcher, which swaps the send button back to more and
        // posts an empty preview.
        binding.etInput.setText("")
        refreshMessageList()
    }

    fun onEventExitConfirm() {
        exitChat()
    }

    fun onRecordExitConfirm() {
        exitChat()
    }

    fun onKickedConfirm() {
        exitChat()
    }

    /**
     * Only a revoke acts here. A photo already staged in the dialog is cancelled through
     * triggerCancel, and nothing happens when no dialog exists.
     */
    fun onRoleRefresh(enabled: Boolean) {
        // 角色狀態改變需取消圖片
        if (!enabled) {
            dialog?.triggerCancel()
        }
    }

    /**
     * Built in the field initializer, so the permission request is registered while the fragment
     * is constructed and can be launched later from the mic button.
     */
    private val permissionRequester: () -> Unit = createPermissionRequester()

    /**
     * Only the first picked item is used, which matches the picker's limit of one. The path is
     * chosen in order of preference: the compressed path, then the cropped path, then the real
     * path.
     */
    private fun uploadSelectedImage(resultPhotoPaths: ArrayList<*>) {
        val result = resultPhotoPaths[0] as com.luck.picture.lib.entity.LocalMedia
        var mCompressPath = if (result.isCompressed) {
            result.compressPath
        } else {
            if (result.isCut) {
                result.cutPath
            } else {
                result.realPath
            }
        }

        // 圖片大於500KB時 縮小至最長邊500後另存暫存檔
        try {
            val oriFile = File(mCompressPath)
            // Files over 500 * 1024 = 512000 bytes are decoded, shrunk if needed, re-encoded as
            // JPEG and written to a copy in the cache directory. The dialog below then reads that
            // copy. Any failure here is only logged, and the file at mCompressPath is uploaded as
            // it is.
            if (oriFile.length() > 500 * 1024) {
                val opts = BitmapFactory.Options()
                val oriBitmap = BitmapFactory.decodeFile(mCompressPath, opts)
                if (oriBitmap != null) {
                    val oriBitmapWidth = oriBitmap.width
                    val oriBitmapHeight = oriBitmap.height
                    var finalWidth = oriBitmapWidth
                    var finalHeight = oriBitmapHeight

                    // The longer side is scaled to 500 and the aspect ratio is kept. For example,
                    // 2000x1000 gives a scale of 0.25 and a result of 500x250, and 800x800 takes
                    // the else branch with 0.625 for 500x500. A large file whose sides are both
                    // 500 or less keeps its size but is still re-encoded.
                    if (oriBitmapWidth > 500 || oriBitmapHeight > 500) {
                        val scale = if (oriBitmapWidth > oriBitmapHeight) {
                            500 / oriBitmapWidth.toFloat()
                        } else {
                            500 / oriBitmapHeight.toFloat()
                        }

                        finalWidth = (oriBitmapWidth * scale).toInt()
                        finalHeight = (oriBitmapHeight * scale).toInt()
                    }

                    val bitmap =
                        Bitmap.createScaledBitmap(oriBitmap, finalWidth, finalHeight, true)
                    val stream = ByteArrayOutputStream()
                    // Re-encodes at JPEG quality 90, whatever format the source file had.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                    val bytes = stream.toByteArray()

                    // Named "scaled_" plus the source name in the cache directory, so picking the
                    // same file again overwrites the earlier copy.
                    val outFile = File(requireContext().cacheDir, "scaled_" + oriFile.name)
                    FileOutputStream(outFile).use { fileOutputStream ->
                        fileOutputStream.write(bytes)
                        fileOutputStream.flush()
                    }
                    mCompressPath = outFile.absolutePath
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The token and platCode fall back to empty strings when the config or sign data is
        // missing.
        val uploadImage = UploadImgInput()
            .setImgType("1")
            .setToken(chatConfig?.token ?: "")
            .setPlatCode(signData?.t?.platCode ?: "")

        // The dialog takes care of the upload itself. mCompressPath!! throws if the chosen media
        // had no path at all.
        dialog = SendPhotoWithTextDialog(
            requireContext(),
            mCompressPath!!,
            uploadImage,
            object : SendPhotoWithTextDialog.SendPhotoCallback {
                // The upload response string is posted as the content of an image message.
                override fun onSuccess(response: String) {
                    try {
                        sendImageMessage(response)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onUploadStart() {
                    try {
                        LoadingDialog.show(context)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        )

        dialog?.show()
    }

    fun onLoadErrorConfirm() {
        exitChat()
    }

    /**
     * Single-image gallery with a camera entry. Each pick passes through compressPickedImages and
     * then cropPickedImage before onResult hands it to uploadSelectedImage, and cancelling does
     * nothing.
     */
    private fun openImagePicker() {
        com.luck.picture.lib.basic.PictureSelector.create(activity).openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(com.luck.picture.lib.style.PictureSelectorStyle())
            .isDisplayCamera(true)
            .setMaxSelectNum(1)
            .setCompressEngine(com.luck.picture.lib.engine.CompressFileEngine { context, list, listener ->
                compressPickedImages(context, list, listener)
            })
            .setCropEngine(com.luck.picture.lib.engine.CropEngine { fragment, media, _, requestCode ->
                cropPickedImage(fragment, media, requestCode)
            })
            .forResult(object : com.luck.picture.lib.interfaces.OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia> {
                override fun onResult(result: ArrayList<com.luck.picture.lib.entity.LocalMedia>?) {
                    result?.let { uploadSelectedImage(it) }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Luban is told to skip files of 100 KB or less. ImageCompressCallback reports each result
     * back to PictureSelector under its source key.
     */
    private fun compressPickedImages(
        context: Context?,
        list: ArrayList<*>?,
        listener: com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener?
    ) {
        top.zibin.luban.Luban.with(context)
            .load(list)
            .ignoreBy(100)
            .setCompressListener(ImageCompressCallback(listener)).launch()
    }

    /**
     * Crops to a 1:1 ratio with uCrop, loading images through Glide. The crop is started only when
     * the fragment and its activity both exist, and otherwise it silently does nothing.
     */
    private fun cropPickedImage(fragment: Fragment?, media: com.luck.picture.lib.entity.LocalMedia?, requestCode: Int) {
        val originalImagePath = media?.availablePath

        val originalImageUri: Uri
        // A content path is parsed as-is, while a plain file path is wrapped as a file URI.
        originalImageUri = if (com.luck.picture.lib.config.PictureMimeType.isContent(originalImagePath)) {
            // content 格式的路徑直接解析為 Uri
            Uri.parse(originalImagePath)
        } else {
            Uri.fromFile(File(originalImagePath))
        }

        val outputImagePath: Uri
        // The output goes to the public Pictures directory, which is created when it is missing,
        // under a generated CROP_ name with a .jpeg extension.
        val outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }

        outputImagePath = Uri.fromFile(
            File(
                outputDir.absolutePath,
                com.luck.picture.lib.utils.DateUtils.getCreateFileName("CROP_") + ".jpeg"
            )
        )

        val imageCropper = com.yalantis.ucrop.UCrop.of(originalImageUri, outputImagePath)

        imageCropper.setImageEngine(ImageLoaderImpl())
        imageCropper.withAspectRatio(1f, 1f)
        if (fragment != null) {
            val fragmentActivity = fragment.activity
            if (fragmentActivity != null) {
                imageCropper.start(fragmentActivity, fragment, requestCode)
            }
        }
    }

    /**
     * Passes the settings screen its values under fixed extra keys. Any value whose source config
     * is null is sent as null.
     */
    private fun openChatSettings() {
        val intent = Intent(activity, ClassRegistry.chatSettingActivityClass())
        intent.putExtra("token", chatConfig?.token)
        intent.putExtra("mybet", chatConfig?.pushBet)
        intent.putExtra("modify", chatConfig?.setted)
        intent.putExtra("memberLevel", chatConfig?.role?.level)
        intent.putExtra("platcode", signData?.t?.platCode)
        startActivity(intent)
    }

    /**
     * Press-and-hold voice recording: DOWN starts recording and the ticker, MOVE outside the start
     * bounds shows a cancel hint, and UP either saves, cancels as too short, or cancels because
     * the hint is showing.
     */
    fun onRecordTouch(v: View?, event: MotionEvent) {
        try {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    Log.d("ChatPrivateFragment", "ACTION_DOWN")

                    // Stores the view's own bounds at touch-down as the area the finger must stay
                    // in.
                    v?.let {
                        this@ChatPrivateFragment.mRect = Rect(
                            v.left,
                            v.top,
                            v.right,
                            v.bottom
                        )
                    }

                    binding.ivMicCircle.isSelected = true
                    binding.ivMic.isSelected = true
                    // Shows the current count, which is 0 after any earlier stop or cancel.
                    binding.tvRecordTime.text = recordSecond.toString()

                    startRecording()
                    scheduleRecordTick()
                }

                MotionEvent.ACTION_UP -> {
                    Log.d("ChatPrivateFragment", "ACTION_UP")
                    binding.tvRecordTime.text = getString(StringRes.holdToTalk)

                    // Stops the ticker first, so recordSecond cannot change while the release is
                    // being handled.
                    recordHandler.removeCallbacksAndMessages(null)

                    // Releasing before the first tick counts as too short. The recording is
                    // cancelled and the hint hides 300 ms later.
                    if (recordSecond < 1) {
                        binding.tvRecordHint.setText(StringRes.recordTooShort)
                        binding.tvRecordHint.visibility = View.VISIBLE
                        cancelRecording()
                        binding.tvRecordHint.postDelayed({ hideRecordHintDelayed() }, 300L)
                    } else {
                        // A visible hint here means the last MOVE ended outside the bounds, so the
                        // release cancels the recording instead of saving it.
                        if (binding.tvRecordHint.visibility == View.VISIBLE) {
                            binding.tvRecordHint.setText(StringRes.recordCanceled)
                            cancelRecording()
                            binding.tvRecordHint.postDelayed({ hideRecordHintAfterRelease() }, 300L)
                        } else {
                            binding.ivMicCircle.isSelected = false
                            binding.ivMic.isSelected = false
                            stopRecording(recordSecond)
                        }
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // The event's x and y are relative to the view, and adding left and top
                    // converts them to the parent coordinates that mRect uses. For example, with
                    // left 100 and x 30, the finger is at 130.
                    if (v != null && !mRect.contains(
                            v.left + event.x.toInt(),
                            v.top + event.y.toInt()
                        )
                    ) {
                        Log.d("ChatPrivateFragment", "move outside")
                        binding.tvRecordHint.visibility = View.VISIBLE
                        binding.tvRecordHint.text = getString(StringRes.releaseToCancel)
                    } else {
                        // 滑進來要恢復取消訊息顯示與否
                        binding.tvRecordHint.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 依角色的傳圖權限顯示照片按鈕
    fun updateImageButton() {
        // The red button is hidden on every call. Only the picture button depends on the role.
        binding.btnRed.visibility = View.GONE

        // The picture button is shown only when the role's isSendImg is exactly "1". A null role
        // or any other value hides it.
        if (chatConfig?.role?.isSendImg == "1") {
            binding.btnPicture.visibility = View.VISIBLE
        } else {
            binding.btnPicture.visibility = View.GONE
        }
    }

    fun triggerSendClick() {
        binding.btnSend.performClick()
    }

    /**
     * Posts what the user is typing to the current room. An empty string is what CLOSE_ROOM and
     * onDestroy send.
     */
    fun sendPreviewMessage(content: String) {
        val input = ChatMessagePreviewInput()
        input.content = content
        EventBus.getDefault().post(
            ChatPrivateQueryEvent(
                room?.roomCode,
                input
            )
        )
    }

    /**
     * Posts with message type 15, while text messages use 1, then scrolls to the bottom.
     */
    fun sendImageMessage(content: String) {
        EventBus.getDefault().post(
            ChatPrivateQueryEvent(
                room?.roomCode,
                ChatPrivateSendMsgInput(15, content)
            )
        )
        refreshMessageList()
    }

    fun sendTextMessage(content: String) {
        EventBus.getDefault().post(
            ChatPrivateQueryEvent(
                room?.roomCode,
                ChatPrivateSendMsgInput(
                    1,
                    content
                )
            )
        )
        refreshMessageList()
    }

    /**
     * Plain setters on this instance, returning it for chaining. They must run before
     * onViewCreated, which reads all four values.
     */
    fun withArguments(
        oppositeChatUserId: Long,
        chatSignData: ChatSignData?,
        chatConfigOutput: ChatConfigOutput?,
        room: ChatPrivateRoom.Room?
    ): ChatPrivateFragment {
        this.oppositeUserId = oppositeChatUserId
        this.signData = chatSignData
        this.chatConfig = chatConfigOutput
        this.room = room
        return this
    }

    /**
     * Locks every input except the game button and shows the banned hint.
     */
    fun disableInputBanned() {
        binding.etInput.hint = resources.getString(StringRes.inputBannedHint)
        binding.btnGame.isEnabled = true
        binding.etInput.isEnabled = false
        binding.btnSend.isEnabled = false
        binding.btnMore.isEnabled = false
        binding.btnRed.isEnabled = false
        binding.btnPicture.isEnabled = false
        binding.btnActivityChatMic.isEnabled = false
    }

    /**
     * Same locks as disableInputBanned; only the hint text differs.
     */
    fun disableInputMuted() {
        binding.etInput.hint = resources.getString(StringRes.inputMutedHint)
        binding.btnGame.isEnabled = true
        binding.etInput.isEnabled = false
        binding.btnSend.isEnabled = false
        binding.btnMore.isEnabled = false
        binding.btnRed.isEnabled = false
        binding.btnPicture.isEnabled = false
        binding.btnActivityChatMic.isEnabled = false
    }

    /**
     * Re-enables every control and restores the normal hint.
     */
    fun enableInput() {
        binding.etInput.hint = resources.getString(StringRes.inputHint)
        binding.btnGame.isEnabled = true
        binding.etInput.isEnabled = true
        binding.btnSend.isEnabled = true
        binding.btnMore.isEnabled = true
        binding.btnRed.isEnabled = true
        binding.btnPicture.isEnabled = true
        binding.btnActivityChatMic.isEnabled = true
    }

    /**
     * Ensures the directory exists, locks input and clears pending ticks before starting, so the
     * caller has to schedule the ticker afterwards, as onRecordTouch and onRecordTick both do.
     */
    fun startRecording() {
        val file = File(Environment.getExternalStorageDirectory(), RECORD_FILE_DIR)
        if (!file.exists()) {
            file.mkdir()
        }

        recording = true

        setInputEnabled(false)

        recordHandler.removeCallbacksAndMessages(null)

        oriFile = File(Environment.getExternalStorageDirectory(), "$RECORD_FILE_DIR/temp")
        recordUri = Uri.fromFile(oriFile)
        recorder = MediaRecorder()

        recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        recorder?.setOutputFile(oriFile.absolutePath)
        // MediaRecorder needs the source, format, encoder and output file set in this order before
        // prepare, and prepare before start.
        recorder?.prepare()
        recorder?.start()
    }

    /**
     * Unlocks input, resets the counter, stops and releases the recorder, then moves the temp file
     * to the next numbered name. Its localSecond argument is not read.
     */
    fun stopRecording(localSecond: Int) {
        val file = File(Environment.getExternalStorageDirectory(), RECORD_FILE_DIR)
        if (!file.exists()) {
            file.mkdir()
        }

        recording = false

        setInputEnabled(true)
        recordSecond = 0
        recordIndex++

        recorder?.stop()
        recorder?.release()
        recorder = null

        val recordedFile = File(
            Environment.getExternalStorageDirectory(),
            "$RECORD_FILE_DIR/$recordIndex$RECORD_FILE_SUFFIX"
        )
        // The result of renameTo is not checked.
        oriFile.renameTo(recordedFile)
    }

    /**
     * The adapter is built only when an activity is attached. Its scroll callback passes the
     * list's auto-scroll state through to rvMessage.
     */
    fun initView() {
        messageAdapter = activity?.let {
            val adapter = ChatMessageAdapter(it)
            binding.rvMessage.setChatMessageAdapter(adapter)

            // 加入滾動狀態監聽
            adapter.setScrollCallback(object : InputStateCallback {
                override fun isAutoScroll(): Boolean {
                    return binding.rvMessage.isAutoScroll()
                }

                override fun setAutoScroll(enabled: Boolean) {
                    binding.rvMessage.setAutoScroll(enabled)
                }
            })
            adapter
        }

        // Hides the game button when AppConfigManager.isFeaturesHiding is set.
        if (AppConfigManager.isFeaturesHiding) {
            binding.btnGame.gone()
        }
    }

    /**
     * Resets the mic UI and counter and discards the recorder. stop runs inside try because
     * MediaRecorder.stop throws when too little has been recorded, and finally releases the
     * recorder either way.
     */
    fun cancelRecording() {
        binding.tvRecordTime.text = getString(StringRes.holdToTalk)
        binding.ivMicCircle.isSelected = false
        binding.ivMic.isSelected = false

        recording = false

        try {
            setInputEnabled(true)
            recordSecond = 0
            recorder?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            recorder?.release()
            recorder = null
        }
        recordHandler.removeCallbacksAndMessages(null)
        binding.tvRecordTime.text = getString(StringRes.holdToTalk)
    }

    /**
     * Schedules a single tick. onRecordTick re-posts through this method, so the ticker keeps
     * running until the handler is cleared.
     */
    fun scheduleRecordTick() {
        recordHandler.postDelayed(recordTick, 1000)
    }

    val isSendButtonVisible: Boolean get() = binding.btnSend.isVisible

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Clears the typing preview, stops the ticker and recorder, drops the adapter and room,
     * restores the global loading flag that clearBusyFlag turned off, and closes any open photo
     * dialog.
     */
    override fun onDestroy() {
        super.onDestroy()

        // 離開頁面時送出空的輸入預覽
        sendPreviewMessage("")
        recordHandler.removeCallbacksAndMessages(null)
        recording = false
        try {
            // stop may throw if the recorder never started properly. The release after the try
            // runs either way.
            recorder?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        recorder?.release()
        recorder = null
        messageAdapter = null
        room = null
        LoadingDialogHolder.setShowLoading(true)
        if (dialog != null && dialog!!.isShowing) dialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Redraws every row and scrolls to the bottom each time the page returns.
        messageAdapter?.notifyDataSetChanged()
        refreshMessageList()
    }

    /**
     * Turns loading on, and MSG_LIST or CLOSE_ROOM turns it off. Without an own chatUserId, it
     * shows a dialog and returns before listeners and views are set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("ChatPrivateFragment", "onViewCreated")

        mainViewModel.setLoading(true)

        val chatUserId = chatConfig?.chatUserId
        if (chatUserId == null) {
            context?.let {
                it.showMessageDialog(
                    msg = resources.getString(StringRes.chatUnavailable),
                    confirmTxt = resources.getString(StringRes.confirm),
                    onConfirm = { onLoadErrorConfirm() })
            }
            return
        }
        // The member list holds the other user first and this user second. In the request, an
        // empty or null roomCode is sent as null.
        val userIds = mutableListOf(oppositeUserId, chatUserId)

        // 送出進房指令
        EventBus.getDefault().post(
            ChatPrivateQueryEvent(
                ChatPrivateStartMsgInput(
                    if (room?.roomCode.isNullOrEmpty()) null else room?.roomCode,
                    signData?.t?.platCode,
                    userIds,
                    oppositeUserId,
                    room?.isMute
                )
            )
        )

        // Turns the global loading flag off while this page is open, and onDestroy sets it back
        // on.
        clearBusyFlag()

        initView()
        updateImageButton()

        setupListeners()

        // 更新聊天相關view的狀態
        refreshChatUi()
    }

    /**
     * Checks a screen point against the send button's screen bounds, edges included. For example,
     * a button at (900,1800) with size 100x80 accepts x from 900 to 1000 and y from 1800 to 1880.
     */
    fun isPointInSendButton(dx: Int, dy: Int): Boolean {
        val location = IntArray(2)
        binding.btnSend.getLocationOnScreen(location)
        val buttonX = location[0]
        val buttonY = location[1]
        val buttonWidth: Int = binding.btnSend.width
        val buttonHeight: Int = binding.btnSend.height
        return dx >= buttonX && dx <= buttonX + buttonWidth && dy >= buttonY && dy <= buttonY + buttonHeight
    }

    // 離開聊天室
    fun exitChat() {
        // finish is called first, and then the keyboard is hidden. The cast requires the host to
        // be a BaseActivity and throws otherwise.
        val activity = activity
        activity?.finish()

        val baseActivity = this.activity as BaseActivity
        baseActivity.hideKeyboard(baseActivity)
    }

    /** Clears the page's loading state, as a message list arriving does. */
    private fun hideLoading() = mainViewModel.setLoading(false)

    /**
     * Turns the loading flag off, and onDestroy sets it back on.
     */
    fun clearBusyFlag() {
        LoadingDialogHolder.setShowLoading(false)
    }

    // 建立權限請求 額外加入錄音權限
    fun createPermissionRequester(): () -> Unit {
        val permissionList = requiredPermissions.toMutableList()
        permissionList.add(Manifest.permission.RECORD_AUDIO)

        return registerPermissionRequest(permissionList.toTypedArray()) { stateList ->
            onPermissionStates(stateList)
        }
    }

    private fun refreshMessageList() {
        binding.rvMessage.scrollToBottom()
    }

    /**
     * A plain denial is checked first and shows a toast, while a repeated denial shows a popup.
     * Both hide the recording panel, and the message depends only on the first denied permission.
     * The panel opens only when nothing was denied.
     */
    private fun onPermissionStates(stateList: List<PermissionState>) {
        val denied = stateList.filterIsInstance<PermissionState.PermissionDenied>()
        if (denied.isNotEmpty()) {
            showToast(
                context,
                getString(
                    if (denied.first().permission == Manifest.permission.RECORD_AUDIO) StringRes.recordPermissionDenied else StringRes.permissionDenied
                )
            )
            binding.layoutRecord.visibility = View.GONE
            binding.tvRecordTime.visibility = View.GONE
            return
        }

        val rationale = stateList.filterIsInstance<PermissionState.PermissionDeniedManyTimes>()
        if (rationale.isNotEmpty()) {
            (activity as? BaseActivity)?.showPopupDialog(
                getString(
                    if (rationale.first().permission == Manifest.permission.RECORD_AUDIO) StringRes.recordPermissionDenied else StringRes.permissionDenied
                )
            ) { }
            binding.layoutRecord.visibility = View.GONE
            binding.tvRecordTime.visibility = View.GONE
            return
        }

        binding.layoutRecord.visibility = View.VISIBLE
        binding.tvRecordTime.visibility = View.VISIBLE
        binding.tvRecordTime.text = getString(StringRes.holdToTalk)
    }

    /**
     * Used while recording: disabling locks every input control, the game button included, until
     * stopRecording or cancelRecording turns them back on.
     */
    fun setInputEnabled(enable: Boolean) {
        binding.btnGame.isEnabled = enable
        binding.etInput.isEnabled = enable
        binding.btnSend.isEnabled = enable

        binding.btnMore.isEnabled = enable

        binding.btnRed.isEnabled = enable
        binding.btnPicture.isEnabled = enable
        binding.btnActivityChatMic.isEnabled = enable
    }

    /**
     * Reads the shared ChatManager config, or an empty ChatConfigOutput if it is null, and lets
     * ChatPermissionGate pick one callback: banned, a no-op, muted, or enabled.
     */
    private fun refreshChatUi() {
        permissionStateHolder.routeSpeakingState(
            ChatManager.chatConfigOutput ?: ChatConfigOutput(),
            null,
            { disableInputBanned() },
            { },
            { disableInputMuted() },
            { enableInput() }
        )
    }

    /**
     * Each tick shows the new count. After the count passes 59, the current file is saved and a
     * new recording starts at once, so a long hold becomes one-minute files; startRecording clears
     * the handler, which is why the tick is scheduled again afterwards.
     */
    private fun onRecordTick() {
        recordSecond++
        binding.tvRecordTime.text = recordSecond.toString()
        Log.d("ChatPrivateFragment", "錄音 時間 = :$recordSecond")
        if (recordSecond > 59) {
            stopRecording(recordSecond)
            startRecording()
            scheduleRecordTick()
        } else {
            scheduleRecordTick()
        }
    }

    private fun hideRecordHintDelayed() {
        binding.tvRecordHint.visibility = View.GONE
    }

    private fun hideRecordHintAfterRelease() {
        binding.tvRecordHint.visibility = View.GONE
    }

    /**
     * Hides the optional controls first, then wires every listener. The send button and the more
     * panel start hidden until text is typed or more is tapped.
     */
    fun setupListeners() {
        binding.btnRed.visibility = View.GONE
        binding.btnActivityChatMic.visibility = View.GONE
        binding.btnSend.visibility = View.GONE
        binding.layoutRecord.visibility = View.GONE
        binding.tvRecordTime.visibility = View.GONE
        binding.blockMoreButtons.visibility = View.GONE

        binding.btnMore.setOnClickListener { v: View -> onToggleMoreClick(v) }
        binding.btnGame.setOnClickListener { v: View -> onLotteryClick(v) }
        binding.btnSettingBottom.setOnClickListener { v: View -> onSettingsClick(v) }
        binding.etInput.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            onInputFocusChange(
                v,
                hasFocus
            )
        }
        binding.btnActivityChatMic.setOnClickListener { v: View -> onPermissionRequestClick(v) }
        binding.btnPicture.setOnClickListener { v: View -> onImagePickClick(v) }
        binding.btnSend.setOnClickListener { v: View -> onSendClick(v) }
        binding.layoutRecord.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                event?.let {
                    onRecordTouch(v, it)
                }
                // Returning false leaves the touch unconsumed after onRecordTouch has handled it.
                return false
            }
        })
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text shows more and hides send, and any other text does the opposite. Each
                // change, including clearing, posts a preview.
                if ("" == binding.etInput.text.toString()) {
                    binding.btnSend.visibility = View.GONE
                    binding.btnMore.visibility = View.VISIBLE
                } else {
                    binding.btnSend.visibility = View.VISIBLE
                    binding.btnMore.visibility = View.GONE
                }

                sendPreviewMessage(binding.etInput.text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Resolves skin resources by name. Drawable names use the lowercased style and color names use
     * it as given; a color that cannot be found becomes a 0 filter.
     */
    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)

        binding.btnRed.setSkinTextColor("skinAccent$skinStyle")
        binding.btnRed.setSkinBackground("chatroom_button_background_${skinStyle.lowercase()}")
        binding.btnPicture.setSkinTextColor("skinAccent$skinStyle")
        binding.btnPicture.setSkinBackground("chatroom_button_background_${skinStyle.lowercase()}")
        binding.btnActivityChatMic.setSkinTextColor("skinAccent$skinStyle")
        binding.btnActivityChatMic.setSkinBackground("chatroom_button_background_${skinStyle.lowercase()}")

        binding.btnSettingBottom.setSkinTextColor("skinAccent$skinStyle")
        binding.btnSettingBottom.setSkinBackground("chatroom_button_background_${skinStyle.lowercase()}")

        binding.ivMicCircle.setSkinBackground("skin_select_chat_mic_circle_effect_${skinStyle.lowercase()}")
        binding.ivMic.setSkinBackground("skin_select_chat_mic_effect_${skinStyle.lowercase()}")
        binding.tvGameIcon.setSkinImage("nav_game_${skinStyle.lowercase()}")
        binding.tvGame.setSkinTextColor("skinAccent$skinStyle")
        binding.ivSend.setColorFilter(
            context?.getSkinColor("skinAccent${skinStyle}Select") ?: 0
        )
        binding.tvSend.setSkinTextColor("skinAccent${skinStyle}Select")
        binding.ivMore.setColorFilter(
            context?.getSkinColor("skinAccent${skinStyle}Select") ?: 0
        )
        binding.tvMore.setSkinTextColor("skinAccent${skinStyle}Select")

        binding.etInput.applySkinBackground()
    }

    /**
     * Adapts Luban's results to PictureSelector. Success reports the compressed file's path under
     * the source key, and failure reports null for that source.
     */
    private class ImageCompressCallback(private val callback: com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener?) :
        top.zibin.luban.OnNewCompressListener {
        override fun onStart() {}

        override fun onSuccess(source: String?, compressFile: File?) {
            callback?.onCallback(source, compressFile?.absolutePath)
        }

        override fun onError(source: String?, e: Throwable?) {
            callback?.onCallback(source, null)
        }
    }

    /**
     * Loads images for uCrop through Glide and skips the request when assertValidRequest rejects
     * the context.
     */
    private class ImageLoaderImpl : com.yalantis.ucrop.UCropImageEngine {

        override fun loadImage(context: Context?, originalUri: String?, previewView: ImageView?) {
            if (!com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) return

            if (context != null && previewView != null) {
                Glide.with(context).load(originalUri).into(previewView)
            }
        }

        override fun loadBitmap(
            context: Context?,
            originalUri: Uri?,
            maxWidth: Int,
            maxHeight: Int,
            callback: com.yalantis.ucrop.UCropImageEngine.OnBitmapCallback?
        ) {
            if (!com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) return
            if (context != null) {
                // Loads the bitmap at no more than the size uCrop asks for, then hands it over
                // through BitmapLoadTarget.
                Glide.with(context)
                    .asBitmap()
                    .load(originalUri)
                    .override(maxWidth, maxHeight)
                    .into(BitmapLoadTarget(callback))
            }
        }
    }

    /**
     * Passes the loaded bitmap to uCrop, or null when loading fails.
     */
    private class BitmapLoadTarget(private val callback: com.yalantis.ucrop.UCropImageEngine.OnBitmapCallback?) :
        CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            callback?.onCall(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            callback?.onCall(
                null
            )
        }

        /**
         * Nothing is kept here, because the bitmap is handed straight to the callback.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }
}
