/*
 * On each edit, rewrites captchaInput to a single character, or to "0" when the text is empty.
 * Once the text is exactly one character long, it moves focus to smsCodeInput.
 */
package app.register.ui

import android.text.Editable
import android.text.TextWatcher
import app.binding3.LoginRegisterBinding2

class FirstFieldWatcher(
    private val binding: LoginRegisterBinding2
) : TextWatcher {

    override fun beforeTextChanged(monitoredText: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(monitoredText: CharSequence?, start: Int, before: Int, count: Int) {
        val digits = monitoredText?.toList()
        val rawText = monitoredText.toString()

        when {
            rawText.isEmpty() -> {
                binding.captchaInput.setText("0")
            }

            // With two or more characters, the cursor picks the one kept: for "37", a cursor at 1
            // keeps "3" and any other position keeps "7".
            rawText.length != 1 -> {
                if (binding.captchaInput.selectionStart == 1) {
                    binding.captchaInput.setText(digits?.firstOrNull().toString())
                } else {
                    binding.captchaInput.setText(digits?.lastOrNull().toString())
                }
            }

            rawText != "" -> {
                binding.smsCodeInput.requestFocus()
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
