/*
 * Holds a page of UserLowerUsersEntity rows and a total on top of BaseOutput, read and written by
 * ResponseUserLowerUsersListEntityJsonAdapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

import java.util.ArrayList

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserLowerUsersEntity

@JsonClass(generateAdapter = true)
class ResponseUserLowerUsersListEntity : BaseOutput(){
    var rows: ArrayList<UserLowerUsersEntity>? = null
    var total: Int? = null
}
