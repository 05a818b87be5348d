/*
 * Shows a bottom-anchored invite dialog with a promotion link that can be copied, a row of share
 * targets, and an optional QR code card that can be saved as an image. The constructor's values
 * are stored in the arguments and read lazily. onViewCreated runs setupLayout first, which sets
 * sizes, listeners, the adapter and the QR section's visibility, and then populateData, which
 * fills the share list and link text and draws the QR bitmap. The download button captures the QR
 * card into qrCodeBitmap and saves it through MediaStore or, once storage permission is granted,
 * as a JPEG file. The inner adapter maps each share key to an icon and label, and a tap hands the
 * message to PopupManager and closes the dialog.
 */
package app.promotion

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.PopupManager
import app.common.ToastUtils
import app.common.ViewVisibilityUtils
import app.display.FontUtils
import app.theme.AppConfig
import app.ui.util.setHeight
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.setWidth
import app.ui.util.updateMargins
import app.ui2.MemberQrCodeDialog
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.R
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogInviteFriendBinding
import app.ui.binding.IconTextItemBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import kotlin.math.roundToInt

class InviteFriendDialog() : DialogFragment() {

    /**
     * The values travel in the arguments, which the system keeps when it re-creates the dialog. A
     * null sort or link (the roulette's data may have none) reads as empty.
     */
    constructor(showQrCode : Boolean = false, promoteAppSortStr : String?, promotionLink : String?) : this() {
        arguments = bundleOf("showQrCode" to showQrCode, "promoteAppSortStr" to promoteAppSortStr, "promotionLink" to promotionLink)
    }
    /**
     * Read on first access, which happens after the arguments are set. Missing arguments give
     * false here and empty strings in the two lines below.
     */
    private val showQrCode by lazy { arguments?.getBoolean("showQrCode") ?: false }
    private val promoteAppSortStr by lazy { arguments?.getString("promoteAppSortStr") ?: "" }
    private val promotionLink by lazy { arguments?.getString("promotionLink") ?: "" }

    private val binding: DialogInviteFriendBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(this, DialogInviteFriendBinding::class.java, null, false, BindingMode.INFLATE)
    }
    /**
     * setupLayout attaches this adapter to the list before populateData fills it, so setData's
     * notifyDataSetChanged redraws rows that are already attached.
     */
    val adapter by lazy { PromoteAppAdapter() }
    /**
     * Holds the most recent capture of the QR card from the download button; saveBitmapToGallery
     * compresses this field, not the bitmap that generateQrCode draws.
     */
    var qrCodeBitmap: Bitmap? = null

    init {
        // Runs in init so the no-title bottom style is already set when the fragment later builds
        // its dialog.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogStyle)
    }

    /**
     * Encodes the link as a square QR bitmap 186 units wide scaled to the screen, for example 279
     * by 279 pixels at scale 1.5, with a one-module quiet margin. A WriterException is only
     * printed, which leaves the image view as it was.
     */
    fun generateQrCode(promotionLink: String) {
        try {
            val hints = Hashtable<EncodeHintType, Any>()
            hints[EncodeHintType.MARGIN] = 1
            val qrcodeWriter = BarcodeEncoder()
            val width = toPixelInt(186 * FontUtils.getScreenScale())
            val height = toPixelInt(186 * FontUtils.getScreenScale())
            val bitmap = qrcodeWriter.encodeBitmap(promotionLink, BarcodeFormat.QR_CODE, width, height, hints)
            binding.qrCodeImage.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    /**
     * Turns the comma list into share keys, for example "fb,ig,whatsapp" becomes [fb, ig,
     * whatsapp], then [fb, whatsapp], then [fb, whatsapp, more]. An empty sort string splits to a
     * single blank entry, which shows the fallback icon with an empty label before "more".
     */
    fun populateData(binding: DialogInviteFriendBinding) {
        val promoteAppSortList = promoteAppSortStr
            .split(',')
            .toMutableList()
            .apply {
                // remove drops only the first "ig" entry, so a repeated "ig" key would still show
                // up later in the list.
                remove("ig")
                add("more")
            }

        adapter.setData(promoteAppSortList)
        // The adapter keeps the raw link; getShareMessage adds any roulette description only when
        // a share target is tapped.
        adapter.shareText = promotionLink

        binding.linkText.text = promotionLink

        generateQrCode(promotionLink)
    }

    private fun setupLayout(binding: DialogInviteFriendBinding){

        with(binding){
            // Every dimension below is a design size times this scale, rounded by toPixelInt, so
            // the layout grows with the screen.
            val mScreenScale = FontUtils.getScreenScale()
            tvTitle.updateMargins(top = toPixelInt(14 * mScreenScale))

            closeButton.setSize(toPixelInt(46 * mScreenScale), toPixelInt(46 * mScreenScale))
            val closePadding = toPixelInt(13 * mScreenScale)
            closeButton.setPadding(closePadding, closePadding, closePadding, closePadding)
            closeButton.setOnClickListener { dismiss() }

            linkText.setMargins(
                toPixelInt(12 * mScreenScale), toPixelInt(20 * mScreenScale),
                toPixelInt(12 * mScreenScale), toPixelInt(20 * mScreenScale)
            )
            linkText.setPadding(
                toPixelInt(12 * mScreenScale), toPixelInt(12 * mScreenScale),
                toPixelInt(30 * mScreenScale), toPixelInt(12 * mScreenScale)
            )

            copyButton.setSize(toPixelInt(24 * mScreenScale), toPixelInt(24 * mScreenScale))
            copyButton.updateMargins(right = toPixelInt(6 * mScreenScale))
            val copyPadding = toPixelInt(6 * mScreenScale)
            copyButton.setPadding(copyPadding, copyPadding, copyPadding, copyPadding)

            shareAppList.setPadding(toPixelInt(12 * mScreenScale), 0, toPixelInt(12 * mScreenScale), 0)
            shareAppList.updateMargins(top = toPixelInt(20 * mScreenScale))
            shareAppList.setHeight(toPixelInt(68 * mScreenScale))
            shareAppList.adapter = adapter

            // Looked up once. When there is no context the clipboard is null, so a tap on either
            // copy control only shows the toast.
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            copyButton.setOnClickListener { view ->
                clipboard?.setPrimaryClip(ClipData.newPlainText(null, this@InviteFriendDialog.binding.linkText.text))
                ToastUtils.showLongCenteredToast(view.context, view.context.getString(R.string.copy_success))
            }
            linkText.setOnClickListener { view ->
                clipboard?.setPrimaryClip(ClipData.newPlainText(null, this@InviteFriendDialog.binding.linkText.text))
                ToastUtils.showLongCenteredToast(view.context, view.context.getString(R.string.copy_link_success))
            }
            // Saving only happens when a capture is made. Any exception from either save path
            // shows the failure toast.
            downloadButton.setOnClickListener {
                val bitmap = captureView(this@InviteFriendDialog.binding.qrcodeCardLayout)
                qrCodeBitmap = bitmap
                if (bitmap != null) {
                    try {
                        // Above API level 29 the image goes through MediaStore without a
                        // permission check, and success is reported as soon as insertImage
                        // returns.
                        if (Build.VERSION.SDK_INT > 29) {
                            /* Android 10 之後的版本使用 mediaStore */
                            saveImageToMediaStore(bitmap)
                            ToastUtils.showIconToastDefault(context, AppConfig.getContext().getString(R.string.save_success), null)
                        } else if (ensureStoragePermission(activity)) {
                            saveBitmapAsync(object :
                                MemberQrCodeDialog.SaveCallback {
                                override fun onSuccess() {
                                    ToastUtils.showIconToastDefault(context, AppConfig.getContext().getString(R.string.save_success), null)
                                }

                                override fun onError() {
                                    ToastUtils.showIconToastDefault(context, AppConfig.getContext().getString(R.string.save_failed), null)
                                }
                            })
                        }
                    } catch (e: Exception) {
                        ToastUtils.showIconToastDefault(context, AppConfig.getContext().getString(R.string.save_failed), null)
                    }
                }
            }

            // When the QR code is hidden, the whole QR section is gone, and its download and
            // region branches below never run.
            if (showQrCode) {
                ViewVisibilityUtils.visible(qrcodeLayout)
                val currentContext = context
                if (currentContext != null) {
                    // The "ph" region only reveals its own button. Every other region gets a 234
                    // by 274 background and a 186 by 186 card, which matches the size of the QR
                    // bitmap.
                    if (AppConfig.getRegion() == "ph") {
                        ViewVisibilityUtils.visible(downloadQRCodeButtonPH)
                    } else {
                        ViewVisibilityUtils.visible(downloadQRCodeButtonVN)
                        qrcodeLayoutBackground.setWidth(toPixelInt(234 * mScreenScale))
                        qrcodeLayoutBackground.setHeight(toPixelInt(274 * mScreenScale))
                        qrcodeLayoutBackground.setImageResource(R.drawable.qrcode_background_vn)
                        qrcodeLayoutCoinBackground.setWidth(toPixelInt(234 * mScreenScale))
                        qrcodeLayoutCoinBackground.setHeight(toPixelInt(274 * mScreenScale))
                        ViewVisibilityUtils.visible(qrcodeLayoutCoinBackground)
                        qrcodeCardLayout.setWidth(toPixelInt(186 * mScreenScale))
                        qrcodeCardLayout.setHeight(toPixelInt(186 * mScreenScale))
                    }
                    // The icon loads only while the fragment still has a context, and Glide ties
                    // the request to that context.
                    Glide.with(currentContext).load(ApiUrl.getAgentQRCodeIcon()).into(agentIcon)
                }
            } else {
                ViewVisibilityUtils.gone(qrcodeLayout)
            }
        }
    }

    /**
     * Draws the view's current appearance into a new ARGB_8888 bitmap of its laid-out size. The
     * view must already be measured, because createBitmap rejects a zero width or height.
     */
    fun captureView(view: View): Bitmap {
        val bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * The inflater and container are not used, because the binding property has already inflated
     * the root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLayout(binding)
        populateData(binding)
    }

    val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    val requestCode = 1
    /**
     * Writes to Pictures/InviteCode and falls back to DCIM/Camera if that folder can't be created.
     * If neither folder exists, opening the stream throws FileNotFoundException, which is an
     * IOException, so the callback gets onError.
     */
    private fun saveBitmapToGallery(callback: MemberQrCodeDialog.SaveCallback) {
        try {
            var directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "InviteCode")
            if (!directory.exists()) {
                if (!directory.mkdir()) {
                    Log.d("InviteFriendDialog", " DIRECTORY_PICTURES mkdir() fail")

                    /* try to save other directory */
                    directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
                    if (!directory.exists()) {
                        if (!directory.mkdir()) {
                            Log.d("InviteFriendDialog", " DIRECTORY_DCIM  mkdir() fail")
                        }
                    }
                }
            }
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            // The name has second-level precision, in the form yyyyMMdd_HHmmss followed by .jpg.
            val fileName = simpleDateFormat.format(Date()) + ".jpg"
            val saveFileFullPath = directory.path + File.separator + fileName
            val saveFile = File(saveFileFullPath)
            //儲存圖片
            FileOutputStream(saveFile).use { fos ->
                qrCodeBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }

            // The scan registers the new file with the media database so it shows up in galleries.
            // Both callbacks only log.
            MediaScannerConnection.scanFile(context, arrayOf(saveFile.absolutePath), null, object: MediaScannerConnection.MediaScannerConnectionClient{
                override fun onMediaScannerConnected() {
                    Log.d("InviteFriendDialog","onMediaScannerConnected")
                }

                override fun onScanCompleted(path: String?, uri: Uri?) {
                    Log.d("InviteFriendDialog","onMediaScannerConnected")
                }
            })

            // Success is reported right after the scan is requested, without waiting for
            // onScanCompleted.
            callback.onSuccess()
        }catch (e: IOException) {
            callback.onError()
            e.printStackTrace()
        }
    }
    /**
     * Posts the save to the main looper, so it runs after the current click handling returns,
     * still on the main thread.
     */
    private fun saveBitmapAsync(callback: MemberQrCodeDialog.SaveCallback) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            saveBitmapToGallery(callback)
        }
    }

    /**
     * insertImage uses the millisecond timestamp name as both the title and the description. The
     * returned Uri is not used by the download button.
     */
    fun saveImageToMediaStore(bitmap: Bitmap): Uri {
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val imageUrl = MediaStore.Images.Media.insertImage(activity?.contentResolver, bitmap, fileName, fileName)
        return Uri.parse(imageUrl)
    }
    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is already granted. A null activity gives a
     * null state, so the result is false and no request is made.
     */
    fun ensureStoragePermission(activity: Activity?): Boolean {
        // WRITE_EXTERNAL_STORAGE, which the file write needs, is checked; read and write are
        // requested together.
        val permissionState = activity?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) }

        return if (permissionState == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            activity?.let { ActivityCompat.requestPermissions(it, permissions, requestCode) }
            false
        }
    }

    /**
     * A cancel from back or an outside touch also dismisses the dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismiss()
    }

    /**
     * The window exists by onStart, so the full-size layout and bottom gravity are applied here
     * rather than at creation.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    class PromoteAppViewHolder(val itemBinding: IconTextItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Inner so that a tap can dismiss the enclosing dialog. The adapter owns its list, and only
     * setData replaces the contents.
     */
    inner class PromoteAppAdapter(val promoteAppSortList: MutableList<String> = mutableListOf()) : RecyclerView.Adapter<PromoteAppViewHolder>() {

        var shareText = ""

        /**
         * Keys not listed here get the generic action_box icon.
         */
        private fun getAppIconRes(source: String): Int {
            return when (source) {
                "whatsapp" -> R.drawable.whatsapp
                "fb" -> R.drawable.fb
                "email" -> R.drawable.app_email
                "telegram" -> R.drawable.telegram
                "wechat" -> R.drawable.wechat
                "twitter" -> R.drawable.twitter
                "viber" -> R.drawable.viber
                "zalo" -> R.drawable.zalo

                "more" -> R.drawable.app_more

                else -> R.drawable.action_box
            }
        }

        /**
         * Unknown keys get an empty label. "Viber" and "More" are fixed text rather than string
         * resources.
         */
        private fun getAppName(source: String): String {
            return when (source) {
                "whatsapp" -> AppConfig.getContext().getString(R.string.whatsapp)
                "fb" -> AppConfig.getContext().getString(R.string.fb)
                "email" -> AppConfig.getContext().getString(R.string.email)
                "telegram" -> AppConfig.getContext().getString(R.string.telegram)
                "wechat" -> AppConfig.getContext().getString(R.string.wechat)
                "twitter" -> AppConfig.getContext().getString(R.string.twitter)
                "viber" -> "Viber"
                "zalo" -> AppConfig.getContext().getString(R.string.zalo)

                "more" -> "More"

                else -> ""
            }
        }

        /**
         * Reads the roulette data when the user taps, so a description that arrives later is still
         * included. For a description "Join" and link L, the message is "Join\nL". The context
         * parameter is not used.
         */
        private fun getShareMessage(context: Context, promotionLink: String): String {
            val rouletteData = PromotionManager.rouletteData
            val shareActivityDesc = rouletteData?.shareActivityDesc
            // A missing description leaves the message as the link alone.
            return if (shareActivityDesc == null) promotionLink else "${shareActivityDesc}\n${promotionLink}"
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoteAppViewHolder {
             val inflater = LayoutInflater.from(parent.context)
            val binding = IconTextItemBinding.inflate(inflater, parent, false)

            return PromoteAppViewHolder(binding)
        }

        /**
         * Sizes are set again on every bind, because holders are reused across positions.
         */
        override fun onBindViewHolder(holder: PromoteAppViewHolder, position: Int) {
            with(holder.itemBinding){
                val mScreenScale = FontUtils.getScreenScale()
                ll.setSize(toPixelInt(68 * mScreenScale), toPixelInt(68 * mScreenScale))
                promoteAppIcon.setSize(toPixelInt(40 * mScreenScale), toPixelInt(40 * mScreenScale))
                promoteAppIcon.setImageResource(getAppIconRes(promoteAppSortList[position]))
                promoteAppName.updateMargins(top = toPixelInt(5 * mScreenScale))
                promoteAppName.text = getAppName(promoteAppSortList[position])

                // The listener captures the position from this bind. setData's full refresh
                // rebinds every row, so the position stays in step with the list.
                promoteAppIcon.setOnClickListener { view ->

                    val context: Context = view.context
                    PopupManager.shareToApp(context, promoteAppSortList[position], getShareMessage(context, shareText))
                    // The dialog closes right after the share request is handed to PopupManager.
                    this@InviteFriendDialog.dismiss()
                }
            }
        }

        override fun getItemCount(): Int = promoteAppSortList.size

        /**
         * Copies the entries into the adapter's own list, so later changes to the caller's list
         * don't reach the rows. It then redraws everything.
         */
        fun setData(data: List<String>) {
            promoteAppSortList.clear()
            promoteAppSortList.addAll(data)
            notifyDataSetChanged()
        }

    }

}

// Rounds a scaled size to whole pixels; values between 0 and 1 become one pixel so they don't vanish.
private fun toPixelInt(value: Float): Int =
    (if (value > 0f && value < 1f) 1f else value).roundToInt()
