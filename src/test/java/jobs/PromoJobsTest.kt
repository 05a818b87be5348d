package jobs

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.BetService
import app.api.QuestApi
import app.api.RechargeService
import app.api.ReturnEventApi
import app.api.RouletteApi
import app.api.ThirdPartyService
import app.api.VipService
import app.base.ui.FloatingRainTimerView
import app.nav.NavTabView
import app.common.PopupManager
import app.theme.ClassRegistry
import app.network.ApiClient
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.BrivoTiaInfoSP
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BetInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.Product
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.MelnoVikActivity
import org.sytavik.wbpalmstar.uex11818.base.data.service.UserMessageService
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.dialog.MessageDialog
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.dialog.MissionPopUpDialog
import java.time.LocalDate
import java.time.ZoneOffset

// The promotion jobs by use, from the launcher, logged in as demo, after a bet of 1,000 placed
// through the app's own bet service on a number that is never drawn (the stand-in pays the activities from it).
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PromoJobsTest {
    companion object {
        private var betPlaced = false
        @BeforeClass @JvmStatic fun up() = AppDriver.startBackend()
        @AfterClass @JvmStatic fun down() = AppDriver.stopBackend()
    }

    /** Settles for longer than AppDriver.follow (the stand-in is slow on a busy machine), launching what gets started. */
    private fun settle() {
        var next = AppDriver.settle(3000, 12000)
        while (next != null) next = AppDriver.launch(next)
    }

    /** Clicks the clickable view that holds the shown text, then settles. */
    private fun clickText(s: String) {
        var v = AppDriver.text(s)
        while (v != null && !v.hasOnClickListeners() && !v.isClickable) v = v.parent as? View
        AppDriver.click(v)
        settle()
    }

    /** Runs the looper until [done] holds, up to 45 s (the timeline polls every 10 s of real time). */
    private fun waitFor(what: String, done: () -> Boolean) = assertTrue(what, AppDriver.settleUntil(45000, { AppDriver.settle(300, 1000) }, done))

    /** The Mine tab's row titled [title], scrolled into view and tapped as a user would. */
    private fun openMineRow(title: String) {
        AppDriver.click((AppDriver.all().first { it is NavTabView && it.tag == "MINE" } as ViewGroup).getChildAt(0))
        // The list is laid out again once its rows are in.
        AppDriver.settleUntil(10_000, { AppDriver.settle(500); AppDriver.all().filter { it.isShown }.forEach { it.requestLayout() }; AppDriver.draw() }) { AppDriver.text(title) != null }
        var row = AppDriver.text(title)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        AppDriver.click(row)
        settle()
    }

    private fun shown(s: String) = AppDriver.shownTexts().any { it.substringAfter('=') == s }

    /** From the launcher, logs in as demo through the login screen; the first time, bets 1,000. */
    private fun startLoggedIn() {
        AppDriver.startApp()
        AppDriver.login("demo", "123456")
        if (!betPlaced) runBlocking {
            val bet = BetInput().apply { gameId = 1; setBetBeanList(listOf(BetInput.BetBean(1, "1000", betInfo = "10"))) }
            assertTrue(ApiClient.create(BetService::class.java).bet(bet).isSuccess())
            betPlaced = true
        }
    }

    /** Home Gift -> the activity centre, its recommended tab (the stand-in's roulette, relief fund, return event). */
    private fun openActivities(): RecyclerView {
        AppDriver.click(AppDriver.view("llGift"))
        settle()
        clickText(AppDriver.top.getString(R.string.option))
        return AppDriver.view("rvPromotions") as RecyclerView
    }

    /** Taps the card at [index] of the recommended tab. */
    private fun openActivity(index: Int) {
        val list = openActivities()
        list.scrollToPosition(index)
        AppDriver.settle(500)
        AppDriver.click(list.findViewHolderForAdapterPosition(index)!!.itemView)
        settle()
    }

    @Test fun activityCentreListsActivitiesAndCollectsBonus() {
        AppDriver.backend.envelopeDays += LocalDate.now(ZoneOffset.UTC).dayOfMonth
        try {
            startLoggedIn()
            assertEquals(3, openActivities().adapter!!.itemCount)
            clickText(AppDriver.top.getString(R.string.bonus_collection))
            clickText(AppDriver.top.getString(R.string.bonusCollect))
            assertEquals("0", runBlocking { ApiClient.create(RouletteApi::class.java).getBonusUnCollect().t?.reward })
        } finally {
            AppDriver.backend.envelopeDays.clear()
        }
    }

    @Test fun rouletteSpinsShowsPrizeAndRefusesEarlyWithdrawal() {
        startLoggedIn()
        openActivity(0)
        assertEquals("RouletteDetailActivity", AppDriver.top.javaClass.simpleName)
        // The invite dialog, re-created with the page (as on a rotation), shows the same link.
        AppDriver.view("btnInvite")!!.performClick(); AppDriver.settle(300, 1000)
        AppDriver.controllers.last().recreate(); AppDriver.settle(300, 1000)
        assertTrue(shown(AppDriver.backend.url() + "/register"))
        AppDriver.view("closeButton")!!.performClick()
        val before = runBlocking { ApiClient.create(RouletteApi::class.java).getRoulette().t?.playTimes }!!
        // The wheel keeps the looper busy: plain clicks, then wait for what shows.
        AppDriver.view("roulette_first_view")!!.performClick()
        waitFor("prize") { (AppDriver.view("tvPrize") as TextView).text.toString().let { it.isNotBlank() && it != "0" } }
        assertEquals(before - 1, runBlocking { ApiClient.create(RouletteApi::class.java).getRoulette().t?.playTimes })
        AppDriver.view("btnWithdraw")!!.performClick()
        waitFor("withdrawal dialog") { AppDriver.view("btnRetry") != null }
        AppDriver.view("btnRetry")!!.performClick()
        waitFor("early withdrawal message") { shown("the reward has not reached 100.0") }
        // Opened again, the roulette lists the spin's award record (a colour for each record status).
        AppDriver.finishTop()
        AppDriver.finishTop()
        openActivity(0)
        AppDriver.view("tvAwardRecord")!!.performClick()
        waitFor("award record") { shown(AppDriver.top.getString(R.string.statusTwoLabel)) }
        AppDriver.view("tvMyDetails")!!.performClick()  // the spin's reward in My details
        waitFor("my details") { !shown("------") }
    }

    @Test fun redEnvelopeRainGrabShowsAmount() {
        // A rain that fell for its minute: the grab timer is up.
        AppDriver.backend.rainAt = System.currentTimeMillis() - 61_000
        startLoggedIn()
        // The system's part: the timeline service that the main screen started (Robolectric only records it).
        val service = Robolectric.buildService(UserMessageService::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService).create().startCommand(0, 1)
        try {
            waitFor("grab timer") { AppDriver.roots().flatMap { AppDriver.all(it) }.any { it is FloatingRainTimerView && it.isShown } }
            val timer = AppDriver.roots().flatMap { AppDriver.all(it) }.first { it is FloatingRainTimerView } as FloatingRainTimerView
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                timer.getRedEnpRainTimer().dispatchTouchEvent(MotionEvent.obtain(0, 50, it, 10f, 10f, 0))
            }
            waitFor("grab result") { AppDriver.view("amountText") != null }
            // The stand-in grants 1 to 10.
            assertTrue(AppDriver.shownTexts().toString(), (AppDriver.view("amountText") as TextView).text.toString().toInt() in 1..10)
            // The success dialog's OK ends this rain: the grab timer goes.
            AppDriver.click(AppDriver.view("okButton"))
            waitFor("grab timer gone") { !timer.isShown }
        } finally {
            AppDriver.backend.rainAt = 0
            service.destroy()
        }
    }

    @Test fun reliefFundClaimLeadsToTheRedPacketRecords() {
        startLoggedIn()
        openActivity(1)
        val amount = (AppDriver.view("tvRescueAmount") as TextView).text.toString()
        // The day's loss and the countdown stand with their words, not as bare figures.
        assertTrue(AppDriver.shownTexts().toString(), shown(AppDriver.top.getString(R.string.relief_fund_day_loss)) && shown(AppDriver.top.getString(R.string.relief_fund_ends_in)))
        AppDriver.click(AppDriver.view("tvReceive"))
        settle()
        // The claim's red packet (its outGuid), listed with the wallet's red packet records.
        assertEquals("MoneyHistoryActivity", AppDriver.top.javaClass.simpleName)
        assertTrue(AppDriver.shownTexts().toString(), AppDriver.shownTexts().any { it.startsWith("tv_type=$amount") })
    }

    @Test fun returnEventClaimsAll() {
        startLoggedIn()
        openActivity(2)
        assertEquals("ReturnEventActivity", AppDriver.top.javaClass.simpleName)
        AppDriver.click(AppDriver.view("imageFourth"))
        settle()
        val logs = runBlocking { ApiClient.create(ReturnEventApi::class.java).getReturnEvent().body()?.t?.rewardLogVOList }!!
        assertEquals(listOf(5, 5, 1, 1, 1), logs.map { it.rewardStatus })
    }

    @Test fun rebateSecondClaimShowsStandInMessage() {
        startLoggedIn()
        val third = ApiClient.create(ThirdPartyService::class.java)
        runBlocking { ApiClient.create(RechargeService::class.java).rechargeAdd(mapOf("depositMoney" to 100, "payType" to "bankTransfer")); third.transfer("CG", "SPS", "100"); third.login("SPS", "SPS_1", "2") }.msg!!.let { game ->
            OkHttpClient().newCall(Request.Builder().url("$game&amount=40").build()).execute().close()  // a round on the platform's game page
        }
        openMineRow(AppDriver.top.getString(R.string.mine_third_rebate))
        assertTrue(AppDriver.shownTexts().toString(), shown("Sports Stand-in"))  // the platform's row, by its name
        AppDriver.click(AppDriver.view("btnClaim"))
        settle()
        AppDriver.click(AppDriver.view("btnClaim"))
        settle()
        assertTrue(AppDriver.shownTexts().toString(), shown("no rebate to claim"))
    }

    @Test fun pointsMallRefusesTooDearProduct() {
        startLoggedIn()
        openMineRow(AppDriver.top.getString(R.string.mine_points_mall))
        clickText("Mug")
        assertTrue(AppDriver.shownTexts().toString(), shown(AppDriver.top.getString(R.string.pm_balance_not_enough)))
    }

    /** A flash sale's countdown (the stand-in offers none, so the mall is handed one as its view model hands it) stops once the mall is closed. */
    @Test fun pointsMallFlashSaleCountdownStopsWithTheScreen() {
        startLoggedIn()
        openMineRow(AppDriver.top.getString(R.string.mine_points_mall))
        val now = System.currentTimeMillis()
        (AppDriver.top as MelnoVikActivity).showLimitedProducts(listOf(Product(name = "Flash", realPoints = 10.0, stock = 1, limitSaleStart = now - 1000, limitSaleEnd = now + 3_600_000)))
        AppDriver.draw()
        val countdown = AppDriver.view("media_card_text_five") as TextView
        AppDriver.finishTop()
        val left = countdown.text.toString()
        AppDriver.settle(3000)
        assertEquals(left, countdown.text.toString())
    }

    @Test fun vipShowsLevelFromBetsClaimsRewardAndDetail() {
        val fresh = !betPlaced
        startLoggedIn()
        if (fresh) AppDriver.startApp()  // the main screen reads the VIP info as it starts: after the bet
        AppDriver.click((AppDriver.all().first { it is NavTabView && it.tag == "VIP" } as ViewGroup).getChildAt(0))  // the bottom bar's VIP tab
        settle()
        // One level for every 1,000 bet: level 1, 1,000 of the 2,000 that level 2 needs.
        val card = AppDriver.shownTexts()
        assertTrue(card.toString(), card.containsAll(listOf("tvVipCardLevel=1", "tvVipCardCurrentExperience=1,000", "tvVipCardNextExperience=2,000", "tvVipCardExperiencePercentage=50%")))
        assertEquals(5, (AppDriver.view("rvVipDiscountDetail") as RecyclerView).childCount)  // the level's privileges, one row each
        AppDriver.view("ivVipCardInfo")!!.performClick()  // relegation: the growth that keeps level 1
        assertTrue((AppDriver.view("tvRelegationText") as TextView).text.endsWith(" = 500"))
        AppDriver.click(AppDriver.view("tvVipReceiveRewards"))
        settle()
        AppDriver.click(AppDriver.view("score_value_text"))
        settle()
        assertEquals(2, runBlocking { ApiClient.create(VipService::class.java).queryVipAward().t?.promotionAwardList?.first()?.status })
        // Every level's award row is laid out, one under another (the list ends with its footer).
        val awards = AppDriver.view("recyclerView") as RecyclerView
        assertEquals(awards.adapter!!.itemCount, awards.childCount)
        AppDriver.finishTop()
        AppDriver.click(AppDriver.view("llVipInstruction"))
        settle()
        assertTrue(AppDriver.shownTexts().toString(), shown(AppDriver.top.getString(R.string.vip_promotion_title)))
    }

    @Test fun questsJoinClaimOneAndClaimAll() {
        PopupManager.missionPopupEnabled = true  // as on the app's first start: the mission pop-up follows the login
        startLoggedIn()
        assertTrue(AppDriver.dialogs().toString(), MissionPopUpDialog::class.java.name in AppDriver.dialogs())
        assertTrue(AppDriver.shownTexts().toString(), shown("Make a deposit") && shown("Bet 100 today"))
        AppDriver.click(AppDriver.view("ivClose"))
        openMineRow(AppDriver.top.getString(R.string.mine_quest))
        fun execute() = AppDriver.click(AppDriver.all().first { it.id == AppDriver.id("ivExecute") && it.isShown }).also { settle() }
        execute()  // joins "Make a deposit", which opens the deposit page that it asks for
        assertEquals(ClassRegistry.getMoneyAddActivityClass(), AppDriver.top.javaClass)
        AppDriver.finishTop()
        runBlocking { ApiClient.create(RechargeService::class.java).rechargeAdd(mapOf("depositMoney" to 100, "payType" to "bankTransfer")) }
        clickText("Daily")
        execute()  // joins "Bet 100 today", which today's bet completes
        execute()  // claims it
        assertTrue(AppDriver.dialogs().toString(), MessageDialog::class.java.name in AppDriver.dialogs())
        clickText(AppDriver.top.getString(R.string.quest_claim_all))
        AppDriver.click(AppDriver.view("btnRecover"))
        settle()
        assertEquals(0, (AppDriver.view("rvRewards") as RecyclerView).adapter!!.itemCount)  // the page reloaded: nothing left to claim
        val quests = runBlocking { ApiClient.create(QuestApi::class.java).getQuestInfo("", 3).body()?.t }!!
        assertEquals(listOf(3L, 3L), listOf(quests.daily!!.first().deliverStatus, quests.basic!!.first().deliverStatus))
    }

    @Test fun pointsMallExchangeShowsOrderAndPointsHistory() {
        startLoggedIn()
        openMineRow(AppDriver.top.getString(R.string.mine_points_mall))
        // Receiver details saved by an earlier item order stay through a fund redemption.
        BrivoTiaInfoSP().apply { saveReceiveName("An"); saveReceivePhone("0901234567"); saveReceiveAddress("1 Le Loi") }
        clickText("Cash 10")  // 100 points: the bet's 1,000 at a point for every 10
        AppDriver.click(AppDriver.view("btnExchange"))
        settle()
        assertEquals("MelnoVikOrderConfirmationActivity", AppDriver.top.javaClass.simpleName)
        AppDriver.click(AppDriver.text(AppDriver.top.getString(R.string.confirm)))  // the Confirm bar
        settle()
        assertEquals("An", BrivoTiaInfoSP().getReceiveName())
        AppDriver.click(AppDriver.view("btnAction"))  // the result's button: back to the mall, on its orders
        settle()
        assertEquals("PointsRewardHistoryActivity", AppDriver.top.javaClass.simpleName)
        clickText("Cash 10")
        assertEquals("MelnoVikOrderDetailsActivity", AppDriver.top.javaClass.simpleName)
        assertTrue(AppDriver.shownTexts().toString(), shown("Cash 10"))
        // Its toolbar: the title, and a back button that closes the screen.
        assertTrue(AppDriver.shownTexts().toString(), shown(AppDriver.top.getString(R.string.orderDetailsTitle)))
        AppDriver.click(AppDriver.view("b"))
        assertTrue(AppDriver.top.isFinishing)
        AppDriver.finishTop()
        AppDriver.finishTop()
        AppDriver.click(AppDriver.view("textTag"))  // points history
        settle()
        assertTrue(AppDriver.shownTexts().toString(), AppDriver.shownTexts().any { it.endsWith("-100") })
    }
}
