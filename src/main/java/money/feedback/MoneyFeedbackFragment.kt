/*
 * Shows a money record's feedback details and lets the user attach one screenshot, which is
 * uploaded through the activity-scoped DepositViewModel. The host calls withData before the view
 * is created. onViewCreated then fills the list, decides whether the upload section is visible,
 * connects both the upload component and the row icon to the image picker, and starts observing
 * upload results. A picked image goes through PictureSelector with Luban compression and a square
 * UCrop. handleSelectedImage downscales it if it is still over 1 MiB and sends it once for each
 * row carrying the order label. Success or failure then updates the component, shows a toast and
 * calls sendCheckBetAndRecharge.
 */
package money.feedback

import app.viewbinding.getValue
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.PhotoUtil
import app.common.showLongCenteredToast
import app.fragment.BaseFragment
import app.theme.AppConfig
import app.ui.util.launchWhen
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.voucher.MoneyCreditVoucherDialog
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.DateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropEngine
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.entity.LocalMedia
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MoneyManager
import app.ui.binding.FragmentMoneyHistoryDetailBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage.Companion.WalletRecordPage
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.view.NewMoneyCreditUploadComponent
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.money.history.MoneyHistoryAdapter.MoneyDetailOutput
import app.quest2.AppViewModelFactory
import app.quest2.DepositViewModel
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import com.luck.picture.lib.style.PictureSelectorStyle
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

class MoneyFeedbackFragment : BaseFragment() {
    private val binding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(this, FragmentMoneyHistoryDetailBinding::class.java, null, false, BindingMode.INFLATE)
    }

    // The view model is scoped to the hosting activity
    private val financeViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(DepositViewModel::class.java)
        }
    }
    /**
     * Lazy, so pageType is captured on first access in setupRecyclerView. If withData has not run
     * by then, the adapter keeps RECHARGE for its lifetime.
     */
    private val adapter by lazy { FeedbackHistoryAdapter(pageType) }

    private var dataList: List<MoneyDetailOutput> = emptyList()
    private var pageType = WalletRecordPage.RECHARGE

    /**
     * Holds the last file chosen for upload: either the picked file itself or its scaled copy in
     * the cache directory.
     */
    private var croppedFile: File? = null
    /**
     * Relative path of an already uploaded image; it is prefixed with resServerHost for display.
     * Blank means nothing has been uploaded yet.
     */
    private var feedbackImgUrl = ""

    /**
     * Must be called before onViewCreated, which reads all three values. They live only in fields,
     * not in the fragment's arguments.
     */
    fun withData(dataList: List<MoneyDetailOutput>, feedbackImgUrl: String, pageType: WalletRecordPage): MoneyFeedbackFragment {
        this.dataList = dataList
        this.feedbackImgUrl = feedbackImgUrl
        this.pageType = pageType
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row so each icon's visibility re-reads the config flag and MoneyManager
        // state when the fragment becomes visible again, for example after returning from the
        // picker.
        adapter.notifyDataSetChanged()
        binding.uploadLayout.applyIconTint()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView sets the component's images before showUploadSection may load a remote image
        // into it. setupRecyclerView fills the adapter before the listeners and observers are
        // attached.
        initView()
        setupRecyclerView()
        showUploadSection()
        setupListeners()
        observeUiState()
    }

    private fun initView() {
        binding.infoView.setMessage(getString(StringRes.money_feedback_info))
        binding.uploadLayout.setCustomUploadImage(DrawableRes.ic_feedback_upload)
        binding.uploadLayout.setCustomReUploadImage(DrawableRes.ic_feedback_upload)
    }

    /**
     * Both views start hidden. They become visible if any row passes the same three checks the
     * adapter uses for its icon. With a blank feedbackImgUrl the component shows the upload hint;
     * otherwise it loads resServerHost plus that path and shows the uploaded message. Each
     * matching row reapplies the same settings.
     */
    fun showUploadSection() {
        binding.uploadLayout.visibility = View.GONE
        binding.infoView.visibility = View.GONE
        if (AppConfigManager.appConfig.feedbackUploadImage == "1") {
            dataList.forEach {
                if (it.title == requireContext().getString(StringRes.feedback_status_label) && MoneyManager.isDisplayUpload(it.content, pageType)) {
                    binding.uploadLayout.visibility = View.VISIBLE
                    binding.infoView.visibility = View.VISIBLE
                    if (feedbackImgUrl.isNotBlank()) {
                        binding.uploadLayout.setUpLoadingImagePath(AppConfigManager.appConfig.resServerHost + feedbackImgUrl)
                        binding.uploadLayout.setInfoMessage(requireContext().getString(StringRes.money_feedback_uploaded))
                    } else {
                        binding.uploadLayout.setInfoMessage(requireContext().getString(StringRes.money_feedback_upload_hint))
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        adapter.setData(dataList)
    }

    private fun setupListeners() {
        binding.uploadLayout.setSelectScreenshotListener(object : NewMoneyCreditUploadComponent.ScreenshotListener {
            // Tapping an existing screenshot previews it in a dialog.
            override fun onScreenshotSelected(bitmap: Bitmap?) {
                MoneyCreditVoucherDialog().setVoucherBitmap(bitmap)
                    .show(childFragmentManager, "MoneyApplyScreenshotViewDialog")
            }

            // Clearing the current screenshot reopens the picker to choose a replacement.
            override fun onScreenshotCleared() {
                openImagePicker()
            }
        })

        adapter.uploadAction = {
            openImagePicker()
        }
    }

    private fun openImagePicker() {
        // Although MULTIPLE mode is set, setMaxSelectNum(1) limits the result to a single image.
        // The locale index falls back to the application context when the fragment is detached.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setLanguage(PhotoUtil.getLocaleIndex(context ?: AppConfig.context))
            .setSelectorUIStyle(PictureSelectorStyle())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(1)
            .setCompressEngine(CompressFileEngine { context, paths, callback ->
                val compressCallback = CompressCallback(callback)
                // ignoreBy(100) leaves files of 100 KB or less uncompressed. CompressCallback
                // reports each result back to the selector keyed by its source path.
                Luban.with(context).load(paths).ignoreBy(100).setCompressListener(compressCallback).launch()
            })
            .setCropEngine(CropEngine { fragment, item, _, code ->
                cropImage(fragment, item, code)
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(paths: ArrayList<LocalMedia>?) {
                    // A null result list is ignored, and cancelling does nothing, so croppedFile
                    // keeps its previous value.
                    paths?.let { handleSelectedImage(it) }
                }

                override fun onCancel() {}
            })
    }

    private fun cropImage(fragment: Fragment?, source: LocalMedia?, requestCode: Int) {
        val path = source?.availablePath
        // Content URIs are parsed as they are, and plain file paths are wrapped with Uri.fromFile.
        val uri = if (PictureMimeType.isContent(path)) Uri.parse(path) else Uri.fromFile(File(path))
        val cropDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { if (!exists()) mkdirs() }
        // The crop output is a JPEG named by DateUtils with a CROP_ prefix in the public Pictures
        // directory, which is created if it does not exist.
        val destinationUri = Uri.fromFile(File(cropDir.absolutePath, DateUtils.getCreateFileName("CROP_") + ".jpeg"))
        // Forces a 1:1 crop. If the fragment has no activity, the function returns before UCrop
        // starts.
        UCrop.of(uri, destinationUri)
            .setImageEngine(GlideImageLoader())
            .withAspectRatio(1f, 1f)
            .start(fragment?.activity ?: return, fragment, requestCode)
    }

    private fun handleSelectedImage(paths: ArrayList<*>) {
        // Only the first selection is used, which matches the single-image limit set in
        // openImagePicker.
        val result = paths[0] as LocalMedia
        // Prefers the compressed file, then the cropped file, then the original path.
        val path = when {
            result.isCompressed -> result.compressPath
            result.isCut -> result.cutPath
            else -> result.realPath
        }

        try {
            val origin = File(path)
            // Files over 1 MiB (1,048,576 bytes) are scaled so the longer side is 500 px and
            // written to a JPEG copy in the cache directory. For example, 4000×3000 scales by 0.125
            // to 500×375.
            if (origin.length() > 1024 * 1024) {
                val originalBitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options())
                if (originalBitmap == null) {
                    // A file that cannot be decoded is uploaded as it is, without scaling.
                    croppedFile = origin
                } else {
                    val resizedBitmap = originalBitmap.run {
                        val target = 500
                        val w = width
                        val h = height
                        // An image over 1 MiB whose sides are both 500 px or smaller keeps its
                        // size and is only re-encoded.
                        val size = if (w > target || h > target) {
                            val scale = target.toFloat() / maxOf(w, h).toFloat()
                            (w * scale).toInt() to (h * scale).toInt()
                        } else w to h
                        Bitmap.createScaledBitmap(this, size.first, size.second, true)
                    }
                    val bytes = ByteArrayOutputStream().apply {
                        // Always written as JPEG at quality 90, whatever the source format, so a
                        // PNG input also ends up as JPEG data.
                        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, this)
                    }.toByteArray()
                    // The name is scaled_ plus the original file name, so picking the same file
                    // again overwrites the earlier copy.
                    val scaled = File(requireContext().cacheDir, "scaled_" + origin.name)
                    FileOutputStream(scaled).use {
                        it.write(bytes)
                        it.flush()
                    }
                    croppedFile = scaled
                }
            } else {
                croppedFile = origin
            }

            croppedFile?.let {
                // The upload is keyed by the content of each row whose title equals the order
                // label. With no such row nothing is sent; with several rows the same file is sent
                // once per row.
                dataList.forEach { item ->
                    if (item.title == requireContext().getString(StringRes.feedback_order_label))
                        financeViewModel.uploadImage(it, item.content)
                }
            }

        } catch (e: Exception) {
            // Any failure here is logged and reported to the user with a toast.
            e.printStackTrace()
            // Uses context?.let so that no toast is attempted once the fragment is detached.
            context?.let { it.showLongCenteredToast(it.getString(StringRes.money_feedback_upload_failed)) }
        }
    }

    fun observeUiState() {
        launchWhen(financeViewModel.result, viewLifecycleOwner) {
            when (it) {
                is DepositViewModel.UploadResult.SUCCESS -> {
                    binding.uploadLayout.setInfoMessage(requireContext().getString(StringRes.money_feedback_uploaded))
                    binding.uploadLayout.setUpLoadingImagePath(AppConfigManager.appConfig.resServerHost + it.path)
                    requireContext().showLongCenteredToast(requireContext().getString(StringRes.money_feedback_upload_success))
                    // Both outcomes call sendCheckBetAndRecharge. Any other result state is
                    // ignored.
                    financeViewModel.sendCheckBetAndRecharge()
                }

                DepositViewModel.UploadResult.FAIL -> {
                    requireContext().showLongCenteredToast(requireContext().getString(StringRes.money_feedback_upload_failed))
                    financeViewModel.sendCheckBetAndRecharge()
                }

                else -> {

                }
            }
        }
    }

    /**
     * Adapts Luban's listener to the selector's key-value callback. Success passes the compressed
     * file's absolute path for that source, and an error passes null. The trailing run { } makes
     * each override return Unit.
     */
    private class CompressCallback(val callback: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
        override fun onError(source: String?, e: Throwable?) = callback?.onCallback(source, null).run { }
        override fun onStart() {}
        override fun onSuccess(source: String?, compressFile: File?) = callback?.onCallback(source, compressFile?.absolutePath).run { }
    }

    /**
     * Glide-backed image engine for UCrop. Both loaders return early when
     * ActivityCompatHelper.assertValidRequest rejects the context.
     */
    private class GlideImageLoader : UCropImageEngine {
        override fun loadImage(context: Context?, imagePath: String?, imageView: ImageView?) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            if (context != null && imageView != null) {
                Glide.with(context).load(imagePath).into(imageView)
            }
        }

        override fun loadBitmap(context: Context?, imageUri: Uri?, width: Int, height: Int, callback: UCropImageEngine.OnBitmapCallback?) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            context?.let {
                // override(width, height) asks Glide for a bitmap at the size UCrop requested.
                // BitmapTarget hands that bitmap to UCrop's callback, or null if loading fails.
                Glide.with(it).asBitmap().load(imageUri).override(width, height).into(BitmapTarget(callback))
            }
        }

        private class BitmapTarget(private val callback: UCropImageEngine.OnBitmapCallback?) : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = callback?.onCall(resource).run { }
            /**
             * Clearing is ignored, because the bitmap has already been passed to the callback.
             */
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onLoadFailed(errorDrawable: Drawable?) = callback?.onCall(null).run { }
        }
    }

    companion object
}
