// Stand-in for XBanner, not the library: makes the holder that lays out and fills a banner page.
package com.stx.xhb.androidx.holder

interface HolderCreator {
    fun getViewType(position: Int): Int
    fun createViewHolder(viewType: Int): ViewHolder
}
