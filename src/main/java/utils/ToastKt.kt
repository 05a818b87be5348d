package utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import org.sytavik.wbpalmstar.uex11818.R

/** An icon toast (R.layout.icon_toast) on a background of the colour resource backgroundColorRes. */
fun showTintedToast(context: Context?, text: String?, iconRes: Int, backgroundColorRes: Int) {
    if (context == null || text.isNullOrEmpty()) return
    val layout = LayoutInflater.from(context).inflate(R.layout.icon_toast, null)
    layout.setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes))
    layout.findViewById<TextView>(R.id.iconToastText).text = text
    layout.findViewById<ImageView>(R.id.toastIcon).setImageResource(iconRes)
    Toast(context).apply {
        setGravity(Gravity.CENTER, 0, 0)
        duration = Toast.LENGTH_SHORT
        @Suppress("DEPRECATION")
        view = layout
        show()
    }
}
