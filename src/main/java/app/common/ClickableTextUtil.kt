package app.common

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Menambahkan teks yang bisa diklik ke dalam TextView dengan gaya link (warna).
 *
 * Fungsi ini akan:
 * - Menambahkan teks `clickableText` ke dalam TextView.
 * - Menjadikan bagian `clickableText` sebagai elemen yang bisa diklik dengan ClickableSpan,
 * yang memanggil ^[onClick] ketika diklik.
 * - Memberikan warna pada teks clickable berdasarkan resource warna ^[colorRes].
 *
 * @param clickableText Teks yang ingin ditambahkan ke TextView.
 * @param colorRes ID resource warna untuk memberi warna pada ^[clickableText].
 * @param onClick Fungsi lambda yang akan dipanggil ketika ^[clickableText] diklik.
 *
 */
fun TextView.appendClickableText(clickableText: String, colorRes: Int, onClick: () -> Unit) {

  // The current text is flattened to a plain string, dropping its existing spans. For "Agree to"
  // plus "terms", the result is "Agree to terms" with the span on 9..14.
  val spannableText = SpannableStringBuilder(text.toString() + " " + clickableText)

  val clickableSpan = object : ClickableSpan() {
    override fun onClick(widget: View) {
      onClick()
    }

    override fun updateDrawState(ds: TextPaint) {
      // super applies the default link styling first; the colour is then replaced with colorRes.
      super.updateDrawState(ds)
      ds.color = ContextCompat.getColor(this@appendClickableText.context, colorRes)
      ds.isUnderlineText = true
    }
  }

  spannableText.setSpan(
    clickableSpan,
    spannableText.length - clickableText.length,
    spannableText.length,
    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
  )

  // Without LinkMovementMethod, the ClickableSpan would not receive taps. Each call appends again
  // to the text already shown.
  this.movementMethod = LinkMovementMethod.getInstance()
  this.text = spannableText
}

/** [appendClickableText] as the withdraw pages call it: `ClickableTextUtil.appendClickableText(view, text, color) { }`. */
object ClickableTextUtil {
    fun appendClickableText(textView: TextView, clickableText: String, colorRes: Int, listener: () -> Unit) =
        textView.appendClickableText(clickableText, colorRes, listener)
}
