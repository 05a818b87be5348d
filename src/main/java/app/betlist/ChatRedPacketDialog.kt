/*
 * Collects a red packet's total amount, packet count and optional per-packet maximum, checks them,
 * and hands the raw strings to a send listener. Each EditText has a watcher that mirrors its text
 * into a field and a focus listener that validates that field when focus leaves. The confirm
 * button reruns the full validation chain and an empty-field check before calling onSend. A failed
 * check clears the offending EditText, which through the watcher also resets its field to empty,
 * and usually shows a centred toast. The cancelled flag keeps the focus listeners quiet while
 * cancel clears the form.
 */
package app.betlist

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.common.NumberUtils2
import app.common.ToastUtils
import app.forgotpassword.EventBusDialogFragment
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.theme.AppConfig
import app.ui.binding.DialogChatAddRedPacketBinding
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class ChatRedPacketDialog : EventBusDialogFragment() {

    /**
     * This is the dialog's only output, and sending does not dismiss the dialog.
     */
    private var sendListener: OnRedPacketSendListener? = null
    /**
     * Becomes true once cancel starts, so validation on focus loss is skipped while the fields are
     * being cleared.
     */
    private var cancelled = false
    /**
     * Kept in sync with the EditTexts by EditTextWatcher, and the validators read these strings
     * rather than the views. An empty maxMoney means no maximum.
     */
    private var totalMoney = ""
    private var totalNum = ""
    private var maxMoney = ""

    interface OnRedPacketSendListener {
        fun onSend(totalMoney: String, maxMoney: String, totalNum: String)
    }

    companion object RedPacketDialogFactory {
        fun newInstance(): ChatRedPacketDialog {
            return ChatRedPacketDialog().apply {
                arguments = Bundle()
            }
        }
    }

    val binding: DialogChatAddRedPacketBinding by FragmentBindingProperty {
        BindingUtils.inflateBinding(
            this,
            DialogChatAddRedPacketBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }

    /**
     * Two gates apply in order: validateAllFields on the mirrored strings, then checkEmptyFields
     * on the views' own text. Only when both pass is onSend called, with the strings unchanged.
     */
    private fun onConfirmClick() {
        hideKeyboardAll()
        if (!validateAllFields()) {
            return
        }
        if (checkEmptyFields()) {
            return
        }
        sendListener?.onSend(totalMoney, maxMoney, totalNum)
    }

    /**
     * Resets cancelled in case the same instance builds its view again, and tints the header icon.
     */
    private fun initDefaults() {
        cancelled = false
        binding.dialogIcon.setColorFilter(
            androidx.core.content.ContextCompat.getColor(AppConfig.context, ColorRes.dialog_icon_tint)
        )
    }

    /**
     * Each EditText gets its own focus listener and watcher. Both branch on the view id, so a view
     * with any other id is ignored.
     */
    private fun bindListeners() = with(binding) {
        dialogCancelButton.setOnClickListener { handleCancelButtonClick(it) }
        dialogCloseButton.setOnClickListener { handleCloseButtonClick(it) }
        dialogConfirmButton.setOnClickListener { handleConfirmButtonClick(it) }
        dialogTotalMoneyEdit.setOnFocusChangeListener(EditFocusListener(dialogTotalMoneyEdit))
        dialogTotalMoneyEdit.addTextChangedListener(EditTextWatcher(dialogTotalMoneyEdit))
        dialogTotalNumEdit.setOnFocusChangeListener(EditFocusListener(dialogTotalNumEdit))
        dialogTotalNumEdit.addTextChangedListener(EditTextWatcher(dialogTotalNumEdit))
        dialogMaxMoneyEdit.setOnFocusChangeListener(EditFocusListener(dialogMaxMoneyEdit))
        dialogMaxMoneyEdit.addTextChangedListener(EditTextWatcher(dialogMaxMoneyEdit))
    }

    private fun handleCancelButtonClick(view: View) = onCancelClick()

    private fun handleCloseButtonClick(view: View) = onCancelClick()

    private fun handleConfirmButtonClick(view: View) = onConfirmClick()


    /**
     * cancelled is set first because making a focused EditText unfocusable can drop its focus,
     * which fires EditFocusListener; the flag stops that listener from validating and showing
     * toasts. Clearing the text also empties the mirrored fields through the watchers.
     */
    fun onCancelClick() = with(binding) {
        Log.d("ChatAddRedPacketDialog","cancelClick: ")
        cancelled = true
        dialogTotalMoneyEdit.isFocusable = false
        dialogTotalNumEdit.isFocusable = false
        dialogMaxMoneyEdit.isFocusable = false
        dialogTotalMoneyEdit.setText("")
        dialogTotalNumEdit.setText("")
        dialogMaxMoneyEdit.setText("")
        dismiss()
    }

    /**
     * Stops at the first failure, so at most one toast appears. The order is: amount present and
     * not "0", then amount whole and non-negative; count present and not "0", then count
     * non-negative, then count not above amount; and, only if a maximum was typed, maximum not "0"
     * and whole. Example: amount "50", count "3", max "" passes, while amount "12.5" fails in
     * checkWholeNumber and the amount field is cleared.
     */
    fun validateAllFields(): Boolean {
        if (!checkTotalMoney(binding.dialogTotalMoneyEdit, totalMoney)) return false
        if (!checkWholeNumber(binding.dialogTotalMoneyEdit, totalMoney)) return false
        if (!checkTotalNum(binding.dialogTotalNumEdit, totalNum)) return false
        if (!checkNonNegative(binding.dialogTotalNumEdit, totalNum)) return false
        if (!checkNotExceedingTotal(binding.dialogTotalNumEdit, totalNum)) return false
        if (maxMoney != "") {
            if (!checkNonZero(binding.dialogMaxMoneyEdit, maxMoney)) return false
            if (!checkWholeNumber(binding.dialogMaxMoneyEdit, maxMoney)) return false
        }
        return true
    }

    /**
     * Returns true when a required field is empty, which is the opposite sense of the check
     * methods. The maximum field may be empty.
     */
    fun checkEmptyFields(): Boolean {
        if (binding.dialogTotalMoneyEdit.text?.length == 0) {
            ToastUtils.showShortCenteredToast(
                context,
                resources.getString(StringRes.red_packet_money_invalid)
            )
            return true
        }
        if (binding.dialogTotalNumEdit.text?.length == 0) {
            ToastUtils.showShortCenteredToast(
                context,
                resources.getString(StringRes.red_packet_num_invalid)
            )
            return true
        }
        return false
    }

    fun hideKeyboardAll() = with(binding){
        hideKeyboardFromView(dialogTotalMoneyEdit)
        hideKeyboardFromView(dialogTotalNumEdit)
        hideKeyboardFromView(dialogMaxMoneyEdit)
    }

    /**
     * Asks the input method service to hide the soft keyboard for the window that holds the given
     * view.
     */
    fun hideKeyboardFromView(view: View) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.windowToken.let { imm.hideSoftInputFromWindow(it, 0) }
    }

    /**
     * A decimal point or a negative value fails with a toast. Text that toLong cannot parse, such
     * as letters or a number too large for Long, fails without a toast. In either case the
     * EditText is cleared. Example: "-5" fails, while "007" passes as 7.
     */
    fun checkWholeNumber(mEditText: EditText, numText: String): Boolean {
        return try {
            if (numText.contains(".") || numText.toLong() < 0) {
                mEditText.setText("")
                ToastUtils.showShortCenteredToast(
                    context,
                    resources.getString(StringRes.red_packet_whole_number_required)
                )
                false
            } else {
                true
            }
        } catch (e: NumberFormatException) {
            mEditText.setText("")
            false
        }
    }

    /**
     * Only the exact string "0" is rejected, so "00" and "" pass here.
     */
    fun checkNonZero(mEditText: EditText, numText: String): Boolean {
        if (numText == "0") {
            mEditText.setText("")
            ToastUtils.showShortCenteredToast(
                context,
                resources.getString(StringRes.red_packet_money_invalid)
            )
            return false
        }
        return true
    }

    /**
     * Rejects an amount that is empty or exactly "0", using the money message.
     */
    fun checkTotalMoney(mEditText: EditText, numText: String): Boolean {
        if (numText == "" || numText == "0") {
            mEditText.setText("")
            ToastUtils.showShortCenteredToast(
                context,
                resources.getString(StringRes.red_packet_money_invalid)
            )
            return false
        }
        return true
    }


    /**
     * Applies the same test as checkWholeNumber with a different toast, but unparsable text
     * passes. checkNotExceedingTotal, which runs next, then returns false for that text.
     */
    fun checkNonNegative(mEditText: EditText, numText: String): Boolean {
        try {
            if (numText.contains(".") || numText.toLong() < 0) {
                mEditText.setText("")
                ToastUtils.showShortCenteredToast(context, resources.getString(StringRes.red_packet_num_format_invalid))
                return false
            }
        } catch (e: NumberFormatException) {}
        return true
    }

    /**
     * Compares the packet count with the total amount as whole numbers. Example: amount "100" and
     * count "150" give 150 > 100, so the toast shows 100 formatted by toMoneyFormat and the count
     * is cleared. If either string fails to parse, it returns false with no toast and no clearing.
     */
    fun checkNotExceedingTotal(mEditText: EditText, numText: String): Boolean {
        return try {
            if (numText.toLong() > totalMoney.toLong()){
                var string = resources.getString(StringRes.red_packet_num_exceeds_max)
                // The message carries a [@NUM_MAX] placeholder for the allowed maximum
                string = string.replace("[@NUM_MAX]", NumberUtils2.toMoneyFormat(totalMoney.toDouble()))
                ToastUtils.showShortCenteredToast(context, string)
                mEditText.setText("")
                return false
            }
            true
        }catch (e: NumberFormatException){
            return false
        }
    }

    /**
     * Rejects a count that is empty or exactly "0", using the count message.
     */
    fun checkTotalNum(mEditText: EditText, numText: String): Boolean{
        if (numText == "" || numText == "0") {
            mEditText.setText("")
            ToastUtils.showShortCenteredToast(context, resources.getString(StringRes.red_packet_num_invalid))
            return false
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       hideKeyboard()
        configureWindow()
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDefaults()
        bindListeners()
    }
    fun setSendListener(onChatDialogListener: OnRedPacketSendListener): ChatRedPacketDialog {
        sendListener = onChatDialogListener
        return this
    }

    /**
     * Runs the per-field checks only when focus leaves and cancel has not started. Each branch
     * stops at its first failing check, so only one toast shows. The maximum branch also runs on
     * an empty maximum: checkNonZero passes "", then checkWholeNumber fails to parse it and clears
     * the already empty field without a toast.
     */
    inner class EditFocusListener(private val editText: EditText): View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus:Boolean) {
            if (!hasFocus && !cancelled) {
                when(editText.id){
                    ViewIds.dialog_total_money_edit -> {
                        if (!checkTotalMoney(editText, totalMoney)){
                            return
                        }
                        checkWholeNumber(editText, totalMoney)
                    }
                    ViewIds.dialog_total_num_edit -> {
                        if (!checkTotalNum(editText, totalNum)){
                            return
                        }
                        if (!checkNonNegative(editText, totalNum)){
                            return
                        }
                        // Reads the current totalMoney, so if the amount is empty or was cleared,
                        // this returns false without a toast.
                        checkNotExceedingTotal(editText, totalNum)
                    }
                    ViewIds.dialog_max_money_edit -> {
                        if (!checkNonZero(editText, maxMoney)){
                            return
                        }
                        checkWholeNumber(editText, maxMoney)
                    }
                }
            }
        }
    }

    /**
     * Only afterTextChanged does work. It copies the whole text into the field chosen by view id,
     * including the empty text set by the checks when they clear a field.
     */
    inner class EditTextWatcher(private val editText: EditText) : TextWatcher{
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {}

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {}

        override fun afterTextChanged(editable: Editable?) {
            when(editText.id){
                ViewIds.dialog_total_money_edit -> { totalMoney = editable.toString() }
                ViewIds.dialog_total_num_edit -> { totalNum = editable.toString() }
                ViewIds.dialog_max_money_edit -> { maxMoney = editable.toString() }
            }
        }
    }
}
