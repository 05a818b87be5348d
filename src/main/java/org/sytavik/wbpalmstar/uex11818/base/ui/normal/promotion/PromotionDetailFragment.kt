/*
 * Shows one promotion passed in through the fragment arguments. It shows either a single tappable
 * image, or a header image, title, date range and HTML body in a WebView, depending on whether
 * imageUrl2 is set. A touch area lets the user pinch-zoom zoomContent and, once zoomed in, drag it
 * with one finger. The scale listener and the touch listener share zoomScale, and the drag steps
 * share startX and startY. onResume sets MessageManager.popupNoticeLock, onStop clears it, and
 * onResume also recolors the views when the country theme is "ph".
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.animation.ScaleAnimation
import android.webkit.WebView
import android.webkit.WebViewClient

import app.ui.util.getColorOrNull
import app.ui.util.loadInto
import app.ui.util.setTextColorByName

import app.theme.AppConfig

import app.viewbinding.FragmentBindingProperty

import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

import org.sytavik.wbpalmstar.uex11818.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.common.gone
import app.common.openUrl
import app.common.visible

import databinding.FragmentPromotionDetailBinding

import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.Promotion
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MessageManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

class PromotionDetailFragment : BindingFragmentBase<FragmentPromotionDetailBinding>() {
    companion object {
        /**
         * Stores the promotion, which may be null, under "arg_promotion", the key that the
         * promotion property reads back, so Promotion must be Serializable.
         */
        fun newInstance(promotion: Promotion?) =
            PromotionDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "arg_promotion",
                        promotion
                    )
                }
            }
    }

    override val binding: FragmentPromotionDetailBinding by FragmentBindingProperty {
        BindingUtils.createBinding(
            this,
            FragmentPromotionDetailBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }

    /**
     * Holds the inverse of the displayed scale: 1 means unzoomed, and 0.5 means the content is
     * shown at twice its size.
     */
    private var zoomScale = 1f
    private var scaleDetector: ScaleGestureDetector? = null
    private var gestureDetector: GestureDetector? = null
    private var startX = 0f
    private var startY = 0f
    /**
     * This is null when the argument is missing or is not a Promotion, which is why every use
     * below goes through a safe call.
     */
    private val promotion by lazy {
        arguments?.getSerializable("arg_promotion") as? Promotion
    }

    override fun FragmentPromotionDetailBinding.bindViews() {
        //图片缩放
        binding.touchArea.also {
            val context = it.context
            if (context != null) {
                //手势操作
                gestureDetector =
                    GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                        override fun onDown(e: MotionEvent): Boolean {
                            return true
                        }

                        override fun onDoubleTap(e: MotionEvent): Boolean {
                            return true
                        }
                    })
                scaleDetector =
                    ScaleGestureDetector(context,
                        object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                            override fun onScale(detector: ScaleGestureDetector): Boolean {
                                //获取需要缩放的距离
                                val scaleWidth = 1 / detector.scaleFactor
                                val tempScale = zoomScale
                                zoomScale *= scaleWidth

                                // This clamp keeps the content from ever being shown smaller than
                                // its original size.
                                if (zoomScale >= 1) {
                                    zoomScale = 1f
                                }
                                // Each animation replaces the previous one instead of compounding
                                // with it, so it starts from the last displayed scale
                                // (1/tempScale) to stay continuous, pivoting on the pinch focus.
                                val scaleAnimation = ScaleAnimation(
                                    1 / tempScale, 1 / zoomScale, 1 / tempScale, 1 / zoomScale,
                                    detector.focusX, detector.focusY
                                )
                                // A zero duration with fillAfter applies the new scale immediately
                                // and keeps it after the animation ends.
                                scaleAnimation.duration = 0
                                scaleAnimation.fillAfter = true
                                binding.zoomContent.startAnimation(scaleAnimation)
                                return true
                            }
                        })
            }
            // Returns true (consumed) only for single-pointer events while zoomed in. Any other
            // event snaps zoomContent back to position 0,0 and returns false.
            it.setOnTouchListener { view, event ->
                var scaleFlag = true
                scaleDetector?.onTouchEvent(event)
                gestureDetector?.onTouchEvent(event)

                fun averageRawX(pointerCount: Int, event: MotionEvent): Float {
                    var sumX = 0f
                    for (i in 0 until pointerCount) {
                        sumX += event.rawX
                    }
                    return sumX / pointerCount
                }

                fun averageRawY(pointerCount: Int, event: MotionEvent): Float {
                    var sumY = 0f
                    for (i in 0 until pointerCount) {
                        sumY += event.rawY
                    }
                    return sumY / pointerCount
                }

                when {
                    event.pointerCount == 1 && zoomScale < 1 -> {
                        when (event.action) {
                            MotionEvent.ACTION_UP -> {
                                // Lifting the finger clears the anchors, so the next drag
                                // re-anchors against the current translation.
                                startX = 0f;startY = 0f
                            }
                            MotionEvent.ACTION_MOVE -> {
                                // Zero marks "no anchor yet". The first move records the finger
                                // position minus the current translation, so the drag continues
                                // from where the content already sits. For example, with
                                // translationX 30 and rawX 200, startX is 170, and moving to 250
                                // gives translationX 80.
                                if (startX == 0f) {
                                    startX = averageRawX(event.pointerCount, event) - binding.zoomContent.translationX
                                }
                                if (startY == 0f) {
                                    startY = averageRawY(event.pointerCount, event) - binding.zoomContent.translationY
                                }
                                val translationX = averageRawX(event.pointerCount, event) - (startX)
                                val translationY = averageRawY(event.pointerCount, event) - (startY)

                                binding.zoomContent.animate().translationX(translationX).translationY(translationY).setDuration(0).start()
                            }
                        }
                    }
                    else -> {
                        binding.zoomContent.animate().x(0f).y(0f).setDuration(0).start()
                        scaleFlag = false
                    }
                }
                scaleFlag
            }
        }


        // A non-empty imageUrl2 selects the image-only layout. Otherwise the header image, title,
        // date and WebView body are shown.
        if (!promotion?.imageUrl2.isNullOrEmpty()) {
            ivImage1Layout.visible()//图片-图片
            imageLayout.gone() //标题-正文
            tvTitle.gone() //标题
            tvDate.gone() //时间
            webviewLayout.gone()//图片-文字

            // The path is appended to resServerHost as is, and it is only loaded after the
            // null-or-empty check below.
            val fullImageUrl = AppConfigManager.appConfig.resServerHost + promotion?.imageUrl2
            val imagePath = promotion?.imageUrl2
            if (!imagePath.isNullOrEmpty()) {
                ivImage1.loadInto(fullImageUrl)
            }
            ivImage1.setOnClickListener { root.context.openImageLink() }
        } else {
            ivImage1Layout.gone() //图片-图片
            imageLayout.visible() //标题-正文
            tvTitle.visible() //标题
            tvDate.visible() //时间
            webviewLayout.visible()//图片-文字

            val imageUrl = AppConfigManager.appConfig.resServerHost + promotion?.imageUrl1
            val image1Url = promotion?.imageUrl1
            if (!image1Url.isNullOrEmpty()) {
                ivImage.loadInto(imageUrl)
            }
            ivImage.setOnClickListener { root.context.openImageLink() }
            tvTitle.text = promotion?.imageText1
            // Both times go through formatTimestamp, so they must be numeric millisecond strings,
            // or toLong throws.
            tvDate.text =
                "${getString(R.string.activity_time)}: ${promotion?.startEffectTime?.formatTimestamp()}~${promotion?.endEffectTime?.formatTimestamp()}"

            webview.apply {
                // Any URL that starts with "http" is handed to an external ACTION_VIEW activity,
                // and errors such as a missing handler are only printed. Returning true for every
                // URL means the WebView itself never navigates.
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String
                    ): Boolean {
                        if (url.startsWith("http")) {
                            try {
                                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        return true
                    }
                }
                setBackgroundColor(Color.parseColor("#F2F5FF"))
                isScrollContainer = false
                isVerticalScrollBarEnabled = false
                isClickable = false
                // JavaScript stays off, so the promotion HTML renders only as static markup.
                settings.javaScriptEnabled = false
                settings.setSupportZoom(false)
                settings.builtInZoomControls = false
                settings.displayZoomControls = true
                isFocusable = false

                // This CSS is appended after the base rules, so in night appearance it overrides
                // them and turns text and links white.
                var darkModeStyle = ""
                if (AppConfigManager.isAppearanceStyleIsNight()){
                    darkModeStyle = "a{color:#fff;}p,ul,ol,li,td,h1,h2,h3,h4,h5,caption{color:#FFFFFF;}"
                }
                // The style block is prepended to the promotion's HTML body so that its margin and
                // list rules apply to that content.
                val textContent = "<style>*{margin: 0;}ul,ol{padding: 0 1em;}li{display: list-item;text-align: -webkit-match-parent;unicode-bidi: isolate;overflow: initial !important;}${darkModeStyle}</style>" + promotion?.imageText2
                // Base64 with the "base64" encoding argument keeps characters such as # and % in
                // the HTML from being read as URL syntax by loadData.
                val encodedHtml =
                    Base64.encodeToString(textContent.toByteArray(), Base64.NO_PADDING)
                val imageText = promotion?.imageText2
                if (!imageText.isNullOrEmpty()) {
                    webview.loadData(encodedHtml, "text/html; charset=utf-8", "base64")
                }
            }
        }
    }

    /**
     * Reads the receiver as epoch milliseconds and formats it in the device locale and default
     * time zone. For example, "0" gives "1970/01/01" in UTC.
     */
    fun String.formatTimestamp(format: String = "yyyy/MM/dd"): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(Date(this.toLong()))
    }

    /**
     * The Context receiver is not used: the fragment's own context is passed to openUrl, and
     * nothing happens when imageLink is null or empty.
     */
    fun Context.openImageLink() {
        val link = promotion?.imageLink
        if (!link.isNullOrEmpty()) {
            openUrl(this@PromotionDetailFragment.context, link)
        }
    }

    override fun onResume() {
        super.onResume()
        // This lock stays set from onResume until onStop resets it.
        MessageManager.popupNoticeLock = true
        if (AppConfig.countryTheme == "ph") {
            with(binding) {
                tvTitle.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                tvDate.setTextColorByName(addAppearanceSuffix("ph_secondary_text"))
                // The elvis operator applies to the whole if, so the fallback color is used only
                // when the night color lookup returns null or the context is gone.
                val contentBgColor = if (AppConfig.appearanceStyle == AppearanceStyle.DAY) {
                    Color.parseColor("#F2F5FF")
                } else {
                    context?.getColorOrNull(addSkinColorSuffix("ph_main_card_night"))
                } ?: Color.parseColor("#e8ebef")
                webviewLayout.setCardBackgroundColor(contentBgColor)
                // This overrides the background set in bindViews, so for the "ph" theme the
                // WebView matches the card.
                webview.setBackgroundColor(contentBgColor)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        MessageManager.popupNoticeLock = false
    }
}
