/*
 * Holds one entry's hit count, total count and hot, cold or idle type.
 */
package obsanor.view

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.obsanor.ProbabilityType

data class ProbabilityData(
    val title: String,
    val numerator: Int,
    val denominator: Int,
    val type: ProbabilityType // 类型标识
)
