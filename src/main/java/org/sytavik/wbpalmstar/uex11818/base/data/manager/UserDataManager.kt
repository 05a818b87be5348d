package org.sytavik.wbpalmstar.uex11818.base.data.manager

import android.content.Context
import android.util.DisplayMetrics
import android.widget.ImageView
import app.quest2.AppViewModelFactory
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.fingerprintjs.android.fingerprint.Fingerprinter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.VisitorDataInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.LoginOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.QueryVipInfoData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserUwListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.UserBalanceData
import java.util.Locale
import java.util.TimeZone

/**
 * The data of the logged-in user, kept in memory for the process: the session, the profile, the
 * balance, the VIP data and the clock offset to the server.
 */
object UserDataManager {

    @set:JvmName("loginDataTo")
    var loginData: LoginOutput.Data = LoginOutput.Data()

    @set:JvmName("userInfoTo")
    var userInfo: UserInfoOutput.Data = UserInfoOutput.Data()

    var money: Double = 0.0

    /** Local clock minus server clock, in milliseconds. */
    var diffTime: Long = 0L

    /** The withdrawal fee rate, when the server has given one. */
    var withdrawRate: Double? = null

    var vipData: QueryVipInfoData? = null

    var winBetStatisticNoticeCacheList: List<TimelineOutput.WinBetStatisticNoticeData> = emptyList()

    private var hasBindBankCard = false

    private var fingerprint = ""

    private val _userBalanceFlow = MutableSharedFlow<RepoApiResult<UserBalanceData>>(replay = 1)

    /** Each balance load and each balance change. */
    val userBalanceFlow: SharedFlow<RepoApiResult<UserBalanceData>> = _userBalanceFlow.asSharedFlow()

    /** Loads the balance from the server once collected; each result also goes to [userBalanceFlow]. */
    val userMoney: Flow<RepoApiResult<UserBalanceData>>
        get() = flow {
            emit(RepoApiResult.Loading)
            val result = try {
                val output = AppViewModelFactory.getInstance().getWalletRepository().getUserBalance()
                if (output.isSuccess) {
                    money = output.balance ?: money
                    RepoApiResult.Success(output)
                } else {
                    RepoApiResult.Error(output.getErrorOutput())
                }
            } catch (e: Exception) {
                RepoApiResult.Error(e.toErrorOutput())
            }
            emit(result)
        }.onEach { _userBalanceFlow.emit(it) }

    @JvmName("userMoneyOf")
    fun getUserMoney() = userMoney

    @JvmName("userBalanceFlowOf")
    fun getUserBalanceFlow() = userBalanceFlow

    /** Takes the balance that the timeline poll reported. */
    fun updateMoneyFromTimeline(userMoney: Double): Flow<RepoApiResult<UserBalanceData>> = flow {
        money = userMoney
        val result = RepoApiResult.Success(UserBalanceData(userMoney).apply { isSuccess = true })
        _userBalanceFlow.emit(result)
        emit(result)
    }

    @JvmName("moneyOf")
    fun getMoney() = money

    @JvmName("loginDataOf")
    fun getLoginData() = loginData

    fun setLoginData(data: LoginOutput.Data?) {
        loginData = data ?: LoginOutput.Data()
    }

    @JvmName("userInfoOf")
    fun getUserInfo() = userInfo

    fun setUserInfo(data: UserInfoOutput.Data?) {
        userInfo = data ?: UserInfoOutput.Data()
    }

    @JvmName("diffTimeOf")
    fun getDiffTime() = diffTime

    @JvmName("diffTimeTo")
    fun setDiffTime(value: Long) {
        diffTime = value
    }

    @JvmName("withdrawRateOf")
    fun getWithdrawRate() = withdrawRate

    @JvmName("vipDataOf")
    fun getVipData() = vipData

    @JvmName("vipDataTo")
    fun setVipData(data: QueryVipInfoData?) {
        vipData = data
    }

    @JvmName("winBetStatisticNoticeCacheListTo")
    fun setWinBetStatisticNoticeCacheList(list: List<TimelineOutput.WinBetStatisticNoticeData>) {
        winBetStatisticNoticeCacheList = list
    }

    fun clearWinBetStatisticNoticeCacheList() {
        winBetStatisticNoticeCacheList = emptyList()
    }

    /** The nickname, or the account name when no nickname is set. */
    fun getNickname(): String =
        userInfo.nickName?.takeIf { it.isNotEmpty() } ?: loginData.userName.orEmpty()

    /** The rebate ratio of the user for a lottery category, 0 when none is set. */
    fun getRebate(cateId: Long?): Double =
        userInfo.userRebateList?.firstOrNull { it.cateId == cateId }?.rebate ?: 0.0

    /** A bank card (or other withdrawal account) is bound when the list has a row. */
    fun setIsHasBindBankCard(output: UserUwListOutput?) {
        hasBindBankCard = !output?.rows.isNullOrEmpty()
    }

    fun isHasBindBankCard() = hasBindBankCard

    fun isThirdChannelBound(channel: String) = userInfo.thirdLoginChannels?.contains(channel) == true

    /** Guests cannot keep an avatar of their own. */
    fun checkAvatarIcon() = LoginManager.isGuestLogin()

    /**
     * Shows an avatar: the given url, else the user's own icon; the placeholder while it loads or
     * when there is none.
     */
    fun loadUserAvatarIcon(
        imageView: ImageView,
        url: String? = loginData.iconUrl,
        defaultImageRes: Int? = null,
        targetSizeDp: Int? = null,
        autoReload: Boolean = false,
    ) {
        val source = url?.takeIf { it.isNotEmpty() } ?: if (autoReload) loginData.iconUrl else null
        var request = Glide.with(imageView.context).load(source)
        if (defaultImageRes != null) {
            request = request.placeholder(defaultImageRes).error(defaultImageRes)
        }
        if (targetSizeDp != null) {
            val px = imageView.resources.getDimensionPixelSize(targetSizeDp)  // a dimension resource (the side menu's avatarSize)
            request = request.override(px)
        }
        request.into(imageView)
    }

    /**
     * The receiver form `with(UserDataManager) { imageView.loadUserAvatarIcon(url) }`; useDefaultBg
     * shows the default avatar while loading and when there is none.
     */
    fun ImageView.loadUserAvatarIcon(url: String? = loginData.iconUrl, useDefaultBg: Boolean = false) =
        loadUserAvatarIcon(this, url, if (useDefaultBg) org.sytavik.wbpalmstar.uex11818.R.drawable.default_avatar else null)

    fun getFingerPrinter(context: Context) = Fingerprinter(context)

    fun setMFingerprinter(value: String) {
        fingerprint = value
    }

    /** The device data sent to the server for the visitor statistics. */
    fun createVisitorData(context: Context, onCreated: (VisitorDataInput) -> Unit) {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        onCreated(
            VisitorDataInput(
                loginSrc = 2,
                visitorId = fingerprint,
                fontList = "",
                currentResolution = "${metrics.widthPixels}x${metrics.heightPixels}",
                language = Locale.getDefault().toLanguageTag(),
                timezone = TimeZone.getDefault().id,
                deviceNumber = JPushInterface.getRegistrationID(context).orEmpty(),
            )
        )
    }

    /** Forgets the user, on logout or a failed token check. */
    fun clear() {
        loginData = LoginOutput.Data()
        userInfo = UserInfoOutput.Data()
        money = 0.0
        vipData = null
        hasBindBankCard = false
    }
}
