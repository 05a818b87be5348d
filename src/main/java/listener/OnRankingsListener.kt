package listener

/** Taps on the follow button of a ranked or followed user, with the row's position. */
interface OnRankingsListener {
    fun onFollow(userFk: String, position: Int)

    fun onUnfollow(userFk: String, position: Int)

    /** The follow list's name for [onUnfollow]. */
    fun onCancelFollow(userFk: String, position: Int) = onUnfollow(userFk, position)
}
