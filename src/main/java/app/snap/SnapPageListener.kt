package app.snap

/** Told by SnapOnScrollListener which item (page) a snapping list has settled on. */
interface SnapPageListener {
    fun onPageSelected(position: Int)
}
