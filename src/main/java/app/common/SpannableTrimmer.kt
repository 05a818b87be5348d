/*
 * Removes leading and trailing newlines from a SpannableStringBuilder in place, keeping spans on
 * the remaining text, and returns that same instance.
 */
package app.common

import android.text.SpannableStringBuilder

/**
 * Cắt bớt newline ở đầu / cuối Spannable
 */
object SpannableTrimmer {

    fun trimNewlines(spannable: SpannableStringBuilder): SpannableStringBuilder {
        var text = spannable.toString()
        var start = 0
        var end = 0

        while (text.isNotEmpty() && text.startsWith("\n")) {
            text = text.substring(1)
            start++
        }

        while (text.isNotEmpty() && text.endsWith("\n")) {
            text = text.substring(0, text.length - 1)
            end++
        }

        // Leading newlines are deleted first, so the trailing range is measured on the shortened
        // length. For all-newline text, start covers everything and end stays 0.
        spannable.delete(0, start)
        spannable.delete(spannable.length - end, spannable.length)

        return spannable
    }
}
