package agent.lower

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.CurrencyFormat
import app.display.dp
import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.NewAgentLowerEntity

/**
 * The monthly report table of AgentReportFragment: one row a month, nine cells in the order of the
 * header cells (month, new members, valid players, first recharges, recharges, valid bets, wins,
 * commission rate, commission), each as wide as its header cell.
 */
class AgentLowerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = mutableListOf<NewAgentLowerEntity>()
    private val recordType = 0
    private val footerType = 1
    private var columnWidths = IntArray(COLUMNS)

    private val horizontalPadding: Int = 16.dp

    /** A row built in code: nine cells with a 1 x 16 dp divider between two cells. */
    inner class RecordHolder(val recordLayout: LinearLayout) : RecyclerView.ViewHolder(recordLayout) {
        val cells = List(COLUMNS) { i ->
            if (i > 0) {
                recordLayout.addView(View(recordLayout.context).apply {
                    setBackgroundColor(Color.parseColor("#D8D8D8"))
                }, LinearLayout.LayoutParams(1.dp, 16.dp))
            }
            TextView(recordLayout.context).apply {
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#3E4558"))
                recordLayout.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 48.dp))
            }
        }
    }

    inner class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val emptyText: TextView = itemView.findViewById(R.id.emptyText)
    }

    /**
     * Clears before adding, so a null result from dataBlock leaves the table empty.
     */
    fun updateData(dataBlock: () -> List<NewAgentLowerEntity>?) {
        items.clear()
        dataBlock()?.let {
            items.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Takes the header cells' laid-out widths, in column order. Rows bound before this call use
     * width 0.
     */
    fun setColumnWidths(vararg headers: TextView) {
        columnWidths = IntArray(COLUMNS) { headers.getOrNull(it)?.width ?: 0 }
        notifyDataSetChanged()
    }

    // The footer row comes after the last record.
    override fun getItemCount(): Int = items.size + 1
    override fun getItemViewType(position: Int): Int {
        return if (position < items.size) recordType else footerType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == footerType) {
            FooterHolder(LayoutInflater.from(parent.context).inflate(R.layout.common_empty_widget, parent, false))
        } else {
            RecordHolder(LinearLayout(parent.context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecordHolder) {
            // Rows alternate tint: even positions use the theme's light color and odd positions
            // are white.
            val backgroundColor = when {
                position % 2 == 0 -> if (AppConfig.countryTheme == "ph") "#F6F6FF" else "#F6F7FA"
                else -> "#FFFFFF"
            }
            holder.recordLayout.setBackgroundColor(Color.parseColor(backgroundColor))

            val row = items[position]
            // Counts are shown as sent, amounts through CurrencyFormat, the rate with a percent sign.
            val texts = listOf(
                row.statDate ?: "",
                row.newRegister ?: "0",
                row.validPlayer ?: "0",
                CurrencyFormat.parseAndFormat(row.firstRechAmount),
                CurrencyFormat.parseAndFormat(row.rechAmount),
                CurrencyFormat.parseAndFormat(row.validBetAmount),
                CurrencyFormat.parseAndFormat(row.winMoney),
                "${CurrencyFormat.parseAndFormat(row.commRate, 2, false)}%",
                CurrencyFormat.parseAndFormat(row.commission)
            )
            holder.cells.forEachIndexed { i, cell ->
                cell.setWidth(columnWidths[i])
                cell.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                cell.text = texts[i]
            }
        } else if (holder is FooterHolder) {
            holder.emptyText.setPadding(0, 16.dp, 0, 16.dp)
            if (items.size == 0) {
                holder.emptyText.text = AppConfig.context.getString(R.string.no_data)
            } else {
                holder.emptyText.text = AppConfig.context.getString(R.string.no_more_data)
            }
        }
    }

    private companion object {
        const val COLUMNS = 9
    }
}
