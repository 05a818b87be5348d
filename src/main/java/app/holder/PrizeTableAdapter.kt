package app.holder

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.formatNumber
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.GameLivePrizeInfoContentData

/**
 * The rows of PrizeInfoDialog's prize table: each prize's title, its rule and its win amount. The
 * first row is the jackpot, which shows the current jackpot amount once one is known. Rows are
 * LinearLayouts of three TextViews built in code.
 */
class PrizeTableAdapter(private val rows: List<GameLivePrizeInfoContentData>) :
    RecyclerView.Adapter<PrizeTableAdapter.RowHolder>() {

    private var currentPrize: String? = null

    fun setCurrentPrize(prize: String?) {
        currentPrize = prize
        if (rows.isNotEmpty()) notifyItemChanged(0)
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val cells = List(3) {
            TextView(parent.context).apply {
                gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                row.addView(this)
            }
        }
        return RowHolder(row, cells[0], cells[1], cells[2])
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = rows[position]
        holder.title.text = item.title
        holder.content.text = item.content
        val prize = currentPrize
        holder.amount.text = if (position == 0 && prize != null) prize else item.value?.winMoney.formatNumber()
    }

    class RowHolder(view: LinearLayout, val title: TextView, val content: TextView, val amount: TextView) :
        RecyclerView.ViewHolder(view)
}
