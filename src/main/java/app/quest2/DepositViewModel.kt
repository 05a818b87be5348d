/*
 * Keeps the state for deposit, withdrawal, bill, commission and bank card screens as StateFlows
 * and SharedFlows, most of them filled by passing a repository call to collectApiResult from
 * ApiResultHelper. Recharge config goes through two steps: parseRechargeConfig sorts the configs
 * into per-pay-type lists in a caller-owned tabMap, then buildRechargePages reads one tab and
 * splits it into pages of at most six items through addToPage. The pageIndex and itemCount fields
 * carry paging progress between those two methods and are zeroed when a build ends. A payment
 * proof needs two requests in order: uploadImage sends the file, then uploadPaymentProof submits
 * the returned path, and both report through result.
 */
package app.quest2

import android.app.Application
import android.util.Log
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult as ApiResult
import androidx.lifecycle.viewModelScope
import app.theme.AppConfig
import app.log.Log2
import app.recharge.DepositBankItemEntity
import app.recharge.DepositBankPageEntity
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.ArrowIconHelper
import app.ui.util.IoDispatcher
import app.ui.util.buildFlowPipeline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.AddUserBankCardInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.CryptoSaveInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.DeleteUserBankCardInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.MoneyHistoryInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UserBillInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.model.repository.BankCardRepository
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UpdateCardDefault
import org.sytavik.wbpalmstar.uex11818.base.model.repository.CommissionRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.FundDetailRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.RechargeRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.UserRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.WithdrawRepository
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.DepositActivity
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * 存款ViewModel - 纯Flow架构
 */
class DepositViewModel(
    private val rechargeRepository: RechargeRepository,
    private val withdrawRepository: WithdrawRepository,
    private val fundDetailRepository: FundDetailRepository,
    private val commissionRepository: CommissionRepository,
    private val bankRepository: BankCardRepository,
    private val userRepository: UserRepository,
) : ApiResultHelper() {

    /**
     * These getters return the injected repositories, so callers can make requests that bypass the
     * flows held here.
     */
    fun getRechargeRepository() = rechargeRepository
    fun getWithdrawRepository() = withdrawRepository
    fun getFundDetailRepository() = fundDetailRepository
    fun getCommissionRepository() = commissionRepository
    fun getBankRepository() = bankRepository

    // 分页：当前页号与当前页内已放入的条目数
    private var pageIndex = 0
    /**
     * addToPage advances both counters as it places items, and buildRechargePages zeroes them when
     * a build finishes. Two page builds must not run interleaved, or items would get page numbers
     * from the other build.
     */
    private var itemCount = 0

    // 充值历史
    private val _rechargeHistory = MutableStateFlow<ApiResult<Any>?>(null)
    /**
     * Each state flow starts as null, so a collector can tell that no request has finished yet
     * from a real result.
     */
    val rechargeHistory: StateFlow<ApiResult<Any>?> = _rechargeHistory.asStateFlow()

    // 存款结果
    private val _depositResult = MutableStateFlow<ApiResult<Any>?>(null)
    val depositResult: StateFlow<ApiResult<Any>?> = _depositResult.asStateFlow()

    // 总充值
    private val _totalRecharge = MutableStateFlow<ApiResult<Any>?>(null)
    val totalRecharge: StateFlow<ApiResult<Any>?> = _totalRecharge.asStateFlow()

    private val _saveCryptoResult = MutableStateFlow<ApiResult<Any>?>(null)
    val saveCryptoResult: StateFlow<ApiResult<Any>?> = _saveCryptoResult.asStateFlow()

    // 充值配置
    private val _rechargeConfig = MutableStateFlow<ApiResult<RechargeConfigOutput>?>(null)
    val rechargeConfig: StateFlow<ApiResult<RechargeConfigOutput>?> = _rechargeConfig.asStateFlow()

    private val _fundHistory = MutableStateFlow<ApiResult<Any>?>(null)
    val fundHistory: StateFlow<ApiResult<Any>?> = _fundHistory.asStateFlow()

    private val _withdrawResult = MutableStateFlow<ApiResult<Any>?>(null)
    /**
     * withdrawResult, bankCardResult, first_pixel, pixel and payEvent are private read-only views.
     * Only code inside this class can observe them.
     */
    private val withdrawResult: StateFlow<ApiResult<Any>?> = _withdrawResult.asStateFlow()

    // 用户活动
    private val _userActivity = MutableStateFlow<ApiResult<Any>?>(null)
    val userActivity: StateFlow<ApiResult<Any>?> = _userActivity.asStateFlow()

    private val _bankCardResult = MutableStateFlow<ApiResult<Any>?>(null)
    private val bankCardResult: StateFlow<ApiResult<Any>?> = _bankCardResult.asStateFlow()

    // 总提现
    private val _totalWithdraw = MutableStateFlow<ApiResult<Any>?>(null)
    val totalWithdraw: StateFlow<ApiResult<Any>?> = _totalWithdraw.asStateFlow()

    // 用户账单类型
    private val _userBillType = MutableStateFlow<ApiResult<Any>?>(null)
    val userBillType: StateFlow<ApiResult<Any>?> = _userBillType.asStateFlow()

    // 用户账单
    private val _userBill = MutableStateFlow<ApiResult<Any>?>(null)
    val userBill: StateFlow<ApiResult<Any>?> = _userBill.asStateFlow()

    // 佣金列表
    private val _commissionList = MutableStateFlow<ApiResult<Any>?>(null)
    val commissionList: StateFlow<ApiResult<Any>?> = _commissionList.asStateFlow()

    // 提现历史
    private val _withdrawHistory = MutableStateFlow<ApiResult<Any>?>(null)
    val withdrawHistory: StateFlow<ApiResult<Any>?> = _withdrawHistory.asStateFlow()

    private val _commissionHistory = MutableStateFlow<ApiResult<Any>?>(null)
    val commissionHistory: StateFlow<ApiResult<Any>?> = _commissionHistory.asStateFlow()

    // 用户银行卡
    private val _userBankCard = MutableStateFlow<ApiResult<Any>?>(null)
    val userBankCard: StateFlow<ApiResult<Any>?> = _userBankCard.asStateFlow()

    // 添加银行卡
    private val _addBankCard = MutableStateFlow<ApiResult<Any>?>(null)
    val addBankCard: StateFlow<ApiResult<Any>?> = _addBankCard.asStateFlow()

    // 删除银行卡
    private val _deleteBankCardResult = MutableStateFlow<ApiResult<Any>?>(null)
    val deleteBankCardResult: StateFlow<ApiResult<Any>?> = _deleteBankCardResult.asStateFlow()

    // Easypay
    private val _easypay_v3 = MutableSharedFlow<ApiResult<Any>?>()
    val easypay_v3: SharedFlow<ApiResult<Any>?> = _easypay_v3.asSharedFlow()

    // 88Pay
    private val _pay88Lobby = MutableSharedFlow<ApiResult<Any>?>()
    val pay88Lobby: SharedFlow<ApiResult<Any>?> = _pay88Lobby.asSharedFlow()

    private val _first_pixel = MutableStateFlow<ApiResult<Any>?>(null)
    private val first_pixel: StateFlow<ApiResult<Any>?> = _first_pixel.asStateFlow()

    private val _pixel = MutableStateFlow<ApiResult<Any>?>(null)
    private val pixel: StateFlow<ApiResult<Any>?> = _pixel.asStateFlow()

    /**
     * The pair's Boolean is always true here. Because this is a SharedFlow, selecting the same
     * type twice still reaches collectors.
     */
    private val _payTypeSelected = MutableSharedFlow<Pair<DepositActivity.PayType, Boolean>>()
    val payTypeSelected: SharedFlow<Pair<DepositActivity.PayType, Boolean>> = _payTypeSelected.asSharedFlow()

    private val _payEvent = MutableSharedFlow<Any?>()
    private val payEvent: SharedFlow<Any?> = _payEvent.asSharedFlow()

    // ========== UI状态 ==========
    private val _selectedConfig =
        MutableStateFlow<Pair<DepositActivity.PayType, RechargeConfigOutput.RechConfig>?>(null)
    /**
     * This holds the pay type and config the user last picked. It stays null until
     * selectRechargeConfig runs.
     */
    val selectedConfig: StateFlow<Pair<DepositActivity.PayType, RechargeConfigOutput.RechConfig>?> =
        _selectedConfig.asStateFlow()

    private val _rechargeList = MutableStateFlow<List<RechargeConfigOutput.RechAct>>(ArrayList())
    val rechargeList: StateFlow<List<RechargeConfigOutput.RechAct>> = _rechargeList.asStateFlow()

    /**
     * The amount is kept as the raw text the user entered, starting at "0". No parsing is done
     * here.
     */
    private val _amount = MutableStateFlow("0")
    val amount: StateFlow<String> = _amount.asStateFlow()

    private val _rechargeId = MutableStateFlow("")
    val rechargeId: StateFlow<String> = _rechargeId.asStateFlow()

    /**
     * result starts at NONE. It moves to FAIL or SUCCESS when an upload ends and returns to NONE
     * only through sendCheckBetAndRecharge.
     */
    private val _result = MutableStateFlow<UploadResult>(UploadResult.NONE)
    val result: StateFlow<UploadResult> = _result.asStateFlow()

    private val _totalMoney = MutableStateFlow(0)
    val totalMoney: StateFlow<Int> = _totalMoney.asStateFlow()

    private val _bankCardData = MutableStateFlow<ApiResult<Any>?>(null)
    val bankCardData: StateFlow<ApiResult<Any>?> = _bankCardData.asStateFlow()

    private fun createPayItem(
        type: DepositActivity.PayType,
        config: RechargeConfigOutput.RechConfig,
        index: Int,
        pageIndex: Int,
        application: Application
    ): DepositBankItemEntity {
        // ONLINEPAY, TRANSFERPAY and any unlisted type build the item from rechType and
        // onlineType. CRYPTOPAY uses payeeName with onlineType 0, and SCRATCH_CARD uses a display
        // name with onlineType 0.
        val item = when (type) {
            DepositActivity.PayType.ONLINEPAY, DepositActivity.PayType.TRANSFERPAY ->
                DepositBankItemEntity(config.rechType, config.onlineType, pageIndex, 1)
            DepositActivity.PayType.CRYPTOPAY ->
                DepositBankItemEntity(config.payeeName, 0, pageIndex, 2)
            DepositActivity.PayType.SCRATCH_CARD ->
                DepositBankItemEntity(
                    // 没有显示名时使用默认名称加序号
                    if (config.frontendDisplayName.isNullOrBlank()) {
                        // The label is numbered from 1, so the third scratch card in a tab with no
                        // display name shows the scratch_card string followed by " 3".
                        AppConfig.getContext().getString(StringRes.scratch_card) + " " + (index + 1)
                    } else {
                        config.frontendDisplayName
                    },
                    0,
                    pageIndex,
                    3
                )
            else -> DepositBankItemEntity(config.rechType, config.onlineType, pageIndex, 1)
        }
        // Only the first item of the tab list starts selected, whatever page it lands on.
        item.isSelected = index == 0
        return item
    }

    private fun createWalletItem(
        rechType: String,
        onlineType: Int,
        pageIndex: Int,
        index: Int,
        walletType: String,
        checkHot: Boolean,
        configs: List<RechargeConfigOutput.RechConfig>
    ): DepositBankItemEntity {
        // One wallet item stands for a whole walletType group. The caller passes the first
        // config's rechType and onlineType, or "" and 0 when the group is empty.
        val item = DepositBankItemEntity(rechType, onlineType, pageIndex)
        item.walletType = walletType
        item.isSelected = index == 0
        // isHot is set only when sorting was requested and at least one config in the group has
        // hot equal to "1". With checkHot false, the flag is always false.
        item.isHot = checkHot && configs.firstOrNull { it.hot == "1" } != null
        return item
    }

    /**
     * Parses the text with the "yyyy/MM/dd HH:mm:ss" pattern, reformats it as "dd-MM-yyyy
     * HH:mm:ss", then parses that back into epoch milliseconds. The input must match the first
     * pattern.
     */
    private fun parseTime(time: String): Long {
        return TimeUtil.parseToMillis(
            TimeUtil.formatDateWithPattern(TimeUtil.parseDate(time, "yyyy/MM/dd HH:mm:ss"), "dd-MM-yyyy HH:mm:ss"),
            "dd-MM-yyyy HH:mm:ss"
        )
    }

    /**
     * The block returns a Pair of isLoadMore and the repository result, so the load-more flag is
     * carried along with the data.
     */
    fun loadWithdrawHistory(isLoadMore: Boolean, moneyHistoryInput: MoneyHistoryInput) {
        _withdrawHistory.collectApiResult {
            isLoadMore to withdrawRepository.getWithdrawList(moneyHistoryInput)
        }
    }

    fun buildRechargePages(
        type: DepositActivity.PayType,
        sort: Boolean = false,
        tabMap: Map<DepositActivity.PayType, MutableList<RechargeConfigOutput.RechConfig>>,
        application: Application
    ): List<DepositBankPageEntity> {
        val pages = ArrayList<DepositBankPageEntity>()
        val current = ArrayList<DepositBankItemEntity>()
        // A missing tab gives an empty list, and the method returns no pages. Otherwise this is
        // the same list object stored in tabMap.
        val configs = tabMap[type] ?: ArrayList()
        if (sort && configs.size > 1) {
            // sortWith reorders the list inside tabMap in place, putting configs with a higher hot
            // value first. Later reads of that tab see the new order.
            configs.sortWith(compareByDescending { it.hot })
        }
        // 钱包类按 walletType 分组展示
        val walletMap: Map<String?, List<RechargeConfigOutput.RechConfig>> = when (type) {
            // groupBy keeps groups in the order each walletType first appears. A null walletType
            // forms its own group, and that group is labelled "".
            DepositActivity.PayType.EWALLET, DepositActivity.PayType.C2CWALLET -> configs.groupBy { it.walletType }
            else -> HashMap()
        }
        // An EWALLET or C2CWALLET tab with no configs gives an empty walletMap. It then falls
        // through to the per-config loop, which also adds nothing.
        if (walletMap.isNotEmpty()) {
            var index = 0
            for ((key, value) in walletMap) {
                val rechType = value.firstOrNull()?.rechType ?: ""
                val onlineType = value.firstOrNull()?.onlineType ?: 0
                // The total passed is the number of groups, not configs. The last group therefore
                // closes the final page.
                addToPage(
                    index,
                    createWalletItem(rechType, onlineType, pageIndex, index, key ?: "", sort, value),
                    walletMap.size,
                    pages,
                    current
                )
                index++
            }
        } else {
            // Every other pay type gets one item per config. The item takes the current pageIndex,
            // which is the page addToPage will put it on.
            configs.forEachIndexed { index, config ->
                addToPage(index, createPayItem(type, config, index, pageIndex, application), configs.size, pages, current)
            }
        }
        // After the last item the page is already flushed, so itemCount is 0 here for a non-empty
        // tab. pageIndex still holds the page count and must be reset so the next build starts at
        // page 0.
        itemCount = 0
        pageIndex = 0
        return pages
    }

    fun loadRechargeConfig() {
        _rechargeConfig.collectApiResult {
            rechargeRepository.getRechargeConfig()
        }
    }

    fun loadRechargeHistory(isLoadMore: Boolean, moneyHistoryInput: MoneyHistoryInput) {
        _rechargeHistory.collectApiResult {
            isLoadMore to rechargeRepository.getRechargeList(moneyHistoryInput)
        }
    }

    fun loadCommissionHistory(isLoadMore: Boolean, moneyHistoryInput: MoneyHistoryInput) {
        _commissionHistory.collectApiResult {
            isLoadMore to commissionRepository.getRewardList(moneyHistoryInput)
        }
    }

    fun loadTotalRecharge(moneyHistoryInput: MoneyHistoryInput) {
        _totalRecharge.collectApiResult {
            rechargeRepository.getTotalRecharge(moneyHistoryInput)
        }
    }

    fun loadTotalWithdraw(moneyHistoryInput: MoneyHistoryInput) {
        _totalWithdraw.collectApiResult {
            withdrawRepository.getTotalWithdraw(moneyHistoryInput)
        }
    }

    fun loadUserActivity() {
        _userActivity.collectApiResult {
            withdrawRepository.getUserActivity()
        }
    }

    fun loadUserBankCard() {
        _userBankCard.collectApiResult {
            bankRepository.getUserBankCardInfo()
        }
    }

    fun loadUserBill(userBillInput: UserBillInput, isLoadMore: Boolean) {
        _userBill.collectApiResult {
            // With isLoadMore true this calls getUserNewBillList, otherwise getUserBillList.
            // Unlike the history loaders, the flag is not paired with the result.
            if (isLoadMore) fundDetailRepository.getUserNewBillList(userBillInput) else fundDetailRepository.getUserBillList(userBillInput)
        }
    }

    fun loadUserBillType() {
        _userBillType.collectApiResult {
            fundDetailRepository.getUserBillType()
        }
    }

    fun loadCommissionList() {
        _commissionList.collectApiResult {
            commissionRepository.getUserCommissionDataList()
        }
    }

    fun loadFundHistory(isLoadMore: Boolean, moneyHistoryInput: MoneyHistoryInput) {
        _fundHistory.collectApiResult {
            isLoadMore to commissionRepository.getPacketList(moneyHistoryInput)
        }
    }

    /**
     * 按充值类型把配置分到各个页签
     */
    fun parseRechargeConfig(
        data: RechargeConfigOutput.Data?,
        tabMap: MutableMap<DepositActivity.PayType, MutableList<RechargeConfigOutput.RechConfig>>
    ) {
        try {
            // When data is null, both rechTypes and rechCfgs are null, so the loop and the tab
            // assignment are skipped and tabMap is left unchanged.
            val rechTypes = data?.rechTypes
            val onlineList = ArrayList<RechargeConfigOutput.RechConfig>()
            val transferList = ArrayList<RechargeConfigOutput.RechConfig>()
            val scratchCardList = ArrayList<RechargeConfigOutput.RechConfig>()
            val c2cWalletList = ArrayList<RechargeConfigOutput.RechConfig>()
            val eWalletList = ArrayList<RechargeConfigOutput.RechConfig>()
            val cryptoList = ArrayList<RechargeConfigOutput.RechConfig>()
            val rechCfgs = data?.rechCfgs
            if (rechCfgs != null) {
                for (config in rechCfgs) {
                    val rechType = config.rechType
                    // Only ONLINEPAY configs go through getNewOnlineType. That function checks for
                    // duplicates against onlineList alone, even for configs that end up in the
                    // scratch card or wallet lists.
                    if (rechType == DepositActivity.PayType.ONLINEPAY.value) {
                        // 在线支付再按 onlineType 细分
                        val onlineType = getNewOnlineType(rechTypes, config, onlineList)
                        if (onlineType != null) {
                            when (onlineType) {
                                // onlineType 108 and 112 go to scratch cards, 110 to C2C wallets
                                // and 111 to e-wallets. Any other accepted value stays in the
                                // online list.
                                108, 112 -> scratchCardList.add(config)
                                110 -> c2cWalletList.add(config)
                                111 -> eWalletList.add(config)
                                else -> onlineList.add(config)
                            }
                        }
                        continue
                    }
                    // Crypto configs are added with no rechTypes match, duplicate check or icon
                    // check.
                    if (rechType == DepositActivity.PayType.CRYPTOPAY.value) {
                        cryptoList.add(config)
                        continue
                    }
                    // Every remaining config whose rechType appears in rechTypes goes to the
                    // transfer list. It is skipped if a config with the same rechType and
                    // onlineType is already there, or if there is no icon for its rechType with
                    // onlineType 0.
                    val type = rechTypes?.firstOrNull { it.value == config.rechType }
                    if (type != null) {
                        val existing = transferList.firstOrNull {
                            it.rechType == config.rechType && it.onlineType == config.onlineType
                        }
                        if (existing == null && ArrowIconHelper.getIcon(config.rechType, 0) != null) {
                            transferList.add(config)
                        }
                    }
                }
            }
            // Online, transfer and C2C wallet lists are sorted by hot, highest first. The
            // e-wallet, scratch card and crypto lists keep the order of rechCfgs.
            if (onlineList.size > 1) {
                onlineList.sortWith(compareByDescending { it.hot })
            }
            if (transferList.size > 1) {
                transferList.sortWith(compareByDescending { it.hot })
            }
            if (c2cWalletList.size > 1) {
                c2cWalletList.sortWith(compareByDescending { it.hot })
            }
            // A tab is set only if its pay type appears in rechTypes and its list is non-empty.
            // Entries are never removed, so a tab set by an earlier call stays when its new list
            // is empty.
            if (rechTypes != null) {
                for (type in rechTypes) {
                    if (type.value == DepositActivity.PayType.ONLINEPAY.value && onlineList.isNotEmpty()) {
                        tabMap[DepositActivity.PayType.ONLINEPAY] = onlineList
                    }
                    if (type.value == DepositActivity.PayType.TRANSFERPAY.value && transferList.isNotEmpty()) {
                        tabMap[DepositActivity.PayType.TRANSFERPAY] = transferList
                    }
                    if (type.value == DepositActivity.PayType.CRYPTOPAY.value && cryptoList.isNotEmpty()) {
                        tabMap[DepositActivity.PayType.CRYPTOPAY] = cryptoList
                    }
                    if (type.value == DepositActivity.PayType.SCRATCH_CARD.value && scratchCardList.isNotEmpty()) {
                        tabMap[DepositActivity.PayType.SCRATCH_CARD] = scratchCardList
                    }
                    if (type.value == DepositActivity.PayType.EWALLET.value && eWalletList.isNotEmpty()) {
                        tabMap[DepositActivity.PayType.EWALLET] = eWalletList
                    }
                    if (type.value == DepositActivity.PayType.C2CWALLET.value && c2cWalletList.isNotEmpty()) {
                        tabMap[DepositActivity.PayType.C2CWALLET] = c2cWalletList
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is logged and swallowed. Tabs are written only after the loop, so a
            // failure during parsing leaves tabMap as it was.
            Log2.e(e.toString())
        }
    }

    fun notifyFirstPixel(orderNo: String) {
        _first_pixel.collectApiResult {
            rechargeRepository.notifyFirstPixel(orderNo)
        }
    }

    fun notifyPixel(orderNo: String) {
        _pixel.collectApiResult {
            rechargeRepository.notifyPixel(orderNo)
        }
    }

    /**
     * This is the second step after uploadImage. It sends the server-side image path with the
     * order number and maps the outcome to FAIL or SUCCESS carrying that path.
     */
    private fun uploadPaymentProof(path: String, orderNo: String) {
        // 提交上传后的图片路径
        flow {
            emit(rechargeRepository.uploadFeedbackImage(orderNo, path))
        }.flowOn(Dispatchers.IO).toApiResult().next(
            onError = {
                viewModelScope.launch {
                    _result.emit(UploadResult.FAIL)
                }
            },
            onSuccess = {
                viewModelScope.launch {
                    _result.emit(UploadResult.SUCCESS(path))
                }
            }
        )
    }

    fun addUserBankCard(addUserBankCardInput: AddUserBankCardInput) {
        _addBankCard.collectApiResult {
            bankRepository.addUserBankCard(addUserBankCardInput)
        }
    }

    fun deleteUserBankCard(deleteInput: DeleteUserBankCardInput) {
        _deleteBankCardResult.collectApiResult {
            bankRepository.deleteUserBankCard(deleteInput)
        }
    }

    fun updateDefaultCard(id: String) {
        _bankCardResult.collectApiResult {
            bankRepository.updateDefaultCard(UpdateCardDefault(id))
        }
    }

    fun easypay() {
        _easypay_v3.collectApiResult {
            // Both this call and get88PayLobby send the token from LoginManager.loadToken. The
            // result goes to a SharedFlow, so each call produces a fresh event.
            rechargeRepository.easypay(LoginManager.loadToken())
        }
    }

    fun submitRecharge(id: String, time: String, money: String, playerName: String, rechAcId: String) {
        _depositResult.collectApiResult {
            // The time string must be in "yyyy/MM/dd HH:mm:ss" form, because parseTime turns it
            // into epoch milliseconds before it is sent.
            rechargeRepository.submitRecharge(id, parseTime(time), money, playerName, rechAcId)
        }
    }

    fun selectRechargeConfig(type: DepositActivity.PayType, config: RechargeConfigOutput.RechConfig) {
        // Only the emit runs on Dispatchers.IO. A MutableStateFlow can be set from any thread.
        viewModelScope.launch(Dispatchers.IO) {
            _selectedConfig.emit(type to config)
        }
    }

    fun sendCheckBetAndRecharge() {
        viewModelScope.launch {
            // Resets result to NONE. Since a StateFlow ignores a value equal to the current one, a
            // second FAIL after an earlier FAIL is seen as new only if result was reset in
            // between.
            _result.emit(UploadResult.NONE)
        }
    }

    fun updateRechargeList(actions: List<RechargeConfigOutput.RechAct>) {
        viewModelScope.launch {
            // Replaces the whole activity list. Nothing is merged.
            _rechargeList.emit(actions)
        }
    }

    fun revealAccount(password: String) {
        _bankCardData.collectApiResult {
            bankRepository.revealAccount(password)
        }
    }

    /**
     * 该在线支付类型尚未加入列表且有对应图标时返回其 onlineType，否则返回 null
     */
    private fun getNewOnlineType(
        rechTypes: List<RechargeConfigOutput.RechType>?,
        config: RechargeConfigOutput.RechConfig,
        configs: List<RechargeConfigOutput.RechConfig>
    ): Int? {
        // A null rechTypes, or no rechTypes entry with the config's rechType, gives null. Unlike
        // the transfer check, the icon is looked up with the config's own onlineType.
        val type = rechTypes?.firstOrNull { it.value == config.rechType }
        if (type != null) {
            // For example, if onlineList already holds a config with the same rechType and
            // onlineType 105, a second config with 105 returns null and is dropped.
            val existing = configs.firstOrNull {
                config.rechType == it.rechType && config.onlineType == it.onlineType
            }
            if (existing == null && ArrowIconHelper.getIcon(config.rechType, config.onlineType) != null) {
                return config.onlineType
            }
            return null
        }
        return null
    }

    fun saveCrypto(cryptoSaveInput: CryptoSaveInput) {
        _saveCryptoResult.collectApiResult {
            rechargeRepository.saveCrypto(cryptoSaveInput)
        }
    }

    fun get88PayLobby() {
        _pay88Lobby.collectApiResult {
            rechargeRepository.get88PayLobby(LoginManager.loadToken())
        }
    }

    fun submitAmount(amount: String) {
        viewModelScope.launch {
            // The value is stored as given, with no check that it is a number.
            _amount.emit(amount)
        }
    }

    fun startChat() {
        // When chat is off, nothing is sent and nothing is logged.
        if (!AppConfigManager.isChatOpen()) {
            return
        }

        viewModelScope.launch(Dispatchers.IO + IoDispatcher.exceptionHandler()) {
            // runCatching traps failures from the repository call, and the failure's message is
            // only logged. No flow in this class is updated either way.
            runCatching {
                rechargeRepository.sendCheckBetAndRecharge()
                Log.d(javaClass.simpleName, "sendCheckBetAndRecharge onResult: success")
            }.onFailure {
                Log.d(javaClass.simpleName, "sendCheckBetAndRecharge onResult: error: ${it.message}")
            }
        }
    }

    fun selectPayType(type: DepositActivity.PayType) {
        viewModelScope.launch {
            // Always pairs the type with true. Collectors receive it even if the same type was
            // emitted before.
            _payTypeSelected.emit(type to true)
        }
    }

    /**
     * 条目凑满一页（或已是最后一个）时生成新页
     */
    private fun addToPage(
        index: Int,
        item: DepositBankItemEntity,
        total: Int,
        pages: MutableList<DepositBankPageEntity>,
        current: MutableList<DepositBankItemEntity>
    ): List<DepositBankPageEntity> {
        // A page closes on the item that arrives when itemCount is already 5, or on the list's
        // last item. Each full page therefore holds six items. For example, with eight items,
        // indices 0 to 5 form page 0 and indices 6 and 7 form page 1.
        if (itemCount < 5 && index != total - 1) {
            current.add(item)
            itemCount++
        } else {
            current.add(item)
            val pageItems = ArrayList<DepositBankItemEntity>()
            pageItems.addAll(current)
            // The items are copied into a new list before current is cleared. Without the copy,
            // every page would share one list and end up empty.
            pages.add(DepositBankPageEntity(pageItems, pageIndex))
            pageIndex++
            itemCount = 0
            current.clear()
        }
        return pages
    }

    fun uploadImage(file: File, orderNo: String) {
        // uploadImageForChat runs first. Only a response with success == true and a non-null body
        // goes on to uploadPaymentProof, and a null path is sent as "".
        buildFlowPipeline(

            // 调用上传接口
            job = {
                userRepository.uploadImageForChat(file)
            },

            // 上传结果回调
            onSuccess = { ret ->
                if (ret.success == true) {
                    val data = ret.t
                    if (data != null) {
                        uploadPaymentProof(data.path ?: "", orderNo)
                    } else {
                        // A successful response without data counts as FAIL. A response whose
                        // success is not true emits nothing, so result keeps its previous value.
                        _result.emit(UploadResult.FAIL)
                    }
                }
            },

            // 全程错误监听
            catchHandler = {
                _result.emit(UploadResult.FAIL)
            }
        )
            .launchIn(viewModelScope)
    }

    /**
     * FAIL and NONE are data objects, so two emits of the same one compare equal. SUCCESS carries
     * the path returned by the image upload.
     */
    sealed class UploadResult {
        data object FAIL : UploadResult()
        data object NONE : UploadResult()
        data class SUCCESS(val path: String) : UploadResult()
    }
}
