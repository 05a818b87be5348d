/*
 * Works like SpinnerItemAdapter, except that the closed spinner shows at most ten characters of an
 * entry followed by an ellipsis, while the drop-down list shows the entry in full. Each view is
 * inflated fresh, and selectedText keeps what the closed view last displayed.
 */
package app.member.popularize

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import org.sytavik.wbpalmstar.uex11818.R.color as ColorIds
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds

internal class TruncatingSpinnerAdapter (private var context: Context) : BaseAdapter() {
    private var items: ArrayList<String> = arrayListOf()
    @LayoutRes
    private var itemLayoutRes = LayoutIds.item_spinner

    @LayoutRes
    private var dropDownLayoutRes = LayoutIds.item_spinner_dropdown

    @ColorRes
    private var textColorRes = ColorIds.spinner_text

    /**
     * Holds the shortened text, so "ABCDEFGHIJKL" is stored as "ABCDEFGHIJ..." and cannot be
     * matched directly against the full entries.
     */
    var selectedText: String = ""

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): String {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(itemLayoutRes, null)
        val textView = view.findViewById<TextView>(ViewIds.tv_spinner_text)
        // The selected value is cut to 10 characters
        textView.text = if (getItem(position).length > 10) "${getItem(position).substring(0,10)}..." else getItem(position)
        textView.setTextColor(ContextCompat.getColorStateList(context, textColorRes))
        selectedText = textView.text.toString()

        return view
    }

    /**
     * The drop-down keeps the full text and ignores the colour from setTextColor.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(dropDownLayoutRes, null)
        val textView = view.findViewById<TextView>(ViewIds.tv_spinner_text)
        textView.text = getItem(position)

        return view
    }

    fun setItemLayout(@LayoutRes layoutRes: Int) {
        this.itemLayoutRes = layoutRes
    }

    fun setTextColor(@ColorRes textColorRes: Int) {
        this.textColorRes = textColorRes
    }

    /**
     * Appends to the current entries; nothing is cleared.
     */
    fun addItems(items: Array<String>) {
        this.items.addAll(items)
    }

}
