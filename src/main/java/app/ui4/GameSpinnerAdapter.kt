/*
 * Spinner adapter that shows Game entries by name. The closed view uses itemLayoutRes with the
 * optional text size and a color state list from textColorRes, while drop-down rows use
 * dropDownLayoutRes with neither applied. addItems and the setters never call notifyDataSetChanged
 * themselves.
 */
package app.ui4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import app.theme.AppConfig
import androidx.core.content.ContextCompat
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput.Game
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds

class GameSpinnerAdapter(private val context: Context) : BaseAdapter(), SpinnerAdapter {

    /**
     * addItems only appends, so repeated calls accumulate entries and nothing here removes them.
     */
    private val items = arrayListOf<Game>()
    private var textSize: Float? = null
    private var itemLayoutRes: Int = LayoutIds.spinner_item
    private var dropDownLayoutRes: Int = LayoutIds.spinner_dropdown_item
    private var textColorRes: Int = ColorRes.spinnerText
    private var selectedText: String = ""

    fun addItems(list: List<Game>) {
        items.addAll(list)
    }

    fun setTextColorRes(colorRes: Int) {
        textColorRes = colorRes
    }

    fun setTextSize(size: Float) {
        textSize = size
    }

    fun setItemLayoutRes(layoutRes: Int) {
        itemLayoutRes = layoutRes
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Game = items[position]

    /**
     * A null game id maps to 0, so several items can share id 0.
     */
    override fun getItemId(position: Int): Long = getItem(position).id ?: 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is ignored, so every call inflates a fresh view. Passing a null parent means
        // the layout root's layout_* attributes are not applied.
        val itemView: View = LayoutInflater.from(context).inflate(itemLayoutRes, null)
        val textView = itemView.findViewById<TextView>(ViewIds.tvName)

        textSize?.let { textView.textSize = it }

        textView.text = getItem(position).name

        // The color state list is resolved from AppConfig.context, not from the adapter's own
        // context.
        textView.setTextColor(ContextCompat.getColorStateList(AppConfig.context, textColorRes))

        // Holds the name bound by the most recent getView call, which is whichever position was
        // drawn last.
        selectedText = textView.text.toString()

        return itemView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val itemView: View = LayoutInflater.from(context).inflate(dropDownLayoutRes, null)
        val textView = itemView.findViewById<TextView>(ViewIds.tvName)
        textView.text = getItem(position).name
        return itemView
    }
}
