/*
 * Holds cateId, gameCate and an integer rebate, all nullable, which InviteDataJsonAdapter converts
 * to and from JSON.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class InviteData : Serializable {
    var cateId: Int? = null
    var gameCate: String? = null
    var rebate: Int? = null

}
