/*
 * A RecyclerView adapter that shows chase rows, each with a turn label, expected profit and
 * percentage, a select toggle and a plus/minus multiple input, with at most one row's detail panel
 * expanded. setData passes in a list and a selection map keyed by item id, and the adapter keeps a
 * reference to that map rather than a copy. Row toggles, typed multiples and values saved on
 * recycle are therefore written straight into the caller's map. Each holder is the TextWatcher for
 * its own input, so bindItem detaches it and reattaches it with the new row's id before filling
 * any views. Listener callbacks report empty or filled state, confirmations and limit clamps.
 */
package app.zenrolix

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.CurrencyFormat
import app.common.NumberUtils2
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.util.setImageDrawable
import java.math.RoundingMode
import java.text.DecimalFormat
import net.cachapa.expandablelayout.ExpandableLayout
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenroLixOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.GameVietnamBetZenroLixActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.PlusMinusLayout

class ZenroLixAdapter :
    RecyclerView.Adapter<ZenroLixAdapter.ZenroLixViewHolder>() {

    /**
     * Replaced by reference in setData, so clearing it also clears the caller's list.
     */
    private var items: MutableList<ZenroLixOutput.ChaseData> = mutableListOf()
    /**
     * Selection data keyed by ChaseData.id and not by position. When this is null, every read
     * falls back to false or 0 and every write is dropped.
     */
    private var selections: MutableMap<Int, ZenroLixOutput.ChaseSelectData>? = mutableMapOf()
    private var pendingItems: MutableList<ZenroLixOutput.ChaseData> = mutableListOf()

    /**
     * -1 means no row is expanded. Only this one position can be expanded at a time.
     */
    private var expandedPosition = -1
    private var chaseListener: GameVietnamBetZenroLixActivity.ChaseActionListener? = null
    private var limitListener: GameVietnamBetZenroLixActivity.IntValueListener? = null

    fun setData(
        data: MutableList<ZenroLixOutput.ChaseData>,
        monitoredData: MutableMap<Int, ZenroLixOutput.ChaseSelectData>?
    ) {
        // This empties the previous list object in place, so any other owner of that list sees it
        // emptied. The step is skipped when the same instance comes back, because clearing it then
        // would wipe the incoming data.
        if (items !== data) items.clear()
        pendingItems.clear()
        // Positions from the old list mean nothing for the new one, so the expansion is reset.
        expandedPosition = -1
        items = data
        selections = monitoredData

        // Reports a non-empty state only when both the list and the map have entries. For example,
        // 3 items with a null map still send onStateChanged(true).
        if (items.isNotEmpty() && (selections?.size ?: 0) > 0) {
            chaseListener?.onStateChanged(false)
            notifyDataSetChanged()
        } else {
            chaseListener?.onStateChanged(true)
            notifyDataSetChanged()
        }
    }

    fun setChaseListener(listener: GameVietnamBetZenroLixActivity.ChaseActionListener) {
        chaseListener = listener
    }

    fun setLimitListener(listener: GameVietnamBetZenroLixActivity.IntValueListener) {
        limitListener = listener
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null id or an id with no entry counts as not selected.
     */
    fun isSelected(id: Int?): Boolean {
        return selections?.get(id)?.isSelect ?: false
    }

    /**
     * Clears the shared map and list in place, not copies of them.
     */
    fun clearAll() {
        selections?.clear()
        items.clear()
        chaseListener?.onStateChanged(true)
        notifyDataSetChanged()
    }

    fun getSelectionMap(): MutableMap<Int, ZenroLixOutput.ChaseSelectData>? = selections

    // עדכון מספרי הסבב וההערות של הפריטים ושל הבחירות
    fun updateItems(newData: List<ZenroLixOutput.ChaseData>) {
        // newData is matched to items by position, not by id, so it must have at least items.size
        // entries or the index lookup throws.
        items.forEachIndexed { index, item ->
            item.turnNum = newData[index].turnNum
            item.remark = newData[index].remark

            // The matching selection entry, looked up by id, gets the same turn and remark so the
            // map stays consistent with the rows.
            selections?.get(item.id)?.turnNum = newData[index].turnNum
            selections?.get(item.id)?.remark = newData[index].remark
        }
        notifyDataSetChanged()
    }

    class ZenroLixViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        TextWatcher {
        val turnNumText: TextView = itemView.findViewById(ViewIds.turnNum)
        val profitText: TextView = itemView.findViewById(ViewIds.profit)
        val profitRateText: TextView = itemView.findViewById(ViewIds.profitRate)
        val selectIcon: ImageView = itemView.findViewById(ViewIds.selectIcon)
        val expandIcon: ImageView = itemView.findViewById(ViewIds.expandIcon)
        val collapseIcon: ImageView = itemView.findViewById(ViewIds.collapseIcon)
        val selectRow: RelativeLayout = itemView.findViewById(ViewIds.selectRow)
        val expandRow: RelativeLayout = itemView.findViewById(ViewIds.expandRow)
        val expandLayout: ExpandableLayout = itemView.findViewById(ViewIds.expandLayout)
        val multipleInput: PlusMinusLayout = itemView.findViewById(ViewIds.multipleInput)

        private val totalText: TextView = itemView.findViewById(ViewIds.total)

        /**
         * A per-row upper bound on the multiple, reset to 10000 on every bind.
         */
        private var maxMultiple = 10000

        /**
         * A null id from bind is stored as 0.
         */
        private var itemId: Int = 0
        private var chaseListener: GameVietnamBetZenroLixActivity.ChaseActionListener? = null
        private var limitListener: GameVietnamBetZenroLixActivity.IntValueListener? = null
        private var multipleMap: MutableMap<Int, ZenroLixOutput.ChaseSelectData>? = mutableMapOf()

        fun bind(
            itemId: Int?,
            maxChase: Int?,
            multipleMap: MutableMap<Int, ZenroLixOutput.ChaseSelectData>?,
            chaseListener: GameVietnamBetZenroLixActivity.ChaseActionListener?,
            limitListener: GameVietnamBetZenroLixActivity.IntValueListener?
        ) {
            // Must be paired with unbind, which bindItem calls first, so a reused holder does not
            // register the watcher twice.
            multipleInput.addEditTextWatcher(this)
            this.itemId = itemId ?: 0
            this.multipleMap = multipleMap
            this.chaseListener = chaseListener
            this.limitListener = limitListener

            // The cap starts from its default on each bind and is lowered to maxChase when that
            // is smaller.
            maxMultiple = 10000
            maxChase?.let {
                if(it < maxMultiple) {
                    maxMultiple = it
                }
            }
        }

        fun unbind() {
            multipleInput.removeEditTextWatcher(this)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Blank or non-positive input stores a multiple of 0 for this id.
            if(s.toString().isNullOrBlank() || s.toString().toLong() <= 0){
                multipleMap?.get(itemId)?.multiple = 0L
            } else if (!s.toString().isNullOrBlank()) {
                // Sums every other row's multiple so the overall limit can be checked before this
                // row's value is accepted.
                val total = getOtherMultipleTotal(itemId)

                // With a limit of 100 and the other rows summing to 70, typing 40 gives 110, which
                // is over the limit. The input is then reset to 100 − 70 = 30, with a floor of 0.
                if (!exceedsLimit(total, s.toString().toLong())) {
                    // The value is within the overall limit but above the per-row cap, so the
                    // input is clamped to the cap. The map is written only in the branch below,
                    // when the value passes both checks.
                    if (s.toString().toLong() > maxMultiple) {
                        multipleInput.setDefaltEditTextValue(maxMultiple)
                        limitListener?.onValueChanged(maxMultiple)
                    } else {
                        multipleMap?.get(itemId)?.multiple = s.toString().toLong()
                    }
                } else {
                    multipleInput.setDefaltEditTextValue(
                        (GameVietnamBetZenroLixActivity.maxChaseStrokes - total).coerceAtLeast(0L).toInt()
                    )
                    // This reports the overall limit itself, not the clamped value that was put
                    // back in the input.
                    limitListener?.onValueChanged(GameVietnamBetZenroLixActivity.maxChaseStrokes)
                }
            }

            // The row total is minMoneyEachChase times the input's current value. It is recomputed
            // on every change, including after a clamp.
            totalText.text = CurrencyFormat.parseAndFormat(NumberUtils2.formatWhole((GameVietnamBetZenroLixActivity.minMoneyEachChase * multipleInput.editTextValue).toDouble()))
            chaseListener?.onConfirm()
        }

        override fun afterTextChanged(s: Editable) {
        }

        /**
         * The comparison is strict, so reaching the limit exactly passes. For example, 70 + 30
         * with a limit of 100 is allowed.
         */
        fun exceedsLimit(total: Long, multiple: Long): Boolean {
            return total + multiple > GameVietnamBetZenroLixActivity.maxChaseStrokes
        }

        /**
         * The parameter is matched against map keys, which are item ids. Null multiples count as
         * 0.
         */
        fun getOtherMultipleTotal(index: Int): Long {
            var multipleSum = 0L

            multipleMap?.let { map ->
                for (entry in map) {

                    if (entry.key != index) {
                        multipleSum += entry.value.multiple ?: 0L
                    }
                }
            }
            return multipleSum
        }
    }

    fun bindItem(holder: ZenroLixViewHolder, position: Int) {
        val item = items[position]

        // Detaches the watcher from whatever row this holder showed before.
        holder.unbind()

        // maxChaseTimes becomes this row's cap when it is below the default.
        holder.bind(item.id, GameVietnamBetZenroLixActivity.maxChaseTimes, selections, chaseListener, limitListener)

        holder.turnNumText.text = item.turnNum

        val isSelected = isSelected(item.id)
        holder.selectIcon.setSkinBackground()
        holder.selectIcon.isSelected = isSelected
        holder.multipleInput.setEnable(isSelected)


        // A row with no selection entry shows 1.
        holder.multipleInput.setDefaltEditTextValue(selections?.get(item.id)?.multiple?.toInt() ?: 1)
        holder.multipleInput.setEditFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {

                // When the input loses focus while empty or "0", the row is deselected and its
                // input is disabled.
                if (holder.multipleInput.getEditText().isNullOrBlank() || holder.multipleInput.getEditText() == "0") {
                    holder.multipleInput.setDefaltEditTextValue(0)
                    selections?.get(item.id)?.isSelect = false
                    holder.selectIcon.isSelected = false
                    holder.multipleInput.setEnable(false)
                    holder.multipleInput.clearFocus()
                }
            }
        }

        // Reaching the minimum deselects the row but, unlike a row tap, does not call onConfirm.
        holder.multipleInput.setOnMinReachedListener(object : PlusMinusLayout.OnMinReachedListener {
            override fun onMinReached() {
                selections?.get(item.id)?.isSelect = false
                holder.selectIcon.isSelected = false
                holder.multipleInput.setEnable(false)
            }
        })

        // הרחבת המידע
        if (position == expandedPosition) {
            toggleIcons(true, holder.expandIcon, holder.collapseIcon)
            setExpanded(true, holder.expandLayout)
            val map = getSelectionMap()
            // onCountChanged fires only when the expanded row sits at index map.size − 1. With a
            // null map, the index compared is 0.
            if (position == (map?.size?.minus(1) ?: 0)) chaseListener?.onCountChanged(
                position
            )
        } else {
            toggleIcons(false, holder.expandIcon, holder.collapseIcon)
            setExpanded(false, holder.expandLayout)
        }

        // הצגת הרווח הצפוי ואחוז הרווח
        val profit = selections?.get(item.id)?.profit?.toString()?.toDouble() ?: 0.0

        holder.profitText.text =
            CurrencyFormat.parseAndFormat(NumberUtils2.formatWhole(profit))
        holder.profitRateText.text =
            "${formatPercent(selections?.get(item.id)?.profit_range ?: 0.0)}%"

        // הוספת מאזין ללחיצה על כל השורה
        holder.selectRow.setOnClickListener {

            holder.selectRow.requestFocus()

            // Flips the stored flag. The icon and input enabling follow the flipped value.
            val isChecked = selections?.get(item.id)?.isSelect ?: false
            selections?.get(item.id)?.isSelect = !isChecked
            holder.selectIcon.isSelected = !isChecked
            holder.multipleInput.setEnable(!isChecked)
            chaseListener?.onConfirm()
            holder.multipleInput.clearFocus()
        }

        // הוספת מאזין ללחיצה על כפתור ההרחבה
        holder.expandRow.setOnClickListener {
            holder.expandRow.requestFocus()
            val previousExpandedPosition = expandedPosition
            // Tapping the expanded row collapses it. Otherwise the previously expanded row is
            // rebound collapsed and this row is rebound expanded.
            if (expandedPosition == position) {
                expandedPosition = -1
                notifyItemChanged(position)
            } else {
                expandedPosition = position
                notifyItemChanged(previousExpandedPosition)
                notifyItemChanged(position)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZenroLixViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(LayoutIds.zenro_lix_item, parent, false)
        return ZenroLixViewHolder(view)
    }

    override fun onBindViewHolder(holder: ZenroLixViewHolder, position: Int) =
        bindItem(holder, position)

    /**
     * Saves the row's state before the holder is reused for another position.
     */
    override fun onViewRecycled(holder: ZenroLixViewHolder) {
        saveHolderState(holder)
    }

    fun saveHolderState(holder: ZenroLixViewHolder) {
        // A negative value means the holder no longer maps to an item, so nothing is saved.
        val position = holder.adapterPosition
        if (position >= 0) {
            selections?.get(items[position].id)?.run {

                // שמירת הערך של multiple ב־data המקורי
                multiple = holder.multipleInput.getEditTextValue().toLong()

                // שמירת המצב של expandLayout ב־data המקורי
                if (holder.expandLayout.isExpanded()) {
                    moreInfoOpen = true
                } else {
                    moreInfoOpen = false
                }
            }
        }
    }

    /**
     * Builds the pattern "0.00" for two fixed decimals with HALF_DOWN rounding. For example, 0.125
     * gives "0.12" and 0.1 gives "0.10".
     */
    fun formatPercent(value: Double?): String {
        var decimalPattern = ""
        for (i in 0 until 2) {
            decimalPattern += "0"
        }

        val formatter =
            DecimalFormat("0.$decimalPattern").apply {
                roundingMode = RoundingMode.HALF_DOWN
                isGroupingUsed = false
            }
        return formatter.format(value).orEmpty()
    }

    fun setExpanded(expanded: Boolean, expandLayout: ExpandableLayout) {
        if (expanded) {
            expandLayout.expand() // מבצע הרחבה
        } else {
            expandLayout.collapse() // מבצע כווץ
        }
    }

    fun toggleIcons(
        isExpanded: Boolean?,
        expandIcon: ImageView,
        collapseIcon: ImageView
    ) {
        // A null argument falls to the else branch and shows the collapse icon.
        if (isExpanded == false) {
            expandIcon.visibility = View.VISIBLE
            collapseIcon.visibility = View.GONE
        } else {
            expandIcon.visibility = View.GONE
            collapseIcon.visibility = View.VISIBLE
        }
    }

    /**
     * The drawable name comes from the lowercased skin style. For example, "Red" gives
     * bg_radio_button_select_red.
     */
    fun ImageView.setSkinBackground(skinStyle: String = SystemSettingsManager.getSkinStyle()) =
        setImageDrawable("bg_radio_button_select_${skinStyle.lowercase()}")
}
