/*
 * Shows game categories as check-box tabs: the row at the selected index is checked, bold and
 * disabled, and the others are plain and enabled. The caller fills the list with setData and can
 * move the selection through selectedIndex. A tap moves the selection, rebinds the old and new
 * rows and passes the tapped category to the listener. The selection is held as an index, so
 * setData leaves it unchanged.
 */
package adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import app.callback.ValueCallback2
import app.ui.util.setViewBackgroundDrawable

import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds

import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput

class GameCateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var cates: List<NavGameInfoOutput.GameCate> = emptyList()
    /**
     * Index of the checked row. It starts at 0, so the first category shows as selected before any
     * tap.
     */
    private var selected = 0
    var selectedIndex: Int
        get() = selected
        set(value) {
            selected = value
            // Redraws every row so the old and new selected rows both rebind. Setting this does
            // not call the listener.
            notifyDataSetChanged()
        }

    private var listener: ValueCallback2<NavGameInfoOutput.GameCate>? = null

    class CateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(ViewIds.itemCheckBox)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_game_cate, parent, false)
        return CateViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates CateViewHolder.
        bindItem(viewHolder as CateViewHolder, position)
    }

    fun bindItem(viewHolder: CateViewHolder, position: Int) {
        try {
            // The drawable name ends with the lowercased skin style: a skin style "Blue" gives a
            // name ending in "_blue".
            viewHolder.checkBox.setViewBackgroundDrawable("vietnam_game_table_button_selector_tab_no_right_" + SystemSettingsManager.getSkinStyle().lowercase())
            val cate = cates[position]
            viewHolder.checkBox.text = cate.gameCate

            // 更新选中状态
            viewHolder.checkBox.isChecked = position == selected
            // The selected row is disabled, so it takes no clicks and tapping the current category
            // does not fire the listener again.
            viewHolder.checkBox.isEnabled = position != selected

            // 设置字体样式（选中时加粗）
            if (viewHolder.checkBox.isChecked) {
                viewHolder.checkBox.typeface = Typeface.DEFAULT_BOLD
            } else {
                viewHolder.checkBox.typeface = Typeface.DEFAULT
            }

            viewHolder.checkBox.setOnClickListener {
                // 记录旧选中项
                val oldIndex = selected
                // Uses the position captured when this row was bound.
                selected = position
                // 更新当前项
                viewHolder.checkBox.isChecked = true
                viewHolder.checkBox.isEnabled = false
                // 通知更新
                notifyItemChanged(oldIndex)
                notifyItemChanged(position)
                // 触发监听
                listener?.accept(cate)
            }
        } catch (e: Exception) {
            // Any failure, such as a position past the end of cates, is printed, and the row keeps
            // whatever was bound before the failure.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = cates.size

    fun setData(newCates: List<NavGameInfoOutput.GameCate>?) {
        // A null list shows as empty. The selected index is kept, so if it points past the new
        // end, no row is checked.
        cates = newCates ?: ArrayList()
        notifyDataSetChanged()
    }

    fun setOnCateSelectListener(listener: ValueCallback2<NavGameInfoOutput.GameCate>?) {
        this.listener = listener
    }

    companion object
}
