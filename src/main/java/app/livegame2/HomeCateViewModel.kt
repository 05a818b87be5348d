/*
 * Builds the home page's list of category buttons. Each first-level menu becomes a button whose
 * normal and selected backgrounds depend on its category and on AppConfig.appearanceStyle, and
 * then fixed extra buttons are appended. All the state it reads is global (AppConfig for style,
 * channel and context, plus UiStyleManager and AppConfigManager), so two calls can give different
 * lists if those values change in between. Construction and all other behaviour come from
 * io.HomeCateViewModel; this subclass only overrides buildCategoryButtons.
 */
package app.livegame2

import app.theme.AppConfig
import dao.DzGameDao as DzGameRecordDao
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.model.repository.LotteryRepository
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenu
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory.GameMenu
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory.Other
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeGameCateButtonData
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as Drawables
import app.res.UiStyleManager

/**
 * Both constructor dependencies go straight to io.HomeCateViewModel. The factory in this package
 * builds this class by reflection through exactly this two-argument constructor, so changing the
 * parameter list or its types breaks creation.
 */
class HomeCateViewModel(
    private val lotteryRepository: LotteryRepository, private val dzGameRecordDao: DzGameRecordDao
) : io.HomeCateViewModel(lotteryRepository, dzGameRecordDao) {
    /**
     * Walks the menus in input order and keeps that order in the result. Each handled GameMenu
     * category picks a background pair by style: DAY and NIGHT get their own resources, and any
     * other style falls back to the plain one. A category with no branch yields null and is
     * skipped. Example: menus [CP, an unhandled category] under NIGHT give one button with
     * cpBtnNight and cpBtnSelectedNight, followed by the version button and any optional extras.
     */
    override fun buildCategoryButtons(homeCatePageData: List<HomeFirstLevelMenu>): List<HomeGameCateButtonData> {
        val buttons = mutableListOf<HomeGameCateButtonData>()
        for (menu in homeCatePageData) {
            // Every branch has the same shape: choose the unselected resource, then the selected
            // one, then pass both to the menu's createGameCateButton. A category without a branch
            // here is dropped from the list without any error.
            val button = when (menu.category) {
                GameMenu.CP -> {
                    val btnBg = when(AppConfig.appearanceStyle){
                        AppearanceStyle.DAY-> Drawables.cpBtnDay
                        AppearanceStyle.NIGHT-> Drawables.cpBtnNight
                        else-> Drawables.cpBtn
                    }
                    val btnBgS = when(AppConfig.appearanceStyle){
                        AppearanceStyle.DAY-> Drawables.cpBtnSelectedDay
                        AppearanceStyle.NIGHT-> Drawables.cpBtnSelectedNight
                        else-> Drawables.cpBtnSelected
                    }
                    menu.createGameCateButton(btnBg, btnBgS)
                }
                GameMenu.SP-> {
                    // For DAY and NIGHT, SP takes its colours from UiStyleManager accent values
                    // rather than Drawables. Only the fallback style uses the SP-specific
                    // resources.
                    val btnBg = when(AppConfig.appearanceStyle){
                        // DAY and NIGHT return the same accent values, so SP buttons look
                        // identical in those two styles.
                        AppearanceStyle.DAY-> UiStyleManager.accentColor
                        AppearanceStyle.NIGHT-> UiStyleManager.accentColor
                        else-> Drawables.spBtn
                    }
                    val btnBgS = when(AppConfig.appearanceStyle){
                        AppearanceStyle.DAY-> UiStyleManager.accentColorSelected
                        AppearanceStyle.NIGHT-> UiStyleManager.accentColorSelected
                        else-> Drawables.spBtnSelected
                    }
                    menu.createGameCateButton(btnBg, btnBgS)
                }
                GameMenu.LIVE -> {
                    val btnBg = when(AppConfig.appearanceStyle){
                        AppearanceStyle.DAY-> Drawables.liveBtnDay
                        AppearanceStyle.NIGHT-> Drawables.liveBtnNight
                        else-> Drawables.liveBtn
                    }
                    val btnBgS = when(AppConfig.appearanceStyle){
                        AppearanceStyle.DAY-> Drawables.liveBtnSelectedDay
                        AppearanceStyle.NIGHT-> Drawables.liveBtnSelectedNight
                        else-> Drawables.liveBtnSelected
                    }
                    menu.createGameCateButton(btnBg, btnBgS)
                }
                GameMenu.DZ -> {
                    val btnBg = when(AppConfig.appearanceStyle){
                        AppearanceStyle.DAY->  Drawables.dzBtnDay
                        AppearanceStyle.NIGHT->  Drawables.dzBtnNight
                        else->  Drawables.dzBtn
                    }
                    val btnBgS = when(AppConfig.appearanceStyle){
                        AppearanceStyle.DAY->  Drawables.dzBtnSelectedDay
                        AppearanceStyle.NIGHT->  Drawables.dzBtnSelectedNight
                        else->  Drawables.dzBtnSelected
                    }
                    menu.createGameCateButton(btnBg, btnBgS)
                }
                GameMenu.BY -> {
                    val btnBg = when(AppConfig.appearanceStyle){
                        AppearanceStyle.DAY->  Drawables.byBtnDay
                        AppearanceStyle.NIGHT->  Drawables.byBtnNight
                        else->  Drawables.byBtn
                    }
                    val btnBgS = when(AppConfig.appearanceStyle){
                        AppearanceStyle.DAY->  Drawables.byBtnSelectedDay
                        AppearanceStyle.NIGHT->  Drawables.byBtnSelectedNight
                        else->  Drawables.byBtnSelected
                    }
                    menu.createGameCateButton(btnBg, btnBgS)
                }
                GameMenu.QP-> {
                    val btnBg = when(AppConfig.appearanceStyle){
                        AppearanceStyle.DAY->  Drawables.qpBtnDay
                        AppearanceStyle.NIGHT->  Drawables.qpBtnNight
                        else-> Drawables.qpBtn
                    }
                    val btnBgS = when(AppConfig.appearanceStyle){
                        AppearanceStyle.DAY->  Drawables.qpBtnSelectedDay
                        AppearanceStyle.NIGHT->  Drawables.qpBtnSelectedNight
                        else-> Drawables.qpBtnSelected
                    }
                    menu.createGameCateButton(btnBg, btnBgS)
                }
                GameMenu.DJ -> {
                    val btnBg = when(AppConfig.appearanceStyle){
                        AppearanceStyle.DAY-> Drawables.djBtnDay
                        AppearanceStyle.NIGHT-> Drawables.djBtnNight
                        else-> Drawables.djBtn
                    }
                    val btnBgS = when(AppConfig.appearanceStyle){
                        AppearanceStyle.DAY-> Drawables.djBtnSelectedDay
                        AppearanceStyle.NIGHT-> Drawables.djBtnSelectedNight
                        else-> Drawables.djBtnSelected
                    }
                    menu.createGameCateButton(btnBg, btnBgS)
                }
                GameMenu.MINI -> {
                    val btnBg = when(AppConfig.appearanceStyle){
                        AppearanceStyle.DAY-> Drawables.miniBtnDay
                        AppearanceStyle.NIGHT-> Drawables.miniBtnNight
                        else-> Drawables.miniBtn
                    }
                    val btnBgS = when(AppConfig.appearanceStyle){
                        AppearanceStyle.DAY-> Drawables.miniBtnSelectedDay
                        AppearanceStyle.NIGHT-> Drawables.miniBtnSelectedNight
                        else-> Drawables.miniBtnSelected
                    }
                    menu.createGameCateButton(btnBg, btnBgS)
                }
                GameMenu.ESPORT -> {
                    val btnBg = when(AppConfig.appearanceStyle){
                        AppearanceStyle.DAY->  Drawables.esportBtnDay
                        AppearanceStyle.NIGHT->  Drawables.esportBtnNight
                        else->  Drawables.esportBtn
                    }
                    val btnBgS = when(AppConfig.appearanceStyle){
                        AppearanceStyle.DAY->  Drawables.esportBtnSelectedDay
                        AppearanceStyle.NIGHT->  Drawables.esportBtnSelectedNight
                        else->  Drawables.esportBtnSelected
                    }
                    menu.createGameCateButton(btnBg, btnBgS)
                }
                else -> null
            }
            // Dropping the nulls from unhandled categories means the list can be shorter than the
            // input. An empty input still yields the version button.
            button?.let { buttons.add(it) }
        }
        UiStyleManager.style2BrowserTitle
        UiStyleManager.style2BrowserLogo
        UiStyleManager.style2BrowserUrl
        // Always appended, whatever the menus or style. This button and the optional extras below
        // all use sort 9999.0 and sit after the menu buttons in this list.
        val versionButton = HomeGameCateButtonData(sort = 9999.0)
        // The label is resolved through AppConfig.context, so AppConfig must already hold a
        // context when this runs.
        versionButton.text = AppConfig.context.getString(StringRes.versionBtnText)
        versionButton.btnRes = when(AppConfig.appearanceStyle){
            AppearanceStyle.DAY-> Drawables.versionBtnDay
            AppearanceStyle.NIGHT-> Drawables.versionBtnNight
            else-> Drawables.versionBtn
        }
        // The selected and unselected resources are the same, so the version button keeps its look
        // when selected.
        versionButton.btnResSelected = when(AppConfig.appearanceStyle){
            AppearanceStyle.DAY-> Drawables.versionBtnDay
            AppearanceStyle.NIGHT-> Drawables.versionBtnNight
            else-> Drawables.versionBtn
        }
        versionButton.type = Other.VERSION
        buttons.add(versionButton)
        // This is an exact, case-sensitive match on the channel name; any other channel gets no
        // Xoaitv button.
        if (AppConfig.channelName == "vnmu") {
            val xiaoai = HomeGameCateButtonData(sort = 9999.0)
            xiaoai.text = "Xoaitv"
            // All three style branches are identical: UiStyleManager.bannerHeight when it is
            // non-null, otherwise ColorRes.xoaitvBtnDefault. The selected resource below follows
            // the same rule.
            xiaoai.btnRes = when(AppConfig.appearanceStyle){
                AppearanceStyle.DAY->  UiStyleManager.bannerHeight ?: ColorRes.xoaitvBtnDefault
                AppearanceStyle.NIGHT->  UiStyleManager.bannerHeight ?: ColorRes.xoaitvBtnDefault
                else->  UiStyleManager.bannerHeight ?: ColorRes.xoaitvBtnDefault
            }
            xiaoai.btnResSelected = when(AppConfig.appearanceStyle){
                AppearanceStyle.DAY->  UiStyleManager.bannerHeight ?: ColorRes.xoaitvBtnDefault
                AppearanceStyle.NIGHT->  UiStyleManager.bannerHeight ?: ColorRes.xoaitvBtnDefault
                else->  UiStyleManager.bannerHeight ?: ColorRes.xoaitvBtnDefault
            }
            xiaoai.type = Other.XOAITV
            buttons.add(xiaoai)
        }
        // The live-download button needs a non-null, non-empty mobileLiveDownUrl and
        // isFeaturesHiding set to false; if either check fails, the button is left out.
        if (!AppConfigManager.appConfig.mobileLiveDownUrl.isNullOrEmpty() && !AppConfigManager.isFeaturesHiding) {
            val NAVIGATION_LIVE_DOWNLOAD = HomeGameCateButtonData(sort = 9999.0)
            NAVIGATION_LIVE_DOWNLOAD.text = "Channel"
            // DAY and NIGHT both give liveDownloadBtn, the same as the selected resource below, so
            // this button's look never changes with style or selection.
            NAVIGATION_LIVE_DOWNLOAD.btnRes = when(AppConfig.appearanceStyle){
                AppearanceStyle.DAY-> Drawables.liveDownloadBtn
                AppearanceStyle.NIGHT-> Drawables.liveDownloadBtn
            }
            NAVIGATION_LIVE_DOWNLOAD.btnResSelected = when(AppConfig.appearanceStyle){
                AppearanceStyle.DAY-> Drawables.liveDownloadBtn
                AppearanceStyle.NIGHT-> Drawables.liveDownloadBtn
            }
            NAVIGATION_LIVE_DOWNLOAD.type = Other.NAVIGATION_LIVE_DOWNLOAD
            buttons.add(NAVIGATION_LIVE_DOWNLOAD)
        }
        // Resulting order: menu buttons, then the version button, then Xoaitv and live-download
        // when their conditions hold.
        return buttons
    }
}
