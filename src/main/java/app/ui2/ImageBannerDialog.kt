/*
 * Shows a full-screen dialog with a carousel of promotional images taken from
 * ConfigOutput.ImageData entries, plus a close button. Callers call setImages before the view is
 * created, because onViewCreated runs initView, which reads the stored list once to fill the
 * banner. Each image is loaded with Glide, and its bitmap is resized to fit 80% of the screen
 * width and 70% of the screen height. The banner is then sized and the close button is placed
 * below it, or pinned to the screen bottom when there is no room. The close button runs onConfirm
 * and cancels the dialog, and dismissal then runs onDismissCallback.
 */
package app.ui2

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import com.stx.xhb.androidx.entity.BaseBannerInfo as BannerInfo
import app.common.PopupManager
import app.display.FontUtils
import app.forgotpassword.EventBusDialogFragment
import app.ui.util.loadInto
import app.ui.util.setHeight
import app.ui.util.setSize
import app.ui.util.setWidth
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogPopImageBinding
import kotlin.math.roundToInt

class ImageBannerDialog : EventBusDialogFragment() {

    /**
     * The binding is inflated through BindingUtils with no parent, and its root is what
     * onCreateView returns.
     */
    private val binding: DialogPopImageBinding by FragmentBindingProperty {
        BindingUtils.inflate(this, DialogPopImageBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * The stored entries, in the same order as the banner pages, so a click position indexes
     * straight into this list.
     */
    private val images = mutableListOf<ConfigOutput.ImageData>()

    /**
     * Runs when the close button is tapped, before the dialog is cancelled; the default does
     * nothing.
     */
    private var onConfirm: () -> Unit = {}

    /**
     * Runs from onDismiss after the superclass handles it, whichever way the dialog was closed.
     */
    private var onDismissCallback: () -> Unit = {}

    // 按屏幕缩放比例换算尺寸，(0, 1) 之间的值按 1 计
    private fun scaledPx(size: Float): Int {
        // Zero stays 0, and negative sizes keep their sign. For example, with a scale of 1.5, 0.5
        // becomes 0.75, is lifted to 1, and rounds to 1px.
        val scaled = size * FontUtils.scale()
        return (if (scaled > 0f && scaled < 1f) 1f else scaled).roundToInt()
    }

    /**
     * Does nothing to the banner when images is empty, but the close icon is still loaded and
     * sized. Any exception raised during setup is printed and the dialog stays open.
     */
    private fun initView() {
        try {
            with(binding.ivClose) {
                this.loadInto(OnlineResourceManager.staticImgUrl("ic_close", "png"))
                setSize(scaledPx(32f), scaledPx(32f))
            }
            // The click listener, the loader and the data are all attached only when there is at
            // least one image.
            if (images.isNotEmpty()) {
                binding.xBanner.setOnItemClickListener { banner, model, view, position ->

                    val jumpTarget = images[position]
                    context?.let { nonNullContext ->

                        PopupManager.handleImageJump(nonNullContext, jumpTarget) {
                            // 关闭弹窗
                            dismiss()
                        }
                    }
                }
                binding.xBanner.loadImage { banner, model, view, position ->
                    try {
                        // R.id.iv_image comes from the R.layout.item_image page layout passed to
                        // setBannerData.
                        val imageView = view.findViewById<ImageView>(R.id.iv_image)
                        val requestOptions = RequestOptions()
                            .override(Target.SIZE_ORIGINAL)
                            .transform(RoundedCorners(12))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                        // This assumes each banner model is this class's nested ImageData, which
                        // the list built below guarantees. Any other type would throw and be
                        // caught by the surrounding catch.
                        val imgUrl =
                            (model as ImageData).imageName1

                        // The full URL is the configured resource host followed directly by
                        // imageName1.
                        val glideUrl = AppConfigManager.getAppConfig().resServerHost + imgUrl
                        // Screen size is read when loading starts and captured for the
                        // asynchronous callback below.
                        val screenWidth = resources.displayMetrics.widthPixels
                        val screenHeight = resources.displayMetrics.heightPixels

                        Glide.with(this).load(glideUrl).listener(object :
                            RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean,
                            ): Boolean {
                                // Returning false leaves failure handling to Glide's default path
                                // for the target.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean,
                            ): Boolean {
                                // Intrinsic sizes go through the same screen scaling as fixed
                                // sizes, so fit decisions compare scaled pixels against the raw
                                // screen box.
                                val originalWidth = scaledPx(resource.intrinsicWidth.toFloat())
                                val originalHeight = scaledPx(resource.intrinsicHeight.toFloat())

                                // This is the maximum display box. On a 1080x2400 screen it is 864
                                // by 1680 pixels.
                                val widthScreen = screenWidth * 0.8

                                val heightScreen = screenHeight * 0.7

                                // 计算缩放比例
                                val widthRatio = widthScreen.toFloat() / originalWidth.toFloat()
                                val heightRatio = heightScreen.toFloat() / originalHeight.toFloat()

                                // 小圖不縮放
                                val scaleRatio = if (originalWidth < widthScreen && originalHeight < heightScreen){
                                    1.0f
                                }else{
                                    minOf(widthRatio, heightRatio)
                                }

                                // 计算缩放后的尺寸
                                val scaledWidth = (originalWidth * scaleRatio).toInt()
                                val scaledHeight = (originalHeight * scaleRatio).toInt()

                                Log.d("aaaaaa", "position = $position")
                                Log.d("aaaaaa", "originalWidth = $originalWidth")
                                Log.d("aaaaaa", "originalHeight = $originalHeight")
                                Log.d("aaaaaa", "*********")
                                Log.d("aaaaaa", "widthScreen = $widthScreen")
                                Log.d("aaaaaa", "heightScreen = $heightScreen")
                                Log.d("aaaaaa", "scaleRatio = $scaleRatio")
                                Log.d("aaaaaa", "*********")
                                Log.d("aaaaaa", "scaledWidth = $scaledWidth")
                                Log.d("aaaaaa", "scaledHeight = $scaledHeight")
                                Log.d("aaaaaa", "url = $glideUrl")
                                Log.d("aaaaaa", "-----------------------------")


                                // 重新创建resource
                                var drawable: Drawable? = null
                                // Only BitmapDrawable is resized. A GifDrawable keeps its own
                                // size, and any other type leaves drawable null, so
                                // setImageDrawable below clears the view.
                                when (resource) {
                                    is GifDrawable -> {
                                        // 对于GIF类型的Drawable，直接使用原Drawable
                                        drawable = resource
                                    }
                                    is BitmapDrawable -> {
                                        // 创建一个新的 Bitmap
                                        val scaleBitmap = Bitmap.createScaledBitmap(resource.bitmap, scaledWidth, scaledHeight, false)

                                        drawable = BitmapDrawable(
                                            resources,
                                            scaleBitmap,
                                        )
                                    }
                                    else -> {
                                        // 其他类型的Drawable不显示
                                    }
                                }


                                // 调整 xBanner 的尺寸
                                binding.xBanner.let{
                                    // The banner always takes the whole 80% by 70% box, whatever
                                    // the image's scaled size; the bitmap inside it is what
                                    // shrinks.
                                    it.setWidth(widthScreen.toInt())
                                    it.setHeight(heightScreen.toInt())

                                    // This value serves both as the gap between the banner and the
                                    // close button and as the extra room the overflow check
                                    // demands.
                                    val height = scaledPx(24f)

                                    // Each loaded image registers its own listener, and each
                                    // listener removes itself after its first layout pass, so the
                                    // placement is based on the measured banner bottom and close
                                    // height.
                                    it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                        override fun onGlobalLayout() {
                                            val device_height = it.resources.displayMetrics.heightPixels
                                            val viewHeight = binding.ivClose.height

                                            // xBanner 的底部位置加上關閉按鈕的高度
                                            val distanceToBottom = it.bottom + viewHeight

                                            // 如果超過手機屏幕高度
                                            if (distanceToBottom + height > device_height) {

                                                // 關閉按鈕貼齊底部
                                                ConstraintSet().apply {
                                                    // Cloning the root's current constraints means only
                                                    // the close button's vertical anchor changes.
                                                    // Clearing TOP first stops it from being held by
                                                    // both edges.
                                                    clone(binding.root)
                                                    clear(binding.ivClose.id, ConstraintSet.TOP)
                                                    connect(binding.ivClose.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, height)
                                                    applyTo(binding.root)
                                                }
                                            } else {
                                                // 還原 ivClose 的約束設置
                                                ConstraintSet().apply {
                                                    clone(binding.root)
                                                    clear(binding.ivClose.id, ConstraintSet.BOTTOM)
                                                    // Here BOTTOM is cleared instead, so the button
                                                    // hangs below the banner with the gap as its top
                                                    // margin.
                                                    connect(binding.ivClose.id, ConstraintSet.TOP, binding.xBanner.id, ConstraintSet.BOTTOM, height)
                                                    applyTo(binding.root)
                                                }
                                            }

                                            // 移除監聽器
                                            it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                        }
                                    })

                                }

                                // 显示图片
                                imageView.setImageDrawable(drawable)

                                // 播放动画
                                if (drawable is GifDrawable) {
                                    // A GIF does not play until it is started, because the view is
                                    // set manually instead of through Glide's target.
                                    drawable.start()
                                }

                                // 加载完成
                                return true
                            }
                        }).apply(requestOptions).into(imageView)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The models copy only imageName1 and imageLink into the nested ImageData, which
                // implements the banner's info interface. Index order is preserved, so positions
                // match images.
                val list = mutableListOf<ImageData>()

                images.indices.forEach {
                    val imageData = ImageData().apply {
                        imageName1 = images[it].imageName1
                        imageLink = images[it].imageLink
                    }
                    list.add(imageData)
                }


                // A single page turns off both manual looping and autoplay. Any larger list turns
                // both on.
                if (list.size == 1) {
                    binding.xBanner.setHandLoop(false)
                    binding.xBanner.setAutoPlayAble(false)
                } else {
                    binding.xBanner.setHandLoop(true)
                    binding.xBanner.setAutoPlayAble(true)
                }

                binding.xBanner.setBannerData(R.layout.item_image, list)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The list is replaced rather than appended to, and the dialog is returned so calls can be
     * chained. It has effect only if called before onViewCreated.
     */
    fun setImages(imageDataList: List<ConfigOutput.ImageData>): ImageBannerDialog {
        this.images.clear()
        this.images.addAll(imageDataList)
        return this
    }

    fun setOnConfirm(callback: () -> Unit) {
        this.onConfirm = callback
    }

    fun setOnDismiss(callback: () -> Unit) {
        this.onDismissCallback = callback
    }

    /**
     * The window is configured before the root is returned, and the binding is created on first
     * access here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        configureWindow()

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs after every dismissal, including the cancel from the close button.
        kotlin.run(onDismissCallback)
    }

    override fun onStart() {
        super.onStart()

        // The dialog is given a dialogBackground backdrop and fills the screen. Its layout extends
        // under the system bars but stays inset from the decor.
        dialog?.window?.apply {

            setBackgroundDrawableResource(R.color.dialogBackground)
            setLayout(MATCH_PARENT, MATCH_PARENT)

            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            )

            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR,
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before bindListeners only in the sense that both use the same binding.
        // The data must already be set through setImages.
        initView()
        bindListeners()
    }

    private fun bindListeners() {
        with(binding) {

            with(ivClose) {
                setOnClickListener {

                    // The confirm callback runs first, and then cancel closes the dialog, which
                    // leads to onDismiss and the dismiss callback.
                    kotlin.run(onConfirm)

                    dialog?.cancel()
                }
            }
        }
    }

    /**
     * This is the banner model. Only imageName1 and imageLink are filled by initView, and the
     * other fields keep their null defaults.
     */
    data class ImageData(
        var imgUrl: String? = null,
        var imageType: Int? = null,
        var imageSort: Double? = null,
        var imageName1: String? = null,
        var imageText1: String? = null,
        var imageName2: String? = null,
        var imageText2: String? = null,
        var imageLink: String? = null,
        var imageStatus: Int? = null,
        var id: Int? = null,
        var inviteCodes: String? = null,
        var superIds: String? = null,
        var activityId: String? = null,
        var jumpLink: String? = null,
    ) : BannerInfo {
        /**
         * This uses the same host-plus-name rule as the Glide URL above. A null imageName1 is
         * rendered as the text "null".
         */
        override fun getXBannerUrl(): String = "${AppConfigManager.appConfig.resServerHost}${imageName1}"

        /**
         * The banner shows no title text for these pages.
         */
        override fun getXBannerTitle(): String {
            return ""
        }
    }
}
