/*
 * Populates ClassRegistry during application startup: onCreate first runs the parent's onCreate,
 * then writes activity, fragment, dialog, view, adapter and view-model classes into its fields. It
 * also stores a style manager object, a layout id, a value computed by DpConverter, preset flags,
 * a few string values and a configured Moshi instance. The writes are plain field assignments, so
 * whichever assignment runs last wins; ConfigApplication depends on that by calling this onCreate
 * before overwriting some slots. The style manager is registered first and configured afterwards,
 * which works because both steps touch one shared instance.
 */
package app.res

import agent.AgentOverviewFragment
import agent.lower.AgentTutorialFragment
import agentinfo.AgentInfoFragment
import app.account.AuthHomeFragment
import app.account.LoginFragment
import app.account.WithdrawPasswordFragment
import app.common.DpConverter
import app.home.banner2.LiveCategoryFragment
import app.home.banner2.MiniCategoryFragment
import app.home.banner2.NoTabCategoryFragment
import app.home.category.HomeGameSwitchFragment
import app.home.category.HomeMenuAdapter
import app.home.gamemenu.SeeMoreFragment
import app.home.startpage.StartPageFragment
import app.home3.HomeBannerFragment
import app.home.banner.MarqueeFragment as HomeMarqueeFragment
import app.home3.HomeTopBarFragment
import app.home3.NavHomeFragment
import app.livegame2.HomeCateViewModelFactory
import app.login2.DisclaimerDialogFragment
import app.login2.LoginSkinFragment
import app.login2.NoticeDialog
import app.mine.MessageViewModel
import app.mine.NavMineFragment
import app.nav.HomeNavigationBarManager
import app.nav.MessageListDialog
import app.promotion.InviteFriendDialog
import app.redenvelope.ui.RedEnvelopeRainDialog
import app.redpacket.timing.RedEnpRainTimerView
import app.redpacket.timing.RedEnvelopeRainTimerView
import app.redpacket.timing.TimingRedEnpDialog
import app.redpacket.timing.TimingRedEnpView
import app.register.ui.LoginDialog
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.ArrayListJsonAdapter
import app.ui.util.CollectionJsonAdapter
import app.ui.util.HashMapJsonAdapter
import app.ui2.OtpVerifyDialog
import app.ui2.ServiceSelectDialog
import app.zenvodex.ZenvoDexSecondMenuFragment
import app.ui.gamebet.TelteVoABetPageFragment as GameFunnyABetPageFragment
import app.ui.gamebet.TelteVoBBetPageFragment as GameFunnyBBetPageFragment
import json.SerializeNulls
import jsonadapter.IntegerAdapter
import ui.dialog.InfoDialog
import ui.menu.MenuFragment

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import org.sytavik.wbpalmstar.uex11818.VietnamSkinStyle
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.PlayItemModeType
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.PlayItemShapeType
import org.sytavik.wbpalmstar.uex11818.base.network.mock.NumberJsonAdapter
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.bet_result.GameVietnamLotteryResultActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.settled_up_today.GameTodayWinActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.DepositActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip.VipActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip.vip_details.VipDetailActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.AgentActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.startPage.adapter.BetBallIconAdapter
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.bet_record._detail.BetDetailActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.conversion_quota.ConversionQuotaActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.join_cooperation.JoinCooperationActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.my_message.MyMessageActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.my_profile.MineProfileActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.version_update.AppVersionUpdateActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.money.UserInfoSettingActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.money.funding_detail.FundingDetailActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.money.history.MoneyHistoryActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.register.RegisterAgentRuleActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.register.RegisterNewActivity
import org.sytavik.wbpalmstar.uex11818.common.extension.JSONObjectAdapter
import org.sytavik.wbpalmstar.uex11818.ui.MainActivity
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatActivity
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatGroupActivity
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatPrivateMessageActivity
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatSettingActivity
import org.sytavik.wbpalmstar.uex11818.ui.game.obsanor.NavObsanorGameActivity
import org.sytavik.wbpalmstar.uex11818.ui.menu.CustomWebActivity
import org.sytavik.wbpalmstar.uex11818.ui.menu.settle_up_today.GameTodayWin2ndActivity
import org.sytavik.wbpalmstar.uex11818.ui.mine.bank.AddBankActivity
import org.sytavik.wbpalmstar.uex11818.ui.mine.bank.BankActivity
import org.sytavik.wbpalmstar.uex11818.ui.money.MoneyActivity
import org.sytavik.wbpalmstar.uex11818.ui.money.get.MoneyGetActivity
import org.sytavik.wbpalmstar.uex11818.ui.promotion.PromotionActivity
import org.sytavik.wbpalmstar.uex11818.ui.register.ForgotPasswordActivity
import org.sytavik.wbpalmstar.uex11818.ui.register.LoginActivity
import org.sytavik.wbpalmstar.uex11818.ui.register.RegisterAgentActivity
import org.sytavik.wbpalmstar.uex11818.ui.register.VipLoginActivity
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds

/**
 * 描述信息:  注册各页面类、样式与JSON解析配置
 */
abstract class BaseApplication : app.theme.BaseApplication() {
  /**
   * Android calls Application.onCreate once per process, before any activity, service or receiver
   * objects are created, so every entry set here is in place before the first screen is built.
   */
  override fun onCreate() {
    // The parent's setup runs before any registration here; if it writes any of the same
    // ClassRegistry fields, the assignments below replace those values, and moving this call to
    // the end would reverse that.
    super.onCreate()
    // Each ::class.java expression stores a java.lang.Class reference rather than an instance;
    // nothing is constructed here, so creating the activity, fragment or dialog is left to the
    // code that reads the field.
    ClassRegistry.mainActivityClass = MainActivity::class.java
    ClassRegistry.navigationBarManagerClass = HomeNavigationBarManager::class.java
    ClassRegistry.menuFragmentClass = MenuFragment::class.java
    ClassRegistry.navHomeFragmentClass = NavHomeFragment::class.java
    ClassRegistry.navMineFragment = NavMineFragment::class.java
    ClassRegistry.homeGameSwitchFragmentClass = HomeGameSwitchFragment::class.java
    ClassRegistry.lotteryResultActivityClass = GameVietnamLotteryResultActivity::class.java
    ClassRegistry.settleDetailActivityClass = GameTodayWin2ndActivity::class.java
    ClassRegistry.bettingRecordActivityClass = BetDetailActivity::class.java
    ClassRegistry.promotionActivityClass = PromotionActivity::class.java
    ClassRegistry.chatActivityClass = ChatActivity::class.java
    ClassRegistry.chatPrivateActivityClass = ChatPrivateMessageActivity::class.java
    ClassRegistry.chatGroupActivityClass = ChatGroupActivity::class.java
    ClassRegistry.chatSettingActivityClass = ChatSettingActivity::class.java
    ClassRegistry.redEnpRainDialogClass = RedEnvelopeRainDialog::class.java
    ClassRegistry.timingRedEnpDialogClass = TimingRedEnpDialog::class.java
    // The two red-envelope timer slots take different classes: the prepare-timer slot gets
    // RedEnpRainTimerView and the grab-timer slot gets RedEnvelopeRainTimerView, whose names
    // differ only slightly, so mixing up the imports swaps which view each slot yields.
    ClassRegistry.redEnpRainPrepareTimerClass = RedEnpRainTimerView::class.java
    ClassRegistry.redEnpRainGrabTimerClass = RedEnvelopeRainTimerView::class.java
    ClassRegistry.timingRedEnpClass = TimingRedEnpView::class.java
    // GameFunnyABetPageFragment and GameFunnyBBetPageFragment are import aliases, so these two
    // slots actually hold app.ui.gamebet.TelteVoABetPageFragment and TelteVoBBetPageFragment.
    ClassRegistry.gameFunnyABetPageFragmentClass = GameFunnyABetPageFragment::class.java
    ClassRegistry.gameFunnyBBetPageFragmentClass = GameFunnyBBetPageFragment::class.java
    ClassRegistry.viewModelFactoryClass = HomeCateViewModelFactory::class.java
    ClassRegistry.moneyAddActivityClass = DepositActivity::class.java
    ClassRegistry.moneyGetActivityClass = MoneyGetActivity::class.java
    ClassRegistry.moneyMainActivityClass = MoneyActivity::class.java
    ClassRegistry.loginNewsDialogClass = MessageListDialog::class.java
    ClassRegistry.vipLoginActivityClass = VipLoginActivity::class.java
    ClassRegistry.registerAgentActivityClass = RegisterAgentActivity::class.java
    ClassRegistry.registerAgentRuleActivityClass = RegisterAgentRuleActivity::class.java
    ClassRegistry.userIdentityViewClass = MessageViewModel::class.java
    ClassRegistry.appRootActivityClass = ServiceSelectDialog::class.java
    ClassRegistry.conversionQuotaActivityClass= ConversionQuotaActivity::class.java
    ClassRegistry.gameTodayWinActivity= GameTodayWinActivity::class.java
    ClassRegistry.walletRecordActivityClass= MoneyHistoryActivity::class.java
    ClassRegistry.fundingDetailActivityClass= FundingDetailActivity::class.java
    ClassRegistry.joinCooperationActivityClass= JoinCooperationActivity::class.java
    ClassRegistry.commissionInfoDialogClass= InfoDialog::class.java
    ClassRegistry.appVersionUpdateActivityClass= AppVersionUpdateActivity::class.java
    ClassRegistry.vipActivityClass= VipActivity::class.java
    ClassRegistry.vipLevelDetailClass= VipDetailActivity::class.java
    ClassRegistry.personalInformationActivityClass= MineProfileActivity::class.java
    ClassRegistry.inviteFriendDialogFragmentClass= InviteFriendDialog::class.java
    ClassRegistry.homeDzCatecoryFragmentClass =  ZenvoDexSecondMenuFragment::class.java
    ClassRegistry.obsanorGameActivity =  NavObsanorGameActivity::class.java
    // UiStyleManager is referenced as a value, not with ::class.java, so the local holds an object
    // rather than a Class; registering it and later setting its shadowRadius act on that same
    // object, and ConfigApplication's loaders reach it through ClassRegistry.customStyleManager.
    val uiStyleManager = UiStyleManager
    ClassRegistry.customStyleManager = uiStyleManager
    ClassRegistry.userInfoSettingClass = UserInfoSettingActivity::class.java
    ClassRegistry.bindBankCardClass = AddBankActivity::class.java
    ClassRegistry.cardsActivityClass = BankActivity::class.java
    ClassRegistry.agentActivityClass = AgentActivity::class.java
    ClassRegistry.agentOverviewFragmentClass = AgentOverviewFragment::class.java
    ClassRegistry.agentInfoHelperFragmentClass = AgentInfoFragment::class.java
    ClassRegistry.agentTutorialFragmentClass = AgentTutorialFragment::class.java
    ClassRegistry.bindOtpVerifyDialog = OtpVerifyDialog::class.java
    ClassRegistry.noticesPopupDialogFragmentClass = NoticeDialog::class.java
    ClassRegistry.myMessageActivityClass = MyMessageActivity::class.java
    ClassRegistry.disclaimerDialogFragmentClass = DisclaimerDialogFragment::class.java
    ClassRegistry.firstTimeLoginSettingsDialog = LoginDialog::class.java
    // LayoutIds is an import alias for the app's R.layout, so tabIndex receives the integer
    // resource id of the tab_index layout.
    ClassRegistry.tabIndex = LayoutIds.tab_index
    // The value is whatever DpConverter.dpToPx returns for 60; it is computed once during onCreate
    // and stored, not recomputed when the field is read.
    ClassRegistry.unreadCount  = DpConverter.dpToPx(60)
    // Moshi tries the added factories and adapters in the order they are added, before its
    // built-in ones, and uses the first adapter it finds for a type; moving an entry changes which
    // adapter wins for any type two entries both handle. Building the instance once here lets
    // every reader of ClassRegistry.moshi share the same configured adapters and Moshi's
    // per-instance adapter cache.
    ClassRegistry.moshi = Moshi.Builder()
        .add(SerializeNulls.factory)
        .add(KotlinJsonAdapterFactory())
        .add(NumberJsonAdapter())
        .add(JSONObjectAdapter())
        .add(IntegerAdapter.factory())
        .add(CollectionJsonAdapter.FACTORY)
        .add(ArrayListJsonAdapter.FACTORY)
        .add(HashMapJsonAdapter.FACTORY)
        .add(PlayItemShapeType.Companion.Adapter())
        .add(PlayItemModeType.Companion.Adapter())
        .build()
    // These two flags are reset to these fixed values on every process start, since onCreate runs
    // once per process; only later writes elsewhere change them.
    ClassRegistry.hasUnreadMessage = true
    ClassRegistry.hasNewVersion = false
    // In a ConfigApplication instance, whose onCreate runs this method first, most slots in this
    // group are overwritten afterwards: the top bar, banner, marquee, grid adapter, start page,
    // live, no-tab, tab, tab bar, login and register slots are replaced, while
    // homeMiniFragmentClass and agentRuleDialogClass keep the classes set here.
    ClassRegistry.homeTopBarFragmentClass = HomeTopBarFragment::class.java
    ClassRegistry.homeBannerFragmentClass = HomeBannerFragment::class.java
    // HomeMarqueeFragment is an alias for app.home.banner.MarqueeFragment, the same class
    // ConfigApplication assigns to this slot, so that reassignment leaves the value unchanged.
    ClassRegistry.homeMarqueeFragmentClass = HomeMarqueeFragment::class.java
    ClassRegistry.homeGameSwitchGridAdapterClass = HomeMenuAdapter::class.java
    ClassRegistry.homeStartPageFragmentClass = StartPageFragment::class.java
    ClassRegistry.homeLiveFragmentClass = LiveCategoryFragment::class.java
    ClassRegistry.homeNoTabFragmentClass = NoTabCategoryFragment::class.java
    ClassRegistry.homeMiniFragmentClass = MiniCategoryFragment::class.java
    // BetBallIconAdapter is the same class that ConfigApplication imports as NumberBallAdapter, so
    // this slot holds the same value after both onCreate methods.
    ClassRegistry.homeTabFragmentClass = BetBallIconAdapter::class.java
    ClassRegistry.loginActivityClass = LoginActivity::class.java
    ClassRegistry.agentRuleDialogClass = ForgotPasswordActivity::class.java
    ClassRegistry.registerActivityClass = RegisterNewActivity::class.java
    ClassRegistry.homeTabBarClass = SeeMoreFragment::class.java
    // This runs after customStyleManager was assigned, which works because the registry holds the
    // same object; the value read from AppearanceManager.shadowRadius at this moment is what gets
    // stored.
    uiStyleManager.shadowRadius = AppearanceManager.shadowRadius
    // VietnamSkinStyle is assigned as an object value, unlike the Class references above.
    ClassRegistry.skinStyleClass = VietnamSkinStyle
    // getAppearanceStyle is called once here, so the registry keeps the style it returned at
    // startup.
    ClassRegistry.loginRegisterAppearanceStyle = AppConfig.getAppearanceStyle();
    ClassRegistry.isVip = true
    // The login and register dialog slots both receive AuthHomeFragment, so either lookup yields
    // the same class.
    ClassRegistry.loginDialogClass = AuthHomeFragment::class.java
    ClassRegistry.registerDialogClass = AuthHomeFragment::class.java
    ClassRegistry.loginFragmentClass = LoginFragment::class.java
    ClassRegistry.registerFragmentClass = WithdrawPasswordFragment::class.java
    ClassRegistry.forgotPasswordDialogClass = LoginSkinFragment::class.java
    ClassRegistry.promoCode = "#F6F6F6"
    ClassRegistry.baseUrl = "#333333"
    ClassRegistry.imageUrl = "register_login_bg"
    ClassRegistry.customWebActivity = CustomWebActivity::class.java
  }
}
