/*
 * Shows a full-screen confirmation dialog for a Vietnam-game bet and then submits that bet. The
 * caller fills its state first, through configureBetItem, setBetInfo, setListener and streamerId,
 * because initView reads that state as soon as the view exists. initView fills the header, the
 * total and the expected reward, then calls refreshBetContent, which turns the selection held in
 * VietnamGameManager into list rows and the betContent string. Confirming calls submitBet, which
 * builds a BetAddRequest for the current bet type and hands it to the view model. The view model's
 * success or error event then clears the live status on the shared RoomStatusViewModel and
 * dismisses the dialog; only success also notifies the listener.
 */
package app.betlist2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.LinearLayoutManager
import app.bet.GameCategories
import app.common.CombinationCalculator
import app.common.Combinatorics
import app.common.Combinations
import app.common.CurrencyFormat
import app.common.NumberUtils
import app.common.NumberUtils2
import app.common.ToastUtils
import app.common.ViewUtils
import app.forgotpassword.ViewModelDialogFragment
import app.funny.bet2.BetSorter
import app.quest2.RoomStatusViewModel
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.binding.DialogVietnamBetBinding
import app.ui.util.IoDispatcher
import app.ui.util.setViewBackgroundDrawable
import app.ui2.PlayNameDialog
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.VietnamGameConfigDetail
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.FunPlayManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PlayManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BetInfoEntity
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.Bet
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.BetAddRequest
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.ChineseGameDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.rule.ChineseGameManager
import vietnam.bet.VietnamBetViewModel

/**
 * The type argument gives the inherited viewModel, which submitBet calls and observeViewModel
 * listens to.
 */
class VietnamTelneVanListDialog : ViewModelDialogFragment<VietnamBetViewModel>() {
    
    /**
     * Scoped to the activity, so it is the same instance other screens use; the live status is set
     * to true on submit and back to false on success or error.
     */
    private val mainViewModel: RoomStatusViewModel by FragmentBindingProperty { _: Fragment ->
        ViewModelProvider(requireActivity()).get(RoomStatusViewModel::class.java)
    }
    /**
     * Built on first access by the property delegate; onCreateView returns its root, and every
     * later view access goes through this one instance.
     */
    private val binding: DialogVietnamBetBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(this, DialogVietnamBetBinding::class.java, null, false, BindingMode.INFLATE)
    }
    
    // 使用 lazy 委託來讓 adapter 在需要時才初始化
    private val betListAdapter: BetListAdapter by lazy { BetListAdapter() }
    
    /**
     * Copied into the request by submitBet only when it is non-null.
     */
    var streamerId: Long? = null
    /**
     * Multiplies into the expected reward in initView; the default 0.0 gives a reward of 0.
     */
    var userOdd: Double = 0.0
    
    // Data
    private var currentItem = BetListAdapter.BetRow()
    /**
     * Rows handed to the adapter; only the per-combination branch of refreshBetContent replaces it
     * with a fresh list.
     */
    private var items: ArrayList<BetListAdapter.BetRow> = arrayListOf()
    
    private var subPlayNameCode: String? = ""
    private var playCateName: String? = ""
    private var fullCateName: String = ""
    private var subPlayNameForDisplay: String? = ""
    /**
     * Divisor of the per-stroke minimum in the expected-reward formula; defaults to 1.
     */
    private var openGroup: Int = 1
    private var betInfo: BetInfoEntity = BetInfoEntity()
    /**
     * Written by refreshBetContent and read by submitBet as the content of the single bet in the
     * default branch, so a refresh must happen before submitting.
     */
    private var betContent: String = ""
    /**
     * Set only by appendFiveNumberSummary and appendTwoNumberSummary; otherwise it stays empty and
     * becomes the row's extra text.
     */
    private var summaryText: String = ""
    /**
     * Built by updateMaxRewardText and shown by onShareClick; it stays empty when no play has a
     * positive maxReward.
     */
    private var tipText: String = ""
    private var showDigitsPlay: Boolean = false
    private var subPlayInfo: VietnamGameConfigDetail.SubPlayInfo? = null
    private var listener: TelneVanListener? = null
    
    /**
     * Evaluated once when the fragment is constructed, with whatever lastGameCode holds then; a
     * null game leaves gameId null as well.
     */
    val game = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
    val gameId = game?.gameId
    
    /**
     * 設定 TelneVanListener
     */
    fun setListener(listener: TelneVanListener) {
        this.listener = listener
    }
    
    /**
     * Must be called before the view is created, because initView reads the counts, multiplier and
     * totals from this object.
     */
    fun setBetInfo(betInfo: BetInfoEntity) {
        this.betInfo = betInfo
    }
    
    // Companion object
    companion object {
    }
    
    // Apply skin style
    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)
        val toolBar = binding.toolBar
        // The drawable name is built from the style, e.g. style "Blue" looks up "skin_bar_blue".
        toolBar.setViewBackgroundDrawable("skin_bar_" + skinStyle.lowercase())
    }
    
    // Interface for callbacks
    interface TelneVanListener {
        /**
         * Receives the total and expected-reward strings once they have been formatted in
         * initView.
         */
        fun onSummaryChanged(totalText: String, rewardText: String)
        /**
         * Called only from showBetSuccess, before the dialog dismisses itself.
         */
        fun onFinished()
    }
    
    /**
     * Returns this so it can be chained after construction; it must run before onViewCreated,
     * because initView and refreshBetContent read every field set here.
     */
    fun configureBetItem(
        playCateName: String?,
        subPlayInfo: VietnamGameConfigDetail.SubPlayInfo?,
        userOdd: Double?,
        openGroup: Int?
    ): VietnamTelneVanListDialog {
        this.subPlayNameCode = subPlayInfo?.subPlayNameCode
        this.playCateName = playCateName
        this.subPlayNameForDisplay = subPlayInfo?.subPlayNameForDisplay
        // A null category name is looked up as an empty string, and a null result becomes an empty
        // name.
        this.fullCateName = GameConfigManager.getFullCateName(this.playCateName ?: "").orEmpty()
        // A missing odd becomes 0.0, and a missing openGroup falls back to 1 so the reward divisor
        // has a value.
        this.userOdd = userOdd ?: 0.0
        this.openGroup = openGroup ?: 1
        this.showDigitsPlay = subPlayInfo?.isShowDigitsPlay ?: false
        this.subPlayInfo = subPlayInfo
        return this
    }
    
    fun launchTurnNumberCollector() {
        // Starts on the IO dispatcher, but withResumed waits until the fragment is resumed and
        // runs its block on the main thread, so the view updates below are made there.
        lifecycleScope.launch(IoDispatcher.get()) {
            this@VietnamTelneVanListDialog.withResumed {
                // Read once for each call; a null turn number hides the label instead of showing
                // an empty one.
                val turnNumber = VietnamGameManager.turnNumber
                if (turnNumber == null) {
                    binding.tvTurnNumber.setVisibility(View.GONE)
                } else {
                    binding.tvTurnNumber.setVisibility(View.VISIBLE)
                    binding.tvTurnNumber.setText(turnNumber)
                }
            }
        }
    }
    
    fun showBetError(error: ErrorOutput) {
        // Logs the server message and code before anything that could throw.
        Log.e("VietnamTelneVanList", "下注 失敗!!! msg: ${error.msg}, code: ${error.code}")
        try {
            // Clears the live status set in onSubmitClick, so the shared screen leaves its
            // submitting state even when the bet fails.
            mainViewModel.setLiveStatus(false)
            showErrorWithTitle(
                null,
                if (error.msg.isNullOrEmpty()) getString(StringRes.bet_failed) else error.msg
            )
            dismiss() // 直接取消彈窗
        } catch (e: Exception) {
            // Any exception from the steps above is printed instead of rethrown, for example
            // getString throwing when the fragment is no longer attached.
            e.printStackTrace()
        }
    }
    
    // Show bet success
    fun showBetSuccess() {
        // Unlike the error path this is not wrapped in a try, so it expects the fragment to still
        // be attached.
        mainViewModel.setLiveStatus(false)
        ToastUtils.showIconToastDefault(context, getString(StringRes.bet_success), null)
        // The listener is told first, and the dialog closes after.
        listener?.onFinished()
        dismiss() // 直接取消彈窗
    }
    
    /**
     * 有最高獎金的玩法時顯示提示按鈕, 並組出提示文字
     */
    fun updateMaxRewardText() {
        // Only the FUN type checks every selected entry; all other types check one play code.
        when (VietnamGameManager.nowBetType) {
            VietnamGameManager.BetType.FUN -> {
                // The category code comes from the game resolved through gameId and is shared by
                // all the cate and play code lookups below.
                val cnGameData =
                    GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))
                val cateCode = cnGameData?.cateCode
                
                // Each key of funBetMap gives one tip line, listing only the entries whose odds
                // data has a positive maxReward.
                for ((key, value) in VietnamGameManager.funBetMap) {
                    val funContentEntryList = mutableListOf<String>()
                    sortSelectedItems(value).forEach {
                        val subPlayName = it
                        val subData = PlayManager.getOddDataByGameName(
                            GameConfigManager.lastGameCode,
                            FunPlayManager.getCateCode(key, cateCode),
                            FunPlayManager.getPlayCode(
                                subPlayName, cateCode
                            )
                        )
                        // A missing odds entry counts as a maxReward of 0, so it neither shows the
                        // tip button nor joins the tip text.
                        if ((subData?.maxReward ?: 0.0) > 0) { // 有一注的maxReward大於0就要顯示
                            binding.btnTip.isVisible = true
                            funContentEntryList.add(subPlayName)
                        }
                    }
                    if (funContentEntryList.isNotEmpty()) {
                        // Lines are separated by newlines and appended to tipText, e.g. key "X"
                        // with entries "1" and "3" both rewarded gives "X-1/3".
                        if (tipText.isNotEmpty()) tipText += "\n"
                        tipText += "$key-${funContentEntryList.joinToString("/")}" // 用/區分
                    }
                }
            }
            else -> {
                // 一般玩法是否有提示
                val maxReward =
                    PlayManager.getOddDataByGameName(
                        GameConfigManager.lastGameCode,
                        playCateName,
                        subPlayNameCode
                    )?.maxReward
                        ?: 0.0
                
                // A single positive maxReward shows the button and replaces tipText with the
                // display name of the play.
                if (maxReward > 0) {
                    binding.btnTip.isVisible = true
                    tipText = subPlayNameForDisplay ?: "" // 如果有顯示提示, 就是用以下欄位
                }
            }
        }
    }
    
    private fun sortSelectedItems(set: Set<String>): List<String> {
        // The four ordinal labels map to -4 through -1, so they sort ahead of numbers; any other
        // text gives the number it parses to, or null when it does not parse.
        fun keyOf(item: String): Int? = when (item) {
            getString(StringRes.fun_sort_first) -> -4
            getString(StringRes.fun_sort_second) -> -3
            getString(StringRes.fun_sort_third) -> -2
            getString(StringRes.fun_sort_fourth) -> -1
            else -> item.toIntOrNull()
        }
        // compareValues puts null keys first, and numbers sort by value, not as text, e.g. {"10",
        // "2", the first ordinal label} becomes [first label, "2", "10"].
        return set.sortedWith { a, b -> compareValues(keyOf(a), keyOf(b)) }
    }
    
    private class PositionComparator : Comparator<ChineseGameDataItem> {
        override fun compare(o1: ChineseGameDataItem, o2: ChineseGameDataItem): Int {
            // Sorts items in ascending position order; refreshBetContent applies it only when a
            // key has more than one item.
            return compareValues(o1.position, o2.position)
        }
    }
    
    private fun appendTitledContents(
        data: MutableList<ChineseGameDataItem>,
        groupSet: MutableSet<String>,
        contentList: MutableList<String>,
        key: String,
    ) {
        // groupSet is created fresh for each key by refreshBetContent, so it holds only this key's
        // translated contents, without duplicates.
        data.forEach {
            groupSet.add(GameConfigManager.getGameVNString(it.content ?: ""))
        }
        // An empty data list adds no line; otherwise one line "translatedKey-a,b,c" is added.
        if (groupSet.size > 0) {
            contentList.add(GameConfigManager.getGameVNString(key) + "-" + groupSet.joinToString(","))
        }
    }
    
    private fun appendGroupedItems(
        data: MutableList<ChineseGameDataItem>,
        groupSet: MutableSet<String>,
        contentList: MutableList<String>,
        key: String,
    ) {
        data.forEach {
            // Each item's content is resolved through getCurrentGameContent, with the translated
            // content passed as the fallback text.
            groupSet.add(
                GameConfigManager.getCurrentGameContent(
                    it.playCateCode,
                    it.content,
                    GameConfigManager.getGameVNString(it.content ?: "")
                )
            )
        }
        if (groupSet.size > 0) {
            // Entries are joined with "/", and the prefix depends on the key.
            val item = groupSet.joinToString("/")
            when (key) {
                "LM" -> {
                    contentList.add(getString(StringRes.lm_title) + "-" + item)
                }
                "JMLM" -> {
                    contentList.add(getString(StringRes.jmlm_title) + "-" + item)
                }
                "QUANWEI" -> {
                    // groupSet is non-empty only when data had items, so first() has an element; a
                    // null play category code falls back to the key itself.
                    val playCateCode = data.first()
                    contentList.add(
                        GameConfigManager.getGameVNString(
                            playCateCode.playCateCode ?: key
                        ) + "-" + item
                    )
                }
                else -> {
                    contentList.add(GameConfigManager.getGameVNString(key) + "-" + item)
                }
            }
        }
    }
    
    /**
     * Adds nothing unless there are at least two items, since n × (n − 1) is positive only when n
     * ≥ 2.
     */
    private fun appendPairCombinationSet(
        data: MutableList<ChineseGameDataItem>,
        groupSet: MutableSet<String>,
        contentList: MutableList<String>,
        key: String,
    ) {
        // 至少要有兩個號碼才能組成一對
        if (data.size * (data.size - 1) > 0L) {
            data.forEach {
                groupSet.add(GameConfigManager.getGameVNString(it.content ?: ""))
            }
        }
        // Contents are joined with no separator, e.g. items "1" and "2" under key K give
        // "translatedK-12".
        if (groupSet.size > 0) {
            contentList.add(GameConfigManager.getGameVNString(key) + "-" + groupSet.joinToString(""))
        }
    }
    
    private fun appendTripleCombinationSet(
        data: MutableList<ChineseGameDataItem>,
        groupSet: MutableSet<String>,
        contentList: MutableList<String>,
        key: String,
    ) {
        // Collects the items only when Combinatorics.combinations reports a positive count for
        // choosing three of them.
        if (Combinatorics.combinations(data.size, 3) > 0) {
            data.forEach {
                groupSet.add(GameConfigManager.getGameVNString(it.content ?: ""))
            }
        }
        // As with pairs, the contents are joined without a separator.
        if (groupSet.size > 0) {
            contentList.add(GameConfigManager.getGameVNString(key) + "-" + groupSet.joinToString(""))
        }
    }
    
    private fun appendFiveNumberSummary(
        data: MutableList<ChineseGameDataItem>,
        contentList: MutableList<String>,
        key: String,
    ) {
        // Needs at least five items; the label is looked up in the play-code map by the count as a
        // string, e.g. six items look up "6", and a missing entry is translated from an empty
        // string.
        if (data.size >= 5) {
            contentList.add(
                GameConfigManager.getGameVNString(key) + "-" + GameConfigManager.getGameVNString(
                    GameConfigManager.getCNGamePlayCodeMap()?.get(data.size.toString()) ?: ""
                )
            )
            // Stores the raw contents, not translated, comma-joined, which later becomes the row's
            // extra text.
            summaryText = data.map { it.content }.joinToString(",")
        }
    }
    
    private fun appendTwoNumberSummary(
        data: MutableList<ChineseGameDataItem>,
        contentList: MutableList<String>,
        key: String,
    ) {
        // Same lookup as the five-number case, but from two items upward.
        if (data.size >= 2) {
            contentList.add(
                GameConfigManager.getGameVNString(key) + "-" + GameConfigManager.getGameVNString(
                    GameConfigManager.getCNGamePlayCodeMap()?.get(data.size.toString()) ?: ""
                )
            )
            // Unlike the five-number case, the summary uses the translated contents.
            summaryText = data.map {
                GameConfigManager.getGameVNString(it.content ?: "")
            }.joinToString(",")
        }
    }
    
    private fun submitBet() {
        val betList = ArrayList<Bet>()
        // Assigned exactly once in each branch of the when below, which is why it can be a val.
        val b: BetAddRequest
        when (VietnamGameManager.nowBetType) {
            VietnamGameManager.BetType.CHINESE -> { //中文遊戲
                // Chinese bets come ready-made from ChineseGameManager using betInfo; content
                // built here is not used.
                betList.addAll(
                    ChineseGameManager().getCNGameBetInputList(betInfo)
                )
                // For the games this check selects, the bets are replaced by BetSorter's ordering
                // before the request is built.
                if (GameCategories.isTelteVoId(gameId)) {
                    val sortedBets = BetSorter.sortBets(gameId, betList)
                    betList.clear()
                    betList.addAll(sortedBets)
                }
                b = BetAddRequest(
                    gameId,
                    VietnamGameManager.turnNumber,
                    betList,
                    2
                )
            }
            VietnamGameManager.BetType.FUN -> {
                val funBetMap = VietnamGameManager.funBetMap
                val cnGameData =
                    GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))
                val cateCode = cnGameData?.cateCode
                
                // Creates one bet per selected entry, in the order given by sortSelectedItems,
                // under the category code derived from the map key.
                for ((key, value) in funBetMap) {
                    sortSelectedItems(value).forEach {
                        // Each FUN entry counts as one bet and carries the shared multiplier and
                        // per-stroke minimum.
                        betList.add(
                            Bet(
                                FunPlayManager.getPlayCode(it, cateCode),
                                FunPlayManager.getCateCode(key, cateCode),
                                it,
                                1,
                                betInfo.multiply,
                                VietnamGameManager.minMoneyEachStroke
                            )
                        )
                    }
                }
                b = BetAddRequest(
                    gameId,
                    VietnamGameManager.turnNumber,
                    betList,
                    2
                )
            }
            else -> { // 數字
                // Every other type sends a single bet whose content is the betContent string that
                // refreshBetContent built, with the count taken from betInfo.
                betList.add(
                    Bet(
                        subPlayNameCode,
                        playCateName,
                        betContent,
                        betInfo.betCount,
                        betInfo.multiply,
                        VietnamGameManager.minMoneyEachStroke
                    )
                )
                b = BetAddRequest(
                    gameId,
                    VietnamGameManager.turnNumber,
                    betList,
                    2
                )
            }
        }
        // The streamer id is set on the request only when one was given.
        streamerId?.let { b.streamerId = it }
        // The displayed total is passed along as text, as initView formatted it.
        viewModel.betApi(b, binding.tvTotalAmount.text.toString())
    }
    
    private fun initView() {
        // Header labels come from the game resolved at construction and the display name from
        // configureBetItem.
        binding.tvGameName.setText(game?.name)
        binding.tvPlayName.setText(subPlayNameForDisplay)
        launchTurnNumberCollector()  // 1. 顯示期號
        activity?.currentFocus?.clearFocus()  // 2. 清除輸入游標
        binding.tvBetCount.text =
            (betInfo.chaseCount ?: betInfo.betCount).toString()  // 3. 有追號時顯示追號數, 否則顯示注數
        binding.tvTotalAmount.text =   // 4. 投注金額
            when (VietnamGameManager.nowBetType) {
                // For Chinese games the total is recomputed as ChineseGameManager's current total
                // times the multiplier; the other types use betInfo.totalBetMoney truncated to the
                // currency's decimals.
                VietnamGameManager.BetType.CHINESE ->
                    CurrencyFormat.parseAndFormat(
                        NumberUtils2.formatThousands(
                            (ChineseGameManager().getNowCNGameTotalMoney() * betInfo.multiply).toString()
                        )
                    )
                else ->
                    CurrencyFormat.parseAndFormat(
                        NumberUtils2.formatTruncated(
                            betInfo.totalBetMoney,
                            AppConfigManager.currencyDecimals
                        )
                    )
            }
        // 預期獎金: 每注金額 / 開獎組數 × 賠率 × 倍數 (非 GDL2STGT 且非中文遊戲)
        if (playCateName == "GDL2STGT" || VietnamGameManager.nowBetType == VietnamGameManager.BetType.CHINESE) {
            // The expected reward is hidden for the GDL2STGT category and for Chinese games, so
            // tvExpectedReward keeps whatever text it already had.
            binding.layoutExpectedReward.isGone = true
        } else {
            binding.layoutExpectedReward.isVisible = true
            // The divisor comes from openGroup through NumberUtils.nonZeroOrOne.
            val stakePerBet =
                VietnamGameManager.minMoneyEachStroke / NumberUtils.nonZeroOrOne(openGroup)
            // e.g. a per-stroke minimum of 1000, a divisor of 2, odds 98 and multiplier 3 give
            // 1000 / 2 × 98 × 3 = 147000.
            val bonusBase = stakePerBet * userOdd * betInfo.multiply
            // A NaN result shows a formatted zero instead of a number.
            if (!bonusBase.isNaN()) {
                binding.tvExpectedReward.setText(
                    CurrencyFormat.parseAndFormat(
                        NumberUtils2.formatTruncated(
                            bonusBase,
                            AppConfigManager.currencyDecimals
                        )
                    )
                )
            } else {
                binding.tvExpectedReward.setText(CurrencyFormat.formatNumber(0))
            }
        }
        binding.tvTotalCurrency.text = AppConfigManager.currency
        binding.tvRewardCurrency.text = AppConfigManager.currency
        // Must come after both amounts are written, because it re-parses the text of the views
        // instead of using the computed values.
        listener?.onSummaryChanged(   // 更新主頁面的下注金額和預期獎金
            CurrencyFormat.parseAndFormat(binding.tvTotalAmount.text.toString()),
            CurrencyFormat.parseAndFormat(binding.tvExpectedReward.text.toString())
        )
        
        binding.tvMultiple.text = betInfo.multiply.toString()   // 倍數
        // 設置RecyclerView
        binding.rvBetList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The adapter must be attached before refreshBetContent pushes rows into it.
        binding.rvBetList.adapter = betListAdapter
        refreshBetContent()   // 初始化RecyclerView的內容
    }
    
    // 設定按鈕點擊監聽
    private fun bindClickListeners() {
        binding.btnClose.setOnClickListener { onCloseClick() }
        binding.btnConfirm.setOnClickListener { onSubmitClick() }
        binding.btnCancel.setOnClickListener { onCancelClick() }
        // The tip button is visible only when updateMaxRewardText found a positive maxReward.
        binding.btnTip.setOnClickListener { onShareClick() }
    }
    
    fun onCloseClick() {
        dismiss()
    }
    
    fun onSubmitClick() {
        // Disables confirm briefly to avoid a double submission; the live status is set before the
        // request is sent.
        ViewUtils.disableBriefly(binding.btnConfirm)
        mainViewModel.setLiveStatus(true)
        submitBet()
    }
    
    fun onCancelClick() {
        dismiss()
    }
    
    fun onShareClick() {
        // Does nothing without a context; otherwise it shows the accumulated tipText in a
        // PlayNameDialog.
        context?.let {
            val chasePlayNameConfirmationDialog = PlayNameDialog(it)
            chasePlayNameConfirmationDialog.setPlayName(tipText)
            chasePlayNameConfirmationDialog.show()
        }
    }
    
    // Observe ViewModel
    private fun observeViewModel() {
        // getContentIfNotHandled hands each event over once, so a re-delivered value does not
        // repeat the toast or dismiss the dialog.
        viewModel.successMessage.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                showBetSuccess()
            }
        }
        viewModel.errorMessage.observe(this) { event ->
            event.getContentIfNotHandled()?.let { errorOutput ->
                showBetError(errorOutput)
            }
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Touching outside the dialog will not close it; only the close, cancel, success and error
        // paths do.
        configureWindow()
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }
    
    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists, to make the dialog fill the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // initView runs first so all labels and the list are filled before the buttons can be
        // used; updateMaxRewardText runs last and may reveal the tip button.
        initView()
        bindClickListeners()
        observeViewModel()
        updateMaxRewardText()
    }
    
    /**
     * 刷新注单内容显示
     */
    fun refreshBetContent() {
        // Stays true unless the per-combination branch runs, and decides whether the single
        // summary row is appended at the end.
        var flag = true
        when (VietnamGameManager.nowBetType) {
            VietnamGameManager.BetType.CHINESE -> {
                // 中文遊戲
                val cateCodeDataMap: Map<String, MutableList<ChineseGameDataItem>> =
                    VietnamGameManager.chineseSelectedMap
                val betContentList = mutableListOf<String>()
                // Each category key gives one line of betContent or, for the fourth handler, one
                // row per combination.
                cateCodeDataMap.forEach { (key, data) ->
                    val groupSet = mutableSetOf<String>()
                    // Sorting happens in place, so the lists in chineseSelectedMap stay reordered
                    // after this call.
                    if (data.size > 1) { // 依 position 排序
                        data.sortWith(PositionComparator())
                    }
                    
                    // dispatchSevenWay picks one of the seven handlers below for the key; each
                    // appends into the shared betContentList, except the fourth, which builds
                    // adapter rows directly.
                    GameCategories.dispatchSevenWay(key, {
                        appendPairCombinationSet(data, groupSet, betContentList, key)
                    }, {
                        appendTripleCombinationSet(data, groupSet, betContentList, key)
                    }, {
                        appendTitledContents(data, groupSet, betContentList, key)
                    }, {
                        // The list is replaced before filling, so rows from an earlier call are
                        // not shown again.
                        items = arrayListOf()// 執行前先把上一次的資料清除
                        with(arrayListOf<String>()) {
                            data.forEach { this.add(GameConfigManager.getGameVNString(it.content ?: "")) }
                            // Translated once, so each combination's label text can be checked for
                            // the live zodiac.
                            val liveZodiac = GameConfigManager.getGameVNString(PlayManager.mLiveZodiac)
                            val subData =
                                PlayManager.getOddDataByGameName(
                                    GameConfigManager.lastGameCode,
                                    data.first().playCateCode,
                                    data.first().playCode
                                )
                            val cate = GameConfigManager.getGameDataByCode(subData?.gameCode)?.cate
                            val playCode = data.first().playCode ?: ""
                            // The combination size comes from the first item's play code, e.g. if
                            // it is 2, labels A, B and C give rows for A,B, A,C and B,C.
                            val combination =
                                Combinations(this, ChineseGameManager().getFactorialNumber(playCode)).combinations
                            for (item in combination) {
                                // A missing odds entry starts the odds at 0.0.
                                var oddStr = subData?.getUserOdds(cate) ?: 0.0
                                var joinedLabels = ""
                                // Joins the labels with commas, with no comma after the last one.
                                for (i in item.indices) {
                                    if (i == item.size - 1) {
                                        joinedLabels += item[i]
                                    } else {
                                        joinedLabels += item[i] + ","
                                    }
                                }
                                // If the labels include the live zodiac, the higher of the normal
                                // and the other odds is shown.
                                if (joinedLabels.contains(liveZodiac)) { // 生肖要判斷是否真肖, 並塞值
                                    val realZodiacOdd = subData?.getUserOtherOdds(cate) ?: 0.0
                                    oddStr = oddStr.coerceAtLeast(realZodiacOdd)
                                }
                                val row = BetListAdapter.BetRow()
                                row.title = fullCateName
                                row.subtitle = subPlayNameForDisplay
                                // The row is HTML: the odds sit inside a colored font tag.
                                row.content = GameConfigManager.getGameVNString(key) + " - " +
                                        joinedLabels + " <font color=#D7524E>" + "@" + oddStr + "</font>"
                                // Commas and then dashes are wrapped in their own colored tags;
                                // this also colors the " - " after the key.
                                row.content =
                                    row.content?.replace(",", "<font color=#3A81E5>,</font>")
                                row.content =
                                    row.content?.replace("-", "<font color=#FF625C>-</font>")
                                items.add(row)
                            }
                            // All combination rows are pushed at once with the flag set to true,
                            // instead of the summary row.
                            betListAdapter.updateData(items, subPlayInfo, true)
                        }
                        // Stops the summary row at the end from being added for this refresh.
                        flag = false
                    }, {
                        appendFiveNumberSummary(data, betContentList, key)
                    }, {
                        appendTwoNumberSummary(data, betContentList, key)
                    }, {
                        appendGroupedItems(data, groupSet, betContentList, key)
                    })
                }
                // Lines from all keys are joined with HTML line breaks.
                betContent = betContentList.joinToString(("<br>"))
            }
            VietnamGameManager.BetType.NUMBER -> {
                // 數字
                betContent =
                    if (playCateName == "1D") {
                        // The 1D category uses the alternate separated selections; every other
                        // category uses the primary ones, each joined with "|".
                        CombinationCalculator().buildAlternateSeparatedSelections()
                            .joinToString("|")
                    } else {
                        CombinationCalculator().buildPrimarySeparatedSelections()
                            .joinToString("|")
                    }
            }
            VietnamGameManager.BetType.INPUT -> {
                // 輸入
                val betList = VietnamGameManager.inputBetEntity.inputBetSet.toList()
                // This when is an expression, so these three game types cover every GameType; only
                // VNMG can switch to commas.
                betContent = when (VietnamGameManager.gameType) {
                    VietnamGameManager.GameType.VNMG -> {
                        if (VietnamGameManager.inputBetEntity.isNeedCambK()) betList.joinToString(",")
                        else betList.joinToString(" ")
                    }
                    VietnamGameManager.GameType.NORMAL,
                    VietnamGameManager.GameType.NON_VNMG_LXLT -> {    // 以空格區隔號碼
                        betList.joinToString(" ")
                    }
                }
            }
            VietnamGameManager.BetType.FAST -> {
                // 快捷注單
                val betList = VietnamGameManager.fastBetSet.toList()
                // Fast bets follow the same comma-or-space rule, driven by the input entity's
                // isNeedCambK.
                betContent = if (VietnamGameManager.inputBetEntity.isNeedCambK()) {
                    betList.joinToString(",")
                } else {
                    betList.joinToString(" ")
                }
            }
            VietnamGameManager.BetType.FUN -> {
                // fun
                val betMap = VietnamGameManager.funBetMap
                val betContentList = arrayListOf<String>()
                // Each FUN type gives one line "type-a/b", with the entries in sortSelectedItems
                // order.
                betMap.forEach { (type, funItemSet) ->
                    val funContentEntryList = sortSelectedItems(funItemSet)
                    // Types with no selected entries are skipped.
                    if (funItemSet.size > 0) {
                        betContentList.add(type + "-" + funContentEntryList.joinToString(("/")))
                    }
                }
                betContent = betContentList.joinToString(("<br>"))
            }
            else -> {}
        }
        // Runs for every type except when the per-combination branch ran; for any unlisted type,
        // betContent keeps its previous value.
        if (flag) {
            // 特殊的LXLT 玩法
            when (VietnamGameManager.gameType) {
                VietnamGameManager.GameType.NON_VNMG_LXLT -> {
                    currentItem.title = fullCateName
                    currentItem.subtitle = subPlayNameForDisplay
                    // LXLT shows the content with "&" turned into "|" and leaves extra as it was.
                    currentItem.content = betContent.replace("&", "|")
                }
                else -> {
                    currentItem.title = fullCateName
                    currentItem.subtitle = subPlayNameForDisplay
                    currentItem.content = betContent
                    // summaryText is empty unless a five- or two-number summary set it during this
                    // or an earlier refresh.
                    currentItem.extra = summaryText
                }
            }
            // The same currentItem object is appended each time this runs, with the flag set to
            // false.
            items.add(currentItem)
            betListAdapter.updateData(items, subPlayInfo, false)
        }
    }
}
