package app.snap

/** Told by SnapOnScrollListener which item (page) a snapping list has settled on. */
fun interface SnapPageListener {
    fun onPageSelected(position: Int)
}
