/*
 * Shows a full-screen dialog where the user types a custom chip amount and reports the result
 * through a replaceable callback. A text watcher on the drop-down field parses each edit and
 * drives three pieces of UI state: the label and background error styling, the clear-arrow icon,
 * and whether the confirm button is enabled. Confirming parses the text again, appends the
 * low-unit suffix from PrinoTiaManager and dismisses. Cancelling through the button or the system
 * both reach the callback's onCancel.
 */
package teltevo.chip

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.common.CommaEditTextFormatter
import app.funny.bet2.PrinoTiaManager
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogFgCustomChipBinding
import org.sytavik.wbpalmstar.uex11818.base.widget.DropDownEditText

class CustomChipDialog : DialogFragment() {

    /**
     * onConfirm receives the digits without grouping commas, followed by the unit suffix, for
     * example "1235" plus the suffix.
     */
    interface Callback {
        fun onConfirm(text: String)
        fun onCancel()
    }

    val binding: DialogFgCustomChipBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.create(this, DialogFgCustomChipBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Starts as a no-op so the dialog can call it unconditionally, and a host assigns its own
     * implementation before the user can click.
     */
    var callback: Callback = object : Callback {
        override fun onConfirm(text: String) {
            // no-op
        }

        override fun onCancel() {
            // no-op
        }
    }

    /**
     * Swaps the background together with the enabled flag so the button's look always matches
     * whether clicks are accepted.
     */
    private fun setConfirmButtonEnabled(isEnable: Boolean) {
        binding.confirmButton.let {
            it.setBackgroundResource(if (isEnable) DrawableRes.confirmEnabledBackground else DrawableRes.confirmDisabledBackground)
            it.isEnabled = isEnable
        }
    }

    private fun initView() {
        binding.unitText.text = PrinoTiaManager.getLowUnitSuffix()

        val dropDownText: DropDownEditText = binding.dropDownText
        binding.cancelButton.setOnClickListener(this::onCancelClicked)
        binding.confirmButton.setOnClickListener(this::onConfirmClicked)

        CommaEditTextFormatter(dropDownText , 7, 0).setGroupingEnabled(true)



        // Clears the field only when it holds text, and that clear triggers afterTextChanged,
        // which then hides the arrow and disables confirm.
        dropDownText.dropArrowClickListener = object : DropDownEditText.DropArrowClickListener {
            override fun onArrowClick() {
                if ((dropDownText.text?.length ?: 0) > 0) {
                    dropDownText.setText("")
                }
            }
        }

        dropDownText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                try {

                    // Commas from the grouping formatter are removed before parsing, and empty or
                    // out-of-Int-range text falls back to 0.
                    val inputValue = try {
                        s.toString().replace(",", "").toInt()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        0
                    }

                    if (s != null) {
                        if (s.length >= 1) {
                            // Removes one leading zero per pass, and editing the Editable here
                            // makes afterTextChanged run again, so "007" loses its zeros one call
                            // at a time.
                            if (s.toString().startsWith("0")) {
                                s.replace(0, 1, "")
                            }
                        }
                    }

                    // refresh ui styles
                    setInputHighlighted(s.toString() == "" || inputValue % 5 == 0)
                    setDropArrowVisible(s != null && s.length > 0)
                    // Valid amounts are multiples of five from 5 through 999995: "1,235" enables
                    // confirm, while "1,237" shows the error styling and stays disabled. Empty or
                    // unparsable text counts as 0, which keeps the normal styling but leaves
                    // confirm disabled.
                    setConfirmButtonEnabled(1 <= inputValue && inputValue < 1_000_000 && inputValue % 5 == 0)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // If any UI update throws, the input is cleared, and that clear re-enters this
                    // watcher with empty text.
                    dropDownText.setText("")
                }

            }
        })
    }

    /**
     * Needs an attached context to resolve the colour, so before attachment the call does nothing.
     */
    fun setInputHighlighted(isMultipleOfFive: Boolean) {
        context?.let {
            binding.labelView.setTextColor(ContextCompat.getColor(it, if (isMultipleOfFive) ColorRes.inputLabelNormal else ColorRes.inputLabelError))
            binding.dropDownText.setBackgroundResource(if (isMultipleOfFive) DrawableRes.inputNormalBackground else DrawableRes.inputErrorBackground)
        }
    }

    fun setDropArrowVisible(isShow: Boolean) {
        binding.dropDownText.let {
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                if (isShow) ContextCompat.getDrawable(it.context, DrawableRes.clearInputIcon) else null,
                null
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        return binding.root
    }

    /**
     * Handles back press or an outside touch. The cancel button goes through dismiss(), which does
     * not call this method, so onCancel fires once per close.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback.onCancel()
    }

    private fun onCancelClicked(view: View) {
        callback.onCancel()
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        val value = try {
            binding.dropDownText.text.toString().replace(",", "").toInt()
        } catch (ex: Exception) {
            ex.printStackTrace()
            0
        }

        // Only the range is checked here, since multiples of five are already enforced by the
        // button's enabled state.
        if (value in 5 until 1_000_000) {
            callback.onConfirm(value.toString() + PrinoTiaManager.getLowUnitSuffix())
            dismiss()
        }

    }

    //setup
    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, once the dialog window exists, making it transparent and
        // full-screen so the layout draws its own frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


}
