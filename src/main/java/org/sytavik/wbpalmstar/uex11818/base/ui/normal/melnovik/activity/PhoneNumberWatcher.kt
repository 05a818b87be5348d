/*
 * Validates the phone field while the user types: after each edit it toggles a hint label and an
 * image by whether the field is empty, then has the activity restyle the field.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.GameBetBinding

class PhoneNumberWatcher(
    private val binding: GameBetBinding, private val activity: MelnoVikOrderConfirmationActivity
) : TextWatcher {
    /**
     * Both this hook and onTextChanged do nothing, so all work happens once the edit has been
     * applied.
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
        // Empty shows seventhLabel and hides secondImage; any text swaps them. The error flag
        // passed on is true exactly when the field is empty.
        if (binding.firstEditText.text.isEmpty()) {
            binding.run {
                seventhLabel.visibility = View.VISIBLE
                secondImage.visibility = View.GONE
            }
            // The emptiness check reads firstEditText from the binding, not the editable argument,
            // and that same input view is the one restyled.
            activity.applyFieldBackground(binding.firstEditText, isError = true)
        } else {
            binding.run {
                seventhLabel.visibility = View.GONE
                secondImage.visibility = View.VISIBLE
            }
            activity.applyFieldBackground(binding.firstEditText, isError = false)
        }
    }
}
