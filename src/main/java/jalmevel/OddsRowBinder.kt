/*
 * Binds one odds row: a title plus equally wide text cells inside a horizontal scroll view that
 * mirrors a shared header scroll view. Each row's scroll view registers a ScrollSyncListener with
 * the header once, so the header's listener list grows by one for each distinct row scroll view.
 * Every touch on a row is passed to the header, and the scroll offsets the header reports then
 * move the rows.
 */
package jalmevel

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import org.sytavik.wbpalmstar.uex11818.R
import binder.BinderViewHolder
import binder.ItemBinder
import app.common.DimenUtils
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.invitation_code.newOdds.view.JalmeVelScrollView

/**
 * 赔率行：表头与内容联动滚动。
 */
class OddsRowBinder(headerScrollView: JalmeVelScrollView) : ItemBinder(R.layout.item_odds_row) {
    /**
     * Replacing this changes where touches are forwarded and which header later rows register
     * with; sync listeners already added stay on the previous header.
     */
    var headerView: JalmeVelScrollView = headerScrollView
    private val tag = OddsRowBinder::class.java.name

    override fun bind(holder: BinderViewHolder, item: Any) {
        bindRow(holder, item as OddsRow)
    }

    fun bindRow(holder: BinderViewHolder, item: OddsRow) {
        // Four cells share the screen width left after subtracting DimenUtils.toPx(110f). For
        // example, a width of 1080 and an offset of 330 px give 750 / 4 = 187 px, rounded down.
        val cellWidth = (DimenUtils.getScreenWidth() - DimenUtils.toPx(110f, holder.itemView.context)).toInt() / 4
        val rowView = holder.getView<LinearLayout>(R.id.ll_odds_row)
        val llContent = holder.getView<LinearLayout>(R.id.ll_odds_content)
        val scrollView = holder.getView<JalmeVelScrollView>(R.id.odds_scroll_view)
        holder.setText(R.id.tv_odds_title, item.title)
        // Clears the cells left by the previous item, since holders are reused; a null cells list
        // leaves the row empty.
        llContent.removeAllViews()
        // A negative rowIndex gives -1 here and takes the even color.
        if (item.rowIndex % 2 == 1) rowView.setBackgroundResource(R.color.odds_row_odd_bg)
        else rowView.setBackgroundResource(R.color.odds_row_even_bg)
        item.cells?.forEach { text ->
            val view = inflate(R.layout.item_odds_cell, null)
            val cellText = view.findViewById<TextView>(R.id.tv_odds_cell)
            val cellParams = LinearLayout.LayoutParams(cellWidth, LinearLayout.LayoutParams.MATCH_PARENT)
            cellText.text = text
            cellText.layoutParams = cellParams
            llContent.addView(view)
        }
        // The row's scroll view follows every scroll offset the header reports.
        // A recycled holder keeps the listener it registered on its first bind.
        if (scrollView.getTag(R.id.odds_scroll_view) == null) {
            val syncListener = ScrollSyncListener(scrollView)
            headerView.addScrollListener(syncListener)
            scrollView.setTag(R.id.odds_scroll_view, syncListener)
        }
        holder.itemView.setOnTouchListener(ScrollTouchListener())
    }

    private inner class ScrollSyncListener(
        rowScrollView: JalmeVelScrollView
    ) : JalmeVelScrollView.ScrollListener {
        private var scrollView: JalmeVelScrollView = rowScrollView

        override fun onScrollChanged2(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            scrollView.smoothScrollTo(scrollX, scrollY)
        }
    }

    private inner class ScrollTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            headerView.onTouchEvent(event)
            // Returning false leaves the event unconsumed, so the row's own touch handling still
            // runs.
            return false
        }
    }
}
