/*
 * Holds immutable maximum and minimum amounts plus an error message string.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

data class CheckAmount(val maxMoney: Double, val minMoney: Double, val errorMsg: String)
