/*
 * Carries one UserLowerStatEntity under the JSON key "t" on top of BaseOutput, and Moshi reads it
 * through ResponseUserLowerStatListEntityJsonAdapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserLowerStatEntity

@JsonClass(generateAdapter = true)
class ResponseUserLowerStatListEntity : BaseOutput(){
    var t: UserLowerStatEntity? = null
}
