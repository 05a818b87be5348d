/*
 * Lets a user pick one image as an avatar, crop it square, compress it and upload it. It also
 * saves bitmaps to a shared picture folder and uploads chat images. A pick call configures
 * PictureSelector with a UCrop-based crop engine that loads through Glide and a Luban compress
 * engine. The chosen LocalMedia reaches handleSelectedImages, which picks a file path and starts
 * uploadAvatarPath. That request uploads the file and, on success, writes the icon URL into
 * UserDataManager and chains uploadAvatarAsync, which sends the path to the server, notifies the
 * PhotoListener, posts an UpdateProfileEvent and restarts ChatService; each upload branch, success
 * or error, ends by hiding LoadingDialog.
 */
package app.common

import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.DateUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.DisplayMetrics
import android.util.Log
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.ui.util.launchPipeline
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.makeramen.roundedimageview.RoundedImageView
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.PictureMimeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.LocaleType
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UploadImageOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.service.ChatService
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.UpdateProfileEvent
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import app.loading.LoadingDialog
import app.quest2.AppViewModelFactory
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Holds no fields of its own; the state its methods change lives in UserDataManager, ChatManager,
 * the chat service and the picker and crop libraries.
 */
object PhotoUtil {

    /**
     * Result hooks for the avatar flow: onSuccess fires only after both the image upload and the
     * icon-path update succeed, and onFailure only when the icon-path update reports an error; a
     * failed image upload shows a toast and calls neither.
     */
    interface PhotoListener {
        fun onSuccess()

        fun onFailure()
    }

    /**
     * Single-method callback used by uploadChatImage, called only on a successful response and
     * given the whole response object.
     */
    fun interface UploadListener {
        fun onUploaded(output: UploadImageOutput)
    }

    fun pickAvatarImage(
        context: Context,
        activity: Activity,
        ivPhoto: RoundedImageView,
        listener: PhotoListener
    ) {
        // The builder calls only configure the picker; nothing opens until forResult at the end,
        // whose listener receives the final list.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setLanguage(getLocaleIndex(context))
            .setDefaultLanguage(getLocaleIndex(context))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setPermissionDeniedListener(object : OnPermissionDeniedListener {
                // When the user denies a permission the picker asked for, the app's chosen
                // language is applied again to the activity's resources.
                override fun onDenied(
                    fragment: Fragment?,
                    permissionArray: Array<String>?,
                    requestCode: Int,
                    call: OnCallbackListener<Boolean>?
                ) {
                    // The language code is read again at denial time rather than captured when the
                    // picker was built.
                    updateLocale(activity, AppConfigManager.getLangCode(context))
                }
            })
            .setCompressEngine(CompressFileEngine { ctx, list, callback ->
                compressPickedImages(ctx, list, callback)
            })
            .setCropEngine(object : CropEngine {
                // Called by PictureSelector for the picked item; it hands the image to UCrop and
                // passes requestCode through so the crop result is delivered back to the same
                // request.
                override fun onStartCrop(
                    fragment: Fragment?,
                    media: LocalMedia?,
                    list: ArrayList<LocalMedia>?,
                    requestCode: Int
                ) {
                    val sourcePath = media?.availablePath
                    // A content path is parsed as a URI as it stands, while a plain file path is
                    // wrapped with Uri.fromFile, since UCrop takes URIs for both source and
                    // destination.
                    val sourceUri: Uri = if (PictureMimeType.isContent(sourcePath)) {
                        Uri.parse(sourcePath)
                    } else {
                        Uri.fromFile(File(sourcePath))
                    }
                    // The crop output goes to the shared Pictures directory, which is created
                    // first when it does not exist yet.
                    val picturesDir =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    if (!picturesDir.exists()) {
                        picturesDir.mkdirs()
                    }
                    // The output name is DateUtils.getCreateFileName with the CROP_ prefix, plus a
                    // .jpeg extension.
                    val destinationUri = Uri.fromFile(
                        File(picturesDir.absolutePath, DateUtils.getCreateFileName("CROP_") + ".jpeg")
                    )
                    val cropper = UCrop.of(sourceUri, destinationUri)
                    // UCrop delegates image loading to this engine; both methods return early when
                    // ActivityCompatHelper.assertValidRequest rejects the context, so no Glide
                    // request starts in that case.
                    cropper.setImageEngine(object : UCropImageEngine {
                        override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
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
                                // Glide decodes the URI scaled to UCrop's maxWidth by maxHeight
                                // limits; the bitmap on success, or null on failure, is passed to
                                // UCrop's callback, so UCrop hears about both outcomes.
                                Glide.with(context).asBitmap().load(uri).override(maxWidth, maxHeight)
                                    .into(object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            callback?.onCall(resource)
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }

                                        override fun onLoadFailed(errorDrawable: Drawable?) {
                                            callback?.onCall(null)
                                        }
                                    })
                            }
                        }
                    })
                    // A 1:1 ratio fixes the crop frame to a square.
                    cropper.withAspectRatio(1.0f, 1.0f)
                    // The crop starts only when the fragment is still attached to an activity;
                    // otherwise nothing is started for this request.
                    fragment?.activity?.let {
                        cropper.start(it, fragment, requestCode)
                    }
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // A null list is ignored; a non-null list goes to handleSelectedImages, which
                // reads only its first item.
                override fun onResult(list: ArrayList<LocalMedia>?) {
                    list?.let {
                        handleSelectedImages(context, activity, it, ivPhoto, listener)
                    }
                }

                // Cancelling the picker does nothing here: no listener callback and no change to
                // the loading dialog.
                override fun onCancel() {

                }
            })
    }

    /**
     * Same flow as pickAvatarImage, but the grid hides the camera entry, sets selection mode 1 and
     * compresses through compressPickedImagesAvatar; crop settings and result handling are
     * identical.
     */
    fun pickAvatarGallery(
        context: Context,
        activity: Activity,
        ivPhoto: RoundedImageView,
        listener: PhotoListener
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setLanguage(getLocaleIndex(context))
            .setDefaultLanguage(getLocaleIndex(context))
            .setPermissionDeniedListener(object : OnPermissionDeniedListener {
                override fun onDenied(
                    fragment: Fragment?,
                    permissionArray: Array<String>?,
                    requestCode: Int,
                    call: OnCallbackListener<Boolean>?
                ) {
                    updateLocale(activity, AppConfigManager.getLangCode(context))
                }
            })
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(false)
            .setSelectionMode(1)
            .setCompressEngine(CompressFileEngine { ctx, list, callback ->
                compressPickedImagesAvatar(ctx, list, callback)
            })
            .setCropEngine(object : CropEngine {
                override fun onStartCrop(
                    fragment: Fragment?,
                    media: LocalMedia?,
                    list: ArrayList<LocalMedia>?,
                    requestCode: Int
                ) {
                    // Source URI and crop destination are built exactly as in pickAvatarImage.
                    val sourcePath = media?.availablePath
                    val sourceUri: Uri = if (PictureMimeType.isContent(sourcePath)) {
                        Uri.parse(sourcePath)
                    } else {
                        Uri.fromFile(File(sourcePath))
                    }
                    val picturesDir =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    if (!picturesDir.exists()) {
                        picturesDir.mkdirs()
                    }
                    val destinationUri = Uri.fromFile(
                        File(picturesDir.absolutePath, DateUtils.getCreateFileName("CROP_") + ".jpeg")
                    )
                    val cropper = UCrop.of(sourceUri, destinationUri)
                    cropper.setImageEngine(object : UCropImageEngine {
                        override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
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
                                Glide.with(context).asBitmap().load(uri).override(maxWidth, maxHeight)
                                    .into(object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            callback?.onCall(resource)
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }

                                        override fun onLoadFailed(errorDrawable: Drawable?) {
                                            callback?.onCall(null)
                                        }
                                    })
                            }
                        }
                    })
                    cropper.withAspectRatio(1.0f, 1.0f)
                    fragment?.activity?.let {
                        cropper.start(it, fragment, requestCode)
                    }
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(list: ArrayList<LocalMedia>?) {
                    list?.let {
                        handleSelectedImages(context, activity, it, ivPhoto, listener)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Writes the bitmap as a JPEG into a shared folder, asks the media scanner to index it and
     * shows a toast. All of it runs in a new IO coroutine scope that is not bound to the caller,
     * so the call returns at once.
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A null bitmap writes nothing and shows the saveFailed toast.
                if (bitmap != null) {
                    // 图子存储路径
                    var file = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "Lottery"
                    )
                    // Pictures/Lottery is tried first; only when it is missing and cannot be
                    // created does the code fall back to DCIM/Camera. If that also fails it only
                    // logs, and opening the output stream then throws into the catch block below.
                    if (!file.exists() && !file.mkdir()) {
                        Log.d("PhotoUtil", " DIRECTORY_PICTURES mkdir() fail")
                        file = File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                            "Camera"
                        )
                        if (!file.exists() && !file.mkdir()) {
                            Log.d("PhotoUtil", " DIRECTORY_DCIM  mkdir() fail")
                        }
                    }

                    // 图子名
                    val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                    // The name has second resolution (eight date digits, an underscore, six time
                    // digits), so two saves in the same second get the same name and
                    // FileOutputStream overwrites the first file.
                    val fileName = sdf.format(Date()) + ".jpg"
                    val image = File(file.path + File.separator + fileName)

                    // use closes the stream even if compress throws; quality 100 is the highest
                    // JPEG setting, and the flush runs before close.
                    FileOutputStream(image).use { fos ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.flush()
                    }

                    // 其次把文件插入到系统图库
                    MediaScannerConnection.scanFile(
                        context, arrayOf<String>(image.absolutePath), null,
                        object : MediaScannerConnection.MediaScannerConnectionClient {
                            override fun onMediaScannerConnected() {
                                Log.d("PhotoUtil", "onMediaScannerConnected")
                            }

                            override fun onScanCompleted(path: String?, uri: Uri?) {
                                Log.d("PhotoUtil", "onMediaScannerConnected")
                            }
                        }
                    )
                    // Toasts are shown on the main thread, hence the switch away from IO.
                    withContext(Dispatchers.Main) {
                        ToastUtils.showLongCenteredToast(context, context.getString(StringRes.saveSuccess))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showLongCenteredToast(context, context.getString(StringRes.saveFailed))
                    }
                }
            } catch (e: Exception) {
                // Any exception from directory creation, file writing or starting the scan lands
                // here and shows saveFailed instead of escaping the coroutine.
                withContext(Dispatchers.Main) {
                    ToastUtils.showLongCenteredToast(context, context.getString(StringRes.saveFailed))
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Adapter from PictureSelector's compress hook to Luban: each source path is compressed, files
     * below the ignoreBy(100) threshold are left as they are, and the callback gets the source
     * paired with the output path.
     */
    private fun compressPickedImages(
        context: Context,
        paths: ArrayList<*>,
        callback: OnKeyValueResultCallbackListener?
    ) {
        Luban.with(context)
            .load(paths)
            .ignoreBy(100)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(source: String?, compressed: File?) {
                    callback?.onCallback(source, compressed?.absolutePath)
                }

                // On failure the source is reported with a null output path, so each source gets a
                // callback on both outcomes.
                override fun onError(source: String?, throwable: Throwable?) {
                    callback?.onCallback(source, null)
                }

            })
            .launch()
    }

    /**
     * Works exactly like compressPickedImages; it is the compress hook used by pickAvatarGallery.
     */
    private fun compressPickedImagesAvatar(
        context: Context,
        paths: ArrayList<*>,
        callback: OnKeyValueResultCallbackListener?
    ) {
        Luban.with(context)
            .load(paths)
            .ignoreBy(100)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(source: String?, compressed: File?) {
                    callback?.onCallback(source, compressed?.absolutePath)
                }

                override fun onError(source: String?, throwable: Throwable?) {
                    callback?.onCallback(source, null)
                }

            })
            .launch()
    }

    /**
     * The same index is passed to both setLanguage() and setDefaultLanguage(). Every code other than CN and EN
     * maps to 7.
     */
    fun getLocaleIndex(context: Context): Int {
        // The language code is read from AppConfigManager on every call, so a language change
        // applies to the next picker that is opened.
        return when (AppConfigManager.getLangCode(context)) {
            LocaleType.CN -> 0
            LocaleType.EN -> 2
            else -> 7
        }
    }

    /**
     * Takes the picked list from forResult and turns its first item into a file path for
     * uploadAvatarPath.
     */
    private fun handleSelectedImages(
        context: Context,
        activity: Activity,
        list: ArrayList<*>,
        ivPhoto: RoundedImageView,
        listener: PhotoListener
    ) {
        var path = ""
        // Only the first item is read, which matches setMaxSelectNum(1). An empty list throws
        // IndexOutOfBoundsException before any upload starts, and an item that is not a LocalMedia
        // throws ClassCastException.
        val media = list[0] as LocalMedia
        // Paths are tried in the order crop, compress, original: an item that is both cut and
        // compressed uploads cutPath because that branch is checked first. A set flag with a null
        // path yields an empty path, which is still passed on.
        path = if (media.isCut) {
            media.cutPath ?: ""
        } else if (media.isCompressed) {
            media.compressPath ?: ""
        } else {
            media.realPath ?: ""
        }
        uploadAvatarPath(activity, path, listener)

    }

    /**
     * First of two chained requests: it uploads the file and, on a successful response, stores the
     * image URL and starts the icon-path update. A response whose success is not true, or a thrown
     * error, shows a toast through showUploadErrorDialog and ends the chain.
     */
    private fun uploadAvatarPath(
        activity: Activity,
        path: String,
        listener: PhotoListener
    ) {
        Log.d("PhotoUtil", "相片路徑: $path")
        // The pipeline is collected in GlobalScope on Main, so it is not cancelled when the
        // activity finishes and its callbacks can still run after that.
        launchPipeline(
            onError = { _, error: Throwable ->
                showUploadErrorDialog(activity, error.toErrorOutput())
            },
            onRequest = {
                AppViewModelFactory.getInstance().getWalletRepository().uploadImage(File(path))
            },
            onSuccess = onMain { output ->
                if (output.success == true) {
                    Log.d("PhotoUtil", "上傳照片成功")
                    // The stored URL is resServerHost followed directly by the returned path, with
                    // no separator added: for host H and path p/x.jpg it is Hp/x.jpg. userInfo
                    // then gets the same string.
                    UserDataManager.loginData.iconUrl =
                        (AppConfigManager.getAppConfig().resServerHost + output.t?.path)
                    UserDataManager.userInfo.iconUrl = UserDataManager.loginData.iconUrl
                    // The server-side update receives the relative path, not the joined URL; an
                    // absent path is sent as an empty string.
                    uploadAvatarAsync(activity, output.t?.path ?: "", listener)
                    // The dialog is hidden here while uploadAvatarAsync is still running, and
                    // hidden again when that request ends.
                    LoadingDialog.hide(activity)
                } else {
                    showUploadErrorDialog(activity, ErrorOutput(output.msg))
                }
            }
        ).launchIn(GlobalScope + Dispatchers.Main)
    }

    /** launchPipeline runs its onSuccess on IO: the toasts, dialogs and listeners there run on the main thread. */
    private fun <T> onMain(block: suspend (T) -> Unit): suspend (T) -> Unit = { withContext(Dispatchers.Main) { block(it) } }

    /**
     * Shows the server message as a toast, or the generic uploadFailed string when the message is
     * null or empty, then hides the loading dialog; it does not call the PhotoListener.
     */
    private fun showUploadErrorDialog(
        activity: Activity,
        output: ErrorOutput?
    ) {
        Log.e("PhotoUtil", "上傳照片失敗 ==> ${output?.msg}")
        if (output?.msg.isNullOrEmpty()) {
            ToastUtils.showLongCenteredToast(activity,  activity.getString(StringRes.uploadFailed))
        } else {
            ToastUtils.showLongCenteredToast(activity, output?.msg)
        }
        LoadingDialog.hide(activity)
    }

    /**
     * Second request of the avatar flow: it sends the uploaded path as the new icon path. Only
     * this step reports the outcome to the PhotoListener.
     */
    private fun uploadAvatarAsync(
        activity: Activity,
        path: String,
        listener: PhotoListener
    ) {
        launchPipeline(
            onError = { _, error: Throwable ->
                handleUploadError(activity, listener, error.toErrorOutput())
            },
            onRequest = {
                AppViewModelFactory.getInstance().getWalletRepository().updateIconPath(path)
            },
            onSuccess = onMain { _ ->
                Log.d("PhotoUtil", "上傳照片成功")
                ToastUtils.showLongCenteredToast(activity, activity.getString(StringRes.avatarUploadSuccess))
                listener.onSuccess()
                // Subscribers to UpdateProfileEvent with type AVATAR are notified after the
                // caller's listener has run.
                EventBus.getDefault().post(UpdateProfileEvent(UpdateProfileEvent.Type.AVATAR))
                // ChatService is stopped and the cached chat config is cleared before any restart,
                // so a restarted service finds no config in ChatManager; with chat auto-login off
                // the service stays stopped.
                activity.stopService(Intent(activity, ChatService::class.java))
                ChatManager.setChatConfigOutput(null)
                if (AppConfigManager.isChatAutoLoginIsOpen()) {
                    activity.startService(Intent(activity, ChatService::class.java))
                }
                LoadingDialog.hide(activity)
            }
        ).launchIn(GlobalScope + Dispatchers.Main)
    }

    /**
     * Error end of the icon-path update: shows the error message as a toast, reports onFailure to
     * the caller and hides the dialog. Unlike showUploadErrorDialog it has no fallback text for an
     * empty message.
     */
    private fun handleUploadError(
        activity: Activity,
        listener: PhotoListener,
        output: ErrorOutput?
    ) {
        Log.e("PhotoUtil", "上傳照片失敗 ==> ${output?.msg}")
        ToastUtils.showLongCenteredToast(activity, output?.msg)
        listener.onFailure()
        LoadingDialog.hide(activity)
    }

    /**
     * Rebuilds the locale from the LocaleType: its langCode becomes the language and its enum
     * constant name becomes the country, so LocaleType.EN gives country EN. The new configuration
     * is written into the activity's Resources in place through updateConfiguration.
     */
    private fun updateLocale(context: Context, langCode: LocaleType) {
        val resources: Resources = context.resources
        val configuration: Configuration = resources.configuration
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        configuration.setLocale(Locale(langCode.langCode, langCode.name))
        context.createConfigurationContext(configuration)
        resources.updateConfiguration(configuration, displayMetrics)
    }

    /**
     * Uploads a chat image with the same request pattern as uploadAvatarPath but changes no user
     * data. On success it hides the dialog and passes the response to the listener; on failure it
     * only shows a toast.
     */
    fun uploadChatImage(
        context: Context,
        path: String,
        listener: UploadListener
    ) {
        Log.d("PhotoUtil", "相片路徑: $path")
        launchPipeline(
            onError = { _, error: Throwable ->
                showUploadErrorMessage(context, error.toErrorOutput())
            },
            onRequest = {
                AppViewModelFactory.getInstance().getWalletRepository().uploadImageForChat(File(path))
            },
            onSuccess = onMain { output ->
                if (output.success == true) {
                    Log.d("PhotoUtil", "上傳照片成功")
                    LoadingDialog.hide(context)
                    listener.onUploaded(output)
                } else {
                    showUploadErrorMessage(context, ErrorOutput(output.msg))
                }
            }
        ).launchIn(GlobalScope + Dispatchers.Main)
    }

    /**
     * Context-based twin of showUploadErrorDialog: it picks the message the same way and also
     * hides the loading dialog.
     */
    private fun showUploadErrorMessage(context: Context, output: ErrorOutput?) {
        Log.e("PhotoUtil", "上傳照片失敗 ==> ${output?.msg}")
        if (output?.msg.isNullOrEmpty()) {
            ToastUtils.showLongCenteredToast(context,  context.getString(StringRes.uploadFailed))
        } else {
            ToastUtils.showLongCenteredToast(context, output?.msg)
        }
        LoadingDialog.hide(context)
    }

}
