/*
 * Validates the receiver-name field in the same way: after each edit it checks thirdEditText,
 * swaps the visibility of seventeenthLabel and seventhImage, and has the activity mark the field
 * as in error or not.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.GameBetBinding

class ReceiveNameWatcher(
    private val binding: GameBetBinding, private val activity: MelnoVikOrderConfirmationActivity
) : TextWatcher {
    /**
     * No work is done before or during a change; only afterTextChanged reacts.
     */
    override fun beforeTextChanged(
        charSequence: CharSequence?, start: Int, count: Int, after: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?, start: Int, before: Int, count: Int
    ) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // Empty shows seventeenthLabel and hides seventhImage; any text swaps them. The error flag
        // passed on is true exactly when the field is empty.
        if (binding.thirdEditText.text.isEmpty()) {
            binding.run {
                seventeenthLabel.visibility = View.VISIBLE
                seventhImage.visibility = View.GONE
            }
            // The field is read from the binding rather than the editable argument, and
            // thirdEditText itself is the view restyled.
            activity.applyFieldBackground(binding.thirdEditText, isError = true)
        } else {
            binding.run {
                seventeenthLabel.visibility = View.GONE
                seventhImage.visibility = View.VISIBLE
            }
            activity.applyFieldBackground(binding.thirdEditText, isError = false)
        }
    }
}
