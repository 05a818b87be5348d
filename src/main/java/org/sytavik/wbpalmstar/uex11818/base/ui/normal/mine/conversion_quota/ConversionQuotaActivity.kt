/*
 * Shows the user's platform balance and a list of per-firm balances, and lets the user refresh
 * them, move every firm balance back to the platform account, or open a detail fragment for one
 * firm. onCreate wires the views, starts collectors on the user-session, all-balance and
 * transfer-out flows, and then triggers the first loads. Each collector sets the shared loading
 * state in mainViewModel. A successful all-balance reply fills gameViewModel.gameMap and
 * gameViewModel.records and rebuilds the adapter through updateQuotaList and buildQuotaData. A
 * successful transfer-out reloads all balances.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.conversion_quota

import app.viewbinding.getValue
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.RedEnpRainActivity
import app.common.CurrencyFormat
import app.common.DimenUtils
import app.common.ToastUtils
import app.common.ViewUtils
import app.common.formatThousands
import app.viewbinding.ActivityBindingProperty
import app.ui.util.defaultCommit
import app.ui.util.launchCollect
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import app.home2.HomeFragment
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.launchIn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ConversionQuotaData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetAllBalanceOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityConversionQuotaBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.UserBalanceData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.conversion_quota._next.ConversionQuotaNextFragment
import org.sytavik.wbpalmstar.uex11818.base.utils.TransFragUtil
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.quest2.ZenvoDexViewModel as GameViewModel
import app.quest2.AccountViewModel as UserViewModel
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class ConversionQuotaActivity : RedEnpRainActivity(), RefreshBalanceView.OnViewInteractionListener {
    /**
     * refresh sets userBalanceLoaded to false, and it returns to true on both success and failure.
     * allBalanceLoaded goes false on Loading and true on Success, even when the payload then turns
     * out to be an error.
     */
    private var userBalanceLoaded = true
    private var allBalanceLoaded = true
    private val adapter = ConversionQuotaAdapter()
    /**
     * One fragment instance is reused for every firm, so openNextFragment overwrites its arguments
     * on each tap.
     */
    private val nextFragment = ConversionQuotaNextFragment()
    /**
     * Both view models come from a ViewModelProvider scoped to this activity and built with the
     * shared AppViewModelFactory instance.
     */
    private val userViewModel: UserViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory).get(UserViewModel::class.java) }
    }
    private val gameViewModel: GameViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory).get(GameViewModel::class.java) }
    }
    val binding: ActivityConversionQuotaBinding by ActivityBindingProperty { BindingUtils.createActivityBinding(this, ActivityConversionQuotaBinding::class.java, BindingMode.INFLATE) }

    private fun initButtons() {
        binding.btnRecycle.setOnClickListener {
            ViewUtils.disableBriefly(binding.btnRecycle)
            // The result of transferAllOut is not handled here; it arrives through
            // allTransferOutFlow, which observeTransferOut collects.
            gameViewModel.transferAllOut()
        }
        binding.btnRefresh.setOnClickListener {
            ViewUtils.disableBriefly(binding.btnRefresh)
            // Calls refresh with its default showToast of false, so a manual refresh shows no
            // success toast.
            refresh()
        }
    }

    /**
     * Looks up an existing HomeFragment by its simple class name and only adds a new one to
     * menuContainer when none is found, so a recreated activity does not stack duplicates. Any
     * exception is printed and swallowed, which leaves the drawer set up only as far as it got.
     */
    private fun initFragment() {
        try {
            val tagName: String = HomeFragment::class.java.simpleName
            val fragmentManager = supportFragmentManager
            var fragment = fragmentManager.findFragmentByTag(tagName) as? HomeFragment
            if (fragment == null) {
                val newFragment = HomeFragment.FACTORY.create()
                fragment = newFragment
                fragmentManager.defaultCommit(newFragment, tagName, false, null) {
                    add(ViewIds.menuContainer, newFragment, tagName)
                }
            } else {
                val existingFragment = fragment
                fragmentManager.defaultCommit(existingFragment, tagName, false, null) {
                    show(existingFragment)
                }
            }
            // A click inside the menu fragment closes the drawer.
            fragment.bindClickListener {
                binding.rootDrawer.closeDrawers()
            }
            binding.navigationView.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initList() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerList.layoutManager = layoutManager
        binding.recyclerList.adapter = adapter

        adapter.setListener(object : ConversionQuotaAdapter.ConversionItemListener {
            override fun onItemSelected(
                firmType: String?,
                firmName: String?,
                firmShowName: String?,
                balance: String?
            ) {
                // A tap on a list item passes the firm's type, names and formatted balance
                // straight into openNextFragment.
                openNextFragment(firmType, firmName, firmShowName, balance)
            }
        })
    }

    private fun initClicks() {
        binding.headerLayout.setOnClickListener {
            onBackPressed()
        }

        // Toggles the drawer. Just before opening it, a GameMenuRefreshEvent is posted so the menu
        // can update.
        binding.balanceLayout.setOnClickListener {
            hideKeyboard(this@ConversionQuotaActivity)
            if (binding.rootDrawer.isDrawerOpen(binding.navigationView)) binding.rootDrawer.closeDrawers()
            else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.rootDrawer.openDrawer(binding.navigationView)
            }
        }

    }

    private fun observeUserBalanceFlow() {
        // Reads UserDataManager.money on each successful emission, separately from
        // observeUserBalance, which reads the balance carried inside the session result.
        UserDataManager.userBalanceFlow.launchCollect(this){
            if(it is RepoApiResult.Success){
                binding.amountText.text = CurrencyFormat.formatNumber(UserDataManager.money)
            }
        }
    }

    /**
     * Resource names are built from skinStyle. For example, "Dark" gives the color
     * "skinAccentDark" and the drawable "skin_bar_dark".
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        binding.btnRecycle.setTextColor("skinAccent$skinStyle")
        binding.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
        binding.btnRefresh.setTextColor("skinAccent$skinStyle")
        binding.btnRecycle.setTextColor("skinAccent$skinStyle")

        binding.balanceView.updateSkin(skinStyle)
    }

    override fun onBalanceLoaded(allBalanceOutput: ApiOutput<*>) {
        // gameMap is replaced with a new map on every load, mapping each firm key to its remark or
        // to "" when the remark is null.
        gameViewModel.gameMap = HashMap()
        val balanceMap: MutableMap<String, GetAllBalanceOutput>? = allBalanceOutput.t as MutableMap<String, GetAllBalanceOutput>?
        if (balanceMap != null) {
            for ((key, value) in balanceMap) {
                gameViewModel.gameMap[key] = value.remark ?: ""
            }
        }

        Log.i("ConversionQuotaActivity", "獲取 所有第三方平台餘額 成功!!!")

        // The same response map feeds the visible list through updateQuotaList.
        updateQuotaList(allBalanceOutput.t as MutableMap<String, GetAllBalanceOutput>?)
    }

    /**
     * Every value is stored under a fixed key, so the detail fragment must read
     * "SelectedFirmType", "SelectedName", "SelectedShowName" and "SelectedBalance".
     */
    fun openNextFragment(firmType: String?, itemName: String?, itemShowName: String?, balance: String?){
        val bundle = Bundle().apply {
            putString("SelectedFirmType", firmType)
            putString("SelectedName", itemName)
            putString("SelectedShowName", itemShowName)
            putString("SelectedBalance", balance)
        }
        nextFragment.arguments = bundle

        TransFragUtil.addFragmentWithAnim(
            ViewIds.fragmentContainer,
            nextFragment,
            "ConversionQuotaNextFragment",
            true,
            TransFragUtil.FragAnim.RIGHT_LEFT,
            supportFragmentManager
        )
    }

    fun buildQuotaData(firmType: String?, firmName: String?, firmShowName: String?,
                       allBalanceOutput: MutableMap<String, GetAllBalanceOutput>?): ConversionQuotaData {
        try {
            // A firm missing from the response, or one with null money, counts as 0.0.
            val output = allBalanceOutput?.get(firmType)
            val money = output?.money ?: 0.0
            // For KT with money 0.0 the shown value is "0", while positive money shows
            // transRemaining. Other firms format money, so 1234.5 becomes "1234.5" before
            // formatThousands runs.
            return when (firmType) {
                // KT shows the remaining transferable amount instead of the balance
                "KT" -> ConversionQuotaData(firmType,
                                            firmName,
                                            firmShowName,
                                            if (money > 0) output?.transRemaining.toString().formatThousands() else "0")
                else ->
                    ConversionQuotaData(firmType,
                        firmName,
                        firmShowName,
                        money.toString().formatThousands())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure during formatting falls back to a "0" balance instead of dropping the
            // firm.
            return ConversionQuotaData(firmType, firmName, firmShowName, "0")
        }
    }

    /**
     * The showToast flag travels through userViewModel and comes back as data.first in
     * observeUserBalance.
     */
    fun refresh(showToast: Boolean = false) {
        userBalanceLoaded = false
        userViewModel.refreshBalance(showToast)
    }


    fun observeTransferOut() {
        gameViewModel.allTransferOutFlow.launchCollect(this) { response ->
            when(response) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    Log.i("ConversionQuotaActivity", "轉出所有第三方餘額到平台賬戶 成功!!!")
                    mainViewModel.setLoading(false)
                    try {
                        // A null payload goes straight to the error path. An unsuccessful payload
                        // is thrown with its msg, so the catch below sends that message to
                        // onTransferOutError.
                        val output: ApiOutput<*>? = response.data as ApiOutput<*>?
                        if (output == null) return@launchCollect onTransferOutError(
                            ErrorOutput()
                        )
                        else if (output.success != true) throw Exception(output.msg)
                        ToastUtils.showIconToastDefault(this@ConversionQuotaActivity, getString(StringRes.successMessage), null)

                        // Starts collecting userMoney in lifecycleScope, and then reloads every
                        // firm balance so the list reflects the transfer.
                        UserDataManager.userMoney.launchIn(lifecycleScope)

                        gameViewModel.loadAllBalance()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onTransferOutError(ErrorOutput(e.message))
                    }
                }

                is RepoApiResult.Error -> onTransferOutError(response.error)
                else -> {}
            }
        }
    }

    private fun onTransferOutError(output: ErrorOutput?) {
        // The !! means output must not be null here.
        Log.e("ConversionQuotaActivity", "轉出所有第三方餘額到平台賬戶 失敗!!! " + output!!.msg)

        mainViewModel.setLoading(false)
        // An empty or missing message is replaced with the generic transfer-failed string before
        // the dialog is shown.
        if (output.msg.isNullOrEmpty()) output.msg = this.getString(StringRes.transferFailedMessage)
        showMessageDialog(output.msg)
    }


    fun observeAllBalance() {
        gameViewModel.balanceFlow.launchCollect(this) { response ->
            when(response) {
                is RepoApiResult.Loading -> {
                    allBalanceLoaded = false
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success -> {
                    Log.i("ConversionQuotaActivity", "獲取 所有第三方平台餘額 成功!!!")
                    allBalanceLoaded = true
                    mainViewModel.setLoading(false)
                    try {
                        // There are three outcomes: a null payload gives an empty ErrorOutput,
                        // success == true goes to onBalanceLoaded, and anything else is converted
                        // through getErrorOutput.
                        val output: ApiOutput<*>? = response.data as ApiOutput<*>?
                        if (output == null) {
                            onAllBalanceError(ErrorOutput())
                        } else if (output.success == true) {
                            onBalanceLoaded(output)
                        } else{
                            onAllBalanceError(output.getErrorOutput())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onAllBalanceError(ErrorOutput(e.message))
                    }
                }

                is RepoApiResult.Error -> onAllBalanceError(response.error)
                else -> {}
            }
        }
    }

    private fun onAllBalanceError(output: ErrorOutput?) {
        // Error handling is posted to the UI thread because it touches the loading state and may
        // show UI through handleErrorOutput.
        runOnUiThread {
            Log.e("ConversionQuotaActivity", "獲取 所有第三方平台餘額 失敗!!! " + output!!.msg)
            mainViewModel.setLoading(false)
            handleErrorOutput(output)
        }
    }

    override fun hideLoading() {
        mainViewModel.setLoading(false)
    }

    fun observeUserBalance() {
        userViewModel.sessionFlow.launchCollect(this) { repoApiResult ->
            when(repoApiResult) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)

                is RepoApiResult.Success<*> -> {
                    mainViewModel.setLoading(false)
                    // first: whether to show a toast, second: the balance data
                    val data: Pair<Boolean, UserBalanceData?>? = repoApiResult.data as Pair<Boolean, UserBalanceData?>?
                    val output = data?.second
                    // Either a missing pair or missing balance data counts as a failure, and the
                    // rest of the branch is skipped.
                    if (data == null || output == null){
                        onBalanceError(ErrorOutput())
                        return@launchCollect
                    }
                    try {
                        Log.i("ConversionQuotaActivity", "獲取 用戶餘額 成功!!!")
                        userBalanceLoaded = true
                        // A null balance is shown as a formatted 0.0.
                        binding.amountText.text = CurrencyFormat.formatNumber(
                            output.balance ?: 0.0
                        )

                        if(data.first) ToastUtils.showIconToastDefault(this@ConversionQuotaActivity, getString(StringRes.refreshSuccessMessage), null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // If updating the view throws, the error carried in the balance data is
                        // reported.
                        onBalanceError(output.errorOutput)
                    }
                }

                is RepoApiResult.Error -> onBalanceError(repoApiResult.error)
            }
        }
    }

    private fun onBalanceError(output: ErrorOutput?) {
        Log.e("ConversionQuotaActivity", "獲取 用戶餘額 失敗!!! " + output!!.msg)
        // The flag is reset even on failure. The toast always shows the generic API error, and the
        // server message is only logged.
        userBalanceLoaded = true
        mainViewModel.setLoading(false)
        ToastUtils.showLongCenteredToast(this, getString(StringRes.apiErrorMessage))
    }

    /**
     * The map is keyed by firm type and keeps only one record per type. If firm "PG Games" of type
     * PG comes first, a later PG firm is skipped. A null or blank show name does not claim the
     * type, so a later firm of that type can still add a record.
     */
    fun updateQuotaList(allBalanceOutput: MutableMap<String, GetAllBalanceOutput>?) {
        val map: MutableMap<String, String?> = LinkedHashMap<String, String?>()
        // "CG" is pre-seeded so that firm type is never listed
        map["CG"] = getString(StringRes.parentIntegralRecord)
        // records is cleared and rebuilt on every call, so it only holds firms from the latest
        // config.
        gameViewModel.records.clear()
        GameConfigManager.getZenvoDexData()?.gameFirmMap?.let {
            it.entries.forEach { (firmCode, firm) ->
                if (firm.open != 1 || firm.sysOpen == 0) return@forEach
                // A null firmType is keyed as "", but buildQuotaData still receives the original
                // null.
                val firmType = firm.firmType?:""
                if(map[firmType] != null && map[firmType]?.isNotBlank() == true) return@forEach

                map[firmType] = firm.firmShowName
                val record =
                    buildQuotaData(firm.firmType,firm.firmName,firm.firmShowName,allBalanceOutput)
                gameViewModel.records.add(record)
            }
        }

        // The final order follows the response map, and only firms that appear in the response are
        // shown. With records PG and AG and a response holding only AG, the list is [AG].
        val dataList = ArrayList<ConversionQuotaData>()
        allBalanceOutput?.entries?.forEach { (firmType, data) ->
            gameViewModel.records.filter {
                it.firmType == firmType
            }.forEach {
                dataList.add(it)
            }

        }
        adapter.setData(dataList)
    }

    override fun showLoading() {
        mainViewModel.setLoading(true)
    }

    public override fun onBackPressed() {
        // While any fragment is on the back stack, leaving it reloads both the user balance and
        // every firm balance before the pop.
        if (supportFragmentManager.backStackEntryCount >= 1) {
            refresh()
            gameViewModel.loadAllBalance()
        }
        hideKeyboard(this)
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())

        initClicks()
        initFragment()
        initList()
        // The collectors are registered after this first refresh call but before the first
        // loadAllBalance below.
        refresh()

        initButtons()

        observeUserBalance()
        observeAllBalance()
        observeTransferOut()

        observeUserBalanceFlow()

        gameViewModel.loadAllBalance()
    }

    /**
     * On a logout event delivered on the main thread, this screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("ConversionQuotaActivity", "LogoutEvent")
        this.finish()
    }

    companion object
}
