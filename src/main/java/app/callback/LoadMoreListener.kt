package app.callback

/** Told when a list is scrolled to its end and the next page should load. */
interface LoadMoreListener {
    fun onLoadMore()
}
