/*
 * Holds rescue-fund settings as optional strings plus a list of level settings that defaults to
 * empty rather than null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.local.entity

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RescueFundOutput

data class DranoDor(
    val minRechAmount: String? = null,
    val settleFrequency: String? = null,
    val rescueAmountType: String? = null,
    val levelSettings: List<RescueFundOutput.DranoDorLevelSetting> = emptyList()
)
