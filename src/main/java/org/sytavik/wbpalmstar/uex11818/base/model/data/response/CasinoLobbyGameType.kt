/*
 * Maps a table record to a lobby game type, and each type carries a grid size as columns and rows.
 * fromData checks the hall before the game id and returns null for any id it does not list.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

enum class CasinoLobbyGameType(val columns: Int, val rows: Int) {
    SOLAIRE(30, 6), // 太阳城包厢
    VN_BACCARAT(10, 6), // 越南百家乐
    LUCKY_BACCARAT(10, 6), // 幸运百家乐
    BACCARAT(10, 6), // 百家乐
    LUCKY_COLOR_DISC(10, 6), // 幸运色碟
    COLOR_DISC(10, 6), // 色碟
    DICE(10, 6), // 骰宝
    LUCKY_BIG_SMALL(6, 4), // 幸运大小
    VN_BIG_SMALL(6, 4), // 越南大小
    VN_FISH_SHRIMP_CRAB(10, 3), // 越南海鱼虾蟹
    FISH_SHRIMP_CRAB(10, 3), // 海鱼虾蟹
    DRAGON_TIGER(10, 6), // 龙虎
    ROULETTE(10, 6); // 轮盘

    companion object {

        fun fromData(data: CasinoLobbyGamingTableData): CasinoLobbyGameType? {

            // The hall check wins over gameId, so hallId 3 with gameId 1 yields SOLAIRE, not
            // BACCARAT.
            return if (data.hallId == 3)
                SOLAIRE
            else when (data.gameId) {
                1 -> BACCARAT
                2 -> COLOR_DISC
                3 -> DICE
                4 -> DRAGON_TIGER
                5 -> ROULETTE
                6 -> FISH_SHRIMP_CRAB
                8 -> VN_BIG_SMALL
                9 -> VN_FISH_SHRIMP_CRAB
                10 -> VN_BACCARAT
                11 -> LUCKY_COLOR_DISC
                12 -> LUCKY_BIG_SMALL
                13 -> LUCKY_BACCARAT
                else -> null
            }
        }
    }
}
