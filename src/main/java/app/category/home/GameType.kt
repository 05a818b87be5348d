package app.category.home

/** Which play list the live game's play pickers show: the Vietnamese lottery plays or the mega plays. */
enum class GameType {
    VIETNAM,
    MEGA,
}
