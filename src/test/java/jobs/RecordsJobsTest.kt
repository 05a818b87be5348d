package jobs

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.nav.NavTabView
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.ui.MainActivity
import android.widget.EditText
import jobs.AppDriver.click
import jobs.AppDriver.view
import app.api.AccountService
import app.network.ApiClient
import kotlinx.coroutines.runBlocking
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import android.webkit.WebView
import okhttp3.OkHttpClient
import okhttp3.Request
import app.api.BetApi
import app.api.GameTimeService
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam.ChaseBetAddInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam.ChaseBets
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.chase_record.ChaseRecordActivity
import android.widget.TextView
import app.api.UserService
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.chase_record_detail.ChaseRecordDetailActivity
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.Bet
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.BetAddRequest
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.bet_record._record.BetRecordActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.not_settle_up_yet.GameUnsettleUpActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.RoundCornerLinearLayout
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.settled_up_today.GameTodayWinActivity
import org.sytavik.wbpalmstar.uex11818.ui.menu.settle_up_today.GameTodayWin2ndActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.bet_info.BetInfoActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.bet_record._detail.BetDetailActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.conversion_quota.ConversionQuotaActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.other_bet_record.OtherBetRecordActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.rankings.RankingsActivityNew
import app.api.ThirdPartyService
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.other_bet_record.OtherBetRecord2Activity
import app.api.RechargeService
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.rankings.RankUserInfoActivity
import org.junit.After
import org.junit.AfterClass
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.third_game.ZenvoDexActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

// The records and third-party jobs (issue 20), by use from the launcher, on the backend stand-in.
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RecordsJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startBackend()
        @AfterClass @JvmStatic fun down() = AppDriver.stopBackend()
    }

    private fun tappable(v: View?): View { var x = v!!; while (!x.hasOnClickListeners() && x.parent is View) x = x.parent as View; return x }

    private fun edit(v: View?): EditText = if (v is EditText) v else AppDriver.all(v!!).filterIsInstance<EditText>().first()

    /**
     * Starts the app, then a new user of its own (so that no test sees another's money) registers
     * through the app's own account API, logs in through the login screen and deposits 5000.
     */
    private fun login() {
        AppDriver.startApp()
        val md5 = java.security.MessageDigest.getInstance("MD5").digest("123456".toByteArray()).joinToString("") { "%02x".format(it) }
        val name = "records" + System.nanoTime() % 1000000
        runBlocking { ApiClient.create(AccountService::class.java).register(mapOf("userName" to name, "password" to md5)) }
        AppDriver.login(name, "123456")
        AppDriver.settleUntil(step = { AppDriver.follow() }) { AppDriver.top is MainActivity && LoginManager.isLogin() }
        runBlocking { ApiClient.create(RechargeService::class.java).rechargeAdd(mapOf("depositMoney" to 5000)) }
    }

    private fun named(name: String): List<View> = AppDriver.roots().flatMap { AppDriver.all(it) }
        .filter { it.isShown && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == name }

    private fun tab(value: String): View = (AppDriver.all().first { it is NavTabView && it.tag == value } as ViewGroup).getChildAt(0)

    /** Taps the side menu's [item], opened by the funds page's menu button (the funds tab's page, from the main screen). */
    private fun menu(item: String) {
        if (AppDriver.top is MainActivity) click(tab("FUNDS"))
        click(view("menuButton"))
        click(view(item))
    }

    /** Taps the Mine tab, then its page's row titled [title]. */
    private fun mineRow(title: String) {
        click(tab("MINE"))
        AppDriver.settleUntil { AppDriver.text(title) != null }
        click(tappable(AppDriver.text(title)))
    }

    /** Settles until the views named [name] show some text (the screen's answer came in). */
    private fun filled(name: String) = AppDriver.settleUntil { texts(name).isNotEmpty() }

    @Test fun thirdPartyFirmFromTheLobbyOpensItsGameInTheWebView() {
        login()
        AppDriver.settleUntil { named("cardTitleText").isNotEmpty() }
        click(tappable(named("cardTitleText").first()))  // the live firm's card on the home lobby
        assertEquals(ZenvoDexActivity::class.java, AppDriver.top.javaClass)
        AppDriver.settleUntil { (view("webView") as? WebView)?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(view("webView") as WebView).lastLoadedUrl
        assertTrue(url, url.startsWith(AppDriver.backend.url() + "/game/LVS/"))
        // the game session in the address is the user's: the platform's page knows the user's (empty) wallet
        val round = OkHttpClient().newCall(Request.Builder().url("$url&amount=10").build()).execute().body!!.string()
        assertTrue(round, round.contains("insufficient balance"))
        // The Slots tab's game tile, tapped by a finger on its picture (the view on top there takes the touch), opens the game.
        AppDriver.finishTop()
        click(tappable(AppDriver.text("Slots")))
        AppDriver.settleUntil { AppDriver.text("Fruit Slots") != null }
        val picture = named("iv_icon").first { it.parent === AppDriver.text("Fruit Slots")!!.parent }
        val xy = IntArray(2).also { picture.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            AppDriver.top.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[0] + picture.width / 2f, xy[1] + picture.height / 2f, 0))
        AppDriver.draw(); AppDriver.follow()
        assertTrue(AppDriver.settleUntil { (view("webView") as? WebView)?.let { shadowOf(it).lastLoadedUrl }?.contains("/game/SLS/") == true })
    }

    /** A three-turn chase on the stand-in's 5-minute game, through the app's own bet API. */
    private fun placeChase() = runBlocking {
        val turns = ApiClient.create(GameTimeService::class.java).getNext60GameTime("4").body()!!.rows!!.drop(1).take(3)
        val chase = ChaseBetAddInput(4, "1", "1", "3", 10, 1, 1, turns.map { ChaseBets(it.turnNum, 1) }, 2, turns[0].turnNum)
        assertTrue(ApiClient.create(BetApi::class.java).addChaseBet(chase).body()!!.isSuccess)
    }

    private fun balance() = runBlocking { ApiClient.create(UserService::class.java).getUserMoney().balance!! }

    private fun texts(name: String) = named(name).map { (it as TextView).text.toString() }.filter { it.isNotBlank() }

    @Test fun chaseRecordsListTheChaseAndCancelATurnAndThePlan() {
        login()
        placeChase()
        val before = balance()
        menu("menuChaseRecord")
        assertEquals(ChaseRecordActivity::class.java, AppDriver.top.javaClass)
        filled("tv_game_name")
        assertEquals(listOf("PK10 5 phut"), texts("tv_game_name"))
        assertEquals(listOf("3"), texts("tv_num"))
        click(named("layout_item").first())
        assertEquals(ChaseRecordDetailActivity::class.java, AppDriver.top.javaClass)
        AppDriver.settleUntil { named("turn_num_view").isNotEmpty() }
        assertEquals(3, named("turn_num_view").size)
        click(named("action_view").first())  // cancel the first turn, and confirm
        click(view("btnPositive"))
        AppDriver.settleUntil { texts("status_view").firstOrNull() == "Cancel" }  // the turn's list again, after the answer
        assertEquals(before + 10, balance(), 1e-9)
        assertEquals("Cancel", texts("status_view").first())
        AppDriver.finishTop()
        click(named("tv_cancel").first())  // cancel the whole plan, and confirm
        click(view("btnPositive"))
        AppDriver.settleUntil { texts("tv_status") == listOf("Finished") }
        assertEquals(before + 30, balance(), 1e-9)
        assertEquals(listOf("Finished"), texts("tv_status"))
    }

    /** Bets of the given amounts on the given game, through the app's own bet API. */
    private fun placeBets(gameId: Long, vararg money: Double) = runBlocking {
        val bet = BetAddRequest(gameId, null, money.map { Bet("1", "1", if (it == 20.0) "3" else "7", 1, 1, it) })
        assertTrue(ApiClient.create(api.BetApi::class.java).addBet(bet).isSuccessful)
    }

    @Test fun betRecordsListTheBetsWithGamePickAndAmountAndCancelOne() {
        login()
        placeBets(4, 20.0, 30.0)  // on the stand-in's 5-minute game
        menu("menuUnsettle")
        assertEquals(GameUnsettleUpActivity::class.java, AppDriver.top.javaClass)
        AppDriver.settleUntil { texts("tv_game_name").size == 2 && texts("totalMoneyText").singleOrNull()?.trim() == "50 VND" }
        assertEquals(listOf("PK10 5 phut", "PK10 5 phut"), texts("tv_game_name"))
        assertEquals(listOf("7", "3"), texts("tv_bet_info"))
        assertEquals(listOf("30 VND", "20 VND"), texts("tv_total_money").map { it.trim() })
        assertEquals("50 VND", texts("totalMoneyText").single().trim())
        val before = balance()
        click(named("tv_cancel_order").first())  // cancel the 30 bet, and confirm
        click(view("btnPositive"))
        AppDriver.settleUntil { texts("tv_total_money").size == 1 }
        assertEquals(before + 30, balance(), 1e-9)
        assertEquals(listOf("20 VND"), texts("tv_total_money").map { it.trim() })
        placeBets(110, 40.0)  // on a game in the platform's range, which the daily report lists
        AppDriver.finishTop()
        menu("menuBetHistory")
        assertEquals(BetRecordActivity::class.java, AppDriver.top.javaClass)
        AppDriver.settleUntil { texts("tvBetCount").singleOrNull() == "2" && texts("countText").isNotEmpty() }
        assertEquals("2", texts("tvBetCount").single())  // the cancelled bet left out
        assertEquals("2", texts("countText").first())  // today's row of the week
        click(named("itemRoot").first())
        assertEquals(BetInfoActivity::class.java, AppDriver.top.javaClass)
        filled("tvGameName")
        assertEquals(listOf("Mien Bac 30 giay"), texts("tvGameName"))  // the daily report: the game's bet
        assertEquals(listOf("1"), texts("tvCount"))
        click(tappable(named("tvGameName").single()))  // the game's row opens its bets
        assertEquals(BetDetailActivity::class.java, AppDriver.top.javaClass)
        filled("bet_info")
        assertEquals(listOf("7"), texts("bet_info"))
    }

    /** A game's bet list whose connection drops reports the failure, so its page stops waiting. */
    @Test fun aBetListLoadWhoseConnectionDropsReportsTheFailure() {
        val server = AppDriver.backend.javaClass.getDeclaredField("server").also { it.isAccessible = true }.get(AppDriver.backend) as okhttp3.mockwebserver.MockWebServer
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = if ("/bet/betlist/" !in request.path!!) AppDriver.backend.dispatch(request)
                else okhttp3.mockwebserver.MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AFTER_REQUEST)
        }
        try {
            val model = app.fenneza.BetListViewModel()
            model.loadBetList(org.sytavik.wbpalmstar.uex11818.base.network.request.BetListRequest("4", "2024-01-01", 1, 15))
            assertTrue(AppDriver.settleUntil(20_000) { model.errorLiveData.value != null })
        } finally { server.dispatcher = AppDriver.backend }
    }

    /** The unsettled list's load and a cancel whose connections drop report their failures, so the page stops waiting. */
    @Test fun anUnsettledLoadAndCancelWhoseConnectionDropsReportTheFailures() {
        val server = AppDriver.backend.javaClass.getDeclaredField("server").also { it.isAccessible = true }.get(AppDriver.backend) as okhttp3.mockwebserver.MockWebServer
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = if ("/unsettlelist" !in request.path!! && "/cancelorder" !in request.path!!) AppDriver.backend.dispatch(request)
                else okhttp3.mockwebserver.MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AFTER_REQUEST)
        }
        try {
            val model = app.settle.SettleViewModel()
            model.settleBet(org.sytavik.wbpalmstar.uex11818.base.network.request.settle.NorveTorRequest(1, 15))
            assertTrue(AppDriver.settleUntil(20_000) { model.getSettleFailure().value != null })
            model.cancelBet(org.sytavik.wbpalmstar.uex11818.base.network.request.settle.BetCancelRequest("1", "1", 0L))
            assertTrue(AppDriver.settleUntil(20_000) { model.getCancelFailure().value != null })
        } finally { server.dispatcher = AppDriver.backend }
    }

    /** The unsettled row's layout, given a toggle resource, starts unchecked and toggles once on a click from code (as an accessibility service clicks). */
    @Test fun aToggleRowLayoutTogglesOnceOnAClickFromCode() {
        val attrs = org.robolectric.Robolectric.buildAttributeSet().addAttribute(org.sytavik.wbpalmstar.uex11818.R.attr.toggleResource, "@drawable/border").build()
        val layout = RoundCornerLinearLayout(org.robolectric.RuntimeEnvironment.getApplication(), attrs)
        assertFalse(layout.isChecked)
        layout.performClick()
        assertTrue(layout.isChecked)
    }

    /** A tap on that layout (down and up dispatched to it, on a screen) clicks it once, and so toggles it once. */
    @Test fun aToggleRowLayoutTogglesOnceOnATap() {
        val attrs = org.robolectric.Robolectric.buildAttributeSet().addAttribute(org.sytavik.wbpalmstar.uex11818.R.attr.toggleResource, "@drawable/border").build()
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val layout = RoundCornerLinearLayout(activity, attrs).also { activity.setContentView(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(layout.isChecked)
    }

    @Test fun otherBetRecordsListTheDayAndItsOrders() {
        login()
        val third = ApiClient.create(ThirdPartyService::class.java)
        for (firm in listOf("SPS", "LVS")) runBlocking { third.transfer("CG", firm, "100"); third.login(firm, "${firm}_1", "2") }.msg!!.let { game ->
            OkHttpClient().newCall(Request.Builder().url("$game&amount=40").build()).execute().close()  // a round on each platform's game page
        }
        mineRow("Other bet records")
        assertEquals(OtherBetRecordActivity::class.java, AppDriver.top.javaClass)
        AppDriver.settleUntil { texts("totalBetCount").singleOrNull() == "2" }
        assertEquals(listOf("2", "2"), texts("totalBetCount") + texts("count_text").take(1))  // today's row sums both platforms, as the header does
        click(named("item_layout").first())  // today
        assertEquals(OtherBetRecord2Activity::class.java, AppDriver.top.javaClass)
        filled("order_game_name_text")
        assertEquals(listOf("LVS_1", "SPS_1"), texts("order_game_name_text"))
        assertEquals("2", texts("totalCountText").single())
        // A platform picked in the filter: the header counts and sums its rounds alone (the slots one has none).
        AppDriver.finishTop()
        (view("firmTypeSpinner") as android.widget.Spinner).let { s -> s.setSelection((0 until s.count).first { s.getItemAtPosition(it) == "Slots Stand-in" }) }
        AppDriver.settleUntil { texts("totalBetCount").singleOrNull() == "0" }
        assertEquals(listOf("0", "0 VND"), texts("totalBetCount") + texts("totalWin"))
    }

    @Test fun conversionQuotaMovesMoneyIntoAPlatformAndBack() {
        login()
        mineRow("Conversion quota")
        assertEquals(ConversionQuotaActivity::class.java, AppDriver.top.javaClass)
        val before = balance()
        AppDriver.settleUntil { texts("tv_name").size == 3 }
        assertEquals(listOf("Live Stand-in", "Sports Stand-in", "Slots Stand-in"), texts("tv_name"))
        click(tappable(named("tv_name").first()))  // into the live platform's wallet
        edit(view("etAmount")).setText("1000")
        click(view("btnTransfer"))
        AppDriver.settleUntil { edit(view("etAmount")).text.isEmpty() }  // the screen clears the amount once the transfer is answered
        assertEquals(before - 1000, balance(), 1e-9)
        assertEquals(1000.0, runBlocking { ApiClient.create(ThirdPartyService::class.java).getAllBalance() }.t!!["LVS"]!!.money!!, 1e-9)
        click(view("ivSwap"))  // and back
        edit(view("etAmount")).setText("1000")
        click(view("btnTransfer"))
        AppDriver.settleUntil { edit(view("etAmount")).text.isEmpty() }
        assertEquals(before, balance(), 1e-9)
        edit(view("etAmount")).setText("1000")  // the platform's wallet is empty now
        click(view("btnTransfer"))
        AppDriver.settleUntil { texts("body").isNotEmpty() }
        assertEquals("insufficient balance", texts("body").single())  // refused, in the screen's error dialog
        assertEquals(before, balance(), 1e-9)
    }

    @Test fun aSettledWinShowsInTodaysSettledAndTheRankings() {
        login()
        val name = UserDataManager.loginData.userName
        // a bet that wins whatever is drawn, on the stand-in's 30-second game, settled once its turn is drawn
        assertTrue(runBlocking { ApiClient.create(api.BetApi::class.java).addBet(BetAddRequest(110, null, listOf(Bet("1", "1", "big,small", 1, 1, 10.0)))) }.isSuccessful)
        AppDriver.settleUntil(60_000, step = { Thread.sleep(1000) }) { balance() >= 5000 }  // paid 1.95 times the stake once drawn
        menu("menuTodayWin")
        assertEquals(GameTodayWinActivity::class.java, AppDriver.top.javaClass)
        filled("gameName")
        assertEquals(listOf("Mien Bac 30 giay"), texts("gameName"))
        assertEquals(listOf("9"), texts("rewardRebate"))  // win/loss: the 19.5 paid less the 10 bet
        click(named("itemContainer").first())  // the game's row opens its bets
        assertEquals(GameTodayWin2ndActivity::class.java, AppDriver.top.javaClass)
        filled("bet_info")
        assertEquals(listOf("big,small"), texts("bet_info"))
        AppDriver.finishTop()
        AppDriver.finishTop()
        menu("menuRank")
        assertEquals(RankingsActivityNew::class.java, AppDriver.top.javaClass)
        click(view("btnBetWins"))
        AppDriver.settleUntil(step = { AppDriver.settle(500, 1000) }) { name in texts("subtitleText") }  // the winners come in one by one
        assertTrue(AppDriver.shownTexts().toString(), texts("subtitleText").contains(name))
        click(tappable(named("subtitleText").first { (it as TextView).text == name }))
        assertEquals(RankUserInfoActivity::class.java, AppDriver.top.javaClass)
        filled("tvUserName")
        assertEquals(name, texts("tvUserName").single())
    }

    /** The services end with the test (their EventBus subscriptions outlive the app otherwise). */
    @After fun stopServices() = AppDriver.stopServices()

    private fun services() = AppDriver.services()

    private fun toast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { v -> AppDriver.all(v).filterIsInstance<TextView>().joinToString(" ") { it.text } }

    /** The public room's history as the platform leaves it: a plan (chat type 19) and another player's shared bet (2). */
    private fun postToPublicRoom(chatType: String, content: JsonObject) {
        @Suppress("UNCHECKED_CAST")
        val rooms = AppDriver.backend.javaClass.getDeclaredField("rooms").apply { isAccessible = true }.get(AppDriver.backend) as MutableMap<String, MutableList<JsonObject>>
        rooms.getOrPut("1") { java.util.concurrent.CopyOnWriteArrayList() }.add(JsonObject().apply {
            addProperty("id", 9000 + chatType.toInt()); addProperty("roomId", "1"); addProperty("chatType", chatType); addProperty("nickName", "bob")
            addProperty("sendTime", System.currentTimeMillis()); addProperty("content", content.toString()) })
    }

    private fun json(vararg pairs: Pair<String, Any?>): JsonObject = com.google.gson.Gson().toJsonTree(mapOf(*pairs)).asJsonObject

    @Test fun followingAChatPlanAndASharedBetPlaceTheirBets() {
        login()
        // at least a minute and a half left of the stand-in's 3-minute turn before betting closes, else the next turn
        AppDriver.settleUntil(120_000, step = { Thread.sleep(500) }) { 175_000 - System.currentTimeMillis() % 180_000 >= 90_000 }
        val turn = runBlocking { ApiClient.create(GameTimeService::class.java).getNext60GameTime("2").body()!!.rows!!.first() }
        postToPublicRoom("19", json("gameId" to "2", "gameName" to "SSC 3 phut", "play" to "L2S", "playCate" to "BL", "minMoney" to 10.0,
            "lotteryProjects" to listOf(mapOf("id" to "P1", "planNumberType" to "1", "turnNumType" to "1", "planNumber" to "12,34", "turnNum" to turn.turnNum, "betEndTime" to turn.betEndTime.toString()))))
        postToPublicRoom("2", json("gameId" to 2, "batchNo" to "B1", "userFk" to "bob", "turnNum" to turn.turnNum, "totalMoney" to 30,
            "bets" to listOf(mapOf("play" to "L2S", "playCate" to "BL", "betInfo" to "56", "betNum" to 1, "multiple" to 1, "money" to 30.0))))
        click(tab("CHAT"))
        AppDriver.settleUntil(step = ::services) { named("btn_credit").isNotEmpty() && named("chatFollowButton").isNotEmpty() }
        click(named("btn_credit").single())  // follow the plan, in its dialog
        assertTrue(AppDriver.settleUntil(20_000) { texts("moneyText") == listOf("20") })  // the plan's amount: 10 on each number
        assertEquals("20", texts("totalMoneyText").single().trim())  // two numbers at 10
        click(view("btnSubmit"))
        val betDone = AppDriver.top.getString(org.sytavik.wbpalmstar.uex11818.R.string.betSuccessTip)
        AppDriver.settleUntil { toast() == betDone }
        assertEquals(5000.0 - 20, balance(), 1e-9)
        assertEquals(betDone, toast())
        click(named("chatFollowButton").single())  // follow bob's bet, in its dialog
        assertEquals("30", texts("o").single().trim())
        click(view("c"))
        val followed = AppDriver.top.getString(org.sytavik.wbpalmstar.uex11818.R.string.followBetSuccess)
        AppDriver.settleUntil { toast() == followed }
        assertEquals(5000.0 - 50, balance(), 1e-9)
        assertEquals(followed, toast())
        assertTrue(!named("chatFollowButton").single().isEnabled)  // followed once
    }

}
