/*
 * Response wrapper adding a nullable commission plan, t, to the code, success, message and total
 * fields of BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
class MemberAgentQueryPlanOutput : BaseResponseData(){
    var t: AgentCommissionPlanEntity? = null
}
