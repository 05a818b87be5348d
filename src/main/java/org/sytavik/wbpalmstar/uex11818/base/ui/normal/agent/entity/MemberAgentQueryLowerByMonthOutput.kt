/*
 * Response model holding a list of NewAgentLowerEntity rows and one AgentOtherEntity, on top of
 * BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
class MemberAgentQueryLowerByMonthOutput : BaseResponseData() {

  var other: AgentOtherEntity? = null

  var rows: MutableList<NewAgentLowerEntity>? = ArrayList()
}
