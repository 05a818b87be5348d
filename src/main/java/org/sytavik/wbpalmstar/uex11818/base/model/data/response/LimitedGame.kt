package org.sytavik.wbpalmstar.uex11818.base.model.data.response

/**
 * A game a quest is limited to: a lottery (by gameId) or a third-party game (by firm).
 * limitedGameType is read from type ("lottery" / "third", any case).
 */
data class LimitedGame(
    val gameId: Long? = null,
    val gameCategory: String? = null,
    val firmType: String? = null,
    val firmCode: String? = null,
    val firmName: String? = null,
    val type: String? = null,
) {
    val limitedGameType: LimitedGameType?
        get() = LimitedGameType.fromName(type)
}
