/*
 * Builds a RelativeLayout that shows up to two status tags, a maintenance tag and an official
 * approval tag, each inflated from a layout chosen by the current appearance style. setStatusTags
 * rebuilds the children and remembers the maintenance tag in maintainTag. setupMaintainOverlay
 * reads that field, so it does anything only after setStatusTags has added a maintenance tag.
 * Outside DAY style it centres that tag and makes its blur view blur the given root view behind
 * it.
 */
package org.sytavik.wbpalmstar.uex11818.ui.home

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.RelativeLayout
import app.ui.util.setHeight
import app.ui.util.updateMargins
import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import kotlin.math.roundToInt
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import app.binding3.ApprovalTagBinding
import app.binding3.BlurCardBinding
import app.binding3.TextViewBinding
import app.display.FontUtils as DisplayUtils

/**
 * 状态标签
 */
class CertificationAndMaintainStatusTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Holds the maintenance tag added by the latest setStatusTags call, or null when none was
     * added.
     */
    private var maintainTag: View? = null
    fun setStatusTags(isCertification: Boolean, isMaintain: Boolean) {
        // Clearing both the children and the field first makes repeated calls replace the tags
        // rather than stack them; the approval tag is added second, so it draws above the
        // maintenance tag where they overlap.
        removeAllViews()
        maintainTag = null
        if (isMaintain) {
            maintainTag = getMaintainStateTag().also { addView(it) }
        }
        if (isCertification) {
            addView(getOfficialApprovalTag())
        }
    }

    fun setupMaintainOverlay(rootView: ViewGroup) {
        // Returns early with no maintenance tag or in DAY style, so only other styles get the
        // centred, blurred tag.
        if (maintainTag === null || AppConfig.appearanceStyle == AppearanceStyle.DAY) {
            return
        }
        maintainTag?.let {
            // Setting layoutParams again makes the view lay out anew with the added centring rule.
            val layoutParams = it.layoutParams as? LayoutParams
            layoutParams?.addRule(CENTER_IN_PARENT)
            it.layoutParams = layoutParams
        }
        val tag = maintainTag ?: return
        // Binding requires the tag's view tree to contain the blur view; the early return above
        // keeps DAY layouts out of this path.
        val binding = BlurCardBinding.bind(tag)
        val blurView = binding.blurView
        when {
            // Above API 30 the RenderEffect blur is used, otherwise RenderScript; the chained
            // calls apply to whichever setup the when returns.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.R -> {
                blurView.setupWith(rootView, RenderEffectBlur())
            }

            else -> {
                blurView.setupWith(
                    rootView,
                    RenderScriptBlur(blurView.context)
                )
            }
        }.setFrameClearDrawable(rootView.background).setBlurRadius(12.0f)

        // Clips the blurred content to the shape of the view's background.
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
    }

    private fun getOfficialApprovalTag(): View {
        // DAY and any other non-NIGHT style share the plain text layout; only NIGHT builds the
        // image and text tag with scaled sizes.
        return when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> {
                TextViewBinding.inflate(LayoutInflater.from(context), null, false).root
            }

            AppearanceStyle.NIGHT -> {
                val binding = ApprovalTagBinding.inflate(LayoutInflater.from(context), null, false)
                // dp 转像素，(0, 1) 之间的值至少取 1 像素
                val imageHeight = 84 * DisplayUtils.density()
                binding.imageView.setHeight(
                    (if (imageHeight > 0f && imageHeight < 1f) 1f else imageHeight).roundToInt()
                )
                val imageTop = 5 * DisplayUtils.density()
                binding.imageView.updateMargins(
                    top = (if (imageTop > 0f && imageTop < 1f) 1f else imageTop).roundToInt()
                )
                // Pixel units mean the 8dp size is not scaled by the user's font size setting.
                binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8 * DisplayUtils.density())
                // With density 2.0 this gives a 6px left margin and a 2px bottom margin.
                val textLeft = 3 * DisplayUtils.density()
                val textBottom = 1 * DisplayUtils.density()
                binding.textView.updateMargins(
                    left = (if (textLeft > 0f && textLeft < 1f) 1f else textLeft).roundToInt(),
                    bottom = (if (textBottom > 0f && textBottom < 1f) 1f else textBottom).roundToInt()
                )
                binding.root
            }

            else -> {
                TextViewBinding.inflate(LayoutInflater.from(context), null, false).root
            }
        }
    }

    private fun getMaintainStateTag(): View {
        // Inflating against this view without attaching yields RelativeLayout layout params, which
        // the cast in setupMaintainOverlay relies on.
        return LayoutInflater.from(context).inflate(
            when (AppConfig.appearanceStyle) {
                AppearanceStyle.DAY -> {
                    LayoutIds.maintain_state_tag_day
                }

                AppearanceStyle.NIGHT -> {
                    LayoutIds.maintain_state_tag_night
                }
            }, this, false
        )
    }
}
