/*
 * Paints a two-tone disc split along the diagonal, with the primary colour in the upper-left half
 * and the secondary colour in the lower-right half. With a non-zero strokeWidth it instead draws a
 * filled highlight disc and outlines both halves on top of it. setAlpha and setColorFilter act on
 * all three paints, so they affect every later drawBall call.
 */
package obsanor.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint

class BallShape(
    private val primaryColor: Int, // 主色（左上）
    private val secondaryColor: Int, // 副色（右下）
    private val strokeWidth: Float,
    private val highlightColor: Int // 高光色
) {
    // 主色画笔
    private val primaryPaint = Paint().apply {
        color = primaryColor
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    // 副色画笔
    private val secondaryPaint = Paint().apply {
        color = secondaryColor
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Created on first access; setAlpha or setColorFilter also force its creation.
     */
    private val highlightPaint by lazy {
        Paint().apply {
            color = highlightColor
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    fun drawBall(
        canvas: Canvas,
        cx: Float,     // 圆心X
        cy: Float,     // 圆心Y
        radius: Float  // 半径
    ) {
        // 1. 绘制高光（在最底层）
        if (strokeWidth != 0f) {
            // The style switch is written into the shared paints and stays there for later calls.
            // strokeWidth is fixed for each instance, so every call sets the same values.
            primaryPaint.strokeWidth = strokeWidth
            primaryPaint.style = Paint.Style.STROKE

            secondaryPaint.strokeWidth = strokeWidth
            secondaryPaint.style = Paint.Style.STROKE

            // Drawn before the arcs and with the same inset radius as them, so each arc's stroke
            // straddles this disc's edge.
            canvas.drawCircle(cx, cy, radius - strokeWidth, highlightPaint)
        }


        // 2. 左上半部分绘制主色
        val left = cx - radius
        val top = cy - radius
        val right = cx + radius
        val bottom = cy + radius

        // Filled mode joins each arc to the centre to make solid half-discs, while outline mode
        // leaves only the curved edges. Example: radius 20 and strokeWidth 2 give an arc radius of
        // 18.
        val useCenter = strokeWidth == 0f

        // 主色扇形：从135°顺时针扫过180°（左上半圆）
        canvas.drawArc(
            left + strokeWidth,
            top + strokeWidth,
            right - strokeWidth,
            bottom - strokeWidth,
            135f,  // 起始角度：左下方向（135度）
            180f,  // 扫描角度：顺时针180度
            useCenter,
            primaryPaint
        )

        // 3. 右下半部分绘制副色
        // 副色扇形：从-45°顺时针扫过180°（右下半圆）
        canvas.drawArc(
            left + strokeWidth,
            top + strokeWidth,
            right - strokeWidth,
            bottom - strokeWidth,
            -45f,  // 起始角度：右上方向（-45度）
            180f,  // 扫描角度：顺时针180度
            useCenter,
            secondaryPaint
        )
    }


    fun setAlpha(alpha: Int) {
        primaryPaint.alpha = alpha
        secondaryPaint.alpha = alpha
        highlightPaint.alpha = alpha
    }

    fun setColorFilter(colorFilter: ColorFilter?) {
        primaryPaint.colorFilter = colorFilter
        secondaryPaint.colorFilter = colorFilter
        highlightPaint.colorFilter = colorFilter
    }
}
