/*
 * Keeps extraInput2 at one character by writing "0" when the text is emptied and trimming longer
 * text to a single character. A lone character sends focus to idCardInput.
 */
package app.register.ui

import android.text.Editable
import android.text.TextWatcher
import app.binding3.LoginRegisterBinding2

class FourthFieldWatcher(
    private val binding: LoginRegisterBinding2
) : TextWatcher {

    override fun beforeTextChanged(monitoredText: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(monitoredText: CharSequence?, start: Int, before: Int, count: Int) {
        val digits = monitoredText?.toList()
        val rawText = monitoredText.toString()

        when {
            rawText.isEmpty() -> {
                binding.extraInput2.setText("0")
            }

            // The character kept depends on the cursor: for "58", a selection start of 1 keeps "5"
            // and anything else keeps "8".
            rawText.length != 1 -> {
                if (binding.extraInput2.selectionStart == 1) {
                    binding.extraInput2.setText(digits?.firstOrNull().toString())
                } else {
                    binding.extraInput2.setText(digits?.lastOrNull().toString())
                }
            }

            rawText != "" -> {
                binding.idCardInput.requestFocus()
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
