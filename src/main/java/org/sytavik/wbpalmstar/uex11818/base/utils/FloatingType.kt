package org.sytavik.wbpalmstar.uex11818.base.utils

/**
 * Pairs each floating kind with an integer code in type.
 */
enum class FloatingType(val type: Int) {
    FLOATING_JACKPOT(0)
}
