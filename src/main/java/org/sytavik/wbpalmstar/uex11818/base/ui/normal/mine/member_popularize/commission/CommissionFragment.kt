/*
 * Shows a paged list of report rows, each with a user name and a formatted commission, filtered by
 * date and by an optional user-name search. loadData builds a request from the shared page
 * counter, the date filter and the search text, and sends it through PopularizeViewModel.
 * observeData collects reportListState, and with it fills or clears the adapter, ends the
 * pull-to-refresh and toggles the activity-scoped live status. The adapter's load-more footer
 * requests the next page whenever it is bound before the server total is reached. onViewCreated
 * runs setupList, which sends the first request, before observeData starts collecting.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.commission

import app.viewbinding.getValue
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.LoadMoreListener
import app.common.CurrencyFormat
import app.fragment.BaseEventFragment
import app.quest2.AppViewModelFactory
import app.quest2.PopularizeViewModel
import app.quest2.RoomStatusViewModel as MainViewModel
import app.theme.AppConfig
import app.ui.binding.FragmentCommissionBinding
import app.ui.util.launchFlow
import app.ui.util.setImageDrawable
import app.ui.util.setViewBackgroundColor
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.BaseFPAdapter
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserLowerStatListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerReportListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserLowerReportEntity

class CommissionFragment: BaseEventFragment(), View.OnClickListener {

    val binding: FragmentCommissionBinding by FragmentBindingProperty {
        BindingUtils.createFragmentBinding(this, FragmentCommissionBinding::class.java, null, false, BindingMode.INFLATE)
    }
    /**
     * Scoped to the host activity, so the loading flag set here is shared with anything else using
     * the activity's MainViewModel.
     */
    private val mainViewModel: MainViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    // the factory is fetched when the fragment is created, the view model on first access
    private val popularizeViewModel: PopularizeViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(this, factory).get(PopularizeViewModel::class.java) }
    }
    /**
     * 1-based page of the latest request. Load-more raises it, every other load resets it, and a
     * failed request steps it back.
     */
    private var page=1
    /**
     * Set when a load-more request starts and cleared on any Success or Error, so repeated footer
     * binds send only one request.
     */
    private var isLoadingMore = false
    private val adapter = CommissionAdapter(UserLowerReportEntity())
    /**
     * Date filter value received from the activity's spinner and sent as the request type. It
     * stays 0 until setDate is called.
     */
    private var date=0;

    private fun setupList(){
        binding.recyclerView.apply {
            adapter = this@CommissionFragment.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The first page is requested here, before the load-more and refresh listeners are
            // attached.
            loadFirstPage()
        }
        adapter.setOnLoadMoreListener(object : LoadMoreListener{
            override fun onLoadMore() {
                loadData(true)
            }
        })

        binding.refreshLayout.setOnRefreshListener { loadFirstPage() }
    }

    private fun initView(){
        binding.search.setOnClickListener(this)
    }

    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)
        binding.memberPopularizeBlockLabel.setViewBackgroundColor("skinAccent"+skinStyle+"Select")
        binding.search.setImageDrawable("icon_search_"+skinStyle.lowercase())
    }

    fun loadFirstPage() {
        loadData(false)
    }

    fun loadData(isLoadMore:Boolean){
        if(isLoadMore){
            // Load-more advances the page before building the request. Every other path resets to
            // page 1, so a new filter or search never continues an old page count. Only one
            // load-more request is in flight at a time.
            if (isLoadingMore) return
            isLoadingMore = true
            page++
        }else{
            page = 1
        }
        val request = RequestUserLowerStatListEntity()
        request.setPage(page)
        // Page size 10 and report type 1 go with every request; only page, type and user name
        // vary.
        request.setPageSize(10)
        request.setType(date)
        request.setReportType(1)
        // A blank search box sends no user name, so the query is not narrowed by name.
        if(!binding.searchInput.text.isNullOrBlank()){
            request.setUserName(binding.searchInput.text.toString())
        }
        // The Success handler reads result.first as this load-more flag to choose between
        // appending and replacing rows.
        popularizeViewModel.queryReportList(request, isLoadMore)
    }

    fun observeData() {
        popularizeViewModel.reportListState.launchFlow(this){
            when(it){
                is RepoApiResult.Loading -> {
                    // Loading turns the shared live status on. Success and Error both turn it off,
                    // end the refresh animation and release the load-more guard.
                    mainViewModel.setLiveStatus(true)
                }
                is RepoApiResult.Success -> {
                    isLoadingMore = false
                    binding.refreshLayout.finishRefresh()
                    mainViewModel.setLiveStatus(false)
                    val result: Pair<Boolean, ResponseUserLowerReportListEntity>? = it.data
                    val resultData = result?.second
                    // A missing or empty row list on a first page clears the adapter and shows the
                    // empty view; an empty load-more keeps the rows already shown.
                    if (resultData != null && resultData.rows != null && resultData.rows!!.size > 0){
                        binding.emptyView.setVisibility(View.GONE)
                        // The adapter's page holds the server's total, not a page number. The
                        // footer compares its own position with it to decide whether more rows
                        // exist.
                        adapter.page = resultData.total
                        if (result!!.first){ //是否加载更多
                            adapter.addDatas { resultData.rows }
                        }else{
                            adapter.setDatas { resultData.rows }
                        }
                    }else if (result?.first != true){
                        adapter.clear()
                        binding.emptyView.setVisibility(View.VISIBLE)
                    }
                }
                is RepoApiResult.Error -> {
                    isLoadingMore = false
                    if (binding.refreshLayout != null) binding.refreshLayout.finishRefresh()
                    mainViewModel.setLiveStatus(false)
                    // This undoes the increment from a failed load-more, so the next footer bind
                    // asks for the same page again. A failed first page stays at 1.
                    if (page > 1) page--
                }
                else -> {}
            }
        }

    }

    /**
     * Called from the activity's spinner. A new filter always restarts at page 1 and keeps the
     * current search text.
     */
    fun setDate(date: Int){
        this.date = date
        loadFirstPage()
    }

    override fun onClick(v: View?) {
        when (v) {
            // Hides the keyboard, then reloads page 1 with whatever the search box now holds.
            binding.search -> {
                hideKeyboard()
                loadFirstPage()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        initView()
        // The skin is applied once, at creation, from the stored setting.
        applySkinStyle(SystemSettingsManager.getSkinStyle())
        observeData()
    }

    /**
     * Holds the report rows plus a load-more footer. The entity passed in is returned as the
     * footer item, so the footer is a placeholder with no row data.
     */
    class CommissionAdapter(entity: UserLowerReportEntity): BaseFPAdapter<UserLowerReportEntity>() {
        private lateinit var template: UserLowerReportEntity

        init{
            this.template=entity
        }

        override fun getLoadMoreItem(): UserLowerReportEntity {
            return template
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is UserViewHolder) {
                holder.nameView.text = (items.get(position) as UserLowerReportEntity).userName
                // A null commission is formatted as 0.
                holder.commissionView.text = CurrencyFormat.formatNumberDefault(((items.get(position) as UserLowerReportEntity).commission ?: 0)!!)
            } else if (holder is LoadMoreViewHolder) {
                // Here page is the total set by the Success handler. With a total of 23, a footer
                // bound at position 23 shows no more data. At position 10 it shows loading and
                // asks for the next page, and loadData's guard drops repeats while that request is
                // pending.
                if (position == page){
                    holder.loadMoreView.text = AppConfig.getContext().getString(StringRes.noMoreData)
                }else{
                    holder.loadMoreView.text = AppConfig.getContext().getString(StringRes.loadingMore)
                    loadMoreListener?.onLoadMore()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Footer items get the load-more layout; every other view type gets a commission row.
            return if (viewType == BaseFPAdapter.ItemType.LOAD_MORE.ordinal) {
                val loadMoreView = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_load_more, parent, false)
                LoadMoreViewHolder(loadMoreView)
            } else {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_commission, parent, false)
                UserViewHolder(view)
            }
        }

        internal inner class UserViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
            val nameView: TextView = itemView.findViewById(ViewIds.userName)
            val commissionView: TextView = itemView.findViewById(ViewIds.commission)
        }

        internal inner class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val loadMoreView: TextView = itemView.findViewById(ViewIds.loadMoreText)

            /**
             * The footer text is made visible on creation; binding changes only its wording.
             */
            init {
                loadMoreView.visibility = View.VISIBLE
            }
        }

    }

}
