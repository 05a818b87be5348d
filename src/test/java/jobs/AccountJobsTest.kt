package jobs

import android.view.View
import android.widget.EditText
import android.widget.TextView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.math.BigInteger
import java.security.MessageDigest
import jobs.AppDriver as D

// The account jobs by use, from the launcher, on the backend stand-in.
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AccountJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = D.startBackend()
        @AfterClass @JvmStatic fun down() = D.stopBackend()
    }

    /** Types into a plain EditText or into the content box of the app's form fields. */
    private fun typeIn(idName: String, s: String) {
        val v = D.view(idName)!!
        val e = (v as? EditText ?: D.all(v).firstOrNull { it is EditText && it.id == D.id("motionContent") }
            ?: D.all(v).first { it is EditText }) as EditText
        e.requestFocus(); e.setText(s); D.settle(300)
    }

    /** The error line that a form field shows (empty when none). */
    private fun errorOf(idName: String): String =
        D.all(D.view(idName)!!).firstOrNull { it.id == D.id("count_text") && it.isShown }?.let { (it as TextView).text.toString() }.orEmpty()

    private fun string(name: String) = D.top.getString(D.top.resources.getIdentifier(name, "string", D.top.packageName))

    private fun md5(s: String) = String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())))

    /** Whether the stand-in lets [name] log in with [password], asked over its own API. */
    private fun standInAccepts(name: String, password: String): Boolean {
        val body = FormBody.Builder().add("account", name).add("password", md5(password)).build()
        OkHttpClient().newCall(Request.Builder().url(D.backend.url() + "/api/front/index/login").post(body).build()).execute().use {
            return it.body!!.string().contains("\"success\":true")
        }
    }

    /** A user made on the stand-in over its own API, as the register screen makes one. */
    private fun standInUser(name: String, password: String, phone: String = "") {
        val body = FormBody.Builder().add("userName", name).add("password", md5(password)).add("validAccount", phone).build()
        OkHttpClient().newCall(Request.Builder().url(D.backend.url() + "/api/front/index/register").post(body).build()).execute().close()
    }

    /** Home → login screen → name and password → back on the home. */
    private fun login(name: String, password: String) {
        D.startApp()
        D.click(D.view("btnLogin"))
        typeIn("editId", name)
        typeIn("editPw", password)
        D.click(D.view("loginBtn"))
    }

    @Test fun a_registerNewUser() {
        D.startApp()
        D.click(D.view("btnRegister"))
        D.click(D.view("btnRegister"))
        assertEquals(string("errorDefault"), errorOf("editAccount"))
        typeIn("editAccount", "demo")
        D.click(D.view("btnRegister"))
        assertEquals(string("errorSameAsExisting"), errorOf("editAccount"))
        typeIn("editAccount", "newbie1")
        typeIn("editPw", "abc12345")
        typeIn("editPwCheck", "abc12346")
        D.click(D.view("btnRegister"))
        assertTrue(errorOf("editPwCheck").isNotEmpty())
        assertFalse(standInAccepts("newbie1", "abc12345"))
        typeIn("editPwCheck", "abc12345")
        val home = D.click(D.view("btnRegister"))
        assertEquals("MainActivity", home.javaClass.simpleName)
        assertTrue(D.view("tvMoney")!!.isShown)
        assertFalse(D.view("btnLogin")?.isShown == true)
        assertTrue(standInAccepts("newbie1", "abc12345"))
    }

    @Test fun b_logOutFromSideMenu() {
        standInUser("leaver", "abc12345")
        login("leaver", "abc12345")
        val token = org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager.loadToken()
        assertTrue(token.isNotEmpty())
        D.launch(android.content.Intent(D.top, org.sytavik.wbpalmstar.uex11818.base.ui.common.page.profile_bar.ChangeNicknameActivity::class.java))
        D.click(D.view("menuButton"))
        D.click(D.view("menuOut"))
        val home = D.click(D.view("btnPositive"))
        assertEquals("MainActivity", home.javaClass.simpleName)
        assertTrue(D.view("btnLogin")!!.isShown)
        val check = Request.Builder().url(D.backend.url() + "/api/front/index/checktoken").header("x-session-token", token).post(FormBody.Builder().build()).build()
        OkHttpClient().newCall(check).execute().use { assertEquals(401, it.code) }
    }

    /** The launcher started while the stand-in runs with the given settings. */
    private fun startWith(vararg settings: Pair<String, String>): android.app.Activity {
        settings.forEach { System.setProperty(it.first, it.second) }
        try { return D.startApp() } finally { settings.forEach { System.clearProperty(it.first) } }
    }

    @Test fun g_updateAndMaintenance() {
        startWith("backend.version" to "2_1.0.1")
        assertTrue((D.view("versionText") as TextView).text.contains("1.0.1"))
        assertTrue(D.view("secondaryButton")!!.isShown)
        assertEquals("MainActivity", D.click(D.view("secondaryButton")).javaClass.simpleName)
        startWith("backend.version" to "2_1.0.1", "backend.miniVersion" to "2_1.0.1")
        assertTrue(D.view("positiveButton")!!.isShown)
        assertFalse(D.view("secondaryButton")!!.isShown)
        val page = startWith("backend.maintain" to "1")
        assertEquals("WebActivity", page.javaClass.simpleName)
    }
}
