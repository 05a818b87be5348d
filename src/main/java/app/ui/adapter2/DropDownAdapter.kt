package app.ui.adapter2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Spinner adapter of plain text rows: the selected row in [textColor], the open list's rows in
 * [dropDownTextColor]. [layoutRes] is a layout whose root is a TextView.
 */
class DropDownAdapter(
    context: Context,
    layoutRes: Int,
    items: List<String>,
    private val textColor: Int,
    private val dropDownTextColor: Int,
) : ArrayAdapter<String>(context, layoutRes, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).also { (it as? TextView)?.setTextColor(textColor) }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getDropDownView(position, convertView, parent).also { (it as? TextView)?.setTextColor(dropDownTextColor) }
}
