/*
 * Shows a paged, pull-to-refresh list of member rows, each with a name, recharge and withdraw
 * amounts, a tappable count and a rebate link. Requests go out through loadData to
 * PopularizeViewModel.queryUsersList, and results come back through usersListState, whose
 * collector replaces the adapter's rows on a first-page load and appends them on a later page.
 * Paging is driven from the adapter: binding the footer row calls the load-more listener, which
 * asks for the next page. pageNumber, loadMorePending and listedRows are shared between loadData
 * and that collector, so every request must pass through loadData for the rollback on error to
 * stay correct. onResume reloads page 1 each time the fragment comes back to the front.
 */
package app.member.popularize

import app.viewbinding.getValue
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.LoadMoreListener
import app.common.formatNumber
import app.common.hide
import app.common.show
import app.theme.AppConfig
import databinding.FragmentMemberBinding
import app.viewbinding.FragmentBindingProperty as FragmentProperty
import app.fragment.BaseEventFragment
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.BaseFPAdapter
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserLowerUsersListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserLowerUsersEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.member.MemberRebateModifyActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.member.NewMemberActivity
import org.sytavik.wbpalmstar.uex11818.R.color as ColorIds
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.util.launchWhen
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.AppViewModelFactory
import app.quest2.RoomStatusViewModel as MainViewModel
import app.quest2.PopularizeViewModel

class MemberFragment : BaseEventFragment(), View.OnClickListener {

    private val binding: FragmentMemberBinding by FragmentProperty {
        BindingUtils.createFragmentBinding(this, FragmentMemberBinding::class.java, null, false, BindingMode.INFLATE)
    }
    /**
     * Scoped to the activity, so the loading state set here is shared with the host and with any
     * other fragment using the same view model.
     */
    private val mainViewModel: MainViewModel by FragmentProperty {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    private val popularizeViewModel: PopularizeViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentProperty { ViewModelProvider(this, factory)[PopularizeViewModel::class.java] }
    }
    /**
     * Built with an empty entity, which the adapter hands back from getLoadMoreItem.
     */
    private val memberAdapter: MemberListAdapter = MemberListAdapter(UserLowerUsersEntity())
    /**
     * Request type as text. loadData converts it with toInt, so it must hold an integer string or
     * that call throws.
     */
    private var userType = "0"
    private var pageNumber = 1
    /**
     * True while a load-more request is outstanding. It blocks repeated footer binds from asking
     * for more pages, and it tells the error branch to roll pageNumber back.
     */
    private var loadMorePending = false
    /**
     * Rows currently listed, kept so that an error can decide whether to show the empty view.
     */
    private var listedRows = 0
    interface UserClickListener {
        fun onClick(userId: String)
    }
    inner class MemberListAdapter(entity: UserLowerUsersEntity) : BaseFPAdapter<UserLowerUsersEntity>() {

        private var userEntity = entity
        private var clickListener: UserClickListener? = null
        /**
         * Read once when the adapter is built. Only the label of the rebate link depends on it;
         * the click opens the same screen either way.
         */
        private var modifyAllowed = UserDataManager.getUserInfo().isModfiyOdds() == "1"
        inner class MemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val nameView: TextView = view.findViewById(ViewIds.tv_name)
            val countView: TextView = view.findViewById(ViewIds.tv_count)
            val rechargeView: TextView = view.findViewById(ViewIds.tv_recharge)
            val withdrawView: TextView = view.findViewById(ViewIds.tv_withdraw)
            val modifyView: TextView = view.findViewById(ViewIds.tv_modify)
        }

        inner class LoadMoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val footerText: TextView = view.findViewById(ViewIds.tv_load_more)
            init{
                footerText.visibility = View.VISIBLE
            }
        }

        fun setClickListener(listener: UserClickListener) {
            clickListener = listener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The footer type comes from ItemType.LOAD_MORE, and every other view type is bound as
            // a member row.
            return if (viewType == ItemType.LOAD_MORE.ordinal) {
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_load_more, parent, false)
                LoadMoreViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_member, parent, false)
                MemberViewHolder(view)
            }
        }

        override fun getLoadMoreItem(): UserLowerUsersEntity {
            return userEntity
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is MemberViewHolder) {
                // The count cell first shows the underlined link text, and a number replaces it
                // only after the user taps it.
                val spannableContent = SpannableString(holder.itemView.resources.getString(StringIds.check_count))
                spannableContent.setSpan(UnderlineSpan(), 0, spannableContent.length, 0)
                spannableContent.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(holder.itemView.context, ColorIds.link_text)),
                    0, spannableContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.countView.text = spannableContent
                holder.countView.setOnClickListener {
                    loadUserCount(holder)
                }

                holder.nameView.text = (items[position] as UserLowerUsersEntity).userName
                holder.rechargeView.text = ((items[position] as UserLowerUsersEntity).rechMoney ?: 0).formatNumber()
                holder.withdrawView.text = ((items[position] as UserLowerUsersEntity).uwMoney ?: 0).formatNumber()
                holder.modifyView.text = if (modifyAllowed) holder.itemView.resources.getString(StringIds.modify_rebate) else holder.itemView.resources.getString(StringIds.view_rebate)
                holder.modifyView.setOnClickListener {
                    clickListener?.onClick((items[position] as UserLowerUsersEntity).userId.toString())
                }
            } else if (holder is LoadMoreViewHolder) {
                // The footer's position is compared with the adapter's page, which the collector
                // updates through updatePage with each response's total. Only when they differ
                // does binding the footer request another page, so scrolling down to the footer is
                // what loads more.
                if (position == this.page) {
                    holder.footerText.text = AppConfig.getContext().getString(StringIds.no_more_data)
                } else {
                    holder.footerText.text = AppConfig.getContext().getString(StringIds.loading_more)
                    loadMoreListener?.onLoadMore()
                }
            }
        }
        private fun loadUserCount(holder: MemberViewHolder) {
            // The callback writes into the holder it was given. Its result's t field, when not
            // null, replaces the link text.
            popularizeViewModel.loadUserCount {
                it?.t?.let { count -> holder.countView.text = count.toString() }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        binding.btnAdd.setOnClickListener(this)

        observeMemberList()
    }

    private fun setupRecyclerView() = with(binding.layoutList) {
        val list = rvView
        list.adapter = memberAdapter
        val manager = LinearLayoutManager(list.context)
        manager.orientation = LinearLayoutManager.VERTICAL
        list.layoutManager = manager

        // Every load-more goes through loadData(true), where loadMorePending drops duplicates.
        memberAdapter.setOnLoadMoreListener(object : LoadMoreListener {
            override fun onLoadMore() {
                loadData(true)
            }
        })

        memberAdapter.setClickListener(object : UserClickListener {
            override fun onClick(userId: String) {
                val intent = Intent(activity, MemberRebateModifyActivity::class.java).apply {
                    putExtra("userId", userId)
                }
                startActivity(intent)
            }
        })
        // Pull-to-refresh restarts at page 1, and finishRefresh in the collector stops the refresh
        // on both success and error.
        rvRefresh.setOnRefreshListener { reloadFirstPage() }
    }

    override fun applySkinStyle(skinStyle: String) {
        // For example, a skin style of "Blue" selects the drawable named
        // skin_button_square_shape_blue.
        binding.btnAdd.setViewBackgroundDrawable("skin_button_square_shape_${skinStyle.lowercase()}")
    }

    private fun reloadFirstPage() {
        pageNumber = 1
        loadData(false)
    }

    /**
     * For a load-more, pageNumber advances first, so with page 1 listed the request asks for page
     * 2. A reload leaves the number as set and clears loadMorePending, so a later error from a
     * load-more still in flight does not roll the page back.
     */
    private fun loadData(isLoadMore: Boolean) {
        if (isLoadMore) {
            // Only one load-more request is in flight at a time.
            if (loadMorePending) return
            pageNumber++
        }
        loadMorePending = isLoadMore
        popularizeViewModel.queryUsersList(RequestUserLowerUsersListEntity().apply {
            this.setPage(pageNumber)
            this.setType(userType.toInt())
            // Fifteen rows per page. The second argument is passed along with the request as the
            // load-more flag.
            this.setPageSize(15)
        }, isLoadMore)
    }

    /**
     * Called from onResume, so the button follows the agent-registration state each time the
     * fragment returns.
     */
    private fun refreshAgentButton() {
        if (LoginManager.isAgentRegister()) {
            binding.btnAdd.show()
        } else {
            binding.btnAdd.hide()
        }
    }

    private fun observeMemberList() {
        popularizeViewModel.usersListState.launchWhen(viewLifecycleOwner) { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    // The activity-scoped flag is true while a request runs, and it is set false
                    // again on both success and error.
                    mainViewModel.setLiveStatus(true)
                }

                is RepoApiResult.Success -> {
                    mainViewModel.setLiveStatus(false)
                    loadMorePending = false
                    binding.layoutList.rvRefresh.finishRefresh()
                    // first: whether the page is appended, second: the loaded page
                    val data = result.data
                    val entity = data?.second
                    memberAdapter.updatePage(entity?.total)
                    if (data != null && data.first) {
                        memberAdapter.addDatas { entity?.rows }
                    } else {
                        memberAdapter.setDatas { entity?.rows }
                    }
                    // On an append the count grows; for example, 15 listed plus a page of 5 gives
                    // 20. On a first-page load it restarts at that page's size, for example 15.
                    listedRows = (if (data != null && data.first) listedRows else 0) + (entity?.rows?.size ?: 0)
                    updateEmptyView(entity?.rows?.size ?: 0)
                }

                is RepoApiResult.Error -> {
                    mainViewModel.setLiveStatus(false)
                    binding.layoutList.rvRefresh.finishRefresh()
                    if (loadMorePending) {
                        // Undoes the increment from loadData so the next footer bind requests the
                        // same page again. For example, a failed page 3 leaves pageNumber at 2.
                        pageNumber--
                        loadMorePending = false
                    }
                    // On an error the empty view is shown only if no rows are already listed.
                    updateEmptyView(listedRows)
                }
            }
        }
    }

    private fun updateEmptyView(dataCount: Int) {
        binding.layoutList.emptyView.visibility =
            if (dataCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * Each resume reloads page 1 and replaces the list, so returning from the new-member or rebate
     * screen shows fresh rows.
     */
    override fun onResume() {
        super.onResume()
        refreshAgentButton()
        reloadFirstPage()
        applySkinStyle(SystemSettingsManager.getSkinStyle())
    }

    /**
     * Only the add button is registered with this listener, so any other view id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnAdd.id -> {
                startActivity(Intent(context, NewMemberActivity::class.java))
            }
        }
    }

    /**
     * Sets userType and replaces the list with page 1 for that type.
     */
    fun setDate(date: String) {
        userType = date
        reloadFirstPage()
    }
}
