/*
 * Holds one rebate category: id, name, rate and limits may be null, both flags default to false,
 * and editRebate records the typed-in rebate, starting as "x".
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRebate(
    /**
     * 类别id
     */
    var cateId: Int? = null,
    /**
     * 类别名称
     */
    var gameCate: String? = null,
    /**
     * 返利比率
     */
    var rebate: Int? = null,
    /** 返利上限
     */
    var max: Int? = null,
    /**
     * 返利下限
     */
    var min: Int? = null,

    /**
     * 是否三方
     */
    var isZenvoDex: Boolean = false,

    var isInputError : Boolean = false,
    /**
     * 记录输入的返利 默认为x
     */
    var editRebate : String = "x"
)
