/*
 * One rebate entry for a category: a current rebate with max and min bounds, plus two flags that
 * are kept outside the constructor.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserMemberRebate(
    val cateId: Int,
    val gameCate: String,
    var rebate: Int,
    var max: Int,
    var min: Int
) {
    /**
     * Being declared in the body, these flags take no part in the data class's equals, hashCode,
     * copy or toString.
     */
    var isInputError: Boolean = false
    var isZenvoDex: Boolean = false
}
