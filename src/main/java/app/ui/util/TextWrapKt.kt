/*
 * Formats text for display. It zero-pads numeric strings, strips trailing _s/_S markers, and
 * re-wraps a TextView's text so that each line fits the view's width. Wrapping waits for a global
 * layout pass so that the width is known, then measures on the default dispatcher. The source is
 * split on a separator, and appendWordOrFlush packs the words greedily into lines. Any single word
 * too wide for a line is first cut into character chunks by wrapText. The joined lines are written
 * back to the view on the main dispatcher.
 */
package app.ui.util

import android.view.ViewTreeObserver
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 末尾の_sもしくは_Sにマッチする
private val suffixPattern = "(_s\$)|(_S\$)".toRegex()

/**
 * Int型の数値配列文字列をpadLength桁になるようにlpadする
 * @receiver パディングする文字列
 * @param padLength パディングする桁数
 * @param userComma パディングの先頭に数値文字列をしたがって桁数を区切るカンマを使用する
 * @return パディングされた数値が番号の文字列 戻り値は数値でない場合はそのまま返す
 */
fun String.padNumber(padLength: Int, userComma: Boolean): String {
    // Commas are removed before the numeric check, so "1,234" counts as a number; any value that
    // does not parse as a Double is returned unchanged.
    val digits = replace(",", "")
    if (digits.toDoubleOrNull() == null) return this
    // Padding is decided from the integer part. With padLength 3, "7" gives str "7", paddingCount
    // 2 and the result "007". A string whose integer part is already padLength or longer is
    // returned unchanged.
    return digits.toDouble().toInt().toString().let { str ->
        if (str.length < padLength) {
            val paddingCount = padLength - str.length
            StringBuilder().apply {
                for (i in 0 until paddingCount) {
                    append("0")
                    // With userComma, a comma follows each zero whose index i satisfies i % 3 ==
                    // padLength % 3.
                    if (userComma && i % 3 == padLength % 3) {
                        append(",")
                    }
                }
                append(this@padNumber)
            }.toString()
        } else {
            this
        }
    }
}

/**
 * 文字列の幅を調べる
 * @param view テキストビュー
 * @return テキストの横幅
 */
private fun measureTextWidth(view: TextView, sequence: CharSequence) =
    view.paint.measureText(sequence, 0, sequence.length)

/**
 * テキストの折り返し処理
 * 文字列を区切り文字で単語に区切り，指定された幅に収まるように改行を入れる
 * @param source 折り返すテキスト
 * @param separator 単語の区切り文字
 * @param deviceWidthCoefficient 端末の幅に対するテキストの全幅の比率<p>0.0～1.0</p>
 */
fun TextView.wrapTextOnLayout(
    source: CharSequence,
    separator: String = " ",
    deviceWidthCoefficient: Float = 0.99f
) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first, so the wrap runs only once, on the first layout
            // pass after registration.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            val lifeCycleScope = this@wrapTextOnLayout.findLifecycleOwner()
            // Nothing runs if findLifecycleOwner returns null; all measuring happens off the main
            // thread.
            lifeCycleScope?.launch(Dispatchers.Default + coroutineExceptionHandler()) {
                val lines = ArrayList<CharSequence>()
                val words = ArrayList<CharSequence>()
                // The usable width excludes padding; for example, width 1000, paddings 20 and 20
                // and coefficient 0.99 give 950.4 px.
                val maxLineWidth = (width - paddingStart - paddingEnd) * deviceWidthCoefficient
                source.split(separator).forEach {
                    // 切り分けられた単語の幅が指定された幅より小さい時
                    if (measureTextWidth(
                            this@wrapTextOnLayout,
                            it
                        ) < maxLineWidth
                    ) {
                        appendWordOrFlush(
                            words,
                            this@wrapTextOnLayout,
                            separator,
                            maxLineWidth,
                            lines,
                            it
                        )
                    } else {
                        // 幅が大きすぎる場合は字単位で分割してwords配列に入れる
                        wrapText(this@wrapTextOnLayout, it, maxLineWidth).let { chunks ->
                            chunks.forEach { chunk ->
                                appendWordOrFlush(
                                    words,
                                    this@wrapTextOnLayout,
                                    separator,
                                    maxLineWidth,
                                    lines,
                                    chunk
                                )
                            }
                        }
                    }
                }
                // Flushes the last partial line, which appendWordOrFlush never emits on its own.
                if (words.isNotEmpty()) lines += words.joinToString(separator)
                // Lines are rejoined with the separator kept at the end of each line before the
                // newline; lines "a b" and "c" with a space separator become "a b \nc".
                val result = lines.reduce { acc, wordOrphan ->
                    "$acc$separator\n$wordOrphan"
                }
                // The TextView is updated only on the main dispatcher.
                withContext(Dispatchers.Main) {
                    this@wrapTextOnLayout.text = result
                }
            }
        }
    })
}

private fun appendWordOrFlush(
    words: ArrayList<CharSequence>,
    view: TextView,
    delimiter: String,
    maxLineWidth: Float,
    lines: ArrayList<CharSequence>,
    word: CharSequence
) {
    // Tentatively adds the word, then measures the whole candidate line joined with the delimiter.
    words += word
    val width = measureTextWidth(view, words.joinToString(delimiter))
    // 単語数が増えてテキスト幅が大きくなりすぎないようにする
    if (width >= maxLineWidth) {
        // On overflow, the current line is emitted without the new word, and that word starts the
        // next line.
        words.removeAt(words.lastIndex) // 最後の単語を取り出す
        lines += words.joinToString(delimiter) // 今まで取り出した単語列を出す
        words.clear()
        words += word
    }
}

/**
 * テキストを指定された文字幅で分割する
 * @param view テキストビュー
 * @param maxTextWidthPx 指定された文字幅
 * @return 複数行に折り畳まれたテキスト
 */
private fun wrapText(
    view: TextView,
    text: CharSequence,
    maxTextWidthPx: Float
): List<CharSequence> {
    // Text that is empty or already fits comes back as a single chunk.
    if (text.isEmpty() || view.paint.measureText(text, 0, text.length) <= maxTextWidthPx) return listOf(text)
    val lines = ArrayList<CharSequence>()
    var start = 0
    for (end in 1..text.length) {
        // Grows the window one character at a time. Once it reaches the limit, the part before the
        // last character is emitted and the next chunk starts at that character; characters 10 px
        // wide with a 35 px limit give chunks of 3.
        if (measureTextWidth(view, text.subSequence(start, end).toString()) >= maxTextWidthPx) {
            lines += text.subSequence(start, end - 1).toString()
            start = end - 1
        }
        // The last end index always emits the remainder.
        if (end == text.length) {
            lines += text.subSequence(start, end).toString()
        }
    }
    return lines
}

/**
 * 末尾の_sもしくは_Sを取り除く（既定では先に小文字へ変換する）
 */
fun String?.removeSuffixMarkers(allToLowerCase: Boolean = true) =
    ((if (allToLowerCase) this?.lowercase() else this) ?: "").replace(
        suffixPattern,
        ""
    )
