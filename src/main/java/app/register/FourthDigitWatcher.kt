/*
 * Reacts to text changes by writing "0" into agreementInput when the text empties and cutting
 * longer text back to one character there; a single character changes nothing and moves no focus.
 */
package app.register

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.FragmentRegisterBinding as RegisterFormBinding

class FourthDigitWatcher(private val binding: RegisterFormBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s.toString()
        val charBuffer= s?.toList()

        when {
            text.isEmpty() -> binding.agreementInput.setText("0")
            text.length != 1 ->{


                // For "47", a cursor at index 1 keeps "4", otherwise "7".
                if (binding.agreementInput.selectionStart==1){
                    binding.agreementInput.setText(charBuffer?.first().toString())

                }else{
                    binding.agreementInput.setText(charBuffer?.last().toString())

                }

            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

}
