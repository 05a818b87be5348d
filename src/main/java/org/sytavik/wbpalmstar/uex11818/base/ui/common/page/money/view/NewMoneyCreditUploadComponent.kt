/*
 * A ConstraintLayout card that lets the user pick a screenshot and then shows the uploaded image.
 * Each time the card attaches to a window, it resets to the empty upload look and rewires its two
 * tap targets. setUpLoadingImagePath loads a bitmap with Glide into thirdImage and keeps it. It
 * then switches to the uploaded look: re-upload icon, new label and a fixed top ratio. Taps only
 * notify the ScreenshotListener; the card itself never clears its stored bitmap or views.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.common.ViewUtils
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import com.bumptech.glide.request.RequestOptions
import app.theme.AppConfig
import app.ui.binding.CardLayoutBinding
import app.ui.util.getResourceId
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix

class NewMoneyCreditUploadComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the card layout becomes a child of this view.
     */
    internal val binding: CardLayoutBinding =
        CardLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var screenshotListener: ScreenshotListener? = null
    /**
     * Set only when Glide delivers a bitmap; it stays null before that, and onScreenshotSelected
     * then receives null.
     */
    private var uploadedBitmap: Bitmap? = null
    /**
     * When not blank, replaces the default re-upload label after an image loads.
     */
    private var infoMessage: String = ""

    /**
     * A middleLayout tap reports a clear, and a thirdImage tap reports a selection with the stored
     * bitmap; neither changes this view's state.
     */
    private fun setupClickListeners(binding: CardLayoutBinding) = binding.run {
        middleLayout.setOnClickListener { view ->
            ViewUtils.disableBriefly(view)
            screenshotListener?.onScreenshotCleared()
        }
        thirdImage.setOnClickListener { view ->
            ViewUtils.disableBriefly(view)
            screenshotListener?.onScreenshotSelected(uploadedBitmap)
        }
    }

    /**
     * Under the "ph" theme, the background and label colour come from resource names built with
     * the appearance and skin suffixes. It then restores the not-yet-uploaded visibility and
     * label, overwriting any label text that setInfoMessage set before attachment.
     */
    private fun setupContent(binding: CardLayoutBinding) = binding.run {
        if (AppConfig.countryTheme == "ph") {
            middleLayout.setViewBackgroundDrawable("bg_add_new_card".addAppearanceSuffix().addSkinColorSuffix())
            labelText.setTextColor("ph_main_tab_text_selected".addAppearanceSuffix().addSkinColorSuffix())
        }
        applyIconTint()
        labelText.text = context.getString(StringRes.uploadPicTitle)
        thirdImage.visibility = View.GONE
        secondImage.visibility = View.VISIBLE
        firstImage.visibility = View.GONE
        firstSpacer.visibility = View.GONE
    }

    /**
     * Gives firstImage and secondImage the same tint. The "ph" theme uses the skin-suffixed
     * ph_main_tab_text_selected_day colour; other themes use skinPrimary plus the current skin
     * style.
     */
    fun applyIconTint() = binding.run {
        if (AppConfig.countryTheme == "ph") {
            secondImage.setColorFilter(
                ContextCompat.getColor(
                    context,
                    context.getResourceId("color", "ph_main_tab_text_selected_day".addSkinColorSuffix())
                )
            )
            firstImage.setColorFilter(
                ContextCompat.getColor(
                    context,
                    context.getResourceId("color", "ph_main_tab_text_selected_day".addSkinColorSuffix())
                )
            )
        } else {
            secondImage.setColorFilter(
                ContextCompat.getColor(
                    context,
                    context.getResourceId("color", "skinPrimary${SystemSettingsManager.getSkinStyle()}")
                )
            )
            firstImage.setColorFilter(
                ContextCompat.getColor(
                    context,
                    context.getResourceId("color", "skinPrimary${SystemSettingsManager.getSkinStyle()}")
                )
            )
        }
    }

    /**
     * Runs on every attach, so a detach and re-attach returns the icons and label to the initial
     * upload look, while uploadedBitmap is kept.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.run {
            setupContent(this)
            setupClickListeners(this)
        }
    }

    fun setCustomReUploadImage(@DrawableRes resourceId: Int) = binding.firstImage.run {
        // The 16-unit size scales with screenScale; any positive result below 1 is raised to 1 so
        // the icon never rounds to 0 px. For example, a scale of 0.05 gives 0.8, which becomes 1
        // px, and a scale of 2 gives 32 px.
        val width = (16f * FontUtils.screenScale).let {
            if (it > 0f && it < 1f) 1f else it
        }.roundToInt()
        val height = (16f * FontUtils.screenScale).let {
            if (it > 0f && it < 1f) 1f else it
        }.roundToInt()
        setSize(width, height)
        setImageResource(resourceId)
    }

    /**
     * Same 16-unit sizing rule as setCustomReUploadImage, applied to the initial upload icon.
     */
    fun setCustomUploadImage(@DrawableRes resourceId: Int) = binding.secondImage.run {
        val width = (16f * FontUtils.screenScale).let {
            if (it > 0f && it < 1f) 1f else it
        }.roundToInt()
        val height = (16f * FontUtils.screenScale).let {
            if (it > 0f && it < 1f) 1f else it
        }.roundToInt()
        setSize(width, height)
        setImageResource(resourceId)
    }

    fun setInfoMessage(message: String) {
        infoMessage = message
        // The label shows the message at once, and the message is remembered for the uploaded
        // state.
        binding.labelText.text = message
    }

    fun setSelectScreenshotListener(listener: ScreenshotListener) {
        screenshotListener = listener
    }

    fun setUpLoadingImagePath(path: String): Unit = binding.run {
        // thirdImage becomes visible before the load finishes. No failure handling is overridden
        // here, so a failed load never triggers showUploadedState.
        thirdImage.visibility = View.VISIBLE
        Glide.with(this@NewMoneyCreditUploadComponent)
            .asBitmap()
            .load(path)
            .apply(RequestOptions())
            .into(object : BitmapImageViewTarget(thirdImage) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The super call puts the bitmap into thirdImage before the state switch.
                    super.onResourceReady(resource, transition)
                    uploadedBitmap = resource
                    showUploadedState()
                }
            })
    }

    /**
     * Clones middleLayout's current constraints, sets topLayout to a 366:48 width-to-height ratio
     * and applies them back. The upload icon is swapped for the re-upload icon, and a blank
     * infoMessage falls back to the reUploadPicTitle string.
     */
    private fun showUploadedState() = binding.run {
        val constraintSet = ConstraintSet().apply {
            clone(middleLayout)
            setDimensionRatio(topLayout.id, "366:48")
        }
        constraintSet.applyTo(middleLayout)
        secondImage.visibility = View.GONE
        firstImage.visibility = View.VISIBLE
        if (infoMessage.isBlank()) {
            labelText.text = context.getString(StringRes.reUploadPicTitle)
        } else {
            labelText.text = infoMessage
        }
        firstSpacer.visibility = View.VISIBLE
    }

    /**
     * Both callbacks are invoked from the card's click listeners, never from image loading.
     */
    interface ScreenshotListener {
        fun onScreenshotSelected(bitmap: Bitmap?)
        fun onScreenshotCleared()
    }
}
