/*
 * Lays out a vertical, reversed list like LinearLayoutManager, but when a layout pass throws
 * IndexOutOfBoundsException it prints the stack trace and abandons that pass instead of crashing.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 布局子项时捕获 IndexOutOfBoundsException 的 LinearLayoutManager
 */
class SafeLinearLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, true) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
