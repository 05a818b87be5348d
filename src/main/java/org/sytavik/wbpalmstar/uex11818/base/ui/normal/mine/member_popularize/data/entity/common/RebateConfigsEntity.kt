/*
 * Holds cateId, rebate and gameCate plus an isInputError flag and integers max and min that
 * default to 0. RebateConfigsEntityJsonAdapter handles its JSON.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class RebateConfigsEntity : Serializable {
    var cateId: Int? = null
    var rebate: Int? = null
    var gameCate: String? = null
    var isInputError: Boolean = false//是否已经脏数据
    var max: Int = 0
    var min: Int = 0

}
