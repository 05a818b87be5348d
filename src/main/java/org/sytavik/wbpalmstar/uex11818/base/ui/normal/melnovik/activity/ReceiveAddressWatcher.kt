package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.GameBetBinding

class ReceiveAddressWatcher(
    private val binding: GameBetBinding, private val activity: MelnoVikOrderConfirmationActivity
) : TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence?, start: Int, count: Int, after: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?, start: Int, before: Int, count: Int
    ) {
    }

    override fun afterTextChanged(editable: Editable?) {
        if (binding.secondEditText.text.isEmpty()) {
            binding.run {
                fifteenthLabel.visibility = View.VISIBLE
                sixthImage.visibility = View.GONE
            }
            // Focus is reported for contentLayout, not for secondEditText itself.
            activity.applyFieldBackground(binding.contentLayout, isError = true)
        } else {
            binding.run {
                fifteenthLabel.visibility = View.GONE
                sixthImage.visibility = View.VISIBLE
            }
            activity.applyFieldBackground(binding.contentLayout, isError = false)
        }
        // Past ten lines, cut the address off at its last line break
        if (binding.secondEditText.lineCount > 10) {
            val index = binding.secondEditText.text.toString().lastIndexOf('\n')
            if (index != -1) {
                // This delete re-enters afterTextChanged and deletes again only while more than
                // ten lines remain. Example: eleven lines "a\nb\n…" keep the first ten.
                binding.secondEditText.text.delete(index, binding.secondEditText.text.length)
            }
        }
    }
}
