package cr

/** The private chat list's auto-scroll switch, read and set by its message adapter. */
interface InputStateCallback {
    fun isAutoScroll(): Boolean

    fun setAutoScroll(enabled: Boolean)
}
