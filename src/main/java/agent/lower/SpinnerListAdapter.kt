/*
 * Adapts a list of text items for a Spinner. getView builds the closed item, and getDropDownView
 * builds each row of the open list, highlighting the row whose index equals selectedPosition. The
 * caller must keep that index current with setSelectedPosition, because the adapter does not
 * follow the spinner's choice itself. It starts at -1, so no row is highlighted until it is set.
 * Every call inflates a new view and ignores convertView. Items are cast to CharSequence, so the
 * list must hold text.
 */
package agent.lower

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.SpinnerAdapter
import android.widget.TextView
import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import androidx.core.content.ContextCompat

class SpinnerListAdapter(private val context: Context?, private val mList: MutableList<*>) :
    BaseAdapter(), SpinnerAdapter {
    private var selectedPosition = -1

    // 清除下拉列表的分割线
    fun clearListDivider(parent: ViewGroup?) {
        try {
            // The drop-down parent is expected to be a ListView. A null or other parent makes the
            // cast throw, which is caught and printed, and the dividers stay as they were.
            val listView = parent as ListView
            listView.setDivider(null)
            listView.setDividerHeight(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        clearListDivider(parent)
        val view: View = LayoutInflater.from(context).inflate(LayoutIds.item_spinner_dropdown, parent, false)
        val tvSpinner = view.findViewById<TextView>(ViewIds.tvSpinner)
        tvSpinner.setText(mList.get(position) as CharSequence?)
        if (position == selectedPosition) {
            tvSpinner.setBackgroundColor(Color.parseColor("#F4F7FF"))
        } else {
            tvSpinner.setBackgroundColor(
                ContextCompat.getColor(
                    AppConfig.getContext(),
                    ColorRes.spinnerItemBackground
                )
            )
        }
        return view
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun getItem(position: Int): Any? {
        return mList.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View = LayoutInflater.from(context).inflate(LayoutIds.item_spinner, parent, false)
        val tvSpinner = view.findViewById<TextView>(ViewIds.tvSpinner)
        tvSpinner.setText(mList.get(position) as CharSequence?)
        return view
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }
}
