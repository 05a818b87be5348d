/*
 * Shows a RecyclerView of chase rows, each with a turn number, a select toggle, a multiple input
 * and a total, all backed by one selection map keyed by item id. updateItems replaces the rows and
 * rebuilds that map so every row starts selected, with multiples that grow as powers of the base
 * multiple. Each bound holder keeps a reference to the same map and watches its own input. Edits
 * are capped by a per-row maximum and a total stroke limit, and accepted values are written back
 * into the map. Toggles, focus loss and reaching the minimum flip isSelect and notify the
 * listeners.
 */
package app.bet.chase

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
import app.ui.util.setImageDrawable
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import kotlin.math.pow
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenroLixOutput.ChaseData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenroLixOutput.ChaseSelectData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.GameVietnamBetZenroLixActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.GameVietnamBetZenroLixActivity.ChaseActionListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.GameVietnamBetZenroLixActivity.IntValueListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.PlusMinusLayout

class ZenroLixAdapter : RecyclerView.Adapter<ZenroLixAdapter.ChaseViewHolder>() {

    private var items: MutableList<ChaseData> = mutableListOf()
    /**
     * Outside code can only read this map. Holders receive the same instance in bind, so their
     * writes change it directly. An id that appears twice among the items keeps only its last
     * entry.
     */
    var selections: MutableMap<Int?, ChaseSelectData>? = mutableMapOf()
        private set
    /**
     * This is the base of the exponential multiple series in buildSelections. A null base leaves
     * every multiple null.
     */
    private var baseMultiple: Int? = 2
    private var changeListener: ChaseActionListener? = null
    private var limitListener: IntValueListener? = null

    /**
     * The items must be assigned before buildSelections runs, because that method iterates them to
     * create one entry per row.
     */
    fun updateItems(data: List<ChaseData>, multiple: Int?) {
        this.baseMultiple = multiple
        this.items.clear()
        this.items = data.toMutableList()
        this.selections = buildSelections()
        notifyDataSetChanged()
    }

    /**
     * Copies by index, so data needs at least as many entries as items or the lookup throws. Both
     * the row and its selection entry get the new turn and remark.
     */
    fun refreshTurnAndRemark(data: List<ChaseData>) {
        items.forEachIndexed { index, item ->
            item.turnNum = data[index].turnNum
            item.remark = data[index].remark
            selections?.get(item.id)?.turnNum = data[index].turnNum
            selections?.get(item.id)?.remark = data[index].remark
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutIds.item_chase_number, parent, false)
        return ChaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChaseViewHolder, position: Int) {
        val item = items[position]
        // bind registers the holder as a watcher again. Removing it first keeps a reused holder
        // from being attached twice to the same input.
        holder.detachWatcher()

        holder.bind(
            item.id,
            GameVietnamBetZenroLixActivity.maxChaseTimes,
            selections,
            changeListener,
            limitListener
        )
        holder.turnNumView.text = item.turnNum

        // 根据选择态应用背景
        val isSelected = isSelected(item.id)
        setRadioBackground(holder.selectView)
        holder.selectView.isSelected = isSelected
        holder.multipleInput.setEnable(isSelected)

        // 默认倍数初始化
        val defaultMultiple = (selections?.get(item.id)?.multiple ?: 1).toInt()
        holder.multipleInput.setDefaltEditTextValue(defaultMultiple)

        holder.multipleInput.setEditFocusChangeListener { v, hasFocus ->
            onEditFocusChanged(holder, this, item, v, hasFocus)
        }

        // Reaching the minimum deselects the row in both the map and the view, and disables its
        // input.
        holder.multipleInput.setOnMinReachedListener(object : PlusMinusLayout.OnMinReachedListener {
            override fun onMinReached() {
                selections?.get(item.id)?.isSelect = false
                holder.selectView.isSelected = false
                holder.multipleInput.setEnable(false)
            }
        })

        // The total is minMoneyEachChase times the input's current value. For example, a cost of 2
        // with an input of 4 shows a formatted 8.
        holder.totalView.text = CurrencyFormat.parseAndFormat(
            NumberUtils2.formatWhole(
                (GameVietnamBetZenroLixActivity.minMoneyEachChase * holder.multipleInput.getEditTextValue()).toDouble()
            )
        )

        holder.container.setOnClickListener { v -> onToggleClick(this, item, holder, v) }
    }

    override fun onViewRecycled(holder: ChaseViewHolder) {
        recycleHolder(holder)
    }

    override fun getItemCount(): Int = items.size

    fun setChangeListener(listener: ChaseActionListener) {
        this.changeListener = listener
    }

    fun setLimitListener(listener: IntValueListener) {
        this.limitListener = listener
    }

    /**
     * Saves the typed value into the map before the view is reused. A position of -1 means the
     * holder is no longer attached, so nothing is saved.
     */
    private fun recycleHolder(holder: ChaseViewHolder) {
        val pos = holder.adapterPosition
        if (pos >= 0) {
            selections?.get(items[pos].id)?.multiple = holder.multipleInput.getEditTextValue().toLong()
        }
    }

    private fun isSelected(id: Int?): Boolean {
        // Returns true only when an entry exists for the id and its isSelect is true. A null map
        // or a missing entry yields false.
        return selections?.size != 0 && selections?.containsKey(id) == true && selections?.get(id)?.isSelect ?: false
    }

    /**
     * Reads the current flag, with false when no entry exists, and inverts it in the map and the
     * view. The input is enabled only when the row ends up selected. The listener is then notified
     * and the input loses focus.
     */
    private fun onToggleClick(adapter: ZenroLixAdapter, item: ChaseData, holder: ChaseViewHolder, v: View) {
        val currentSelected = adapter.selections?.get(item.id)?.isSelect ?: false
        adapter.selections?.get(item.id)?.isSelect = !currentSelected
        holder.selectView.isSelected = !currentSelected
        holder.multipleInput.setEnable(!currentSelected)
        adapter.changeListener?.onConfirm()
        holder.multipleInput.clearFocus()
    }

    /**
     * When focus leaves an input that is blank or exactly "0", the input is reset to 0 and the row
     * is deselected and disabled.
     */
    private fun onEditFocusChanged(holder: ChaseViewHolder, adapter: ZenroLixAdapter, item: ChaseData, v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val isEmpty = holder.multipleInput.getEditText().isBlank()
            val isZero = holder.multipleInput.getEditText() == "0"
            if (isEmpty || isZero) {
                holder.multipleInput.setDefaltEditTextValue(0)
                adapter.selections?.get(item.id)?.isSelect = false
                holder.selectView.isSelected = false
                holder.multipleInput.setEnable(false)
                holder.multipleInput.clearFocus()
            }
        }
    }

    /**
     * The drawable name comes from the lowercased skin style. For example, "Dark" gives
     * "bg_radio_button_select_dark".
     */
    fun setRadioBackground(view: ImageView, skinStyle: String = SystemSettingsManager.getSkinStyle()) {
        val lowercaseSkinStyle = skinStyle.lowercase()
        setImageDrawable(view, "bg_radio_button_select_$lowercaseSkinStyle")
    }

    private fun buildSelections(): MutableMap<Int?, ChaseSelectData> {
        val map: MutableMap<Int?, ChaseSelectData> = mutableMapOf()
        // onStateChanged is called three times in a row: first with true, then with whether the
        // list is empty, and finally with false.
        changeListener?.onStateChanged(true)

        items.forEachIndexed { index, item ->
            val data = ChaseSelectData()
            data.isSelect = true
            // 按基础倍数指数增长
            data.multiple = baseMultiple?.let { base -> base.toDouble().pow(index).toLong() }
            data.turnNum = item.turnNum
            data.remark = item.remark
            map[item.id] = data
        }

        changeListener?.onStateChanged(items.size == 0)
        changeListener?.onStateChanged(false)
        return map
    }

    /**
     * The holder is also the TextWatcher for its multiple input, so edits run against whatever id
     * and map it was last bound with.
     */
    class ChaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), TextWatcher {
        val turnNumView: TextView = itemView.findViewById(ViewIds.id_txtTurnNum)
        val selectView: ImageView = itemView.findViewById(ViewIds.id_imgSelect)
        val multipleInput: PlusMinusLayout = itemView.findViewById(ViewIds.id_multiple_input)
        val container: ConstraintLayout = itemView.findViewById(ViewIds.id_layout_container)
        val totalView: TextView = itemView.findViewById(ViewIds.id_total)

        /**
         * After bind this refers to the adapter's map, so updates made here are visible to the
         * adapter.
         */
        private var selections: MutableMap<Int?, ChaseSelectData>? = mutableMapOf()
        private var maxMultiple: Int = 10000
        private var itemId: Int? = null
        private var changeListener: ChaseActionListener? = null
        private var limitListener: IntValueListener? = null

        fun bind(
            id: Int?,
            maxMultiple: Int?,
            selections: MutableMap<Int?, ChaseSelectData>?,
            changeListener: ChaseActionListener?,
            limitListener: IntValueListener?
        ) {
            multipleInput.addEditTextWatcher(this)
            this.itemId = id
            this.selections = selections
            this.changeListener = changeListener
            this.limitListener = limitListener
            // The cap starts from its default on each bind and keeps the smaller value. For
            // example, 10000 and a limit of 500 gives 500.
            this.maxMultiple = 10000
            if (maxMultiple != null) {
                this.maxMultiple = listOf(this.maxMultiple, maxMultiple).minOrNull() ?: 0
            }
        }

        fun detachWatcher() {
            multipleInput.removeEditTextWatcher(this)
        }

        /**
         * Adds up the multiples of every entry except the given id, whether or not the entry is
         * selected, and counts null as 0. For example, entries 1, 2 and 4 excluding the 2 give 5.
         */
        private fun sumOtherMultiples(exceptId: Int?): Long {
            var sum: Long = 0
            selections?.forEach { (key, value) ->
                if (key != exceptId) {
                    sum += value.multiple ?: 0L
                }
            }
            return sum
        }

        private fun exceedsLimit(sum: Long, current: Long): Boolean {
            // The limit itself is allowed; only a strictly greater total counts as exceeding it.
            return (sum + current) > GameVietnamBetZenroLixActivity.maxChaseStrokes
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.toString().isNotBlank()) {
                val otherSum = sumOtherMultiples(itemId)
                // The stroke limit is checked first. For example, with a limit of 100, others
                // summing to 90 and a typed 20, the input is reset to 10 and the listener receives
                // 100.
                if (exceedsLimit(otherSum, s.toString().toLong()) && s.toString().toLong() > 0) {
                    multipleInput.setDefaltEditTextValue((GameVietnamBetZenroLixActivity.maxChaseStrokes - otherSum).coerceAtLeast(0L).toInt())
                    limitListener?.onValueChanged(GameVietnamBetZenroLixActivity.maxChaseStrokes)
                } else {
                    val current = s.toString().toLong()
                    // This per-row cap applies only when the total limit was not hit.
                    if (current > maxMultiple) {
                        multipleInput.setDefaltEditTextValue(maxMultiple)
                        limitListener?.onValueChanged(maxMultiple)
                    } else {
                        // Only a value that passes both limits is stored directly in the map.
                        selections?.get(itemId)?.multiple = s.toString().toLong()
                    }
                }
                // 刷新总和显示
                totalView.text = CurrencyFormat.parseAndFormat(
                    NumberUtils2.formatWhole((GameVietnamBetZenroLixActivity.minMoneyEachChase * multipleInput.getEditTextValue()).toDouble())
                )
                changeListener?.onConfirm()
            } else {
                // A blank input counts as multiple 0 and shows a zero total, while the row's
                // selection state is left unchanged.
                selections?.get(itemId)?.multiple = 0L
                totalView.text = CurrencyFormat.parseAndFormat(
                    NumberUtils2.formatNumberObject(0)
                )
                changeListener?.onConfirm()
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }
}
