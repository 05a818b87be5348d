package app.bet.odds

/**
 * Forwards to the fragment's suspending onClick on the caller's coroutine.
 */
class OnClickReference(private val receiver: ObsanorPlayFragment<*>) {
    suspend fun invokeOnClick() = receiver.onClick()
}
