/*
 * Shows the detail rows of one chase record, picked by the "chase-id" intent extra, and lets the
 * user cancel an entry after confirming in a dialog. onCreate wires the views, asks
 * ChaseRecordViewModel for the detail, then collects its cancel and detail state flows. The
 * dataLoading flag stops detail requests from overlapping. It is set when a request starts and
 * cleared by every Success or Error result of the detail flow. A cancel that succeeds reloads the
 * detail. A drawer holds a HomeFragment, and a logout event closes the screen.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.chase_record_detail

import app.viewbinding.getValue
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseEventActivity
import app.callback.ValueCallback2
import app.common.DimenUtils
import app.common.ToastUtils as ToastHelper
import app.home2.HomeFragment
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.util.collectFlow
import app.ui.util.defaultCommit
import app.ui.util.getColorOrNull
import app.ui.util.getDrawableOrNull
import app.ui2.RichDialog
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import kotlinx.coroutines.flow.launchIn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ChaseRecordDetailOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityChaseRecordDetailBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import app.quest2.AppViewModelFactory
import app.quest2.ChaseRecordViewModel
import java.util.Locale

class ChaseRecordDetailActivity : BaseEventActivity() {
    /**
     * The view model is built with the shared AppViewModelFactory through a delegate, so it is
     * first created when it is first read.
     */
    private val chaseRecordViewModel: ChaseRecordViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { _: ChaseRecordDetailActivity ->
            ViewModelProvider(this, factory).get(ChaseRecordViewModel::class.java)
        }
    }
    /**
     * The binding is inflated by the delegate and then set as the content view in onCreate, so
     * views must not be read before that.
     */
    val binding: ActivityChaseRecordDetailBinding by ActivityBindingProperty { _: ChaseRecordDetailActivity ->
        BindingUtils.createBinding(this, ActivityChaseRecordDetailBinding::class.java, BindingMode.INFLATE)
    }
    /**
     * True while a detail request is in flight. requestChaseDetail drops any call made while it is
     * set.
     */
    var dataLoading = false
    /**
     * Replaced in onCreate by the "chase-id" extra, which falls back to the same value when the
     * extra is absent.
     */
    var chaseId = 9999L
    /**
     * Also passed to the list. It reports cancel taps as ChaseCancelParams through the listener
     * set in setupList.
     */
    val adapter = ChaseRecordDetailAdapter()

    /**
     * 設定Refresh
     */
    private fun setupRefresh() {
        binding.refreshLayout.apply {
            // A pull sends a new request and ends the animation at once. If a request is already
            // running, the guard skips the call, so the pull only ends the animation.
            setOnRefreshListener {
                requestChaseDetail()
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    /**
     * 設定home
     */
    private fun setupHomeFragment() {
        try {
            val containerId = ViewIds.homeContainer
            val fragmentTag = HomeFragment::class.java.simpleName
            val fragmentManager = supportFragmentManager
            // An existing fragment found by tag is reused and shown. Otherwise a new one is added
            // to homeContainer. This keeps a second copy from being added to the container.
            val homeFragment = (fragmentManager.findFragmentByTag(fragmentTag) as? HomeFragment)?.also { shown ->
                fragmentManager.defaultCommit(shown, fragmentTag, false, null) {
                    show(shown)
                }
            } ?: HomeFragment.FACTORY.create().also { created ->
                fragmentManager.defaultCommit(created, fragmentTag, false, null) {
                    add(containerId, created, fragmentTag)
                }
            }
            homeFragment.bindClickListener { onHomeClick(it) }
            // The drawer's width is set to DimenUtils.scaledHeight.
            binding.navigationView.layoutParams.width = DimenUtils.scaledHeight
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 設定list
     */
    private fun setupList() {
        binding.listView.apply {
            layoutManager = LinearLayoutManager(this@ChaseRecordDetailActivity, RecyclerView.VERTICAL, false)
            adapter = this@ChaseRecordDetailActivity.adapter
        }
        // The listener is typed Any. accept casts each value to ChaseCancelParams outside the try,
        // so the adapter has to send only that type.
        adapter.setListener(object : ValueCallback2<Any> {
            fun showCancelDialog(item: ChaseRecordDetailAdapter.ChaseCancelParams) {
                try {
                    val dialog = RichDialog(this@ChaseRecordDetailActivity)
                    dialog.setDialogTitle(getString(StringRes.cancelChaseTitle))
                    dialog.setBodyText(getString(StringRes.cancelChaseMessage))
                    // Confirming sends the cancel request and then dismisses the dialog. The
                    // result arrives later through observeCancelState.
                    dialog.setPositiveClickListener {
                        cancelChase(item)
                        dialog.dismiss()
                    }
                    dialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun accept(o: Any) {
                showCancelDialog(o as ChaseRecordDetailAdapter.ChaseCancelParams)
            }
        })
    }

    /**
     * 設定監聽器
     */
    private fun setupClicks() {
        // The menu icon closes the screen, and the title text toggles the drawer.
        binding.menuIcon.setOnClickListener { onBackClick(it) }
        binding.titleText.setOnClickListener { onMenuClick(it) }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        chaseId = intent.getLongExtra("chase-id", 9999L)
        setupRefresh()
        setupClicks()
        setupHomeFragment()
        setupList()
        // The first detail request is sent before either state flow is collected.
        requestChaseDetail()
        observeCancelState()
        observeDetailState()
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // A missing colour resource leaves the header's colours as they are.
        val skinColor = getColorOrNull(this, "skinAccent$skinStyle")
        val lowerSkinName = skinStyle.lowercase(Locale.ROOT)
        val skinDrawable = getDrawableOrNull("skin_bar_$lowerSkinName")
        applySkinColors(skinColor, skinDrawable)
    }

    /**
     * request 查詢 追號詳情
     */
    fun requestChaseDetail() {
        // Skipping here keeps a pull to refresh and a reload after a cancel from sending a second
        // detail request while one is pending.
        if (dataLoading) return
        dataLoading = true
        chaseRecordViewModel.loadChaseDetail(chaseId)
    }

    fun observeCancelState() {
        // Only Success and Error are handled here, because cancelChase has already shown the
        // loading indicator. A null body, a failed body and a thrown exception all lead to
        // showCancelError.
        chaseRecordViewModel.chaseCancelState.collectFlow(this) {
            if (it is RepoApiResult.Success<*>) {
                try {
                    mainViewModel.showLoading(false)
                    val data = it.data as BaseResponseData?
                    if (data == null) {
                        showCancelError(ErrorOutput())
                        return@collectFlow
                    }
                    if (data.isSuccess()) {
                        Log.i(kLogTag, "追號撤單成功!!!")
                        ToastHelper.showIconToastLayout(
                            this,
                            getString(StringRes.cancelChaseSuccess),
                            DrawableRes.iconToastSuccess,
                            LayoutIds.icon_toast,
                        )
                        // Reloads the rows after a cancel. This is skipped if a detail request is
                        // still pending.
                        requestChaseDetail()
                        // Starts collecting the user's money flow in the activity's lifecycle
                        // scope.
                        UserDataManager.userMoney.launchIn(lifecycleScope)
                    } else {
                        showCancelError(data.errorOutput)
                    }
                    return@collectFlow
                } catch (e: Exception) {
                    e.printStackTrace()
                    showCancelError(ErrorOutput(e.message))
                    return@collectFlow
                }
            } else if (it is RepoApiResult.Error) {
                val errorOutput = it.error
                showCancelError(errorOutput)
            }
        }
    }

    /**
     * 詳情狀態
     */
    fun observeDetailState() {
        chaseRecordViewModel.chaseDetailState.collectFlow(this) {
            // Loading shows the indicator. Success and Error end the pull animation or hide the
            // indicator, and clear dataLoading, either directly or through finishDetailError.
            if (it is RepoApiResult.Loading) {
                mainViewModel.showLoading(true)
            } else if (it is RepoApiResult.Success<*>) {
                binding.refreshLayout.finishRefresh()
                try {
                    val data = it.data as ChaseRecordDetailOutput?
                    if (data == null) {
                        showDetailError(ErrorOutput())
                        return@collectFlow
                    }
                    // Only a successful body clears the flag here, then fills the footer with the
                    // game name and hands the rows to the adapter.
                    if (data.isSuccess) {
                        Log.i(kLogTag, "查詢 追号详情 成功!!!")
                        mainViewModel.showLoading(false)
                        dataLoading = false
                        binding.footerText.text = data.t?.gameName
                        adapter.setRowsData(data.t)
                    } else {
                        // A body that reports failure gets an ErrorOutput with no arguments.
                        showDetailError(ErrorOutput())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showDetailError(ErrorOutput(getString(StringRes.dataParseError)))
                }
            } else if (it is RepoApiResult.Error) {
                val errorOutput = it.error
                showDetailError(errorOutput)
            }
        }
    }

    /**
     * 取消訂單
     */
    fun cancelChase(selectedChase: ChaseRecordDetailAdapter.ChaseCancelParams?) {
        // A null selection is ignored. Otherwise the loading indicator stays up until the cancel
        // flow emits Success or Error.
        if (selectedChase == null) return
        mainViewModel.showLoading(true)
        chaseRecordViewModel.cancelChase(selectedChase)
    }

    /**
     * 點擊事件
     */
    fun onBackClick(view: View) {
        finish()
    }

    /**
     * 點擊事件2
     */
    fun onMenuClick(view: View) {
        hideKeyboard(this)
        // Toggles the drawer. Before it opens, a GameMenuRefreshEvent is posted so subscribers can
        // update the menu.
        if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
            binding.drawerLayout.closeDrawers()
        } else {
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawerLayout.openDrawer(binding.navigationView)
        }
    }

    /**
     * 點擊事件3
     */
    fun onHomeClick(view: View) {
        binding.drawerLayout.closeDrawers()
    }

    /**
     * 設定皮膚顏色
     */
    fun applySkinColors(color: Int?, drawable: Drawable?) {
        // A null colour leaves the header alone, but the toolbar background is always replaced,
        // and it is cleared when the drawable is null.
        color?.let(binding.header::setHeaderColor)
        color?.let(binding.header::setIconColorFilter)
        binding.toolbar.background = drawable
    }

    /**
     * 顯示取消錯誤
     */
    private fun showCancelError(errorOutput: ErrorOutput?) {
        Log.e(kLogTag, "撤单失敗!!!")
        try {
            mainViewModel.showLoading(false)
            // The dialog gets the message from errorOutput, or null when errorOutput is null.
            showMessageDialog(errorOutput?.msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 顯示詳情錯誤
     */
    private fun showDetailError(errorOutput: ErrorOutput?) {
        Log.e(kLogTag, "查詢 追号详情 失敗!!!")
        // The error handling is posted through runOnUiThread because it touches views and dialogs.
        runOnUiThread { finishDetailError(errorOutput) }
    }

    /**
     * 處理詳情錯誤
     */
    private fun finishDetailError(errorOutput: ErrorOutput?) {
        // handleErrorOutput runs only for a non-null error. The cleanup below it always runs.
        if (errorOutput != null) {
            handleErrorOutput(errorOutput)
        }
        mainViewModel.showLoading(false)
        // Allow the next refresh to request the detail again
        dataLoading = false
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Delivered on the main thread. A logout closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i(kLogTag, "LogoutEvent")
        finish()
    }

    companion object {
        /**
         * The tag used for every log line in this class.
         */
        private const val kLogTag = "ChaseRecordDetailActy"
    }
}
