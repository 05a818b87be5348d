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

    /** The view once it shows (the home fills in as its requests answer). */
    private fun shown(idName: String): View {
        // The launcher may still be loading: what it starts is followed.
        val held = D.settleUntil(step = { var next = D.settle(500); while (next != null) next = D.launch(next) }) { D.view(idName)?.isShown == true }
        assertTrue("$idName not shown: ${D.top} ${D.shownTexts()} ${D.dialogs()}", held)
        return D.view(idName)!!
    }

    /** From the launcher, logged in through the app's login screen. */
    private fun login(name: String, password: String) {
        D.startApp()
        shown("btnLogin")
        D.login(name, password)
    }

    /** The user's profile as the stand-in keeps it (/api/front/user/info with the app's token). */
    private fun standInInfo(): String {
        val token = org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager.loadToken()
        val info = Request.Builder().url(D.backend.url() + "/api/front/user/info").header("x-session-token", token).post(FormBody.Builder().build()).build()
        OkHttpClient().newCall(info).execute().use { return it.body!!.string() }
    }

    /** A tab of the home's bottom bar, by its value. */
    private fun tab(value: String): View = (D.all().first { it is app.nav.NavTabView && it.tag == value } as android.view.ViewGroup).getChildAt(0)

    /** A screen that finished is left, and the one below it resumes. */
    private fun back(): android.app.Activity {
        while (D.top.isFinishing) D.finishTop()
        return D.top
    }

    /** A row of the personal information page, by the words it starts with. */
    private fun row(start: String) = D.all().first { it is TextView && it.isShown && it.text.startsWith(start) } as TextView

    /** The Mine page's row titled [title], scrolled into view as a user would. */
    private fun mineRow(title: String): View {
        D.click(tab("MINE"))
        D.settleUntil(30_000, step = { D.settle(500); D.all().filter { it.isShown }.forEach { it.requestLayout() }; D.draw() }) {  // the list is laid out again once its rows are in
            D.all().any { it is TextView && it.text.toString() == title }
        }
        val row = generateSequence(D.all().first { it is TextView && it.text.toString() == title }) { it.parent as? View }.first { it.hasOnClickListeners() }
        return row.also { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true); D.draw() }
    }

    /** Leaves the finished screen and hands its result to the one below before it resumes, as the system does. */
    private fun backWithResult() {
        D.top.finish()  // Robolectric's back press skips the screen's own finish(), which sets its result on a device
        val done = D.controllers.removeAt(D.controllers.size - 1)
        done.pause().stop().destroy()
        val result = org.robolectric.Shadows.shadowOf(done.get())
        org.robolectric.Shadows.shadowOf(D.top).receiveResult(done.get().intent, result.resultCode, result.resultIntent)
        D.controllers.last().restart().resume()
        D.settle()
    }

    /** Runs [send] and returns the one-time code that the stand-in prints for [account]. */
    private fun codeSentTo(account: String, send: () -> Unit): String = printed("code for $account is (\\d+)", send)

    /** Runs [send] and returns the last code that the stand-in printed as [pattern]. */
    private fun printed(pattern: String, send: () -> Unit): String {
        val console = System.out
        val seen = java.io.ByteArrayOutputStream()
        System.setOut(java.io.PrintStream(seen, true))
        try { send() } finally { System.setOut(console) }
        return Regex(pattern).findAll(seen.toString()).last().groupValues[1]
    }

    /** [open] shows the code dialog; its code picture is read, the code typed and submitted. */
    private fun passCodeDialog(open: () -> Unit) {
        val picture = printed("picture code is (\\d+)", open)
        assertTrue((D.view("ivVerifyCode") as android.widget.ImageView).drawable != null)
        typeIn("etVerifyCode", picture)
        D.click(D.view("btnSubmit"))
    }

    @Test fun a_registerNewUser() {
        D.startApp()
        D.click(shown("btnRegister"))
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

    /** Leaving the register screen with no account made, quick register on, goes home and asks for no phone. */
    @Test fun a2_backFromRegisterAsksNoPhoneWithoutAnAccount() {
        D.startApp()
        shown("btnRegister")
        org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager.appConfig.enableQuickRegister = "1"
        try {
            val register = D.click(D.view("btnRegister"))
            register.onBackPressed()
            assertTrue(D.dialogs().toString(), register.isFinishing)
            D.follow()
        } finally { org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager.appConfig.enableQuickRegister = "0" }
    }

    /** A third-party first login's account dialog, open when the screen turns, keeps its channel and closes the login dialog once the account is made. */
    @Test fun a3_aThirdPartyAccountDialogOutlivesATurnOfTheScreen() {
        D.startApp()
        shown("btnLogin")  // the login/register dialog, as PopupManager opens it where the config asks for it
        val login = app.theme.ClassRegistry.loginDialogClass.getConstructor().newInstance() as app.register.LoginRegisterDialog
        login.show((D.top as androidx.fragment.app.FragmentActivity).supportFragmentManager, null)
        D.settle()
        (app.theme.ClassRegistry.firstTimeLoginSettingsDialog.getConstructor().newInstance() as app.register.ui.LoginDialog)
            .apply { setTitle("google"); setMessage("id-token"); setLoginDialog(login) }.show(login.childFragmentManager, null)
        D.settle()
        D.controllers.last().recreate()
        D.settle()
        assertTrue(D.shownTexts().toString(), "=google" in D.shownTexts())
        val form = D.roots().flatMap { D.all(it) }.last { it is EditText && it.hint == string("account_hint") }.parent as android.view.ViewGroup
        (form.getChildAt(1) as EditText).setText("thirdnew"); (form.getChildAt(2) as EditText).setText("abc12345")
        D.click(form.getChildAt(3))
        assertTrue(standInAccepts("thirdnew", "abc12345"))
        assertFalse(D.dialogs().toString(), app.theme.ClassRegistry.loginDialogClass.name in D.dialogs())
    }

    @Test fun b_logOutFromSideMenu() {
        standInUser("leaver", "abc12345")
        login("leaver", "abc12345")
        val token = org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager.loadToken()
        assertTrue(token.isNotEmpty())
        D.click(tab("MINE"))
        D.click(D.view("ProfileBarBinding"))  // the Mine page's menu button opens its side menu
        D.click(D.view("menuOut"))
        val home = D.click(D.view("btnPositive"))
        assertEquals("MainActivity", home.javaClass.simpleName)
        assertTrue(D.view("btnLogin")!!.isShown)
        val check = Request.Builder().url(D.backend.url() + "/api/front/index/checktoken").header("x-session-token", token).post(FormBody.Builder().build()).build()
        OkHttpClient().newCall(check).execute().use { assertEquals(401, it.code) }
    }

    @Test fun b2_logOutFromTheLotterySideMenuLeavesNoLoadingDialog() {
        standInUser("leaver2", "abc12345")
        login("leaver2", "abc12345")
        D.click(tab("LOTTERY"))
        D.click(D.view("ivMenu"))
        D.click(D.view("menuOut"))
        assertEquals("MainActivity", D.click(D.view("btnPositive")).javaClass.simpleName)
        D.settle()
        assertFalse(D.dialogs().toString(), D.dialogs().any { it.startsWith("app.ui2.LoadingDialogFragment") })
    }

    /** A dialog left open on a screen that went to the background goes with a logout, and stays gone when the screen comes back. */
    @Test fun b3_aDialogOfAStoppedScreenGoesWithALogout() {
        val fm = (D.startApp() as androidx.fragment.app.FragmentActivity).supportFragmentManager
        app.ui2.EditTextConfirmDialog().show(fm, "open")
        D.settle()
        D.controllers.last().pause().stop()
        org.greenrobot.eventbus.EventBus.getDefault().post(org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent())
        D.controllers.last().restart().resume()
        D.settle()
        assertEquals(null, fm.findFragmentByTag("open"))
    }

    @Test fun c_changeLoginPassword() {
        standInUser("changer", "abc12345")
        login("changer", "abc12345")
        // With the phone check on, the row asks for a verified phone first: its code, then the row again.
        D.click(mineRow(string("mine_change_password")))
        assertTrue(D.shownTexts().toString(), D.text(string("bind_phone_first")) != null)
        D.click(D.view("btnPositive"))
        assertEquals("MinePhoneVerifyActivity", D.top.javaClass.simpleName)
        typeIn("editVerifyPhone", "0911111111")
        val verify = codeSentTo("0911111111") {
            passCodeDialog { D.click(D.all(D.view("editPhoneOtp")!!).first { it.id == D.id("emptyText") }) }
        }
        typeIn("editPhoneOtp", verify)
        D.click(D.view("btnConfirm"))
        back()
        D.click(mineRow(string("mine_change_password")))
        assertEquals("UpdatePWDActivity", D.top.javaClass.simpleName)
        D.click(D.view("tvLoginPwdTab"))
        typeIn("etOldPassword", "wrong123")
        typeIn("etNewPassword", "xyz98765")
        typeIn("etConfirmPassword", "xyz98765")
        if (D.view("etOtp")!!.isShown) {  // with the phone check on, a code sent to the verified phone
            val code = codeSentTo("0911111111") { passCodeDialog { D.click(D.view("tvSendOtp")) } }
            typeIn("etOtp", code)
        }
        D.click(D.view("btnConfirm"))
        assertEquals("wrong password", (D.view("body") as TextView).text.toString())
        typeIn("etOldPassword", "abc12345")
        D.click(D.view("btnConfirm"))
        assertTrue(D.top.isFinishing)
        assertTrue(standInAccepts("changer", "xyz98765"))
        assertFalse(standInAccepts("changer", "abc12345"))
    }

    @Test fun d_profile() {
        standInUser("profiler", "abc12345")
        login("profiler", "abc12345")
        D.click(tab("MINE"))
        D.click(D.view("ProfileBarBinding")!!.parent as View)  // the Mine page's header opens the personal information
        assertEquals("MineProfileActivity", D.top.javaClass.simpleName)
        D.click(row(string("nickname")))
        typeIn("nicknameInput", "Lucky Star")
        D.click(D.view("submitButton"))
        D.click(D.view("btnPositive"))
        back()
        assertTrue(row(string("nickname")).text.contains("Lucky Star"))
        D.click(row(string("email")))
        typeIn("etContent", "me@example.com")
        D.click(D.view("btnNext"))
        D.click(D.view("btnPositive"))
        back()
        assertTrue(row(string("email")).text.contains("me@example.com"))
        D.click(row(string("birthday")))
        typeIn("birthdayInput", "01/02/1990")
        D.click(D.view("confirmButton"))
        D.click(D.view("btnPositive"))
        backWithResult()
        assertTrue(row(string("birthday")).text.toString(), row(string("birthday")).text.contains("1990"))
        // A phone saved here, without its code, is not a verified one.
        D.click(row(string("phone_number")))
        typeIn("etPhone", "0987654321")
        D.click(D.view("btnConfirm"))
        D.click(D.view("btnPositive"))
        back()
        assertTrue(row(string("phone_number")).text.contains("0987654321"))
        val info = standInInfo()
        assertTrue(info, info.contains("\"nickName\":\"Lucky Star\"") && info.contains("me@example.com") && info.contains("1990") && info.contains("\"phone\":\"0987654321\""))
        D.finishTop()
        D.click(mineRow(string("mine_change_password")))
        assertTrue(D.shownTexts().toString(), D.text(string("bind_phone_first")) != null)
    }

    /** The colour at the middle of the Mine header's avatar as it is drawn. */
    private fun avatarColour(view: String = "i"): Int {
        val avatar = D.view(view)!!
        val shown = android.graphics.Bitmap.createBitmap(maxOf(avatar.width, 1), maxOf(avatar.height, 1), android.graphics.Bitmap.Config.ARGB_8888)
        avatar.draw(android.graphics.Canvas(shown))
        return shown.getPixel(shown.width / 2, shown.height / 2)
    }

    @Test fun d2_changeAvatar() {
        standInUser("painter", "abc12345")
        login("painter", "abc12345")
        D.click(tab("MINE"))
        // The user allows the app to read pictures, taps the avatar and chooses the gallery: the picker opens.
        org.robolectric.Shadows.shadowOf(D.top.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        D.click(D.view("i"))
        assertEquals("PictureSelectorSupporterActivity", D.click(D.view("btnGallery")).javaClass.simpleName)
        D.pickPicture(android.graphics.Color.RED)
        assertTrue(standInInfo(), D.settleUntil(30_000) { standInInfo().contains("/upload/") })
        assertTrue(D.settleUntil(30_000, step = { D.settle(300); D.draw() }) { avatarColour() == android.graphics.Color.RED })
        assertEquals(string("avatarUploadSuccess"), D.toast())
        D.click(D.view("ProfileBarBinding"))  // the side menu shows it too
        assertTrue(D.settleUntil(30_000, step = { D.settle(300); D.draw() }) { avatarColour("ivHead") == android.graphics.Color.RED })
    }

    @Test fun e_realNameAndFundPassword() {
        standInUser("payer", "abc12345")
        login("payer", "abc12345")
        // Without a real name and fund password, the Mine page's bank row asks for them, then for a card.
        D.click(mineRow(string("mine_bank")))
        assertEquals("UserInfoSettingActivity", D.top.javaClass.simpleName)
        typeIn("editNameSet", "Lucky Star")
        listOf("editMoneyPw1", "editMoneyPw2", "editMoneyPw3", "editMoneyPw4").forEachIndexed { i, id -> typeIn(id, "${i + 1}") }
        D.click(D.view("btnConfirm"))
        assertEquals("AddBankActivity", D.top.javaClass.simpleName)
        val info = standInInfo()
        assertTrue(info, info.contains("\"fullName\":\"Lucky Star\"") && info.contains("\"updatePayPw\":0"))
    }

    @Test fun f_forgotPassword() {
        standInUser("forgetful", "abc12345", "0912345678")
        D.startApp()
        D.click(shown("btnLogin"))
        D.click(D.view("forgotPasswordText"))
        assertEquals("ForgotPasswordActivity", D.top.javaClass.simpleName)  // the login screen offers it with the phone check on
        typeIn("editPhone", "0912345678")
        val code = codeSentTo("0912345678") { D.click(D.all(D.view("editPhoneOtp")!!).first { it.id == D.id("emptyText") }) }
        typeIn("editPhoneOtp", code.take(2))
        D.click(D.view("btnNext"))  // a short code is refused; the code typed again turns Next back on
        typeIn("editPhoneOtp", code)
        assertTrue(D.view("btnNext")!!.isEnabled)
        D.click(D.view("btnNext"))
        assertTrue(D.view("btnResetPassword")!!.isShown)
        typeIn("editPw", "new12345")
        typeIn("editPwCheck", "new1234")
        D.click(D.view("btnResetPassword"))  // passwords differ
        typeIn("editPwCheck", "new12345")
        assertTrue(D.view("btnResetPassword")!!.isEnabled)
        D.click(D.view("btnResetPassword"))
        assertTrue(D.top.isFinishing)
        assertTrue(standInAccepts("forgetful", "new12345"))
        assertFalse(standInAccepts("forgetful", "abc12345"))
    }

    /** The launcher started while the stand-in runs with the given settings. */
    private fun startWith(vararg settings: Pair<String, String>): android.app.Activity {
        settings.forEach { System.setProperty(it.first, it.second) }
        try { return D.startApp() } finally { settings.forEach { System.clearProperty(it.first) } }
    }

    @Test fun g_updateAndMaintenance() {
        startWith("backend.version" to "2", "backend.miniVersion" to "")  // no least version, no version name: the newer one is still offered
        assertTrue(D.view("secondaryButton")!!.isShown)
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
