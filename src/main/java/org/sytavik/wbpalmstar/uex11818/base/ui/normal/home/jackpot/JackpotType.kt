/*
 * Names the two jackpot kinds, HOME and THIRD_GAME, as enum constants.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.jackpot

enum class JackpotType {
    HOME,
    THIRD_GAME
}
