package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette


/**
 * Orders RoulettePrize items by ascending sort value through compareValues.
 */
class PrizeOrderComparator : Comparator<RoulettePrize> {
    override fun compare(o1: RoulettePrize, o2: RoulettePrize): Int {
        return compareValues(o1.sort, o2.sort)
    }
}
