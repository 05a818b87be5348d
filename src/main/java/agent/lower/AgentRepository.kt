/*
 * Wraps AgentApi so that callers reach each agent endpoint through one method. Each method
 * forwards its call unchanged, with no caching, mapping or error handling, so exceptions from the
 * network layer reach the caller as they are. Every method suspends and must be called from a
 * coroutine.
 */
package agent.lower

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentOverviewOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentQueryLowerByMonthOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentQueryLowerOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentQueryLowerRequest
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentQueryPlanOutput

class AgentRepository(private val agentService: AgentApi) {

    /**
     * The recharge, bet and friend queries all take MemberAgentQueryLowerRequest, so one request
     * object can serve any of them.
     */
    suspend fun getLowerRechargeCommission(request: MemberAgentQueryLowerRequest): MemberAgentQueryLowerOutput {
        return agentService.queryLowerRechComm(request)
    }

    suspend fun getLowerBetCommission(request: MemberAgentQueryLowerRequest): MemberAgentQueryLowerOutput {
        return agentService.queryLowerBetComm(request)
    }

    suspend fun getFriendCommission(request: MemberAgentQueryLowerRequest): MemberAgentQueryLowerOutput {
        return agentService.queryFriendComm(request)
    }

    suspend fun getPlan(): MemberAgentQueryPlanOutput {
        return agentService.queryPlan()
    }

    suspend fun getOverview(): MemberAgentOverviewOutput {
        return agentService.queryOverview()
    }

    suspend fun getMonthlyLower(): MemberAgentQueryLowerByMonthOutput {
        return agentService.queryMonth()
    }

    suspend fun transferIn(): BaseResponseData {
        return agentService.transferIn()
    }
}
