package app.returnevent

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.returnevent.ReturnEventActivity

/**
 * Tells the user that their return-event level went up (the timeline poll reports it) and offers
 * the return event page, where the new level's rewards are claimed.
 */
class LevelUpDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(48, 48, 48, 32)
            addView(TextView(context).apply {
                setText(R.string.vip_discount_level_upgrade_title)
                textSize = 18f
                gravity = Gravity.CENTER
            })
            addView(Button(context).apply {
                text = "OK"
                setOnClickListener {
                    startActivity(Intent(requireContext(), ReturnEventActivity::class.java))
                    dismiss()
                }
            })
        }
}
