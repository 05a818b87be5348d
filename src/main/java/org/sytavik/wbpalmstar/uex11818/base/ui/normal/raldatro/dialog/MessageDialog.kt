package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * A short notice of the quest dialogs: a message, or the reward amount or bonus just claimed.
 */
class MessageDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val lines = listOfNotNull(
            args.getString(KEY_CONTENT),
            args.takeIf { it.containsKey(KEY_AMOUNT) }?.getDouble(KEY_AMOUNT)?.toString(),
            args.takeIf { it.containsKey(KEY_BONUS) }?.getDouble(KEY_BONUS)?.let { "+$it" },
        )
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(48, 48, 48, 32)
            lines.forEach { line ->
                addView(TextView(context).apply {
                    text = line
                    textSize = 16f
                    gravity = Gravity.CENTER
                })
            }
            addView(Button(context).apply {
                text = "OK"
                setOnClickListener { dismiss() }
            })
        }
    }

    companion object {
        private const val KEY_CONTENT = "content"
        private const val KEY_AMOUNT = "amount"
        private const val KEY_BONUS = "bonus"

        fun newInstance(content: String? = null, amount: Double? = null, bonus: Double? = null) = MessageDialog().apply {
            arguments = bundleOf(KEY_CONTENT to content).apply {
                amount?.let { putDouble(KEY_AMOUNT, it) }
                bonus?.let { putDouble(KEY_BONUS, it) }
            }
        }
    }
}
