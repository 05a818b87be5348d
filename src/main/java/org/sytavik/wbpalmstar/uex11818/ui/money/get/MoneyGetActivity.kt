package org.sytavik.wbpalmstar.uex11818.ui.money.get

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.base.ui.RedEnpRainActivity
import app.quest2.AppViewModelFactory
import app.quest2.DepositViewModel
import app.theme.ClassRegistry
import app.ui.util.launchWhen
import kotlinx.coroutines.flow.launchIn
import org.sytavik.wbpalmstar.uex11818.base.data.manager.BankManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserCommissionListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserUwListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UwTypeOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.money.get.commission_new.MoneyGetCommissionNewActivity

/**
 * Withdrawal: one page per withdrawal type the server offers (bank card, crypto, e-wallet), in
 * the server's order, each fed with the user's withdrawal accounts and commission data. The pages
 * report back through their listener interfaces, which this activity implements. Opened from the
 * wallet navigation, optionally on a given type ("key_withdraw_target").
 */
class MoneyGetActivity : RedEnpRainActivity(),
    MoneyGetWithBankView.OnViewInteractionListener,
    MoneyGetWithCryptoView.OnViewInteractionListener,
    MoneyGetWithEwalletView.OnViewInteractionListener {

    private val viewModel by lazy {
        ViewModelCreator(this, AppViewModelFactory.getInstance()).invoke(this) as DepositViewModel
    }
    private lateinit var tabBar: LinearLayout
    private lateinit var pageContainer: FrameLayout
    private val pages = LinkedHashMap<String, View>()
    private var uwList: UserUwListOutput? = null
    private var commission: UserCommissionListOutput? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Mine page's bank row sends a user without a real name or fund password here with
        // BankUserSetData: that data first, then a card, as the global deposit's way does.
        if (intent.getBooleanExtra("BankUserSetData", false)) {
            startActivity(Intent(this, ClassRegistry.getUserInfoSettingClass()).putExtra("FROM_GLOBAL_DEPOSIT", true))
            return finish()
        }
        val back = TextView(this).apply {
            text = "‹"
            textSize = 24f
            setPadding(32, 16, 32, 16)
            setOnClickListener { finish() }
        }
        tabBar = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        pageContainer = FrameLayout(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(back, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(tabBar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(pageContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })

        observeAccounts()
        BankManager.getUwType(object : BankManager.OnResponseListener {
            override fun onResult(response: UwTypeOutput?) = buildPages(response?.rows.orEmpty())
            override fun onError(error: ErrorOutput?) = showMessageDialog(error?.msg)
        }).launchIn(lifecycleScope)
        reload()
    }

    private fun reload() {
        viewModel.loadUserBankCard()
        viewModel.loadCommissionList()
    }

    private fun observeAccounts() {
        viewModel.userBankCard.launchWhen(this) { result ->
            if (result is RepoApiResult.Success<*>) {
                uwList = result.data as UserUwListOutput?
                pages.values.forEach { page -> feed(page) }
            }
        }
        viewModel.commissionList.launchWhen(this) { result ->
            if (result is RepoApiResult.Success<*>) {
                commission = result.data as UserCommissionListOutput?
                pages.values.forEach { page -> feed(page) }
            }
        }
    }

    /** One tab per offered type, ordered by the server's sort. */
    private fun buildPages(types: List<UwTypeOutput.Data>) {
        tabBar.removeAllViews()
        pageContainer.removeAllViews()
        pages.clear()
        types.map { null to it }.sortedWith(SortComparator()).forEach { (_, type) ->
            val uwType = type.uwType ?: return@forEach
            val page: View = when (uwType) {
                BankManager.TYPE_BANK -> MoneyGetWithBankView(this).apply { initView(); setupClickListeners() }
                BankManager.TYPE_CRYPTO -> MoneyGetWithCryptoView(this)
                BankManager.TYPE_EWALLET -> MoneyGetWithEwalletView(this)
                else -> return@forEach
            }
            pages[uwType] = page
            feed(page)
            tabBar.addView(TextView(this).apply {
                text = type.name ?: uwType
                gravity = Gravity.CENTER
                setPadding(24, 16, 24, 16)
                setOnClickListener { show(uwType) }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        val target = intent.getStringExtra("key_withdraw_target")
        show(target?.takeIf { pages.containsKey(it) } ?: pages.keys.firstOrNull() ?: return)
    }

    private fun show(uwType: String) {
        pageContainer.removeAllViews()
        pages[uwType]?.let { pageContainer.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        tabBar.children().forEachIndexed { index, tab -> tab.isSelected = pages.keys.elementAt(index) == uwType }
    }

    private fun LinearLayout.children() = (0 until childCount).map { getChildAt(it) }

    private fun feed(page: View) {
        when (page) {
            is MoneyGetWithBankView -> {
                page.setUserUwListOutput(uwList)
                page.setCommissionData(commission)
            }
            is MoneyGetWithCryptoView -> {
                page.setUserUwListOutput(uwList)
                page.setCommissionData(commission)
            }
            is MoneyGetWithEwalletView -> {
                page.setUserUwListOutput(uwList)
                page.setCommissionData(commission)
            }
        }
    }

    // MoneyGetWithBankView and MoneyGetWithEwalletView
    override fun showLoading() = mainViewModel.setLoading(true)
    override fun hideLoading() = mainViewModel.setLoading(false)

    // MoneyGetWithBankView
    /** The recharges whose turnover is still due, on the commission detail page. */
    override fun showCommissionDetail() {
        val data = commission?.t
        startActivity(Intent(this, MoneyGetCommissionNewActivity::class.java).apply {
            putExtra("key_commission_list", ArrayList(data?.checkList.orEmpty()))
            putExtra("key_commission_total_coding", data?.total?.unFinishValidAmount)
            putExtra("key_commission_total_deduct", data?.total?.deductMoney)
        })
    }

    override fun showAlert(title: String?, message: String?) = showAlertDialog(title, message, null)

    // MoneyGetWithCryptoView
    override fun onWithdrawSucceeded() = reload()
    override fun onRequestFinished() = mainViewModel.setLoading(false)
    override fun onCancelAction() = finish()
    override fun showMessage(title: String, message: String?) = showMessageDialog(message)

    // MoneyGetWithEwalletView
    override fun onWithdrawConfirmed() = reload()
    override fun showError(title: String?, errorMsg: String?) = showMessageDialog(errorMsg)
}
