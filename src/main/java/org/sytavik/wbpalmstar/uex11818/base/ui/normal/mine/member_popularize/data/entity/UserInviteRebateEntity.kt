/*
 * Holds two required lists of UserRebate, one under userRebateList and one under userGalroLinList.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
class UserInviteRebateEntity(
    val userRebateList: ArrayList<UserRebate>,
    val userGalroLinList: ArrayList<UserRebate>
)
