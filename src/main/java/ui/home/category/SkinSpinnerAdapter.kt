/*
 * Supplies spinner views for a list of strings. The closed spinner shows one item inflated from
 * itemLayoutRes, and the open list shows each item from dropDownLayoutRes with a top-rounded,
 * bottom-rounded or square background chosen by position. Text colour comes from the skin accent,
 * computed again on every bind. Callers set items, layouts, text size, the bold flag and
 * selectedIndex before the spinner asks for views. selectedIndex is read only by getDropDownView,
 * while getView records the label it last rendered in lastText.
 */
package ui.home.category

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import app.theme.AppConfig
import app.ui.util.getColorOrNull
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager

class SkinSpinnerAdapter(private val context: Context) :
    BaseAdapter(), SpinnerAdapter {


    @LayoutRes
    var itemLayoutRes: Int = R.layout.spinner_item_year
    var dropDownLayoutRes: Int = R.layout.spinner_item_month

    @ColorRes
    var defaultTextRes = R.color.spinner_default_text
    var items = ArrayList<String>()
    var boldText = false
    private var selectedIndex = 0

    /**
     * Null keeps the layout's own text size; a set value is applied in raw pixels, not sp.
     */
    private var textSize: Float? = null

    /**
     * Overwritten by every getView call, so it holds the text of the most recently built closed
     * view, readable from outside the adapter.
     */
    var lastText = ""

    /**
     * Read on every access, so a skin change shows on the next getView without rebuilding the
     * adapter. Falls back to defaultTextRes when no "skinAccent" colour exists for the current style.
     */
    private val accentColor: Int
        get() {
            val style = SystemSettingsManager.getSkinStyle()
            return getColorOrNull(context, "skinAccent$style") ?: ContextCompat.getColor(context, defaultTextRes)
        }

    fun enableBold() {
        boldText = true
    }

    /**
     * Appends to the existing list, keeping earlier positions and any duplicates, and does not
     * notify observers, so a spinner already showing the list refreshes only after
     * notifyDataSetChanged.
     */
    fun addItems(items: Array<String>) {
        this.items.addAll(items.toList())
    }

    fun setTextSize(size: Float) {
        textSize = size
    }

    fun setItemLayout(@LayoutRes layoutRes: Int) {
        itemLayoutRes = layoutRes
    }

    /**
     * Does not notify observers; the highlight changes only when drop-down rows are built again.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): String {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)
        // A new view is inflated on every call and convertView is not used; with a null parent,
        // the root's XML layout params are not applied.
        val root = inflater.inflate(itemLayoutRes, null)
        // A layout whose root is the TextView itself (spinner_item) has no R.id.text child.
        val text = root.findViewById<TextView>(R.id.text) ?: root as TextView
        text.text = getItem(position)

        // Copied into a local so the smart cast to non-null works on the mutable property.
        val textSize = this.textSize
        if (textSize != null) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        text.setTextColor(accentColor)
        if (boldText) {
            // A null typeface keeps the default family in bold; the flag is only ever set to true,
            // never cleared.
            text.setTypeface(null, Typeface.BOLD)
        }
        lastText = text.text.toString()

        return root
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(dropDownLayoutRes, null)
        val text = root.findViewById<TextView>(R.id.text)
        text.text = getItem(position)

        // With 5 items, position 0 gets the top-rounded shape, 4 gets the bottom-rounded one and 1
        // to 3 are square; with a single item, the 0 branch matches first, so it gets only the
        // top-rounded shape.
        when (position) {
            0 -> {
                text.setBackgroundResource(R.drawable.shape__top_round_white)

            }

            items.size - 1 -> {
                text.setBackgroundResource(R.drawable.shape__bottom_round_white)
            }

            else -> {
                text.setBackgroundResource(R.drawable.shape__normal_rect_white)
            }
        }

        // Both branches set activation, colour and weight explicitly, so each row's look depends
        // only on whether it matches selectedIndex.
        if (position == selectedIndex) {
            text.isActivated = true
            text.setTextColor(accentColor)
            text.setTypeface(text.typeface, Typeface.BOLD)
        } else {
            text.isActivated = false
            text.setTextColor(ContextCompat.getColor(AppConfig.context, R.color.spinner_unselected_text))
            text.setTypeface(text.typeface, Typeface.NORMAL)
        }
        return root
    }
}
