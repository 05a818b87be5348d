/*
 * Builds CDN address strings for remote images, animations and JSON config files; nothing is
 * fetched here, only strings are joined. Every address starts with HOST and the project segment,
 * then either a theme folder or the shared static folder, then feature folders and a file name
 * with its extension. THEME, CHANNEL_NAME, COUNTRY_THEME and versionPath are mutable shared state.
 * Default arguments read them when each call is made, so they must be set before the addresses
 * that depend on them are built, and a later change only affects later calls.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.LocaleType
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

object OnlineResourceManager {

    private const val CUSTOM: String = "custom"
    private const val FESTIVAL: String = "festival"
    /**
     * Evaluated once, when the object is first initialised, so the host is fixed from then on for
     * every address built here.
     */
    private val HOST: String = AppConfig.toBackend("https://cdn.example/app")
    private const val HOME_BANNER: String = "home_banner"
    private const val IMG: String = "img"
    private const val PROJECT: String = "cp"
    /**
     * Public so callers can pass it as an extension argument, for example to staticFestival or
     * staticFloatingButton.
     */
    const val PNG: String = "png"
    private const val LANGUAGE: String = "language"
    private const val STATIC: String = "static"
    private const val NATION_PROMOTION: String = "national_promotion"
    private const val PROMOTION: String = "promotion"
    private const val RECOMMENDED: String = "recommended"
    private const val RELIEF_FUND: String = "relief"
    private const val RED_ENVELOPE: String = "red_envelope"
    private const val VIP: String = "vip"
    const val WEBP: String = "webp"
    private const val THIRD_REBATE: String = "third_rebate"
    private const val TEMP: String = "temp"
    private const val TECH_SUPPORT: String = "tech_support"
    private const val SPRITE: String = "sprite"
    private const val OFFICIAL_RECOMMEND: String = "official_recommend"
    const val SVGA: String = "svga"
    const val STATIC_SPRITE_DIAMOND: String = "sprite_diamond"
    const val STATIC_SPRITE_TREASURE: String = "sprite_treasure"
    private const val UNKNOWN: String = "unknown"
    private const val LOTTERY: String = "lottery"
    private const val MY_NEWS: String = "my_news"
    private const val NAV_MINE: String = "nav_mine"
    private const val POINTS_MALL: String = "points_mall"
    private const val TASK_CENTER: String = "task_center"
    private const val BET_RECORD: String = "bet_record"
    private const val FLOATING_BUTTON: String = "floating_button"
    private const val GAME_BET: String = "game_bet"
    private const val MINI_GAME: String = "mini_game"
    private const val RETURN_EVENT: String = "return_event"
    private const val DISCLAIMER: String = "disclaimer"
    private const val LOGIN_REGISTER: String = "login_register"
    private const val CUSTOMER_SERVICE: String = "customer_service"
    private const val ROULETTE: String = "roulette"
    private const val OBSANOR: String = "obsanor"
    private const val CONFIG: String = "config"
    /**
     * Default group folder for the general onlineRes builder, placed between the theme or
     * appearance folder and the version folder.
     */
    private const val GROUP: String = "third"

    /**
     * Read as a default each time a method is called, so assigning a new theme changes every later
     * address that relies on the default.
     */
    var THEME: String = "ph_777"
    var CHANNEL_NAME: String = "plat1"
    /**
     * Most country-folder methods lowercase this before use, but staticCasinoLobby inserts it
     * exactly as stored.
     */
    var COUNTRY_THEME = "vi"

    /**
     * When null or blank, the general onlineRes builder adds no version folder.
     */
    var versionPath: String? = null

    /**
     * With the default values this gives HOST/cp/ph_777/custom/plat1/config_v4.json. The channel
     * name is lowercased unless the caller passes its own.
     */
    fun customStyleConfig(
        theme: String = THEME,
        channelName: String = CHANNEL_NAME.lowercase()
    ): String {
        return "${HOST}/${PROJECT}/${theme}/${CUSTOM}/${channelName}/${CONFIG}_v4.json"
    }

    /**
     * The theme always comes from THEME and cannot be overridden here. The path may contain
     * slashes for nested folders, and the extension is always png.
     */
    fun customOnlineRes(
        path: String,
        channelName: String = CHANNEL_NAME.lowercase()
    ): String {
        return "${HOST}/${PROJECT}/${THEME}/${CUSTOM}/${channelName}/${IMG}/${path}.${PNG}"
    }



    /**
     * Each value is written as one folder segment in the general onlineRes builder, and is left
     * out when isCustomStyle is true.
     */
    enum class FUNCTION(val value: String) {
        ERROR("error"),
        HOME("index"),
        HOME_SECOND("second"),
        HOME_SCROLL_SCALE("scroll_scale"),
        JACKPOT("jackpot"),
        LOGIN_NEWS("login_news"),
        WINNING_LIST("winning_list"), // 获奖名单
        LOBBY("lobby"),
        HOME_SIDE_MENU("sidemenu")
    }

    fun staticCasinoLobby(
        fileName: String
    ): String {
        // Only these three themes have their own live-lobby folder. Any other theme falls back to
        // COUNTRY_THEME, so for example THEME "abc" with COUNTRY_THEME "vi" resolves to
        // lobby/live/vi.
        val theme = if (THEME == "ph_777" || THEME == "vn_origin_g" || THEME == "ph_origin_f") {
            THEME
        } else {
            COUNTRY_THEME
        }
        return "${HOST}/${PROJECT}/${STATIC}/lobby/live/${theme}/${fileName}.${PNG}"
    }

    /** A PNG named [name] under [path] of [theme]'s folder for [appearanceStyle] (the game lobby's firm images). */
    fun onlineRes(theme: String = THEME, appearanceStyle: AppearanceStyle?, path: String, name: String): String =
        "${HOST}/${PROJECT}/${theme}/" + (appearanceStyle?.let { "${it.name.lowercase()}/" } ?: "") + "${path}/${name}.${PNG}"

    /** A file under [type]/[path] of the project, named [name] (a PNG). */
    fun onlineRes(type: String, path: String, name: String): String =
        "${HOST}/${PROJECT}/${type}/${path}/${name}.${PNG}"

    /**
     * Segment order is HOST/cp/theme/[appearance]/group/[version]/[channel]/[function]/file.ext.
     * For example, function=HOME, file="Banner" and version "v2" give
     * HOST/cp/ph_777/third/v2/index/banner.png. Only the file name is lowercased, the extension is
     * not. With isCustomStyle true, the appearance and function folders are dropped and
     * CHANNEL_NAME is inserted as stored.
     */
    fun onlineRes(
        theme: String = THEME,
        appearanceStyle: AppearanceStyle? = null,
        function: FUNCTION? = null,
        group: String = GROUP,
        isCustomStyle: Boolean = false,
        file: String = UNKNOWN,
        extendName: String = PNG,
        version: String? = versionPath
    ): String {
        // A StringBuilder is used because the optional segments make plain templating awkward, and
        // each segment appends its own trailing slash.
        return buildString {
            // 拼接域名
            append(HOST).append("/")

            // 拼接项目名称
            append(PROJECT).append("/")

            // 拼接主题名称
            append(theme).append("/")

            // 自定义类型没有外观类型
            if (appearanceStyle != null && !isCustomStyle) {
                append(appearanceStyle.name.lowercase()).append("/")
            }

            // 添加所属组别
            append(group).append("/")

            // 是否添加指定的版本路径
            if (!version.isNullOrBlank()) {
                append(version).append("/")
            }

            // 自定义类型拼接渠道名称
            if (isCustomStyle) {
                append(CHANNEL_NAME).append("/")
            }

            // 非自定义类型拼接功能名称
            if (function != null && !isCustomStyle) {
                append(function.value).append("/")
            }

            // 拼接文件名称
            append(file.lowercase())

            // 拼接文件后缀
            append(".").append(extendName)
        }
    }

    /**
     * The extension is supplied by the caller and used unchanged, with no lowercasing.
     */
    fun staticImgUrl(
        fileName: String,
        fileExtension: String
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${IMG}/${fileName}.${fileExtension}"
    }

    fun staticDisclaimerUrl(
        fileName: String
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${DISCLAIMER}/${fileName}.${PNG}"
    }

    fun staticTechSupport(
        fileName: String
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${TEMP}/${TECH_SUPPORT}/${fileName}.${PNG}"
    }

    fun staticPromotionDialog(
        fileName: String
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${PROMOTION}/dialog/${fileName}.${PNG}"
    }

    fun staticNationPromotion(
        fileName: String
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${PROMOTION}/${NATION_PROMOTION}/${fileName}.${PNG}"
    }

    /**
     * The version folder defaults to v1, so newer banner sets need an explicit version argument.
     */
    fun staticMainRecommendUrl(
        fileName: String,
        version: String = "v1"
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${PROMOTION}/${HOME_BANNER}/${version}/${fileName}.${PNG}"
    }

    fun staticPromotionRecommendedUrl(
        fileName: String
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${PROMOTION}/${RECOMMENDED}/${fileName}.${PNG}"
    }

    fun staticDranoDorUrl(
        fileName: String
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${PROMOTION}/${RELIEF_FUND}/${fileName}.${PNG}"
    }

    /**
     * The country folder defaults to COUNTRY_THEME lowercased. A value passed in by the caller is
     * used unchanged.
     */
    fun staticRedEnvelopUrl(
        fileName: String,
        countryTheme: String = COUNTRY_THEME.lowercase()
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${RED_ENVELOPE}/${countryTheme}/${fileName}.${PNG}"
    }

    /**
     * Always reads from the fixed ph folder, whatever COUNTRY_THEME holds.
     */
    fun staticPhVipImgUrl(
        fileName: String
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${VIP}/ph/${fileName}.${PNG}"
    }

    fun staticGalroLin(
        fileName: String
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${THIRD_REBATE}/${fileName}.${PNG}"
    }

    fun staticSprite(
        fileName: String
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${SPRITE}/${fileName}.${PNG}"
    }

    /**
     * The svga name is used both as the folder and as the file extension, for example
     * static/svga/intro.svga.
     */
    fun staticSvgaUrl(
        fileName: String
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${SVGA}/${fileName}.${SVGA}"
    }

    fun staticOfficialRecommend(
        fileName: String
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${OFFICIAL_RECOMMEND}/${fileName}.${PNG}"
    }

    /**
     * The festival name, file name and extension are lowercased, but the channel is lowercased
     * only when it comes from the default. For example, ("Xmas", "Bg", "PNG") gives
     * .../festival/xmas/plat1/bg.png.
     */
    fun staticFestival(
        festivalName: String,
        fileName: String,
        fileExtension: String = PNG,
        channelName: String = CHANNEL_NAME.lowercase()
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${FESTIVAL}/${festivalName.lowercase()}/${channelName}/${fileName.lowercase()}.${fileExtension.lowercase()}"
    }

    /**
     * Same as staticFestival, except there is no festival-name folder, so files sit directly under
     * the channel folder.
     */
    fun staticFestivalV2(
        fileName: String,
        fileExtension: String = PNG,
        channelName: String = CHANNEL_NAME.lowercase()
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${FESTIVAL}/${channelName}/${fileName.lowercase()}.${fileExtension.lowercase()}"
    }

    /**
     * The file name is ic_ followed by the locale's langCode; for a langCode of en this gives
     * static/language/ic_en.png.
     */
    fun staticLanguage(
        localeType: LocaleType
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${LANGUAGE}/ic_${localeType.langCode}.${PNG}"
    }

    /**
     * The type folder defaults to the lowercased COUNTRY_THEME, which is the same pattern used by
     * the points mall, bet record, game bet and nav mine methods below.
     */
    fun staticTaskCenter(
        fileName: String,
        type: String = COUNTRY_THEME.lowercase()
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${TASK_CENTER}/${type}/${fileName}.${PNG}"
    }

    fun staticMelnoVik(
        fileName: String,
        type: String = COUNTRY_THEME.lowercase()
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${POINTS_MALL}/${type}/${fileName}.${PNG}"
    }

    fun staticBetRecord(
        fileName: String,
        type: String = COUNTRY_THEME.lowercase()
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${BET_RECORD}/${type}/${fileName}.${PNG}"
    }

    /**
     * The project type has no default here, so the caller always chooses the subfolder.
     */
    fun staticMyNotices(
        projectType: String,
        fileName: String
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${MY_NEWS}/${projectType}/${fileName}.${PNG}"
    }

    fun staticGameBet(
        fileName: String,
        type: String = COUNTRY_THEME.lowercase()
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${GAME_BET}/${type}/${fileName}.${PNG}"
    }

    fun staticMiniGameUrl(
        fileName: String
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${MINI_GAME}/${fileName}.${PNG}"
    }

    /**
     * The subfolder has no default, and the extension can be switched from png, for example to
     * webp.
     */
    fun staticFloatingButton(
        fileName: String,
        type: String,
        extendName: String = PNG
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${FLOATING_BUTTON}/${type}/${fileName}.${extendName}"
    }

    fun staticReturnEvent(
        fileName: String
    ): String {
        // Reads the country from AppConfig instead of COUNTRY_THEME, so assigning COUNTRY_THEME
        // does not affect this address.
        val countryTheme = AppConfig.getCountryTheme().lowercase()
        return "${HOST}/${PROJECT}/${STATIC}/${RETURN_EVENT}/${countryTheme}/${fileName}.${PNG}"
    }

    fun staticNavMine(fileName: String, type: String = COUNTRY_THEME.lowercase()): String {
        return "${HOST}/${PROJECT}/${STATIC}/${NAV_MINE}/${type}/${fileName}.${PNG}"
    }

    fun staticLoginRegister(
        fileName: String,
        countryTheme: String = COUNTRY_THEME.lowercase()
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${LOGIN_REGISTER}/${countryTheme}/${fileName}.${PNG}"
    }

    fun staticCustomerService(
        fileName: String,
        countryTheme: String = COUNTRY_THEME.lowercase()
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${CUSTOMER_SERVICE}/${countryTheme}/${fileName}.${PNG}"
    }

    fun staticObsanor(
        fileName: String,
        countryTheme: String = COUNTRY_THEME.lowercase()
    ): String {
        // Nested one level below the lottery folder, under its own subfolder, then the country
        // folder.
        return "${HOST}/${PROJECT}/${STATIC}/${LOTTERY}/${OBSANOR}/${countryTheme}/${fileName}.${PNG}"
    }

    fun staticLottery(
        fileName: String,
        countryTheme: String = COUNTRY_THEME.lowercase()
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${LOTTERY}/${countryTheme}/${fileName}.${PNG}"
    }

    fun staticPromotionWithCountryDialog(
        fileName: String,
        countryTheme: String = COUNTRY_THEME.lowercase()
    ): String {
        return "${HOST}/${PROJECT}/${STATIC}/${PROMOTION}/dialog/${countryTheme}/${fileName}.${PNG}"
    }

    /**
     * The lowercased enum name becomes the folder, giving popup or detail.
     */
    enum class RouletteType {
        POPUP,
        DETAIL
    }

    fun staticRouletteUrl(
        rouletteType: RouletteType,
        fileName: String,
    ): String {
        // For example, (POPUP, "wheel") gives .../promotion/roulette/popup/wheel.png.
        return "${HOST}/${PROJECT}/${STATIC}/${PROMOTION}/${ROULETTE}/${rouletteType.name.lowercase()}/${fileName}.${PNG}"
    }
}
