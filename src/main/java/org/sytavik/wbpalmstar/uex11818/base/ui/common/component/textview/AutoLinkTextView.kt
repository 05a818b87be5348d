/*
 * Shows text whose http and https URLs become tappable links that open through an ACTION_VIEW
 * intent. Each setText call rebuilds a plain SpannableString and adds a UrlSpan for each regex
 * match. It then tints the whole text in the current text color and installs LinkMovementMethod,
 * so the spans receive taps.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.textview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Pattern

class AutoLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    AppCompatTextView(context, attrs, defStyle) {
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Only the string is kept, so spans on incoming text are dropped; null becomes empty text.
        val textString = text?.toString() ?: ""
        val spannableString = SpannableString(textString)

        val matcher = Pattern.compile("(https?|http)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]").matcher(textString)
        while (matcher.find()) {
            val url = matcher.group()
            val startIndex = matcher.start()
            val endIndex = matcher.end()

            val urlSpan = UrlSpan(url)
            spannableString.setSpan(urlSpan, startIndex, endIndex, 0)
        }

        spannableString.setSpan(ForegroundColorSpan(currentTextColor), 0, text?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        super.setText(spannableString, type)
        super.setMovementMethod(LinkMovementMethod())
    }

    class UrlSpan(val url: String) : ClickableSpan() {

        override fun onClick(widget: View) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            widget.context.startActivity(intent)

        }
    }
}
