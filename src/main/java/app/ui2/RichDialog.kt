/*
 * Shows a dialog built on the same DialogLayoutBinding as ConfirmDialog, adding a three-part
 * colored tip body, an optional footer, left-aligned body text and a choice of button colors.
 * Callers set properties or call showFooter, enableRichTip, alignLeft and setSkinPath before
 * showing the dialog. onCreate inflates the layout and colors the buttons from skinPath if one was
 * set, or from the skin style otherwise. bindViews then copies every setting into the views once,
 * hiding the views whose text is null.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.common.DimenUtils
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.AppConfig
import app.ui.binding.DialogLayoutBinding
import app.ui.text.SkinColor
import app.ui.util.setTextColor
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.model.data.getSkinStyleColors

class RichDialog(context: Context) : AlertDialog(context) {
    /**
     * As in ConfirmDialog, renamed setters keep the generated setters from clashing with the
     * explicit setX functions at the end of the class.
     */
    @set:JvmName("dialogTitleValue")
    var dialogTitle: String? = context.getString(StringRes.dialog_title)
    @set:JvmName("bodyTextValue")
    var bodyText: String? = null
    var spannedBody: Spanned? = null
    lateinit var binding: DialogLayoutBinding
    @set:JvmName("positiveTextValue")
    var positiveText: String? = context.getString(StringRes.confirm)
    @set:JvmName("negativeTextValue")
    var negativeText: String? = context.getString(StringRes.cancel)
    @set:JvmName("positiveClickListenerValue")
    var positiveClickListener: View.OnClickListener = View.OnClickListener { dismiss() }
    @set:JvmName("negativeClickListenerValue")
    var negativeClickListener: View.OnClickListener = View.OnClickListener { dismiss() }
    var closeOnBackPressed = true
    var richTipEnabled = false
    var footerVisible = false
    var leftAligned = false
    /**
     * When set, onCreate colors both buttons from this value and skips applySkin.
     */
    private var skinPath: String? = null
    @set:JvmName("skinEnabledValue")
    var skinEnabled = true

    private fun bindViews() {
        // Only a null title hides the title; an empty string still shows an empty title view.
        if (dialogTitle == null) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.text = dialogTitle!!
        }
        // spannedBody wins, and when both bodies are null the whole bodyContainer is hidden. With
        // richTipEnabled, the body shows the built tip instead, so bodyText only has to be
        // non-null for the tip to appear, and its own text is not shown.
        if (spannedBody != null) {
            binding.body.text = spannedBody
        } else if (bodyText == null) {
            binding.bodyContainer.visibility = View.GONE
        } else {
            if (richTipEnabled) {
                buildRichTip()
            } else {
                binding.body.text = bodyText!!
            }
        }

        if (footerVisible) {
            binding.footer.visibility = View.VISIBLE
        } else {
            binding.footer.visibility = View.GONE
        }

        // Left alignment replaces the body's layout params with left and right margins of 8,
        // converted by DimenUtils.toPx, and no top margin.
        if (leftAligned) {
            binding.body.gravity = Gravity.LEFT
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(DimenUtils.toPx(8.0f, context).toInt(), 0, DimenUtils.toPx(8.0f, context).toInt(), 0)
            binding.body.layoutParams = lp
        }

        if (positiveText == null) {
            binding.btnPositive.visibility = View.GONE
            binding.divider.visibility = View.GONE
        } else {
            binding.btnPositive.text = positiveText!!
        }

        // A null negativeText hides the negative button and resets positiveText to the confirm
        // string, overwriting the caller's value, including null. The positive button's visibility
        // set above is left unchanged.
        if (negativeText == null) {
            positiveText = context.getString(StringRes.confirm)
            binding.btnPositive.text = positiveText!!
            binding.btnNegative.visibility = View.GONE
            binding.divider.visibility = View.GONE
        } else {
            binding.btnNegative.text = negativeText!!
        }

        if (positiveText == null && negativeText == null) {
            binding.buttonBar.visibility = View.GONE
        }

        binding.btnPositive.setOnClickListener(positiveClickListener)
        binding.btnNegative.setOnClickListener(negativeClickListener)
    }

    /**
     * With closeOnBackPressed false, the back key is consumed and the dialog stays open.
     */
    override fun onBackPressed() {
        if (closeOnBackPressed) {
            super.onBackPressed()
        }
    }

    fun showFooter() {
        this.footerVisible = true
    }

    fun enableRichTip() {
        this.richTipEnabled = true
    }

    /**
     * When skinEnabled is false, the argument is ignored and the first entry of getSkinStyleColors
     * names the skin. For the ph country theme, both buttons use a fixed design name passed
     * through addAppearanceSuffix and then addSkinColorSuffix. Otherwise the name is skinAccent
     * followed by the chosen skin name.
     */
    private fun applySkin(skinName: String?) {
        val snapshotSkinName = if (skinEnabled) skinName else getSkinStyleColors()[0].name
        if (AppConfig.getCountryTheme() == "ph") {
            setTextColor(binding.btnNegative, addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_3")))
            setTextColor(binding.btnPositive, addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_3")))
        } else {
            setTextColor(binding.btnNegative, "skinAccent$snapshotSkinName")
            setTextColor(binding.btnPositive, "skinAccent$snapshotSkinName")
        }
    }

    /**
     * Reads binding, so it works only after onCreate has inflated the layout. With no skinPath, it
     * does nothing.
     */
    fun applySkinPath() {
        if (skinPath != null) {
            setTextColor(binding.btnNegative, skinPath!!)
            setTextColor(binding.btnPositive, skinPath!!)
        }
    }

    /**
     * Appends three label and text pairs, then the footer string. Each label is colored with
     * SkinColor.primaryColor; each text is colored with tip_text and ends with a newline, so the
     * next label starts a new line. The footer has no color span, so it keeps the TextView's own
     * color.
     */
    fun buildRichTip() {
        val builder = SpannableStringBuilder()
        var tempText = context.getString(StringRes.rich_tip_first_label)
        var span = SpannableString(tempText)
        span.setSpan(ForegroundColorSpan(context.resources.getColor(SkinColor.primaryColor)), 0, tempText.length, 0)
        builder.append(span)

        tempText = context.resources.getString(StringRes.rich_tip_first_text) + "\n"
        span = SpannableString(tempText)
        span.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.tip_text)), 0, tempText.length - 1, 0)
        builder.append(span)

        tempText = context.getString(StringRes.rich_tip_second_label)
        span = SpannableString(tempText)
        span.setSpan(ForegroundColorSpan(context.resources.getColor(SkinColor.primaryColor)), 0, tempText.length, 0)
        builder.append(span)

        tempText = context.resources.getString(StringRes.rich_tip_second_text) + "\n"
        span = SpannableString(tempText)
        span.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.tip_text)), 0, tempText.length, 0)
        builder.append(span)

        tempText = context.getString(StringRes.rich_tip_third_label)
        span = SpannableString(tempText)
        span.setSpan(ForegroundColorSpan(context.resources.getColor(SkinColor.primaryColor)), 0, tempText.length, 0)
        builder.append(span)

        tempText = context.resources.getString(StringRes.rich_tip_third_text) + "\n"
        span = SpannableString(tempText)
        span.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.tip_text)), 0, tempText.length, 0)
        builder.append(span)

        span = SpannableString(context.resources.getString(StringRes.rich_tip_footer))
        builder.append(span)
        // Writes straight to binding.body, so the layout must already be inflated.
        binding.body.setText(builder, TextView.BufferType.SPANNABLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and must be inflated before the skin and bindViews steps read it.
        binding = DialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (skinPath != null) {
            applySkinPath()
        } else {
            applySkin(SystemSettingsManager.getSkinStyle())
        }
        bindViews()
    }

    // The screens set these through setX(...) calls.
    fun setDialogTitle(value: String?) { dialogTitle = value }
    fun setBodyText(value: String?) { bodyText = value }
    fun setPositiveText(value: String?) { positiveText = value }
    fun setNegativeText(value: String?) { negativeText = value }
    fun setPositiveClickListener(value: View.OnClickListener) { positiveClickListener = value }
    fun setNegativeClickListener(value: View.OnClickListener) { negativeClickListener = value }
    fun setSkinEnabled(value: Boolean) { skinEnabled = value }

    /**
     * A path set before the dialog is shown makes onCreate use it instead of the skin style.
     */
    fun setSkinPath(path: String) {
        this.skinPath = path
    }

    /**
     * Like the other flags, this only takes effect if it is set before onCreate runs bindViews.
     */
    fun alignLeft() {
        this.leftAligned = true
    }
}
