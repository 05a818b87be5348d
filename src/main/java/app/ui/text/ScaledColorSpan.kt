package app.ui.text

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Marks a matched part of a result number: text in [textColor] on [backgroundColor], its size
 * scaled to [sizePercent] percent of the surrounding text (100 keeps it).
 */
class ScaledColorSpan(
    private val textColor: Int,
    private val sizePercent: Int,
    private val backgroundColor: Int
) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        updateMeasureState(tp)
        tp.color = textColor
        tp.bgColor = backgroundColor
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.textSize = textPaint.textSize * sizePercent / 100f
    }
}
