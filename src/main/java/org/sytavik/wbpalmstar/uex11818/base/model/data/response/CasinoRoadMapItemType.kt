/*
 * Lists the kinds of road-map cell, and fromOrdinal maps an integer back to its constant,
 * returning null outside 0 to 7.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

enum class CasinoRoadMapItemType {
    EMPTY,
    SOLID_CIRCLE,
    BACCARAT,
    DICE,
    BIG_SMALL_SUMMARY,
    BIG_SMALL_POINT,
    FISH_SHRIMP_CRAB,
    ROULETTE,
    ;

    companion object {
        private val map = entries.associateBy(CasinoRoadMapItemType::ordinal)

        fun fromOrdinal(ordinal: Int): CasinoRoadMapItemType? = map[ordinal]
    }
}
