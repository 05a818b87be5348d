/*
 * Builds a list whose first row is an empty zero-height spacer, followed by one titled row per
 * pair in the given list. Each pair's text becomes the row's title. Its Boolean switches that row
 * to the cl_main_black background and cl_title_text_sel text color. getCount, getItem and
 * buildRowView all shift positions by one to account for the spacer.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.display.FontUtils
import app.math.MathUtils as Rounding
import org.sytavik.wbpalmstar.uex11818.R.color as AppColors
import app.ui.binding.ItemHeaderBinding
import app.ui.util.setHeight

class HeaderListAdapter(
    private var context: Context?,
    itemList: List<Pair<String, Boolean>>
) : BaseAdapter() {

    /**
     * The adapter keeps its own ArrayList filled from itemList and builds its rows from that list.
     */
    private val items = ArrayList<Pair<String, Boolean>>().apply {
        clear()
        addAll(itemList)
        notifyDataSetChanged()
    }

    /**
     * Positions above 0 map to items[position - 1]. For items [("A", false), ("B", true)],
     * position 2 gives "B" on the black background.
     */
    fun buildRowView(position: Int, parent: ViewGroup?): View {
        val itemView: View
        if (position == 0) {
            // Position 0 is an empty header row
            itemView = View(context)
            itemView.setHeight(0)
        } else {
            val index = position - 1
            val dataBinding =
                ItemHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
                    .apply {
                        val v = viewBackground
                        var backgroundCol = AppColors.cl_main_bg

                        if (items[index].second) {
                            backgroundCol = AppColors.cl_main_black
                        }
                        v.setBackgroundResource(backgroundCol)
                        val tv = tvTitle
                        tv.text = items[index].first

                        var textColor = AppColors.cl_title_text
                        if (items[index].second) {
                            textColor = AppColors.cl_title_text_sel
                        }
                        tv.setTextColor(ContextCompat.getColor(tv.context, textColor))
                        // The cast needs tvTitle to sit in a RelativeLayout. Its start margin is
                        // 43 * screenScale, raised to 1 when the value falls between 0 and 1.
                        val lp = tv.layoutParams as RelativeLayout.LayoutParams
                        val leftLength = 43 * FontUtils.screenScale
                        lp.marginStart =
                            Rounding.roundToInt(if (leftLength > 0 && leftLength < 1) 1.0f else leftLength)
                        tv.layoutParams = lp
                    }
            itemView = dataBinding.root
        }
        return itemView
    }

    override fun getCount(): Int {
        // An empty list yields no rows at all rather than a lone spacer. Otherwise one extra row
        // is counted for the spacer, so two items give 3.
        return if (items.size == 0) 0 else (items.size + 1);
    }

    override fun getItem(position: Int): Any {
        // The spacer row has no data of its own, so it returns the first item.
        return items[if (position == 0) 0 else position - 1]
    }

    override fun getItemId(position: Int): Long {
        return -1;
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // As in BankAdapter, the dividers are cleared on every call, and a parent that is not a
        // ListView only prints the error.
        try {
            val listView = parent as ListView
            listView.divider = null
            listView.dividerHeight = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return buildRowView(position, parent)
    }

}
