package shadow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

/**
 * A view laid over a parent (through its overlay) that draws the soft shadow of one rounded child:
 * [layoutRounded] gives the child's bounds in the parent, its corner radius and its elevation.
 */
class RoundShadowView(context: Context) : View(context) {

    private val rect = RectF()
    private var radius = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun layoutRounded(left: Int, top: Int, right: Int, bottom: Int, cornerRadius: Int, elevation: Float) {
        rect.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        radius = cornerRadius.toFloat()
        val blur = elevation.coerceAtLeast(1f)
        paint.setShadowLayer(blur, 0f, blur / 2, Color.argb(0x40, 0, 0, 0))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!rect.isEmpty) canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
