/*
 * One-shot listener that hands the stored items to the grid when the anchor first attaches to a
 * window.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import android.view.View

class RoadMapAttachListener(

    private val anchorView: View,

    private val gridView: RoadMapGridView,

    private val items: MutableList<*>,

    ) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {

        // Removing itself before setItems keeps a later reattach from resetting the grid.
        anchorView.removeOnAttachStateChangeListener(this)

        gridView.setItems(items)
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
