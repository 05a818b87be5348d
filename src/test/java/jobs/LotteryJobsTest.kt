package jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Rect
import app.funny.bet.RoadMapAdapter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.nav.NavTabView
import jobs.AppDriver.click
import jobs.AppDriver.top
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData
import org.sytavik.wbpalmstar.uex11818.base.network.result.lottery_result_by_page.GetLotteryResultByPageOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.view.GameBetResultListView
import jobs.AppDriver.view
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result.BetResultDialogFragment
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result.VietnamBetResultDialog
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.RoadMapData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.chip_b_type.TelteVoBBottomBarView

// The lottery jobs by use: from the launcher, logged in as demo, a Vietnamese game takes a bet and a
// chase and shows the last draws in its history, the Obsanor and live-draw games show their plays and take a bet through their bet bar, the colour game opens its bundle, and the results list the stand-in's draws.
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LotteryJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startBackend()
        @AfterClass @JvmStatic fun down() = AppDriver.stopBackend()
    }

    /** From the launcher, logged in as demo through the app's login screen. */
    private fun login() {
        AppDriver.startApp()
        AppDriver.login("demo", "123456")
    }

    /** The shown text [s], waited for (each [step]): the home's lists come from the stand-in, late on a loaded machine. */
    private fun shown(s: String, step: () -> Unit = { AppDriver.settle(300) }): View {
        fun find() = AppDriver.all().firstOrNull { it is TextView && it.text.toString() == s && it.isShown }
        AppDriver.settleUntil(60_000, step) { find() != null }
        return find() ?: error("\"$s\" not shown")
    }

    private fun tap(v: View): Activity {
        val c = generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }
        c.requestRectangleOnScreen(Rect(0, 0, c.width, c.height), true)
        return click(c)
    }

    /** Opens the game as a user does: the home lobby's Lottery tab, then the game's tile. */
    private fun openGame(name: String): Activity {
        tap(shown("Lottery"))
        // A tile below the screen is scrolled to, as a user scrolls the tab's list of categories down (and back up at its end).
        return tap(shown(name) {
            AppDriver.settle(300)
            (view("recyclerView") as? RecyclerView)?.run { if (canScrollVertically(1)) scrollBy(0, height / 2) else scrollToPosition(0) }
        })
    }

    /**
     * Waits, if need be, for a turn of a one-minute game (vnmb1, vnlive1, obsanor1) to begin, so that the turn its page opens on is
     * still open when the bet goes out: the stand-in closes a turn by the wall clock, which a loaded machine's test
     * run (and the app's paused clock) can fall behind.
     */
    private fun atTurnStart(periodSec: Long = 60) {
        val left = periodSec - System.currentTimeMillis() / 1000 % periodSec
        if (left < 45) Thread.sleep(left * 1000 + 500)
    }

    /** Settles until the seconds left in the turn are in [left] (by default at least 25 s to run, begun 6 s ago or more), so
     *  that picks made now go out within the turn that the page shows. */
    private fun clearOfTurnEnd(periodSec: Long = 60, left: LongRange = 25L..54L) =
        AppDriver.settleUntil(40_000) { periodSec - System.currentTimeMillis() / 1000 % periodSec in left }

    /** A field of demo as the stand-in holds it (bets, chases, money). */
    private fun demo(field: String): Any? = demoField(field).get(demoUser())

    private fun demoUser(): Any = AppDriver.backend.javaClass.getDeclaredField("users").apply { isAccessible = true }
        .get(AppDriver.backend).let { (it as Map<*, *>)["demo"]!! }

    private fun demoField(field: String) = demoUser().javaClass.getDeclaredField(field).apply { isAccessible = true }

    private fun held(name: String): List<*> = demo(name) as List<*>

    /** The text of the latest toast, the app's own toast views included. */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { v -> AppDriver.all(v).filterIsInstance<TextView>().joinToString(" ") { it.text } }
        ?: AppDriver.toast()

    /** Taps [v], which sends a bet, and waits for the toast of its answer: a loaded machine can take its time to answer. */
    private fun answerTo(v: View?): String? {
        val shown = ShadowToast.shownToastCount()
        click(v)
        AppDriver.settleUntil(90_000) { ShadowToast.shownToastCount() > shown }
        return if (ShadowToast.shownToastCount() > shown) toast() else null
    }

    /** The bet bar of the Obsanor and live-draw games (containerBet): nothing picked says so and sends nothing. */
    private fun betBarRefusesNoPick() {
        val before = held("bets").size
        assertEquals(top.getString(R.string.no_bet_selected), answerTo(view("btnLiveBet")))
        assertEquals(before, held("bets").size)
    }

    /** The bet bar's button opens BetDialog, whose confirmation sends the picks. */
    private fun betBarPlacesTheBet(turn: String? = null) {
        click(view("btnLiveBet"))
        fun dialog() = (top as FragmentActivity).supportFragmentManager.findFragmentByTag("BetDialog") as DialogFragment?
        AppDriver.settleUntil(30_000) { dialog()?.view != null }
        val dialog = dialog()!!
        // The dialog names the turn that the page shows, the turn that the bet goes out with.
        if (turn != null) assertEquals(turn, dialog.requireView().findViewById<TextView>(R.id.p).text.toString())
        assertEquals(top.getString(R.string.bet_success), answerTo(dialog.requireView().findViewById(R.id.c)))
    }

    @Test fun vietnameseGameTakesABet() {
        login()
        atTurnStart()
        openGame("Mien Bac 1 phut")
        val before = held("bets").size
        click(view("btnBet"))
        assertEquals(top.getString(R.string.i18n_bet_nobet), toast())
        assertEquals(before, held("bets").size)
        // Picks made while the multiple field is cleared count it as 1.
        AppDriver.type("etMultiple", "")
        AppDriver.all().filter { it.id == AppDriver.id("numberCheckBox") }.take(2).forEach { it.performClick() }
        AppDriver.settle(500)
        AppDriver.type("etMultiple", "2")
        click(view("btnBet"))
        assertEquals(top.getString(R.string.bet_success), answerTo(view("btnConfirm")))
        assertEquals(before + 1, held("bets").size)
        AppDriver.settleUntil(30_000) { (view("tvBalance") as TextView).text.toString().replace(",", "").toDoubleOrNull() == demo("money") }
        assertTrue((demo("money") as Double) < 1000.0)
        assertEquals((demo("money") as Double), (view("tvBalance") as TextView).text.toString().replace(",", "").toDouble(), 0.001)
        // The in-game history fills once its panel opens (a tap on the top info's open area).
        click(view("recycler_panel_one"))
        assertEquals(10, (view("itemList") as RecyclerView).adapter!!.itemCount)
        // The game's name opens the in-game lobby with its categories.
        click((view("vietnamRuleGameListView") as ViewGroup).getChildAt(0))
        AppDriver.settleUntil(30_000) { (view("weekDayListSecond") as RecyclerView?)?.adapter?.itemCount ?: 0 > 0 }
        assertTrue(view("weekDayListFirst")!!.isShown)
        // Another game picked from the lobby's list opens its page.
        tap(shown("SSC 3 phut"))
        AppDriver.settleUntil(30_000) { (view("constraint_pair_label_text") as TextView?)?.text == "SSC 3 phut" }
        assertEquals("SSC 3 phut", (view("constraint_pair_label_text") as TextView).text.toString())
    }

    /** A Vietnamese sub-play read without a display name shows its code. */
    @Test fun vietnameseSubPlayShowsItsCodeWithoutADisplayName() {
        val play = app.theme.ClassRegistry.moshi.adapter(org.sytavik.wbpalmstar.uex11818.base.data.local.entity.VietnamGameConfigDetail.SubPlayInfo::class.java)
            .fromJson("{\"subPlayNameCode\":\"L2S\",\"cateCode\":\"BL\"}")!!
        assertEquals("L2S", play.subPlayNameForDisplay)
    }

    @Test fun quickGameCountsDownItsRound() {
        // Robolectric's MediaPlayer needs media info for the page's music; frames move the clock only as the test settles.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowChoreographer.setPaused(true)
        login()
        assertEquals("NavTelteVoActivity", openGame("Nhanh 3").javaClass.simpleName)
        fun left() = (view("tvCountDownTime") as TextView).text.toString().toLong()
        // at a round's end it reads 0 until the next round is fetched
        AppDriver.settleUntil { left() in 1..60 }
        assertTrue("${left()}", left() in 1..60)
    }

    @Test fun quickGameTakesABet() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowChoreographer.setPaused(true)
        // The page is opened early in a turn, so it still shows that turn when the bet goes.
        clearOfTurnEnd(left = 50L..58L)
        login()
        openGame("Nhanh 3")
        val before = held("bets").size
        // The chips count in the currency's base money (the smallest is 5K): demo holds enough for two.
        val money = 20000.0
        demoField("money").setDouble(demoUser(), money)
        click(view("betButton"))
        assertEquals(top.getString(R.string.no_bet_selected), toast())
        assertEquals(before, held("bets").size)
        // Two plays of the first page each take the bottom bar's chip, within the turn that the page shows.
        clearOfTurnEnd()
        listOf("Big", "Small").forEach { click(AppDriver.text(it)!!.parent as View) }
        val chip = (view("funnyBottomBar") as TelteVoBBottomBarView).getChip().count
        assertEquals("${2 * chip}", (view("tvBetAmount") as TextView).text.toString().replace(",", ""))
        AppDriver.settle(1500)
        assertEquals(top.getString(R.string.bet_success), answerTo(view("betButton")))
        assertEquals("0", (view("tvBetAmount") as TextView).text.toString())
        assertEquals(before + 2, held("bets").size)
        assertEquals(listOf("LON", "NHO"), held("bets").take(2).map { it.toString().substringAfter("\"play\":\"").substringBefore('"') }.sorted())
        AppDriver.settleUntil(30_000) { (view("tvFunnyBetTitle") as TextView).text.toString().replace(",", "").toDoubleOrNull() == money - 2 * chip }
        assertEquals(money - 2 * chip, demo("money") as Double, 0.001)
        assertEquals(money - 2 * chip, (view("tvFunnyBetTitle") as TextView).text.toString().replace(",", "").toDouble(), 0.001)
    }

    /** A quick game's play detail read from JSON keeps its type (3 is a payout entry). */
    @Test fun quickGamePlayDetailKeepsItsType() {
        val item = app.theme.ClassRegistry.moshi.adapter(org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDetailDataItem::class.java)
            .fromJson("{\"playCateCode\":\"SUM\",\"playCode\":\"9\",\"type\":3}")!!
        assertEquals(3, item.type)
    }

    @Test fun quickGameKeepsItsSoundSetting() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowChoreographer.setPaused(true)
        login()
        openGame("Nhanh 3")
        // The menu opens on a tap of its button; its sound item opens the sound settings.
        fun openSound(): CheckBox {
            click(view("extendableMenuButton"))
            click(view("vSoundEffectSetting"))
            return view("soundEffectSwitch") as CheckBox
        }
        assertTrue(openSound().isChecked)
        click(view("soundEffectSwitch"))
        click(view("confirmButton"))
        AppDriver.finishTop()
        openGame("Nhanh 3")
        assertFalse(openSound().isChecked)
        assertEquals(0, (view("soundEffectSeekBar") as SeekBar).progress)
    }

    @Test fun obsanorGameShowsItsPlaysAndTakesABet() {
        login()
        atTurnStart()
        assertEquals("NavObsanorGameActivity", openGame("Obsanor 1 phut").javaClass.simpleName)
        fun plays() = AppDriver.roots().flatMap { AppDriver.all(it) }.filter { it.id == AppDriver.id("tvNumber") && it.isShown }
        AppDriver.settleUntil(60_000) { plays().size == 4 }
        val plays = plays()
        assertEquals(listOf("LON", "NHO", "LE", "CHAN"), plays.map { (it as TextView).text.toString() })
        // The same bet bar as the live-draw game's (containerBet).
        val before = held("bets").size
        val money = demo("money") as Double
        betBarRefusesNoPick()
        // Big and odd with the first chip (5), one tap at a time: two bets of one batch.
        listOf(0, 2).forEach { (plays()[it].parent.parent as View).performClick(); AppDriver.settle(500) }
        // The play panel's bottom bar counts the two picks and their stake at the first chip.
        AppDriver.settleUntil(30_000) { (view("tvBetCount") as TextView).text.startsWith("2 ") }
        assertTrue((view("tvTotalAmount") as TextView).text.toString(), (view("tvTotalAmount") as TextView).text.endsWith(" 10"))
        betBarPlacesTheBet((view("tvTurnNum") as TextView).text.toString())
        assertEquals(listOf("LE", "LON"), held("bets").take(2).map { it.toString().substringAfter("\"play\":\"").substringBefore('"') }.sorted())
        assertEquals(before + 2, held("bets").size)
        assertEquals(money - 10.0, demo("money") as Double, 0.001)
    }

    @Test fun chaseOverThreeTurnsIsSubmitted() {
        login()
        atTurnStart()
        openGame("Mien Bac 1 phut")
        AppDriver.all().filter { it.id == AppDriver.id("numberCheckBox") }.take(2).forEach { it.performClick() }
        AppDriver.settle(500)
        assertEquals("GameVietnamBetZenroLixActivity", click(view("btnChase")).javaClass.simpleName)
        val chases = held("chases").size
        // A count past an Int's range, then plus, gives the cap instead of a crash.
        val count = AppDriver.all(view("plusMinusSecond")!!).filterIsInstance<EditText>().first()
        count.setText("99999999999")
        click(view("plusMinusSecond")!!.findViewById(R.id.plusButton))
        assertTrue(count.text.toString(), count.text.toString().toInt() in 1..10000)
        count.setText("3")
        click(view("maxText"))
        assertEquals(top.getString(R.string.betSuccess), answerTo(view("countText")))
        assertEquals(chases + 1, held("chases").size)
        assertTrue(held("chases").first().toString(), held("chases").first().toString().contains("\"chaseCount\":3"))
    }

    @Test fun colourGameOpensItsLocalBundleWithHostAndToken() {
        login()
        val game = openGame("Color 1 phut")
        assertEquals("ColorGameActivity", game.javaClass.simpleName)
        val web = AppDriver.all().filterIsInstance<android.webkit.WebView>().single()
        val url = org.robolectric.Shadows.shadowOf(web).lastLoadedUrl
        val host = AppDriver.backend.url().removePrefix("http://").trimEnd('/')
        val tokens = AppDriver.backend.javaClass.getDeclaredField("tokens").apply { isAccessible = true }.get(AppDriver.backend) as Map<*, *>
        val token = Regex("token=(\\w+)").find(url)!!.groupValues[1]
        assertTrue(url, url.startsWith("file:///android_asset/cocos/web-mobile/index.html?") && url.contains("serverHost=$host&"))
        assertEquals("demo", tokens[token]!!.javaClass.getDeclaredField("name").apply { isAccessible = true }.get(tokens[token]))
    }

    @Test fun resultsListTheDraws() {
        login()
        // The LOTTERY tab's side menu opens the results of its game.
        click((AppDriver.all().first { it is NavTabView && it.tag == "LOTTERY" } as ViewGroup).getChildAt(0))
        click(view("ivMenu"))
        assertEquals("GameVietnamLotteryResultActivity", click(view("menuLotteryResult")).javaClass.simpleName)
        val list = view("rvLotteryResult") as RecyclerView
        AppDriver.settleUntil(30_000) { list.adapter!!.itemCount >= 10 }
        assertTrue(list.adapter!!.itemCount >= 10)
        // A draw row opens its detail, headed by its turn; Confirm closes it.
        tap(list.getChildAt(0)); assertTrue((view("tvTurnNum") as TextView).text.matches(Regex("\\d{12}")))
        // Remember and Confirm follow the dash line (vListBg) with no gap.
        assertTrue(view("vMemory")!!.top - view("vListBg")!!.bottom < 2 * view("ivDecoration")!!.height); click(view("tvConfirm"))
        // Scrolled to its end, the list adds the next page below the rows shown.
        val shownRows = list.adapter!!.itemCount
        list.smoothScrollToPosition(shownRows - 1)
        AppDriver.settleUntil(30_000) { list.adapter!!.itemCount > shownRows }
        assertTrue("${list.adapter!!.itemCount}", list.adapter!!.itemCount > shownRows)
        // A pk10 game's results (the game row, its category, the game): its draw rows show their turn numbers.
        tap(view("row_label")!!)
        tap(shown("pk10"))
        tap(shown("PK10 5 phut"))
        fun turnShown() = AppDriver.all(view("rvResults")!!).any { it.id == AppDriver.id("tv_turn_num") && it.isShown && (it as TextView).text.matches(Regex("\\d{12}")) }
        AppDriver.settleUntil(30_000) { turnShown() }
        assertTrue(turnShown())
        // A draw row shows its ten balls whole (each ball an item_bet_result as wide as the ball, in the row's one line).
        val row = AppDriver.all(view("rvResults")!!).first { it.id == AppDriver.id("root_item") && it.isShown && AppDriver.all(it).any { b -> b.id == AppDriver.id("rlContainer") } }
        assertEquals(10, AppDriver.all(row).count { b -> b.id == AppDriver.id("rlContainer") && Rect().let { r -> b.getGlobalVisibleRect(r) && r.height() == b.height } })
        // A Thai draw's detail (the dialog that a thai game's row opens) shows its numbers, whatever play is picked.
        val thai = BetResultDialogFragment.newInstance(4, "202401010001").apply { resultType = VietnamBetResultDialog.ResultType.RECORD_RESULT; items = listOf("123456", "123,456") }
        thai.show((top as FragmentActivity).supportFragmentManager, "GameThailandBetResultDialog")
        AppDriver.settle(1000)
        assertEquals(listOf("123456", "123 - 456"), AppDriver.all(thai.requireView()).filter { it.id == AppDriver.id("tvBetNumbers") }.map { (it as TextView).text.toString() })
    }

    /** A result ball (RollingNumberView) sizes its digits by its textSize, scaled with the screen. */
    @Test fun resultBallTakesItsTextSize() {
        val ball = app.ui3.RollingNumberView(org.robolectric.RuntimeEnvironment.getApplication()).apply { textSize = 30f; configure() }
        assertEquals(30f * app.display.FontUtils.getScreenScale(), (AppDriver.all(ball).first { it is TextView } as TextView).textSize, 0.01f)
    }

    /** Slot digits laid out with no text size or colour (the live jackpot's, a Vietnamese game's) keep their text views' own, and show. */
    @Test fun slotDigitsWithoutTextAttributesShow() {
        val ctx = org.robolectric.RuntimeEnvironment.getApplication()
        val slots = listOf(app.binding3.JackpotTextItemBinding.inflate(android.view.LayoutInflater.from(ctx)).slotText, org.sytavik.wbpalmstar.uex11818.ui.game.vngame.textview.ClassicSlotAnimTextView(ctx))
        val texts = slots.flatMap { AppDriver.all(it).filterIsInstance<TextView>() }
        assertTrue(texts.size == 8 && texts.all { it.textSize > 0 && android.graphics.Color.alpha(it.currentTextColor) > 0 })
    }

    /** A result ball on a screen shows its digits in its own colour and size; stopped, or off the screen, it stops rolling (and rolls again once back). */
    @Test fun resultBallOnAScreenKeepsItsLookAndStopsRolling() {
        // Frames move the clock only as the test idles it, a tenth of a second at a time: the digits' animations would move it on without end.
        ShadowChoreographer.setPaused(true)
        val screen = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get().findViewById<ViewGroup>(android.R.id.content)
        val ball = app.ui3.RollingNumberView(screen.context).apply { textSize = 30f; textColor = android.graphics.Color.RED }
        val digits = AppDriver.all(ball).filterIsInstance<TextView>()
        fun rolled(ms: Long) = digits.map { it.text.toString() }.let { before -> repeat((ms / 100).toInt()) { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS) }; digits.map { it.text.toString() } != before }
        screen.addView(ball); rolled(100)
        assertTrue(digits.all { it.currentTextColor == android.graphics.Color.RED && Math.abs(it.textSize - 30f * app.display.FontUtils.getScreenScale()) < 0.01f })
        ball.showAnimatedBackground()
        AppDriver.all(ball).filterIsInstance<org.sytavik.wbpalmstar.uex11818.ui.game.result.ScrollNumberView>().single().stopAnimation()
        assertFalse(rolled(3000))
        ball.startNumberAnimation(); screen.removeView(ball); rolled(1500)
        assertFalse(rolled(3000))
        screen.addView(ball)
        assertTrue(rolled(3000))
    }

    /** A Vietnamese play outside the listed ones (lo 2 so, two digits) marks the last two of a draw's six numbers. */
    @Test fun gameDiceMarksTheLastNumbersOfADraw() {
        val vm = app.quest2.AppViewModelFactory.getInstance().create(app.quest2.LotteryViewModel::class.java)
        var marked: List<Int>? = null
        vm.viewModelScope.launch { marked = vm.gameTimeEventFlow.first() }
        vm.sendGameDice("L2S", 2, 6)
        AppDriver.settleUntil(10_000) { marked != null }
        assertEquals(listOf(4, 5), marked)
    }

    /** A draws list in its number mode (before a game kind is set) shows each drawn number in its cell. */
    @Test fun resultsListInNumberModeShowsTheNumbers() {
        AppDriver.startApp()
        val list = GameBetResultListView(top).also { top.findViewById<ViewGroup>(android.R.id.content).addView(it) }
        list.refreshList(GetLotteryResultByPageOutput(rows = mutableListOf(LastLotteryOutputData(turnNum = "1", openNum = "3,5,7", openTime = 0))))
        AppDriver.settle(1000)
        assertEquals(listOf("3", "5", "7"), AppDriver.all(list).filter { it.id == AppDriver.id("tv_content") }.map { (it as TextView).text.toString() })
    }

    @Test fun liveDrawGameShowsItsPlaysAndTakesABet() {
        login()
        atTurnStart()
        assertEquals("NavLiveGameActivity", openGame("Live 1 phut").javaClass.simpleName)
        AppDriver.settleUntil(60_000) { view("containerPlay")?.let { p -> AppDriver.all(p).count { it.id == AppDriver.id("circleView") && it.isShown } == 20 } == true }
        // Each digit cell of the play list (PlayFragment, in the play category's page) holds its digit; the tens and units rows.
        val cells = AppDriver.all(view("containerPlay")!!).filter { it.id == AppDriver.id("circleView") && it.isShown }.map { it.parent as ViewGroup }
        // The adapter binds the labels off the main thread: they are waited for.
        fun labels() = cells.map { (it.getChildAt(0) as TextView).text.toString() }
        val digits = List(2) { (0..9).map { "$it" } }.flatten()
        AppDriver.settleUntil(60_000) { labels() == digits }
        assertEquals(digits, labels())
        // The page opens with a lucky pick (once its play page shows): taken back, the bet bar (containerBet) says nothing is picked and sends nothing.
        AppDriver.settleUntil(60_000) { cells.any { it.isSelected } }
        cells.filter { it.isSelected }.forEach { it.performClick(); AppDriver.settleUntil(30_000) { !it.isSelected } }
        val before = held("bets").size
        val money = demo("money") as Double
        betBarRefusesNoPick()
        // A tens and a units digit, the 10 chip, bet: the confirmation dialog sends it.
        // One tap at a time, as a hand taps: each tap recounts the play's bets off the main thread (PlayFragment).
        clearOfTurnEnd()
        val picks = listOf(cells[3], cells[17])
        picks.forEach { it.performClick(); AppDriver.settleUntil(30_000) { it.isSelected } }
        assertEquals(picks, cells.filter { it.isSelected })
        // The chip of multiple 10, labelled with its multiple.
        click(AppDriver.all(view("rvBetChips")!!).first { it is TextView && it.text == "10" })
        betBarPlacesTheBet()
        assertEquals(before + 1, held("bets").size)
        assertTrue(held("bets").first().toString(), held("bets").first().toString().contains("\"multiple\":10"))
        assertTrue((demo("money") as Double) < money)
        // The app's balance follows (BetDialog's bet view model asks for it again after a success).
        AppDriver.settleUntil(30_000) { UserDataManager.money == demo("money") as Double }
        assertEquals(demo("money") as Double, UserDataManager.money, 0.001)
        // A second bet on the same page: the bet cleared the picks and the play list was drawn again, with new cells.
        fun again() = AppDriver.all(view("containerPlay")!!).filter { it.id == AppDriver.id("circleView") && it.isShown }.map { it.parent as ViewGroup }
        clearOfTurnEnd()
        listOf(4, 15).forEach { i -> again()[i].let { it.performClick(); AppDriver.settleUntil(30_000) { it.isSelected } } }
        betBarPlacesTheBet()
        assertEquals(before + 2, held("bets").size)
    }

    /** The quick game's road map button shows the stand-in's road, a cell each; a later main road that is shorter (its sub
     *  road came empty, so the dialog keeps the sub road shown) shows each cell in its place. */
    @Test fun quickGameRoadMapShowsItsRoad() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowChoreographer.setPaused(true)
        login()
        openGame("Nhanh 3")
        click(view("vRoadMap"))
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        fun labels() = (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
            .map { it.findViewById<TextView>(R.id.badgeLabel).text.toString() }
        AppDriver.settleUntil(30_000) { labels().size == 90 }
        val road = labels()
        assertEquals(90, road.size)
        (list.adapter as RoadMapAdapter).setMainRoads(List(30) { RoadMapData("big", "m$it") })
        AppDriver.draw()
        assertEquals(List(30) { "m$it" } + road.drop(36), labels())
    }
}
