package jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.nav.NavTabView
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import android.widget.EditText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.RebateConfigsEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.handicap.HandicapFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

// Money and agent jobs by use (issue 21), from the launcher against the backend stand-in, as demo.
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class MoneyJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startBackend()
        @AfterClass @JvmStatic fun down() = AppDriver.stopBackend()
    }

    /** From the launcher, through the home's login button and the login screen. */
    private fun start() {
        AppDriver.startApp()
        if (AppDriver.view("btnLogin")?.isShown == true) AppDriver.login("demo", "123456")  // else still logged in from an earlier test
    }

    private fun demo(field: String): Any? = AppDriver.backend.javaClass.getDeclaredField("users").let { users ->
        users.isAccessible = true
        val u = (users.get(AppDriver.backend) as Map<*, *>)["demo"]!!
        u.javaClass.getDeclaredField(field).also { it.isAccessible = true }.get(u)
    }

    private fun editIn(name: String): EditText = AppDriver.all(AppDriver.view(name)!!).filterIsInstance<EditText>().first()

    private fun dialogText(): String = AppDriver.shownTexts().filter { it.startsWith("title=") || it.startsWith("body=") }.joinToString()

    private fun toastText(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.view
        ?.let { v -> AppDriver.all(v).filterIsInstance<android.widget.TextView>().firstOrNull()?.text?.toString() }

    private fun top() = AppDriver.top.javaClass.simpleName

    /** The page finished itself (back arrow, save); the one below resumes. */
    private fun left() { assertTrue(top(), AppDriver.top.isFinishing); AppDriver.finishTop() }

    @Test fun a_deposit() {
        start()
        AppDriver.click(AppDriver.view("btnRecharge"))
        assertEquals("DepositActivity", top())
        assertTrue(AppDriver.shownTexts().toString(), "tvPaymentInfoContent=Stand-in bank" in AppDriver.shownTexts())  // the bank's name
        AppDriver.click(AppDriver.view("rlTransferPaySubmitBtn"))
        assertTrue(dialogText(), dialogText().contains("Amount from ₫10 to 100,000"))
        editIn("paymentInput").setText("5")
        AppDriver.click(AppDriver.view("rlTransferPaySubmitBtn"))
        assertTrue(dialogText(), dialogText().contains("The amount is below the minimum"))
        editIn("paymentInput").setText("200"); editIn("amountNoteInput").setText("note")
        AppDriver.click(AppDriver.view("rlTransferPaySubmitBtn"))
        assertEquals("Deposit successful", AppDriver.toast())
        assertEquals("MoneyHistoryActivity", top())
        assertTrue(AppDriver.shownTexts().toString(), "tv_money=200 VND" in AppDriver.shownTexts())
        assertEquals(1200.0, demo("money"))
    }

    /** A year-first deposit time (the crypto deposit's date) is read with its own year-first pattern, as written. */
    @Test fun a3_aYearFirstDepositTimeIsReadAsWritten() {
        val written = "2026-05-10 08:30:00"
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()).parse(written)!!.time,
            org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil.parseToMillis(written, "yyyy-MM-dd HH:mm:ss"))
    }

    /** A deposit promotion's rules, open when the screen turns, are shown again for the same promotion. */
    @Test fun a4_aPromotionsRulesOutliveATurnOfTheScreen() {
        start()
        AppDriver.click(AppDriver.view("btnRecharge"))
        val promotion = org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput.RechAct().apply { activityName = "Spring bonus" }
        ui.deposit.promotion.DepositPromotionSpecifiedGameDialog(promotion).show((AppDriver.top as androidx.fragment.app.FragmentActivity).supportFragmentManager, "rules")
        AppDriver.settle()
        AppDriver.controllers.last().recreate()
        AppDriver.settle()
        assertTrue(AppDriver.shownTexts().toString(), "tvTitle=Spring bonus" in AppDriver.shownTexts())
    }

    private fun button(text: String): View = AppDriver.all().first { it is android.widget.TextView && it.text.toString() == text }

    @Test fun b_bankCards() {
        // demo's real name and fund password, as the account jobs set them through the app
        val token = Regex("\"token\":\"(\\w+)").find(post("/api/front/index/login", "", """{"userName":"demo","password":"${md5("123456")}"}"""))!!.groupValues[1]
        post("/api/front/user/setWdUserInfo", token, """{"fullName":"Demo User","fundPwd":"${md5("8888")}"}""")
        start()
        AppDriver.click(mineRow("Bank cards"))
        assertEquals("BankActivity", top())
        for (no in listOf("", "1234567890", "2222333344")) {
            AppDriver.click(button("+"))
            val fields = AppDriver.all().filterIsInstance<EditText>()
            fields[0].setText("Bank A"); fields[1].setText(no); fields[2].setText("Demo User"); fields[3].setText("8888")
            AppDriver.click(button("OK"))
            if (no == "") assertTrue(dialogText(), dialogText().contains("card number required"))
            AppDriver.finishTop()
        }
        assertEquals("BankActivity", top())
        val shown = AppDriver.shownTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("accountNo=Account no. ****7890", "accountNo=Account no. ****3344")))
        assertEquals(2, (demo("banks") as List<*>).size)
        // "Use this card" on the second card: the list checks it when the page is opened again.
        AppDriver.click(AppDriver.all().filterIsInstance<android.widget.RadioButton>()[1])
        AppDriver.click(button("‹")); left()
        AppDriver.click(mineRow("Bank cards"))
        assertTrue(AppDriver.all().filterIsInstance<android.widget.RadioButton>()[1].isChecked)
    }

    @Test fun c_withdraw() {
        start()
        AppDriver.click(AppDriver.view("btnRecharge"))
        AppDriver.click(AppDriver.view("btnCashSave"))
        assertEquals("MoneyActivity", top())
        AppDriver.click(AppDriver.view("middleLayout"))
        assertEquals("MoneyGetActivity", top())
        AppDriver.view("radioButton")!!.performClick()
        fun withdraw(amount: String, password: String) {
            (AppDriver.view("search_input_first") as EditText).setText(amount)
            (AppDriver.view("search_input_second") as EditText).setText(password)
            AppDriver.click(AppDriver.view("search_negative_button"))
        }
        val before = demo("money") as Double
        // Amounts are whole multiples of the currency's base money (1000 by default): the panel refuses others.
        withdraw("1000", "1111")
        assertTrue(dialogText(), dialogText().contains("wrong fund password"))
        withdraw("50000", "8888")
        assertTrue(dialogText(), dialogText().contains("title=Not enough balance, body=Amount applied for"))  // the panel's own check, before the request
        withdraw("1000", "8888")
        assertEquals(dialogText(), before - 1000, demo("money"))
        assertEquals("Your withdrawal request was sent.", toastText())
    }

    private fun row(text: String): View = generateSequence(button(text)) { it.parent as? View }.first { it.hasOnClickListeners() }

    @Test fun d_walletAndHistory() {
        start()
        AppDriver.click(AppDriver.view("btnRecharge"))
        AppDriver.click(AppDriver.view("btnCashSave"))
        assertEquals("MoneyActivity", top())
        val balance = "%,d".format((demo("money") as Double).toLong())
        assertTrue(AppDriver.shownTexts().toString(), "titleText=$balance" in AppDriver.shownTexts())
        AppDriver.click(row("Deposit records"))  // the deposit records
        assertEquals("MoneyHistoryActivity", top())
        assertTrue(AppDriver.shownTexts().toString(), "tv_money=200 VND" in AppDriver.shownTexts())
    }

    private fun tab(value: String): View = (AppDriver.all().first { it is NavTabView && it.tag == value } as ViewGroup).getChildAt(0)

    private fun post(path: String, token: String, body: String) = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(AppDriver.backend.url() + path)
        .header("x-session-token", token).post(okhttp3.RequestBody.create(null, body)).build()).execute().body!!.string()

    private fun md5(s: String) = java.security.MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /** A user below demo (added as demo's sub-account) who deposits 500 and bets 100, through the stand-in's API. */
    private fun userBelowWhoBets(name: String) {
        val md5 = java.security.MessageDigest.getInstance("MD5").digest("123456".toByteArray()).joinToString("") { "%02x".format(it) }
        post("/api/front/user/invite/sub/addUser", LoginManager.loadToken(), """{"userName":"$name","password":"$md5"}""")
        val token = Regex("\"token\":\"(\\w+)").find(post("/api/front/index/login", "", """{"userName":"$name","password":"$md5"}"""))!!.groupValues[1]
        post("/api/front/userrech/add", token, """{"depositMoney":500}""")
        post("/api/front/bet/add", token, """{"gameId":4,"bets":[{"play":"1","betInfo":"3","money":100}]}""")
    }

    @Test fun e_agentCentre() {
        start()
        userBelowWhoBets("kid1")
        AppDriver.click(tab("MINE"))
        AppDriver.click(AppDriver.view("ivAgentEnter"))  // the agent banner (config allAgentFlag 1)
        assertEquals("AgentActivity", top())
        val shown = AppDriver.shownTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("newRegisterValue=1", "validBetValue=$ 100", "commissionValue=$ 1",  // overview
            "nickName2=kid1", "validBets2=0", "streamClassRewards2=0",  // friend commission of yesterday: kid1 bet today
            "tvTotalCommissionValue=$ 1", "tvCommissionWithdrawnValue=$ 0")))  // monthly report
        val type = AppDriver.view("spinnerType") as android.widget.Spinner
        type.setSelection(1); AppDriver.settle()  // Members > Deposit commission of today: a row's columns across, each under its header
        fun x(id: String) = IntArray(2).also { AppDriver.view(id)!!.getLocationOnScreen(it) }[0]
        assertTrue(AppDriver.shownTexts().containsAll(listOf("tvRow3=Amount", "nickNameView2=kid1", "rechAmountView2=500")))
        assertTrue(x("timeView1") < x("nickNameView2") && x("nickNameView2") < x("rechAmountView2") && x("tvRow3") == x("rechAmountView2"))
        type.setSelection(2); AppDriver.settle()  // Bet commission of yesterday: kid1's reward/rate
        assertTrue(AppDriver.shownTexts().toString(), AppDriver.shownTexts().contains("streamClassRewards2=0/1"))
        val before = demo("money") as Double
        AppDriver.click(AppDriver.view("transferButton"))
        AppDriver.click(AppDriver.view("btnPositive"))
        assertTrue(dialogText(), dialogText().contains("Your commission was moved to your wallet."))
        assertEquals(before + 1, demo("money"))
    }

    /** The agent rules list the commission levels by bet amount as a number. */
    @Test fun e2_agentLevelsInAmountOrder() {
        val levels = listOf("100", "5", "20").map { org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.CommissionLevelEntity().apply { betAmount = it } }
        val sorted = levels.sortedWith(org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.helper.AgentInfoHelperRuleLevelFragment.CommissionLevelComparator())
        assertEquals(listOf("5", "20", "100"), sorted.map { it.betAmount })
    }

    /** The agent rules list the firms of the NC and OC categories under their own rows. */
    @Test fun e3_agentRulesListOtherCategoryFirms() {
        start()
        val rules = agent.lower.AgentInfoRuleDialog().also { it.show((AppDriver.top as androidx.fragment.app.FragmentActivity).supportFragmentManager, null) }
        AppDriver.settle()
        for ((cate, firm) in listOf("NC" to "Firm N", "OC" to "Firm O")) rules.dispatchCommissionGame(org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.CommissionGameProductEntity().apply { cateCode = cate; firmType = firm })
        rules.refreshSections(); AppDriver.settle()
        assertTrue(AppDriver.shownTexts().toString(), AppDriver.shownTexts().containsAll(listOf("=Other games (NC)", "=Firm N", "=Other games (OC)", "=Firm O")))
    }

    @Test fun a2_joinCooperation() {
        start()
        AppDriver.click(mineRow("Cooperation"))  // the page's last row
        assertEquals("JoinCooperationActivity", top())
        val shown = AppDriver.shownTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("tvZaloContent=0901234567", "tvTelegramContent=@standin", "tvWhatsappContent=+84901234567")))
        for ((row, link) in listOf("llTelegram" to "/telegram", "llWhatsapp" to "/whatsapp", "llZalo" to "market://details?id=com.zing.zalo")) {
            AppDriver.view(row)!!.performClick()
            val opened = AppDriver.settle()!!
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertTrue(opened.dataString, opened.dataString!!.endsWith(link))
        }
    }

    /** The Mine page's row titled [title], scrolled into view as a user would. */
    private fun mineRow(title: String): View {
        AppDriver.click(tab("MINE"))
        AppDriver.settleUntil(30_000, step = { AppDriver.settle(500); AppDriver.all().filter { it.isShown }.forEach { it.requestLayout() }; AppDriver.draw() }) {
            AppDriver.all().any { it is android.widget.TextView && it.text.toString() == title }  // the list is laid out again once its rows are in
        }
        return row(title).also { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true); AppDriver.draw() }
    }

    private fun shows(value: String) = AppDriver.shownTexts().any { it.endsWith("=$value") }

    @Test fun g_memberPromotionHub() {
        start()
        AppDriver.click(mineRow("Member promotion"))
        assertEquals("FullPromotionActivity", top())
        // An invitation code: a rebate above the user's own (10) is refused, 6 is saved and listed.
        AppDriver.click(button("Invitation codes"))
        AppDriver.click(AppDriver.view("btnAdd"))
        // The form's odds link opens the odds table: the second game's page and another category (pk10) show their own rows, a column a rebate of the user's.
        val link = AppDriver.all().filterIsInstance<android.widget.TextView>().first { (it.text as? android.text.Spanned)?.getSpans(0, it.text.length, android.text.style.ClickableSpan::class.java)?.isNotEmpty() == true }
        (link.text as android.text.Spanned).getSpans(0, link.text.length, android.text.style.ClickableSpan::class.java).first().onClick(link); AppDriver.follow()
        fun page() = (AppDriver.view("viewPager") as androidx.viewpager.widget.ViewPager).let { p -> AppDriver.all((p.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(p.currentItem).requireView()) }
            .filter { it is android.widget.TextView && it.isShown }.map { (it as android.widget.TextView).text.toString() }
        AppDriver.click(AppDriver.all().filterIsInstance<com.google.android.material.tabs.TabLayout>().first().getTabAt(1)!!.view)
        assertTrue(page().toString(), page().containsAll(listOf("Rebate 10", "Rebate 0", "BL\n(L2S)")))
        assertTrue(page().toString(), page().filter { "\n@" in it }.toSet().size > 1)  // each rebate's column its own odds
        (AppDriver.view("spinner") as android.widget.Spinner).setSelection(2); AppDriver.settle()
        assertTrue(page().toString(), page().contains("DXDS\n(LON)") && !page().contains("BL\n(L2S)"))
        AppDriver.finishTop()
        AppDriver.click(AppDriver.view("ivBack")); left()
        AppDriver.click(AppDriver.view("btnAdd"))
        val rebates = AppDriver.all().filterIsInstance<EditText>()
        assertEquals(3, rebates.size)  // one row a category of the user's, no empty one
        rebates.forEach { it.setText("11") }
        AppDriver.click(AppDriver.view("btnSave"))
        assertTrue(shows("*Some rebates are outside the allowed range. Please check them."))
        rebates.forEach { it.setText("6") }
        AppDriver.click(AppDriver.view("llGeneralMember"))  // Agent
        AppDriver.click(AppDriver.view("btnSave")); AppDriver.settle()
        assertEquals("Saved", toastText()); left()
        assertEquals("InvitationCodeActivity", top())
        val code = AppDriver.shownTexts().first { it.startsWith("tv_code=") }.substringAfter("=")
        AppDriver.finishTop()
        // A sub-account with that code, listed under the members, with the code's rebate.
        AppDriver.click(button("Members"))
        AppDriver.click(AppDriver.view("btnAdd"))
        assertTrue(shows("$code (Agent)"))
        AppDriver.type("etUserName", "kidpromo"); AppDriver.type("etPassword", "abc12345")
        AppDriver.click(AppDriver.view("btnOk")); AppDriver.settle()
        assertEquals("Member added", AppDriver.toast())
        AppDriver.finishTop(); AppDriver.draw()
        assertTrue(AppDriver.shownTexts().toString(), shows("kidpromo"))
        val md5 = java.security.MessageDigest.getInstance("MD5").digest("abc12345".toByteArray()).joinToString("") { "%02x".format(it) }
        val token = Regex("\"token\":\"(\\w+)").find(post("/api/front/index/login", "", """{"userName":"kidpromo","password":"$md5"}"""))!!.groupValues[1]
        assertTrue(post("/api/front/user/invite/getUserRebate/sub", token, "{}").contains("\"rebate\":6"))
        // The sub-account bets; its bet and the report of the users below show.
        post("/api/front/userrech/add", token, """{"depositMoney":500}""")
        post("/api/front/bet/add", token, """{"gameId":4,"bets":[{"play":"1","betInfo":"3","money":100}]}""")
        AppDriver.finishTop()
        AppDriver.click(button("Bet record"))
        assertTrue(AppDriver.shownTexts().toString(), AppDriver.shownTexts().containsAll(listOf("tvUserName=kidpromo", "tvBetMoney=100")))
        AppDriver.finishTop()
        AppDriver.click(button("Commissions")); AppDriver.draw()
        assertTrue(AppDriver.shownTexts().toString(), shows("kidpromo"))
        AppDriver.finishTop()
        AppDriver.click(button("Promotion instructions"))
        assertEquals("PromotionInstructionsActivity", top())
    }

    @Test fun g2_betRecordTabShownAgainGetsItsOwnViews() {
        start()
        userBelowWhoBets("kidtabs")
        AppDriver.click(mineRow("Member promotion"))
        AppDriver.click(button("Bet record"))
        val all = ((AppDriver.view("viewPager") as androidx.viewpager.widget.ViewPager).adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(0)
        val before = all.requireView()
        val tabs = AppDriver.all().filterIsInstance<com.google.android.material.tabs.TabLayout>().first()
        AppDriver.click(tabs.getTabAt(3)!!.view); AppDriver.click(tabs.getTabAt(0)!!.view)
        // The "All" page left the pager and came back: a view tree of its own, not the detached one, with its rows.
        assertTrue(all.requireView() !== before && all.requireView().isAttachedToWindow)
        assertTrue(AppDriver.shownTexts().toString(), "tvUserName=kidtabs" in AppDriver.shownTexts())
    }

    /** An invitation code's rebate row shows as its range the most it accepts: the user's own rebate, not the category's max. */
    @Test fun g3_codeRebateRowShowsTheRangeItAccepts() {
        val ctx = org.robolectric.RuntimeEnvironment.getApplication()
        val rows = HandicapFragment.RebateAdapter(ctx)
        fun cate(own: Int) = RebateConfigsEntity().apply { cateId = 1; gameCate = "Lottery"; rebate = own; max = 10 }
        rows.setCateMap { mutableMapOf<Int?, RebateConfigsEntity>(1 to cate(6)) }
        rows.setDatas { arrayListOf(cate(5)) }
        val list = androidx.recyclerview.widget.RecyclerView(ctx).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(ctx); adapter = rows; measure(0, 0); layout(0, 0, 720, 1280) }
        val row = list.findViewHolderForAdapterPosition(0) as HandicapFragment.RebateAdapter.RebateViewHolder
        row.inputView.setText("6")
        assertEquals("Range 0 to 6" to false, row.valueView.text.toString() to rows.items[0].isInputError)
    }

    @Test fun h_onlinePay() {
        start()
        AppDriver.click(AppDriver.view("btnRecharge"))
        val tabs = AppDriver.all().filterIsInstance<com.google.android.material.tabs.TabLayout>().first { it.tabCount > 1 }
        AppDriver.click(tabs.getTabAt(1)!!.view)  // Online payment
        val page = (AppDriver.top as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { it is app.deposit.OnlinePayFragment }.requireView()
        AppDriver.all(AppDriver.all(page).first { it.id == AppDriver.id("paymentInput") }).filterIsInstance<EditText>().first().setText("250")
        AppDriver.view("rlTransferPaySubmitBtn")!!.performClick()
        val browser = AppDriver.settle()!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.dataString, browser.dataString!!.contains("/api/front/userrech/onlinepay?") && browser.dataString!!.contains("depositMoney=250"))
        val before = demo("money") as Double
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(browser.dataString!!).build()).execute().close()  // the pay page, as the browser opens it
        assertEquals(before + 250, demo("money"))
    }
}
