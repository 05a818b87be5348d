/*
 * Holds a required, non-null pair of main and sub strings.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

data class PhilippinesInfoData(
    val main: String,
    val sub: String,
)
