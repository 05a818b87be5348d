/*
 * Shows an agent's commission balance, total commission and minimum transfer amount, and runs the
 * transfer of commission to the wallet. setData fills the texts and recomputes whether the
 * transfer button is enabled. A tap on an enabled button opens a confirm dialog, whose positive
 * button asks the AgentViewModel to transfer. The view model's transferInState drives the rest:
 * loading changes go to the CommissionListener, a success opens a result dialog whose button
 * reports onTransferConfirmed, and an error opens an error dialog. The view model and the state
 * subscription both come from owners found in the view tree, so they work only once the view is
 * attached.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import agent.lower.AgentInfoRuleDialog
import agent.lower.AgentViewModel
import app.common.CurrencyFormat
import app.quest2.AppViewModelFactory
import app.theme.AppConfig
import databinding.AgentOverviewCommissionBinding
import app.ui.util.launchWhen
import app.ui2.RichDialog
import app.viewbinding.ViewBindingProperty
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MoneyManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.AgentOverviewEntity

/**
 * commission页面
 */
class AgentOverviewCommissionView @JvmOverloads constructor(
    context: Context, attribute: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attribute, defStyle) {
    /**
     * Callbacks to the host. onLoadingChanged toggles around a transfer request, and
     * onTransferConfirmed fires when the user closes the success dialog.
     */
    interface CommissionListener {
        fun onTransferConfirmed()
        fun onLoadingChanged(loading: Boolean)
    }

    private val logTag = AgentOverviewCommissionView::class.java.simpleName

    /**
     * Resolved through ViewModelResolver, so the instance belongs to the view tree's
     * ViewModelStoreOwner, not to this view. Other code using the same owner and class gets the
     * same AgentViewModel.
     */
    private val viewModel: AgentViewModel by ViewBindingProperty(
        ViewModelResolver(this, AppViewModelFactory.getInstance())
    )

    private val binding = AgentOverviewCommissionBinding.inflate(LayoutInflater.from(context), this, true)

    var overviewEntity: AgentOverviewEntity? = null

    /**
     * Mirrors the button's enabled state. onTransferClicked checks this flag in addition to the
     * button being enabled.
     */
    private var canTransfer = false

    private var listener: CommissionListener? = null

    /**
     * Owner whose lifecycle the state collection was started with. It is compared on each attach
     * so that the same owner is subscribed only once.
     */
    private var observedOwner: LifecycleOwner? = null

    private fun setTransferBalanceToWalletButtonStatus(enabled: Boolean) {
        canTransfer = enabled
        binding.transferButton.isEnabled = enabled
    }

    fun updateTransferButtonState() {
        val minCommissionTransfer: String = (overviewEntity?.minCommissionTransfer ?: "0.0")
        val commission: String = (overviewEntity?.commission ?: "0.0")

        if (commission.toDouble() <= 0.0) {
            // 余额及<=0的时候是不能跳转的
            setTransferBalanceToWalletButtonStatus(false)
        } else if (minCommissionTransfer.toDouble() == 0.0) {
            setTransferBalanceToWalletButtonStatus(true)
        } else if (commission.toDouble() < minCommissionTransfer.toDouble()) {
            setTransferBalanceToWalletButtonStatus(false)
        } else {
            setTransferBalanceToWalletButtonStatus(true)
        }
    }

    private fun bindClickListeners() {
        binding.transferButton.setOnClickListener(::onTransferClicked)
        binding.rulesButton.setOnClickListener(::showRulesDialog)

        // These fixed labels are set here rather than in setData, so they are filled again on each
        // attach.
        binding.totalRow.label.text = context.getString(StringRes.totalCommissionLabel)

        binding.commissionRow.label.text = context.getString(StringRes.commissionLabel)
    }

    /**
     * Collects transferInState only when a lifecycle owner is found in the view tree. Without one, no
     * loading callbacks or result dialogs appear.
     */
    private fun observeViewModel() {
        // Re-attaching under the same owner skips this block, so no second collector is launched.
        // A different owner starts a new collection.
        ViewTreeLifecycleOwner.get(this)?.takeIf { it !== observedOwner }?.let { owner ->
            observedOwner = owner
            viewModel.transferInState.launchWhen(owner) { result ->
                when (result) {
                    is RepoApiResult.Loading -> {
                        listener?.onLoadingChanged(true)
                    }

                    is RepoApiResult.Success<*> -> {
                        // A success opens the result dialog before loading is cleared. Any state
                        // other than loading, success or error only clears loading.
                        showTransferConfirmDialog()
                        listener?.onLoadingChanged(false)
                    }

                    is RepoApiResult.Error -> {
                        // A null error message shows an empty body.
                        showErrorDialog(result.error.msg ?: "")
                        listener?.onLoadingChanged(false)
                    }

                    else -> {
                        listener?.onLoadingChanged(false)
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindClickListeners()
        observeViewModel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    @SuppressLint("SetTextI18n")
    fun setData(entity: AgentOverviewEntity?) {
        overviewEntity = entity

        val levelName = entity?.levelName
        // A null or blank level name is displayed as "0".
        val level = if (levelName.isNullOrBlank()) {
            "0"
        } else {
            levelName
        }
        binding.levelText.text = level

        val dollar = MoneyManager.DOLLAR_SIGN
        binding.commissionRow.value.text =
            dollar + " " + CurrencyFormat.parseAndFormat(entity?.commission ?: "0.0")
        binding.commissionNoteText.text = "*" + context.getString(StringRes.minTransferNote)
        // Unlike the other amounts, the minimum amount has no space between the sign and the
        // number.
        binding.minCommissionText.text =
            dollar + CurrencyFormat.parseAndFormat(entity?.minCommissionTransfer ?: "0.0")

        binding.totalRow.value.text =
            dollar + " " + CurrencyFormat.parseAndFormat(entity?.totalCommission ?: "0.0")

        // Runs after overviewEntity is updated above, because the button rule reads the stored
        // entity.
        updateTransferButtonState()
    }

    fun setListener(listener: CommissionListener) {
        this.listener = listener
    }

    private fun onTransferClicked(v: View) {
        // Nothing happens while the rule in updateTransferButtonState says the balance can't be
        // transferred.
        if (canTransfer) {
            showConfirmDialog(
                context.getString(StringRes.dialogTitle),
                context.getString(StringRes.transferConfirmMessage)
            )
        }
    }

    private fun showRulesDialog(v: View) {
        val ctx: AppCompatActivity = context as AppCompatActivity

        AgentInfoRuleDialog().show(ctx.supportFragmentManager, null)
    }

    /**
     * Function object passed to ViewBindingProperty. It ignores its argument and looks up the
     * ViewModelStoreOwner of the view captured at construction. Because of the !!, the view must
     * sit under such an owner when the view model is first requested, or a NullPointerException is
     * thrown.
     */
    internal class ViewModelResolver(private val view: View, private val factory: ViewModelProvider.Factory) :
            (View) -> AgentViewModel {

        override fun invoke(p1: View): AgentViewModel {
            val owner = ViewTreeViewModelStoreOwner.get(this@ViewModelResolver.view)
            return ViewModelProvider(owner!!, this@ViewModelResolver.factory)[AgentViewModel::class.java]
        }
    }

    /**
     * The positive button dismisses the dialog and starts the transfer, while the negative button
     * only dismisses it. Outside touches and back presses can't close it, so one of the two
     * buttons must be pressed. A null title falls back to the default dialog title.
     */
    fun showConfirmDialog(title: String?, content: String?) {
        context?.let {
            RichDialog(it).also { dialog ->

                dialog.dialogTitle = title ?: AppConfig.context.getString(StringRes.dialogTitle)
                dialog.bodyText = content

                dialog.negativeText = it.getString(StringRes.cancel)
                dialog.setNegativeClickListener {
                    dismissDialogOnClick(dialog, it)
                }

                dialog.setPositiveClickListener {
                    onConfirmTransferClicked(dialog, this, it)
                }

                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)

                dialog.show()
            }
        }
    }

    /**
     * Shown after a successful transfer. With negativeText set to null, the single button reports
     * to the listener and then dismisses.
     */
    fun showTransferConfirmDialog() {
        context?.let {
            RichDialog(it).also { dialog ->
                dialog.dialogTitle = AppConfig.context.getString(StringRes.dialogTitle)
                dialog.bodyText = it.getString(StringRes.transferSuccessMessage)

                dialog.negativeText = null
                dialog.setPositiveClickListener {
                    onCancelTransferClicked(this, dialog, it)
                }

                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)

                dialog.show()
            }
        }
    }

    fun showErrorDialog(errMsg: String) {
        context?.let {
            RichDialog(it).also { dialog ->
                dialog.dialogTitle = AppConfig.context.getString(StringRes.dialogTitle)
                // The literal substring "[3516]" is removed from the message before it is
                // displayed.
                dialog.bodyText = errMsg.replace("[3516]", "")

                dialog.negativeText = null
                dialog.setPositiveClickListener {
                    dismissDialogOnClick(dialog, it)
                }

                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)

                dialog.show()
            }
        }
    }

    companion object {
        private fun dismissDialogOnClick(dialog: RichDialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Closes the dialog before starting the request; the outcome arrives through transferInState.
         */
        private fun onConfirmTransferClicked(dialog: RichDialog, view: AgentOverviewCommissionView, clickView: View) {
            dialog.dismiss()
            view.viewModel.transferIn()
        }

        private fun onCancelTransferClicked(
            view: AgentOverviewCommissionView,
            dialog: RichDialog,
            clickView: View
        ) {
            // The host is notified before the dialog closes. With no listener set, the dialog is
            // only dismissed.
            view.listener?.onTransferConfirmed()
            dialog.dismiss()
        }
    }
}
