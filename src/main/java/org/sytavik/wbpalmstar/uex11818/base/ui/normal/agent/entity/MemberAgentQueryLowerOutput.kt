/*
 * Response model with a list of AgentLowerEntity rows and a nested Other block of summary amounts,
 * sent as strings.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
class MemberAgentQueryLowerOutput : BaseResponseData() {

  /**
   * Both fields start non-null, so a response lacking these keys still yields an empty list and a
   * blank Other.
   */
  var rows: MutableList<AgentLowerEntity>? = ArrayList()

  var other: Other? = Other()

  @JsonClass(generateAdapter = true)
  class Other {

    /**
     * 总佣金
     */
    var totalCommAmount: String? = null

    /**
     * 总首存金额
     */
    var totalFirstRechAmount: String? = null

    /**
     * 总存款
     */
    var totalRechAmount: String? = null

    /**
     * 总有效投注
     */
    var totalValidBetAmount: String? = null
  }
}
