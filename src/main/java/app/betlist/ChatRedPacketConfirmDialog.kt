/*
 * Shows a confirmation of a red packet's total amount, packet count and optional per-packet
 * maximum, then reports the user's choice. A caller builds it with newInstance and passes the
 * three strings through setTotals and a listener through setConfirmListener, both before showing
 * it, because initView reads the fields only once in onViewCreated. The confirm button notifies
 * the listener and then dismisses; cancel only dismisses.
 */
package app.betlist

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.NumberUtils2
import app.forgotpassword.EventBusDialogFragment
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.binding.DialogChatAddRedPacketConfirmBinding
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class ChatRedPacketConfirmDialog : EventBusDialogFragment() {

    /**
     * Held only in memory; when null, confirming just closes the dialog.
     */
    private var confirmListener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onConfirm()
    }

    companion object ConfirmDialogFactory {
        fun newInstance(): ChatRedPacketConfirmDialog {
            return ChatRedPacketConfirmDialog().apply {
                // The arguments bundle stays empty because the totals travel through setTotals, so
                // they are not restored if the system re-creates the fragment.
                arguments = Bundle()
            }
        }
    }

    val binding: DialogChatAddRedPacketConfirmBinding by FragmentBindingProperty {
        BindingUtils.inflateBinding(
            this,
            DialogChatAddRedPacketConfirmBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }

    /**
     * Raw strings as given to setTotals; formatThousands formats them only for display. An empty
     * maxMoney means there is no maximum row.
     */
    private var totalMoney = ""
    private var maxMoney = ""
    private var totalNum = ""

    private fun dismissDialog(){
        dismiss()
    }

    private fun bindClickListeners() = with(binding) {
        dialogCancelButton.setOnClickListener { handleCancelClick(it) }
        dialogConfirmButton.setOnClickListener { handleConfirmClick(it) }
    }

    private fun handleCancelClick(view: View){
        dismissDialog()
    }

    private fun handleConfirmClick(view: View){
        confirm()
    }

    /**
     * Builds each label from a string resource plus a formatted value. Only the total amount is
     * wrapped in a red font tag and parsed as HTML, so that figure alone is coloured while the
     * count and maximum stay plain text.
     */
    private fun initView() = with(binding) {
        if (isAdded) {
            val formattedTotalMoney = NumberUtils2.formatThousands(totalMoney)
            val totalMoneyHtml =
                resources.getString(StringRes.red_packet_total_money_label) + " <font color='#ff0000'>" + formattedTotalMoney + "</font>"
            val formattedTotalNum = NumberUtils2.formatThousands(totalNum)
            val totalNumText = resources.getString(StringRes.red_packet_total_num_label) + " " + formattedTotalNum
            dialogTotalMoneyText.text = androidx.core.text.HtmlCompat.fromHtml(totalMoneyHtml, 0)
            dialogTotalMoneyText.text = Html.fromHtml(totalMoneyHtml)
            dialogTotalNumText.text = totalNumText
            // With no maximum given, the row is removed from the layout rather than shown with an
            // empty value.
            if (maxMoney == "") {
                dialogMaxMoneyText.visibility = View.GONE
            } else {
                val formattedMaxMoney = NumberUtils2.formatThousands(maxMoney)
                val maxMoneyText = resources.getString(StringRes.red_packet_max_money_label) + " " + formattedMaxMoney
                dialogMaxMoneyText.text = maxMoneyText
            }
        }
    }

    /**
     * The listener is notified before dismiss, so the callback runs before the dialog starts
     * closing.
     */
    fun confirm() {
        confirmListener?.onConfirm()
        dismiss()
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setTotals(totalMoney: String, maxMoney: String, totalNum: String): ChatRedPacketConfirmDialog {
        this.totalMoney = totalMoney
        this.maxMoney = maxMoney
        this.totalNum = totalNum
        return this
    }

    fun setConfirmListener(onChatDialogListener: OnConfirmListener): ChatRedPacketConfirmDialog {
        confirmListener = onChatDialogListener
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideKeyboard()
        configureWindow()
        // Outside taps do not close it, so only the two buttons end the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog window exists, and stretches it to full screen width
        // with a height that fits the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Totals and listener are not saved, so a dialog re-created by the system closes rather
        // than confirm a packet that is never sent.
        if (savedInstanceState != null) dismiss()
        initView()
        bindClickListeners()
    }
}
