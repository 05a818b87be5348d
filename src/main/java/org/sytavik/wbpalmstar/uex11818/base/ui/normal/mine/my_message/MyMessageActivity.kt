/*
 * Shows the user's notices as a paged list with select-all, batch mark-as-read and batch delete,
 * plus a side drawer that hosts HomeFragment. onCreate wires the views and starts collecting
 * NoticeViewModel's notice, read and batch flows. The first fetch comes from onResume, whose
 * resetList empties the adapter and requests page 1 through loadPage. Scrolling to the bottom
 * while hasMore is set asks for the next page, and each handled reply appends or replaces rows and
 * advances page. The flags isLoading, moreInFlight and hasMore are shared by loadPage, resetList
 * and the notice collector, and any success on batchFlow reloads from page 1.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.my_message

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.RedEnpRainActivity
import app.common.DimenUtils
import app.common.ViewUtils
import app.viewbinding.ActivityBindingProperty
import app.ui2.RichDialog
import app.ui.util.defaultCommit
import app.ui.util.getColorOrNull
import app.ui.util.launchFlow
import app.ui.util.loadImage
import app.ui.util.loadInto
import app.ui.util.setHeight
import app.ui.util.setSize
import app.ui.util.setViewBackgroundDrawable
import app.ui.util.updateMargins
import app.home2.HomeFragment
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import message.MessageAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffixWithNoFilter
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UserNoticeInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserNoticeOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserNoticeReadOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityMineMyMsgBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.my_message._read.MyMessageReadActivity
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.R
import app.quest2.NoticeViewModel
import app.display.FontUtils as DensityUtil
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

/**
 * App内訊息
 */
class MyMessageActivity : RedEnpRainActivity() {
    /**
     * Set by loadPage and stays true until a reply is handled or resetList clears it. A stale
     * next-page reply that gets ignored does not touch it.
     */
    private var isLoading = false
    /**
     * Whether rows exist beyond those shown, as of the last handled reply. It gates the scroll
     * listener's next-page request and is passed to the adapter.
     */
    private var hasMore = false
    /**
     * Whether the latest request was for a next page. Once resetList has issued a page-1 request
     * this is false, so the success branch drops a next-page reply that arrives after that.
     */
    private var moreInFlight = false
    /**
     * The view model comes from the AppViewModelFactory singleton and is scoped to this activity
     * through ViewModelProvider.
     */
    private val messageViewModel: NoticeViewModel by ActivityBindingProperty {
        ViewModelProvider(this, AppViewModelFactory.getInstance())[NoticeViewModel::class.java]
    }
    private val binding: ActivityMineMyMsgBinding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivityMineMyMsgBinding::class.java, BindingMode.INFLATE)
    }
    /**
     * Built on first use, which is in setupRecyclerView during onCreate. Its callbacks read
     * binding, so they must not run before the binding is inflated.
     */
    private val adapter: MessageAdapter by lazy { createAdapter() }
    /**
     * The next page to request, starting at 1. It advances only after a reply whose total is above
     * zero, and resetList puts it back to 1.
     */
    private var page = 1

    private fun createAdapter(): MessageAdapter {
        return MessageAdapter()
            .apply {
                // Every bind re-syncs the select-all icon and the batch bar with the adapter's
                // selection. The bar's change is posted: a bind runs while the list lays out, after
                // the page has measured the bar, so a change made then would not be laid out.
                setOnBindItem { _, _ ->
                    binding.ivSelectAll.isSelected = isAllSelected()
                    binding.groupBatch.post {
                        binding.groupBatch.visibility =
                            if (selectedItems().isNotEmpty()) View.VISIBLE else View.GONE
                    }
                }
                // Tapping a notice calls readNotice, whose result observeReadResult only logs, and
                // opens MyMessageReadActivity with the notice as an extra. Coming back runs
                // onResume, which reloads the list.
                setOnSelectItemListener { select: UserNoticeOutput.Data ->
                    messageViewModel.readNotice(select.id)
                    startActivity(Intent(this@MyMessageActivity, MyMessageReadActivity::class.java).apply {
                        putExtra("mine-select-msg-data", select)
                    })
                }
            }
    }

    private fun bindListeners() {
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener { this.resetList() }
        // 全選/反選
        binding.ivSelectAll.setOnClickListener { postponeClickable ->
            ViewUtils.disableBriefly(postponeClickable)
            // 切換選取狀態
            postponeClickable.isSelected = !postponeClickable.isSelected
            // The selection is cleared and then rebuilt from the toggled icon state, so rows
            // picked one by one do not carry over.
            adapter.apply {
                clearSelection()
                selectAll(binding.ivSelectAll.isSelected)
            }
            // 切換顯示狀態
            binding.groupBatch.visibility =
                if (adapter.selectedItems().isNotEmpty()) View.VISIBLE else View.GONE
        }
        // 標記已讀
        binding.statusText.setOnClickListener { postponeClickable ->
            ViewUtils.disableBriefly(postponeClickable)
            // Sends the rows selected at the moment of the tap. The list reloads only when
            // batchFlow reports success.
            messageViewModel.batchReadNotices(adapter.selectedItems())
        }
        // 批量刪除
        binding.batchDeleteButton.setOnClickListener { postponeClickable ->
            ViewUtils.disableBriefly(postponeClickable)
            val context = postponeClickable.context
            RichDialog(context).apply {
                setBodyText(this@MyMessageActivity.getString(R.string.confirm_batch_delete))
                // Deletion happens only on the positive button, and uses the selection as it
                // stands when that button is pressed.
                setPositiveClickListener {
                    messageViewModel.batchDeleteNotices(adapter.selectedItems())
                    dismiss()
                }
            }.show()
        }
    }

    /**
     * Puts HomeFragment into the drawer and sizes the navigation view. The drawer is opened and
     * closed from setupClicks.
     */
    private fun attachFilterFragment() {
        try {
            val containerId = R.id.drawer_container
            val tag = HomeFragment::class.java.simpleName
            val fm = supportFragmentManager
            // 已附加則直接顯示 , 否則建立新的 fragment
            val attachedFragment = fm.findFragmentByTag(tag) as? HomeFragment
            // Reusing the instance found by its tag keeps a single HomeFragment across calls. A
            // new instance is put into drawer_container with replace, while an existing one is
            // only shown.
            val newFragment = attachedFragment ?: HomeFragment.FACTORY.create()
            if (attachedFragment != null) {
                fm.defaultCommit(newFragment, tag, false, null) {
                    show(newFragment)
                }
            } else {
                fm.defaultCommit(newFragment, tag, false, null) {
                    replace(containerId, newFragment, tag)
                }
            }
            // A click inside the fragment closes the drawer.
            newFragment.bindClickListener {
                binding.drawerMenu.closeDrawers()
            }
            // 側欄寬度綁訂
            binding.navigationView.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: Exception) {
            // Any failure here is printed and swallowed, so the message list still opens even
            // without the drawer content.
            e.printStackTrace()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = this@MyMessageActivity.adapter
            // 滑動監聽 : 載入下一頁的內容
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 判斷底部
                    if (hasMore && !recyclerView.canScrollVertically(1)) {
                        loadPage(isMoreLoading = true)
                    }
                }
            })
        }
    }

    private fun setupClicks() {
        // By the code, menuButton leaves the page and backImage toggles the drawer.
        binding.menuButton.setOnClickListener { postponeClickable ->
            ViewUtils.disableBriefly(postponeClickable)
            onBackPressed()
        }
        // 開關側欄
        binding.backImage.setOnClickListener {
            // The keyboard is hidden before the drawer toggles either way.
            hideKeyboard(this)
            if (binding.drawerMenu.isDrawerOpen(binding.navigationView)) {
                binding.drawerMenu.closeDrawers()
            } else {
                // Posted only when opening, before openDrawer is called.
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerMenu.openDrawer(binding.navigationView)
            }
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The drawable name uses the lowercased style, while the color lookup below uses it as
        // given. For "Blue" this gives skin_bar_blue and skinPrimaryBlue.
        binding.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase(Locale.ROOT)}")
        // The icon, the header tint and the rows are refreshed only when that color resolves.
        // Otherwise only the toolbar background changes.
        getColorOrNull(this, "skinPrimary${skinStyle}")
            ?.let { i ->
                loadImage(binding.ivSelectAll, OnlineResourceManager.staticMyNotices("vn", "ic_check".addSkinColorSuffixWithNoFilter()), OnlineResourceManager.staticMyNotices("vn", "ic_check_default"))
                binding.header.apply {
                    setTitleColor(i)
                    setIconColorFilter(i)
                }
                // Rebinds every row, which also reruns the setOnBindItem sync of the select-all
                // icon and the batch bar.
                adapter.notifyDataSetChanged()
            }
    }

    // 依設計比例換算尺寸 ; 整數結果介於 0 與 1 之間時取 1
    private inline fun <reified T : Number> Float.designSize(): T {
        // Multiplies by the design scale. For Int and Long, a result strictly between 0 and 1 is
        // raised to 1 before rounding, while zero and negative results round as they are. Any
        // other type throws IllegalStateException.
        val size = DensityUtil.getDesignScale() * this
        return when (T::class) {
            Float::class -> size as T
            Double::class -> size.toDouble() as T
            Int::class -> (if (size > 0f && size < 1f) 1f else size).roundToInt() as T
            Long::class -> (if (size > 0f && size < 1f) 1f else size).roundToLong() as T
            else -> throw IllegalStateException("Type not supported")
        }
    }

    // 同上 , 以 double 計算
    private inline fun <reified T : Number> Double.designSize(): T {
        val size = DensityUtil.getDesignScale() * this
        return when (T::class) {
            Float::class -> size.toFloat() as T
            Double::class -> size as T
            // At a scale of 1.0, the 0.4 used for the divider heights stays 0.4 and would round to
            // 0. It is raised to 1.0, so each divider ends up one pixel high.
            Int::class -> (if (size > 0.0 && size < 1.0) 1.0 else size).roundToInt() as T
            Long::class -> (if (size > 0.0 && size < 1.0) 1.0 else size).roundToLong() as T
            else -> throw IllegalStateException("Type not supported")
        }
    }

    // 依設計比例調整各元件尺寸
    private fun ActivityMineMyMsgBinding.applyDimens() {
        vSelectAll.setHeight(48f.designSize<Int>())
        vDividerTop.setHeight(0.4.designSize<Int>())
        ivSelectAll.setSize(
            width = 40f.designSize<Int>(),
            height = 40f.designSize<Int>()
        )
        ivSelectAll.updateMargins(start = 4f.designSize<Int>())
        val padding = 12f.designSize<Int>()
        ivSelectAll.setPadding(padding, padding, padding, padding)
        // Text sizes come back already scaled and unrounded as Float, so they are set in raw
        // pixels with COMPLEX_UNIT_PX.
        selectAllText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.designSize<Float>())

        // The bottom padding uses the same 48 design units as vBatch's height.
        recyclerView.setPadding(0, 0, 0, 48f.designSize<Int>())
        vBatch.setHeight(48f.designSize<Int>())
        vDividerBottom.setHeight(0.4.designSize<Int>())
        statusText.setHeight(48f.designSize<Int>())
        statusText.updateMargins(start = 24f.designSize<Int>())
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f.designSize<Float>())
        ivBatchDelete.setSize(
            width = 28f.designSize<Int>(),
            height = 28f.designSize<Int>()
        )
        ivBatchDelete.updateMargins(end = 4f.designSize<Int>())
        subtitleText.setHeight(48f.designSize<Int>())
        subtitleText.updateMargins(end = 24f.designSize<Int>())
        subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f.designSize<Float>())
    }

    // 載入失敗 : 結束載入狀態並顯示空白提示
    private fun onLoadFailed(error: ErrorOutput) {
        isLoading = false
        mainViewModel.setLoading(false)
        binding.refreshLayout.finishRefresh()
        binding.layoutEmptyView.visibility = View.VISIBLE
        // After the list state is settled above, the error is passed to the inherited
        // handleErrorOutput.
        handleErrorOutput(error)
    }

    private fun loadNotices() {
        // launchFlow collects with this activity as owner. The Loading state only turns on the
        // indicator and hides the empty view.
        messageViewModel.notice.launchFlow(this) { result ->
            when (result) {
                // Show loading indicator
                RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                    binding.layoutEmptyView.visibility = View.GONE
                }

                // Handle Success state
                is RepoApiResult.Success -> {
                    // A next-page reply that was requested before the list was reset is ignored.
                    if (result.data?.first == true && !moreInFlight) {
                        return@launchFlow
                    }
                    mainViewModel.setLoading(false)
                    isLoading = false
                    binding.refreshLayout.finishRefresh()
                    val data = result.data
                    val output = data?.second
                    // A success that carries no pair, or no output in the pair, is handled like a
                    // failure with an empty ErrorOutput.
                    if (data == null || output == null) {
                        onLoadFailed(ErrorOutput())
                        return@launchFlow
                    }
                    // 顯示業務筆數
                    val total = output.total ?: 0
                    val size: Int = output.rows?.size ?: 0
                    // The rows already shown are counted as one less than the adapter count,
                    // floored at 0. With 51 items, 50 new rows and a total of 120, 50 + 50 < 120,
                    // so hasMore is true. With a total of 100 it would be false.
                    val itemCount: Int =
                        if (adapter.itemCount - 1 < 0) 0 else adapter.itemCount - 1
                    hasMore = (itemCount + size) < total
                    // With no total, only the empty view shows. The adapter keeps its rows and
                    // page does not advance.
                    if (total <= 0) {
                        // 顯示空白提示
                        binding.layoutEmptyView.visibility = View.VISIBLE
                    } else {
                        binding.layoutEmptyView.visibility = View.GONE
                        // 顯示業務內容
                        if (data.first) {
                            adapter.appendItems(
                                data = output.rows ?: emptyList(),
                                hasMore = hasMore,
                                isAllSelect = binding.ivSelectAll.isSelected
                            )
                        } else {
                            adapter.setItems(
                                data = output.rows ?: emptyList(),
                                hasMore = hasMore,
                                isAllSelect = binding.ivSelectAll.isSelected
                            )
                            binding.groupSelectAll.visibility =
                                if (adapter.itemCount != 0) View.VISIBLE else View.GONE
                        }
                        // page advances only here, so a failed or empty reply retries the same
                        // page next time.
                        page += 1
                    }
                }

                // Handle error state
                is RepoApiResult.Error -> {
                    onLoadFailed(result.error)
                }

                // A null value from the flow is ignored.
                null -> {}
            }
        }
    }

    private fun observeReadResult() {
        // Read results only reach the log and never change the list.
        messageViewModel.readFlow.launchFlow(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> {}
                is RepoApiResult.Success -> {
                    if ((result.data as UserNoticeReadOutput?)?.success == true) {
                        Log.i("MyMessageActivity", "設定 此則訊息為已讀 成功!!!")
                    } else {
                        Log.e("MyMessageActivity","設定 此則訊息為已讀 失敗!!!")
                    }
                }

                is RepoApiResult.Error -> {
                    Log.e("MyMessageActivity","設定 此則訊息為已讀 失敗!!!")
                }
            }
        }

        // Any success on batchFlow reloads from page 1, which also clears the selection. Loading
        // and Error change nothing.
        messageViewModel.batchFlow.launchFlow(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> {}
                is RepoApiResult.Success -> resetList()
                is RepoApiResult.Error -> {}
            }
        }
    }

    /**
     * Clears select-all and every row, hides the select-all row and the batch bar to match the
     * now-empty adapter, and requests page 1.
     */
    private fun resetList() {
        binding.ivSelectAll.isSelected = false
        page = 1
        // Now reset the adapter with fresh data
        adapter.setItems(
            data = emptyList(),
            hasMore = false,
            isAllSelect = binding.ivSelectAll.isSelected
        )
        binding.groupSelectAll.visibility =
            if (adapter.itemCount != 0) View.VISIBLE else View.GONE
        binding.groupBatch.visibility =
            if (adapter.selectedItems().isNotEmpty()) View.VISIBLE else View.GONE
        // A page-1 fetch that is still in flight keeps isLoading, so loadPage drops this new
        // request and that earlier reply fills the list instead.
        if (moreInFlight) isLoading = false
        loadPage(isMoreLoading = false)
    }

    private fun loadPage(isMoreLoading: Boolean) {
        // Drops the request while one is in flight, so repeated scroll events at the bottom fetch
        // a page only once. The success branch and onLoadFailed clear the flag, and resetList
        // clears it for a next page in flight.
        if (isLoading) {
            return
        }
        isLoading = true
        // Recorded so the success branch in loadNotices can tell a wanted next-page reply from a
        // stale one.
        moreInFlight = isMoreLoading
        // Requests the current page with a page size of 50. isMoreLoading is also passed on to
        // fetchUserNotice.
        messageViewModel.fetchUserNotice(
            isMoreLoading,
            UserNoticeInput()
                .setPage(page)
                .setPageSize(50),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before the dimensions, the icons and the listeners are applied
        // to the bound views. The collectors start here, but no fetch is made until onResume.
        setContentView(binding.root)
        binding.applyDimens()
        // The trash icon is loaded from OnlineResourceManager, while the select-all icon is loaded
        // in onSkinChanged.
        binding.ivBatchDelete.loadImage(OnlineResourceManager.staticMyNotices("vn", "ic_trash"))
        setupClicks()
        attachFilterFragment()
        bindListeners()
        setupRecyclerView()
        loadNotices()
        observeReadResult()
    }

    ///登出事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        // A LogoutEvent delivered on the main thread closes this page.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on every resume, including the first one and each return from
        // MyMessageReadActivity, and drops any selection.
        resetList()
    }

    companion object
}
