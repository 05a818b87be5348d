package app.theme

import android.content.Context
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

object AppConfig {

    /**
     * Reading this before initialize runs throws UninitializedPropertyAccessException.
     */
    @get:JvmName("contextValue") @set:JvmName("contextSet")
    lateinit var context: Context

    /** [context] under the name some screens read it by. */
    @get:JvmName("appContextValue")
    val appContext: Context get() = context

    @get:JvmName("isDebugModeValue") @set:JvmName("isDebugModeSet")
    var isDebugMode: Boolean = false

    //隐私政策开关
    @get:JvmName("isPrivacyAcceptedValue") @set:JvmName("isPrivacyAcceptedSet")
    var isPrivacyAccepted: Boolean = false

    //通知开关
    @get:JvmName("isNotificationEnabledValue") @set:JvmName("isNotificationEnabledSet")
    var isNotificationEnabled: Boolean = false

    //超级用户Id
    var superUserId = ""

    //邀请码
    var inviteCode = ""

    //Appsflyer 开发者id
    var appsflyerDevCode = ""

    //市场编码
    @get:JvmName("marketCodeValue") @set:JvmName("marketCodeSet")
    var marketCode = ""

    //主题编号
    @get:JvmName("countryThemeValue") @set:JvmName("countryThemeSet")
    var countryTheme = ""

    //平台默认语言
    var platDefaultLang = ""

    //渠道名称
    @get:JvmName("channelNameValue") @set:JvmName("channelNameSet")
    var channelName = ""

    //外观样式
    @get:JvmName("appearanceStyleValue") @set:JvmName("appearanceStyleSet")
    var appearanceStyle = AppearanceStyle.DAY

    //默认外观样式
    @get:JvmName("defaultAppearanceStyleValue") @set:JvmName("defaultAppearanceStyleSet")
    var defaultAppearanceStyle = AppearanceStyle.DAY

    //本地后端：系统属性 backend.url（如 http://127.0.0.1:8080）设置时，应用拼出的每个主机都指向它
    val backendUrl: String? get() = System.getProperty("backend.url")?.trimEnd('/')

    /** With backendUrl set, [url] keeps its path and query and goes to that server instead. */
    fun toBackend(url: String): String = backendUrl?.let { it + url.substringAfter("://").dropWhile { c -> c != '/' } } ?: url

    /**
     * Overwrites every field except defaultAppearanceStyle. Until this is called, readers see the
     * empty-string and false defaults above.
     */
    fun initialize(
        context: Context,
        superUserId: String,
        inviteCode: String,
        appsflyerDevCode: String,
        marketCode: String,
        isDebugMode: Boolean,
        isPrivacyAccepted: Boolean,
        isNotificationEnabled: Boolean,
        countryTheme: String,
        platDefaultLang: String,
        channelName: String,
        appearanceStyle: AppearanceStyle
    ) {
        this.context = context
        this.superUserId = superUserId
        this.inviteCode = inviteCode
        this.appsflyerDevCode = appsflyerDevCode
        this.marketCode = marketCode
        this.isDebugMode = isDebugMode
        this.isPrivacyAccepted = isPrivacyAccepted
        this.isNotificationEnabled = isNotificationEnabled
        this.countryTheme = countryTheme
        this.platDefaultLang = platDefaultLang
        this.channelName = channelName
        this.appearanceStyle = appearanceStyle
    }

    // The screens read these through getX()/isX() calls and set the context through setContext.
    fun getContext(): Context = context
    fun isDebugMode(): Boolean = isDebugMode
    fun isPrivacyAccepted(): Boolean = isPrivacyAccepted
    fun isNotificationEnabled(): Boolean = isNotificationEnabled
    fun getCountryTheme(): String = countryTheme

    /** [countryTheme] under the names the quest and return-event screens read. */
    val theme: String
        get() = countryTheme

    fun theme(): String = countryTheme

    /** [countryTheme] as the points mall reads it (`AppVariant.code()`). */
    fun code(): String = countryTheme

    /** [countryTheme] under the region names the deposit, promotion and return-event screens read. */
    val regionCode: String
        get() = countryTheme

    val countryCode: String
        get() = countryTheme

    val region: String
        get() = countryTheme

    /** [marketCode] under the site name the home start page compares ("vn7w"). */
    val siteCode: String
        get() = marketCode

    @JvmName("regionOf")
    fun getRegion(): String = countryTheme
    fun getChannelName(): String = channelName
    @JvmName("marketCodeOf") fun getMarketCode(): String = marketCode
    fun getAppearanceStyle(): AppearanceStyle = appearanceStyle
    fun getDefaultAppearanceStyle(): AppearanceStyle = defaultAppearanceStyle
    fun getAppContext(): Context = context
    /** [context] in the call form BetListDialog uses (App.appContext()). */
    fun appContext(): Context = context
    fun setContext(value: Context) { context = value }

    /** Whether this build is the platform's backup app (its own download URL, straight to the main screen); this one is not. */
    fun isBackupApp(): Boolean = false
}
