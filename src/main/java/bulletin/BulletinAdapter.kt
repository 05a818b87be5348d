package bulletin

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueCallback2

/**
 * The chat bulletins, one line of text each, in the horizontal auto-scrolling list of
 * ChatAnnouncementView. When looping, the list repeats without end so the scroll never stops.
 */
class BulletinAdapter : RecyclerView.Adapter<BulletinAdapter.BulletinHolder>() {

    private val items = ArrayList<String>()
    private var loop = false
    private var listener: ValueCallback2<String>? = null

    fun setData(data: List<String>, loop: Boolean) {
        items.clear()
        items.addAll(data)
        this.loop = loop
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ValueCallback2<String>?) {
        this.listener = listener
    }

    override fun getItemCount(): Int = if (loop && items.isNotEmpty()) Int.MAX_VALUE else items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletinHolder =
        BulletinHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        })

    override fun onBindViewHolder(holder: BulletinHolder, position: Int) {
        val text = items[position % items.size]
        holder.text.text = text
        holder.text.setOnClickListener { listener?.accept(text) }
    }

    class BulletinHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
