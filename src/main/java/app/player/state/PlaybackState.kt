/*
 * Lists the player's possible states as single objects, except Playing, which carries the current
 * frame index.
 */
package app.player.state

sealed class PlaybackState {
    object Idle : PlaybackState()
    object Loading : PlaybackState()
    object Paused : PlaybackState()
    object Ended : PlaybackState()
    data class Playing(val currentFrameIndex: Int) : PlaybackState()
    object Buffering : PlaybackState()
    object Failed : PlaybackState()
    object Stopped : PlaybackState()
}
