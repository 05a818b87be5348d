/*
 * Defers filling a RoadMapGridView with items until the anchor view is attached to a window.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import android.view.View

class BannerAttachListener(

    private val anchorView: View,

    private val gridView: RoadMapGridView,

    private val items: MutableList<*>,

    ) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {

        // Unregistering first makes this run once, even if the anchor later detaches and
        // reattaches.
        anchorView.removeOnAttachStateChangeListener(this)

        gridView.setItems(items)
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
