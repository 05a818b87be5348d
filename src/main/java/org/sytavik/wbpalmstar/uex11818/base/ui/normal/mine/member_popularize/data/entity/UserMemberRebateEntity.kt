/*
 * Holds an optional hyType and two required lists of UserMemberRebate. It is the object read under
 * "t" in ResponseUserMemberRebateEntity.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserMemberRebateEntity(
        var hyType: Int?,
        val userRebateList: List<UserMemberRebate>,
        val userGalroLinList: List<UserMemberRebate>
)
