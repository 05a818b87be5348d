/*
 * Drives entry into third-party games and the money moves around them. openZenvoDex checks the
 * game firm's switches and the kind of login, then starts a guest login, a member login, or an
 * automatic transfer that itself ends in a login. Each repository call publishes its outcome to
 * its own StateFlow, which starts at null and which the UI collects. Game times are polled into a
 * map keyed by numeric game id. Paged records are paired with the caller's isCleanData flag, so
 * the collector gets the flag together with the page it belongs to.
 */
package app.quest2

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.common.PopupManager
import app.ui2.RichDialog
import app.ui.util.coroutineExceptionHandler
import app.ui.util.pollingFlow
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.MoneyHistoryInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.OtherBetRecordNewInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.AutoTransferOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ConversionQuotaData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetAllBalanceOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.MoneyHistoryOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.OtherBetRecordFirstOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.OtherBetRecordSecondOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ThirdAllTransferOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ThirdTransferOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexLoginOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.repository.GameTimeRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.LotteryRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.ZenvoDexRepository
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeAllOutputData

class ZenvoDexViewModel(
    private val gameTimeRepository: GameTimeRepository,
    private val zenvoDexRepository: ZenvoDexRepository,
    private val lotteryRepository: LotteryRepository
) : ApiResultHelper() {

    /**
     * Stays null until the first request, so collectors can tell "never asked" apart from Loading,
     * Success or Error.
     */
    private val _loginState = MutableStateFlow<RepoApiResult<ZenvoDexLoginOutput>?>(null)
    val loginFlow = _loginState.asStateFlow()
    private val _balanceState = MutableStateFlow<RepoApiResult<ApiOutput<Map<String, GetAllBalanceOutput>>>?>(null)
    val balanceFlow = _balanceState.asStateFlow()
    private val _autoTransferState = MutableStateFlow<RepoApiResult<AutoTransferOutput>?>(null)
    val autoTransferFlow = _autoTransferState.asStateFlow()
    private val _transferState = MutableStateFlow<RepoApiResult<ThirdTransferOutput>?>(null)
    val transferFlow = _transferState.asStateFlow()
    private val _allTransferOutState = MutableStateFlow<RepoApiResult<ApiOutput<ThirdAllTransferOutput>>?>(null)
    val allTransferOutFlow = _allTransferOutState.asStateFlow()
    /**
     * Only launchAutoTransfer writes here. The login that follows the transfer reports to
     * _loginState, not to this state.
     */
    private val _resultState = MutableStateFlow<RepoApiResult<AutoTransferOutput>?>(null)
    val resultFlow = _resultState.asStateFlow()

    private val _moneyHistoryState =
        MutableStateFlow<RepoApiResult<Pair<Boolean, MoneyHistoryOutput>>?>(
            null
        )
    val moneyHistoryFlow = _moneyHistoryState.asStateFlow()

    private val _otherBetState = MutableStateFlow<RepoApiResult<ApiOutput<OtherBetRecordFirstOutput>>?>(null)
    val otherBetFlow = _otherBetState.asStateFlow()

    private val _secondOtherBetState =
        MutableStateFlow<RepoApiResult<Pair<Boolean, ApiOutput<OtherBetRecordSecondOutput>>>?>(
            null
        )
    val secondOtherBetFlow = _secondOtherBetState.asStateFlow()

    private val _gameTimeState =
        MutableStateFlow<Map<Int, GameTimeAllOutputData>?>(
            null
        )
    val gameTimeFlow = _gameTimeState.asStateFlow()

    /**
     * No replay is configured, so a value emitted while nothing collects is not kept for later
     * collectors.
     */
    private val _eventFlow = MutableSharedFlow<Any>()
    val eventFlow = _eventFlow.asSharedFlow()

    private val _guestLoginState = MutableStateFlow<RepoApiResult<ZenvoDexLoginOutput>?>(null)
    val guestLoginFlow = _guestLoginState.asStateFlow()

    val records = mutableListOf<ConversionQuotaData>()
    var gameMap = hashMapOf<String, String>()

    /**
     * The game code is sent when it is non-blank, otherwise the firm code. For example, gameCode
     * "" with firmCode "X" sends "X".
     */
    private fun loginZenvoDex(firmType: String?, firmCode: String?, gameCode: String?) {
        collectApiResult(_loginState) {
            zenvoDexRepository.loginZenvoDex(
                firmType.orEmpty(), gameCode?.takeIf {
                    it.isNotBlank()
                } ?: firmCode.orEmpty(),
            ).apply {
                // The raw arguments are stored on the result, not the fallback value that was
                // sent, so the collector of loginFlow knows which firm and game to open.
                this.firmType = firmType
                this.firmCode = firmCode
                this.gameCode = gameCode
            }
        }
    }

    /**
     * Results go into the same state as loginZenvoDex, so loginFlow carries both guest and member
     * logins.
     */
    fun loginGuestZenvoDex(firmType: String?, firmCode: String?, gameCode: String?) {
        collectApiResult(_loginState) {
            zenvoDexRepository.loginGuestZenvoDex(
                firmType.orEmpty(), gameCode?.takeIf {
                    it.isNotBlank()
                } ?: firmCode.orEmpty(),
            ).apply {
                this.firmType = firmType
                this.firmCode = firmCode
                this.gameCode = gameCode
            }
        }
    }

    /**
     * When any of these checks fails, the method returns with no transfer and no login, so the
     * caller gets no loginFlow update.
     */
    fun launchAutoTransfer(firmType: String?, firmCode: String?, gameCode: String?) {
        if (!AppConfigManager.isThirdTransferOpen() || LoginManager.isGuestLogin() || !LoginManager.isLogin()) {
            return
        }
        flow {
            emit(
                zenvoDexRepository.autoTransfer(
                    firmType.orEmpty()
                ).apply {
                    this.firmType = firmType
                    this.firmCode = firmCode
                    this.gameCode = gameCode
                }
            )
        }.onStart {
            // Loading is emitted before the request starts.
            _resultState.emit(RepoApiResult.Loading)
        }.onEach {
            _resultState.emit(RepoApiResult.Success(it))
        }.catch {
            // catch comes before onCompletion, so a failed transfer is reported as Error and the
            // chain still completes normally.
            _resultState.emit(RepoApiResult.Error(it.toErrorOutput()))
        }.onCompletion {
            // onCompletion runs after success and after failure alike. The game login therefore
            // follows the transfer either way, and for full users a money refresh is launched
            // alongside it.
            if (LoginManager.isUserLogin()) {
                UserDataManager.getUserMoney().launchIn(viewModelScope)
            }
            loginZenvoDex(firmType, firmCode, gameCode)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    fun transferGame(from: String?, to: String?, amount: String?) {
        collectApiResult(_transferState) {
            zenvoDexRepository.transfer(from, to, amount)
        }
    }

    fun transferAllOut() {
        collectApiResult(_allTransferOutState) {
            zenvoDexRepository.allTransferOut()
        }
    }

    fun autoTransferAll() {
        if (!AppConfigManager.isThirdTransferOpen() || LoginManager.isGuestLogin() || !LoginManager.isLogin()) {
            // When transfers cannot run, only the user's money is refreshed.
            UserDataManager.getUserMoney().launchIn(viewModelScope)
            return
        }
        // Runs in GlobalScope, so this work is not cancelled with the view model.
        GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler()) {
            // runCatching discards any transfer failure, so the money refresh below still runs
            // afterwards.
            runCatching { zenvoDexRepository.autoTransfer("CG") }
            // launchIn(this) makes the refresh a child of the surrounding GlobalScope coroutine.
            UserDataManager.getUserMoney().launchIn(this)
        }
    }

    fun loadAllBalance() {
        collectApiResult(_balanceState) {
            zenvoDexRepository.getAllBalance()
        }
    }

    /**
     * Returns a cold flow. Nothing polls until the caller collects it, and while it runs each
     * result is also mirrored into gameTimeFlow.
     */
    fun loadGameTimes(interval: Long) =
        pollingFlow(interval) { gameTimeRepository.gameTimeAll() }
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
            .map { response ->
                val data = response.body()
                // An HTTP failure and a body that is missing or not successful both end up in
                // retryWhen below.
                when {
                    // An HTTP failure is converted through the same toErrorOutput path as a bad
                    // body, so retryWhen handles both alike.
                    !response.isSuccessful -> throw response.toErrorOutput().toThrowable()
                    data == null || !data.isSuccess() -> throw response.toErrorOutput()
                        .toThrowable()

                    else -> data
                }
            }
            // Keyed by the numeric game id, as the lobby lists look their games up.
            .map { timeAllOutput -> timeAllOutput.rows?.mapNotNull { row -> row.gameId.toIntOrNull()?.let { it to row } }?.toMap() }
            .onEach {
                // Rows whose gameId is not an integer are dropped. On a duplicate id, toMap keeps
                // the last row: ids "12", "abc", "12" give {12 = third row}. A null rows list
                // emits null.
                _gameTimeState.emit(it)
            }
            .retryWhen { cause, _ ->
                Log.d("Get All Game Time", "Error: $cause")
                // An empty map marks a failed load, which differs from null (never loaded).
                _gameTimeState.emit(emptyMap())
                delay(interval)
                // Returning true after waiting one interval resubscribes the whole upstream,
                // pollingFlow included, so an error never ends the polling.
                true
            }
            .flowOn(Dispatchers.Default)

    /**
     * The first-level record has no clean flag, so each result simply replaces the previous state.
     */
    fun loadFirstOtherBetRecord(otherBetRecordInput: OtherBetRecordNewInput.FirstOtherBetRecordInput) {
        collectApiResult(_otherBetState) {
            zenvoDexRepository.getFirstOtherBetRecord(otherBetRecordInput)
        }
    }

    fun loadSecondOtherBetRecord(
        isCleanData: Boolean,
        otherBetRecordInput: OtherBetRecordNewInput.SecondOtherBetRecordInput
    ) {
        // The flag travels with the response instead of being stored, so it cannot mismatch a
        // later page's response.
        collectApiResult(_secondOtherBetState) {
            isCleanData to zenvoDexRepository.getSecondOtherBetRecord(otherBetRecordInput)
        }
    }

    /**
     * The flag is paired with the response the same way as for the second-level bet records.
     */
    fun loadMoneyHistory(isCleanData: Boolean, moneyHistoryInput: MoneyHistoryInput) {
        collectApiResult(_moneyHistoryState) {
            isCleanData to zenvoDexRepository.getTransferList(moneyHistoryInput)
        }
    }

    fun openZenvoDex(context: Context, firmType: String?, firmCode: String?, gameCode: String?) {
        // The firm is looked up by firmCode. A missing firm, or open or sysOpen other than 1,
        // blocks entry for every kind of user.
        val gameFirm = GameConfigManager.zenvoDexData?.gameFirmMap?.get(firmCode)
        if (gameFirm == null || gameFirm.open != 1 || gameFirm.sysOpen != 1) {
            RichDialog(context).apply {
                setDialogTitle(context.getString(StringRes.third_game_dialog_title))
                setBodyText(context.getString(StringRes.third_game_unavailable))
                setNegativeText(null)
                show()
            }
            // After the unavailable dialog no login or transfer is attempted.
            return
        }
        // Branches on login kind: not logged in, guest account, then any other logged-in user.
        if (!LoginManager.isLogin()) {
            if (GameConfigManager.zenvoDexData?.gameFirmMap?.get(firmCode)?.guestOpen == 2) { //2 ==  開啟
                // 訪客進入遊戲
                loginGuestZenvoDex(firmType, firmCode, gameCode)
            } else {
                // Visitors whose firm does not allow guests are sent to login or registration
                // instead of the game.
                PopupManager.openLoginOrRegisterWithDefaults(context)
            }
        } else if (LoginManager.isGuestLogin()) {
            if (GameConfigManager.zenvoDexData?.gameFirmMap?.get(firmCode)?.enableDemo == 2) { //2 ==  開啟
                // A guest account goes through the member login call rather than
                // loginGuestZenvoDex.
                loginZenvoDex(firmType = firmType, firmCode = firmCode, gameCode = gameCode)
            } else {
                RichDialog(context).apply {
                    setDialogTitle(context.getString(StringRes.third_game_dialog_title))
                    setBodyText(context.getString(StringRes.third_game_guest_not_allowed))
                    setNegativeText(null)
                    setPositiveClickListener { dismiss() }
                    setCanceledOnTouchOutside(false)
                    // The guest dialog cannot be dismissed by back or an outside touch, only by
                    // its positive button.
                    setCancelable(false)
                    show()
                }
            }

        } else {
            // Full users with thirdTransferOpen "1" move funds first, and launchAutoTransfer logs
            // in on completion. Every other logged-in user logs in directly without a transfer.
            if (LoginManager.isUserLogin() && AppConfigManager.getAppConfig().thirdTransferOpen == "1"
            ) {
                launchAutoTransfer(firmType, firmCode, gameCode)
            } else {
                loginZenvoDex(firmType = firmType, firmCode = firmCode, gameCode = gameCode)
            }
        }
    }


}
