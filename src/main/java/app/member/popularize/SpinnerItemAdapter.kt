/*
 * Adapts a growing list of strings to a spinner, inflating a fresh item or drop-down layout on
 * each call and remembering the text last shown in the closed view. Callers may swap the
 * closed-view layout and text colour before display, and they add entries with addItems.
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

internal class SpinnerItemAdapter(private var context: Context) : BaseAdapter() {
    private var items: ArrayList<String> = arrayListOf()
    @LayoutRes
    private var itemLayoutRes = LayoutIds.item_spinner

    @LayoutRes
    private var dropDownLayoutRes = LayoutIds.item_spinner_dropdown

    @ColorRes
    private var textColorRes = ColorIds.spinner_text

    /**
     * Overwritten by every getView call, so it holds the text of the position most recently
     * rendered in the closed spinner, not necessarily the user's choice.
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
        textView.text = getItem(position)
        textView.setTextColor(ContextCompat.getColorStateList(context, textColorRes))
        selectedText = textView.text.toString()

        return view
    }

    /**
     * Drop-down rows use their own layout, which has no setter, and they do not get the colour set
     * by setTextColor.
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
     * Appends to the entries already held; nothing is cleared or de-duplicated.
     */
    fun addItems(items: Array<String>) {
        this.items.addAll(items)
    }

}
