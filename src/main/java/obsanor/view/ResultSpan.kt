/*
 * Replaces a text range with a BallShape ball and draws that text centred over it, using its own
 * paint rather than the layout's. The reported width is the ball's diameter, and the ball is
 * centred vertically between the line's top and bottom.
 */
package obsanor.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.style.ReplacementSpan

/**
 * 自定义扇形Span实现
 * @param textSize 文字大小
 * @param textColor 文字颜色
 * @param typeface 字体
 * @param ballRadius 球半径
 * @param ballColor 球主色
 * @param ballStrokeColor 球副色
 * @param strokeWidth 边框宽度（默认0）
 * @param highlightColor 高光色（默认白色）
 */
 class ResultSpan(
    private val textSize: Int,
    private val textColor: Int,
    private val typeface: Typeface,
    private val ballRadius: Int,
    private val ballColor: Int,
    private val ballStrokeColor: Int,
    private val strokeWidth: Float = 0f,
    private val highlightColor: Int = Color.WHITE,
) : ReplacementSpan() {


    private val ball = BallShape(ballColor, ballStrokeColor, strokeWidth, highlightColor)
    private val textPaint = Paint().apply {
        color = textColor
        isAntiAlias = true
        this.typeface = this@ResultSpan.typeface
        textAlign = Paint.Align.CENTER
        this.textSize = this@ResultSpan.textSize.toFloat()
    }

    /**
     * fm is left unchanged, so the line height comes from the surrounding text alone.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int = this.ballRadius * 2

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val actualRadius = ballRadius
        val cx = x + actualRadius
        val cy = (top + bottom) / 2f
        ball.drawBall(canvas, cx, cy, ballRadius.toFloat())

        // 绘制文字
        if (text != null) {
            val textContent = text.subSequence(start, end).toString()
            // The baseline is moved by half of descent plus ascent so the glyphs centre on cy. For
            // example, ascent -30 and descent 8 put the baseline 11 px below cy.
            canvas.drawText(
                textContent,
                cx,
                cy - (textPaint.descent() + textPaint.ascent()) / 2,
                textPaint
            )
        }
    }
}
