package message

import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserNoticeOutput
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

/**
 * The user's notices: one row per notice (a selection box, the title, bold while unread, and the
 * date) and, under a non-empty list, a footer saying whether more pages follow. Tapping a row
 * opens it through the select listener; the boxes build the selection the batch actions use.
 */
class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<UserNoticeOutput.Data>()
    private val selectedIds = LinkedHashSet<Long>()
    private var hasMore = false
    private var onBindItem: (RecyclerView.ViewHolder, Int) -> Unit = { _, _ -> }
    private var onSelectItem: (UserNoticeOutput.Data) -> Unit = {}

    fun setOnBindItem(block: (RecyclerView.ViewHolder, Int) -> Unit) {
        onBindItem = block
    }

    fun setOnSelectItemListener(block: (UserNoticeOutput.Data) -> Unit) {
        onSelectItem = block
    }

    /** The ids of the selected notices, in the order they were selected. */
    fun selectedItems(): List<Long> = selectedIds.toList()

    fun isAllSelected(): Boolean = items.isNotEmpty() && items.all { it.id in selectedIds }

    fun clearSelection() {
        selectedIds.clear()
        notifyDataSetChanged()
    }

    fun selectAll(select: Boolean) {
        if (select) items.mapNotNullTo(selectedIds) { it.id } else selectedIds.clear()
        notifyDataSetChanged()
    }

    /** Replaces the list; with isAllSelect the new notices start selected. */
    fun setItems(data: List<UserNoticeOutput.Data>, hasMore: Boolean, isAllSelect: Boolean) {
        items.clear()
        selectedIds.clear()
        appendItems(data, hasMore, isAllSelect)
    }

    /** Adds a page; with isAllSelect its notices join the selection. */
    fun appendItems(data: List<UserNoticeOutput.Data>, hasMore: Boolean, isAllSelect: Boolean) {
        items.addAll(data)
        if (isAllSelect) data.mapNotNullTo(selectedIds) { it.id }
        this.hasMore = hasMore
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (items.isEmpty()) 0 else items.size + 1

    override fun getItemViewType(position: Int): Int = if (position < items.size) TYPE_NOTICE else TYPE_FOOTER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        if (viewType == TYPE_FOOTER) {
            val footer = TextView(context).apply {
                gravity = Gravity.CENTER
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return FooterHolder(footer)
        }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val check = CheckBox(context)
        val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val title = TextView(context)
        val date = TextView(context)
        texts.addView(title)
        texts.addView(date)
        row.addView(check)
        row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return NoticeHolder(row, check, title, date)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NoticeHolder -> holder.bind(items[position])
            is FooterHolder -> holder.footer.setText(if (hasMore) R.string.loading_more else R.string.no_more_data)
        }
        onBindItem(holder, position)
    }

    private inner class NoticeHolder(
        row: LinearLayout,
        private val check: CheckBox,
        private val title: TextView,
        private val date: TextView,
    ) : RecyclerView.ViewHolder(row) {

        fun bind(notice: UserNoticeOutput.Data) {
            title.text = notice.title
            // isRead 1 is a read notice; anything else shows bold.
            title.setTypeface(null, if (notice.isRead == 1) Typeface.NORMAL else Typeface.BOLD)
            date.text = TimeUtil.formatTimeSecondsDayFirst(notice.addDate)
            check.setOnCheckedChangeListener(null)
            check.isChecked = notice.id in selectedIds
            check.setOnCheckedChangeListener { _, checked ->
                val id = notice.id ?: return@setOnCheckedChangeListener
                if (checked) selectedIds.add(id) else selectedIds.remove(id)
                notifyItemChanged(bindingAdapterPosition)
            }
            itemView.setOnClickListener { onSelectItem(notice) }
        }
    }

    private class FooterHolder(val footer: TextView) : RecyclerView.ViewHolder(footer)

    private companion object {
        const val TYPE_NOTICE = 0
        const val TYPE_FOOTER = 1
    }
}
