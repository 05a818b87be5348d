/*
 * Describes the configuration response the app reads from the server: a BaseOutput whose t
 * property holds a Data object, with nested classes for each structured sub-section. Every class
 * is marked for Moshi code generation, so a generated adapter fills these properties from JSON,
 * and properties with non-null defaults keep them when a key is absent. Most switches and limits
 * arrive as nullable strings rather than booleans or numbers, which leaves their meaning to the
 * callers. ImageData is the one part with behaviour: it adapts image entries to the banner
 * library's BaseBannerInfo, and it reads AppConfigManager and PromotionManager each time it is
 * called rather than storing their values.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonClass
import com.stx.xhb.androidx.entity.BaseBannerInfo
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput

@JsonClass(generateAdapter = true)
class ConfigOutput : BaseOutput() {
    /**
     * Null until the adapter sets it, so a response without this key leaves the whole
     * configuration absent and callers must handle t being null.
     */
    var t: Data? = null

    @JsonClass(generateAdapter = true)
    class Data {
        var rankingRewardAmount: String? = null
        var extendJs: String? = null
        var lhc: Lhc? = null
        var thirdLoginAutoGenAccount: String? = null
        var thirdLoginRegisterInfo: String? = null
        var serverTime: Long? = null
        var currency: Currency? = null
        /**
         * The getter is renamed on the JVM because the explicit getCustomerServiceUrl below would
         * otherwise have the same signature and fail to compile. Kotlin code that reads the
         * property gets String?, while the function returns an empty string instead of null.
         */
        @get:JvmName("customerServiceUrlValue") var customerServiceUrl: String? = null
        fun getCustomerServiceUrl(): String = customerServiceUrl.orEmpty()
        /**
         * Same pattern as customerServiceUrl: JvmName avoids the getter clash, and
         * getCustomerServiceUrl2 turns null into an empty string.
         */
        @get:JvmName("customerServiceUrl2Value") var customerServiceUrl2: String? = null
        fun getCustomerServiceUrl2(): String = customerServiceUrl2.orEmpty()
        var registerServiceUrl2: String? = null
        var defaultSkin: String? = null
        var h5PromoteLayout: String? = null
        var h5CarouselSize: String? = null
        var imageList: MutableList<ImageData>? = null
        var enableSmsValidCode: String? = null
        var enableRegValidCode: String? = null
        var enableValidPhone: String? = null
        var enableRegCaptcha: String? = null
        var enableSystemCaptcha: String? = null
        var enableLoginCaptcha: String? = null
        /**
         * Non-null with an empty default, so an absent key yields an empty string; unlike the
         * nullable fields, a JSON null here makes the generated adapter reject the response.
         */
        var captchaServerUrl: String = ""
        /**
         * Defaults to an empty list so callers can iterate without a null check; as with
         * captchaServerUrl, a JSON null is rejected rather than stored.
         */
        var bottomNavVOList: List<BottomNav> = emptyList()
        var enableModifyBank: String? = null
        var mainQQUrl: String? = null
        var mainWxUrl: String? = null
        var guestRebate: String? = null
        var maintainInfo: String? = null
        var maintainStatus: String? = null
        var vipFlag: String? = null
        var mainPhone: String? = null
        var mainEmail: String? = null
        var mainAgentQQ: String? = null
        var mainAgentZalo: String? = null
        var mainAgentTelegram: String? = null
        var mainCustomerQQ: String? = null
        var allAgentFlag: String? = null
        var agentUrl: String? = null
        var isModfiyOdds: String? = null
        var rebateRatio: String? = null
        var jsonVersions: JsonVersions? = null
        var lotteryLiveUrl: String? = null
        var mobileAppDownUrl: String? = null
        var mobileAppBackupDownUrl: String? = null
        var mobileLiveDownUrl: String? = null
        var timeZone: String? = null
        var a88payEntranceStatus: String? = null
        var enableValidCode: String? = null
        var casinoLiveCustomizedPreview: String? = null
        var casinoLiveSound: String? = null
        var casinoLivePauseButton: String? = null
        var casinoLiveAutoPlayEnabled: String? = null
        /**
         * Each table parsed into this list starts with isM3u8Source set to true, because that flag
         * is never read from JSON.
         */
        var casinoLiveGamingTableList: MutableList<CasinoLiveGamingTable>? = null
        /**
         * Starts as a fresh Nation whose fields are all empty strings, so defaultNation.code can
         * be read without a null check even when the server sends no nation.
         */
        var defaultNation: Nation = Nation()
        var newDefaultSkin: String? = null
        var minRechMoney: String? = null
        var chatHost: String? = null
        var chatAutoConnect: String? = null
        var chatAutoLogin: String? = null
        var chatMinBetMoney: String? = null
        var chatOpen: String? = null
        var smsResendButtonLockTime: String? = null
        var liveGameChatImgList: MutableList<StickerImageData>? = null
        var registerServiceUrl: String? = null
        var customerServiceEntrance: String? = null
        var customerFloatingButton: String? = null
        var customerFloatingButtonLocation: String? = null
        var defaultLanguage: String? = null
        var favoriteMaxLimit: Int? = null
        var agentRegisterFlag: String? = null
        var appDownUrl: String? = null
        var dateOfBirth: String? = null
        var videoLotteryLiveUrl: String? = null
        var enableAgentUrlRedirectSwitch: String? = null
        var agentMode: String? = null
        var exclusiveAgentUrl: String? = null
        var agentZxkfUrl: String? = null
        var telegram: String? = null
        var zalo: String? = null
        var discordLink: String? = null
        var instagramLink: String? = null
        var facebookLink: String? = null
        var tiktokLink: String? = null
        var telegramLink: String? = null
        var zaloLink: String? = null
        var hideInfo: String? = null
        var twitterLink: String? = null
        var whatsAppLink: String? = null
        var opStatus: Int? = null
        var liveGameChatState: Int? = null
        var enableInviteCode: String? = null
        var showInviteCode: String? = null
        var cancelOrder: String? = null
        var flyOpen: String? = null
        var loginAndRegisterPromptWindowSwitch: String? = null
        var feedbackUploadImage: String? = null
        var captchaAppId: String? = null
        var enableQuickRegister: String? = null
        var enableEmail: String? = null
        var enablePhone: String? = null
        var enableQQ: String? = null
        var enableFacebook: String? = null
        var enableFacebookChannel: String? = null
        var enableWechat: String? = null
        var enableTelegram: String? = null
        var enableTelegramChannel: String? = null
        var enableGoogleChannel: String? = null
        var enableFullName: String? = null
        var enableZalo: String? = null
        var enableWhatsApp: String? = null
        var enableEasyPay: String? = null
        var enableWithdrawEmail: String? = null
        var enableWithdrawPhone: String? = null
        var enableWithdrawQQ: String? = null
        var enableWithdrawWechat: String? = null
        var enableWithdrawFullName: String? = null
        var enableWithdrawFundPwd: String? = null
        var enableFundPwd: String? = null
        var enableXinDaiBa: String? = null
        var enableYuEBao: String? = null
        var handicapDescribeA: String? = null
        var handicapDescribeB: String? = null
        var handicapDescribeC: String? = null
        var rouletteFloatBtn: Int? = null
        var questSystemOpen: String? = null
        var pointSystemOpen: String? = null
        var roulettePopup: Int? = null
        var smsValidTime: String? = null
        var rankingOpen: String? = null
        var realTimeRebate: String? = null
        var eggActivityOpen: String? = null
        //是否可以上传头像
        var canUploadIcon: String? = null
        var withDrawBalanceLimit: String? = null
        var thirdOpen: String? = null
        var whatsApp: String? = null
        var sponsorUrlForPc: String? = null
        var miniGameFloatBtn: String? = null
        var miniGameHost: String? = null
        var zenvoDexOpenPage: Int? = null
        var enableValidBetWithdrawCheck: String? = null
        var stopBetTime: String? = null
        var stopBetTime2: String? = null
        var casinoBGMLiveEnabled: String? = null
        var resServerHost: String? = null
        var enableNewWithdrawCheck: String? = null
        var regAgentJumpFlag: String? = null
        var thirdTransferOpen: String? = null
        var randomOnlinePay: String? = null
        /**
         * Parsed into the nested InviteCodeActivityInfo, and null when the server omits it.
         */
        var inviteCodeActivityInfo: InviteCodeActivityInfo? = null
        /**
         * Plain booleans that default to false, so a missing key reads as false rather than
         * unknown; unlike most switches here, these two are not strings.
         */
        var isWithdrawalDoubleCheck: Boolean = false
        var isWithdrawalAllowed: Boolean = false
        var platformName: String? = null
        var platformCode: String? = null
    }

    /**
     * One entry of InviteCodeActivityInfo.agentList, pairing agent and superId with an award
     * string; every part is optional and defaults to null.
     */
    @JsonClass(generateAdapter = true)
    data class Agent(
        val agent: String? = null,
        val superId: String? = null,
        val award: String? = null
    )

    //活动渠道限制
    @JsonClass(generateAdapter = true)
    data class InviteCodeActivityInfo(
        val inviteCodeList: MutableList<InviteCode>? = null,
        val agentList: MutableList<Agent>? = null,
        val defaultAward: String? = null
    )

    /**
     * One entry of inviteCodeList, pairing a code with its award; both are kept as strings and may
     * be null.
     */
    @JsonClass(generateAdapter = true)
    data class InviteCode(
        val inviteCode: String? = null,
        val award: String? = null
    )

    /**
     * An entry of imageList that implements BaseBannerInfo, so the banner view can ask it for its
     * picture URL and caption. Being a data class, two entries with equal constructor fields
     * compare as equal.
     */
    @JsonClass(generateAdapter = true)
    data class ImageData(
        val imgUrl: String? = null,
        val imageType: Int? = null,
        val imageSort: Double? = null,
        val imageName1: String? = null,
        val imageText1: String? = null,
        val imageName2: String? = null,
        val imageText2: String? = null,
        val imageLink: String? = null,
        val imageStatus: Int? = null,
        val id: Int? = null,
        val inviteCodes: String? = null,
        val superIds: String? = null,
        val activityId: String? = null,
        val jumpLink: String? = null
    ) : BaseBannerInfo {
        /**
         * Builds the URL at call time by joining the current resServerHost from AppConfigManager
         * directly to imageName1, with nothing between them, so any slash must already be part of
         * one of the two values. A host ending in a slash plus the name a.png gives the host
         * followed by a.png; a null imageName1 is written as the text null.
         */
        override fun getXBannerUrl(): String {
            return "${AppConfigManager.appConfig.resServerHost}${imageName1}"
        }

        override fun getXBannerTitle(): String {
            // Falls back to an empty string so the banner never receives a null title.
            return this.imageText1 ?: ""
        }

        /**
         * Returns true only when jumpLink is exactly "0" and the activity PromotionManager finds
         * for activityId has deviceLimit "1". A jumpLink of "1" or null, no matching activity, or
         * any other deviceLimit all give false. A null activityId is passed to the lookup as an
         * empty string.
         */
        fun isOnlyApp(): Boolean {
            if (this.jumpLink== "0") {
                val activity = PromotionManager.filterRecommendedActivity(this.activityId.orEmpty())
                val device = activity?.deviceLimit
                return device == "1"
            }
            return false
        }
    }

    /**
     * Every field defaults to an empty string, so a Nation built here or parsed from JSON with
     * missing keys reads as empty; an explicit JSON null still stores null because the types are
     * nullable.
     */
    @JsonClass(generateAdapter = true)
    class Nation {

        var name: String? = ""

        var code: String? = ""

        var language: String? = ""

        var useCurrency: String? = ""

        var defaultCurrency: String? = ""

        var phoneCode: String? =  ""
    }

    /**
     * All four values are optional and stay null when absent; the two numbers are kept as Int
     * rather than strings.
     */
    @JsonClass(generateAdapter = true)
    class Currency {
        var sign: String? = null
        var baseMoney: Int? = null
        var currency: String? = null
        var moneyShowIndex: Int? = null
    }

    /**
     * value has no default and a non-null type, so the generated adapter throws if an entry lacks
     * it or sends null, which fails the whole response; every other field may be missing.
     */
    @JsonClass(generateAdapter = true)
    data class BottomNav(
        val id: Int? = null,
        val entranceName: String? = null,
        val firmType: String? = null,
        val firmCode: String? = null,
        val value: String,
        val status: Int? = null,
        val sort: Int? = null,
        val gameId: Int? = null,
        val url: String? = null,
        val historyStatus: Int? = null
    )

    /**
     * Both versions are kept as text; nothing here compares or parses them.
     */
    @JsonClass(generateAdapter = true)
    class JsonVersions {
        var oddsVersion: String? = null
        var thirdDictVersion: String? = null
    }

    @JsonClass(generateAdapter = true)
    data class CasinoLiveGamingTable(
        val tableNo: String?,
        val gameCode: String?,
        val gameName: String?,
        val m3u8: String?,
        val flv: String?,
        val state: String?,
        val sort: String?
    ){
        /**
         * Marked transient so the adapter neither reads nor writes it; every parsed table starts
         * as true, and the flag exists only in memory.
         */
        @Transient
        var isM3u8Source: Boolean = true
    }

    /**
     * Holds string values under the names shown plus two collections: lhcAnimalDateList defaults
     * to an empty list, while sxMap stays null when absent.
     */
    @JsonClass(generateAdapter = true)
    class Lhc {
        var red: String? = null
        var green: String? = null
        var blue: String? = null
        var jin: String? = null
        var mu: String? = null
        var shui: String? = null
        var huo: String? = null
        var tu: String? = null
        var sx: String? = null
        var lhcAnimalDateList: List<LHCAnimalDate> = emptyList()

        var sxMap : Map<String,String>? = null
    }

    /**
     * A named, coded time range; startTime and endTime default to 0 and name and code to empty
     * strings, so an entry missing those keys still holds no nulls.
     */
    @JsonClass(generateAdapter = true)
    class LHCAnimalDate{
        var name: String = ""
        var code : String = ""
        var startTime : Long = 0
        var endTime: Long = 0
    }

    /**
     * Item type of liveGameChatImgList; both id and imgUri may be null.
     */
    @JsonClass(generateAdapter = true)
    class StickerImageData {
        var id: Int? = null
        var imgUri: String? = null
    }
}
