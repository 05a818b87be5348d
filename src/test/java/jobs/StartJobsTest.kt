package jobs

import android.widget.TextView
import jobs.AppDriver.click
import jobs.AppDriver.login
import jobs.AppDriver.startApp
import jobs.AppDriver.text
import jobs.AppDriver.view
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.sytavik.wbpalmstar.uex11818.ui.MainActivity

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
}
