/*
 * Shows a paged list of the user's invitation codes, fetched through PopularizeViewModel and drawn
 * by the nested InviteListAdapter. The fragment owns the paging state. loadInvitePage builds a
 * request for the current page, observeInviteList handles the Loading, Error and Success states
 * that come back, and the adapter's load-more row calls back into loadInvitePage when it is bound.
 * onViewCreated wires up the list, the button, the skin and the observer, and onResume reloads
 * page 1 each time the fragment resumes. Loading state is copied to the activity-scoped
 * RoomStatusViewModel through setLiveStatus.
 */
package invitation

import app.viewbinding.getValue
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.callback.LoadMoreListener
import app.common.ViewUtils
import app.common.startActivityForResultWithDefaults
import app.theme.AppConfig
import databinding.FragmentInvitationCodeBinding
import app.viewbinding.FragmentBindingProperty
import app.ui2.MemberQrCodeDialog
import app.fragment.BaseEventFragment
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.BaseFPAdapter
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.spinner.HintSpinner
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserInvitePageEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserInviteListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.handicap.HandicapActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.invitation_code.NewInvitationCodeActivity
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import app.member.popularize.SpinnerItemAdapter
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.text.SkinColor
import app.ui.util.launchWhen
import app.ui.util.setViewBackgroundDrawable
import app.quest2.AppViewModelFactory
import app.quest2.RoomStatusViewModel
import app.quest2.PopularizeViewModel

/**
 * Handles clicks on the add button only; clicks inside list rows are handled by InviteViewHolder.
 */
class InvitationCodeFragment : BaseEventFragment(), View.OnClickListener {

    /**
     * Scoped to the hosting activity, so this instance is shared with anything else in that
     * activity that asks ViewModelProvider for RoomStatusViewModel; here it only toggles the live
     * status while a page loads.
     */
    private val mainViewModel: RoomStatusViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity()).get(RoomStatusViewModel::class.java)
    }

    // The factory is fetched when the fragment is constructed
    private val popularizeViewModel: PopularizeViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(this, factory).get(PopularizeViewModel::class.java) }
    }

    /**
     * Inflated with no parent and without attaching, and onCreateView returns its root, so the
     * inflater and container passed to onCreateView go unused.
     */
    private val binding: FragmentInvitationCodeBinding by FragmentBindingProperty {
        BindingUtils.inflateBinding(this, FragmentInvitationCodeBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Starts with an empty UserInviteListEntity, which the adapter hands back as its load-more
     * item.
     */
    private var adapter: InviteListAdapter = InviteListAdapter(UserInviteListEntity())

    /**
     * 1-based number of the last page requested; reloadFirstPage resets it, load-more advances it
     * and an Error steps it back.
     */
    private var page = 1

    /**
     * Set when a load-more request starts and cleared by both Error and Success, so repeated binds
     * of the load-more row cannot stack requests.
     */
    private var isLoadingMore = false

    private fun initRecyclerView() {
        val recyclerView = binding.nestedLayout.recyclerView
        // Copy clicks in a row pass the row's code text here, and it is shown in a QR dialog.
        adapter.setOnQRCodeCreateListener(object : InviteListAdapter.QrCodeCreateListener {
            override fun onQrCodeCreated(url: String) {
                val dialog = MemberQrCodeDialog()
                    .setContextAndUrl(requireContext(), url)
                // fragmentManager is null when the fragment is not attached; in that case the
                // dialog is not shown.
                fragmentManager?.let { dialog.show(it, null) }
            }

        })
        adapter.loadMoreListener = object : LoadMoreListener {
            override fun onLoadMore() {
                loadInvitePage(true)
            }
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        // Pull-to-refresh restarts from page 1; observeInviteList stops the refresh indicator on
        // both Error and Success.
        binding.nestedLayout.refreshLayout.setOnRefreshListener { reloadFirstPage() }
    }

    override fun applySkinStyle(skinStyle: String) {
        // The skin name is lowercased into a drawable name, e.g. "Blue" becomes
        // "skin_button_square_shape_blue".
        binding.btnAdd.setViewBackgroundDrawable("skin_button_square_shape_${skinStyle.lowercase()}")
    }

    private fun updateEmptyView() {
        // Uses adapter.itemCount as BaseFPAdapter reports it; called after every finished request,
        // whether it succeeded or failed.
        binding.nestedLayout.emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * Called from onResume and from pull-to-refresh; its result replaces the shown rows when it
     * carries rows.
     */
    fun reloadFirstPage() {
        page = 1
        loadInvitePage(false)
    }

    private fun loadInvitePage(isLoadMore: Boolean) {
        // page is advanced before the request is built, so the first load-more after
        // reloadFirstPage asks for page 2. Only one load-more request is in flight at a time.
        if (isLoadMore) {
            // A second load-more while one is pending returns here, before page is touched.
            if (isLoadingMore) return
            isLoadingMore = true
            page++
        }
        val body = RequestUserInvitePageEntity().apply {
            // Every request sends hyType "-1" and a fixed page size of 25.
            setHyType("-1")
            setPage(this@InvitationCodeFragment.page)
            setPageSize(25)
        }
        // isLoadMore goes along with the request; the observer decides whether to append from the
        // result's first value.
        popularizeViewModel.queryInvitePage(body, isLoadMore)
    }

    fun observeInviteList() {
        // Called once, from onViewCreated after initRecyclerView, because the handlers touch the
        // adapter and the refresh layout.
        popularizeViewModel.invitePageState.launchWhen(this) {
            when (it) {
                is RepoApiResult.Loading -> mainViewModel.setLiveStatus(true)
                is RepoApiResult.Error -> {
                    mainViewModel.setLiveStatus(false)
                    isLoadingMore = false
                    // Undoes the page step of a failed load-more. For example, a failed request
                    // for page 3 leaves page at 2, so the next load-more asks for page 3 again;
                    // page 1 is never decremented.
                    if (page > 1) page--
                    binding.nestedLayout.refreshLayout.finishRefresh()
                    updateEmptyView()
                }
                is RepoApiResult.Success -> {
                    mainViewModel.setLiveStatus(false)
                    isLoadingMore = false
                    binding.nestedLayout.refreshLayout.finishRefresh()
                    val body = it.data?.second
                    // The response total is stored as the adapter's page, and onBindViewHolder
                    // compares it with the load-more row's position.
                    adapter.page = body?.total
                    // When first is true, rows are appended. Otherwise they replace the list
                    // whenever rows are present, so an empty result clears the rows shown.
                    if (it.data?.first == true) {
                        adapter.addDatas { body?.rows }
                    } else if (body?.rows != null) {
                        adapter.setDatas { body?.rows }
                    }
                    updateEmptyView()
                }
                else -> {}
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Compared with the binding's button id; any other view id is ignored.
            binding.btnAdd.id -> {
                activity?.let {
                    // 3457 is the request code for creating a new invitation code
                    it.startActivityForResultWithDefaults(NewInvitationCodeActivity::class.java, 3457)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from NewInvitationCodeActivity, so the list is
        // requested again from page 1.
        reloadFirstPage()
    }

    /**
     * The adapter and its listeners are set up before observeInviteList starts handling states,
     * and onResume's reload comes after this in the fragment lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        binding.btnAdd.setOnClickListener(this)
        applySkinStyle(SystemSettingsManager.getSkinStyle())
        observeInviteList()
    }

    /**
     * Binds invitation rows and a load-more row; BaseFPAdapter decides which view type each
     * position gets.
     */
    class InviteListAdapter(t: UserInviteListEntity) : BaseFPAdapter<UserInviteListEntity>() {

        /**
         * A non-null no-op default, so copy clicks made before setOnQRCodeCreateListener do
         * nothing.
         */
        private var listener: QrCodeCreateListener = DefaultQrCodeListener()
        var entity = t

        fun setOnQRCodeCreateListener(onQRCodeCreateListener: QrCodeCreateListener) {
            listener = onQRCodeCreateListener
        }

        override fun getLoadMoreItem(): UserInviteListEntity {
            return entity
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is InviteViewHolder) {
                // A null createTime is formatted as 0.
                holder.createTimeView.text = TimeUtil.formatDateDayFirst(items[position].createTime ?: 0)
                holder.codeView.text = items[position].code
                holder.regNumView.text = items[position].regNum.toString()
                //设置分享链接
                holder.bindShareUrls(items[position])
                // Only a hyType of exactly 0 gets hy_type_zero; null and every other value show
                // hy_type_other.
                if (items[position].hyType == null || items[position].hyType != 0) {
                    holder.typeView.text = AppConfig.context.resources?.getString(StringRes.hy_type_other)
                } else {
                    holder.typeView.text = AppConfig.context.resources?.getString(StringRes.hy_type_zero)
                }
            } else if (holder is LoadMoreViewHolder) {
                // Here page holds the response total set by the fragment. With a total of 25, a
                // load-more row bound at position 25 shows no_more_data and requests nothing; at
                // any other position it shows loading_more and asks for the next page.
                if (position == page) {
                    holder.loadMoreText.text = AppConfig.context.getString(StringRes.no_more_data)
                } else {
                    holder.loadMoreText.text = AppConfig.context.getString(StringRes.loading_more)
                    // Every bind of this row short of the end calls loadInvitePage(true), which
                    // advances the fragment's page only when no load-more request is in flight.
                    loadMoreListener?.onLoadMore()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The LOAD_MORE ordinal gets item_load_more; every other view type is inflated as an
            // invitation row.
            return if (viewType == BaseFPAdapter.ItemType.LOAD_MORE.ordinal) {
                LoadMoreViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_load_more, parent, false))
            } else {
                InviteViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_invitation_code, parent, false))
            }
        }

        /**
         * Inner, so its click handler can read the adapter's items and listener at the row's
         * current adapterPosition.
         */
        inner class InviteViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

            val createTimeView: TextView = view.findViewById(ViewIds.tv_create_time)
            val codeView: TextView = view.findViewById(ViewIds.tv_code)
            val regNumView: TextView = view.findViewById(ViewIds.tv_reg_num)
            val typeView: TextView = view.findViewById(ViewIds.tv_type)
            private val handicapLayout: LinearLayout = view.findViewById(ViewIds.ll_handicap)
            private val copyLayout: LinearLayout = view.findViewById(ViewIds.ll_copy)
            private val shareLayout: LinearLayout = view.findViewById(ViewIds.ll_share)
            private val shareSpinner: HintSpinner = view.findViewById(ViewIds.spinner_share_url)
            private var shareUrlAdapter: SpinnerItemAdapter? = null

            init {
                handicapLayout.setOnClickListener(this)
                copyLayout.setOnClickListener(this)
                shareLayout.setOnClickListener(this)
            }

            /**
             * A new SpinnerItemAdapter is built on every bind, because holders are reused for rows
             * with different share URLs; a null agentShareUrls gives an empty spinner.
             */
            fun bindShareUrls(response: UserInviteListEntity) {
                shareUrlAdapter =
                    SpinnerItemAdapter(AppConfig.context).apply {
                        setTextColor(SkinColor.primaryColor)
                    }
                // Set on every bind, so the type text follows the current skin primary colour.
                typeView.setTextColor(ContextCompat.getColor(AppConfig.context, SkinColor.primaryColor))
                shareUrlAdapter?.setItemLayout(LayoutIds.item_share_url)
                shareUrlAdapter?.addItems(response.agentShareUrls ?: arrayOf())
                shareSpinner.adapter = shareUrlAdapter
                shareSpinner.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                })
            }

            override fun onClick(v: View?) {
                when (v?.id) {
                    handicapLayout.id -> {
                        ViewUtils.disableBriefly(handicapLayout)
                        val intent = Intent(v.context, HandicapActivity::class.java).apply {
                            // All extras are read from items at adapterPosition when the click
                            // happens, so they describe the row currently bound to this holder.
                            putExtra("org.sytavik.wbpalmstar.uex11818.base.ARG_INVITATION_CODE_ID", items[adapterPosition].id)
                            putExtra("org.sytavik.wbpalmstar.uex11818.base.ARG_CODE", items[adapterPosition].code)
                            putExtra("org.sytavik.wbpalmstar.uex11818.base.ARG_LINK", items[adapterPosition].agentShareUrls)
                            putExtra("org.sytavik.wbpalmstar.uex11818.base.ARG_REGNUM", items[adapterPosition].regNum)
                            putExtra("org.sytavik.wbpalmstar.uex11818.base.ARG_UPDATE_TIME", items[adapterPosition].createTime)
                            putExtra("org.sytavik.wbpalmstar.uex11818.base.ARG_USER_REBATE_LIST", items[adapterPosition].rebateConfigs)
                            putExtra("org.sytavik.wbpalmstar.uex11818.base.ARG_HYTYPE", items[adapterPosition].hyType)
                        }
                        v.context.startActivity(intent)
                    }
                    // The copy area passes the row's code text, not a share URL, to the QR
                    // listener.
                    copyLayout.id -> listener.onQrCodeCreated(codeView.text.toString())
                    // The share area copies the spinner's selected URL text, or an empty string
                    // when nothing is selected.
                    shareLayout.id -> ViewUtils.copyText(AppConfig.context, shareSpinner.selectedItem?.toString() ?: "")
                }
            }

        }

        inner class LoadMoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val loadMoreText: TextView = view.findViewById(ViewIds.tv_load_more)

            init {
                // The load-more text is made visible whenever this holder is created.
                loadMoreText.visibility = View.VISIBLE
            }
        }

        /**
         * Receives the text to show as a QR code; set through setOnQRCodeCreateListener.
         */
        interface QrCodeCreateListener {
            fun onQrCodeCreated(url: String)
        }

        class DefaultQrCodeListener : QrCodeCreateListener {
            override fun onQrCodeCreated(url: String) {

            }
        }
    }

}
