/*
 * Holds one row's check box and text view, looked up once when the holder is made so binding need
 * not search the view again.
 */
package betting.ui

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds

class CheckItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val checkBox: CheckBox = itemView.findViewById(ViewIds.itemCheckBox)
    val textView: TextView = itemView.findViewById(ViewIds.itemText)
}
