package jobs

import android.content.Intent
import android.view.View
import android.widget.EditText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
        if (AppDriver.view("btnLogin")?.isShown != true) return  // still logged in from an earlier test
        AppDriver.click(AppDriver.view("btnLogin"))
        fun field(n: String) = AppDriver.all(AppDriver.view(n)!!).first { it.id == AppDriver.id("motionContent") } as EditText
        field("editId").setText("demo"); field("editPw").setText("123456")
        AppDriver.click(AppDriver.view("loginBtn"))
        AppDriver.settle(3000)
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

    @Test fun a_deposit() {
        start()
        AppDriver.click(AppDriver.view("btnRecharge"))
        assertEquals("DepositActivity", top())
        AppDriver.click(AppDriver.view("rlTransferPaySubmitBtn"))
        assertTrue(dialogText(), dialogText().contains("Deposit amount range  10 100,000"))
        editIn("paymentInput").setText("5")
        AppDriver.click(AppDriver.view("rlTransferPaySubmitBtn"))
        assertTrue(dialogText(), dialogText().contains("Amount below min"))
        editIn("paymentInput").setText("200"); editIn("amountNoteInput").setText("note")
        AppDriver.click(AppDriver.view("rlTransferPaySubmitBtn"))
        assertEquals("Deposit success", AppDriver.toast())
        assertEquals("MoneyHistoryActivity", top())
        assertTrue(AppDriver.shownTexts().toString(), "tv_money=200 " in AppDriver.shownTexts())
        assertEquals(1200.0, demo("money"))
    }

    private fun button(text: String): View = AppDriver.all().first { it is android.widget.TextView && it.text.toString() == text }

    @Test fun b_bankCards() {
        start()
        // The Mine page's bank row opens this screen (NavMineFragment.onBankClick).
        AppDriver.launch(Intent(AppDriver.top, org.sytavik.wbpalmstar.uex11818.ui.mine.bank.BankActivity::class.java))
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
        assertTrue(shown.toString(), shown.containsAll(listOf("accountNo=Account no prefix****7890", "accountNo=Account no prefix****3344")))
        assertEquals(2, (demo("banks") as List<*>).size)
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
        withdraw("300", "1111")
        assertTrue(dialogText(), dialogText().contains("wrong fund password"))
        withdraw("50000", "8888")
        assertTrue(dialogText(), dialogText().contains("insufficient", ignoreCase = true))
        withdraw("300", "8888")
        assertEquals(dialogText(), before - 300, demo("money"))
        assertEquals("Withdraw success message", toastText())
    }

    private fun row(text: String): View = generateSequence(button(text)) { it.parent as? View }.first { it.hasOnClickListeners() }

    @Test fun d_walletAndHistory() {
        start()
        AppDriver.click(AppDriver.view("btnRecharge"))
        AppDriver.click(AppDriver.view("btnCashSave"))
        assertEquals("MoneyActivity", top())
        val balance = "%,d".format((demo("money") as Double).toLong())
        assertTrue(AppDriver.shownTexts().toString(), "titleText=$balance" in AppDriver.shownTexts())
        AppDriver.click(row("Transfer title"))  // the deposit records
        assertEquals("MoneyHistoryActivity", top())
        assertTrue(AppDriver.shownTexts().toString(), "tv_money=200 " in AppDriver.shownTexts())
    }
}
