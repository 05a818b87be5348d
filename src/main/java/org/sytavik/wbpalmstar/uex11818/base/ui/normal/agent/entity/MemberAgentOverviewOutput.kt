package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
class MemberAgentOverviewOutput : BaseResponseData() {
    var t: AgentOverviewEntity? = null
}
