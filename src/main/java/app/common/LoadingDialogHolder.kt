package app.common

/**
 * The shared flag that says whether screens show their loading dialog. The private chat turns it
 * off while it is open and back on when it closes.
 */
object LoadingDialogHolder {
    var isShowLoading: Boolean = true
        private set

    fun setShowLoading(show: Boolean) {
        isShowLoading = show
    }
}
