/*
 * Holds the client's relative request paths as string constants and builds absolute URLs from a
 * host kept in this singleton. setBaseUrl saves a host through HostManager and caches it in
 * mBaseUrl. getBaseUrl reloads that host when the cache is null or blank and turns it into an API
 * host with toApiUrl, while staticResDomain returns the stored host unchanged for images and web
 * pages. Download and update-check URLs are built from a server URL that is passed in or set
 * through setCurrentServerUrl, plus the country theme, the channel name and AppConfig flags.
 * getServerUrlList picks a fixed host list from the same flags and theme.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.base

import app.theme.AppConfig
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.HostManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager

object ApiUrl {
    //////////////////////////// web path 前端頁面路由 /////////////////////////////////////////////////////////////////
    const val ACTION_SEND_AUDIO = "/upload/audio.do"
    /**
     * None of the functions in this object read the path constants, so callers join them to a host
     * themselves; most of them begin with a slash.
     */
    const val ACTION_LOTTERY_BET = "/lottery/bet.do"
    const val ACTION_BET_BATCH = "/bet/batch.do"/*批量投注*/
    /**
     * The {guest} text is a literal part of the string, not a Kotlin template since there is no $,
     * so it reaches the caller unchanged and has to be replaced there.
     */
    const val ACTION_CHAT_INIT = "{guest}/chat/init.do"/*直播聊天*/
    const val ACTION_CHAT_GROUP_UPDATE_MUTE_STATUS = "/group/updateMuteStatus.do"
    const val ACTION_CHAT_LIKE = "/chat/like.do"/*点赞*/
    const val ACTION_CHAT_GET_LIKE_COUNT = "/chat/getLikeCountByUser.do"/*个人点赞次数*/
    const val ACTION_CHAT_GET_UNPACKET_IDS = "/chat/getUnPacketIds.do"/*未拆红包id*/
    const val ACTION_CHAT_GET_GROUP_UNPACKET_IDS = "/groupPacket/getGroupUnPacketIds.do"/*群组未拆红包id*/
    const val ACTION_CHAT_GROUP_ADD_RED_PACKET = "/groupPacket/addPacket.do"/*群组派发红包*/
    const val ACTION_CHAT_GROUP_LUCKY_BAG = "/groupPacket/luckyBag.do"/*群组红包抢红包*/
    const val ACTION_CHAT_QUERY_FOLLOW_USER = "/chat/queryFollowingUsers.do"/*查询跟单*/
    const val CHAT_GET_SIGN = "/api/front/chat/getSignV2"
    const val ACTION_LUCKY_BAG = "/chat/luckyBag.do"/*拆红包*/
    const val ACTION_BET_FOLLOW_MONEY = "/api/front/bet/followMoney"/*查詢跟單金額*/
    const val ACTION_GET_FOLLOW_PLAN_PROJECT_MONEY = "/api/front/bet/getFollowPlanProjectMoney"/*根據注單金額 取得跟單設置*/
    const val ACTION_REWARD_FOLLOW_BET = "/api/front/user/rewardFollowBet"/*選擇跟單*/
    const val ACTION_GET_USERS_WIN_LIST = "/api/front/index/bet/win/list"/*遊戲盈利排行*/
    const val ACTION_RANKS_FOLLOW = "/follower/follow.do"/*遊戲跟單*/
    const val ACTION_RANKS_UNFOLLOW = "/follower/unfollow.do"/*遊戲取消跟單*/
    const val ACTION_GET_RANKS_BY_USER = "/chat/getRanksByUser.do"/*聊天跟單*/
    const val UPDATE_PUB_ROOM_STATUS = "/chat/updatePubRoomStatus.do"
    const val ACTION_UPDATE_PUSHBET = "/chat/updatePushBet.do"/*更新推單*/
    const val ACTION_BET_USER_INFO = "/api/front/index/player-info"/* 取得玩家信息 */
    const val ACTION_WH_WEB = "/wh.html"
    const val CHECK_CHAT_TOKEN = "/front/token/check.do"/*驗證token*/

    //////////////////////////// API Path 後端網址路由 /////////////////////////////////////////////////////////////////
    const val INDEX_ALL = "/api/front/index/all/1/v2"
    const val INDEX_ALL_USER = "/api/front/index/all/1/v2/user"
    const val INDEX_CONFIG = "/api/front/index/config.json"
    const val USER_NAVIGATE = "/api/front/index/navigateV2"
    /**
     * Here the {guest} marker sits right before "info" with no slash, so whatever replaces it
     * becomes a prefix of that last segment.
     */
    const val QUEST_INFO = "/api/front/quest/{guest}info"
    const val QUEST_JOIN = "/api/front/quest/join"
    const val QUEST_CHECK = "/api/front/quest/check"
    const val CLAIM_REWARD = "/api/front/quest/claimReward"
    const val CLAIM_ALL_REWARD = "/api/front/quest/claimAllReward"
    const val INDEX_REWARD_RECORD = "/api/front/index/rewardRecord"
    const val INDEX_GAMING_RECORD = "/api/front/index/gamingRecord"
    /**
     * Unlike most constants here, this path and several others in the object have no leading
     * slash, among them the roulette, relief fund, bonus collect and agent profit routes, so the
     * joined result depends on how the caller combines it with a host.
     */
    const val API_PROMOTION = "api/front/activity/listimage"
    const val API_PROMOTION_LOGIN = "api/front/activity/listinfo"
    const val API_GET_PROMOTION_POPUPS = "/api/front/quest/promotionPopups"
    const val API_SCHEDULED_RED_ENVELOPE_GET_CYCLE = "/api/front/activity/scheduledRedEnvelope/getCycle"
    const val API_SCHEDULED_RED_ENVELOPE_GET_CYCLE_V2 = "/api/front/activity/scheduledRedEnvelope/v2/getCycle"
    const val API_SCHEDULED_RED_ENVELOPE_GET_USER_CYCLE_V2 = "/api/front/activity/scheduledRedEnvelope/v2/getUserCycle"
    const val API_GET_RETURN_EVENT = "/api/front/returnEvent/getReturnEvent"
    const val API_APPLY_ALL_AWARD = "/api/front/returnEvent/applyAllAward"
    const val API_APPLY_AWARD = "/api/front/vip/applyAward"
    const val API_RETURN_EVENT_APPLY_AWARD = "/api/front/returnEvent/applyAward"
    const val API_COLLECT_APPLY_AWARD = "/api/front/rewardlog/applyAward"
    const val API_SCHEDULED_RED_ENVELOPE_APPLY_AWARD = "/api/front/rewardlog/applyAward/scheduledRedEnvelope"
    const val API_GET_BET_GAME_INFO = "/api/front/returnEvent/getDalvoVexInfo"
    const val API_QUERY_VIP_INFO = "/api/front/vip/queryVipInfo"
    const val API_QUERY_VIP_CONFIG = "/api/front/vip/queryConfig"
    const val API_QUERY_VIP_AWARD = "/api/front/vip/queryVipAward"
    const val API_POINTS_PRODUCT_REDEEM_LIST = "/api/front/product/redeemList"
    const val API_POINTS_PRODUCT_REDEEM = "/api/front/product/redeem"
    const val API_POINTS_MALL_GUEST_INDEX = "/api/front/product/guest/index"
    const val API_POINTS_MALL_INDEX = "/api/front/product/index"
    const val API_POINTS_BILL = "/api/front/point/pointBill"
    const val INDEX_AGENT_GET_VALIDATE_CODE = "/api/front/index/agent/getvalidatecode"
    const val API_TIME = "/api/front/time"

    const val USER_INDEX_GET_VALIDATE_CODE = "/api/front/index/getvalidatecode"
    const val USER_INDEX_LOGIN = "/api/front/index/login"
    const val USER_INDEX_LOGOUT = "/api/front/index/logout"
    const val USER_INDEX_REGISTER = "/api/front/index/register"
    const val CHECK_BET_AND_RECHARGE = "/api/front/chat/checkBetAndRecharge"
    const val API_CHECK_QUICK_REGISTER = "/api/front/index/forget/checkQuickRegister"

    const val USER_INDEX_PROMOTE_NOTICE = "/api/front/index/promotenotice"

    const val PROFILE_GET_USER_MONEY = "/api/front/user/money"
    const val PROFILE_UPDATE_PASSWORD = "/api/front/user/updatepwd"
    const val PROFILE_UPDATE_FUND_PASSWORD = "/api/front/user/updatefundpwd"
    const val PROFILE_GET_USER_INFORMATION = "/api/front/user/info"
    const val PROFILE_UPLOAD_IMG = "/api/upload/image"
    const val PROFILE_EDIT_NICKNAME = "/api/front/user/editNickName"
    const val PROFILE_EDIT_ICON = "/api/front/user/editIconUrl"
    const val PROFILE_EDIT_DATE_OF_BIRTH = "/api/front/user/editDateOfBirth"
    const val USER_HIDEINFO = "/api/front/user/hideInfo"
    const val PROFILE_SET_USER_WITHDRAW_INFO = "/api/front/user/setWdUserInfo"
    const val PROFILE_SET_USER_RECHARGE_INFO = "/api/front/user/setRechargeInfo"
    const val USER_COMMISSION_DATA_LIST = "/api/front/userwithdraw/getUwCheck"

    const val USER_BANK_ADD_CARD = "/api/front/user/bank/add" // 新增卡號
    const val USER_BANK_MY_LIST = "/api/front/user/bank/myList" // 卡號查詢
    const val USER_BANK_DELETE_CARD = "/api/front/user/bank/delete" // 刪除卡號
    const val USER_BANK_UPDATE_DEFAULT_STATUS = "/api/front/user/bank/updateDefaultStatus" // 修改卡號資訊
    const val USER_BANK_REVEAL_ACCOUNT = "/api/front/user/bank/revealUwAccount"

    //遊戲時間相關
    const val GAME_TIME_ALL = "/api/front/index/gametime/all"
    const val GAME_TIME_BY_GAME_ID = "/api/front/gametime/game"

    const val BET_OFFICIAL_LIST = "/api/front/bet/official/list"
    const val BET_ADD = "/api/front/bet/add"
    const val BET_INSTANT_ADD = "/api/front/bet/add/instant"
    const val API_GET_ALL_GAME_JACKPOT_MONEY = "/api/front/gameJackpot/getAllGameJackpotMoney"
    const val GAME_JACKPOT_CURRENT_MONEY = "/api/front/gameJackpot/currentMoney"
    const val GAME_JACKPOT_PRIZE_INFO = "/api/front/gameJackpot/jackpotPrizeInfo"
    const val GAME_JACKPOT_WIN_HISTORY = "/api/front/gameJackpot/gameJackpotWinHistory"
    const val GAME_JACKPOT_WIN_HISTORY_DETAIL = "/api/front/gameJackpot/gameJackpotWinHistoryDetail"

    const val GAME_TIME_NEXT60_BY_GAME_ID = "/api/front/gametime/next60/game"

    //開啟現場直播遊戲
    const val API_OPEN_GAME_LIST = "/api/front/index/game/offical/open-game-list"

    const val LOTTERY_TODAY_OPEN_GAME_LIST = "/api/front/index/game/offical/today-open-game-list"
    const val LOTTERY_LAST_BY_GAME_ID = "/api/front/lottery/lastlottery"
    const val LOTTERY_LAST_10_BY_GAME_ID = "/api/front/lottery/last10lottery"
    const val LOTTERY_RESULT_PAGE_BY_GAME_ID = "/api/front/lottery/getLotteryResultByPage"
    const val LOTTERY_RESULT_PAGE_BY_GAME_ID_BY_GUEST = "/api/front/lottery/guest/getLotteryResultByPage"
    const val ROAD_MAP_DATA = "/api/front/roadMap/game"
    const val LOTTERY_LAST_PAGE_BY_GAME_ID = "/api/front/lottery/lastLotteries/paged"

    //開獎賠率
    const val PLAY_ODDS_QUOTA = "/home/data/oddsQuota.{oddsVersion}"
    const val PLAY_ODDS_QUOTA_ALL = "/api/front/oddsquota/user"
    const val PLAY_ODDS_QUOTA_ALL_BY_GUEST = "/api/front/oddsquota/guest/allV2"
    const val LOTTERY_ANALYSIS_RESULT = "/api/front/lottery/getAnalysisResult"

    //遊戲注單
    const val BET_UNSETTLE_SUMMARY = "/api/front/bet/unsettlesummary"
    const val BET_UNSETTLE_LIST = "/api/front/bet/unsettlelist"
    const val BET_TODAY_SETTLED_LIST = "/api/front/bet/todaysettledlist"
    const val BET_LIST_BY_GAME_AND_DATE = "/api/front/bet/betlist/game/date"
    const val BET_RECORD_UNSETTLE_LIST = "/api/front/bet/unsettlelist/game/date"
    const val BET_RECORD_SETTLE_LIST = "/api/front/bet/settlelist/game/date"
    const val BET_UNSETTLE_LIST_BY_GAME_ID = "/api/front/bet/gameUnsettlelist/game"
    const val BET_RECORD_QUERY_THIRD_ORDER = " /api/front/thirdapi/queryThirdOrder"
    const val BET_CANCEL_ORDER = "/api/front/bet/cancelorder"
    const val BET_DAILY_REPORT = "/api/front/bet/dailyreport/date"
    const val BET_WEEK_REPORT = "/api/front/bet/weekreport"


    const val FLY_LOGIN = "/api/front/fly/login"
    const val USER_INDEX_ONLINE_USER = "/api/front/index/onlineUser"

    const val USER_TIMELINE = "/api/front/user/timeline/game"
    const val USER_TIMELINE_GUEST = "/api/front/user/timeline/guest"

    //充值中心
    const val RECHARGE_CONFIG = "/api/front/rechcfg/map"

    const val USER_RECHARGE_TOTAL = "/api/front/userrech/total"
    const val USER_RECHARGE_ADD = "/api/front/userrech/add"
    const val USER_RECHARGE_LIST = "/api/front/userrech/list"
    const val USER_RECHARGE_ONLINE_PAY = "/api/front/userrech/onlinepay"
    const val USER_RECHARGE_88PAY_LOBBY = "/api/front/userrech/88pay/lobby"

    //提款
    const val WITHDRAW_ADD = "/api/front/userwithdraw/add"
    const val WITHDRAW_TOTAL = "/api/front/userwithdraw/total"
    const val WITHDRAW_LIST = "/api/front/userwithdraw/list"
    const val WITHDRAW_GET_TYPE = "/api/front/userwithdraw/getUwType"
    const val WITHDRAW_GET_USER_ACTIVITY = "/api/front/userwithdraw/getUserWdActivity"

    //資金明細
    const val USER_FUNDING_DETAIL_BILL = "/api/front/userBill/queryuserbill" //旧版报表账变
    const val USER_FUNDING_DETAIL_BILL_NEW = "/api/front/activity/queryrewardlog" // 新版报表账变
    const val USER_FUNDING_DETAIL_TYPE = "/api/front/userBill/querytrantypes"

    //第三方遊戲
    const val THIRD_GET_ALL_BALANCE = "/api/front/thirdapi/getAllBalance" // 余额查询

    /**
     * {thirdDictVersion} is likewise literal text left for the caller to replace.
     */
    const val THIRD_DICT_DATA = "/home/data/thirdDictData.{thirdDictVersion}"
    const val THIRD_QUERY_TRANSFERS_LIST = "/api/front/thirdapi/queryTransfers" // 三方转账记录

    //遊戲登入
    const val THIRD_GAME_LOGIN = "/api/front/thirdapi/login"
    const val THIRD_GAME_AUTO_TRANSFER = "/api/front/thirdapi/autoTransfer" // 自动转账
    const val THIRD_TRANSFER = "/api/front/thirdapi/transfer" // 转账
    const val THIRD_ALL_TRANSFER_OUT = "/api/front/thirdapi/allTransferOut" // 全部游戏转出
    const val THIRD_QUERY_FIRST_ORDERS = "/api/front/thirdapi/queryFirstOrders" // 查詢第三方遊戲第一商注單
    const val THIRD_SECOND_ORDERS = "/api/front/thirdapi/querySecondOrders"
    const val THIRD_GAME_GUEST_LOGIN = "/api/front/thirdapi/guestLogin"
    const val THIRD_REFRESH_BALANCE = "/api/front/thirdapi/refreshBalance"

    //遊戲列表
    const val REAL_CATE_INFO = "/api/front/index/realCateInfo"

    //實況遊戲大廳
    const val API_LIVE_LOBBY_GAME_TABLES = "/api/front/index/live/gaming/tables"

    const val API_BONUS_COLLECT = "api/front/rewardlog/bonusCollect"
    const val API_REWARDING_BONUSUNCOLLECT = "/api/front/rewardlog/bonusUnCollect"

    //取得紅包雨資訊
    const val RED_ENP_RAIN_INFO = "/api/front/redenp/rain/info"

    //搶红包活动
    const val RED_ENP_RAIN_GRAB = "/api/front/redenp/rain/snatch"


    const val USER_FORGET_CHECK_OTP = "/api/front/index/forget/checkOtp" //忘记密切验证otp (修改密碼OTP登入)
    const val API_RESET_PASSWORD = "/api/front/index/forget/resetPassword" // 邮箱手机忘记密码新密码
    const val USER_INDEX_CHECK_EXIST_ACCOUNT = "/api/front/index/checkexistName"
    const val USER_INDEX_REGISTER_WITH_OTP = "/api/front/index/quick/register"
    const val USER_INDEX_LOGIN_WITH_OTP = "/api/front/index/quick/login"
    const val USER_INDEX_ACTIVE_OTP = "/api/front/index/quick/bind"
    const val USER_INDEX_LOGIN_GUEST = "/api/front/index/loginforguest"
    const val USER_INDEX_SEND_OTP = "/api/front/index/sendOtp"
    const val USER_INDEX_SEND_SMS = "/api/front/index/sendSms"
    const val USER_INDEX_CHECK_OTP = "/api/front/index/checkOtp"
    const val USER_INDEX_CHECK_TOKEN = "/api/front/index/checktoken"
    const val USER_INDEX_CHANGE_VERIFIED_PHONE = "/api/front/user/quick/rebind"
    const val USER_INDEX_AGENT_REGISTER = "/api/front/index/agent/register"
    const val REGISTER_AGENT_NEGATIVE_PROFIT = "api/front/index/agent/getDefaultZdl"

    const val PUSH_MESSAGE_LIST = "/api/front/pushmsg/list" // 个人投注信息通知

    const val GUEST_VISITOR_DATA_COLLECT = "/api/front/index/visitorDataCollect"
    const val USER_VISITOR_DATA_COLLECT = "/api/front/index/visitorDataCollect/user"

    const val USER_THIRD_CHANNEL_LOGIN_REGISTER = "/api/front/index/thirdChannelLoginRegister"// 第三方登入註冊
    const val USER_GET_THIRD_LOGIN_CHANNEL_CONFIG = "/api/front/index/getThirdLoginChannelConfig" //獲取第三方登入通道配置
    const val USER_VERIFY_THIRD_LOGIN_CHANNEL = "/api/front/index/verifyThirdLoginChannel" // 驗證第三方登入訪問令牌
    const val USER_BINDING_THIRD_CHANNEL = "/api/front/user/bindingThirdChannel" // 綁定使用者第三方資訊

    const val CHASE_LIST = "/api/front/chase/list" // 追单记录
    const val CHASE_CANCEL_ING = "/api/front/chase/cancel" // 停止追单
    const val CHASE_CANCEL = "/api/front/chase/cancel/bet" // 取消追单
    const val CHASE_ADD = "/api/front/chase/add" // 新增追单
    const val CHASE_DETAIL = "/api/front/chase/detail" // 追单详情
    const val CHAT_BET_FOLLOW = "/api/front/bet/follow"   // 是否可以追單

    const val API_CAPTCHA_VERIFY = "/api/v1/captcha/verify" // 判斷滑動驗證解鎖
    const val API_FAVORITE_LIST = "/api/front/myFavorite/list" // 遊戲收藏列表
    const val API_FAVORITE_REMOVE = "/api/front/myFavorite/remove" // 遊戲取消收藏
    const val API_FAVORITE_SAVE = "/api/front/myFavorite/save" // 遊戲新增收藏

    const val USER_FEEDBACK_LIST = "/api/front/feedback/querylist" // 意見回饋清單
    const val USER_FEEDBACK_DETAIL = "/api/front/feedback/querydetail" // 意見回饋詳情
    const val USER_SEND_FEEDBACK = "/api/front/feedback/save" // 意見回饋訊息發送
    const val USER_REPLY_FEEDBACK = "/api/front/feedback/reply" //  意見回饋訊息回复

    const val USER_NOTICE_LIST = "/api/front/user/notice/list" // 消息通知列表
    const val USER_NOTICE_READ = "/api/front/user/notice/readed" // 已读
    const val USER_NOTICE_BATCH_READ = "/api/front/user/notice/batchRead" // 全部已读
    const val USER_NOTICE_BATCH_DELETE = "/api/front/user/notice/batchDelete" // 批次刪除

    const val SERVER_API = "/api/front/domainconfig/appdomain"
    const val GET_API_VERSION = "/api/front/index/data/versions"
    const val GET_IS_AVAILABLE_COUNTRY_IP = "/api/front/index/getIsAvailableCountryIp"

    /**
     * Points to a static JSON file rather than an /api route.
     */
    const val API_MAINTAIN = "/static/data/maintain.json"

    const val USER_INVITE_INDEX = "/api/front/user/invite/index/type"
    const val USER_INVITE_LIST = "/api/front/user/invite/list"
    const val USER_INVITE_GAME_CATE = "/api/front/user/invite/getGameCate" // 遊戲類型
    const val USER_INVITE_GAME_REBATE = "/api/front/user/invite/getGameRebate" // 玩家返水
    const val USER_INVITE_SAVE = "/api/front/user/invite/save/sub" // 子用戶新增
    const val USER_INVITE_REPORT = "/api/front/user/invite/sub/report" // 下级用户返水報表
    const val USER_INVITE_USER_COUNT = "/api/front/user/invite/sub/userCount"// 下级用户人数接口
    const val USER_INVITE_USER_LIST = "/api/front/user/invite/sub/user" // 下级用户列表
    const val USER_INVITE_REBATE = "/api/front/user/invite/getUserRebate/sub"// 下级用户返水接口
    const val API_USER_LOWER_BET_LIST = "/api/front/user/invite/sub/bet"
    const val API_USER_LOWER_USERS_ADD = "/api/front/user/invite/sub/addUser"

    //聊天紅包
    const val USER_CHAT_REWARD_LIST = "/api/front/user/userFollowBetReward/list" // 红包领取记录
    const val USER_CHAT_PACKET_LIST = "/api/front/user/userPacket/list" // 单聊发送的红包记录

    // 充值相關
    const val API_SAVE_CRYPTO = "/api/front/userrech/saveCrypto"
    const val API_UPLOAD_FEEDBACK_IMAGE = "/api/front/userrech/uploadFeedbackImage"
    const val API_RECHCFG_EASYPAY = "/api/front/rechcfg/easypay"

    //提醒第一次點擊代表已讀
    const val USER_NOTICE_STATUS_REMINDER = "/api/front/user/userStatusReminder"
    const val API_NOTIFY_FIRST_PIXEL = "/api/front/userrech/remove/firstPixel"
    const val API_NOTIFY_PIXEL = "/api/front/userrech/remove/pixel"


    //转盘
    const val API_ROULETTE_GET = "api/front/activity/roulette/get"

    const val API_ROULETTE_GET_GUEST = "api/front/activity/roulette/guest"

    const val API_ROULETTE_REWARD_LIST = "/api/front/rewardlog/listPeriod"
    const val API_ROULETTE_LUCKYDRAW = "api/front/activity/roulette/luckdraw"

    const val API_ROULETTE_RECEIVE = "api/front/activity/roulette/receive"

    const val API_ROULETTE_PRIZE = "api/front/activity/roulette/prize"

    const val API_ROULETTE_WINNING_LIST = "api/front/activity/roulette/winninglist"

    const val API_ROULETTE_AWARD_RECORD_LIST = "/api/front/rewardlog/type/list"

    //代理相关接口
    const val API_MEMBER_AGENT_OVERVIEW = "/api/front/memberAgent/overview"
    const val API_MEMBER_AGENT_TRANSFER_IN = "/api/front/memberAgent/transferIn"
    const val API_MEMBER_AGENT_QUERY_PLAN = "/api/front/memberAgent/queryPlan"
    const val API_MEMBER_AGENT_QUERY_MONTH = "/api/front/memberAgent/queryMonth"
    const val API_MEMBER_AGENT_QUERY_LOWER_BET_COMM = "/api/front/memberAgent/queryLowerBetComm"
    const val API_MEMBER_AGENT_QUERY_LOWER_RECH_COMM = "/api/front/memberAgent/queryLowerRechComm"

    // 救援金
    const val API_RELIEF_FUND_APPLY = "api/front/activity/rescueFund/apply"
    const val API_RELIEF_FUND_GET_USER_PROFIT_INFO = "api/front/activity/getUserProfitInfo"
    const val API_RELIEF_FUND_GET_RESCUE_FUND_INFO = "/api/front/activity/getRescueFundInfo"

    // 好友返水
    const val API_QUERY_FRIEND_COMM = "/api/front/memberAgent/queryFriendComm"

    // 第三返水
    const val API_GET_CLAIMED_THIRD_DEBATE = "/api/front/rebate/getClaimedThirdDebate"
    const val API_GET_THIRD_DEBATE = "/api/front/rebate/getThirdDebate"
    const val API_THIRD_DEBATE_CLAIM = "/api/front/rebate/thirdDebateClaim"


    //////////////////////////// Host 網址列表/////////////////////////////////////////////////////////////////
    fun getServerUrlList(): List<String> {
        // The list is chosen from flags alone. When AppConfig.isNotificationEnabled is true, a
        // single-entry list is returned whatever the country theme; otherwise the theme picks one
        // of three fixed lists. A new list is built on each call, and mBaseUrl is not touched.
        return when (AppConfig.isNotificationEnabled) {
            true -> listOf(
                "host-test.example",
            )

            // Only "ph" and "cn" have their own lists, so any other theme, "vi" included, gets the
            // five-entry default list.
            false -> when (AppConfig.getCountryTheme()) {
                "ph" -> listOf(
                    "host-a1.example",
                    "host-a2.example",
                    "host-a3.example",
                    "host-a4.example",
                )

                "cn" -> listOf(
                    "host-b1.example",
                    "host-b2.example",
                    "host-b3.example",
                    "host-b4.example",
                )

                else -> listOf(
                    "host-c1.example",
                    "host-c2.example",
                    "host-c3.example",
                    "host-c4.example",
                    "host-c5.example",
                )
            }
        }
    }

    //////////////////////////// 域名資料存取 /////////////////////////////////////////////////////////////////
    @Suppress("ImplicitNullableNothingType")
    private var mBaseUrl: String? = null
    /**
     * Writes the host to HostManager before updating the in-memory cache, so a later getBaseUrl or
     * staticResDomain sees the new value at once and a fresh process can reload it from storage.
     * The raw host is what gets stored; conversion to the API form happens on each read in
     * getBaseUrl.
     */
    fun setBaseUrl(url: String) {
        HostManager.saveHostUrl(url)
        mBaseUrl = url
    }

    /**
     * The property getter would otherwise compile to a JVM method named getBaseUrl and clash with
     * the function below. JvmName gives it a distinct name, while Kotlin callers still write
     * baseUrl.
     */
    @get:JvmName("baseUrlValue") val baseUrl: String get() = getBaseUrl()

    /**
     * Returns the API host derived from the stored host, not the stored host itself;
     * staticResDomain gives the raw value.
     */
    fun getBaseUrl(): String {
        // A null or blank cache triggers a reload from HostManager, and the reloaded value is kept
        // in mBaseUrl. If storage also returns a blank value, the next call reloads again.
        if (mBaseUrl.isNullOrBlank()) {
            mBaseUrl = HostManager.loadHostUrl()
        }

        // The elvis fallback covers a cache that is still null after the reload. Unless
        // AppConfig.backendUrl is set, toApiUrl then hands a blank input back unchanged.
        return toApiUrl(
            mBaseUrl ?: HostManager.loadHostUrl()
        )
    }

    @Suppress("ImplicitNullableNothingType")
    private var mCurrentServerUrl: String? = null
    /**
     * Only getAppDownloadUrl reads this field, so it has to be set before that call; a null
     * argument is stored as is.
     */
    fun setCurrentServerUrl(url: String?) {
        mCurrentServerUrl = url
    }

    //////////////////////////// 前端網址路由 /////////////////////////////////////////////////////////////////
    fun getGoldEggUrl(token: String?): String? {
        // The result stays null only when URLEncoder.encode throws UnsupportedEncodingException;
        // the exception is printed and not rethrown.
        var result: String? = null
        try {
            val newyearTemp = "/activity/newyear?token="
            // A null token is encoded as an empty string, giving a URL that ends in "token=".
            // URLEncoder uses form encoding, so a space in the token becomes a plus sign. The base
            // comes from getBaseUrl, so the page path is appended to the derived API host, not to
            // the raw host.
            val url = getBaseUrl() + newyearTemp + URLEncoder.encode(token.orEmpty(), "utf-8")

            result = url
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return result
    }

    // 取出 "://" 之後的部分
    fun String.parseDomain() = split("://").last()

    /**
     * Built on the raw host from staticResDomain. Skin, locale and token are read from the
     * managers at call time, while mode and equip are fixed. The activity type goes after "#" into
     * the fragment, which browsers do not send to the server; for example, activityType "daily"
     * ends the URL with #/sysactivity/daily.
     */
    fun getRecommendedUrl(activityType: String): String {
        return staticResDomain() + "/activity/mobile.html?skin=${SystemSettingsManager.getSkinStyle()}&mode=vn&locale=${AppConfigManager.getXLang()}&equip=2&token=${UserDataManager.getLoginData().token}#/sysactivity/$activityType"
    }


    /**
     * Uses the same channel path as getCheckAppUpdateUrl, and in debug mode it gains a trailing
     * /vvip segment. Example: theme "ph" with channel name "abc" in a release build gives
     * /phnative/platform/abc; a theme outside ph, cn and vi leaves the first segment empty.
     */
    fun getAppDownloadUrl(): String {
        var channel = ""
        if (AppConfig.isDebugMode) {
            channel += "/${getCountryType()}/platform/${AppConfig.getChannelName()}/vvip"
        } else {
            channel += "/${getCountryType()}/platform/${AppConfig.getChannelName()}"
        }

        // The host comes from mCurrentServerUrl, not mBaseUrl, and gets a "download." prefix. The
        // whole string passes through AppConfig.toBackend before it is returned.
        return AppConfig.toBackend("https://download.${mCurrentServerUrl}${channel}/cp.apk")
    }

    /**
     * Unlike getAppDownloadUrl, this takes the server URL as a parameter, so it does not depend on
     * setCurrentServerUrl having been called.
     */
    fun getCheckAppUpdateUrl(serverUrl: String?): String {
        var channel = ""
        if (AppConfig.isDebugMode) {
            channel += "/${getCountryType()}/platform/${AppConfig.getChannelName()}/vvip"
        } else {
            channel += "/${getCountryType()}/platform/${AppConfig.getChannelName()}"
        }

        // An empty market code selects version-Android.json. Any other code names its own JSON
        // file under agent/config; for example, market code "m1" gives .../agent/config/m1.json.
        return AppConfig.toBackend(if (AppConfig.getMarketCode().isEmpty()) {
            "https://download.${serverUrl}${channel}/version-Android.json" // 正式
        } else {
            "https://download.${serverUrl}${channel}/agent/config/${AppConfig.getMarketCode()}.json" // 馬甲包
        })
    }

    fun getCheckCocosUpdateUrl(serverUrl: String?): String {
        // The file depends only on AppConfig.isNotificationEnabled: true reads from the
        // qwcocos/test folder and false from the qwcocos root. No channel or country segment is
        // added here.
        return AppConfig.toBackend(when (AppConfig.isNotificationEnabled) {
            true -> "https://download.${serverUrl}/qwcocos/test/ver.json"
            false -> "https://download.${serverUrl}/qwcocos/ver.json"
        })
    }

    /**
     * Unlike the logo getters below, this path skips AppConfigManager.getPhHomePath and sits
     * directly under /home/img on the raw host.
     */
    fun getCustomLogoUrl() = "${staticResDomain()}/home/img/custom_login_logo.png"

    /** [getCustomLogoUrl] and [getLoginLogoUrl] as the properties the login/register screens read. */
    @get:JvmName("customLogoUrlValue")
    val customLogoUrl: String get() = getCustomLogoUrl()
    /**
     * Same JvmName reason as baseUrl: without it, this getter would compile to getLoginLogoUrl and
     * clash with the function of that name, and the same holds for customLogoUrl above.
     */
    @get:JvmName("loginLogoUrlValue")
    val loginLogoUrl: String get() = getLoginLogoUrl()

    /**
     * Each of these image getters joins the raw host, the home path from AppConfigManager and a
     * fixed file name, with no separator between host and home path, so any slash there must come
     * from one of those two values. Example: a home path of "/ph" gives <host>/ph/img/avatar.png.
     */
    fun getPlatformAvatar(): String {
        val phHomePath = AppConfigManager.getPhHomePath()
        return "${staticResDomain()}$phHomePath/img/avatar.png"
    }

    fun getAgentQRCodeIcon(): String {
        val phHomePath = AppConfigManager.getPhHomePath()
        return "${staticResDomain()}$phHomePath/img/favicon.ico"
    }

    fun getAgentLogoUrl(): String {
        val phHomePath = AppConfigManager.getPhHomePath()
        return "${staticResDomain()}$phHomePath/img/logo_agent.png"
    }

    fun getLoginLogoUrl(): String {
        val phHomePath = AppConfigManager.getPhHomePath()
        return "${staticResDomain()}$phHomePath/img/logo_login.png"
    }

    fun getLogoUrl(): String {
        val phHomePath = AppConfigManager.getPhHomePath()
        return "${staticResDomain()}$phHomePath/img/logo.png"
    }

    /**
     * Reads the cached host or falls back to HostManager, but unlike getBaseUrl it does not store
     * the loaded value and does not call toApiUrl, so static files come from the host as stored. A
     * blank cached value is returned here rather than reloaded.
     */
    fun staticResDomain(): String {
        return "${mBaseUrl ?: HostManager.loadHostUrl()}"
    }

    // --------------------------------------基本方法----------------------------------------
    private fun getCountryType(): String {
        // Maps the country theme to the folder name used in download paths; any theme not listed
        // gives an empty string.
        return when (AppConfig.getCountryTheme()) {
            "ph" -> "phnative"
            "cn" -> "cnnative"
            "vi" -> "vnnative"
            else -> ""
        }
    }
    private fun parseURLPlatformCode(url: String) = url.substringAfter("//").substringBefore(".")
    private fun toApiUrl(url: String): String {
        // A non-null AppConfig.backendUrl overrides the stored host completely, and the input url
        // is then ignored.
        AppConfig.backendUrl?.let { return it }
        // A blank host is returned as is, which also keeps the label lookup below from running on
        // an empty string.
        if (url.isBlank()) {
            return url
        }
        // parseDomain drops everything up to and including the last "://", and the rest is split
        // on dots. The input is expected to hold at least two labels and no path, since a path
        // would stay attached to the last label.
        val parts = url.parseDomain().split('.')
        return when (AppConfig.isNotificationEnabled) {
            // The first label of the original URL becomes part of the API subdomain, joined with a
            // hyphen, and the scheme is always https.
            true -> "https://api-${parseURLPlatformCode(url)}.${parts[parts.lastIndex - 1]}.${parts[parts.lastIndex]}"
            // Any subdomain of the stored host is dropped and replaced with "api".
            false -> "https://api.${parts[parts.lastIndex - 1]}.${parts[parts.lastIndex]}"
        }
    }
}
