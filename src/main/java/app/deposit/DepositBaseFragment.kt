/*
 * Base class for the deposit pay pages. Once the view exists, it collects three streams from the
 * DepositViewModel that the activity shares: the selected pay type, the selected pay config and
 * the recharge list. Each stream is passed to an abstract hook that subclasses implement. The
 * current RechConfig, which subclasses set, is the source for the amount limits, the range
 * message, the rebate values and the random-code flag. The host activity must implement
 * DepositListener, and helpers cover discount scrolling, input error display and running a
 * recharge behind an error dialog.
 */
package app.deposit

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.formatNumber
import app.fragment.BaseEventFragment
import app.quest2.AppViewModelFactory
import app.quest2.RechargeViewModel
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.quest2.DepositViewModel
import app.ui.util.launchWhen
import app.ui2.RichDialog
import app.viewbinding.FragmentBindingProperty
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MoneyManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.CheckAmount
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.DepositActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.view.DepositDiscountComponent
import org.sytavik.wbpalmstar.uex11818.base.view.custom.InfoHintView
import org.sytavik.wbpalmstar.uex11818.base.view.custom.PaymentInputView
import ui.deposit.promotion.DepositPromotionSpecifiedGameDialog

abstract class DepositBaseFragment : BaseEventFragment() {

    companion object

    /**
     * Scoped to the host activity, so all deposit fragments in that activity share one
     * DepositViewModel.
     */
    protected val financeViewModel: DepositViewModel by FragmentBindingProperty(
        FinanceViewModelProvider(
            this, AppViewModelFactory.getInstance()
        )
    )

    /**
     * Scoped to this fragment, so each fragment has its own RechargeViewModel.
     */
    protected val depositViewModel: RechargeViewModel by FragmentBindingProperty(
        DepositViewModelProvider(
            this,
            AppViewModelFactory.getInstance()
        )
    )

    /**
     * The JvmName annotations rename property getters and setters that would otherwise share a JVM
     * signature with the explicit getPayType, getRechConfig and other functions below; removing
     * them causes a platform declaration clash.
     */
    @get:JvmName("payTypeValue")
    protected val payType
        get() = arguments?.getSerializable("type") as? DepositActivity.PayType

    @get:JvmName("checkAmountValue")
    protected val checkAmount: CheckAmount
        get() = CheckAmount(
            MoneyManager.getMaxMoney(rechConfig),
            MoneyManager.getMinMoney(rechConfig),
            getString(
                StringRes.deposit_amount_range,
                AppConfigManager.getCurrencySign(),
                MoneyManager.getMinMoney(rechConfig).formatNumber(0),
                MoneyManager.getMaxMoney(rechConfig).formatNumber(0),
            )
        )

    /**
     * Set in onAttach to the host activity, which must implement DepositListener.
     */
    protected var listener: DepositListener? = null
    @get:JvmName("rechConfigValue") @set:JvmName("rechConfigSet")
    protected var rechConfig: RechargeConfigOutput.RechConfig? = null
    @get:JvmName("itemsValue")
    protected val items = mutableListOf<RechargeConfigOutput.RechConfig>()
    @get:JvmName("payMethodsValue") @set:JvmName("payMethodsSet")
    protected var payMethods = mutableListOf<RechargeConfigOutput.RechAct>()

    interface DepositListener {
        fun onScrollTo(itemY: Int)
        fun onCancel()
        fun onRefresh()
    }

    internal class DiscountListener(
        private val component: DepositDiscountComponent,
        private val owner: DepositBaseFragment,
    ) : DepositDiscountComponent.ExpandListener {
        override fun onExpand(position: Int, height: Int) {
            // The target is the component's top plus position times height. For example, y 200,
            // position 3 and height 48 give 344.
            val scrollTo = component.y.toInt() + (position * height)
            owner.listener?.onScrollTo(scrollTo)
        }
    }

    /**
     * The three hooks are called from the collectors started in onViewCreated, one for each
     * emission of the matching stream.
     */
    abstract fun onPayTypeUpdated(payType: DepositActivity.PayType)
    abstract fun onPayConfigUpdated(
        payType: DepositActivity.PayType,
        rechConfig: RechargeConfigOutput.RechConfig
    )

    abstract fun onPayMethodsUpdated()

    @get:JvmName("rebateFeeValue")
    protected val rebateFee: Double
        get() = rechConfig?.rebateFee ?: 0.0

    /**
     * No JvmName is needed here, because no explicit getRechRebateLimit function exists to clash
     * with it.
     */
    protected val rechRebateLimit: Double
        get() = rechConfig?.rechRebateLimit ?: 0.0

    @get:JvmName("isRandomCodeValue")
    protected val isRandomCode: Boolean
        get() = rechConfig?.randomCode == 1

    /** The recharge view model under the name the pay pages use. */
    @get:JvmName("depositViewModel2Value")
    protected val depositViewModel2: RechargeViewModel
        get() = depositViewModel

    /** The getter and setter forms the pay pages call. */
    protected fun getRechConfig() = rechConfig

    protected fun setRechConfig(config: RechargeConfigOutput.RechConfig?) {
        rechConfig = config
    }

    protected fun getItems() = items

    protected fun getPayType() = payType

    protected fun getPayMethods() = payMethods

    protected fun getCheckAmount() = checkAmount

    protected fun getRebateFee() = rebateFee

    protected fun getDepositViewModel2() = depositViewModel

    protected fun isRandomCode() = isRandomCode

    /**
     * FragmentBindingProperty calls this function object. It ignores its argument and uses the
     * stored fragment's activity as the ViewModel store, so every deposit fragment in that
     * activity gets the same DepositViewModel.
     */
    private class FinanceViewModelProvider(
        private val fragment: Fragment,
        private val factory: ViewModelProvider.Factory
    ) :
        (Fragment) -> DepositViewModel {
        private val createFinanceViewModel = { it: Fragment ->
            ViewModelProvider(
                fragment.requireActivity(),
                factory
            )[DepositViewModel::class.java]
        }
        override fun invoke(p1: Fragment): DepositViewModel {
            return createFinanceViewModel(p1)
        }
    }

    /**
     * Same shape as FinanceViewModelProvider, but the fragment itself is the store, which gives
     * each fragment its own RechargeViewModel.
     */
    private class DepositViewModelProvider(
        private val fragment: Fragment,
        private val factory: ViewModelProvider.Factory
    ) :
        (Fragment) -> RechargeViewModel {
        private val createDepositViewModel = { it: Fragment ->
            ViewModelProvider(
                fragment,
                factory
            )[RechargeViewModel::class.java]
        }
        override fun invoke(p1: Fragment): RechargeViewModel {
            return createDepositViewModel(p1)
        }
    }

    private fun collectPayType() {
        financeViewModel.payTypeSelected.launchWhen(viewLifecycleOwner) { value ->
            onPayTypeUpdated(value.first)
        }
    }

    private fun collectPayConfig() {
        financeViewModel.selectedConfig.launchWhen(viewLifecycleOwner) { value ->
            value?.run {
                onPayConfigUpdated(first, second)
            }
        }
    }

    private fun collectPayMethods() {
        // Bound to the view's lifecycle, like the two collectors above. Each emission replaces
        // the whole of payMethods before subclasses are told.
        financeViewModel.rechargeList.launchWhen(viewLifecycleOwner) { value ->
            payMethods.clear()
            payMethods.addAll(value)
            onPayMethodsUpdated()
        }
    }

    /**
     * Clicking expand on the component scrolls the host through DiscountListener, and a promotion
     * request opens DepositPromotionSpecifiedGameDialog in childFragmentManager, tagged with its
     * simple class name.
     */
    protected fun bindDiscountComponent(view: DepositDiscountComponent) {
        view.setListener(DiscountListener(view, this))
        view.onShowDialog = { rechAct ->
            showRechAct(rechAct)
        }
    }

    protected fun setInputViewError(
        inputView: PaymentInputView,
        infoHintView: InfoHintView,
        errorMsg: String = ""
    ) {
        // A non-empty message marks the input as selected, which serves as its error state, and
        // shows the hint with that text; the default empty message clears both.
        inputView.isSelected = errorMsg.isNotEmpty()
        val show = errorMsg.isNotEmpty()
        infoHintView.isVisible = show
        infoHintView.setMessage(if (show) errorMsg else "")
    }

    /** [setInputViewError] in the receiver form `binding.paymentInput.setInputViewError(hint)`. */
    @JvmName("setInputViewErrorOf")
    protected fun PaymentInputView.setInputViewError(infoHintView: InfoHintView, errorMsg: String = "") =
        setInputViewError(this, infoHintView, errorMsg)

    private fun showRechAct(rechAct: RechargeConfigOutput.RechAct) {
        DepositPromotionSpecifiedGameDialog(rechAct)
            .show(
                childFragmentManager,
                DepositPromotionSpecifiedGameDialog::class.java.simpleName
            )
    }

    /**
     * An exception thrown by recharge is caught, printed and shown to the user as the generic
     * recharge error dialog, so it does not escape the posted block.
     */
    protected fun runRecharge(recharge: () -> Unit) {
        postSafely {
            try {
                recharge()
            } catch (e: Exception) {
                e.printStackTrace()
                showErrorDialog()
            }
        }

    }

    private fun showErrorDialog() {
        // The dialog can't be cancelled by the back key or by an outside touch, and has no
        // negative button, so the positive button is the only way to close it. Any failure while
        // building it, for example requireContext throwing because the fragment is detached, is
        // caught and only printed.
        try {
            val dialog = RichDialog(requireContext())
            dialog.setDialogTitle(getString(StringRes.recharge_dialog_title))
            dialog.setBodyText(getString(StringRes.recharge_dialog_message))
            dialog.setNegativeText(null)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.setPositiveClickListener { dismissDialog(dialog, it) }
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dismissDialog(dialog: RichDialog, view: View) {
        dialog.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DepositListener) {
            listener = context
        } else {
            // Attaching to a host that does not implement DepositListener fails at once.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started after super, once each time a view is created, so the hooks only fire while a
        // view exists.
        collectPayType()
        collectPayConfig()
        collectPayMethods()
    }

}
