package jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.LotteryCountdownAdapter
import app.nav.NavTabView
import jobs.AppDriver.click
import jobs.AppDriver.login
import jobs.AppDriver.startApp
import jobs.AppDriver.text
import jobs.AppDriver.view
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.my_profile.MineProfileActivity
import org.sytavik.wbpalmstar.uex11818.ui.MainActivity
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatActivity
import org.sytavik.wbpalmstar.uex11818.ui.game.vngame.NavVietnamGameActivity
import org.sytavik.wbpalmstar.uex11818.ui.money.MoneyActivity
import org.sytavik.wbpalmstar.uex11818.ui.promotion.PromotionActivity

/** The start (issue 17): login through the login screen, the bottom tabs and Mine page, the home lobby. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startBackend()
        @AfterClass @JvmStatic fun down() = AppDriver.stopBackend()
    }

    /** The stand-in's balance of a user. */
    private fun money(name: String): Double {
        val users = AppDriver.backend.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(AppDriver.backend) as Map<*, *>
        val user = users[name]!!
        return user.javaClass.getDeclaredField("money").apply { isAccessible = true }.getDouble(user)
    }

    /** The activity that tapping [v] opens, going through the main screen's page router when the tap leads there. */
    private fun opens(v: View?): String? {
        requireNotNull(v).performClick()
        var next = AppDriver.settle()
        if (next?.component?.className == MainActivity::class.java.name) next = AppDriver.launch(next)
        return next?.component?.className
    }

    private fun tab(value: String): View = (AppDriver.all().first { it is NavTabView && it.tag == value } as ViewGroup).getChildAt(0)

    @Test fun loginThroughTheLoginScreenShowsTheBalanceOnTheHome() {
        startApp()
        val home = login("demo", "123456")
        assertEquals(MainActivity::class.java, home.javaClass)
        assertEquals(1, AppDriver.controllers.count { it.get() is MainActivity })
        assertEquals(money("demo"), (view("tvMoney") as TextView).text.toString().replace(",", "").toDouble(), 0.001)
    }

    @Test fun aWrongPasswordShowsTheStandInsError() {
        startApp()
        login("demo", "654321")
        assertNotNull(text("wrong account or password"))
    }

    @Test fun theBottomTabsAndTheMinePageOpenTheirScreens() {
        startApp()
        login("demo", "123456")
        assertEquals(listOf("HOME", "LOTTERY", "PROMOTIONS", "CHAT", "FUNDS", "MINE"), AppDriver.all().filterIsInstance<NavTabView>().map { it.tag })
        click(tab("MINE"))
        click(view("ProfileBarBinding"))
        assertTrue(view("menuLotteryResult")!!.isShown)
        assertEquals(MineProfileActivity::class.java.name, opens(view("ProfileBarBinding")!!.parent as View))
        for ((value, page) in listOf("LOTTERY" to NavVietnamGameActivity::class, "PROMOTIONS" to PromotionActivity::class,
                "CHAT" to ChatActivity::class, "FUNDS" to MoneyActivity::class)) assertEquals(page.java.name, opens(tab(value)))
    }

    @Test fun theHomeLobbyListsTheGamesAndATapOpensTheGame() {
        startApp()
        val list = AppDriver.all().first { it is RecyclerView && it.adapter is LotteryCountdownAdapter && it.isShown } as RecyclerView
        val item = list.getChildAt(0)
        val texts = AppDriver.all(item).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.any { it.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) })
        assertTrue(texts.contains("Mien Bac 1 phut"))
        assertEquals(NavVietnamGameActivity::class.java.name, opens(item))
    }
}
