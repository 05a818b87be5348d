/*
 * Runs a group chat panel. It receives group and system events from EventBus on the main thread,
 * keeps only messages for the current room, and shows them through ChatAdapter. Outgoing text,
 * image and voice results all go through onSendText, which posts request events rather than
 * sending anything itself. The host must call setRoom and bindGroupData before the view is
 * created, because onViewCreated builds the views, loads the history and marks the room read from
 * that state. Images pass through the picker's Luban compression and UCrop crop, then a local
 * downscale, then SendPhotoWithTextDialog.
 */
package app.chat.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.bet.ChatPermissionGate
import app.telnevan.ChatAdapter
import app.betlist.SendPhotoWithTextDialog
import app.binding3.ChatPanelBinding
import app.chatadapter.ChatAdapterListener
import app.common.Navigator as NavigationUtils
import app.common.PhotoUtil
import app.common.ViewVisibilityUtils
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import app.fragment.BaseEventFragment
import com.bumptech.glide.request.transition.Transition
import app.loading.LoadingDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.ActivityCompatHelper
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.fromJsonString
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UploadAudInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.UploadImgInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RedPack
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatSignData
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatGroupReceiveEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatGroupRequestEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatSystemMessageEvent
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatActionView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatGroupView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatMicView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.dialog.RedPacketDialog
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupHistoryMessageEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupMessageEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupRoomEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.SendGroupMessageEntity
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatActivity
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatGroupActivity
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatMenuView

class ChatGroupFragment : BaseEventFragment(), View.OnClickListener, ChatMicView.ChatMicListener,
    ChatActionView.OnViewInteractionListener {
    private val tag = ChatGroupFragment::class.java.simpleName

    // 群详情
    private var room: GroupRoomEntity? = null

    /**
     * Read only for platCode in the upload inputs; a null value, or a null t, gives an empty
     * platCode.
     */
    private var signData: ChatSignData? = null

    /**
     * Assigned in bindGroupData; supplies the token for uploads and red packets, the config for
     * history messages, and the role that controls the picture button.
     */
    private var config: ChatConfigOutput? = null

    //消息列表
    private var adapter: ChatAdapter? = null
    /**
     * Its messageList is reversed in place by loadHistory, so each call flips the stored order
     * again.
     */
    private var groupHistoryMessageEntity: GroupHistoryMessageEntity? = null

    /**
     * Set true when a red packet dialog is shown and back to false when that dialog is cancelled
     * or completes.
     */
    private var isOpenRedPacket = false

    /**
     * Holds at most one dialog: showRedPacket dismisses the previous one before it creates the
     * next.
     */
    private var redPacketDialog: RedPacketDialog? = null

    private val chatPermissionGate = ChatPermissionGate()
    /**
     * onCreateView returns this binding's root, so every view access below goes through this one
     * inflated ChatPanelBinding.
     */
    private val binding: ChatPanelBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, ChatPanelBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Starts as NoopFragmentListener so it is never null; the listener interface has no members.
     */
    private var callback: ChatGroupFragmentListener = NoopFragmentListener()

    /**
     * Types 2, 5 and 19 carry a JSON group message. Every other type only runs the keyboard check
     * below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatGroupReceiveEvent) {
        Log.d(tag, "ChatGroupReceiveEvent onEvent: type: " + event.type)
        // 这几类事件都携带一条群消息
        when (event.type) {
            2, 5, 19 -> onGroupResponse(event.responseContent)
        }
        // The unchecked cast requires the host to be ChatGroupActivity; any other host throws
        // ClassCastException here for every event.
        val activity = activity as ChatGroupActivity
        // When the keyboard is already up, showKeyboard is called again on the action view after
        // each event, whatever its type.
        if (ViewVisibilityUtils.isKeyboardShown(activity)) {
            Log.d(tag, "onEvent: chatActionView.simulateEditClick()")
            binding.actionView.showKeyboard()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatSystemMessageEvent) {
        // Types 4, 5 and 8 all ignore the message and re-apply the current room to the action
        // view. Type 13 goes to an empty handler, and other types are dropped.
        when (event.type) {
            4 -> onGroupMessage(event.message)
            5 -> onMemberChanged(event.message)
            8 -> onGroupNotice(event.message)
            13 -> handleSystemNotice(event.message)
            else -> {}
        }
    }

    private fun handleSystemNotice(noticeEvent: ChatMessage?) {}

    /**
     * Runs from onViewCreated, so config, room and the history entity must already be set.
     * Anything set later is not shown until openChatConfig or loadHistory runs again.
     */
    private fun initView() {
        Log.d(tag, "initView: ")
        binding.groupView.setChatData(config, signData)
        binding.groupView.selectPublicChat()
        binding.serviceView.setChatConfig(config)

        binding.groupView.setListener(object : ChatGroupView.OnChatGroupListener {

        })

        //消息列表
        adapter = activity?.let { ChatAdapter(it) }
        // The adapter is null when the fragment has no activity; the history load and the adapter
        // callbacks are then skipped.
        adapter?.let {
            binding.messageView.setChatMessageAdapter(it)
            //历史消息的初始化
            loadHistory()
            // Wires paging to the message view's history state. A red packet tap opens the dialog,
            // and a mention appends the nickname to the input.
            it.setAdapterListener(object : ChatAdapterListener {
                override fun canLoadMore(): Boolean {
                    return binding.messageView.hasMoreHistory()
                }

                override fun setLoading(isLoading: Boolean) {
                    binding.messageView.setLoading(isLoading)
                }

                override fun onRedPacketClick(data: GroupMessageEntity) {
                    showRedPacket(data)
                }

                override fun onMentionUser(nickname: String) {
                    binding.actionView.addMention(nickname)
                }
            })
        }

        binding.actionView.setOnViewInteractionListener(this)

        binding.actionView.onEditTextFocusChange = EditTextFocusListener()

        // The red envelope view gets a group id only when a room with a non-null id was set before
        // the view was created.
        room?.id?.let {
            binding.redEnvelopeView.setGroupId(it)
        }
    }

    /**
     * Registers this fragment as the mic listener so that onRecordStop triggers uploadAudio. A
     * picture tap in the menu opens the image picker.
     */
    private fun initMenu() {
        binding.actionView.hideSend()

        binding.menuView.resetMicView()
        binding.menuView.binding.chatMicView.setChatMicListener(this)

        binding.menuView.hideMicControls()

        binding.menuView.clickListener = (object : ChatMenuView.MenuClickListener {
            override fun onPictureClick() {
                openImagePicker()
            }
        })
    }

    /**
     * Uses only the first item, so the picker must return at least one; it is limited to one. The
     * compressed path wins over the cropped one, and the cropped one over the real path.
     */
    private fun uploadImage(result: ArrayList<LocalMedia>) {
        val localMedia = result[0]
        var path = if (localMedia.isCompressed) {
            localMedia.compressPath
        } else if (localMedia.isCut) {
            localMedia.cutPath
        } else {
            localMedia.realPath
        }

        try {
            // 先检查文件大小，再决定是否压缩
            val file = File(path)
            // Only files over 512000 bytes are decoded and re-encoded; smaller files are uploaded
            // as chosen.
            if (file.length() > 512000) { // 大于 500KB
                val options = BitmapFactory.Options()
                val bitmap = BitmapFactory.decodeFile(path, options)

                if (bitmap != null) {
                    // 计算新尺寸
                    val width = bitmap.width
                    val height = bitmap.height
                    val max = 500

                    var newWidth = width
                    var newHeight = height

                    // Scales by the longer side to 500 px and keeps the aspect ratio. For
                    // 4000x3000 the scale is 0.125, giving 500x375; for 300x2000 it is 0.25,
                    // giving 75x500. An image within 500 on both sides keeps its size but is still
                    // re-encoded.
                    if (width > max || height > max) {
                        val scale = if (width > height) max.toFloat() / width else max.toFloat() / height
                        newWidth = (width * scale).toInt()
                        newHeight = (height * scale).toInt()
                    }

                    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // JPEG at quality 90 is applied on top of the downscale.
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
                    val bytes = byteArrayOutputStream.toByteArray()

                    // 使用FileOutputStream而不是ByteArrayOutputStream
                    val outFile = File(requireContext().cacheDir, "scaled_" + file.name)
                    FileOutputStream(outFile).use { fos ->
                        fos.write(bytes)
                        fos.flush()
                    }
                    path = outFile.absolutePath
                }
            }
        } catch (e: Exception) {
            // Any failure while decoding or writing leaves path on the unscaled file, and the
            // upload continues with it.
            e.printStackTrace()
        }

        // 构造模型
        val uploadImgInput = UploadImgInput()
            .setImgType("1")
            .setToken(config?.token ?: "")
            .setPlatCode(signData?.t?.platCode ?: "")

        // The dialog owns the upload. Its success response string is sent as an ordinary text
        // message through onSendText; cancel only dismisses the loading dialog.
        val dialog = SendPhotoWithTextDialog(
            requireContext(),
            path!!,
            uploadImgInput,
            object : SendPhotoWithTextDialog.SendPhotoCallback {
                override fun onSuccess(response: String) {
                    onSendText(response)
                }

                override fun onCancel() {
                    LoadingDialog.dismiss(context)
                }
            })
        dialog.show()
    }

    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)
    }

    /**
     * Does no network work itself: it posts a REQUEST_SEND_MESSAGE event with the group id and
     * entity on the default EventBus.
     */
    fun sendGroupMessage(groupId: String, entity: SendGroupMessageEntity) {
        val sendGroupEvent = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_SEND_MESSAGE)
        sendGroupEvent.groupId = groupId
        sendGroupEvent.sendGroupMessageEntity = entity
        EventBus.getDefault().post(sendGroupEvent)
    }

    /**
     * A null id returns without posting. The event is posted on view creation and again on every
     * pause.
     */
    fun markMessagesRead(groupId: String?) {
        if (groupId == null) return
        val readEvent = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_READMESSAGE)
        readEvent.groupId = groupId
        EventBus.getDefault().post(readEvent)
    }

    /**
     * 判断scrollBy的距离该不该被消费.规则和父布局做交互.
     */
    fun canScrollBy(dx: Int, dy: Int): Boolean {
        // Delegates wholly to the action view's hit test of the send control.
        return binding.actionView.isTouchInsideSend(dx, dy)
    }

    fun resetActionView() {
        binding.actionView.clearInput()
    }

    // 更新聊天室的某些配置
    fun onMemberChanged(message: ChatMessage?) {
        binding.actionView.openChatConfig(room)
    }

    /**
     * The four lambdas given to the gate show, in order: a titled rationale dialog, a denied
     * message, nothing, and the menu view hidden.
     */
    override fun onPhotoClick() {
        // 聊天图片
        chatPermissionGate.routeLoginState(
            config,
            {
                showTitledErrorDialog(
                    resources.getString(StringRes.rationaleTitle),
                    resources.getString(StringRes.rationaleMessage),
                    null
                )
            },
            {
                showErrorMessage(resources.getString(StringRes.deniedMessage))
            },
            {
            },
            {
                ViewVisibilityUtils.hide(binding.menuView)
            }
        )
    }

    @Suppress("UNUSED_PARAMETER")
    fun onGroupNotice(message: ChatMessage?) {
        binding.actionView.openChatConfig(room)
    }


    override fun onSendMessage(recordFile: String) {
        onSendText(recordFile)
    }

    fun onGroupMessage(message: ChatMessage?) {
        binding.actionView.openChatConfig(room)
    }

    /**
     * An empty or null hint hides the text at once. Otherwise the hint is shown and hidden 300 ms
     * later by a posted runnable.
     */
    override fun showHint(hint: String?) {
        if (hint.isNullOrEmpty()) {
            binding.textView.text = ""
            binding.textView.visibility = View.GONE
            return
        }
        binding.textView.text = hint
        binding.textView.visibility = View.VISIBLE
        binding.textView.postDelayed({
            binding.textView.visibility = View.GONE
        }, 300)
    }

    override fun onRecordStart() {
    }

    /**
     * A stopped recording is uploaded straight away; starting one does nothing here.
     */
    override fun onRecordStop() {
        uploadAudio()
    }

    /**
     * 发送音频文件
     */
    fun uploadAudio() {
        // Missing config or signData gives empty token and platCode strings, and the upload itself
        // is delegated to the menu view.
        val uploadAudInput = UploadAudInput()
        uploadAudInput.setToken(config?.token ?: "")
        uploadAudInput.setPlatCode(signData?.t?.platCode ?: "")
        binding.menuView.uploadAudio(uploadAudInput)
    }

    override fun onSendComplete() {
        binding.messageView.hideLoading()
    }

    /**
     * Without an activity nothing happens. Otherwise hasNewVersion picks the game lobby or the
     * lottery game page, and the host activity is finished after navigating.
     */
    override fun onGameClick() {
        val activity = activity
        if (activity != null) {
            if (ClassRegistry.hasNewVersion) {
                NavigationUtils.navigate(activity, NavPage.Others.GameLobby)
            } else {
                NavigationUtils.navigate(activity, NavPage.Main.LotteryGame(true))
            }
            activity.finish()
        }
    }

    fun loadHistory() {
        // Reverses the stored list in place before handing it to the adapter.
        groupHistoryMessageEntity?.messageList?.reverse()
        adapter?.setMessages(groupHistoryMessageEntity?.messageList, config)
        binding.messageView.hideLoading()
    }

    /**
     * 处理群聊广播消息
     */
    fun onGroupResponse(responseContent: String) {
        val loadHistory = binding.messageView.isLoadingHistory
        // Parses with the shared Moshi instance from ClassRegistry.
        val message = fromJsonString(responseContent, ClassRegistry.moshi, GroupMessageEntity::class.java)
        /* 消息广播可能有多类型消息，需要和缓存参数的groupId比对，显示到对应的群聊天 */
        if (room?.id == message?.groupId) {
            adapter?.addMessage(message)
            if (binding.messageView.isLoadingHistory) {
                binding.messageView.hideLoading()
            }
            // chatType "10" marks a red packet. Its content is parsed as RedPack, and an empty
            // RedPack is used when the content is null.
            if (message?.chatType == "10") {
                val rp = message.content?.let {
                    fromJsonString(
                        it,
                        ClassRegistry.moshi,
                        RedPack::class.java
                    )
                } ?: RedPack()

                // The packet id is passed as a string, then the dialog is shown and its params are
                // set from the same parsed packet.
                binding.redEnvelopeView.openPacket(rp.id.toString())
                showRedPacket(message)
                if (redPacketDialog != null) redPacketDialog!!.setPacketParams(
                    config?.token, rp, RedPacketDialog.ChatFrom.CHAT_GROUP
                )
            }
        }
    }

    fun openImagePicker() {
        // Single selection: multiple mode capped at one image, with the picker language taken from
        // the fragment context or the app context.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setLanguage(PhotoUtil.getLocaleIndex(context ?: AppConfig.context))
            .setSelectorUIStyle(PictureSelectorStyle())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(1)
            .setCompressEngine(CompressFileEngine { c, items, callback ->
                Luban.with(c)
                    .load(items)
                    .ignoreBy(100)
                    .setCompressListener(CompressCallback(callback))
                    .launch()
            })
            .setCropEngine(CropEngine { cropFragment: Fragment?, item: LocalMedia?, _: ArrayList<LocalMedia>?, requestCode: Int ->
                val path = item?.path
                // Content URIs are parsed as they are, and any other path is treated as a local
                // file.
                val src = if (PictureMimeType.isContent(path)) {
                    Uri.parse(path)
                } else {
                    Uri.fromFile(File(path))
                }
                // Crops are written to the public Pictures directory under a generated "CROP_"
                // name with a .jpeg extension, and the directory is created first if missing.
                val dir = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                if (!dir.exists()) dir.mkdirs()
                val dest = Uri.fromFile(
                    File(dir.absolutePath, DateUtils.getCreateFileName("CROP_") + ".jpeg")
                )
                // A 1:1 aspect ratio is fixed, and Glide loads the source for the crop screen.
                val cropper = UCrop.of(src, dest)
                cropper.setImageEngine(GlideImageLoader())
                cropper.withAspectRatio(1f, 1f)
                // The crop starts only when the picker's fragment is still attached to an
                // activity.
                cropFragment?.activity?.let { cropper.start(it, cropFragment, requestCode) }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result does nothing; a cancel is ignored too.
                    result?.let { uploadImage(it) }
                }

                override fun onCancel() {}
            })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onClick(view: View?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Leaving the screen marks the room read and releases the mic view.
     */
    override fun onPause() {
        super.onPause()
        markMessagesRead(room?.id)
        binding.menuView.releaseMicView()
    }

    /**
     * Skin style is read from system settings on each resume, before the room config is
     * re-applied.
     */
    override fun onResume() {
        super.onResume()
        binding.actionView.applySkin(SystemSettingsManager.getSkinStyle())

        binding.menuView.applySkin(SystemSettingsManager.getSkinStyle())

        binding.actionView.openChatConfig(room)
    }

    /**
     * Order matters: views and history first, then the menu and mic wiring, then the read receipt
     * for the room set before this call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initMenu()

        markMessagesRead(room?.id)
    }

    /**
     * Only stores the room; views already built keep the old one until onResume or refreshRoom.
     */
    fun setRoom(entity: GroupRoomEntity) {
        this.room = entity
    }

    fun setFragmentListener(chatGroupFgListener: ChatGroupFragmentListener) {
        this.callback = chatGroupFgListener
    }

    @Suppress("EmptyMethod")
    interface ChatGroupFragmentListener {
    }

    /**
     * Text, recorded voice and image upload responses are all sent as type "1". With no room id
     * the message is dropped.
     */
    override fun onSendText(msg: String) {
        // 发送群组消息
        room?.id?.let {
            val sendGroupMessageEntity = SendGroupMessageEntity()
            sendGroupMessageEntity.content = msg
            sendGroupMessageEntity.type = "1"
            sendGroupMessage(it, sendGroupMessageEntity)
        }
    }

    /**
     * Must run before onViewCreated for the history and config to be shown. The picture button is
     * visible only when role.isSendImg is "1".
     */
    fun bindGroupData(
        entity: GroupHistoryMessageEntity,
        chatConfigOutput: ChatConfigOutput
    ) {
        this.config = chatConfigOutput
        this.groupHistoryMessageEntity = entity
        binding.menuView.setPictureButtonVisible(config?.role?.isSendImg == "1")
    }

    /**
     * Replaces any open dialog. The content is parsed to RedPack, with an empty one when the
     * content is null, and no dialog is created without a context.
     */
    fun showRedPacket(data: GroupMessageEntity) {
        if (redPacketDialog != null) redPacketDialog!!.dismiss()
        val rpk = data.content?.let {
            fromJsonString(
                it,
                ClassRegistry.moshi,
                RedPack::class.java
            )
        } ?: RedPack()
        redPacketDialog = context?.let { RedPacketDialog(it) }
        if (redPacketDialog != null) redPacketDialog!!.setPacketParams(
            config?.token, rpk, RedPacketDialog.ChatFrom.CHAT_GROUP
        )
        if (redPacketDialog != null) redPacketDialog!!.setDialogCallback(object :
            RedPacketDialog.DialogCallback {
            override fun onCancel() {
                isOpenRedPacket = false
            }

            // The refresh happens only when the host is a ChatActivity; the safe cast makes any
            // other host skip it.
            override fun onComplete() {
                isOpenRedPacket = false
                // Completion refreshes the panel only when the host is a ChatActivity.
                val activity = activity as? ChatActivity
                activity?.binding?.chatPanelView?.refresh()
            }
        })
        if (redPacketDialog != null) {
            redPacketDialog!!.show()
        }
        isOpenRedPacket = true
    }

    /**
     * Unlike setRoom, this also applies the new room to the action view at once.
     */
    fun refreshRoom(entity: GroupRoomEntity) {
        room = entity
        binding.actionView.openChatConfig(entity)
    }

    /**
     * Adapts Luban results to the picker callback: success reports the file's absolute path for
     * the key, and an error reports null for that key.
     */
    class CompressCallback(private val callback: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
        override fun onStart() {}

        override fun onSuccess(key: String?, file: File?) {
            callback?.onCallback(key, file?.absolutePath)
        }

        override fun onError(key: String?, e: Throwable?) {
            callback?.onCallback(key, null)
        }
    }

    class NoopFragmentListener : ChatGroupFragmentListener

    /**
     * Image engine for UCrop. Both methods return early, with no callback, when the context fails
     * the picker's validity check.
     */
    private class GlideImageLoader : UCropImageEngine {
        override fun loadImage(context: Context?, source: String?, target: ImageView?) {
            // When the context is no longer valid, this returns without loading anything and without any callback.
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            if (context != null && target != null) {
                Glide.with(context).load(source).into(target)
            }
        }

        /**
         * The bitmap is decoded at the requested width and height; the callback gets the bitmap,
         * or null when loading fails. A clear does nothing.
         */
        override fun loadBitmap(
            context: Context?,
            source: Uri?,
            width: Int,
            height: Int,
            callback: UCropImageEngine.OnBitmapCallback?
        ) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            if (context != null) {
                Glide.with(context)
                    .asBitmap()
                    .load(source)
                    .override(width, height)
                    .into(
                        object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                callback?.onCall(resource)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                callback?.onCall(null)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        }
                    )
            }
        }
    }

    class EditTextFocusListener : FrameEditText.FocusCallback {
        override fun onFocusGained(view: View) {
        }

        override fun onFocusLost(view: View) {
        }
    }
}
