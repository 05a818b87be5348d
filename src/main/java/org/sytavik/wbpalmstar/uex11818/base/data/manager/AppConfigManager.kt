/*
 * Holds process-wide app settings in one singleton: the server config, update-check results,
 * language choice, login-channel ids and saved keys. It turns these into feature switches that are
 * read across the app. Setting appConfig stores the config and re-filters the bottom navigation.
 * setAppUpdate copies the update fields and derives safeMode, which, with privacy consent, country
 * IP and the empty-update flag, decides isFeaturesHiding. The currency values are lazy and fixed
 * at first read, so appConfig must be set before they are touched. Language and agent details are
 * kept in shared preferences under the key constants declared here.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import app.theme.AppConfig
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.LocaleType
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.AgentInfo
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.CheckAppUpdateForAndroidOnlyOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

object AppConfigManager {
    /** The task centre's reward sprite sheets (award: diamond, bonus: treasure chest). */
    val rewardSpriteUrl: String
        get() = OnlineResourceManager.staticTaskCenter(OnlineResourceManager.STATIC_SPRITE_DIAMOND)
    val rewardChestSpriteUrl: String
        get() = OnlineResourceManager.staticTaskCenter(OnlineResourceManager.STATIC_SPRITE_TREASURE)

    const val LANGUAGE_KEY = "languageKey"
    const val DISCLAIMER_KEY = "disclaimerKey"

    var apkName: String = ""
    var targetVersion: String = ""
    var storeURL: String? = ""
    var platformTargetVersionCode: String? = null
    var safeMode: Boolean = false
    /**
     * Raw server config. It is null until appConfig is assigned, so every flag that reads it
     * through ?. falls back to its default when no config has arrived.
     */
    private var mConfigOutput: ConfigOutput.Data? = null
    var isAppUpdateConfigEmpty: Boolean = false
    var serverTime: Long? = null
    var bottomNavItems: List<ConfigOutput.BottomNav>? = null
    @get:JvmName("xLangValue")
    var xLang: String = "vi"
    var newLang: LocaleType = LocaleType.VN
    const val baseMoneyDivisor = 1000

    var platformId: Int? = null
    /**
     * Lazy, so the first read freezes the value. Read before appConfig is set, it stays an empty
     * string for the rest of the process.
     */
    val currency: String by lazy {
        appConfig.currency?.currency ?: ""
    }

    val currencySign: String by lazy {
        // Known codes map to localized sign resources. Any other code uses the server's own sign,
        // or an empty string when that is missing.
        when (currency.uppercase()) {
            "RMB" -> AppConfig.context.getString(StringRes.currencySignRmb)
            "PHP" -> AppConfig.context.getString(StringRes.currencySignPhp)
            "VND" -> AppConfig.context.getString(StringRes.currencySignVnd)
            "USD" -> AppConfig.context.getString(StringRes.currencySignUsd)
            else -> appConfig.currency?.sign ?: ""
        }
    }

    val currencyDecimals: Int by lazy {
        appConfig.currency?.moneyShowIndex ?: 0
    }

    val baseMoneyMagnification: Int by lazy {
        // Falls back to 1000, the same value as baseMoneyDivisor, so getCurrentMoneyMagnification
        // then only truncates to whole thousands.
        appConfig.currency?.baseMoney ?: 1000
    }

    val dollarSign: String by lazy {
        appConfig.currency?.sign ?: ""
    }

    // The call forms that callers use; JvmName keeps each apart from the property getter it reads.
    @JvmName("currencyOf") fun getCurrency(): String = currency
    @JvmName("currencySignOf") fun getCurrencySign(): String = currencySign
    @JvmName("currencyDecimalsOf") fun getCurrencyDecimals(): Int = currencyDecimals
    @JvmName("baseMoneyMagnificationOf") fun getBaseMoneyMagnification(): Int = baseMoneyMagnification
    @JvmName("xLangOf") fun getXLang(): String = xLang
    @JvmName("phHomePathOf") fun getPhHomePath(): String = phHomePath
    @JvmName("agentInfoOf") fun getAgentInfo(): AgentInfo = agentInfo
    val h5CarouselSize: String by lazy {
        appConfig.h5CarouselSize ?: "big"
    }

    var isDirectPlat: Boolean = false

    var diffTimeWithServer: Long = 0

    var fbAppId: String? = null
    var fbClientToken: String? = null
    var googleAppId: String? = null

    var isCountryIpAvailable = false

    var isTimingRedEnpTimerShown: Boolean = true

    var appConfig: ConfigOutput.Data
        /**
         * When no config is set, this returns a newly built default Data on every read, so changes
         * made to that object are not kept.
         */
        @JvmName("appConfigValue") get() = mConfigOutput ?: ConfigOutput.Data()
        set(value) {
            mConfigOutput = value
            // Re-filters the nav on every assignment. The nav reflects safeMode,
            // isCountryIpAvailable and the hiding flags as they stand at this moment.
            updateBottomNav()
        }

    fun getAppConfig(): ConfigOutput.Data = appConfig

    /**
     * Key under which the time of the last "update" popup is stored
     */
    val KEY_LAST_SHOW_UPDATE_TIME = "key-last-show-update-time"
    val KEY_SUPER_USER_ID = "key_super_user_id"
    val KEY_INVITE_CODE = "key_invite_code"


    fun timezone(): String {
        // Without a config this returns "GMT+8", not the device zone.
        return mConfigOutput?.timeZone ?: "GMT+8"
    }
    @Throws(PackageManager.NameNotFoundException::class)
    fun setSafeMode(value: String?) {
        val packageName = AppConfig.context.packageName
        // getPackageInfo throws NameNotFoundException, which is the reason for the @Throws
        // declaration.
        val versionCode =
            AppConfig.context.packageManager.getPackageInfo(packageName, 0).versionCode
        // With "0", safe mode is on only when a target code is set and the installed versionCode
        // is not above it. For example, target "120" with versionCode 118 gives true, and
        // versionCode 121 gives false. A target that is not a number parses to 0, so it gives
        // false. Any other value, null included, forces true.
        if (value == "0") {
            this.safeMode =
                !(platformTargetVersionCode.isNullOrEmpty() || versionCode > (platformTargetVersionCode?.toIntOrNull()
                    ?: 0) || versionCode > (platformTargetVersionCode?.toIntOrNull() ?: 0))
        } else {
            this.safeMode = true
        }
        Log.d(
            "SafeMode",
            "PackageName => $packageName\nSafeMode => $safeMode\nVersionCode => $versionCode\nplatformTargetVersionCode => $platformTargetVersionCode"
        )
    }

    fun checkAgentInfo(){
        // Stores the super-user id and invite code only when they are non-empty, so an empty value
        // never overwrites one saved earlier.
        val spManager = SharedPreferencesManager(AppConfig.context)
        spManager.apply {
            if (AppConfig.superUserId.isNotEmpty()) {
                put(KEY_SUPER_USER_ID, AppConfig.superUserId)
            }
            if (AppConfig.inviteCode.isNotEmpty()) {
                put(KEY_INVITE_CODE, AppConfig.inviteCode)
            }

        }
    }

    fun enableInvite() = mConfigOutput?.showInviteCode == "1"
    fun enableThirdLoginAutoGenAccount() = mConfigOutput?.thirdLoginAutoGenAccount == "1"
    fun enableThirdLoginRegisterInfo() = mConfigOutput?.thirdLoginRegisterInfo == "1"
    fun findLangCodeByNation(langCode: String? = null): LocaleType {
        // The fallback runs in this order: the argument if it is not blank, then the server's
        // default language lowercased, then AppConfig.platDefaultLang, then EN when no LocaleType
        // matches.
        val defaultLang =
            langCode.orEmpty().ifBlank { mConfigOutput?.defaultLanguage?.lowercase() } ?: ""
        val nationLang = LocaleType.fromLangCode(defaultLang.ifBlank { AppConfig.platDefaultLang })
        return nationLang ?: LocaleType.EN
    }

    /**
     * Changes only newLang and the saved locale id. xLang keeps its old value until initLang runs
     * again.
     */
    fun setLangCode(context: Context?, type: LocaleType) {
        newLang = type
        SharedPreferencesManager(context ?: AppConfig.context).apply {
            putByAsync(LANGUAGE_KEY,
                newLang.localeId())
        }
    }
    /**
     * Maps "zh-CN" to "cn". Every other code is used as the folder name unchanged.
     */
    val langFolderName: String get() = if (xLang == "zh-CN") "cn" else xLang
    fun getLangCode(context: Context?): LocaleType {
        val localeName = SharedPreferencesManager(context ?: AppConfig.context).get(
            LANGUAGE_KEY
        )
        // The saved choice wins. Only when nothing parses does this fall back to the nation and
        // server default.
        val localeType = LocaleType.fromLocaleId(localeName)
        return localeType ?: findLangCodeByNation()
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun setAppUpdate(appUpdate: CheckAppUpdateForAndroidOnlyOutput) {
        apkName = appUpdate.name.orEmpty()
        targetVersion = appUpdate.version.orEmpty()
        storeURL = appUpdate.storeURL
        platformTargetVersionCode = appUpdate.platformTargetVersionCode
        setSafeMode(appUpdate.safeMode)
        ApiUrl.setCurrentServerUrl(appUpdate.host)
        isAppUpdateConfigEmpty = false
    }
    val miniGameHost: String get() = mConfigOutput?.miniGameHost ?: ""
    @get:JvmName("phHomePathValue")
    val phHomePath: String get() = if (isHasHomePath()) "/home" else ""
    fun isMiniGameFloatBtn(): Boolean = (mConfigOutput?.miniGameFloatBtn ?: "0") == "1"
    val agentInfo: AgentInfo
        get() {
            // Each value comes from preferences first and falls back to the current AppConfig
            // value. Values saved by checkAgentInfo therefore outlive later empty ones.
            val spManager = SharedPreferencesManager(AppConfig.context)
            return AgentInfo(
                spManager.get(KEY_SUPER_USER_ID, AppConfig.superUserId),
                spManager.get(KEY_INVITE_CODE, AppConfig.inviteCode)
            )
        }

    /**
     * Chat is also closed while features are hidden, which isRankingsOpen and
     * isChatAutoLoginIsOpen do not check.
     */
    fun isChatOpen(): Boolean = !isFeaturesHiding() && appConfig.chatOpen == "1"
    fun isEnableAgent(): Boolean = mConfigOutput?.allAgentFlag == "1"
    fun isRankingsOpen(): Boolean = (appConfig.rankingOpen == "1") && (appConfig.chatOpen == "1")
    fun isChatAutoLoginIsOpen(): Boolean {
        return appConfig.chatOpen == "1" && mConfigOutput?.chatAutoLogin == "1"
    }

    fun isCustomerFloatingButton() : Boolean{
        return mConfigOutput?.customerFloatingButton == "1"
    }
    fun isCustomerFloatingButtonLocationLeft() : Boolean{
        // A missing setting counts as left, the same as "0".
        return mConfigOutput?.customerFloatingButtonLocation == "0" || mConfigOutput?.customerFloatingButtonLocation == null
    }
    /**
     * Unlike most switches, a missing config or field counts as on, because the default is 1.
     */
    fun isRouletteFloatOpen(): Boolean = (mConfigOutput?.rouletteFloatBtn ?: 1) == 1
    fun isNoticeHideInfo(): Boolean =
        mConfigOutput?.hideInfo == "1" && UserDataManager.userInfo.hideInfo == "1"

    fun isHasHomePath() = AppConfig.countryTheme == "vi"

    fun isDisplayAgentRegister() = mConfigOutput?.agentRegisterFlag == "1"
    fun isPromotionCategoryVertical(): Boolean = mConfigOutput?.h5PromoteLayout == "1"
    /**
     * Defaults to enabled when the config or the field is missing.
     */
    fun isEnableNewWithdrawCheck() = (mConfigOutput?.enableNewWithdrawCheck ?: "1") == "1"

    fun isEnableValidBetWithdrawCheck() =
        mConfigOutput?.enableValidBetWithdrawCheck == "1"

    fun isEnableValidPhone() = appConfig.enableValidPhone == "1"

    fun isEnableRegCaptcha() = mConfigOutput?.enableRegCaptcha == "1"

    fun isEnableQuickRegister() = appConfig.enableQuickRegister == "1"
    fun isDateOfBirthOpen() = mConfigOutput?.dateOfBirth == "1"
    fun isLoginRegisterDialogAvailable() = (mConfigOutput?.loginAndRegisterPromptWindowSwitch == "1") || ClassRegistry.isNotificationsEnabled()
    fun isEnableEasyPay() = mConfigOutput?.enableEasyPay == "1"
    fun isMelnoVikOpen(): Boolean = mConfigOutput?.pointSystemOpen == "1"
    fun isRaldaTroOpen(): Boolean = mConfigOutput?.questSystemOpen == "1"
    /**
     * Null counts as open, so the entrance shows until the server sends a value other than "1".
     */
    fun isServiceEntrance(): Boolean = (mConfigOutput?.customerServiceEntrance == "1" || mConfigOutput?.customerServiceEntrance == null)
    fun is88PayEntranceOpen() = mConfigOutput?.a88payEntranceStatus == "1"
    fun isQtPayEntranceOpen() = false
    fun isRouletteDialogTurnOn(): Boolean = mConfigOutput?.roulettePopup == 1
    fun isAppearanceStyleIsNight(): Boolean = AppConfig.appearanceStyle == AppearanceStyle.NIGHT
    fun isCasinoBGMLiveSoundEnabled() = mConfigOutput?.casinoLiveSound == "1"
    fun isCasinoBGMLiveEnabled() = mConfigOutput?.casinoBGMLiveEnabled == "1" // 直播背景音乐功能开关
    fun isShowServiceButton(): Boolean {
        // Shown only when the entrance is open and at least one of the two service URLs is
        // non-empty.
        return if (!isServiceEntrance())  {
            false
        } else if (!mConfigOutput?.customerServiceUrl.isNullOrEmpty()) {
            true
        } else {
            !mConfigOutput?.customerServiceUrl2.isNullOrEmpty()
        }
    }
    fun isShowServiceFloatingButton(): Boolean {
        // 客服入口开启 + 至少有一个客服url才显示悬浮按钮
        return isShowServiceButton()
    }
    val isEnableLoginCaptcha: Boolean
        get() = mConfigOutput?.enableLoginCaptcha == "1"
    val isEnableSystemCaptcha: Boolean
        get() = mConfigOutput?.enableSystemCaptcha == "1"

    val isEnableGoogleChannel: Boolean
        get() = mConfigOutput?.enableGoogleChannel == "1" && !googleAppId.isNullOrEmpty()
    val isEnableFacebookChannel: Boolean
        get() {
            return mConfigOutput?.enableFacebookChannel == "1" && !fbAppId.isNullOrEmpty() && !fbClientToken.isNullOrEmpty()
        }

    val isEnableTelegramChannel: Boolean
        get() = mConfigOutput?.enableTelegramChannel == "1"

    /**
     * Lazy, so the list is built once from the config present at first read and later config
     * changes do not reach it. Codes that LocaleType cannot parse are dropped.
     */
    val availableLanguageList: List<LocaleType> by lazy {
        mConfigOutput?.defaultNation?.language
            ?.split(",")
            ?.mapNotNull { LocaleType.fromLangCode(it) }
            ?: emptyList()
    }

    fun isRegAgentJumpFlag() = mConfigOutput?.regAgentJumpFlag == "1"
    fun isThirdTransferOpen() = mConfigOutput?.thirdTransferOpen == "1"
    fun isEnableAgentUrlRedirectSwitch() = mConfigOutput?.enableAgentUrlRedirectSwitch == "1"
    fun isGalroLinOpen() = mConfigOutput?.realTimeRebate == "1"
    val isWithdrawalAllowed: Boolean
        get() = mConfigOutput?.isWithdrawalAllowed ?: false

    val isWithdrawalDoubleCheck: Boolean
        get() = mConfigOutput?.isWithdrawalDoubleCheck ?: false
    val isHideInfo: Boolean
        get() = mConfigOutput?.hideInfo == "1"

    /** isFeaturesHiding() as the property most of its readers use. */
    @get:JvmName("featuresHidingValue")
    val isFeaturesHiding: Boolean get() = isFeaturesHiding()

    fun isFeaturesHiding(): Boolean {
        // Nothing is hidden until privacy is accepted. After that, features hide when safe mode is
        // on without an available country IP, or when the update config came back empty.
        val isHideEnabled = AppConfig.isPrivacyAccepted()

        if (!isHideEnabled) {
            return false
        }
        return (!isCountryIpAvailable && safeMode) || isAppUpdateConfigEmpty
    }

    val isRandomOnlinePay: Boolean
        get() = mConfigOutput?.randomOnlinePay == "1"

    val isVipFlag: Boolean
        get() = mConfigOutput?.vipFlag == "1"

    fun loadLastShowUpdateTime(): Long {
        val spManager = SharedPreferencesManager(AppConfig.context)
        return spManager.get(KEY_LAST_SHOW_UPDATE_TIME, 0L)
    }

    fun saveLastShowUpdateTime(lastTimeMillis: Long) {
        val spManager = SharedPreferencesManager(AppConfig.context)
        spManager.put(KEY_LAST_SHOW_UPDATE_TIME, lastTimeMillis)
    }

    fun removeLastShowUpdateTime() {
        val spManager = SharedPreferencesManager(AppConfig.context)
        spManager.remove(KEY_LAST_SHOW_UPDATE_TIME)
    }

    /**
     * An empty name is turned into null, so callers need to handle only one missing case.
     */
    val platformName: String? get() = mConfigOutput?.platformName?.let { if (it.isEmpty()) null else it }

    fun initLang(context: Context) {
        // Copies the resolved locale into both xLang and newLang, bringing them back in line after
        // setLangCode.
        getLangCode(context).let {
            xLang = it.langCode
            newLang = it
        }
    }

    fun getCurrentLanguageName(context: Context = AppConfig.context): String {
        return context.getString(newLang.stringResId)
    }
    fun getCurrentMoneyMagnification(orgMoney:Int):Int{
        // The integer division happens before the multiplication, so any remainder below the
        // divisor is lost. For example, 2500 / 1000 = 2, then 2 × 1000 = 2000 with the default
        // magnification.
        return ((orgMoney / AppConfigManager.baseMoneyDivisor) * 1.0 * AppConfigManager.baseMoneyMagnification).toInt()
    }

    // 按开关过滤底部导航，最多6个；为空时使用 HOME + MINE
    fun updateBottomNav() {
        // Items fail the filter when their switch is off, and unknown values are always kept. If
        // the config is missing or nothing survives the filter, the result falls back to the HOME
        // and MINE pair. For example, eight items with chat closed leave seven, and take(6) keeps
        // the first six.
        bottomNavItems = mConfigOutput?.bottomNavVOList
            ?.filter {
                when (it.value) {
                    "NOTICE" -> !isNoticeHideInfo()
                    "CHAT" -> isChatOpen()
                    "QUEST" -> isRaldaTroOpen()
                    "PRODUCT" -> isMelnoVikOpen()
                    "CUSTOMER" -> isServiceEntrance()
                    "PROMOTIONS" -> !isFeaturesHiding()
                    "MARKETING" -> isEnableAgent()
                    else -> true
                }
            }
            ?.take(6)
            ?.takeIf { it.isNotEmpty() }
            ?: listOf(
                ConfigOutput.BottomNav(value = "HOME"),
                ConfigOutput.BottomNav(value = "MINE")
            )
    }
}
