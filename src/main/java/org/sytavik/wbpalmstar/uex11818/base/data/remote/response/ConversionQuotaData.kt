/*
 * Holds four nullable mutable strings; every value must be passed, since none has a default.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

data class ConversionQuotaData(
    var firmType: String?,
    var firmName: String?,
    var firmShowName: String?,
    var balance: String?,
)
