/*
 * Runs a group chat room screen. It wires a message list, an input bar and a menu, and reacts to
 * chat state that arrives as EventBus events: sign data, config, message lists, red packets, role
 * changes and system notices. Outgoing text, images and audio each end in onSendMessage, which
 * posts a ChatSendToServerEvent and scrolls down. A picked image goes through Luban compression
 * and a square UCrop crop, is shrunk again if it is still over 500 KB, and is then handed to an
 * upload dialog. chatSignData and chatConfigOutput start from ChatManager and are replaced by
 * events, and their token and platCode feed the upload, like and red-packet requests.
 */
package app.chat.fragment

import app.viewbinding.getValue
import adapter.ChatAdapter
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
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.fragment.BaseEventFragment
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.ui.util.IoDispatcher
import app.ui.util.JsonUtils
import app.ui.util.collectIn
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui2.RichDialog
import com.yalantis.ucrop.UCropImageEngine
import com.yalantis.ucrop.UCrop
import databinding.FragmentChatGroupTalk2Binding
import app.viewbinding.FragmentBindingProperty as FragmentProperty
import app.betlist.TelneVanPlanDialog
import app.betlist.ChatRewardDialog
import app.betlist.SendPhotoWithTextDialog
import calnoza.CalnoZaDialog
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.DateUtils
import app.chat.fragment.ChatItemListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.loading.LoadingDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UploadAudInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatLikeInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.UploadImgInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RedPack
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatSignData
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatDataEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatSendToServerEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatSystemMessageEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatUIEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatActionView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatMicView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.dialog.RedPacketDialog
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.ServerChatMessage
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.WebSocketChatGoodAndGiveInput
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatMenuView
import app.bet.ChatPermissionGate
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropEngine
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import com.luck.picture.lib.style.PictureSelectorStyle
import app.common.DpConverter
import app.common.GlideEngine
import app.common.PopupManager
import app.common.ToastUtils
import app.common.ViewVisibilityUtils
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.AppViewModelFactory
import app.quest2.ChatViewModel
import app.quest2.RoomStatusViewModel as MainViewModel
import app.quest2.RewardViewModel as RankingViewModel
import odds.quota.OddsAndQuotaViewModel as QuotaViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Besides being a fragment, it receives recording callbacks from the mic view and send, photo and
 * game callbacks from the action view.
 */
class GroupTalkFragment : BaseEventFragment(), ChatMicView.ChatMicListener, ChatActionView.OnViewInteractionListener {
    private val TAG = GroupTalkFragment::class.java.simpleName
    private val permissionHelper = ChatPermissionGate()
    /**
     * Read once from ChatManager when the fragment is built, then replaced by each SIGN_DATA
     * event. Its t.platCode goes into the image and audio upload inputs, and becomes an empty
     * string when it is missing.
     */
    private var chatSignData: ChatSignData? = ChatManager.chatSignData

    /**
     * Read once from ChatManager and replaced by each CHAT_CONFIG event. Its token goes into
     * likes, uploads and red packets, and its role decides whether the picture button shows. An
     * UPDATE_ROLE event changes this object in place and writes it back to ChatManager.
     */
    private var chatConfigOutput: ChatConfigOutput? = ChatManager.chatConfigOutput
    /**
     * Holds the latest SERVER_CHAT_MSG payload. Its messageList is the list handed to the adapter.
     */
    private var serverChatMessage: ServerChatMessage? = null
    private var adapter: ChatAdapter? = null
    /**
     * This fragment keeps at most one red-packet dialog. showRedPacketDialog dismisses the old one
     * before it stores a new one.
     */
    private var redPacketDialog: RedPacketDialog? = null
    /**
     * Kept so that a role change can cancel a pending image upload and onDestroy can dismiss the
     * dialog.
     */
    private var uploadDialog: SendPhotoWithTextDialog? = null
    /**
     * True between onResume and onPause.
     */
    private var resumed: Boolean = false

    /**
     * Scoped to the activity through the app factory, so fragments of the same activity get the
     * same instance.
     */
    val viewModel: QuotaViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentProperty { ViewModelProvider(requireActivity(), factory).get(QuotaViewModel::class.java) }
    }
    /**
     * Scoped to the activity with the default factory. Here it only drives the loading indicator
     * while a like request runs.
     */
    private val mainViewModel: MainViewModel by FragmentProperty {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    /**
     * Scoped to this fragment, so it lives and is cleared with the fragment rather than the
     * activity.
     */
    private val chatViewModel: ChatViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentProperty { ViewModelProvider(this, factory).get(ChatViewModel::class.java) }
    }
    /**
     * Scoped to this fragment. It sends like requests and exposes the chatLike flow that
     * observeLikeResult collects.
     */
    private val rankingViewModel: RankingViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentProperty { ViewModelProvider(this, factory).get(RankingViewModel::class.java) }
    }

    /**
     * Inflated with no parent and no attach. onCreateView returns its root as the fragment's view.
     */
    val binding: FragmentChatGroupTalk2Binding by FragmentProperty {
        BindingUtils.create(this, FragmentChatGroupTalk2Binding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Set in onAttach to the host activity. It receives the ids of red packets that were read or
     * claimed.
     */
    private var listener: RedPacketListener? = null

    /**
     * Click handler for adapter rows. The like, name, follow and follow-plan actions do nothing
     * while the mic view is recording.
     */
    private val chatItemListener = object : ChatItemListener {
        // When the reward dialog finishes, the message is marked rewarded and the row's button is
        // disabled and relabelled. The mark on the message keeps that state when the row is bound
        // again.
        override fun onRewardClick(chatMessage: ChatMessage, btnTelneVan: Button) {
            val dialog = ChatRewardDialog()
            dialog.setChatMessage(chatMessage).setOnFinishListener(object :
                ChatRewardDialog.OnFinishListener {
                override fun onFinish() {
                    chatMessage.rewarded = true
                    btnTelneVan.isEnabled = false
                    btnTelneVan.text = getString(StringRes.rewarded)
                }
            })
            dialog.show(childFragmentManager, null)
        }

        override fun onLikeClick(chatMessage: ChatMessage, btnGood: Button) {
            if (binding.chatMenuView.binding.chatMicView.isRecording()) {
                return
            }
            // The message content holds JSON for a WebSocketChatGoodAndGiveInput. A null content
            // gives a null input.
            val content = chatMessage.content
            val input = if (content != null) {
                JsonUtils.fromJson(
                    content,
                    ClassRegistry.moshi,
                    WebSocketChatGoodAndGiveInput::class.java
                ) as WebSocketChatGoodAndGiveInput?
            } else {
                null
            }
            // A missing userFk or token becomes an empty string. A missing betId becomes the text
            // "null", because toString is called on the nullable value.
            val likeInput = ChatLikeInput()
                .setlikeUserFk(input?.userFk ?: "")
                .setBetId(input?.betId.toString())
                .setChatToKen(chatConfigOutput?.token ?: "")
            // The result does not return here. It arrives through rankingViewModel.chatLike, which
            // observeLikeResult handles, together with the message and the button.
            rankingViewModel.postChatLike(chatMessage, btnGood, likeInput)
        }

        override fun onRedPacketClick(chatMessage: ChatMessage) {
            Log.i(TAG, "開啟紅包")
            val packet = chatMessage.packet
            // A new dialog opens only when the message has a packet and no red-packet dialog is
            // showing. Every other case falls through to the hint toast below.
            if (packet != null) {
                val dialog = redPacketDialog
                if (dialog == null || !dialog.isShowing) {
                    showRedPacketDialog(packet)
                    return
                }
            }
            ToastUtils.showToast(context, context?.getString(StringRes.hint))
        }

        override fun onFollowClick(chatMessage: ChatMessage, btnTelneVan: Button) {
            showFollowDialog(chatMessage, btnTelneVan)
        }

        // A tapped sender name is added as a mention to the input, except while recording.
        override fun onNameClick(name: String) {
            if (binding.chatMenuView.binding.chatMicView.isRecording()) {
                return
            }
            binding.chatActionView.addMention(name)
        }

        override fun onFollowPlanClick(chatMessage: ChatMessage, btnTelneVan: Button, projectId: String) {
            showFollowPlanDialog(chatMessage, btnTelneVan, projectId)
        }

        // This is not part of ChatItemListener. The RED_PACKET event branch calls it to report a
        // packet as read to the host activity.
        fun onPacketRead(packetId: String) {
            listener?.onRedPacketReceived(packetId)
        }
    }

    /**
     * The host activity must implement this interface. It is told the id of each packet the user
     * opens or claims.
     */
    interface RedPacketListener {
        /**
         * 用戶領取紅包事件
         */
        fun onRedPacketReceived(packetId: String)
    }

    /**
     * Attaching to an activity that does not implement RedPacketListener throws a
     * RuntimeException, so the fragment cannot run without one.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RedPacketListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * initView must run first: it creates the adapter and the listeners that the later steps and
     * incoming events rely on. initData starts the view model's load, and observeLikeResult starts
     * collecting like results for the view's lifetime.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initSelectBy()
        initData()
        observeLikeResult()
    }

    private fun initView() {
        // The adapter is only created while an activity is present. apply registers the row click
        // handler and attaches the adapter to the list view in one step.
        adapter = activity?.let { ChatAdapter(it) }?.apply {
            setOnItemListener(chatItemListener)
            this@GroupTalkFragment.binding.chatListView.setChatMessageAdapter(this)
        }
        binding.chatActionView.setOnViewInteractionListener(this)
        // When the input gains focus, the list may scroll to the bottom and an open menu is dealt
        // with. Losing focus does nothing.
        binding.chatActionView.onEditTextFocusChange = (object :
            FrameEditText.FocusCallback {
            override fun onFocusLost(view: View) {
            }

            override fun onFocusGained(view: View) {
                // The scroll is skipped while the list's jump button is shown, so the list stays
                // where it is.
                if (binding.chatListView.isJumpButtonHidden()) {
                    // 等鍵盤彈出後再捲到底
                    lifecycleScope.launch(Dispatchers.Main + IoDispatcher.get()) {
                        delay(250)
                        binding.chatListView.scrollToBottom()
                    }
                }
                // While the chat menu is visible, a focused input triggers a programmatic click on
                // the action view's btnAt.
                if (binding.chatMenuView.visibility == View.VISIBLE) {
                    binding.chatActionView.binding.btnAt.performClick()
                }
            }
        })

        // Logged-in users get 60 dp of right padding on the content, and everyone else gets none.
        binding.layoutContent.setPadding(0, 0, if (LoginManager.isLogin()) DpConverter.dp2px(60) else 0, 0)
        binding.layoutContent.setPadding(0, 0, if (LoginManager.isLogin()) DpConverter.dp2px(60) else 0, 0)
    }

    /**
     * The send button starts hidden. Mic events come back to this fragment, and the menu's picture
     * entry opens the image picker.
     */
    private fun initListener() {
        binding.chatActionView.hideSend()
        binding.chatMenuView.binding.chatMicView.setChatMicListener(this)
        binding.chatMenuView.clickListener = (object :
            ChatMenuView.MenuClickListener {
            override fun onPictureClick() {
                openImagePicker()
            }
        })
    }

    private fun initSelectBy() {
    }

    private fun initData() {
        // Starts the quota view model's login check and load. No result is handled in this
        // fragment.
        viewModel.checkLoginAndLoad()
    }

    /**
     * Collected through collectIn(this), so updates follow this fragment's lifecycle. Loading
     * turns the indicator on, and both Success and Error turn it off. Other states are ignored.
     */
    fun observeLikeResult() {
        rankingViewModel.chatLike.collectIn(this) {
            when (it) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    Log.i(TAG, "查詢 按讚 成功!!!")
                    // A failure while updating the button or message is caught here and shown as a
                    // toast, so it does not escape the collector.
                    try {
                        mainViewModel.setLoading(false)
                        ToastUtils.showIconToast(
                            context,
                            resources.getString(StringRes.likeSuccess),
                            null
                        )
                        // The data triple is (message, button held weakly, result). The like
                        // count from the result is copied onto the message, then the button, if
                        // still alive, is disabled and shows it as "(count)".
                        it.data?.first?.likeCount = it.data?.third?.likeCount
                        it.data?.second?.get()?.also { button ->
                            button.isEnabled = false
                            button.text =
                                "(${it.data?.first?.likeCount})"
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showToast(context, e.message)
                    }
                }

                is RepoApiResult.Error -> {
                    Log.e(TAG, "查詢 按讚 失敗!!!")
                    // The error is shown before the loading indicator is cleared.
                    showErrorOutput(it.error)
                    mainViewModel.setLoading(false)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Opens the gallery for a single image, with the camera offered. Luban compresses the chosen
     * file and skips files under 100 KB (ignoreBy). UCrop then crops it to a square. The result
     * list goes to uploadImage.
     */
    private fun openImagePicker() {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(PictureSelectorStyle())
            .isDisplayCamera(true)
            .setMaxSelectNum(1)
            .setCompressEngine(CompressFileEngine { context, list, callback ->
                Luban.with(context)
                    .load(list)
                    .ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        // The picker is given the compressed file's path. On an error it gets null
                        // for that source.
                        override fun onSuccess(source: String?, compressFile: File?) {
                            callback?.onCallback(source, compressFile?.absolutePath)
                        }

                        override fun onError(source: String?, e: Throwable?) {
                            callback?.onCallback(source, null)
                        }

                        override fun onStart() {
                        }
                    })
                    .launch()
            })
            .setCropEngine(CropEngine { fragment, media, _, requestCode ->
                val path = media?.getAvailablePath()
                // A content URI string is parsed as it is. Any other path is treated as a file on
                // disk.
                val source = if (PictureMimeType.isContent(path)) {
                    Uri.parse(path)
                } else {
                    Uri.fromFile(File(path))
                }
                // Crop output goes to the shared Pictures directory, which is created if it does
                // not exist.
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                // Each crop writes a new file, named by DateUtils.getCreateFileName with the
                // "CROP_" prefix plus ".jpeg", so earlier crops are not overwritten.
                val destination = Uri.fromFile(File(dir.absolutePath, DateUtils.getCreateFileName("CROP_") + ".jpeg"))
                val cropper = UCrop.of(source, destination)
                // UCrop draws previews and loads bitmaps through Glide.
                cropper.setImageEngine(object : UCropImageEngine {
                    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
                        // Loading is skipped when assertValidRequest rejects the context.
                        if (!ActivityCompatHelper.assertValidRequest(context)) {
                            return
                        }
                        if (context != null && imageView != null) {
                            Glide.with(context).load(url).into(imageView)
                        }
                    }

                    override fun loadBitmap(
                        context: Context?,
                        uri: Uri?,
                        maxWidth: Int,
                        maxHeight: Int,
                        callback: UCropImageEngine.OnBitmapCallback?
                    ) {
                        if (!ActivityCompatHelper.assertValidRequest(context)) {
                            return
                        }
                        if (context != null) {
                            // The bitmap is decoded at no more than the size UCrop asks for,
                            // through override(maxWidth, maxHeight).
                            Glide.with(context).asBitmap().load(uri).override(maxWidth, maxHeight)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        callback?.onCall(resource)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        // A failed load reports a null bitmap to UCrop.
                                        callback?.onCall(null)
                                    }
                                })
                        }
                    }
                })
                // Fixes the crop frame at 1:1.
                cropper.withAspectRatio(1.0F, 1.0F)
                // The crop only starts while the fragment has an activity. The requestCode lets
                // the picker match the crop result.
                fragment?.activity?.also {
                    cropper.start(it, fragment, requestCode)
                }
            })
            .forResult(object :
                OnResultCallbackListener<LocalMedia> {
                override fun onResult(u: ArrayList<LocalMedia>?) {
                    // A null result is ignored. Otherwise the list holds at most one item because
                    // of setMaxSelectNum(1).
                    u?.let { uploadImage(it) }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Chooses a source path, preferring the compressed path, then the cropped path, then the real
     * path. A file that was both cropped and compressed therefore uploads the compressed copy.
     * Only the first list item is used.
     */
    private fun uploadImage(u: ArrayList<*>) {
        val localMedia: LocalMedia = u[0] as LocalMedia
        var path: String? = if (localMedia.isCompressed()) {
            localMedia.getCompressPath()
        } else if (localMedia.isCut()) {
            localMedia.getCutPath()
        } else {
            localMedia.getRealPath()
        }
        try {
            // 檔案超過 500KB 時將長邊縮到 500 後另存暫存檔
            val file = File(path)
            // The limit is 500 × 1024 = 512,000 bytes. Smaller files are uploaded unchanged.
            if (file.length() > 500 * 1024) {
                val options = BitmapFactory.Options()
                // Decodes the full image. If it cannot be decoded, the bitmap is null and the path
                // stays as it was.
                val bitmap = BitmapFactory.decodeFile(path, options)
                if (bitmap != null) {
                    var w = bitmap.width;
                    var h = bitmap.height;
                    // The long side is scaled to 500 px and the aspect ratio kept. For example,
                    // 2000×1000 gives a scale of 0.25 and 500×250, and 1000×2000 gives 250×500.
                    // When both sides are already 500 or less, the size stays, but the image is
                    // still re-encoded below.
                    if (w > 500 || h > 500) {
                        if (w > h) {
                            var scale = 500.0F / w;
                            w = (w * scale).toInt();
                            h = (h * scale).toInt();

                        } else {
                            var scale = 500.0F / h;
                            w = (w * scale).toInt();
                            h = (h * scale).toInt();
                        }
                    }

                    // A JPEG at quality 90 is encoded in memory before any file is written.
                    var scaledBitmap = Bitmap.createScaledBitmap(bitmap, w, h, true)
                    val baos = ByteArrayOutputStream();
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos)
                    val jpegBytes = baos.toByteArray();


                    // This writes the JPEG bytes to a new temporary file in the cache directory,
                    // which then becomes the path to upload, so the picked file is left untouched.
                    val out = File.createTempFile("upload_", ".jpg", requireContext().cacheDir)
                    // use closes the stream even if the write fails.
                    FileOutputStream(out).use { fos ->
                        fos.write(jpegBytes);
                        fos.flush()
                    }
                    // From here on, the temporary file is what gets uploaded.
                    path = out.absolutePath

                }
            }
        } catch (e: Exception) {
            // Any failure while resizing leaves the path as it was chosen above, and the upload
            // still goes ahead.
            e.printStackTrace()
        }

        // Image type "1" is sent with the current token and platCode. Either becomes an empty
        // string when the config or sign data is missing.
        val inputChatInput: UploadImgInput =
            UploadImgInput().setImgType("1").setToken(chatConfigOutput?.token ?: "")
                .setPlatCode(
                    chatSignData?.t?.platCode ?: ""
                )
        // The dialog owns the actual upload. It shows the loading dialog when the upload starts,
        // and on success it passes the server's response string, which is then sent as a chat
        // message.
        uploadDialog = SendPhotoWithTextDialog(
            requireContext(),
            path!!,
            inputChatInput,
            object :
                SendPhotoWithTextDialog.SendPhotoCallback {
                override fun onUploadStart() {
                    LoadingDialog.show(context)

                }

                override fun onSuccess(response: String) {
                    onSendMessage(response)

                }
            })
        uploadDialog?.show()
    }

    /**
     * Every outgoing message, whether typed text, an uploaded image response or a recording, is
     * handed to the chat service as a SEND_MSG event rather than sent from here. The list then
     * jumps to the bottom.
     */
    override fun onSendMessage(msg: String) {
        EventBus.getDefault()
            .post(ChatSendToServerEvent(ChatSendToServerEvent.DataType.SEND_MSG.ordinal, msg))
        binding.chatListView.scrollToBottom()
    }

    /**
     * permissionHelper picks one of four branches from the config: a mute dialog, a group-muted
     * toast, no action, or toggling the chat menu open or closed.
     */
    override fun onPhotoClick() {
        permissionHelper.routeLoginState(
            chatConfigOutput,
            {
                showTitledErrorDialog(
                    resources.getString(StringRes.muteTitle),
                    resources.getString(StringRes.muteMessage),
                    null
                )
            },
            { ToastUtils.showToast(context, resources.getString(StringRes.groupMuted)) },
            { },
            { ViewVisibilityUtils.toggle(binding.chatMenuView) }
        )
    }

    /**
     * A no-talk system notice makes the action view reload its chat config.
     */
    private fun onNoTalkChat(message: ChatMessage?) {
        binding.chatActionView.openChatConfig()
    }

    override fun onSendComplete() {
    }

    override fun onRecordStart() {
    }

    /**
     * When recording stops, the menu's uploadAudio is started with the current token and platCode.
     */
    override fun onRecordStop() {
        setupAudioUpload()
    }

    fun onRecordComplete(recordFile: String) {
        onSendMessage(recordFile)
    }

    /**
     * An empty or null message clears the hint and hides it. Any other message is shown and then
     * hidden again 300 ms later.
     */
    override fun showHint(msg: String?) {
        if (msg.isNullOrEmpty()) {
            binding.tvHint.text = ""
            binding.tvHint.visibility = View.GONE
        } else {
            binding.tvHint.text = msg
            binding.tvHint.visibility = View.VISIBLE
            binding.tvHint.postDelayed({ binding.tvHint.visibility = View.GONE }, 300)
        }
    }

    private fun setupAudioUpload() {
        val inputChatInput = UploadAudInput()
        inputChatInput.setToken(chatConfigOutput?.token ?: "")
        inputChatInput.setPlatCode(chatSignData?.t?.platCode ?: "")
        binding.chatMenuView.uploadAudio(inputChatInput)
    }

    /**
     * Navigates to the game lobby or the lottery game, depending on ClassRegistry.hasNewVersion.
     * The host activity is finished in both cases.
     */
    override fun onGameClick() {
        activity?.also {
            if (ClassRegistry.hasNewVersion) {
                PopupManager.navigate(it, NavPage.Others.GameLobby)
            } else {
                PopupManager.navigate(it, NavPage.Main.LotteryGame(true))
            }
            it.finish()
        }
    }

    /**
     * Runs on the main thread. The whole dispatch sits inside one try, so an exception in any
     * branch is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatDataEvent) {
        try {
            Log.d(TAG, "ChatDataEvent ==> DataType: ${event.dataType?.name}")

            when (event.dataType) {
                ChatDataEvent.DataType.SIGN_DATA -> {
                    chatSignData = event.chatSignData
                }

                ChatDataEvent.DataType.CHAT_CONFIG -> {
                    chatConfigOutput = event.chatConfigOutput
                    // The picture button shows only when role.isSendImg equals "1". A missing
                    // config or role becomes "" and hides it.
                    binding.chatMenuView.setPictureButtonVisible(
                       ( chatConfigOutput?.role?.isSendImg?:"" )== "1"
                    )
                }

                ChatDataEvent.DataType.SERVER_CHAT_MSG -> {
                    // Only admins and normal members trigger a room status update.
                    if (ChatManager.isAdmin() || ChatManager.isNormalMember()) {
                        chatViewModel.updatePubRoomStatus()
                    }

                    this.serverChatMessage = event.serverChatMessage
                    // The adapter shows the service's list itself, which later messages are added
                    // to, or null when the server message has none.
                    adapter?.setData(
                        this.serverChatMessage?.messageList,
                        this.chatConfigOutput
                    )
                    //判斷往上捲
                    if (binding.chatListView.isJumpButtonHidden()) {
                        scrollToBottom()
                    }
                }

                ChatDataEvent.DataType.UPDATE_MSG -> {
                    // The event's messageCount new items are reported as inserted starting at
                    // adapter position 0.
                    adapter?.notifyItemRangeInserted(0, event.messageCount)
                    //判斷往上捲
                    if (binding.chatListView.isJumpButtonHidden()) {
                        scrollToBottom()
                    }
                }

                ChatDataEvent.DataType.REFRESH_MSG -> {
                    // Refreshed and deleted messages both rebind the whole list.
                    adapter?.notifyDataSetChanged()
                }

                ChatDataEvent.DataType.DELETE_MSG -> {
                    adapter?.notifyDataSetChanged()
                }


                ChatDataEvent.DataType.RED_PACKET -> {
                    // A normal member first reports the packet as read to the host activity, and
                    // then the dialog opens for it.
                    event.chatMessage?.packet?.also {
                        //如果是一般成员要上报红包已读
                        if (ChatManager.isNormalMember()) {
                            chatItemListener.onPacketRead(it.id.toString())
                        }
                        showRedPacketDialog(it)
                        redPacketDialog?.setPacketParams(chatConfigOutput?.token ?: "", it)
                    }
                }

                // The new role is applied only when its id matches the current role's id. The
                // config is then stored back into ChatManager so that other readers see it.
                ChatDataEvent.DataType.UPDATE_ROLE -> {
                    chatConfigOutput?.also { config ->
                        if (config.role?.id == event.role?.id) {
                            config.role = event.role
                            chatConfigOutput?.role = event.role
                            ChatManager.chatConfigOutput = config
                        }
                    }

                    // When image sending is disabled, the picture button is hidden and any open
                    // upload dialog is cancelled.
                    permissionHelper.invoke { enabled ->
                        binding.chatMenuView.setPictureButtonVisible(enabled)
                        if (!enabled) {
                            uploadDialog?.triggerCancel()
                        }
                    }
                    binding.chatActionView.openChatConfig()
                }

                else -> {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the main thread. It shows either a message dialog with the default title or an error
     * toast. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatUIEvent) {
        Log.d(TAG, "eventType = :" + event.eventType);
        when (event.eventType) {
            ChatUIEvent.DataType.SHOW_DIALOG -> {
                showMessageDialog(null, event.content ?: "")
            }

            ChatUIEvent.DataType.SHOW_ERROR_TOAST -> {
                ToastUtils.showToast(context, event.content)
            }

            else -> {

            }
        }
    }

    /**
     * Dispatches system notices by their numeric type. Types 4, 5 and 8 reload the action view's
     * config, type 13 shows the removed dialog, and every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatSystemMessageEvent) {
        when (event.type) {
            4 -> {
                onNoWatchChat(event.message)
            }

            5 -> {
                onNoTalkChat(event.message)
            }

            8 -> {
                onMemberLevelChange(event.message)
            }

            13 -> {
                onRemoveGroupChat(event.message)
            }
        }
    }

    /**
     * Dismisses whichever dialog is still showing and releases the adapter.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (redPacketDialog?.isShowing == true) {
            redPacketDialog?.dismiss()
        }
        if (uploadDialog?.isShowing == true) {
            uploadDialog?.dismiss()
        }
        adapter?.release()
    }

    /**
     * The skin is applied again on every resume, and the action view reloads its chat config.
     */
    override fun onResume() {
        super.onResume()
        resumed = true

        binding.chatActionView.applySkin(SystemSettingsManager.getSkinStyle())
        binding.chatMenuView.applySkin(SystemSettingsManager.getSkinStyle())
        binding.chatActionView.openChatConfig()
    }

    /**
     * Releases the mic view and the adapter each time the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        binding.chatMenuView.releaseMicView()
        adapter?.release()

        resumed = false
    }

    private fun onMemberLevelChange(message: ChatMessage?) {
        binding.chatActionView.openChatConfig()
    }


    /**
     * The dialog cannot be cancelled and has no negative button. Its only button closes the dialog
     * and finishes the host activity.
     */
    private fun showRemovedDialog() {
        context?.also { context ->
            val dialog = RichDialog(context)
            dialog.setDialogTitle(resources.getString(StringRes.removedTitle))
            dialog.setBodyText(resources.getString(StringRes.removedMessage))
            dialog.setNegativeText(null)
            dialog.setPositiveClickListener {
                dialog.dismiss()
                activity?.finish()
            }
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    private fun onNoWatchChat(message: ChatMessage?) {
        binding.chatActionView.openChatConfig()
    }

    private fun onRemoveGroupChat(message: ChatMessage?) {
        showRemovedDialog()
    }

    /**
     * Typed text takes the same path as every other outgoing message.
     */
    override fun onSendText(text: String) = onSendMessage(text)

    fun scrollToBottom() {
        binding.chatListView.scrollToBottom();
    }

    /** A private chat opened over this room: the room's input lets go of the focus (and keyboard). */
    fun onPrivateChatOpened() {
        binding.chatActionView.clearInputFocus()
    }

    /**
     * Lets callers outside this fragment make the action view reload its chat config.
     */
    fun refreshActionView() {
        binding.chatActionView.openChatConfig()
    }

    /**
     * Ignored while recording. When the dialog finishes, the message is marked followed and the
     * button disabled, which keeps that state when the row is bound again.
     */
    fun showFollowDialog(chatMessage: ChatMessage, btnTelneVan: Button) {
        if (binding.chatMenuView.binding.chatMicView.isRecording()) {
            return
        }
        val dialog = CalnoZaDialog().setChatMessage(chatMessage)
        dialog.setOnFinishListener(object : CalnoZaDialog.OnFinishListener {
            override fun onFinish() {
                chatMessage.followed = true
                btnTelneVan.isEnabled = false
            }
        })


        dialog.show(childFragmentManager, null)
    }

    /**
     * Ignored while recording. It shows the plan dialog for the message and projectId.
     */
    fun showFollowPlanDialog(chatMessage: ChatMessage, btnTelneVan: Button, projectId: String) {
        if (binding.chatMenuView.binding.chatMicView.isRecording()) {
            return
        }
        val dialog = TelneVanPlanDialog().bindMessage(chatMessage, projectId)
        dialog.setOnFinishListener(object : TelneVanPlanDialog.OnFinishListener {
        })



        dialog.show(childFragmentManager, null)
    }

    /**
     * 短訊息通用 dialog
     */
    fun showMessageDialog(title: String?, content: String) {
        // A missing title falls back to the hint string. The dialog cannot be cancelled and only
        // closes through its single button.
        context?.also { context ->
            val dialog = RichDialog(context)
            dialog.setDialogTitle(title ?: AppConfig.context.getString(StringRes.hint))
            dialog.setBodyText(content)
            dialog.setNegativeText(null)
            dialog.setPositiveClickListener {
                dialog.dismiss()
            }
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    /**
     * Checks whether the given point lies on the action view's send area.
     */
    fun isTouchOnActionView(dx: Int, dy: Int): Boolean {
        return binding.chatActionView.isTouchInsideSend(dx, dy)
    }

    /**
     * Replaces any open red-packet dialog with a new one for redPack. No dialog is built without a
     * context. onComplete reports the packet id to the host activity, and onCancel does nothing.
     */
    private fun showRedPacketDialog(redPack: RedPack) {
        redPacketDialog?.dismiss()
        redPacketDialog = context?.let {
            RedPacketDialog(it)
        }?.also {
            it.setPacketParams(chatConfigOutput?.token ?: "", redPack)
        }

        redPacketDialog?.setDialogCallback(object :
            RedPacketDialog.DialogCallback {
            override fun onComplete() {
                listener?.onRedPacketReceived(redPack.id.toString())
            }

            override fun onCancel() {
            }

        })

        redPacketDialog?.show()
    }
}
