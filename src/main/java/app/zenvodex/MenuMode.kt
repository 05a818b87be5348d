package app.zenvodex

/** How ZenvoDexAdapter2 lists games: plain rows (favorites, search), or one firm's games under the favorites header rows. */
enum class MenuMode {
    NORMAL,
    THIRD
}
