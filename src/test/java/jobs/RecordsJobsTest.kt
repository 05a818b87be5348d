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

    @Test fun thirdPartyFirmFromTheLobbyOpensItsGameInTheWebView() {
        login()
        click(tappable(named("cardTitleText").first()))  // the live firm's card on the home lobby
        assertEquals(ZenvoDexActivity::class.java, AppDriver.top.javaClass)
        val url = shadowOf(view("webView") as WebView).lastLoadedUrl
        assertTrue(url, url.startsWith(AppDriver.backend.url() + "/game/LVS/"))
        // the game session in the address is the user's: the platform's page knows the user's (empty) wallet
        val round = OkHttpClient().newCall(Request.Builder().url("$url&amount=10").build()).execute().body!!.string()
        assertTrue(round, round.contains("insufficient balance"))
    }
}
