package session

/** A chat screen's follow session; the screen releases it when it pauses or closes. */
class FollowSession {
    var isReleased = false
        private set

    fun release() {
        isReleased = true
    }
}
