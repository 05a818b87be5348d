/*
 * Shows daily bet report rows in a RecyclerView, one row per Data entry. setData replaces the
 * whole list and redraws every row. Each bind fills in the game name, count, total money and a
 * rebate coloured by its sign, then wires a row click. A click hands the row's Data to the
 * listener given through setOnSelectItemListener only when its count is above zero; otherwise it
 * shows a centred toast.
 */
package dailyreport

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueCallback2
import app.common.ToastUtils
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.common.formatNumber
import java.math.RoundingMode
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BetDailyReportOutput.Data

class DailyReportAdapter : RecyclerView.Adapter<DailyReportAdapter.ViewHolder>() {

    private var listener: ValueCallback2<Data>? = null
    private var items = mutableListOf<Data>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: MutableList<Data>?) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        items = list ?: mutableListOf()
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView: View = itemView.findViewById(ViewIds.rootLayout)
        val gameNameView: TextView = itemView.findViewById(ViewIds.tvGameName)
        val countView: TextView = itemView.findViewById(ViewIds.tvCount)
        val moneyView: TextView = itemView.findViewById(ViewIds.tvTotalMoney)
        val rebateView: TextView = itemView.findViewById(ViewIds.tvRewardRebate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_bet_daily_report, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: ViewHolder, position: Int) {
        try {
            val context = holder.rootView.context
            val data = items[position]
            holder.gameNameView.text = data.gameName
            holder.countView.text = data.count.toString()
            // A null totalMoney is shown as a formatted 0.
            holder.moneyView.text = (data.totalMoney ?: 0).formatNumber()

            // A missing rebate counts as 0.0, so it is drawn with the positive colour.
            // RoundingMode.DOWN rounds toward zero, so the shown digits never exceed the true
            // amount in magnitude.
            val rebate = items[position].rewardRebate ?: 0.0
            holder.rebateView.text = rebate.formatNumber(roundingMode = RoundingMode.DOWN)
            // Zero counts as positive. Both branches set a colour, so a recycled row never keeps
            // the other colour.
            if (rebate >= 0.0) {
                holder.rebateView.setTextColor(ContextCompat.getColor(context, ColorRes.rebatePositive))
            } else {
                holder.rebateView.setTextColor(ContextCompat.getColor(context, ColorRes.rebateNegative))
            }

            // Holders are reused, so the listener is set again on every bind. This replaces the
            // old one, and a tap always uses the row's current data.
            holder.rootView.setOnClickListener { view ->
                onItemClick(data, context, this, view)
            }
        } catch (e: Exception) {
            // If any step throws, the error is printed and the fields set before the failure stay.
            // Later fields may still hold a recycled row's values.
            e.printStackTrace()
        }
    }

    fun setOnSelectItemListener(listener: ValueCallback2<Data>) {
        this.listener = listener
    }

    companion object {
        private fun onItemClick(data: Data, context: Context, adapter: DailyReportAdapter, view: View) {
            // A null count counts as 0, so the toast is shown instead of calling the listener.
            // With no listener set, rows with a count do nothing when tapped.
            if ((data.count ?: 0) > 0) {
                adapter.listener?.accept(data)
            } else {
                ToastUtils.showLongCenteredToast(context, context.getString(StringRes.noBetRecord))
            }
        }
    }
}
