/*
 * Shows a list of result strings as RecyclerView rows. Each row loads an icon into its image view
 * using an image model that the lazily created BetStyleRule resolves from that row's string. Only
 * the final row also shows how many strings in the whole array equal "RED", and that number sets
 * the text color.
 */
package app.funny.bet

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.funny.bet2.BetStyleRule
import app.theme.AppConfig
import com.bumptech.glide.Glide
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds

/**
 * The array is read directly and never copied, so getItemCount and every bind see the same
 * strings.
 */
class BetResultAdapter(private val items: Array<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created on first bind and then reused for every row.
     */
    val mTelteVoBetResultStyleRule: BetStyleRule by lazy { BetStyleRule() }

    /**
     * Builds a count for every distinct string and then returns only the "RED" entry, or 0 if
     * there is none, so the match is case-sensitive. For example, ["RED", "GREEN", "RED"] gives 2.
     */
    fun countRed(colors: Array<String>): Int {
        val countMap = mutableMapOf<String, Int>()
        colors.forEach { color ->
            countMap[color] = countMap.getOrDefault(color, 0) + 1
        }
        return countMap.getOrDefault("RED", 0)
    }

    fun bindItem(holder: ResultViewHolder, position: Int) {
        val index = position
        // The icon for each row is loaded with Glide through the application-wide context rather
        // than the row's own view.
        Glide.with(AppConfig.context).load(mTelteVoBetResultStyleRule.resolveIcon(items[index])).into(holder.icon)
        // Only the last item shows how many results were RED.
        if (index == items.size - 1) {
            val count = countRed(items)
            // Only counts 0, 1, 3 and 4 set a color here. For any other count, the text keeps
            // whatever color the reused view already had.
            when (count) {
                0 -> {
                    holder.countText.setTextColor(ContextCompat.getColor(AppConfig.context, ColorRes.bet_result_count))
                }
                1 -> {
                    holder.countText.setTextColor(Color.WHITE)
                }
                4 -> {
                    holder.countText.setTextColor(Color.WHITE)
                }
                3 -> {
                    holder.countText.setTextColor(ContextCompat.getColor(AppConfig.context, ColorRes.bet_result_count))
                }
            }
            holder.countText.text = count.toString()
            holder.countText.visibility = View.VISIBLE
            return
        }
        // Rows that are recycled from the last position get the count hidden again here.
        holder.countText.visibility = View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_bet_result, parent, false)
        return ResultViewHolder(itemView)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ResultViewHolder.
        bindItem(holder as ResultViewHolder, position)
    }

    class ResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(ViewIds.iv_result)
        val countText: TextView = itemView.findViewById(ViewIds.tv_count)
    }
}
