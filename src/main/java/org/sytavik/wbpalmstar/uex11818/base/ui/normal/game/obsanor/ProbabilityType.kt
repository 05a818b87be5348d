/*
 * Three-value enum naming a probability category: HOT, COLD or IDLE.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.obsanor

enum class ProbabilityType {
    HOT,
    COLD,
    IDLE,
}
