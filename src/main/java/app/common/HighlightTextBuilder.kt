package app.common

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.theme.AppConfig
import java.util.Collections

/**
 * HighlightTextBuilder adalah object yang menyediakan fungsionalitas untuk menyoroti teks dalam string.
 * Anda dapat memperluas string untuk menyoroti satu atau lebih teks yang ditentukan dengan warna.
 *
 * Contoh penggunaan:
 * ```
 * val textView = findViewById<TextView>(R.id.textView)
 * textView.text = "Halo dunia, halo semua"
 *
 * // Highlight text "halo" dengan warna merah
 * val highlightedText1 = textView.text.toString().highlightText("halo", R.color.red)
 * textView.text = highlightedText1
 *
 * // Highlight beberapa text "halo" dan "dunia" dengan warna merah
 * val highlightedText2 = textView.text.toString().highlightTexts(listOf("halo", "dunia"), R.color.red)
 * textView.text = highlightedText2
 * ```
 */
object HighlightTextBuilder {

  /**
   * Menambahkan ForegroundColorSpan untuk setiap kemunculan teks yang ditentukan dalam string yang diberikan.
   *
   * @param renderText teks yang harus disorot.
   * @param color warna untuk menyoroti teks.
   * @param originalText teks aslinya. Defaultnya adalah elemen itu sendiri.
   * @return SpannableStringBuilder dengan semua bagian yang disorot dengan warna yang ditentukan.
   */
  /** [highlightText] in the call form HighlightTextBuilder.highlightText(text, renderText, color). */
  fun highlightText(text: String, renderText: String, @ColorRes color: Int): SpannableStringBuilder =
    text.highlightText(renderText, color)

  fun String.highlightText(
    renderText: String,
    @ColorRes color: Int,
    originalText: String = this
  ): SpannableStringBuilder {
    // The receiver only supplies the default for originalText; spans are always placed on
    // originalText.
    return this.highlightTexts(listOf(renderText), color, originalText)
  }

  /**
   * Menambahkan ForegroundColorSpan untuk setiap kemunculan teks yang ditentukan dalam string yang diberikan.
   *
   * @param renderTextArray daftar teks yang harus disorot.
   * @param color warna untuk menyoroti teks.
   * @param originalText teks aslinya. Defaultnya adalah elemen itu sendiri.
   * @return SpannableStringBuilder dengan semua bagian yang disorot dengan warna yang ditentukan.
   */
  fun String.highlightTexts(
    renderTextArray: List<String>,
    @ColorRes color: Int,
    originalText: String = this
  ): SpannableStringBuilder {
    val resText = SpannableStringBuilder(originalText)
    return resText.highlightAll(renderTextArray, color)
  }

  /** [highlightTexts] in the call form the chase page uses; a null [originalText] is [text]. */
  @JvmName("highlightTextsOf")
  fun highlightTexts(
    text: String,
    renderTextArray: List<String>,
    @ColorRes color: Int,
    originalText: String?
  ): SpannableStringBuilder = text.highlightTexts(renderTextArray, color, originalText ?: text)

  /** [highlightTexts] in the call form the advanced chase page uses. */
  fun highlight(text: String, renderTextArray: List<String>, @ColorRes color: Int): SpannableStringBuilder =
    text.highlightTexts(renderTextArray, color)

  /**
   * A term listed once colours only its first occurrence, while a term repeated in the list
   * colours every occurrence. For "halo dunia halo", ["halo"] colours 0..4, but ["halo","halo"]
   * colours 0..4 and 11..15. Matching is case-sensitive.
   */
  fun SpannableStringBuilder.highlightAll(
    renderTextArray: List<String>,
    @ColorRes color: Int
  ): SpannableStringBuilder {
    val originalText = this.toString()
    val renderedTexts = mutableListOf<String>()

    for (renderedText in renderTextArray) {
      // The frequency counts duplicates in the term list, not occurrences in the text.
      val frequency = Collections.frequency(
        renderTextArray,
        renderedText
      )

      if (frequency == 1) {
        // Temukan indeks awal teks yang dirender
        val startIndex = originalText.indexOf(renderedText)

        // Temukan akhir teks yang disorot
        val end = startIndex + renderedText.length

        // Tambahkan ForegroundColorSpan with reference to ContextCompat
        if (startIndex >= 0) {
          // indexOf returns -1 for an absent term, so no span is set. An empty term would give a
          // zero-length span, which SPAN_EXCLUSIVE_EXCLUSIVE rejects.
          this.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(AppConfig.context, color)),
            startIndex,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )
        }

      } else if (renderedText !in renderedTexts) {
        // Temukan indeks awal teks yang dirender
        val startIndices =
          Regex.escape(renderedText).toRegex()
            .findAll(originalText)
            .map { it.range.first }.toList()

        // Regex.escape makes the term match literally, and findAll yields non-overlapping matches
        // only.
        for (startIndex in startIndices) {
          // Temukan akhir teks yang disorot
          val end = startIndex + renderedText.length

          // Tambahkan ForegroundColorSpan with reference to ContextCompat
          this.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(AppConfig.context, color)),
            startIndex,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )
        }
      }

      // Every term is recorded, so a repeated term runs the all-occurrences branch once, not once
      // per duplicate.
      renderedTexts.add(renderedText)
    }

    return this
  }

  /**
   * Membuat SpannableStringBuilder dengan ClickableSpan berwarna dan bergaris bawah yang mempengaruhi seluruh teks.
   *
   * @param context Konteks aplikasi atau aktivitas.
   * @param text teks yang akan disoroti.
   * @param color warna dari teks yang disorot.
   * @return SpannableStringBuilder yang memiliki ClickableSpan di seluruh teks.
   */
  fun createLinkText(
    context: Context,
    text: String,
    @ColorRes color: Int,
  ): SpannableStringBuilder {
    val spannableString = SpannableStringBuilder(text)
    // The span covers the whole text and serves only for styling. Empty text gives a zero-length
    // span, which SPAN_EXCLUSIVE_EXCLUSIVE rejects.
    spannableString.setSpan(
      object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
          ds.color = ContextCompat.getColor(context, color)
          ds.isUnderlineText = true
        }

        override fun onClick(widget: View) {
          // No click action; the span only styles the text
        }
      },
      0,
      spannableString.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
  }
}
