package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoRoadMapItemData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoRoadMapItemType

/**
 * A table's road map: the results of CasinoLobbyService.roadMapResultMap laid out column by column,
 * ROWS cells a column, each a filled circle in the item's colour with its title.
 */
class RoadMapGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val items = mutableListOf<CasinoRoadMapItemData>()

    private val gridPaint = Paint().apply {
        color = Color.LTGRAY
        strokeWidth = 1f
    }
    private val cellPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    /** Takes the road-map cells (other entries are skipped) and redraws. */
    fun setItems(list: List<*>) {
        items.clear()
        list.filterIsInstanceTo(items)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = height.toFloat() / ROWS
        if (cell <= 0f) return
        val columns = (width / cell).toInt()
        for (c in 0..columns) canvas.drawLine(c * cell, 0f, c * cell, height.toFloat(), gridPaint)
        for (r in 0..ROWS) canvas.drawLine(0f, r * cell, width.toFloat(), r * cell, gridPaint)
        textPaint.textSize = cell * 0.5f
        items.forEachIndexed { index, item ->
            val column = index / ROWS
            if (column >= columns || item.type == CasinoRoadMapItemType.EMPTY) return@forEachIndexed
            val cx = column * cell + cell / 2
            val cy = (index % ROWS) * cell + cell / 2
            cellPaint.color = item.color ?: Color.GRAY
            canvas.drawCircle(cx, cy, cell * 0.4f, cellPaint)
            val label = item.title ?: item.value
            if (!label.isNullOrEmpty()) {
                canvas.drawText(label, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
            }
        }
    }

    companion object {
        const val ROWS = 6
    }
}
