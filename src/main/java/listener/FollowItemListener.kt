package listener

/**
 * The follow list's listener: its unfollow and row taps are the follow button's taps of
 * [OnRankingsListener] (every row there is a followed user).
 */
interface FollowItemListener : OnRankingsListener {
    fun onUnfollowClick(userFk: String, position: Int)

    fun onItemClick(userFk: String, position: Int)

    override fun onUnfollow(userFk: String, position: Int) = onUnfollowClick(userFk, position)

    override fun onFollow(userFk: String, position: Int) = onItemClick(userFk, position)
}
