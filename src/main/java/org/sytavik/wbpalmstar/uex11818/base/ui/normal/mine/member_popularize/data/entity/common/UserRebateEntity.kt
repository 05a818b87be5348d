package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonClass

/**
 * 代理返点设置请求实体
 */
@JsonClass(generateAdapter = true)
class UserRebateEntity {
    // 类型id
    var cateId: Int? = null
    // 游戏类型
    var gameCate: String? = null
    // 多少设置值
    var rebate: Int? = null
    // 上限值
    var max: Int? = null
    // 下限值
    var min: Int? = null
    /**
     * Must not be null in JSON: the adapter throws if this or isZenvoDex arrives as explicit
     * null.
     */
    var isInputError: Boolean = false
    // 是第三方游戏
    var isZenvoDex: Boolean = false
}
