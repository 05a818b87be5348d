/*
 * Holds cycleDays, empty by default, and nextCycleDay, null by default.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

data class Data(
    val cycleDays: List<String> = mutableListOf(),
    val nextCycleDay: String? = null,
)
