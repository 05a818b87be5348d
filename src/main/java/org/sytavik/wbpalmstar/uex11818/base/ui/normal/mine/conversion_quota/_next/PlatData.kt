/*
 * One list row: TITLE rows use category for a heading, and ITEM rows (the default) use quota.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.conversion_quota._next

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ConversionQuotaData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput

class PlatData {
    var type: Type = Type.ITEM
    var quota: ConversionQuotaData? = null
    var category: ZenvoDexOutput.GameCategory? = null

    enum class Type {
        TITLE,
        ITEM
    }
}
