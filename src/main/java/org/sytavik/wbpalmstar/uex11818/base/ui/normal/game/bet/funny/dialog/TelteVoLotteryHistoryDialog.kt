/*
 * Shows a full-screen dialog listing recent lottery results for one game in a horizontal list. The
 * game id travels in the arguments bundle set by newInstance. onViewCreated reads it, wires the
 * buttons and list, starts collecting the result flow of a fragment-scoped view model, then
 * requests the data. Loading, Success and Error results toggle the live status of an
 * activity-scoped view model. A successful, non-empty response fills the adapter, whose row layout
 * and binding follow the game category that resultType derives from gameId.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.common.ViewUtils
import app.ui.binding.RecyclerPageBinding
import app.viewbinding.FragmentBindingProperty
import app.ui.util.launchWhen
import app.bet.GameCategories
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.BetResultViewHolder
import recycler.RecyclerUtils
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.funny.bet2.BetStyleRule
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.AppViewModelFactory
import app.quest2.LotteryViewModel2
import app.quest2.RoomStatusViewModel

class TelteVoLotteryHistoryDialog : DialogFragment() {

    /**
     * Only the cancel button calls this, and it does so before the dialog is dismissed; the
     * confirm button dismisses without calling it.
     */
    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Obtained from the host activity's ViewModelProvider, so this instance is shared with the
     * activity. This dialog only sets its live status.
     */
    private val mainViewModel: RoomStatusViewModel by FragmentBindingProperty(MainViewModelLoader(this))

    /**
     * Scoped to this fragment and built with the shared app factory; its lastTenResultsFlow is
     * what observeLastTenResults collects.
     */
    private val gameBetTopInfoViewModel: LotteryViewModel2 by FragmentBindingProperty(
        GameBetTopInfoViewModelLoader(this, AppViewModelFactory.getInstance())
    )

    /**
     * Set in onViewCreated from the arguments, falling back to 0 when none were given; resultType
     * reads it whenever a successful response arrives.
     */
    private var gameId: Long = 0L
    /**
     * Starts as a no-op so the cancel handler can call it without a null check; assign a real
     * listener before the user can press cancel.
     */
    var dismissListener: DismissListener = NoOpListener()

    /**
     * Chooses both the adapter's view type and which BetResultViewHolder setter fills a row.
     */
    enum class BetResultType {
        XODI,
        FSC,
        K3,
        FG_DT,
        COLOR,
    }

    /**
     * Picks the icon of each number in an FG_DT row.
     */
    var mFGStyleRule = BetStyleRule()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the window's own background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The binding is created with no container and without attaching, so the returned root is
        // attached by the dialog itself.
        return binding.root
    }

    private val betResultAdapter = BetResultAdapter()
    override fun onStart() {
        super.onStart()
        // Runs on every start, stretching the dialog window to fill the screen in both directions.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gameId = arguments?.getLong(ARGUMENT_GAME_ID) ?: 0L
        initView()
        // The collector is attached before the fetch is requested, so it is already in place when
        // the request emits.
        observeLastTenResults()
        gameBetTopInfoViewModel.fetchLastTen(gameId.toString())
    }

    private val binding: RecyclerPageBinding by FragmentBindingProperty(
        BindingInflater(this, null, false, BindingMode.INFLATE)
    )

    private fun initView() {
        // Confirm only closes the dialog; dismissListener is not notified.
        binding.confirmButton.setOnClickListener { v -> dismiss() }
        binding.cancelButton.setOnClickListener { v ->
            ViewUtils.disableBriefly(v)
            // The listener runs before dismiss(), while the dialog is still attached.
            dismissListener.onDismiss()
            dismiss()
        }

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = betResultAdapter
        }
        // Lays out the results side by side, scrolling horizontally.
        RecyclerUtils.setLinearLayoutManager(binding.recyclerView, RecyclerView.HORIZONTAL)
    }

    private fun observeLastTenResults() {
        gameBetTopInfoViewModel.lastTenResultsFlow.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Success -> {
                    // The live flag is cleared as soon as any Success arrives, even when the
                    // payload is null or not successful.
                    mainViewModel.setLiveStatus(false)
                    result.data?.let { data ->
                        if (data.isSuccess) {
                            // A null or empty rows list shows titleText and leaves the adapter
                            // untouched; a payload that is not successful changes neither.
                            if (data.rows?.isNotEmpty() == true) {
                                // The result type is computed at delivery time from the current
                                // gameId, and it applies to every row in the list.
                                betResultAdapter.setItems(resultType(), data.rows ?: emptyList())
                            }else{
                                binding.titleText.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                is RepoApiResult.Loading -> mainViewModel.setLiveStatus(true)
                is RepoApiResult.Error -> mainViewModel.setLiveStatus(false)
            }
        }
    }

    /**
     * getItemViewType ignores position, so all rows in the list share the one view type implied by
     * betType.
     */
    private inner class BetResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var typeBetResult: Int = 0
        var betType: BetResultType = BetResultType.XODI
        val typeOpenNumber = 1
        val typeColorResult = 2
        private val items = ArrayList<LastLotteryOutputData>()
        fun setItems(type: BetResultType, list: List<LastLotteryOutputData>) {
            betType = type
            items.clear()
            items.addAll(list)
            // The whole list is replaced, and its size may change, so every row is rebound.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        /**
         * Example: FG_DT maps to 1 and gets an OpenNumberViewHolder. COLOR maps to 2 and gets the
         * item_bet_result layout, like 0, but is later filled by setNumberColor.
         */
        override fun getItemViewType(position: Int): Int {
            return when (betType) {
                BetResultType.XODI,
                BetResultType.FSC,
                BetResultType.K3 -> typeBetResult

                BetResultType.COLOR -> typeColorResult
                BetResultType.FG_DT -> typeOpenNumber

            }
        }

        inner class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

        inner class OpenNumberViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

            /** 绑定一条历史开奖数据到视图 */
            fun bind(data: LastLotteryOutputData) {
                // Splits the comma-separated draw, for example "3,7" into "3" and "7". With fewer
                // than two parts, the method returns before touching any view.
                val nums = data.openNum
                    ?.split(",")
                    ?: emptyList()
                if (nums.size < 2) return

                with(itemView) {
                    // TextView 用来显示期号
                    findViewById<TextView>(ViewIds.turnNumText)
                        .text = data.turnNum.orEmpty()
                    // 两个 ImageView 各展示一个开奖号码
                    findViewById<ImageView>(ViewIds.firstNumberImage)
                        .setImageResource(
                            mFGStyleRule.iconResFor(
                                nums[0].lowercase()
                            )
                        )
                    // Only the first two parts are shown. Each is lowercased before lookup, and
                    // spaces around commas are not trimmed.
                    findViewById<ImageView>(ViewIds.secondNumberImage)
                        .setImageResource(
                            mFGStyleRule.iconResFor(
                                nums[1].lowercase()
                            )
                        )
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                typeBetResult -> {
                    BetResultViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(LayoutIds.item_bet_result, parent, false)
                    )
                }

                typeOpenNumber -> {
                    OpenNumberViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(LayoutIds.item_open_number, parent, false)
                    )
                }

                typeColorResult -> {
                    BetResultViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(LayoutIds.item_bet_result, parent, false)
                    )
                }

                else -> {
                    PlaceholderViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(LayoutIds.item_placeholder, parent, false)
                    )
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is BetResultViewHolder) {
                // The turn number is set for every BetResultViewHolder row. FG_DT rows never get
                // here because they are created as OpenNumberViewHolder.
                holder.tvTurnNum.text = items[position].turnNum
                when (betType) {
                    BetResultType.XODI -> holder.setNumberXODI(items[position])
                    BetResultType.FSC -> holder.setNumberFSC(items[position])
                    BetResultType.K3 -> holder.setNumberK3(items[position])
                    BetResultType.COLOR -> holder.setNumberColor(items[position])
                    else -> {

                    }
                }
            } else if (holder is OpenNumberViewHolder) {
                holder.bind(items[position])
            }
        }
    }

    companion object {
        private const val ARGUMENT_GAME_ID = "game_id"

        /**
         * Putting the id in the arguments bundle lets it survive fragment recreation, where a
         * constructor field would be lost.
         */
        fun newInstance(gameId: Long) = TelteVoLotteryHistoryDialog().apply {
            arguments = Bundle().apply { putLong(ARGUMENT_GAME_ID, gameId) }
        }
    }

    private class MainViewModelLoader(val host: Fragment) : (Fragment) -> RoomStatusViewModel {
        /**
         * Uses host rather than the invoke parameter, and scopes the view model to the host's
         * activity.
         */
        override fun invoke(fragment: Fragment): RoomStatusViewModel =
            ViewModelProvider(host.requireActivity()).get(RoomStatusViewModel::class.java)
    }

    private class BindingInflater(
        val host: Fragment,
        val container: ViewGroup?,
        val attachToParent: Boolean,
        val bindingMode: BindingMode,
    ) : (Fragment) -> RecyclerPageBinding {
        /**
         * Creates the binding for host with the stored container, attach flag and mode; this
         * dialog passes null, false and INFLATE.
         */
        override fun invoke(fragment: Fragment): RecyclerPageBinding =
            BindingUtils.createFragmentBinding(
                host,
                RecyclerPageBinding::class.java,
                container,
                attachToParent,
                bindingMode
            )
    }

    private class GameBetTopInfoViewModelLoader(
        private val host: Fragment,
        private val factory: ViewModelProvider.Factory,
    ) : (Fragment) -> LotteryViewModel2 {
        /**
         * Scoped to the host fragment itself, so the view model is not shared with the activity.
         */
        override fun invoke(fragment: Fragment): LotteryViewModel2 =
            ViewModelProvider(host, factory).get(LotteryViewModel2::class.java)
    }

    /**
     * The checks run in order and the first match wins. An id matching none of them falls back to
     * XODI.
     */
    private fun resultType(): BetResultType = when {
        GameCategories.isXodiGameId(gameId) -> TelteVoLotteryHistoryDialog.BetResultType.XODI
        GameCategories.isFscGameId(gameId) -> TelteVoLotteryHistoryDialog.BetResultType.FSC
        GameCategories.isK3GameId(gameId) -> TelteVoLotteryHistoryDialog.BetResultType.K3
        GameCategories.isDtGameId(gameId) -> TelteVoLotteryHistoryDialog.BetResultType.FG_DT
        GameCategories.isFgColorGameId(gameId) -> TelteVoLotteryHistoryDialog.BetResultType.COLOR
        else -> TelteVoLotteryHistoryDialog.BetResultType.XODI
    }

    private class NoOpListener : DismissListener {
        override fun onDismiss() = Unit
    }
}
