/*
 * Shows a paged list of bet records, each with user, game, time, bet amount and, for settled bets,
 * reward and commission, filtered by type, user name, game id and settle type. loadBetList builds
 * a request for 10 rows and hands it to PopularizeViewModel.queryBetList. observeBetList collects
 * betListState and either replaces or appends rows in BetListAdapter. The page and isLoadingMore
 * fields are changed when a request starts and set back when its result arrives. Within this
 * class, loads start from pull-to-refresh, from the adapter's load-more footer when it is bound,
 * or from a caller of loadBetList.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.bet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.callback.LoadMoreListener
import app.theme.AppConfig
import databinding.FragmentBetBinding
import app.ui.util.launchWhen
import app.common.formatNumber
import app.viewbinding.FragmentBindingProperty as FragmentProperty
import app.fragment.BaseEventFragment
import androidx.core.content.ContextCompat
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.BaseFPAdapter
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserLowerBetListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerBetListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserLowerBetEntity
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.quest2.AppViewModelFactory
import app.quest2.RoomStatusViewModel as MainViewModel
import app.quest2.PopularizeViewModel

class UserLowerBetFragment() : BaseEventFragment() {

    /**
     * The filter fields are public and are read on every refresh and load-more, so a caller must
     * set them before loading. type and settleType start at 0, and a gameId of 0 means no game
     * filter.
     */
    var type = 0

    var gameId: Long = 0
    var settleType = 0
    var userName = ""

    /**
     * One-based page of the last request, shared by loadBetList and the result handler.
     */
    private var page = 1

    private var isLoadingMore = false

    private val viewModelFactory = AppViewModelFactory.getInstance()

    /**
     * Scoped to the activity, so this status value is shared with whatever else in the activity
     * uses the same view model.
     */
    private val mainViewModel: MainViewModel by FragmentProperty {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    /**
     * Scoped to this fragment and built through the shared factory, so each fragment instance gets
     * its own bet-list state.
     */
    private val popularizeViewModel: PopularizeViewModel by FragmentProperty {
        ViewModelProvider(this, viewModelFactory).get(PopularizeViewModel::class.java)
    }

    private val binding: FragmentBetBinding by FragmentProperty {
        BindingUtils.inflateBinding(this, FragmentBetBinding::class.java, null, false, BindingMode.INFLATE)
    }
    /**
     * The empty entity is the placeholder item the adapter uses for its load-more footer.
     */
    private val adapter = BetListAdapter(UserLowerBetEntity())

    companion object {
        fun newInstance(settleType: Int) = UserLowerBetFragment().apply { this.settleType = settleType }
    }

    fun loadBetList(type: Int, userName: String, gameId: Long?, settleType: Int, isLoadMore: Boolean) {
        // A refresh restarts at page 1 and a load-more asks for the next page, so each load-more
        // request raises the page number by one; a failed or empty load-more takes it back. Only
        // one load-more request is in flight at a time.
        if (isLoadMore && isLoadingMore) return
        // A refresh sets this to false, so a load-more that was waiting is not blocked once a
        // refresh has started.
        isLoadingMore = isLoadMore
        // Example: with pages 1 and 2 shown, the next load-more asks for page 3. If that request
        // fails, page goes back to 2, so the following load-more asks for 3 again.
        page = if (isLoadMore) page + 1 else 1

        // Only filters that are set go into the request: an empty userName, a gameId of 0 and the
        // ALL settle type are all left out.
        val entity = RequestUserLowerBetListEntity().let {
            it.setPage(page)
            it.setPageSize(10)
            it.setType(type)
            if (userName.isNotEmpty()) it.setUserName(userName)
            if (gameId != 0L) it.setGameId(gameId)
            if (settleType != SettleType.ALL.type) it.setSettleType(settleType)
            it
        }

        popularizeViewModel.queryBetList(entity, isLoadMore)
    }

    private fun updateEmptyView(count: Int) {
        binding.listContent.emptyView.visibility = if (count == 0) View.VISIBLE else View.GONE
    }

    private fun setupViews() {
        binding.listContent.recyclerView.run {
            adapter = this@UserLowerBetFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        adapter.loadMoreListener = object : LoadMoreListener {
            override fun onLoadMore() {
                loadBetList(type, userName, gameId, settleType, true)
            }
        }

        binding.listContent.refreshLayout.setOnRefreshListener {
            loadBetList(type, userName, gameId, settleType, false)
        }
    }

    private fun observeBetList() {
        // The Boolean in the pair is treated as the load-more flag: true appends rows, and
        // anything else replaces them.
        popularizeViewModel.betListState.launchWhen(this) { result: RepoApiResult<Pair<Boolean, ResponseUserLowerBetListEntity>>? ->
            when (result) {
                is RepoApiResult.Loading -> {
                    // Loading sets the shared status to true, and both Success and Error set it
                    // back to false.
                    mainViewModel.setLiveStatus(true)
                }

                is RepoApiResult.Success -> {
                    mainViewModel.setLiveStatus(false)
                    isLoadingMore = false
                    binding.listContent.refreshLayout.finishRefresh()

                    val entity = result.data?.second

                    // An empty load-more takes the page back and keeps the rows already shown.
                    if (result.data?.first == true && entity?.rows.isNullOrEmpty()) {
                        page--
                        return@launchWhen
                    }

                    // When a refresh brings no rows, the list is cleared and the empty view is
                    // shown.
                    if (entity?.rows.isNullOrEmpty()){
                        adapter.clear()
                    }else{
                        // The response total is stored in the adapter's page field, and the footer
                        // compares its own position against it.
                        adapter.page = entity?.total
                        if (result.data?.first == true)
                            adapter.addDatas { entity?.rows }
                        else
                            adapter.setDatas { entity?.rows }
                    }

                    // After a load-more this is the new page's row count, so the empty view stays
                    // hidden.
                    updateEmptyView(
                        entity?.rows?.size ?: 0
                    )
                }

                is RepoApiResult.Error -> {
                    mainViewModel.setLiveStatus(false)
                    isLoadingMore = false
                    binding.listContent.refreshLayout.finishRefresh()
                    // Page 1 is never taken below 1, so a failed refresh keeps page at 1.
                    if (page > 1) page--

                    updateEmptyView(0)
                }

                // No request has been made yet.
                null -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated with no parent, and its root becomes the fragment's view.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and its listeners are attached before results are collected, so the first
        // result always has a list to fill.
        setupViews()
        observeBetList()
    }

    class BetListAdapter constructor(private val t: UserLowerBetEntity) :
        BaseFPAdapter<UserLowerBetEntity>() {

        /**
         * The footer row is represented by the empty entity passed in by the fragment.
         */
        override fun getLoadMoreItem(): UserLowerBetEntity = t

        inner class BetItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val userNameView: TextView = itemView.findViewById(ViewIds.tvUserName)
            val gameNameView: TextView = itemView.findViewById(ViewIds.tvGameName)
            val timeView: TextView = itemView.findViewById(ViewIds.tvTime)
            val statusView: TextView = itemView.findViewById(ViewIds.tvStatus)
            val rewardView: TextView = itemView.findViewById(ViewIds.tvReward)

            val commissionView: TextView = itemView.findViewById(ViewIds.tvCommission)
            val betAmountView: TextView = itemView.findViewById(ViewIds.tvBetMoney)
        }

        inner class LoadMoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val loadMoreView: TextView = itemView.findViewById(ViewIds.tvLoadMore)

            init {
                loadMoreView.visibility = View.VISIBLE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Only the LOAD_MORE view type gets the footer layout, and every other type is
            // inflated as a bet row.
            return if (viewType == ItemType.LOAD_MORE.ordinal) {
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_load_more, parent, false)
                LoadMoreViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_user_lower_bet, parent, false)
                BetItemViewHolder(view)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is BetItemViewHolder) {
                val item = items[position]

                holder.userNameView.text = item.userName
                holder.gameNameView.text = item.gameName
                holder.timeView.text = TimeUtil.formatTimeDateDash(item.addTime)

                // Bet amount text is written only when betMoney is not null.
                item.betMoney?.let{
                    holder.betAmountView.text = it.toDouble().formatNumber()
                }


                // In this block the reward color follows the sign of reward: positive, negative or
                // zero each have their own color. An unsettled bet shows a status label instead of
                // the reward.
                when (item.type) {
                    SettleType.SETTLEMENT.type -> { // 已结算

                        holder.rewardView.visibility = View.VISIBLE
                        holder.statusView.visibility = View.GONE
                        item.reward?.let{
                            when {
                                it.toDouble() > 0 -> holder.rewardView.setTextColor(ContextCompat.getColor(AppConfig.getContext(),
                                    ColorRes.rewardPositive))

                                it.toDouble() < 0 -> holder.rewardView.setTextColor(ContextCompat.getColor(AppConfig.getContext(),
                                    ColorRes.rewardNegative))

                                else -> holder.rewardView.setTextColor(ContextCompat.getColor(AppConfig.getContext(),
                                    ColorRes.rewardZero))
                            }
                        }


                    }

                    SettleType.UNSETTLEMENT.type -> { // 未结算
                        holder.rewardView.visibility = View.GONE
                        holder.statusView.run {
                            visibility = View.VISIBLE
                            text =  AppConfig.getContext().getString (SettleType.UNSETTLEMENT.id)
                            setTextColor(ContextCompat.getColor(AppConfig.getContext(),ColorRes.statusUnsettled))
                        }


                    }

                    else -> {
                        holder.rewardView.visibility = View.VISIBLE
                        holder.statusView.visibility = View.GONE
                    }
                }

                // 返佣
                holder.rewardView.run {
                    if (item.type == SettleType.SETTLEMENT.type) {
                        visibility = View.VISIBLE
                        text = item.rewardRebate.toString().replace("-","").toDouble().formatNumber()
                    } else {
                        visibility = View.GONE
                    }
                }
                // 佣金
                holder.commissionView.run {
                    if (item.type == SettleType.SETTLEMENT.type) {
                        visibility = View.VISIBLE
                        // A null commission is shown as 0, in parentheses with a leading space.
                        text = " (" + (item.commission ?: 0).formatNumber()+  ")"
                    } else {
                        visibility = View.GONE
                    }
                }

            } else if (holder is LoadMoreViewHolder) {

                // When the footer's position equals page, which is the response total, the text is
                // cleared and nothing more is requested. At any other position, binding the footer
                // shows the load-more text and starts the next page. For example, with a total of
                // 25, a footer at position 10 loads more, but one at position 25 does not.
                if (position == page) {
                    holder.loadMoreView.text = ""
                } else {
                    holder.loadMoreView.text = AppConfig.getContext().getString(StringRes.loadMoreText)
                    loadMoreListener?.onLoadMore()
                }
            }
        }

    }

}
