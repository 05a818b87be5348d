/*
 * Shows a dialog listing pending bets with a running total, and places them as one order. The
 * caller fills gameId, turnNum, playData and betBeans before the view exists; onViewCreated fills
 * the list and the count label, then starts observers on the BetViewModel's bet and betBatch
 * results. A submit goes down one of two paths: a batch request if any bet is a LotteryBets,
 * otherwise a single BetInput checked by the overridable validatePlayBets. EventBus money and
 * delete events recompute the total, which is read back from the on-screen count label, so that
 * label must be set before any total is built.
 */
package app.betlist

import app.viewbinding.getValue
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import org.sytavik.wbpalmstar.uex11818.R
import app.theme.AppConfig as App
import app.common.CurrencyFormat
import app.common.NumberUtils2
import app.common.ToastUtils
import app.common.ViewUtils
import app.forgotpassword.ViewModelDialogFragment
import app.quest2.AppViewModelFactory
import app.quest2.BetViewModel
import app.quest2.RoomStatusViewModel
import recycler.RecyclerUtils
import app.ui.binding.DialogBetListBinding
import app.ui.util.launchWhen
import app.viewbinding.FragmentBindingProperty
import app.viewmodel.BaseViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BetBatchInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BetInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PlayDataOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.BetDeleteEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.BetMoneyChangeEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import app.betlist2.BetListAdapter
import kotlinx.coroutines.flow.launchIn

/**
 * Open and generic so subclasses can supply their own view model and override validatePlayBets,
 * validateLotteryBets, buildTotalText and initRecyclerView.
 */
open class BetListDialog<T : BaseViewModel> : ViewModelDialogFragment<T>() {
    private val adapter = BetListAdapter()

    var gameId = -1
    var turnNum = ""
    var extraInfo = ""
    var playData: PlayDataOutput? = null
    /**
     * Read once by initRecyclerView and the count label in onViewCreated, so it should be assigned
     * before the dialog is shown.
     */
    var betBeans: List<BetInput.BetBean> = ArrayList()

    private lateinit var binding: DialogBetListBinding

    /**
     * Scoped to the activity, so the live status set here is shared with the hosting screen.
     */
    private val mainViewModel: RoomStatusViewModel by FragmentBindingProperty { _: Fragment ->
        ViewModelProvider(requireActivity()).get(RoomStatusViewModel::class.java)
    }

    /**
     * Scoped to this fragment through the shared factory; its bet and betBatch results are
     * observed in onViewCreated.
     */
    private val betViewModel: BetViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(this, factory).get(BetViewModel::class.java)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(betMoneyChangeEvent: BetMoneyChangeEvent) {
        // Before onCreateView, binding is not initialized and the access throws; the catch drops
        // such events.
        try {
            binding.totalText.text = buildTotalText()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(betDeleteEvent: BetDeleteEvent) {
        try {
            // Dismissing does not stop this handler, so the count label and total are still
            // refreshed afterwards.
            if (betBeans.size == 0) {
                dismiss()
            }
            binding.countText.text = betBeans.size.toString()
            // Reuses the money handler to rebuild the total after the count label changes, because
            // buildTotalText reads that label.
            onEvent(BetMoneyChangeEvent())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindClickListeners() {
        binding.submitButton.setOnClickListener { onSubmitClick(it) }
        binding.closeButton.setOnClickListener { onCloseClick(it) }
    }

    /**
     * 送出
     */
    private fun onSubmitClick(view: View) {
        // Briefly disables the button so that rapid taps do not place the same order twice.
        ViewUtils.disableBriefly(binding.submitButton)

        // A single lottery bet anywhere in the list sends the whole submission down the batch
        // path.
        val lotteryBetBeans = betBeans.filterIsInstance<BetBatchInput.LotteryBets>()

        if (lotteryBetBeans.isNotEmpty()) {
            if (validateLotteryBets(lotteryBetBeans, isShowErrorDialog = true)) {
                betViewModel.placeBetBatch(buildBetBatchInput())
            }
        } else {
            if (validatePlayBets(playData, betBeans, isShowErrorDialog = true)) {
                betViewModel.placeBet(buildBetInput())
            }
        }
    }

    /**
     * 關閉
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    open fun validatePlayBets(
        playData: PlayDataOutput?,
        betBeanList: List<BetInput.BetBean>,
        isShowErrorDialog: Boolean
    ): Boolean {
        // Always false here, so bets without any LotteryBets fail validation unless a subclass
        // overrides this.
        return false
    }

    open fun validateLotteryBets(
        betBeanList: List<BetInput.BetBean>,
        isShowErrorDialog: Boolean
    ): Boolean {
        // Any failure, such as a bean that is not a LotteryBets failing the cast, lands in the
        // catch and returns false.
        try {
            var error = ""
            betBeanList.map { betBean ->
                betBean as BetBatchInput.LotteryBets

                // For example, a title "Big【1】" gives the label "[Big]".
                val gameName = "[" + betBean.title?.substringBefore("【") + "]"
                // With no play attached, the limits default to 0 and 5000.
                val min = betBean.play?.minMoney ?: 0.0
                val max = betBean.play?.maxMoney ?: 5000.0
                val money = betBean.money?.toDouble() ?: 0.0

                // Every out-of-range bet overwrites the message, so the last one is shown
                if (money < min || money > max) {
                    error = (getContext() ?: App.appContext()).getString(R.string.bet_limit_prefix) + " " +
                    gameName + " " +
                    (getContext() ?: App.appContext()).getString(R.string.bet_min_amount)
                        .replace("1", "") + " " +
                    CurrencyFormat.parseAndFormatDefault(NumberUtils2.formatWhole(min)) +
                    AppConfigManager.currency + "," +
                            (getContext() ?: App.appContext()).getString(R.string.bet_max_amount) + " " +
                    CurrencyFormat.parseAndFormatDefault(NumberUtils2.formatWhole(max)) +
                            AppConfigManager.currency
                }

            }

            // With isShowErrorDialog false, as in buildTotalText, the check reports its result
            // silently.
            if (error.isNotEmpty() && isShowErrorDialog) {
                error.substring(0, error.lastIndex)
                showErrorWithTitle(
                    (getContext() ?: App.appContext()).getString(R.string.bet_limit_title),
                    error
                )
            }

            // Valid only when no bet was outside its limits.
            return error.isEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            if (isShowErrorDialog) {
                showError(
                    (getContext() ?: App.appContext()).getString(R.string.input_error)
                )
            }
        }
        return false
    }

    /**
     * Returns either the whole-number total or a message string, and both end up in the total
     * label and the request's totalMoney.
     */
    open fun buildTotalText(): String {
        try {
            val lotteryBetBeans = betBeans.filterIsInstance<BetBatchInput.LotteryBets>()

            if (lotteryBetBeans.isNotEmpty()) {
                // Validation runs silently here, so an out-of-range amount turns the total into an
                // invalid-amount message without a popup.
                if (!validateLotteryBets(lotteryBetBeans, isShowErrorDialog = false)) {
                    return (getContext() ?: App.appContext()).getString(R.string.bet_amount_invalid)
                }
            } else {
                if (!validatePlayBets(
                        playData,
                        betBeans,
                        isShowErrorDialog = false
                    )
                ) {
                    return (getContext() ?: App.appContext()).getString(R.string.bet_amount_invalid)
                }
            }

            var totalMoney = 0.0
            betBeans.forEach {
                try {
                    // A bet whose money fails to parse is skipped, leaving the rest of the sum
                    // intact.
                    totalMoney += it.money?.toDouble() ?: 0.0
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The shown count multiplies the sum when it differs from the number of bets
            val number = binding.countText.text.toString().toInt()
            // For example, amounts 10.5 and 20 sum to 30.5, which truncates to 30; with a count of
            // 2 over 2 bets the result is "30", but a count of 3 gives 90.
            return if (number != betBeans.size) {
                (totalMoney.toInt() * number).toString()
            } else {
                totalMoney.toInt().toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return "下注金额有误"
        }
    }

    /**
     * Used only on the lottery path; placeBetBatch's result arrives through betBatch.
     */
    fun buildBetBatchInput(): BetBatchInput {
        val betInput = BetBatchInput()
        betInput.setToken(UserDataManager.loginData.token.orEmpty())
        betInput.setTotalMoney(buildTotalText())
        betInput.setLotteryBetsList(betBeans.filterIsInstance<BetBatchInput.LotteryBets>()
            .toMutableList()
            .apply {
                // Sets each bean's totalMoney to its own amount; the beans themselves are changed,
                // not copies.
                forEach { it.totalMoney = it.money.toString() }
            })
        return betInput
    }

    /**
     * Used on the non-lottery path; placeBet's result arrives through bet.
     */
    fun buildBetInput(): BetInput {
        val betInput = BetInput()
        betInput.token = UserDataManager.loginData.token
        betInput.gameId = gameId
        betInput.totalMoney = buildTotalText()
        // The count comes from the label rather than betBeans.size, matching the multiplier used
        // in buildTotalText.
        betInput.totalNums = binding.countText.text.toString()
        betInput.turnNum = turnNum
        betInput.betSrc = 0
        betInput.setBetBeanList(betBeans)
        return betInput
    }

    open fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        RecyclerUtils.setItemSpacing(binding.recyclerView, 0)
        // Each bean becomes a row showing its title and bet info; the list is built once and is
        // not rebuilt on later events.
        adapter.updateData(betBeans.map { BetListAdapter.BetRow().apply { title = it.title; content = it.betInfo } }, null, false)
    }

    fun observeBetState() {
        fun showBetError(error: ErrorOutput) {
            try {
                Log.e(TAG, "下注 失敗!!!")
                showError(error.msg)
                // Clears the live status that was set while the request was loading.
                mainViewModel.setLiveStatus(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Loading turns the shared live status on; both Success and Error turn it off again.
        betViewModel.bet.launchWhen(this) { response ->
            when (response) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLiveStatus(true)
                }
                is RepoApiResult.Success<*> -> {
                    Log.i(TAG, "下注 成功!!!")
                    try {
                        // Starts collecting the user balance flow in this fragment's scope so the
                        // balance refreshes after a bet.
                        UserDataManager.userMoney.launchIn(lifecycleScope)
                        ToastUtils.showIconToastDefault(
                            getContext(),
                            getContext()?.getString(R.string.bet_success),
                            null
                        )
                        mainViewModel.setLiveStatus(false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A failure while handling success is shown through the same error path as
                        // a failed request.
                        showBetError(ErrorOutput().apply { msg = e.message })
                    }
                }
                is RepoApiResult.Error -> {
                    showBetError(response.error)
                }
            }
        }
    }

    /**
     * Mirrors observeBetState for batch results, but its error helper has no try block.
     */
    fun observeLongDragonBetState() {
        fun showLongDragonBetError(error: ErrorOutput) {
            Log.e(TAG, "長龍/遺漏 下注 失敗!!!")
            showError(error.msg)
            mainViewModel.setLiveStatus(false)
        }

        betViewModel.betBatch.launchWhen(this) { response ->
            when (response) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLiveStatus(true)
                }
                is RepoApiResult.Success<*> -> {
                    Log.i(TAG, "長龍/遺漏 下注 成功!!!")
                    try {
                        UserDataManager.userMoney.launchIn(lifecycleScope)
                        ToastUtils.showIconToastDefault(
                            getContext(),
                            getContext()?.getString(R.string.bet_success),
                            null
                        )
                        mainViewModel.setLiveStatus(false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showLongDragonBetError(ErrorOutput().apply { msg = e.message })
                    }
                }
                is RepoApiResult.Error -> {
                    showLongDragonBetError(response.error)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        configureWindow()
        // Keeps a tap outside the dialog from closing it.
        dialog?.setCanceledOnTouchOutside(false)
        binding = DialogBetListBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, when the dialog window exists, and makes it full width with
        // content height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        // Must be set before any total is built, because buildTotalText parses this label.
        binding.countText.text = betBeans.size.toString()
        bindClickListeners()
        // Both observers are started so the dialog reacts to whichever submit path is taken.
        observeBetState()
        observeLongDragonBetState()
    }

    companion object {
        const val TAG = "BetListDialog"
    }
}
