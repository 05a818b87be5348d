package app.ui.dialogs

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueCallback2
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PushMsgListOutput

/**
 * The marquee row of announcements: one single-line text per message (its title, else its
 * message). A tap hands the message to the item click listener. With isLoop the list repeats
 * without end, for an auto-scrolling row.
 */
class MarqueeAdapter : RecyclerView.Adapter<MarqueeAdapter.Holder>() {

    private val items = ArrayList<PushMsgListOutput.Data>()
    private var isLoop = false
    private var onItemClickListener: ValueCallback2<PushMsgListOutput.Data>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<PushMsgListOutput.Data>?, isLoop: Boolean) {
        items.clear()
        list?.let { items.addAll(it) }
        this.isLoop = isLoop
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ValueCallback2<PushMsgListOutput.Data>?) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = if (isLoop && items.isNotEmpty()) Int.MAX_VALUE else items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val pad = (8 * parent.resources.displayMetrics.density).toInt()
        val text = TextView(parent.context).apply {
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            setPadding(pad, 0, pad, 0)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position % items.size]
        holder.text.text = item.title?.takeIf { it.isNotEmpty() } ?: item.message ?: ""
        holder.text.setOnClickListener { onItemClickListener?.accept(item) }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
