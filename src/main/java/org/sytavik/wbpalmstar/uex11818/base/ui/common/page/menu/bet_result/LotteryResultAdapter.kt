package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.bet_result

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

/**
 * The draws of one game, a row each (turn, draw time, numbers). A tap hands the draw and its prize
 * tiers (its detail, a JSON array of strings as the game screens read it, the numbers of a tier
 * comma-separated) to the listener.
 */
class LotteryResultAdapter : RecyclerView.Adapter<LotteryResultAdapter.RowHolder>() {

    interface OnSelectItemListener {
        fun onItemSelected(item: LastLotteryOutputData, detailList: MutableList<String>)
    }

    private val rows = mutableListOf<LastLotteryOutputData>()
    private var listener: OnSelectItemListener? = null
    var gameId: Long? = null
    var cateCode: String? = null
    var hasMore = false

    fun setOnSelectItemListener(listener: OnSelectItemListener) {
        this.listener = listener
    }

    /** The rows of another game or a new search; null rows empty the list. */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceRows(gameId: Long?, cateCode: String?, rows: List<LastLotteryOutputData>?, hasMore: Boolean) {
        this.gameId = gameId
        this.cateCode = cateCode
        this.hasMore = hasMore
        this.rows.clear()
        this.rows.addAll(rows ?: emptyList())
        notifyDataSetChanged()
    }

    /** The next page of the same search. */
    fun appendRows(rows: List<LastLotteryOutputData>?, hasMore: Boolean) {
        this.hasMore = hasMore
        val start = this.rows.size
        this.rows.addAll(rows ?: emptyList())
        notifyItemRangeInserted(start, this.rows.size - start)
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val textView = TextView(parent.context)
        textView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        return RowHolder(textView)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = rows[position]
        holder.textView.text = "${item.turnNum ?: ""}  ${TimeUtil.formatMillis(item.openTime, "yyyy-MM-dd HH:mm")}\n${item.openNum ?: ""}"
        holder.textView.setOnClickListener {
            val tiers = runCatching { JSONArray(item.detail) }.getOrDefault(JSONArray())
            val detailList = (0 until tiers.length()).map { tiers.getString(it) }.toMutableList()
            listener?.onItemSelected(item, detailList)
        }
    }

    class RowHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
