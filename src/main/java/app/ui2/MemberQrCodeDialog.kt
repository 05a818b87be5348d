/*
 * Shows a dialog with the QR code of a URL and lets the user save that code as a JPEG in shared
 * storage. setContextAndUrl puts the URL into the arguments and keeps a context in a field.
 * onViewCreated draws the code and wires both buttons. The save button checks the storage
 * permission first, then posts saveBitmap to the main looper. saveBitmap encodes the URL again,
 * picks a folder, writes the file, asks the media scanner to index it and reports back through
 * SaveCallback. onStart sets the size, and applySkinStyle tints the title and buttons.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.forgotpassword.EventBusDialogFragment
import app.theme.AppConfig
import app.ui.binding.MemberPopularizeQrcodeBinding
import app.ui.text.SkinColor
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.common.DimenUtils
import app.common.ToastUtils
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

public class MemberQrCodeDialog : EventBusDialogFragment() {
    /**
     * onCreateView returns this binding's root as the dialog content.
     */
    public val binding: MemberPopularizeQrcodeBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, MemberPopularizeQrcodeBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /** The URL travels in the arguments, which the system keeps when it re-creates the dialog. */
    private val url: String get() = arguments?.getString("url") ?: ""

    /**
     * Set only by setContextAndUrl and not stored in the arguments, so it is null on an instance
     * the system re-created; only the error toast reads it.
     */
    private var context: Context? = null

    /**
     * Call this before showing the dialog, because url is read from the arguments it replaces; it
     * returns this so the call can be chained.
     */
    public fun setContextAndUrl(context: Context, url: String): MemberQrCodeDialog {
        arguments = bundleOf("url" to url)
        this.context = context
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        configureWindow()
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // The width is 265 dp in pixels (530 px at density 2.0) and the height wraps the content;
        // the dialog's window exists by onStart.
        dialog?.window?.setLayout(DimenUtils.toPx(265f, AppConfig.context).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        generateQrCode()

       binding.btnConfirm.setOnClickListener {
              dismiss()
            }

        binding.btnSave.setOnClickListener {
                      saveQrCode()

        }
    }

    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)
        applyTint(binding.tvTitle)
        applyTint(binding.btnConfirm)
        applyTint(binding.btnSave)
    }

    /**
     * Tints the view's background with the current skin color.
     */
    public fun applyTint(view: View) {
        // The view must have a background drawable; SRC_ATOP paints the colour only where that
        // drawable is already opaque.
        view.background.setColorFilter(
            ContextCompat.getColor(AppConfig.context, SkinColor.primaryColor),
            PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * 生成二维码
     */
    public fun generateQrCode() {
        // encodeBitmap returns a 400 by 400 pixel Bitmap; on a WriterException the image view
        // keeps whatever it showed before.
        val matrixWriter = BarcodeEncoder()
        try {
            val bitMatrix = matrixWriter.encodeBitmap(
                url,
                BarcodeFormat.QR_CODE,
                DEFAULT_QRCODE_SIZE, DEFAULT_QRCODE_SIZE)
            binding.qrcodeImg.setImageBitmap(bitMatrix)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    public fun saveQrCode() {
        // When the permission is missing, a request is issued and this tap ends without saving
        // anything.
        if(checkStoragePermission().not()) return
        saveBitmapInBackground(object : SaveCallback {
                override fun onSuccess() {
                    ToastUtils.showIconToastDefault(AppConfig.context, AppConfig.context.getString(StringRes.save_success)
                        , null)
                }

                override fun onError() {
                    // Uses the context field rather than AppConfig.context.
                    ToastUtils.showLongToast(context, context?.resources?.getString(StringRes.save_failed))
                }

            })
    }

    public fun saveBitmapInBackground(saveCallback: SaveCallback) {
        // post defers saveBitmap to a later pass of the main thread's queue, so both callbacks run
        // on the main thread and can show toasts directly.
        Handler(Looper.getMainLooper()).post { saveBitmap(saveCallback) }
    }

    private fun saveBitmap(saveCallback: SaveCallback) {
        try {
            val matrixWriter = BarcodeEncoder()
            // Encoded again from url at the same size, not read back from the image view.
            val bitmap = matrixWriter.encodeBitmap(url, BarcodeFormat.QR_CODE, DEFAULT_QRCODE_SIZE, DEFAULT_QRCODE_SIZE)
            // Tries Pictures/InviteCode first and falls back to DCIM/Camera if mkdir fails; if
            // that also fails, only a log line results and opening the file below throws.
            var directory = File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), "InviteCode")
            if(directory.exists().not()) {
                // mkdir creates only the last path segment, so the parent public folder must
                // already exist.
                val create = directory.mkdir()
                if(create.not()){
                    Log.d("MemberPopularizeQRCodeDialog", " DIRECTORY_PICTURES mkdir() fail")
                    directory = File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM), "Camera"
                    )
                    if(directory.exists().not()){
                        val create = directory.mkdir()
                        if(create.not())Log.d("MemberPopularizeQRCodeDialog"," DIRECTORY_DCIM  mkdir() fail")
                    }
                }
            }
            // Names have second resolution, so two saves within one second target the same path
            // and the later write replaces the earlier file.
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            val timeStamp = simpleDateFormat.format(Date())
            val imageFileName = "$timeStamp.jpg"
            val file = File(directory.path + File.separator + imageFileName)
            // use closes the stream even if compress throws; quality 100 is the highest JPEG
            // setting.
            FileOutputStream(file).use { outputStream ->
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
            }
            MediaScannerConnection.scanFile(getContext(), arrayOf(file.absolutePath), null, ScanCompletionListener())
            saveCallback.onSuccess()
        }catch (e: IOException) {
            saveCallback.onError()
            e.printStackTrace()
        }
    }

    public fun checkStoragePermission(): Boolean {
        // Requires the dialog to be attached to an Activity; it returns true only when the
        // permission is already granted.
        val permissionState = ContextCompat.checkSelfPermission((getContext() as Activity),android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if(permissionState != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((getContext() as Activity), arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),0)
            return false
        }
        return true
    }

    /**
     * Both methods are invoked from saveBitmap on the main thread.
     */
    public interface SaveCallback {
        fun onSuccess()
        fun onError()
    }

    /**
     * Only logs the scanner events; the save result is reported before scanning finishes.
     */
    private class ScanCompletionListener : MediaScannerConnection.MediaScannerConnectionClient {
        override fun onMediaScannerConnected() {
            Log.d("MemberPopularizeQRCodeDialog", "onMediaScannerConnected")
        }

        override fun onScanCompleted(path: String?, uri: Uri?) {
            Log.d("MemberPopularizeQRCodeDialog", "onMediaScannerConnected")
        }
    }

    public companion object {
        /**
         * Side length in pixels of both the displayed and the saved code.
         */
        private const val DEFAULT_QRCODE_SIZE = 400
    }
}
