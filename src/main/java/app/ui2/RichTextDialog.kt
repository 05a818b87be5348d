package app.ui2

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import androidx.appcompat.app.AlertDialog
import app.ui.binding.RichTextBinding
import app.ui.util.getColorOrNull
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager

/**
 * A dialog that displays rich text content.
 */
class RichTextDialog(
    context: Context
) : AlertDialog(context) {

    private lateinit var binding: RichTextBinding

    /** HTML string to render. Used only if [setSpannedText] has not been called. */
    private var htmlContent: String? = null

    /** Optional pre-built [Spanned] — takes precedence over [htmlContent]. */
    private var spannedContent: Spanned? = null

    /** When true, the dialog can be dismissed by pressing back. */
    var backPressDismisses: Boolean = false

    /**
     * Sets the HTML string to display. Has no effect if [setSpannedText] is called.
     */
    fun setHtmlContent(html: String?) {
        htmlContent = html
    }

    /**
     * Sets the pre-built [Spanned] text to display.
     * Takes precedence over [setHtmlContent].
     */
    fun setSpannedText(spanned: Spanned) {
        spannedContent = spanned
    }

    /**
     * Back presses are ignored unless backPressDismisses is true.
     */
    override fun onBackPressed() {
        if (backPressDismisses) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RichTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A transparent window background means only the inflated layout draws any background.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        initViews()
    }

    private fun initViews() {
        applySkins()
        // A local copy allows a smart cast of the mutable property.
        val spanned = spannedContent
        if (spanned != null) {
            binding.contentText.text = spanned
        } else {
            // Content is read only here, during onCreate. Setters called after the dialog is
            // created do not change the text shown.
            binding.contentText.text = Html.fromHtml(htmlContent ?: "")
        }
        // defines click
        binding.confirmCard.setOnClickListener { dismiss() }
        binding.closeButton.setOnClickListener { dismiss() }
    }

    /** Applies the skin accent colour to the card background. */
    fun applySkins(skinStyle: String = SystemSettingsManager.getSkinStyle()) {
        val accentColor =
            context.getColorOrNull("skinAccent${skinStyle}Select") ?: Color.TRANSPARENT
        binding.confirmCard.setCardBackgroundColor(accentColor)
    }
}
