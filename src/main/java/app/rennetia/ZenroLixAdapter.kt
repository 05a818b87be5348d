/*
 * Shows a list of chase turns, each with a select toggle, a plus/minus multiple field and a total
 * equal to minMoneyEachChase times the multiple. The adapter keeps a selections map keyed by item
 * id, rebuilds it in updateData, and hands the same map to each view holder in bind. Each holder
 * is its own text watcher, so edits to the field write the multiple straight back into that shared
 * map, and onViewRecycled saves the field value too. Set the listeners before calling updateData,
 * so buildSelections can report loading and empty state through them.
 */
package app.rennetia

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.CurrencyFormat
import app.common.NumberUtils2
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import kotlin.math.pow
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenroLixOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.GameVietnamBetZenroLixActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.PlusMinusLayout
import org.sytavik.wbpalmstar.uex11818.ui.game.live.chase_number.RenneTiaNumberActivity

class ZenroLixAdapter : RecyclerView.Adapter<ZenroLixAdapter.ChaseViewHolder>() {

    private var items: MutableList<ZenroLixOutput.ChaseData> = mutableListOf()
    /**
     * Keyed by item id, which may be null. Holders hold this same map instance, so a write through
     * either side is seen by the other.
     */
    private var selections: MutableMap<Int?, ZenroLixOutput.ChaseSelectData> = mutableMapOf()
    private var baseMultiple: Int? = 2
    var callback: RenneTiaNumberActivity.ChaseActionListener? = null
    var limitListener: RenneTiaNumberActivity.ChaseLimitListener? = null

    fun getSelectionMap(): MutableMap<Int?, ZenroLixOutput.ChaseSelectData> = selections

    fun setChaseActionListener(listener: RenneTiaNumberActivity.ChaseActionListener) {
        callback = listener
    }

    fun setChaseCountListener(listener: RenneTiaNumberActivity.ChaseLimitListener) {
        limitListener = listener
    }

    /**
     * Rebuilds every selection from scratch, so earlier toggles and multiples are discarded and
     * each turn is selected again with its exponential multiple.
     */
    fun updateData(list: List<ZenroLixOutput.ChaseData>, multiple: Int?) {
        baseMultiple = multiple
        items.clear()
        items = list.toMutableList()
        selections = buildSelections()
        notifyDataSetChanged()
    }

    /**
     * Copies turnNum and remark by position and keeps selection state and multiples. data must
     * have at least as many entries as items, or data[index] throws.
     */
    fun refreshTurnAndRemark(data: List<ZenroLixOutput.ChaseData>) {
        items.forEachIndexed { index, item ->
            item.turnNum = data[index].turnNum
            item.remark = data[index].remark
            selections[item.id]?.turnNum = data[index].turnNum
            selections[item.id]?.remark = data[index].remark
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_zenro_lix, parent, false)
        return ChaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChaseViewHolder, position: Int) {
        val item = items[position]
        // Removing the watcher first stops a reused holder from being registered twice before bind
        // adds it again.
        holder.unbind()

        holder.bind(item.id, GameVietnamBetZenroLixActivity.maxChaseTimes, selections, this.callback, limitListener)
        holder.turnNumView.text = item.turnNum
        val selected = isSelected(item.id)
        holder.selectIcon.isSelected = selected
        holder.plusMinus.setEnable(selected)
        // Falls back to 1 when the turn has no selection entry or its multiple is null.
        holder.plusMinus.setDefaltEditTextValue(selections[item.id]?.multiple?.toInt() ?: 1)

        // Leaving the field empty or at zero deselects the turn
        holder.plusMinus.setEditFocusChangeListener { _, hasFocus ->
            if (!hasFocus &&
                (holder.plusMinus.getEditText().isBlank() || holder.plusMinus.getEditText() == "0")) {
                holder.plusMinus.setDefaltEditTextValue(0)
                selections[item.id]?.isSelect = false
                holder.selectIcon.isSelected = false
                holder.plusMinus.setEnable(false)
                holder.plusMinus.clearFocus()
            }
        }

        // Hitting the minimum deselects the turn in the map and greys out its controls.
        holder.plusMinus.setOnMinReachedListener(object : PlusMinusLayout.OnMinReachedListener{
            override fun onMinReached() {
                selections[item.id]?.isSelect = false
                holder.selectIcon.isSelected = false
                holder.plusMinus.setEnable(false)
            }
        })

        // For example, a minMoneyEachChase of 1000 with a field value of 4 gives 4000, which is
        // then formatted as currency.
        holder.totalView.text = CurrencyFormat.parseAndFormat(NumberUtils2.formatWhole((GameVietnamBetZenroLixActivity.minMoneyEachChase * holder.plusMinus.getEditTextValue()).toDouble()))

        holder.selectArea.setOnClickListener {
            // A missing entry counts as unselected.
            val newState = !(selections[item.id]?.isSelect ?: false)
            selections[item.id]?.isSelect = newState
            holder.selectIcon.isSelected = newState
            holder.plusMinus.setEnable(newState)
            callback?.onSelectionChanged()
            holder.plusMinus.clearFocus()
        }
    }

    private fun isSelected(id: Int?): Boolean = selections[id]?.isSelect ?: false

    override fun getItemCount(): Int = items.size

    /**
     * Saves the current field value as the multiple before the view is reused. A position of -1,
     * meaning no adapter position, is skipped.
     */
    override fun onViewRecycled(holder: ChaseViewHolder) {
        val position = holder.adapterPosition
        if (position >= 0) selections[items[position].id]?.multiple = holder.plusMinus.getEditTextValue().toLong()
    }

    class ChaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), TextWatcher {

        val turnNumView: TextView = itemView.findViewById(ViewIds.turnNumText)
        val selectIcon: ImageView = itemView.findViewById(ViewIds.selectIcon)
        val plusMinus: PlusMinusLayout = itemView.findViewById(ViewIds.plusMinusLayout)
        val selectArea: ConstraintLayout = itemView.findViewById(ViewIds.selectArea)
        val totalView: TextView = itemView.findViewById(ViewIds.totalAmountText)
        /**
         * chaseId maps a null id to 0 for the comparison in sumOthers, while chaseKey keeps the
         * nullable id for map lookups.
         */
        private var chaseId: Int = 0
        private var chaseKey: Int? = null
        private var callback: RenneTiaNumberActivity.ChaseActionListener? = null
        private var selections: Map<Int?, ZenroLixOutput.ChaseSelectData>? = mutableMapOf()
        /**
         * This is the per-turn cap. maxChaseTimes replaces it during bind when it is not null.
         */
        private var maxAmount: Int = 10000
        private var amountListener: RenneTiaNumberActivity.ChaseLimitListener? = null

        fun bind(id: Int?, maxChaseTimes: Int?, recyclerSpace: Map<Int?, ZenroLixOutput.ChaseSelectData>?, adapterCallback: RenneTiaNumberActivity.ChaseActionListener?, amountLsr: RenneTiaNumberActivity.ChaseLimitListener?) {
            plusMinus.addEditTextWatcher(this)
            chaseId = id ?: 0
            chaseKey = id
            selections = recyclerSpace
            callback = adapterCallback
            this.amountListener = amountLsr

            maxChaseTimes?.let {
                maxAmount = it
            }
        }

        fun unbind() { plusMinus.removeEditTextWatcher(this) }

        /**
         * Adds up the multiples of every other entry, with a null key compared as 0. For example,
         * multiples {1:2, 2:4, 3:8} with excludeId 2 give 10.
         */
        private fun sumOthers(excludeId: Int) =
            selections?.entries?.sumOf {
                if ((it.key ?: 0) != excludeId) (it.value.multiple?.toInt() ?: 0).toLong() else 0L
            } ?: 0L

        /**
         * The check is strictly greater than, so a sum exactly equal to maxChaseStrokes is still
         * allowed.
         */
        private fun exceedsLimit(others: Long, newAmount: Long) =
            (others + newAmount) > GameVietnamBetZenroLixActivity.maxChaseStrokes

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}

        // Clamps the entered multiple to the overall stroke limit and the per-turn maximum
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // With maxChaseStrokes 100 and others 90, typing 15 gives 105, so the field is reset
            // to 10 and the listener receives 100. If the overall limit holds but the value is
            // above maxAmount, the field is clamped to maxAmount instead. Only a value within both
            // limits is stored here as the multiple.
            if (s.isNotBlank()) {
                val others = sumOthers(chaseId)
                val exceed = exceedsLimit(others, s.toString().toLong())
                if (exceed) {
                    plusMinus.setDefaltEditTextValue((GameVietnamBetZenroLixActivity.maxChaseStrokes - others).toInt())
                    amountListener?.onLimitReached(GameVietnamBetZenroLixActivity.maxChaseStrokes)
                } else if (s.toString().toLong() > maxAmount) {
                    plusMinus.setDefaltEditTextValue(maxAmount)
                    amountListener?.onLimitReached(maxAmount)
                } else selections?.get(chaseKey)?.multiple = s.toString().toLong()
                totalView.text = CurrencyFormat.parseAndFormat(NumberUtils2.formatWhole((GameVietnamBetZenroLixActivity.minMoneyEachChase * plusMinus.getEditTextValue()).toDouble()))
                callback?.onSelectionChanged()
            } else {
                // A blank field counts as a multiple of 0, with a zero total.
                selections?.get(chaseKey)?.multiple = 0
                totalView.text = CurrencyFormat.parseAndFormat(NumberUtils2.formatNumberObject(0))
                callback?.onSelectionChanged()
            }
        }
    }

    // Every turn starts selected, with a multiple of baseMultiple raised to the turn's index
    private fun buildSelections(): MutableMap<Int?, ZenroLixOutput.ChaseSelectData> {
        // For example, baseMultiple 2 over three turns gives multiples 1, 2 and 4. A null
        // baseMultiple leaves every multiple null.
        val map = mutableMapOf<Int?, ZenroLixOutput.ChaseSelectData>()
        // The loading flag is raised here and cleared after the map is built.
        callback?.onLoadingChanged(true)
        items.forEachIndexed { index, data ->
            val selectData = ZenroLixOutput.ChaseSelectData()
            selectData.isSelect = true
            selectData.multiple = baseMultiple?.toDouble()?.pow(index)?.toLong()
            selectData.turnNum = data.turnNum
            selectData.remark = data.remark
            // Turns sharing an id overwrite each other, so the
            // last one wins.
            map[data.id] = selectData
        }
        // The tip is shown only when there are no turns.
        callback?.onTipVisibilityChanged(items.isEmpty())
        callback?.onLoadingChanged(false)
        return map
    }
}
