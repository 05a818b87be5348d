package app.ui4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.sytavik.wbpalmstar.uex11818.R

/**
 * A spinner of plain strings. It starts with the time ranges the promotion screens filter by
 * (All, Today, This month, Last month, in the order of their position-to-range mapping);
 * [setItems] replaces them.
 */
class StringSpinnerAdapter(private val context: Context) : BaseAdapter(), SpinnerAdapter {
    private val items: ArrayList<String> =
        arrayListOf(*context.resources.getStringArray(R.array.time_range_items))

    fun setItems(items: List<String>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): String = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_spinner, parent, false)
        val textView = view.findViewById<TextView>(R.id.tv_spinner_text)
        textView.text = getItem(position)
        textView.setTextColor(ContextCompat.getColorStateList(context, R.color.spinner_text))
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_spinner_dropdown, parent, false)
        view.findViewById<TextView>(R.id.tv_spinner_text).text = getItem(position)
        return view
    }
}
