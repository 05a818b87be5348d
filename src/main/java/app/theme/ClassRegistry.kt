/*
 * Holds one process-wide set of screen, dialog and fragment classes, along with app settings and
 * session values, in a single Kotlin object that other code reads instead of passing these around.
 * Most entries are lateinit and have no value until startup code assigns them. Reading one earlier
 * throws UninitializedPropertyAccessException, and that includes reads through the getter
 * functions at the end, which only return the matching property. A few entries have defaults that
 * are set when the object is first accessed. isCloseConfirmEnabled is the only place that checks
 * whether an entry has been assigned before reading it.
 */
package app.theme

import com.squareup.moshi.Moshi
import app.ui2.ServiceSelectDialog
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button.FloatingButtonItemProvider
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.register.BindingAccountActivity
import selection.DefaultSelectItemListener
import app.skin.CategoryStyler
import skin.support.SkinCompatManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.SkinStyle

// Shared class bindings and settings; the lateinit entries must be assigned before they are read.
object ClassRegistry {
@JvmField var appRootActivityClass: Class<*> = ServiceSelectDialog::class.java
/**
 * Like every lateinit Class<*> entry here, the stored type is unchecked. Any class can be
 * assigned, and a wrong one only fails where a caller tries to use it.
 */
lateinit var viewModelFactoryClass: Class<*>
lateinit var appVersionUpdateActivityClass: Class<*>
lateinit var mainActivityClass: Class<*>
lateinit var loginActivityClass: Class<*>
lateinit var vipLoginActivityClass: Class<*>
lateinit var navHomeFragmentClass: Class<*>
lateinit var menuFragmentClass: Class<*>
lateinit var agentActivityClass: Class<*>
lateinit var agentInfoHelperFragmentClass: Class<*>
lateinit var agentOverviewFragmentClass: Class<*>
lateinit var agentTutorialFragmentClass: Class<*>
lateinit var commissionInfoDialogClass: Class<*>
lateinit var conversionQuotaActivityClass: Class<*>
lateinit var personalInformationActivityClass: Class<*>
lateinit var inviteFriendDialogFragmentClass: Class<*>
lateinit var chatActivityClass: Class<*>
lateinit var chatSettingActivityClass: Class<*>
lateinit var settleDetailActivityClass: Class<*>
lateinit var chatPrivateActivityClass: Class<*>
lateinit var noticesPopupDialogFragmentClass: Class<*>
lateinit var joinCooperationActivityClass: Class<*>
lateinit var forgotPasswordDialogClass: Class<*>
lateinit var loginDialogClass: Class<*>
lateinit var loginFragmentClass: Class<*>
lateinit var registerDialogClass: Class<*>
lateinit var registerFragmentClass: Class<*>
lateinit var homeNoTabFragmentClass: Class<*>
lateinit var homeTabFragmentClass: Class<*>
lateinit var gameFunnyABetPageFragmentClass: Class<*>
lateinit var gameFunnyBBetPageFragmentClass: Class<*>
lateinit var walletRecordActivityClass: Class<*>
lateinit var homeGameSwitchFragmentClass: Class<*>
lateinit var navigationBarManagerClass: Class<*>
lateinit var homeBannerFragmentClass: Class<*>
lateinit var homeMiniFragmentClass: Class<*>
lateinit var homeMarqueeFragmentClass: Class<*>
lateinit var homeDzCatecoryFragmentClass: Class<*>
lateinit var homeStartPageFragmentClass: Class<*>
lateinit var homeTopBarFragmentClass: Class<*>
lateinit var vipActivityClass: Class<*>
lateinit var bindBankCardClass: Class<*>
lateinit var myMessageActivityClass: Class<*>
lateinit var bettingRecordActivityClass: Class<*>
/**
 * Null until assigned, so readers must handle the null case.
 */
var defaultLanguage: String? = null
/**
 * Starts at 0, and nothing in this object limits its range.
 */
var tabIndex: Int = 0
lateinit var moneyMainActivityClass: Class<*>
lateinit var moneyAddActivityClass: Class<*>
lateinit var moneyGetActivityClass: Class<*>
lateinit var gameTodayWinActivity: Class<*>
lateinit var lotteryResultActivityClass: Class<*>
lateinit var redEnpRainPrepareTimerClass: Class<*>
lateinit var redEnpRainGrabTimerClass: Class<*>
lateinit var timingRedEnpClass: Class<*>
lateinit var timingRedEnpDialogClass: Class<*>
lateinit var redEnpRainDialogClass: Class<*>
/**
 * Despite the name, this holds a SkinStyle value rather than a Class<*>. Reading it before
 * assignment throws.
 */
lateinit var skinStyleClass: SkinStyle
lateinit var registerActivityClass: Class<*>
lateinit var bindOtpVerifyDialog: Class<*>
lateinit var registerAgentActivityClass: Class<*>

/**
 * This flag and the other is...Enabled flags start false and change only when outside code assigns
 * them. The matching isXxxEnabled() functions below just read them.
 */
var isCameraEnabled: Boolean = false

lateinit var obsanorGameActivity: Class<*>

lateinit var chatGroupActivityClass: Class<*>

var isNotificationsEnabled: Boolean = false

/**
 * Defaults to BindingAccountActivity, so unlike the lateinit entries it can be read before startup
 * assigns it.
 */
var bindingAccountActivityClass: Class<*> = BindingAccountActivity::class.java

var isLocationEnabled: Boolean = false

lateinit var registerAgentRuleActivityClass: Class<*>

var isSoundEnabled: Boolean = false

lateinit var firstTimeLoginSettingsDialog: Class<*>

var isVibrationEnabled: Boolean = false

lateinit var disclaimerDialogFragmentClass: Class<*>

lateinit var homeLiveFragmentClass: Class<*>

var registering: Boolean = false

lateinit var vipLevelDetailClass: Class<*>

lateinit var userInfoSettingClass: Class<*>

var isAnimationsEnabled: Boolean = false

/**
 * Holds an AppearanceStyle value, not a class. It must be assigned before any read.
 */
lateinit var loginRegisterAppearanceStyle: AppearanceStyle

lateinit var cardsActivityClass: Class<*>

lateinit var loginNewsDialogClass: Class<*>

lateinit var leaveRegisterConfirmDialogClass: Class<*>

var isPushEnabled: Boolean = false

lateinit var navMineFragment: Class<*>

/**
 * Nullable and null until assigned, so it can be read at any time without throwing.
 */
var lastRegisterFlag: Class<*>? = null

lateinit var homeGameSwitchGridAdapterClass: Class<*>

lateinit var userIdentityViewClass: Class<*>

lateinit var homeTabBarClass: Class<*>

var isDarkModeEnabled: Boolean = false

/**
 * Empty by default rather than null, so readers need no null check.
 */
var lastSearchKeyword: String = ""

lateinit var fundingDetailActivityClass: Class<*>

lateinit var customWebActivity: Class<*>

lateinit var modifyPasswordActivityClass: Class<*>

var isGuestMode: Boolean = false

lateinit var informationWebActivityClass: Class<*>

lateinit var promotionActivityClass: Class<*>

var currentUrl: String? = null

/**
 * One FloatingButtonItemProvider is created when the object is first accessed. Every reader shares
 * it until it is replaced.
 */
var floatingButton = FloatingButtonItemProvider()

/**
 * Starts as a DefaultSelectItemListener. Assigning a different listener changes what
 * getInterceptor returns.
 */
var interceptor: SkinCompatManager.OnSelectItemListener = DefaultSelectItemListener()
/**
 * Has no backing field and no setter. The getter returns null on every read.
 */
val configPlaceholder: ConfigPlaceholder?
    get() = null
var baseUrl: String? = null

var promoCode: String? = null

var isOtpRequired: Boolean = false

var isVip = false

var userAvatar: String? = null

var hasUnreadMessage = false

/**
 * Defaults to true, unlike most of the Boolean entries here.
 */
var isGameSoundOn = true

var imageUrl: String? = null

/**
 * Starts at 0. This object never increments or resets it, so that is left to callers.
 */
var retryCount: Int = 0

var appId: String? = null

var isNetworkAvailable: Boolean = false

var inviteCode: String? = null

/**
 * Folder name used until reassigned. For example, it reads "gameicons" until startup changes it.
 */
var gameIconsDirectory: String = "gameicons"

var autoLoginEnabled: Boolean = false

var hasNewVersion: Boolean = false

var isBalanceVisible = false

/**
 * Nullable, so null and 0 mean different things. getUnreadCount passes null through unchanged.
 */
var unreadCount: Int? = null

/**
 * Must be assigned before getMoshi is called, because that function reads this property directly.
 */
lateinit var moshi: Moshi

lateinit var customStyleManager: CategoryStyler

lateinit var agentRuleDialogClass: Class<*>

var isHomeV2Enabled = false

// The getter forms that callers use; JvmName keeps each apart from the property getter it reads.
@JvmName("customStyleManagerOf") fun getCustomStyleManager() = customStyleManager
/**
 * Kotlin already generates a JVM getter named getMoshi for the property. JvmName compiles this
 * function as moshiOf, so Java code calls moshiOf() while Kotlin code still writes getMoshi().
 */
@JvmName("moshiOf") fun getMoshi() = moshi
@JvmName("unreadCountOf") fun getUnreadCount() = unreadCount
@JvmName("inviteCodeOf") fun getInviteCode() = inviteCode
@JvmName("interceptorOf") fun getInterceptor() = interceptor
/**
 * For a Boolean property named isX, the JVM getter is also named isX(). This function therefore
 * needs the name isLocationEnabledOf to avoid the same clash, and the Boolean functions below
 * follow the same pattern.
 */
@JvmName("isLocationEnabledOf") fun isLocationEnabled() = isLocationEnabled
@JvmName("isDarkModeEnabledOf") fun isDarkModeEnabled() = isDarkModeEnabled
@JvmName("isVibrationEnabledOf") fun isVibrationEnabled() = isVibrationEnabled
@JvmName("isAnimationsEnabledOf") fun isAnimationsEnabled() = isAnimationsEnabled
@JvmName("isNotificationsEnabledOf") fun isNotificationsEnabled() = isNotificationsEnabled
@JvmName("isNetworkAvailableOf") fun isNetworkAvailable() = isNetworkAvailable
@JvmName("isGuestModeOf") fun isGuestMode() = isGuestMode
@JvmName("isBalanceVisibleOf") fun isBalanceVisible() = isBalanceVisible
@JvmName("walletRecordActivityClassOf") fun getWalletRecordActivityClass() = walletRecordActivityClass
@JvmName("registerAgentActivityClassOf") fun getRegisterAgentActivityClass() = registerAgentActivityClass
@JvmName("moneyGetActivityClassOf") fun getMoneyGetActivityClass() = moneyGetActivityClass
@JvmName("moneyAddActivityClassOf") fun getMoneyAddActivityClass() = moneyAddActivityClass
@JvmName("moneyMainActivityClassOf") fun getMoneyMainActivityClass() = moneyMainActivityClass
@JvmName("lotteryResultActivityClassOf") fun getLotteryResultActivityClass() = lotteryResultActivityClass
@JvmName("gameTodayWinActivityOf") fun getGameTodayWinActivity() = gameTodayWinActivity
/**
 * Needs no JvmName because no property getter uses this name. It returns the same class as
 * getGameTodayWinActivity.
 */
fun todayWinActivityClass() = gameTodayWinActivity
@JvmName("obsanorGameActivityOf") fun getObsanorGameActivity() = obsanorGameActivity
@JvmName("forgotPasswordDialogClassOf") fun getForgotPasswordDialogClass() = forgotPasswordDialogClass
@JvmName("chatActivityClassOf") fun getChatActivityClass() = chatActivityClass
@JvmName("chatSettingActivityClassOf") fun getChatSettingActivityClass() = chatSettingActivityClass
/**
 * Shares the property's Kotlin name, which is allowed because the JVM names differ:
 * chatSettingActivityClass() versus getChatSettingActivityClass().
 */
fun chatSettingActivityClass() = chatSettingActivityClass
/**
 * Returns chatGroupActivityClass, so it throws if called before that entry is assigned.
 */
fun getGroupChatClass() = chatGroupActivityClass
@JvmName("bindBankCardClassOf") fun getBindBankCardClass() = bindBankCardClass
@JvmName("agentActivityClassOf") fun getAgentActivityClass() = agentActivityClass
@JvmName("bindOtpVerifyDialogOf") fun getBindOtpVerifyDialog() = bindOtpVerifyDialog
/**
 * Together with getBindOtpVerifyDialog and the next two functions, this gives four names that all
 * return the same bindOtpVerifyDialog class.
 */
fun bindOtpVerifyDialog() = bindOtpVerifyDialog
fun otpVerifyDialogClass() = bindOtpVerifyDialog
fun getOtpVerifyDialogClass() = bindOtpVerifyDialog
/**
 * Returns the same class as getInviteFriendDialogFragmentClass.
 */
fun inviteFriendDialogClass() = inviteFriendDialogFragmentClass
@JvmName("inviteFriendDialogFragmentClassOf") fun getInviteFriendDialogFragmentClass() = inviteFriendDialogFragmentClass
@JvmName("vipLoginActivityClassOf") fun getVipLoginActivityClass() = vipLoginActivityClass
@JvmName("vipActivityClassOf") fun getVipActivityClass() = vipActivityClass
@JvmName("viewModelFactoryClassOf") fun getViewModelFactoryClass() = viewModelFactoryClass
@JvmName("userInfoSettingClassOf") fun getUserInfoSettingClass() = userInfoSettingClass
@JvmName("userIdentityViewClassOf") fun getUserIdentityViewClass() = userIdentityViewClass
@JvmName("registerAgentRuleActivityClassOf") fun getRegisterAgentRuleActivityClass() = registerAgentRuleActivityClass
@JvmName("registerActivityClassOf") fun getRegisterActivityClass() = registerActivityClass
@JvmName("personalInformationActivityClassOf") fun getPersonalInformationActivityClass() = personalInformationActivityClass
@JvmName("noticesPopupDialogFragmentClassOf") fun getNoticesPopupDialogFragmentClass() = noticesPopupDialogFragmentClass
@JvmName("myMessageActivityClassOf") fun getMyMessageActivityClass() = myMessageActivityClass
@JvmName("menuFragmentClassOf") fun getMenuFragmentClass() = menuFragmentClass
@JvmName("loginActivityClassOf") fun getLoginActivityClass() = loginActivityClass
@JvmName("joinCooperationActivityClassOf") fun getJoinCooperationActivityClass() = joinCooperationActivityClass
@JvmName("informationWebActivityClassOf") fun getInformationWebActivityClass() = informationWebActivityClass
@JvmName("homeGameSwitchGridAdapterClassOf") fun getHomeGameSwitchGridAdapterClass() = homeGameSwitchGridAdapterClass
@JvmName("fundingDetailActivityClassOf") fun getFundingDetailActivityClass() = fundingDetailActivityClass
@JvmName("conversionQuotaActivityClassOf") fun getConversionQuotaActivityClass() = conversionQuotaActivityClass
@JvmName("commissionInfoDialogClassOf") fun getCommissionInfoDialogClass() = commissionInfoDialogClass
@JvmName("cardsActivityClassOf") fun getCardsActivityClass() = cardsActivityClass
@JvmName("bettingRecordActivityClassOf") fun getBettingRecordActivityClass() = bettingRecordActivityClass
@JvmName("appVersionUpdateActivityClassOf") fun getAppVersionUpdateActivityClass() = appVersionUpdateActivityClass
/**
 * Returns conversionQuotaActivityClass, the same value as getConversionQuotaActivityClass, so
 * assigning that entry also sets what this returns.
 */
fun getThirdPartyActivityClass() = conversionQuotaActivityClass
/**
 * Returns the same CategoryStyler as getCustomStyleManager.
 */
fun skinStyler() = customStyleManager
fun closeConfirmDialogClass() = leaveRegisterConfirmDialogClass
/**
 * Uses the property reference's isInitialized, so it returns false instead of throwing when the
 * entry is unassigned. Check it before calling closeConfirmDialogClass, which throws in that case.
 */
fun isCloseConfirmEnabled() = ::leaveRegisterConfirmDialogClass.isInitialized
/**
 * A lateinit entry declared next to its accessor. The same-named function below compiles to a JVM
 * name different from this property's getter.
 */
lateinit var thirdLoginBindDialogClass: Class<*>
fun thirdLoginBindDialogClass() = thirdLoginBindDialogClass
// The login screen's colours and background are stored under these slots (see BaseApplication).
fun getLoginBackgroundColor() = promoCode
/**
 * Reads baseUrl, so any write to baseUrl also changes this result. Both return null until baseUrl
 * is assigned.
 */
fun getLoginTextColor() = baseUrl
/**
 * Reads imageUrl, so it returns null until imageUrl is assigned and changes whenever imageUrl
 * does.
 */
fun getLoginBackgroundRes() = imageUrl
}
