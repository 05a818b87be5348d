package backend

import agent.lower.AgentApi
import app.api.*
import app.network.ApiClient
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BetInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.CaptchaVerifyInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam.ChaseRecordInput
import org.sytavik.wbpalmstar.uex11818.base.network.request.GetAnalysisRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.Bet
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.BetAddRequest
import retrofit2.Response

// With the setting backend.url on, the app's Retrofit services, built by its ApiClient (ApiUrl's
// host, the Moshi that MyApplication sets up, RequestInterceptor's token), get their answers from
// the stand-in.
@RunWith(RobolectricTestRunner::class)
class BackendStandInTest {
    private val backend = BackendServer.start(0).also { System.setProperty("backend.url", it.url()) }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("backend.url")
    }

    /** Logs in as the app does; the session is kept where RequestInterceptor reads its token. */
    private suspend fun login(password: String): String? =
        ApiClient.create(AccountService::class.java).login(mapOf("account" to "demo", "password" to BackendServer.md5(password)))
            .t?.also { UserDataManager.loginData = it }?.token

    /** A success envelope (success true), or any other answer that parsed. */
    private fun ok(answer: Any?): Boolean = if (answer is Response<*>) answer.isSuccessful && ok(answer.body()) else answer != null &&
        generateSequence<Class<*>>(answer.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .firstOrNull { it.name == "success" || it.name == "isSuccess" }?.let { it.isAccessible = true; it.get(answer) == true } ?: true

    private inline fun <reified S : Any> call(host: String = ApiUrl.baseUrl, noinline get: suspend S.() -> Any?): Pair<String, suspend () -> Any?> =
        S::class.java.name to { ApiClient.createService(S::class.java, host).get() }

    @Test
    fun eachServiceGetsAnAnswer() = runBlocking {
        val token = login("123456")!!
        val calls = listOf(
            call<AgentApi> { queryOverview() }, call<api.AnalysisApi> { getAnalysisResult(GetAnalysisRequest(1, "1", "1")) },
            call<api.BetApi> { getUnsettledUsers("1") }, call<api.GameTimeApi> { getGameTimeAll() },
            call<api.LastLotteryApi> { getLastLottery("1") }, call<api.TelneVanApi> { getFollowPlanProjectMoney("1", "1") },
            call<AccountService> { getOnlineUser() }, call<BankService> { getUserBankCardInfo() },
            call<BetApi> { getUnsettleSummary() }, call<BrivoTiaApi> { getProductIndex(2) },
            call<BetService> { bet(BetInput().apply { gameId = 1; setBetBeanList(listOf(BetInput.BetBean(1, "10", betInfo = "1"))) }) },
            call<CaptchaApi> { verifyCaptcha(CaptchaVerifyInput().apply { ticket = "t" }) }, call<CasinoLobbyApi> { getLiveGamingTables() },
            call<ChaseApi> { getChaseList(ChaseRecordInput().apply { page = 1 }) }, call<ChatApi> { getFollowingUsers(token) },
            call<DranoDorService> { getRescueFundInfo("1") }, call<FavoriteService> { listFavorites() },
            call<FeedbackService> { queryFeedbackList(mapOf("page" to 1)) }, call<GameTimeService> { getAllGameTime() },
            call<IndexService> { getIndexAllV2() }, call<InviteApi> { getInviteGameCategories(JSONObject()) },
            call<JackpotService> { getAllGameJackpotMoney("1") }, call<LotteryApi> { getOpenGameList() },
            call<MoneyHistoryApi> { getWithdrawCheck() }, call<OddsApi> { getOddsQuota("1") },
            call<PromotionApi> { getPromotionList() }, call<QuestApi> { getPromotionPopups(2) },
            call<RankingApi> { getWinList() }, call<RebateService> { getThirdDebate() },
            call<RechargeService> { getRechargeConfig() }, call<RedEnvelopeService> { getRedEnpRainInfo() },
            call<ReturnEventApi> { getReturnEvent() }, call<RoadMapApi> { getRoadMap("1") },
            call<RouletteApi> { getRoulettePrize() }, call<SocialApi> { getRanksByUser(token) },
            call<StaticDataApi> { getStaticDataVersions() }, call<SubordinateInviteApi> { getSubordinateUserCount() },
            call<SystemService> { getServerTime() }, call<TelneVanService> { getFollowPlanProjectMoney("1", "1") },
            call<ThirdPartyService> { getAllBalance() }, call<UserBillService> { queryTranTypes() },
            call<UserNoticeApi> { getPushMessageList() }, call<UserService> { getUserMoney() },
            call<VipService> { queryVipInfo() }, call<WithdrawService> { getWithdrawTotal(mapOf()) },
        )
        val failed = calls.mapNotNull { (name, get) -> runCatching { get() }.fold({ if (ok(it)) null else "$name: $it" }, { "$name: $it" }) }
        assertEquals(listOf<String>(), failed)
    }

    @Test
    fun withdrawalIsListedAndLimitedByTheBalance() = runBlocking {
        assertEquals(null, login("wrong"))
        login("123456")!!
        val service = ApiClient.create(WithdrawService::class.java)
        assertEquals(true, service.addWithdraw(mapOf("applyMoney" to "150", "uwAccountId" to "1", "withdrawPwd" to "")).success)
        assertNotEquals(true, service.addWithdraw(mapOf("applyMoney" to "900", "uwAccountId" to "1", "withdrawPwd" to "")).success)
        assertEquals(150.0, service.getWithdrawTotal(mapOf()).t)
        assertEquals(150.0, service.getWithdrawList(mapOf("page" to 1)).rows!!.single().applyMoney)
    }

    @Test
    fun betLowersTheBalanceAndItsRebateIsPaidOnce() = runBlocking {
        login("123456")!!
        val balance = { runBlocking { ApiClient.create(UserService::class.java).getUserMoney().balance!! } }
        val before = balance()
        val bet = BetAddRequest(1, null, listOf(Bet("1", "1", "1", 1, 1, 200.0)))
        assertEquals(true, ApiClient.create(api.BetApi::class.java).addBet(bet).isSuccessful)
        assertEquals(before - 200, balance(), 1e-9)
        val rebate = ApiClient.create(RebateService::class.java)
        assertEquals("1.0", rebate.getThirdDebate().body()!!.rows!!.single().thirdDebate)
        assertEquals("1.0", rebate.thirdDebateClaim().body()!!.t)
        assertNotEquals(0, rebate.thirdDebateClaim().body()!!.code)
    }
}
