/*
 * Opens PictureSelector's gallery for images, compresses picks with Luban, crops them square with
 * UCrop, and hands one local file path back to a callback, while saveBitmap separately writes a
 * Bitmap to app-private storage. In both pick flows the selector drives the engines set on it. The
 * compress engine reports each output file through a FileCallback, and the crop engine starts
 * UCrop with a Glide-backed loader. The result listener then reduces the returned list to a single
 * path through getMediaPath. The nested classes come in pairs with identical behavior, one of each
 * pair used by pickMultiple and the other by pickSingle.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CropEngine
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import com.luck.picture.lib.style.PictureSelectorStyle
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.UUID

class ImageHelper(val activity: Activity) {
    val tag: String = ImageHelper::class.java.simpleName

    fun saveBitmap(bitmap: Bitmap): File {
        // A random UUID name makes each save a new file, and getDir with mode 0 (private) places
        // it under the app's own Images directory.
        val file = File(ContextWrapper(activity).getDir("Images", 0), "${UUID.randomUUID()}.jpg")
        try {
            FileOutputStream(file).use { bos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                bos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    private fun getMediaPath(mediaList: ArrayList<LocalMedia>): String {
        // Only the first item counts, and the list must not be empty. Its path is taken in the
        // order cropped, then compressed, then the library's available path.
        val media = mediaList[0]!!
        // 图片
        var path = ""
        if (media.isCut) {
            path = media.cutPath!!
        } else {
            if (media.isCompressed) {
                path = media.compressPath!!
            } else {
                path = media.availablePath!!
            }
        }
        return path
    }

    fun pickMultiple(context: Context, onResult: (String) -> Unit) {
        // Only the first selection reaches onResult, since ResultCallback goes through
        // getMediaPath. No selection cap or camera setting is applied here, so the selector's own
        // defaults hold.
        PictureSelector.create(this.activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setLanguage(PhotoUtil.getLocaleIndex(context))
            .setCompressEngine(CompressFileEngine { ctx: Context, paths: ArrayList<Uri>, callback: OnKeyValueResultCallbackListener? ->
                Luban.with(ctx)
                    .load(paths)
                    .ignoreBy(100)
                    .setCompressListener(FileCallback(callback))
                    .launch()
            })
            .setCropEngine(CropStarter())
            .forResult(ResultCallback(onResult, this))
    }

    fun pickSingle(context: Context, onResult: (String) -> Unit) {
        // Limited to one image with the camera entry hidden, and the crop engine is written inline
        // using GlideLoaderCopy.
        PictureSelector.create(this.activity)
            .openGallery(SelectMimeType.ofImage())
            .setLanguage(PhotoUtil.getLocaleIndex(context))
            .setSelectorUIStyle(PictureSelectorStyle())
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .setCompressEngine(CompressFileEngine { ctx: Context, paths: ArrayList<Uri>, callback: OnKeyValueResultCallbackListener? ->
                Luban.with(ctx)
                    .load(paths)
                    .ignoreBy(100)
                    .setCompressListener(FileCallbackCopy(callback))
                    .launch()
            }).setCropEngine(CropEngine { fragment: Fragment?, media: LocalMedia?, _: ArrayList<LocalMedia>?, requestCode: Int ->
                var path: String? = null
                if (media != null) {
                    path = media.path
                }
                var source: Uri? = null
                // Content URIs are parsed as they are, and anything else is treated as a file
                // path.
                if (PictureMimeType.isContent(path)) {
                    source = Uri.parse(path)
                } else {
                    source = Uri.fromFile(File(path))
                }

                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                // Creates the public Pictures directory when it is missing, so the crop output has
                // a folder to land in.
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val destination = Uri.fromFile(File(dir.absolutePath, DateUtils.getCreateFileName("CROP_") + ".jpeg"))

                val cropper = UCrop.of(source, destination)

                cropper.setImageEngine(GlideLoaderCopy())
                // The 1:1 aspect ratio locks the crop frame to a square.
                cropper.withAspectRatio(1f, 1f)

                // Cropping only starts while the fragment is still attached to an activity;
                // otherwise the call is skipped silently.
                fragment?.activity?.let { cropper.start(it, fragment, requestCode) }
            })
            .forResult(ResultCallbackCopy(onResult, this))
    }

    /**
     * Same crop setup as the inline crop engine in pickSingle, except for the loader class.
     */
    class CropStarter : CropEngine {
        override fun onStartCrop(fragment: Fragment?, media: LocalMedia?, paths: ArrayList<LocalMedia>?, requestCode: Int) {
            var path: String? = null
            if (media != null) {
                path = media.path
            }
            var source: Uri? = null
            if (PictureMimeType.isContent(path)) {
                source = Uri.parse(path)
            } else {
                source = Uri.fromFile(File(path))
            }

            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val destination = Uri.fromFile(File(dir.absolutePath, DateUtils.getCreateFileName("CROP_") + ".jpeg"))

            val cropper = UCrop.of(source, destination)

            cropper.setImageEngine(GlideLoader())
            cropper.withAspectRatio(1f, 1f)

            // UCrop is started from this fragment with the selector's request code, so the crop
            // result comes back to that fragment under the same code.
            fragment?.activity?.let { cropper.start(it, fragment, requestCode) }
        }

        class GlideLoader : UCropImageEngine {
            override fun loadImage(context: Context?, path: String?, target: ImageView?) {
                // Skips loading when ActivityCompatHelper.assertValidRequest rejects the context,
                // and a null context or view also skips it.
                if (!ActivityCompatHelper.assertValidRequest(context)) return
                if (context != null && target != null) {
                    Glide.with(context).load(path).into(target)
                }
            }

            override fun loadBitmap(context: Context?, path: Uri?, imgWidth: Int, imgHeight: Int, callback: UCropImageEngine.OnBitmapCallback?) {
                if (!ActivityCompatHelper.assertValidRequest(context)) return
                if (context != null) {
                    Glide.with(context)
                        .asBitmap()
                        .load(path)
                        .override(imgWidth, imgHeight)
                        .into(BitmapTarget(callback))
                }
            }

            /**
             * Bridges Glide's target to UCrop's callback: a decoded bitmap is passed on, and a
             * failure passes null.
             */
            class BitmapTarget(private val callback: UCropImageEngine.OnBitmapCallback?) : CustomTarget<Bitmap>() {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback?.onCall(resource)
                }

                /**
                 * No bitmap is kept here, so there is nothing to release when Glide clears the
                 * load.
                 */
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback?.onCall(null)
                }
            }
        }
    }

    /**
     * Maps Luban's outcome to the selector's key-value callback: the output file's absolute path
     * on success, or null for the same tag on error.
     */
    class FileCallback(private val callback: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
        override fun onStart() {
        }

        override fun onSuccess(tag: String?, file: File?) {
            callback?.onCallback(tag, file?.absolutePath)
        }

        override fun onError(tag: String?, error: Throwable?) {
            callback?.onCallback(tag, null)
        }
    }

    /**
     * Same mapping as FileCallback, used by pickSingle.
     */
    class FileCallbackCopy(
        private val callback: OnKeyValueResultCallbackListener?,
    ) : OnNewCompressListener {
        override fun onStart() {
            // Nothing
        }

        override fun onSuccess(tag: String?, file: File?) {
            callback?.onCallback(tag, file?.absolutePath)
        }

        override fun onError(tag: String?, error: Throwable?) {
            callback?.onCallback(tag, null)
        }
    }

    /**
     * Same loading as CropStarter.GlideLoader, used by the inline crop engine in pickSingle.
     */
    class GlideLoaderCopy : UCropImageEngine {
        override fun loadImage(context: Context?, path: String?, target: ImageView?) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            if (context != null && target != null) {
                Glide.with(context).load(path).into(target)
            }
        }

        override fun loadBitmap(context: Context?, path: Uri?, imgWidth: Int, imgHeight: Int, callback: UCropImageEngine.OnBitmapCallback?) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            if (context != null) {
                Glide.with(context)
                    .asBitmap()
                    .load(path)
                    .override(imgWidth, imgHeight)
                    .into(BitmapTargetCopy(callback))
            }
        }

        /**
         * Same bridge as BitmapTarget: the bitmap on success, null on failure.
         */
        class BitmapTargetCopy(private val callback: UCropImageEngine.OnBitmapCallback?) : CustomTarget<Bitmap>() {

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onCall(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // Nothing
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onCall(null)
            }
        }
    }

    /**
     * Delivers the path of the first picked item. A null list is ignored and cancelling calls
     * nothing, so onResult fires only after a successful pick.
     */
    class ResultCallback(private val onResult: (String) -> Unit, private val helper: ImageHelper) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(mediaList: ArrayList<LocalMedia>?) {
            if (mediaList == null) {
                return
            }
            onResult(getFirstPath(helper, mediaList))
        }

        override fun onCancel() {
        }
    }

    /**
     * Same as ResultCallback, for pickSingle.
     */
    class ResultCallbackCopy(
        private val onResult: (String) -> Unit,
        private val helper: ImageHelper,
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(mediaList: ArrayList<LocalMedia>?) {
            if (mediaList == null) {
                return
            }
            onResult(getFirstPath(helper, mediaList))
        }

        override fun onCancel() {
            // Nothing
        }
    }

    companion object {
        /**
         * Routes the nested result listeners to getMediaPath, so the path priority lives in one
         * place.
         */
        private fun getFirstPath(helper: ImageHelper, mediaList: ArrayList<LocalMedia>): String {
            return helper.getMediaPath(mediaList)
        }
    }
}
