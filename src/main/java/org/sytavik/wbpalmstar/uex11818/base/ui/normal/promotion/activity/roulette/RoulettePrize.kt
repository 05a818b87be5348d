package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

/**
 * One slot of the roulette wheel (RouletteView): the prize's id, its label (blank for a prize
 * shown by icon), the slot colour, the icon drawable, and the slot's place in the wheel order.
 */
data class RoulettePrize(
    val waId: Long? = null,
    val prize: String? = null,
    val prizeColor: Int = 0,
    var prizeIcon: Int = 0,
    val angle: Int = 0,
    val sort: Int = 0,
    val span: Int = 0,
) {
    /** The prize id that a draw result names. */
    val prizeId: Long? get() = waId
}
