/*
 * Declares the Retrofit endpoints for the member-agent screens as suspend functions, each
 * returning its parsed response body directly. The overview and plan reads and the transfer take
 * no arguments. The three lower-commission queries post the same request type and share one output
 * type. The month query is a POST with no parameters.
 */
package agent.lower

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentOverviewOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentQueryLowerByMonthOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentQueryLowerOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentQueryLowerRequest
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentQueryPlanOutput
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AgentApi {
    @GET("/api/front/memberAgent/overview")
    suspend fun queryOverview(): MemberAgentOverviewOutput

    @POST("/api/front/memberAgent/queryFriendComm")
    suspend fun queryFriendComm(@Body body: MemberAgentQueryLowerRequest): MemberAgentQueryLowerOutput

    @POST("/api/front/memberAgent/queryLowerBetComm")
    suspend fun queryLowerBetComm(@Body body: MemberAgentQueryLowerRequest): MemberAgentQueryLowerOutput

    @GET("/api/front/memberAgent/queryPlan")
    suspend fun queryPlan(): MemberAgentQueryPlanOutput

    @POST("/api/front/memberAgent/queryLowerRechComm")
    suspend fun queryLowerRechComm(@Body body: MemberAgentQueryLowerRequest): MemberAgentQueryLowerOutput

    @POST("/api/front/memberAgent/queryMonth")
    suspend fun queryMonth(): MemberAgentQueryLowerByMonthOutput

    /**
     * Returns only the shared base response type, with no payload class of its own.
     */
    @GET("/api/front/memberAgent/transferIn")
    suspend fun transferIn(): BaseResponseData
}
