/*
 * Compound row that shows a title, a content text, an optional icon and optional underlined copy
 * and QR links, all configured from XML attributes in init. Construction inflates the binding into
 * this layout, reads the styled attributes, applies country-theme colours, sizes the icon, fills
 * the texts and then wires clicks to the four callback properties. Each listener reads its
 * callback at click time, so callers can assign callbacks after construction. Title and content
 * can also be changed later through the setters.
 */
package org.sytavik.wbpalmstar.uex11818.base.view.custom

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.ui.util.getResourceId
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.R.styleable as ResourceIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import kotlin.math.roundToInt
import app.ui.binding.TransferPayInfoBinding
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import app.display.screenScale

class TransferPayInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0,
) : ConstraintLayout(context, attrs, defaultStyle) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding = TransferPayInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each callback defaults to a no-op, and bindClickListeners calls the property's current
     * value, so replacing a callback after init is enough.
     */
    var onIconClick: () -> Unit = {}
    var onContentClick: () -> Unit = {}
    var onLeftTextClick: () -> Unit = {}
    var onRightTextClick: () -> Unit = {}

    init {
        // Missing attributes fall back to null strings, a null drawable and false flags, and the
        // array is recycled once every value has been read.
        val attributes = context.obtainStyledAttributes(
            attrs,
            ResourceIds.TransferPayInfoView, 0, 0
        )
        val title = attributes.getString(ResourceIds.TransferPayInfoView_title)
        val content = attributes.getString(ResourceIds.TransferPayInfoView_content)
        val isShowCopy = attributes.getBoolean(ResourceIds.TransferPayInfoView_showCopy, false)
        val isShowQr = attributes.getBoolean(ResourceIds.TransferPayInfoView_showQrCode, false)
        val leftIcon = attributes.getDrawable(ResourceIds.TransferPayInfoView_icon)
        val hasIconTint = attributes.getBoolean(ResourceIds.TransferPayInfoView_iconTint, false)
        attributes.recycle()
        var tintColor = ""

        // Colours are set here only for the "ph" country theme; under other themes the layout's
        // own colours stay and the icon tint flag has no effect.
        if (AppConfig.countryTheme == "ph") {
            binding.tvPaymentInfoTitle.setTextColor(
                addAppearanceSuffix(
                    "ph_primary_text"
                )
            )
            binding.tvPaymentInfoContent.setTextColor(
                addAppearanceSuffix(
                    "ph_primary_text"
                )
            )
            binding.tvCopy.setTextColor(
                addSkinColorSuffix(
                    addAppearanceSuffix("ph_main_tab_text_selected")
                )
            )

            if (hasIconTint) {
                // The colour name gets the appearance suffix first and the skin suffix second, and
                // is then resolved to a colour resource by name at runtime.
                tintColor = addSkinColorSuffix(
                    addAppearanceSuffix(
                        "ph_main_tab_text_selected"
                    )
                )

                binding.ivPaymentInfoRight.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        getResourceId(
                            context,
                            "color",
                            tintColor
                        )
                    )
                )
            }
        }

        if (leftIcon != null) {
            binding.ivPaymentInfoRight.apply {
                visibility = VISIBLE
                setImageDrawable(leftIcon)
                // 12 scaled units, rounded up to at least one pixel when positive
                val scaledWidth = screenScale() * 12
                val scaledHeight = 12 * screenScale()
                setSize(
                    (if (scaledWidth > 0f && scaledWidth < 1f) 1f else scaledWidth).roundToInt(),
                    (if (scaledHeight > 0f && scaledHeight < 1f) 1f else scaledHeight).roundToInt()
                )
            }
        } else {
            binding.ivPaymentInfoRight.visibility = GONE
        }

        // Absent title or content attributes are shown as empty text.
        setTitle(title.orEmpty())
        setInfoContext(content.orEmpty())

        // The also block is chained to the call, so the copy link is pinned to the end only when
        // it is shown.
        if (isShowCopy) setUnderlinedText(binding.tvCopy, context.getString(StringRes.copy))
            .also {
                alignEndToView(binding.ivPaymentInfoRightLayout, binding.tvCopy)
            }

        if (isShowQr) setUnderlinedText(binding.tvQrCode, "QR")

        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.ivPaymentInfoRight.setOnClickListener { onIconClick() }
        binding.tvPaymentInfoContent.setOnClickListener { onContentClick() }
        binding.tvCopy.setOnClickListener { onLeftTextClick() }
        binding.tvQrCode.setOnClickListener { onRightTextClick() }
    }

    /**
     * Copies the current constraints of rootLayout's children, replaces startView's end constraint
     * with one to the parent's end at zero margin, then applies the set back, so startView must be
     * a direct child of rootLayout and must have an id.
     */
    fun alignEndToView(rootLayout: ConstraintLayout, startView: View) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(rootLayout)
        constraintSet.clear(startView.id, ConstraintSet.END)
        constraintSet.connect(startView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        constraintSet.applyTo(rootLayout)
    }

    fun setUnderlinedText(view: TextView, text: String) {
        val spannable = SpannableString(text).apply {
            // The span covers the whole text with no flags, and the view is made visible even if
            // the layout had hidden it.
            setSpan(UnderlineSpan(), 0, length, 0)
        }
        view.text = spannable
        view.visibility = VISIBLE
    }

    /**
     * Returns the text currently shown in the content view, including any change made through
     * setInfoContext.
     */
    fun getInfoContext() = binding.tvPaymentInfoContent.text

    fun setInfoContext(content: String) {
        binding.tvPaymentInfoContent.text = content
    }

    fun setTitle(title: String) {
        binding.tvPaymentInfoTitle.text = title
    }
}
