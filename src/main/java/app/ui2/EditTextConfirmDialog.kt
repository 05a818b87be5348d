/*
 * Hosts a one-field input dialog whose title and button labels come from the public text fields.
 * initView reads those fields once during onViewCreated, so they must be set before the view is
 * created. Confirm hands the input text to positiveClickListener. The default listener only hides
 * the keyboard and dismisses, so a listener set through setPositiveClickListener replaces that
 * behavior and must dismiss on its own. Cancel clears focus and dismisses, and the input is
 * emptied both in initView and in onResume.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callback.ResultCallback
import app.forgotpassword.EventBusDialogFragment
import app.ui.binding.DialogEdittextConfirmBinding
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager

class EditTextConfirmDialog : EventBusDialogFragment() {

    var title: String = "请输入提现密码"
    var confirmText: String = "确定"
    var cancelText: String = "取消"

    private val binding: DialogEdittextConfirmBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, DialogEdittextConfirmBinding::class.java, null, false, BindingMode.INFLATE)
    }
    private var positiveClickListener: ResultCallback<String> = object : ResultCallback<String> {
        override fun accept(select: String) {
            hideKeyboard()
            dismiss()
        }
    }
    private var cancelClickListener: View.OnClickListener = View.OnClickListener { onCancelClick(it) }

    fun onConfirmClick(v: View) {
        // Passes the text as typed, untrimmed and possibly empty.
        positiveClickListener.accept(binding.etInput.text.toString())
    }

    fun onCancelClick(v: View) {
        binding.etInput.clearFocus()
        dismiss()
    }

    private fun initView() {
        binding.tvTitle.text = title
        binding.btnConfirm.text = confirmText
        binding.btnCancel.text = cancelText
        binding.etInput.setText("")
        binding.btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }
        binding.btnCancel.setOnClickListener(cancelClickListener)
    }

    fun setPositiveClickListener(positiveClickListener: ResultCallback<String>) {
        this.positiveClickListener = positiveClickListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        configureWindow()
        // Outside touches no longer dismiss the dialog, but back-press cancelling is not changed
        // here.
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Clears any text typed before the fragment was paused, so it does not reappear on return.
        binding.etInput.setText("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySkinStyle(SystemSettingsManager.getSkinStyle())
        initView()
    }
}
