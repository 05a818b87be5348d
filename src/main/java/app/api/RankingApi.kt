package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.RewardFollowBetInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.RankRewardOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings.BetUserInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings.BetWinOutput
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

//排行榜
interface RankingApi {

    //大奖播报列表
    @GET("/api/front/index/bet/win/list")
    suspend fun getWinList(): ApiOutput<BetWinOutput>


    //跟踪打赏
    @POST("/api/front/user/rewardFollowBet")
    suspend fun rewardFollowBet(@Body rewardFollowBet: RewardFollowBetInput): RankRewardOutput

    //查询用户信息
    @GET("/api/front/index/player-info")
    suspend fun getPlayerInfo(@Query("userId") userId: String): BetUserInfoOutput
}
