package jobs

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import jobs.AppDriver.click
import jobs.AppDriver.view
import app.api.AccountService
import app.network.ApiClient
import kotlinx.coroutines.runBlocking
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import android.webkit.WebView
import okhttp3.OkHttpClient
import okhttp3.Request
import android.content.Intent
import app.api.BetApi
import app.api.GameTimeService
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam.ChaseBetAddInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam.ChaseBets
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.chase_record.ChaseRecordActivity
import android.widget.TextView
import app.api.UserService
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.chase_record_detail.ChaseRecordDetailActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

    /** Starts the app, then logs in through the app's own account API and session (the login screen is the start part's). */
    private fun login(name: String = "demo", password: String = "123456") {
        AppDriver.startApp()
        val md5 = java.security.MessageDigest.getInstance("MD5").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }
        val out = runBlocking { ApiClient.create(AccountService::class.java).login(mapOf("account" to name, "password" to md5)) }
        LoginManager.saveToken(out.t!!.token)
        UserDataManager.setLoginData(out.t)
    }

    private fun named(name: String): List<View> = AppDriver.roots().flatMap { AppDriver.all(it) }
        .filter { it.isShown && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == name }

    fun thirdPartyFirmFromTheLobbyOpensItsGameInTheWebView() {
        login()
        click(tappable(named("cardTitleText").first()))  // the live firm's card on the home lobby
        assertEquals(ZenvoDexActivity::class.java, AppDriver.top.javaClass)
        val url = shadowOf(view("webView") as WebView).lastLoadedUrl
        assertTrue(url, url.startsWith(AppDriver.backend.url() + "/game/LVS/"))
        // the game session in the address is the user's: the platform's page knows the user's (empty) wallet
        val round = OkHttpClient().newCall(Request.Builder().url("$url&amount=10").build()).execute().body!!.string()
        assertTrue(round, round.contains("insufficient balance"))
    }

    /** A three-turn chase on the stand-in's 5-minute game, through the app's own bet API. */
    private fun placeChase() = runBlocking {
        val turns = ApiClient.create(GameTimeService::class.java).getNext60GameTime("4").body()!!.rows!!.drop(1).take(3)
        val chase = ChaseBetAddInput(4, "1", "1", "3", 10, 1, 1, turns.map { ChaseBets(it.turnNum, 1) }, 2, turns[0].turnNum)
        assertTrue(ApiClient.create(BetApi::class.java).addChaseBet(chase).body()!!.isSuccess)
    }

    private fun balance() = runBlocking { ApiClient.create(UserService::class.java).getUserMoney().balance!! }

    private fun open(activity: Class<*>) = AppDriver.launch(Intent(AppDriver.top, activity)).also { AppDriver.follow() }

    private fun texts(name: String) = named(name).map { (it as TextView).text.toString() }.filter { it.isNotBlank() }

    @Test fun chaseRecordsListTheChaseAndCancelATurnAndThePlan() {
        login()
        placeChase()
        val before = balance()
        open(ChaseRecordActivity::class.java)  // as the side menu's chase record does
        assertEquals(listOf("PK10 5 phut"), texts("tv_game_name"))
        assertEquals(listOf("3"), texts("tv_num"))
        click(named("layout_item").first())
        assertEquals(ChaseRecordDetailActivity::class.java, AppDriver.top.javaClass)
        assertEquals(3, named("turn_num_view").size)
        click(named("action_view").first())  // cancel the first turn, and confirm
        click(view("btnPositive"))
        assertEquals(before + 10, balance(), 1e-9)
        assertEquals("Cancel", texts("status_view").first())
        AppDriver.finishTop()
        click(named("tv_cancel").first())  // cancel the whole plan, and confirm
        click(view("btnPositive"))
        assertEquals(before + 30, balance(), 1e-9)
        assertEquals(listOf("Chase status finished"), texts("tv_status"))
    }

    fun explore() {
        login()
        placeChase()
        AppDriver.launch(Intent(AppDriver.top, ChaseRecordActivity::class.java)); AppDriver.follow()
        println("TEXTS ${AppDriver.shownTexts()}")
        AppDriver.screenshot("chase")
        AppDriver.all().filter { it.isShown && it.hasOnClickListeners() }.forEach { println("CLICKABLE ${it.javaClass.simpleName} ${runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull()} ${it.width}x${it.height}") }
    }
}
