/*
 * Builds a row of tab views from the configured bottom navigation items, keeps their selected,
 * icon and red-point state in step, and turns taps into navigation. attachToView must run before
 * anything else, since it sets the lateinit binding that every other method reads. updateBadges
 * then rebuilds the row, tagging each NavTabView with its item's value string. Selection, badge
 * and click handling all find tabs by that tag, and the select methods clear every tab before
 * marking one. A tab's icon is either a drawable from getNavIconRes, keyed on appearance style and
 * tag, or an animated image loaded once the icon view has a size.
 */
package app.nav

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.doOnLayout
import app.common.DeviceUtil
import app.common.NavUtils
import app.common.navigateToMain
import app.common.PopupManager
import app.binding3.SimpleRowBinding
import app.ui2.RichDialog
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.BottomNavItems
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.service.UserMessageService
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.view.NavigationBarManager
import org.sytavik.wbpalmstar.uex11818.base.view.NavigationBarManager.AdditionalSelectionType
import org.sytavik.wbpalmstar.uex11818.R.drawable as Drawables
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.res.UiStyleManager
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.dynamicBackgroundColor
import app.ui.util.setSize
import app.ui.util.uiDispatcher
import app.ui.util.launchWhenLaidOut

class HomeNavigationBarManager : NavigationBarManager {

    /**
     * Assigned only in attachToView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SimpleRowBinding
    /**
     * Starts at HOME and is changed only by onNavClick, for HOME, MINE, DZ and ONSEXY taps; other
     * taps leave the previous value.
     */
    override var selectedType: AdditionalSelectionType = AdditionalSelectionType.HOME

    override fun attachToView(view: View) {
            binding = SimpleRowBinding.bind(view).apply {
                // The row's height is taken from ClassRegistry.unreadCount as it stands.
                root.setSize(height = ClassRegistry.unreadCount)

                // The colour key ends in the lowercased theme string, so every theme value needs a
                // matching key.
                divider.dynamicBackgroundColor("vn_home_navigation_divider_${AppConfig.appearanceStyle.theme.lowercase()}")
                
            }

    }

    /**
     * Rebuilds every tab from AppConfigManager.bottomNavItems rather than only updating badges.
     */
    override fun updateBadges() {

            binding.mainNavBar.apply {
                // Removing old children first keeps repeated calls from stacking duplicate tabs.
                if (childCount != 0) {
                    removeAllViews()
                }

                val tabs = AppConfigManager.bottomNavItems
                // A null item list leaves the row empty.
                tabs?.forEach { tab ->
                    val tabView = NavTabView(binding.root.context).apply {
                        // Every tab gets weight 1, so the tabs share the row's width equally.
                        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                        this.layoutParams = layoutParams

                        // This tag is the key that selectTab, clearSelection, setBarVisible,
                        // setSelectedTab and onNavClick match against.
                        tag = tab.value

                        setTitle(
                            BottomNavItems.fromName(tab.value)?.let {
                                // A stringResId of 0 falls back to entranceName. If fromName finds
                                // no entry, the let yields null and orEmpty leaves the title
                                // blank.
                                if (it.stringResId == 0) tab.entranceName else context.getString(it.stringResId)
                            }.orEmpty()
                        )
                        // Animated icons are loaded once the icon view has been laid out.
                        if (tab.value == "DZ") {

                            // The loader is given the icon view's width and height, which are only
                            // known after layout. Waiting here keeps it from receiving 0 by 0.
                            iconView.doOnLayout {
                                iconView.launchWhenLaidOut(uiDispatcher()) {
                                    getImage(

                                        url = "ic_dz_flaticonnew_animate.gif",
                                        target = iconView,
                                        viewWidth = iconView.width,
                                        viewHeight = iconView.height,
                                    )
                                }
                            }
                        } else if (tab.value == "ONSEXY") {

                            iconView.doOnLayout {
                                iconView.launchWhenLaidOut(uiDispatcher()) {
                                    getImage(


                                        url = "icon_onsexy_menu.gif",
                                        target = iconView,
                                        viewWidth = iconView.width,
                                        viewHeight = iconView.height,
                                    )
                                }
                            }
                        } else if (ClassRegistry.isGameSoundOn && ClassRegistry.retryCount != 0 && tab.value == "LIVE") {
                            // Reached only for LIVE when both flags are true and retryCount is
                            // non-zero; otherwise LIVE falls through to the static icon. With
                            // value LIVE the name becomes "livenavLIVEanimate.gif".
                            val value = tab.value
                            iconView.doOnLayout {
                                iconView.launchWhenLaidOut(uiDispatcher()) {
                                    getImage(

                                        url = "livenav${value}animate.gif",
                                        target = iconView,
                                        viewWidth = iconView.width,
                                        viewHeight = iconView.height,
                                    )
                                }
                            }


                        } else if ((ClassRegistry.isPushEnabled && tab.value == "SP")  || (ClassRegistry.isOtpRequired && tab.value == "CUSTOMER")) {
                            // Reached for SP when push is enabled or CUSTOMER when OTP is
                            // required, giving names such as "sp_spnavSPanimate.gif" or
                            // "sp_spnavCUSTOMERanimate.gif".
                            val value = tab.value
                            iconView.doOnLayout {
                                iconView.launchWhenLaidOut(uiDispatcher()) {
                                    getImage(

                                        url = "sp_spnav${value}animate.gif",
                                        target = iconView,
                                        viewWidth = iconView.width,
                                        viewHeight = iconView.height,
                                    )
                                }
                            }
                        } else {
                            // Any tab not taking an animated branch gets a static drawable for the
                            // current appearance style.
                            setIcon(getNavIconRes(tab.value))
                        }
                    }
                    // Size depends on the total item count: six items give 11.5f, five or fewer
                    // give 13f.
                    tabView.setTextSize(if ((AppConfigManager.bottomNavItems?.size ?: 0) > 5) 11.5f else 13f)
                    addView(tabView)
                    // Runs after each addView, so it only reaches the MINE and NOTICE tabs added
                    // so far. The last pass covers every tab with the flow's current value.
                    setBarVisible(UserMessageService.showNotifyRedPointFlow.value)
                }
            }

    }

    /**
     * Maps a tab tag to a drawable for DAY or NIGHT; an unknown tag falls back to that style's
     * home icon.
     */
    override fun getNavIconRes(value: String): Int {
        return when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> when (value) {
                "HOME" -> Drawables.homeIconDay
                "DZ" -> if (AppConfig.channelName == "vneg") Drawables.dzVnegIconDay else Drawables.dzIconDay
                "BINGO" -> Drawables.bingoIconDay
                "LIVE" -> Drawables.liveIconDay
                "SP" -> (if (DeviceUtil.isTablet()) UiStyleManager.dropShadow else null) ?: Drawables.spIconDay
                "LOTTERY" -> Drawables.lotteryIconDay
                "MINIGAME" -> Drawables.minigameIcon
                "MINE" -> Drawables.mineIconDay
                "VIP" -> Drawables.vipIconDay
                "NOTICE" -> Drawables.noticeIcon
                "PROMOTIONS" -> Drawables.promotionsIconDay
                "FB" -> Drawables.fbIcon
                "TG" -> Drawables.tgIcon
                "AGENT" -> Drawables.agentIconDay
                "CHAT" -> Drawables.chatIconDay
                "CUSTOMER" -> Drawables.customerIcon
                "FUNDS" -> Drawables.fundsIconDay
                "SPONSOR" -> Drawables.sponsorIcon
                "MARKETING" -> Drawables.marketingIconDay
                "QUEST" -> Drawables.questIcon
                "PRODUCT" -> Drawables.productIcon
                else -> Drawables.homeIconDay
            }

            AppearanceStyle.NIGHT -> when (value) {
                "HOME" -> Drawables.homeIconNight
                "DZ" -> Drawables.dzIconNight
                "BINGO" -> Drawables.bingoIconNight
                "LIVE" -> Drawables.liveIconNight
                "SP" -> Drawables.spIconNight
                "LOTTERY" -> Drawables.lotteryIconNight
                "MINIGAME" -> Drawables.minigameIcon
                "MINE" -> Drawables.mineIconNight
                "VIP" -> Drawables.vipIconNight
                "NOTICE" -> Drawables.noticeIcon
                "PROMOTIONS" -> Drawables.promotionsIconNight
                "FB" -> Drawables.fbIcon
                "TG" -> Drawables.tgIcon
                "AGENT" -> Drawables.agentIconNight
                "CHAT" -> Drawables.chatIconNight
                "CUSTOMER" -> Drawables.customerIcon
                "FUNDS" -> Drawables.fundsIconNight
                "QUEST" -> Drawables.questIcon
                "SPONSOR" -> Drawables.sponsorIcon
                "MARKETING" -> Drawables.marketingIconNight
                "PRODUCT" -> Drawables.productIcon
                else -> Drawables.homeIconNight
            }
        }
    }

    /**
     * Marks one tab by tag and does nothing if none matches. Other tabs are not cleared here, so
     * the select methods call clearSelection first.
     */
    override fun selectTab(name: String) {
            (binding.mainNavBar.children.find { (it as? NavTabView)?.tag == name } as? NavTabView)
                ?.apply {
                    // setSelect is applied before the config check, so a tab is still marked
                    // selected when hasUiConfig is false.
                    setSelect(true)
                    UiStyleManager.run {
                        // return@run leaves only the styling block, skipping the custom icon and
                        // colour.
                        if (!hasUiConfig()) return@run
                        when (name) {
                            "HOME" -> {
                                setIcon(homeSelectedIcon)
                                setTextColor(mainColor)
                            }

                            "MINE" -> {
                                // The MINE selected icon comes from UiStyleManager.strokeWidth as
                                // it stands.
                                setIcon(strokeWidth)
                                setTextColor(mainColor)
                            }

                            "DZ" -> {

                                // DZ changes only its text colour and keeps its current icon.
                                setTextColor(mainColor)
                            }

                            else -> Unit
                        }

                    }
                }
    }

    /**
     * Unmarks every tab and, when a UI config exists, restores per-tag idle icons and the grey
     * text colour.
     */
    override fun clearSelection() {
            binding.mainNavBar.children.forEach { view ->
                ((view as? NavTabView)?.apply {
                    setSelect(false)
                    UiStyleManager.run {
                        if (!hasUiConfig()) return@run
                        when (tag) {
                            "HOME" -> marginStart?.let { setIcon(it) }
                            "MINE" -> marginEnd?.let { setIcon(it) }
                            "FUNDS" -> setIcon(paddingHorizontal)
                            "CHAT" -> setIcon(paddingVertical)
                            else -> {}
                        }
                        // Applied to every tab inside the config check; without a config, text
                        // colours are left unchanged.
                        setTextColor("#979797")
                    }
                })
            }

    }

    override fun selectHome() {
            // Clearing first ensures only one tab stays marked; reversing these calls would unmark
            // HOME again.
            clearSelection()
            selectTab("HOME")

    }

    override fun selectDzLobby() {
            // Same clear-then-select order as selectHome, for the DZ tab.
            clearSelection()
            selectTab("DZ")

    }

    override fun selectLiveLobby() {
            clearSelection()
            // Selects the tab tagged "ONSEXY", not "LIVE".
            selectTab("ONSEXY")

    }

    override fun selectMine() {
            clearSelection()
            // Same clear-then-select order, for MINE.
            selectTab("MINE")

    }

    /**
     * Shows the CHAT tab's red point when the count is above zero, e.g. 3 shows it and 0 hides it.
     * Nothing happens if no CHAT tab exists.
     */
    override fun setSelectedTab(unreadChatMessagesCount: Int) {
            (binding.mainNavBar.children.find { (it as? NavTabView)?.tag == "CHAT" } as? NavTabView)
                ?.isRedPointVisible =
                unreadChatMessagesCount > 0

    }

    fun openZenvoDex(tag: String, context: Context) {

            // Takes the first item whose value equals the tag. If none matches, null firm type and
            // code are passed on.
            val tab = AppConfigManager.bottomNavItems?.firstOrNull { it.value == tag }
            context.navigateToMain(
                NavPage.Others.ZenvoDex(tab?.firmType, tab?.firmCode)
            )

    }

    /**
     * Only MINE and NOTICE are affected. The force cast cannot fail, since a non-null tag here
     * came from a NavTabView.
     */
    override fun setBarVisible(visible: Boolean) {
            binding.mainNavBar.children.forEach {
                when ((it as? NavTabView)?.tag) {
                    "MINE", "NOTICE" -> (it as NavTabView).isRedPointVisible =
                        visible

                    else -> {}
                }
            }

    }

    /**
     * The clicked view is a child of the tab, so the destination is chosen from the parent's tag.
     * A null tag, or any unlisted tag, goes to the default Home page.
     */
    override fun onNavClick(view: View) {

        val context = view.context
        when ((view.parent as? NavTabView)?.tag) {
            "HOME" -> {
                selectedType = AdditionalSelectionType.HOME
                context.navigateToMain(NavPage.Main.Home(HomeFirstLevelMenuCategory.Main.HOME(true)))
            }

            "MINE" -> {
                selectedType = AdditionalSelectionType.MINE
                context.navigateToMain(NavPage.Main.Mine)
            }

            "FUNDS" -> context.navigateToMain(NavPage.Money.MoneyMain)
            "CHAT" -> context.navigateToMain(NavPage.Others.Chat)
            "PROMOTIONS" -> context.navigateToMain(NavPage.Others.Promotion)
            "AGENT" -> context.navigateToMain(NavPage.Others.RegisterAgentRule)
            "LOTTERY" -> {
                // historyStatus 1 turns history on; any other value or a missing item turns it
                // off.
                val tab = AppConfigManager.bottomNavItems?.firstOrNull { it.value == "LOTTERY" }
                context.navigateToMain(
                    NavPage.Main.LotteryGame(isUseHistory = tab?.historyStatus == 1, isFromBottomNav = true)
                )
            }

            "MINIGAME" -> {
                val gameCategory = AppConfigManager.bottomNavItems?.firstOrNull { it.value == "MINIGAME" }
                // A missing item or null gameId makes the tap do nothing.
                gameCategory?.gameId?.toString()?.let { gameId ->
                    if (GameConfigManager.isValidGame(GameConfigManager.getPlayDataGameByGameId(gameId))) {
                        gameCategory.gameId?.let {
                            val gameCode = GameConfigManager.getGameCodeByGameId(it.toLong())
                            GameConfigManager.setLastGameCode(gameCode)
                            context.navigateToMain(NavPage.Main.LotteryGame())
                        }
                    } else {
                        RichDialog(context).apply {
                            setTitle(StringRes.invalidGameTitle)
                            setBodyText(context.getString(StringRes.invalidGameMessage))
                            setNegativeText(null)
                        }.show()
                    }
                }
            }


            "LIVE" -> openZenvoDex("LIVE", context)
            "SP" -> openZenvoDex("SP", context)
            "BINGO" -> openZenvoDex("BINGO", context)
            "MARKETING" -> context.navigateToMain(NavPage.Others.Marketing)
            "DZ" -> {
                selectedType = AdditionalSelectionType.DZ_LOBBY
                val tab = AppConfigManager.bottomNavItems?.firstOrNull { it.value == "DZ" }
                context.navigateToMain(
                    NavPage.Main.Home(HomeFirstLevelMenuCategory.Main.DZ_LOBBY(firmType = tab?.firmType, firmCode = tab?.firmCode))
                )
            }

            "VIP" -> context.navigateToMain(NavPage.Others.Vip)
            "QUEST" -> context.navigateToMain(NavPage.Others.Quest)
            "PRODUCT" -> context.navigateToMain(NavPage.Others.Product)
            "NOTICE" -> context.navigateToMain(NavPage.Others.Notice)
            "TG", "FB" -> {
                // Looks the item up again by the clicked tab's tag, so TG and FB each open their
                // own url.
                val tab = AppConfigManager.bottomNavItems?.firstOrNull { it.value == (view.parent as? NavTabView)?.tag }
                // When no item matches, a null url is passed to openUrl.
                NavUtils.openUrl(binding.root.context, tab?.url)
            }

            "SPONSOR" -> PopupManager.openWebPage(
                context,
                AppConfigManager.appConfig.sponsorUrlForPc.orEmpty(),
                context.getString(BottomNavItems.SPONSOR.stringResId)
            )

            "CUSTOMER" -> context.navigateToMain(NavPage.Others.CustomerService)
            "ONSEXY" -> {
                // Records the live lobby as selected before opening the ONSEXY menu on Home.
                selectedType = AdditionalSelectionType.LIVE_LOBBY
                context.navigateToMain(NavPage.Main.Home(HomeFirstLevelMenuCategory.GameMenu.ONSEXY))

            }

            else -> {
                // Opens Home with its default arguments.
                context.navigateToMain(NavPage.Main.Home())
            }
        }
    }
}
