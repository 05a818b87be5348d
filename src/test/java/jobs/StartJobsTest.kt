package jobs

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.change_skin.SystemSettingsActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.my_profile.MineProfileActivity
import org.sytavik.wbpalmstar.uex11818.ui.MainActivity
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatActivity
import org.sytavik.wbpalmstar.uex11818.ui.game.vngame.NavVietnamGameActivity
import org.sytavik.wbpalmstar.uex11818.ui.money.MoneyActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip.VipActivity
import org.sytavik.wbpalmstar.uex11818.base.data.service.UserMessageService
import org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.IndependentSpriteAnimationView
import org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.SpriteAnimationView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.job
import org.sytavik.wbpalmstar.uex11818.base.data.service.launchBaccaratRoadMap
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableResultData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby.GoodRoadCategoryAdapter.GoodRoadType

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

    /** On screen: shown and inside the window. */
    private fun seen(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

    /** The shown text [s], waited for: the home's lists come from the stand-in, late on a loaded machine. */
    private fun shown(s: String): View {
        fun find() = AppDriver.all().firstOrNull { it is TextView && it.text.toString() == s && seen(it) }
        AppDriver.settleUntil(60_000) { find() != null }
        return find() ?: error("\"$s\" not shown")
    }

    private fun clickable(v: View): View = generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }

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
        assertEquals(listOf("HOME", "LOTTERY", "VIP", "CHAT", "FUNDS", "MINE"), AppDriver.all().filterIsInstance<NavTabView>().map { it.tag })
        click(tab("MINE"))
        click(view("ProfileBarBinding"))
        assertTrue(view("menuLotteryResult")!!.isShown)
        assertEquals(MineProfileActivity::class.java.name, opens(view("ProfileBarBinding")!!.parent as View))
        for ((value, page) in listOf("LOTTERY" to NavVietnamGameActivity::class, "VIP" to VipActivity::class,
                "CHAT" to ChatActivity::class, "FUNDS" to MoneyActivity::class)) assertEquals(page.java.name, opens(tab(value)))
    }

    /** With no unread notice the Mine tab, the bar's last, shows no red point when the bar is built again. */
    @Test fun theMineTabShowsNoRedPointWithoutANoticeWhenTheBarIsRebuilt() {
        startApp()
        runBlocking { UserMessageService.showNotifyRedPoint(false) }
        (AppDriver.top as MainActivity).refreshHomeData()
        assertTrue(!(AppDriver.all().first { it is NavTabView && it.tag == "MINE" } as NavTabView).isRedPointVisible)
    }

    /** A Mine row's sprite started again (the row bound anew) lets the animator it replaces go: its frames are released. */
    @Test fun aSpriteStartedAgainReleasesTheAnimatorItReplaces() {
        val activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val sprite = IndependentSpriteAnimationView(activity).also { activity.setContentView(it) }
        sprite.startResourceAnimation(org.sytavik.wbpalmstar.uex11818.R.mipmap.new_customer_close, 12, 12, 1f)
        assertTrue(AppDriver.settleUntil(20_000) { sprite.manager?.isEmpty == false })
        val first = sprite.manager!!
        sprite.startResourceAnimation(org.sytavik.wbpalmstar.uex11818.R.mipmap.new_customer_close, 12, 12, 1f)
        assertTrue(AppDriver.settleUntil(20_000) { sprite.manager.let { it !== first && it?.isEmpty == false } })
        AppDriver.settle(300)
        assertTrue(first.isEmpty)
    }

    /** A Mine row's sprite scrolled off and back (detached, attached again) adds no second lifecycle observer and loads its frames again. */
    @Test fun aSpriteAttachedAgainLoadsItsFramesAgain() {
        val activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val observers = { (activity.lifecycle as androidx.lifecycle.LifecycleRegistry).observerCount }
        val sprite = IndependentSpriteAnimationView(activity).also { activity.setContentView(it) }
        val parent = sprite.parent as ViewGroup
        val before = observers()
        parent.removeView(sprite); parent.addView(sprite)
        assertEquals(before, observers())
        sprite.startResourceAnimation(org.sytavik.wbpalmstar.uex11818.R.mipmap.new_customer_close, 12, 12, 1f)
        assertTrue(AppDriver.settleUntil(20_000) { sprite.manager?.isEmpty == false })
        parent.removeView(sprite); parent.addView(sprite)
        assertTrue(AppDriver.settleUntil(20_000) { sprite.manager?.isEmpty == false })
    }

    /** A home button's sprite bound twice before it shows (a recycled row) follows only the animator bound last once it shows. */
    @Test fun aSpriteBoundTwiceBeforeItShowsFollowsOnlyTheLastAnimator() {
        val activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val jobs = { activity.lifecycleScope.coroutineContext.job.children.count { it.isActive } }
        val before = jobs()
        val sprite = SpriteAnimationView(activity)
        sprite.register(app.frames.CachedFrameDrawable(activity))
        sprite.register(app.frames.CachedFrameDrawable(activity))
        activity.setContentView(sprite)
        AppDriver.settle(300)
        assertEquals(before + 1, jobs())
    }

    @Test fun theSideMenuOpensInTheTabPagesThatHostIt() {
        startApp()
        login("demo", "123456")
        for ((value, button) in listOf("LOTTERY" to "ivMenu", "CHAT" to "menuButton", "FUNDS" to "menuButton")) {
            click(tab(value))
            assertTrue(value, !seen(view("menuLotteryResult")!!) && seen(view(button)!!))
            click(view(button))
            assertTrue(value, seen(view("menuLotteryResult")!!))
            AppDriver.finishTop()
        }
    }

    /** A screen that the side menu opens hosts the menu too: its shown menu button opens it there. */
    @Test fun theSideMenuOpensFromTheMenuButtonOfAScreenItOpens() {
        startApp()
        login("demo", "123456")
        click(tab("LOTTERY"))
        click(view("ivMenu"))
        click(view("menuOsSetting"))
        assertEquals(SystemSettingsActivity::class.java, AppDriver.top.javaClass)
        assertTrue(!seen(view("menuLotteryResult")!!) && seen(view("btnLeft")!!))
        click(view("btnLeft"))
        assertTrue(seen(view("menuLotteryResult")!!))
    }

    @Test fun eachMineRowOpensItsScreen() {
        startApp()
        login("demo", "123456")
        click(tab("MINE"))
        for ((title, screen) in listOf("My wallet" to "MoneyActivity", "Conversion quota" to "ConversionQuotaActivity",
                "Bank cards" to "UserInfoSettingActivity", "Bet records" to "BetRecordActivity", "Other bet records" to "OtherBetRecordActivity",
                "Promotion offers" to "PromotionActivity", "Third-party rebate" to "GalroLinActivity", "Quests" to "RaldaTroActivity",
                "Points mall" to "MelnoVikActivity", "Agent rules" to "RegisterAgentRuleActivity", "Change password" to "RichDialog",
                "Settings" to "SystemSettingsActivity", "Feedback" to "FeedbackActivity", "Customer service" to "ServiceSelectDialog",
                "Cooperation" to "JoinCooperationActivity")) {
            val row = clickable(text(title)!!)
            row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)  // the page scrolls the row into view
            assertTrue(title, seen(row))
            click(row)
            assertTrue(title, (listOf(AppDriver.top.javaClass.name) + AppDriver.dialogs()).any { it.endsWith(".$screen") })
            if (AppDriver.top is MainActivity) ShadowDialog.getShownDialogs().forEach { it.dismiss() } else AppDriver.finishTop()
        }
    }

    @Test fun theHomeLobbyListsTheGamesAndATapOpensTheGame() {
        startApp()
        click(clickable(shown("Lottery")))
        shown("lottery")
        assertEquals(NavVietnamGameActivity::class.java.name, opens(clickable(shown("Mien Bac 1 phut"))))
    }

    /** A lobby baccarat table of 15 bankers, whose road turns right past the 10 columns shown, still counts as a long banker road. */
    @Test fun aLongBankerRoadPastTheShownColumnsIsStillALongBanker() {
        val table = CasinoLobbyGamingTableData(1, "bac", "Baccarat", 0, 0, "T1", 0, 0, 0)
        table.result = CasinoLobbyGamingTableResultData("T1", null, 1, 0, 0, List(15) { "B" }, null, null)
        runBlocking { launchBaccaratRoadMap(table, false) }
        assertEquals(GoodRoadType.LONG_BANKER, table.goodRoadCounter?.targetGoodRoadType)
    }

    /** A value kept through a storage delegate is read by another delegate of its name, as after a restart, letter for letter. */
    @Test fun aStoredValueIsReadBackUnderItsName() {
        var kept: String? by org.sytavik.wbpalmstar.uex11818.base.data.storage.storage<String>("kept_value")
        kept = "chào ".repeat(300)
        val read: String? by org.sytavik.wbpalmstar.uex11818.base.data.storage.storage<String>("kept_value")
        assertEquals("chào ".repeat(300), read)
    }
}
