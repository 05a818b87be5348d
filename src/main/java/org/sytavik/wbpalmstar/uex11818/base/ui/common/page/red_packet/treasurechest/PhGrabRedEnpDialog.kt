package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.red_packet.treasurechest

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
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GrabRedEnpOutput

/**
 * The result of a red-envelope grab in the "ph" theme (rain grab timer and chat treasure chest):
 * the server's message, or the amount grabbed. Closing it reports completion.
 */
class PhGrabRedEnpDialog : DialogFragment() {

    interface OnCompleteListener {
        fun onComplete()
    }

    private var listener: OnCompleteListener? = null

    fun setOnCompleteListener(listener: OnCompleteListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("DEPRECATION")
        val output = arguments?.getSerializable(KEY_OUTPUT) as GrabRedEnpOutput?
        val grabbed = output?.t?.grabMoney
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(48, 48, 48, 32)
            addView(TextView(context).apply {
                text = if (output?.success == true && grabbed != null) grabbed.toString() else output?.msg.orEmpty()
                textSize = 18f
                gravity = Gravity.CENTER
            })
            addView(Button(context).apply {
                text = "OK"
                setOnClickListener {
                    listener?.onComplete()
                    dismiss()
                }
            })
        }
    }

    companion object {
        private const val KEY_OUTPUT = "grab_red_enp_output"

        fun newInstance(output: GrabRedEnpOutput) = PhGrabRedEnpDialog().apply {
            arguments = bundleOf(KEY_OUTPUT to output)
        }
    }
}
