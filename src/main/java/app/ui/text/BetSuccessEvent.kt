package app.ui.text

/**
 * A one-time value handed from a view model to its screen through LiveData: a bet result, an
 * error, a loaded list. [getContentIfNotHandled] gives it once; [peekContent] gives it always.
 */
open class BetSuccessEvent<out T>(val content: T) {

    /** The value, under the name some screens read it by. */
    val data: T get() = content

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
