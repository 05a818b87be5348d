/*
 * Serves as a base RecyclerView adapter whose items list ends with a load-more entry from
 * getLoadMoreItem(), and getItemViewType reports the last position as LOAD_MORE. setDatas, clear
 * and addDatas keep that trailing entry. resetDatas does not, so afterwards the last real item is
 * typed LOAD_MORE. page and loadMoreListener are only stored here for subclasses.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component

import androidx.recyclerview.widget.RecyclerView
import app.callback.LoadMoreListener

abstract class BaseFPAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var page: Int? = 0
    var loadMoreListener: LoadMoreListener? = null

    val items = ArrayList<T>()

    enum class ItemType {
        NORMAL, LOAD_MORE
    }

    fun setDatas(dataBlock: () -> List<T>?) {
        items.clear()
        dataBlock()?.let { items.addAll(it) }
        // A null load-more item is not appended here.
        getLoadMoreItem()?.let { items.add(it) }
        notifyDataSetChanged()
    }

    fun resetDatas(dataBlock: () -> List<T>?) {
        items.clear()
        dataBlock()?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    // 清空列表
    fun clear() {
        page = 0
        items.clear()
        items.add(getLoadMoreItem()) //添加加载更多
        notifyDataSetChanged()
    }

    fun addDatas(dataBlock: () -> List<T>?) {
        // This expects the list to end with the load-more entry, as it does after setDatas or
        // clear; on an empty list removeAt(-1) throws IndexOutOfBoundsException.
        items.removeAt(items.size - 1) //删除加载更多
        dataBlock()?.let { items.addAll(it) } //添加要处理的数据
        items.add(getLoadMoreItem()) //添加加载更多
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Only the final position counts as load-more, whatever the item actually is.
     */
    override fun getItemViewType(position: Int) = if (position == items.size - 1) ItemType.LOAD_MORE.ordinal else ItemType.NORMAL.ordinal

    fun setOnLoadMoreListener(onLoadMoreListener: LoadMoreListener) {
        loadMoreListener = onLoadMoreListener
    }

    /**
     * Null resets the page to 0.
     */
    fun updatePage(page: Int?) {
        this.page = page ?: 0
    }

    abstract fun getLoadMoreItem(): T
}
