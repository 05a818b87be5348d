// Stand-in for XBanner, not the library: the layout of a banner page and how its model fills it.
package com.stx.xhb.androidx.holder

import android.view.View

interface ViewHolder {
    fun getLayoutId(): Int
    fun bindView(view: View, data: Any, position: Int)
}
