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
        AppDriver.click(AppDriver.view("btnLogin"))
        fun field(n: String) = AppDriver.all(AppDriver.view(n)!!).first { it.id == AppDriver.id("motionContent") } as EditText
        field("editId").setText("demo"); field("editPw").setText("123456")
        AppDriver.click(AppDriver.view("loginBtn"))
    }

    private fun demo(field: String): Any? = AppDriver.backend.javaClass.getDeclaredField("users").let { users ->
        users.isAccessible = true
        val u = (users.get(AppDriver.backend) as Map<*, *>)["demo"]!!
        u.javaClass.getDeclaredField(field).also { it.isAccessible = true }.get(u)
    }

    private fun editIn(name: String): EditText = AppDriver.all(AppDriver.view(name)!!).filterIsInstance<EditText>().first()

    private fun dialogText(): String = AppDriver.shownTexts().filter { it.startsWith("title=") || it.startsWith("body=") }.joinToString()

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
}
