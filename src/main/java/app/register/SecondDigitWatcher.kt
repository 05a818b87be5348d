/*
 * Reacts to text changes: when the text becomes empty it writes "0" into smsInput, one character
 * moves focus on to referralInput, and longer text is cut back to a single character in smsInput.
 */
package app.register

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.FragmentRegisterBinding as RegisterFormBinding

class SecondDigitWatcher(private val binding: RegisterFormBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        val text = s.toString()
        val charBuffer= s?.toList()
        when {
            text.isEmpty() -> binding.smsInput.setText("0")
            text.length == 1 -> if (text.isNotEmpty()) binding.referralInput.requestFocus()
            else -> {


                // With text "47", a cursor at index 1 keeps "4" and any other position keeps "7".
                if (binding.smsInput.selectionStart==1){
                    binding.smsInput.setText(charBuffer?.first().toString())

                }else{
                    binding.smsInput.setText(charBuffer?.last().toString())

                }

            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
