/*
 * Shows a table of lower-level agent rows together with commission totals and a withdraw button,
 * driven by two state flows from AgentViewModel. bindViews sizes the views and links the header
 * and body horizontal scrollers. It then wires the withdraw button and list, starts a load, and
 * finally starts collecting both flows. Each itemsState result fills or clears the adapter,
 * toggles the empty placeholder, recomputes column widths, writes the totals and decides whether
 * withdrawing is enabled. The confirm dialog calls transferIn, and transferInState later reports
 * the outcome through the shared busy status and a message dialog.
 */
package agent.lower

import app.viewbinding.getValue
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.CurrencyFormat
import app.common.hide
import app.common.show
import app.ui2.RichDialog
import app.display.FontUtils
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.AppConfig
import app.ui.util.WindowInsetsUtils
import app.ui.util.launchOnFlow
import app.ui.util.loadInto
import app.ui.util.setHeight
import app.ui.util.setWidth
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MoneyManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.databinding.FragmentReportBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentQueryLowerByMonthOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.NewAgentLowerEntity
import app.quest2.AppViewModelFactory
import app.quest2.RoomStatusViewModel

class AgentReportFragment : BindingFragmentBase<FragmentReportBinding>() {
    /**
     * Obtained from the activity's ViewModelProvider, so the live status set here is shared with
     * the host activity rather than scoped to this fragment.
     */
    private val mainViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity()).get(RoomStatusViewModel::class.java)
    }
    /**
     * The factory instance is fetched once when the fragment is constructed; the delegate then
     * uses it to get a fragment-scoped AgentViewModel.
     */
    private val viewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            ViewModelProvider(this, factory).get(AgentViewModel::class.java)
        }
    }
    private val adapter = AgentLowerAdapter()
    /**
     * Horizontal padding applied to every header cell; computed once at construction with the
     * density at that moment, e.g. 32 px at density 2.0.
     */
    private val itemPadding = 16f.dpToPx()
    override val binding: FragmentReportBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, FragmentReportBinding::class.java, null, false, BindingMode.INFLATE)
    }
    /**
     * Mirrors the last value passed to setWithdrawEnabled.
     */
    private var canWithdraw = false

    // Scales by the display factor; results between 0 and 1 round up to one pixel
    private fun Float.dpToPx(): Int {
        val px = this * FontUtils.density()
        return MathUtils.roundToInt(if (px > 0f && px < 1f) 1f else px)
    }

    /**
     * Sizes are applied before the flows are collected, because updateRowWidths and showEmptyState
     * later read sizes from these views.
     */
    override fun FragmentReportBinding.bindViews() {
        applyLayoutSizes(this)
        setupScrollListeners(this)
        setupCommissionViews(this)
        setupRecyclerView(this)
        observeViewModels(this)

        binding.layoutContent.run {
            if (AppConfig.countryTheme == "ph") {
                setBackgroundColor(Color.parseColor("#F6F6FF"))
            } else {
                setBackgroundColor(Color.parseColor("#F0F0F0"))
            }
        }
    }

    /**
     * Only the withdrawn commission is compared. For example, 50 against a minimum of 100 disables
     * the button, 50 against a minimum of 0 enables it, and 0 or a negative amount disables it
     * whatever the minimum is.
     */
    private fun updateWithdrawState(withdrawnComm: Double, minCommissionTransfer: Double) {
        when {
            withdrawnComm <= 0.0 -> setWithdrawEnabled(false)
            minCommissionTransfer == 0.0 -> setWithdrawEnabled(true)
            withdrawnComm < minCommissionTransfer -> setWithdrawEnabled(false)
            else -> setWithdrawEnabled(true)
        }
    }

    /**
     * Runs from list setup, from pull-to-refresh and from every onResume. When no user is logged
     * in, nothing is requested and the views keep their current state.
     */
    private fun loadData() {
        if (!LoginManager.isUserLogin) {
            return
        }
        viewModel.loadItems()
    }

    private fun setupRecyclerView(binding: FragmentReportBinding) {
        binding.rvDepositHistory.adapter = adapter
        LinearLayoutManager(binding.rvDepositHistory.context, LinearLayoutManager.VERTICAL, false).apply {
            binding.rvDepositHistory.layoutManager = this
        }
        loadData()
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    /**
     * Keeps the header and body scrollers at the same horizontal offset. The mutual calls stop
     * because scrolling a view to the offset it already has raises no further change event.
     */
    private fun setupScrollListeners(binding: FragmentReportBinding) {
        binding.nsTop.setOnScrollChangeListener { _, scrollX, _, _, _ ->
            binding.nsBottom.scrollTo(scrollX, 0)
        }
        binding.nsBottom.setOnScrollChangeListener { _, scrollX, _, _, _ ->
            binding.nsTop.scrollTo(scrollX, 0)
        }
    }

    /**
     * All sizes are given in dp and converted with dpToPx. The refresh layout starts 390 dp wide
     * until updateRowWidths replaces that width with the measured header width or the screen
     * width.
     */
    private fun applyLayoutSizes(binding: FragmentReportBinding) {
        binding.refreshLayout.setWidth(390f.dpToPx())
        binding.layoutContent.setPadding(0, 16f.dpToPx(), 0, 0)

        binding.lnTop.setHeight(48f.dpToPx())

        binding.tvRow1.run {
            minWidth = 88f.dpToPx()
            setPadding(itemPadding, 0, itemPadding, 0)
        }
        binding.tvRow2.run {
            minWidth = 88f.dpToPx()
            setPadding(itemPadding, 0, itemPadding, 0)
        }
        binding.tvRow3.run {
            minWidth = 88f.dpToPx()
            setPadding(itemPadding, 0, itemPadding, 0)
        }
        binding.tvRow4.run {
            minWidth = 88f.dpToPx()
            setPadding(itemPadding, 0, itemPadding, 0)
        }
        binding.tvRow5.run {
            minWidth = 88f.dpToPx()
            setPadding(itemPadding, 0, itemPadding, 0)
        }
        binding.tvRow7.run {
            minWidth = 88f.dpToPx()
            setPadding(itemPadding, 0, itemPadding, 0)
            // Only this header cell gets its text from code; the other cells keep their layout
            // text.
            setText(getString(StringRes.row7Title))
        }
        binding.tvRow8.run {
            minWidth = 88f.dpToPx()
            setPadding(itemPadding, 0, itemPadding, 0)
        }
        binding.tvRow9.run {
            minWidth = 88f.dpToPx()
            setPadding(itemPadding, 0, itemPadding, 0)
        }
        binding.tvRow10.run {
            minWidth = 88f.dpToPx()
            setPadding(itemPadding, 0, itemPadding, 0)
        }

        binding.divider1.run {
            setHeight(16f.dpToPx())
            setWidth(1f.dpToPx())
        }
        binding.divider2.run {
            setHeight(16f.dpToPx())
            setWidth(1f.dpToPx())
        }
        binding.divider3.run {
            setHeight(16f.dpToPx())
            setWidth(1f.dpToPx())
        }
        binding.divider4.run {
            setHeight(16f.dpToPx())
            setWidth(1f.dpToPx())
        }
        binding.divider5.run {
            setHeight(16f.dpToPx())
            setWidth(1f.dpToPx())
        }
        binding.divider6.run {
            setHeight(16f.dpToPx())
            setWidth(1f.dpToPx())
        }
        binding.divider7.run {
            setHeight(16f.dpToPx())
            setWidth(1f.dpToPx())
        }
        binding.divider8.run {
            setHeight(16f.dpToPx())
            setWidth(1f.dpToPx())
        }

        // Loads the no-data image for the empty placeholder from the online static image location.
        binding.layoutEmpty.ivEmptyHint.loadInto(
            OnlineResourceManager.staticImgUrl("search_no_data", "png")
        )
    }

    private fun setupCommissionViews(binding: FragmentReportBinding) {
        binding.tvCommissionWithdrawn.run {
            updateMargins(0, 12f.dpToPx(), 0, 0)
        }
        binding.tvTotalCommission.run {
            updateMargins(0, 12f.dpToPx(), 0, 0)
        }
        binding.tvWithdraw.run {
            val horizontalPadding = 12f.dpToPx()
            val verticalPadding = 8f.dpToPx()
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            if (AppConfig.countryTheme == "ph") {
                setBackgroundResource(DrawableRes.bgWithdrawPh)
            } else {
                setBackgroundResource(DrawableRes.bgWithdraw)
            }
            // Tapping the button only asks for confirmation; the transfer starts from the dialog's
            // positive button.
            setOnClickListener {
                showTipDialog(getString(StringRes.tipTitle), getString(StringRes.withdrawConfirmContent))
            }
        }
    }

    /**
     * Disabled state is shown both by isEnabled, which blocks clicks, and by half opacity.
     */
    private fun setWithdrawEnabled(canWithdraw: Boolean) {
        this.canWithdraw = canWithdraw
        binding.tvWithdraw.isEnabled = canWithdraw
        if (canWithdraw) {
            binding.tvWithdraw.alpha = 1f
        } else {
            binding.tvWithdraw.alpha = 0.5f
        }
    }

    /**
     * Without an attached context, nothing is shown and no transfer can start. A null title falls
     * back to the default title read from the application context.
     */
    private fun showTipDialog(title: String?, content: String) {
        context?.let {
            RichDialog(it).apply {
                setDialogTitle(title ?: AppConfig.appContext.getString(StringRes.defaultTitle))
                setBodyText(content)
                setNegativeText(getString(StringRes.cancel))
                setNegativeClickListener {
                    dismiss()
                }
                // Dismisses before requesting. The outcome arrives through transferInState.
                setPositiveClickListener {
                    dismiss()
                    viewModel.transferIn()
                }
                // The dialog can't be dismissed by an outside tap or the back key, so only the two
                // buttons close it.
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }.show()
        }
    }

    /**
     * When isEmpty is true, the list, the header scroller and constraintLayout2 are hidden and the
     * placeholder is shown; false does the reverse.
     */
    private fun FragmentReportBinding.showEmptyState(isEmpty: Boolean) {
        // The placeholder takes the content layout's current measured size before it becomes
        // visible, so it covers the same area as the table.
        binding.layoutEmpty.root.setHeight(binding.layoutContent.height)
        binding.layoutEmpty.root.setWidth(binding.layoutContent.width)
        if (isEmpty) {
            rvDepositHistory.hide()
            binding.nsTop.hide()
            binding.constraintLayout2.hide()
            binding.layoutEmpty.root.show()
        } else {
            rvDepositHistory.show()
            binding.nsTop.show()
            binding.constraintLayout2.show()
            binding.layoutEmpty.root.hide()
        }
    }

    private fun showMessageDialog(title: String?, content: String) {
        context?.let {
            RichDialog(it).apply {
                setDialogTitle(title ?: AppConfig.appContext.getString(StringRes.defaultTitle))
                // Removes every occurrence of the literal token "[3516]" from the body text before
                // display.
                setBodyText(content.replace("[3516]", ""))
                setNegativeText(null)
                setPositiveClickListener {
                    dismiss()
                }
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }.show()
        }
    }

    /**
     * Must run after the adapter's data has changed, because the branch below reads adapter.items.
     */
    private fun FragmentReportBinding.updateRowWidths() {
        val width = lnTop.width

        // With no rows, the refresh layout spans the fragment's screen width. Otherwise it matches
        // the header row's measured width, so body and header scroll together.
        if (adapter.items.isEmpty()) {
            refreshLayout.setWidth(WindowInsetsUtils.getFragmentScreenWidth(this@AgentReportFragment))
        } else {
            refreshLayout.setWidth(width)
        }
        // Hands the header cells to the adapter, in column order, so that row cells can be sized
        // to match the header widths.
        adapter.setColumnWidths(
            tvRow1,
            tvRow2,
            tvRow3,
            tvRow4,
            tvRow5,
            tvRow7,
            tvRow8,
            tvRow9,
            tvRow10
        )
    }

    /**
     * Both collectors are tied to this fragment through launchOnFlow, and both drive the shared
     * live status: true while loading, false on success or error.
     */
    private fun observeViewModels(binding: FragmentReportBinding) {
        launchOnFlow(
            viewModel.transferInState,
            this@AgentReportFragment
        ) { state ->
            when (state) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLiveStatus(true)
                }

                is RepoApiResult.Success -> {
                    mainViewModel.setLiveStatus(false)
                    // The success dialog uses a fixed string and appears only when the response
                    // carries a non-null message. The message text itself is not shown.
                    state.data?.let {
                        if (it.message != null) {
                            showMessageDialog(
                                getString(StringRes.tipTitle),
                                getString(StringRes.withdrawSuccess)
                            )
                        }
                    }
                }

                is RepoApiResult.Error -> {
                    mainViewModel.setLiveStatus(false)
                    // An error with a null msg clears the busy status but shows no dialog.
                    state.error.msg?.let {
                        showMessageDialog(getString(StringRes.tipTitle), it)
                    }
                }

                else -> {}
            }
        }
        launchOnFlow(
            viewModel.itemsState,
            this@AgentReportFragment
        ) { state ->
            when (state) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLiveStatus(true)
                }

                is RepoApiResult.Success -> {
                    // Ends the pull-to-refresh animation whether the load came from a pull or from
                    // onResume.
                    binding.refreshLayout.finishRefresh()
                    mainViewModel.setLiveStatus(false)

                    val data = state.data
                    // Null rows and an empty list are handled the same way: the placeholder is
                    // shown and the adapter is cleared.
                    if (data?.rows != null) {
                        if (data.rows?.size!! > 0) {
                            binding.showEmptyState(false)
                            adapter.updateData { extractRows(state) }
                        } else {
                            binding.showEmptyState(true)
                            adapter.clear()
                        }
                    } else {
                        binding.showEmptyState(true)
                        adapter.clear()
                    }

                    // Recomputed on every success, since the empty or non-empty branch above
                    // decides which width the refresh layout gets.
                    binding.updateRowWidths()

                    binding.tvTotalCommissionValue.text = "${MoneyManager.DOLLAR_SIGN} ${
                        data?.other?.totalCommission?.let {
                            CurrencyFormat.formatNumberDefault(
                                it
                            )
                        }
                    }"
                    binding.tvCommissionWithdrawnValue.text = "${MoneyManager.DOLLAR_SIGN} ${
                        data?.other?.withdrawnComm?.let {
                            CurrencyFormat.formatNumberDefault(
                                it
                            )
                        }
                    }"

                    // A null withdrawn amount becomes 0.0, which disables the button. A null
                    // minimum becomes 0.0, which removes the threshold for any positive amount.
                    updateWithdrawState(
                        data?.other?.withdrawnComm ?: 0.0,
                        data?.other?.minCommissionTransfer ?: 0.0
                    )
                }

                is RepoApiResult.Error -> {
                    // A failed load resets the screen to the empty state and zero totals. The
                    // withdraw button keeps whatever state the last successful load gave it.
                    binding.refreshLayout.finishRefresh()
                    mainViewModel.setLiveStatus(false)
                    binding.showEmptyState(true)
                    adapter.clear()
                    binding.updateRowWidths()
                    binding.tvTotalCommissionValue.text = MoneyManager.DOLLAR_SIGN + " 0"
                    binding.tvCommissionWithdrawnValue.text = MoneyManager.DOLLAR_SIGN + " 0"
                }

                else -> {}
            }
        }
    }

    /**
     * Called lazily from inside adapter.updateData. It is only reached after data.rows was found
     * non-null, so state.data is non-null at that point.
     */
    private fun extractRows(state: RepoApiResult.Success<*>): List<NewAgentLowerEntity>? {
        // The unchecked cast throws if the success payload is of another type.
        val data = state.data as MemberAgentQueryLowerByMonthOutput
        return data.rows
    }

    /**
     * Reloads every time the fragment returns to the foreground, so totals and rows reflect
     * transfers made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }
}
