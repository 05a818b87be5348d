/*
 * Maps a table's gamingType code (0, 1, 2 or 4) to a local group type, giving null when no entry
 * has that code.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

/**
 * 本地分组类型
 */
enum class CasinoLobbyGameGroupType(val code: Int) {
    NORMAL(0x0),
    SPEED(0x1),
    SEXY(0x2),
    VIETNAM(0x4);

    companion object {
        fun fromCode(data: CasinoLobbyGamingTableData) = CasinoLobbyGameGroupType.entries
            .associateBy { it.code }[data.gamingType]
    }
}
