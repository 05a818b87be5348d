/*
 * Shows a grid of numbered checkboxes for picking bet numbers, capped at maxBallNum picks, and
 * keeps the picks in the global VietnamGameManager.fastBetSet. setGameConfig must run first,
 * because it fixes the row count, label width and start number and sizes the per-row state. A tap
 * flows through onCheckChanged, which updates the local checked maps, the global set and a tally
 * in fastBetNumMap. It then refreshes rows and fires onShowBetZoneEvent. In edit mode each row
 * also shows a colored badge whose count comes from numberMap, which setNumberValues fills.
 */
package betting.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.VietnamGameConfigDetail
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager

class NumberBetAdapter(private val onShowBetZoneEvent: () -> Unit) :
    RecyclerView.Adapter<NumberBetAdapter.BetViewHolder>() {

    //each game config ball
    private var maxBallNum: Int = 0
    /**
     * Row count set only by setGameConfig; it starts at 0, so the list is empty until that call.
     */
    private var itemCount: Int = 0
    /**
     * First number shown for non-VNMG games; bindModel adds the row position to it.
     */
    private var startNumber = 0
    /**
     * Zero-padding width for labels; setGameConfig forces 2 for NON_VNMG_LXLT, and bindModel skips
     * padding when it is not positive.
     */
    var digits = 1
        private set

    // global edit mode for bet
    var isEditMode = false
        set(value) {
            field = value
            // Every change redraws all rows because badge visibility in updateCountBadge depends
            // on this flag.
            notifyDataSetChanged()
        }
    /**
     * Remembers that the cap was hit, so the first uncheck below the cap triggers a full refresh
     * that re-enables the disabled boxes.
     */
    private var isLimitReached = false
    /**
     * Built empty here because itemCount is 0; rebuildSelection resizes it to the row count.
     */
    private var checkedStates = MutableList(itemCount) { false }
    /**
     * Checked flags keyed by label text; bindModel reads check state from this map, not from
     * checkedStates.
     */
    private var checkedMap = hashMapOf<String, Boolean>()
    /**
     * Badge counts keyed by label text, filled by setNumberValues and given a default of 50 by
     * updateCountBadge for labels it lacks.
     */
    var numberMap = hashMapOf<String, Int>()
        private set


    inner class BetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(ViewIds.numberCheckBox)
        val numberText: TextView = itemView.findViewById(ViewIds.numberCountText)
        init {
            // Reacts to clicks rather than check changes, so only taps update the selection and
            // the isChecked assignments in bindModel do not.
            checkBox.setOnClickListener {
                onCheckChanged(it)
            }
        }

        private fun onCheckChanged(view: View) {
            // The click has already toggled the box, so this is the new state.
            val isChecked = checkBox.isChecked
            val position = adapterPosition
            //remember checkbox position
            checkedStates[position] = isChecked
            checkedMap[checkBox.text.toString()] = isChecked

            if (checkedStates[position]) {
                VietnamGameManager.fastBetSet.add(checkBox.text.toString())
                // The tally key is startNumber, not the tapped number: with digits 2 and
                // startNumber 0, every tap in this grid adds or removes one under "00".
                VietnamGameManager.fastBetNumMap[String.format("%0${digits}d", startNumber)] =
                    (VietnamGameManager.fastBetNumMap[String.format("%0${digits}d", startNumber)]
                        ?: 0) + 1
            } else {
                VietnamGameManager.fastBetSet.remove(checkBox.text.toString())
                VietnamGameManager.fastBetNumMap[String.format("%0${digits}d", startNumber)] =
                    (VietnamGameManager.fastBetNumMap[String.format("%0${digits}d", startNumber)]
                        ?: 0) - 1
            }

            // At or above the cap all rows rebind so unchecked boxes disable; below it a full
            // refresh happens only when leaving the capped state, otherwise just this row redraws.
            if (VietnamGameManager.fastBetSet.size >= maxBallNum) {
                // selected reached max number
                isLimitReached = true
                notifyDataSetChanged()
            } else {
                if (isLimitReached) {
                    isLimitReached = false
                    notifyDataSetChanged()
                } else {
                  notifyItemChanged(adapterPosition)
                }
            }
            onShowBetZoneEvent()
        }

        fun bindModel(position: Int) {
            if (VietnamGameManager.gameType == VietnamGameManager.GameType.VNMG) {
                // VNMG labels run 01 to 45 from the row position and ignore startNumber and
                // digits.
                checkBox.text = String.format("%02d", (position + 1))
            } else {
                if (digits > 0) {
                    // With digits 3, startNumber 100 and position 5 this gives 105; with digits 2,
                    // startNumber 0 and position 7 it gives 07.
                    checkBox.text = String.format("%0${digits}d", (startNumber + position))
                } else {
                    checkBox.text = (startNumber+position).toString()
                }
            }

            checkBox.isChecked = checkedMap[checkBox.text.toString()] ?: false
            // Unchecked boxes are disabled once the global set holds maxBallNum picks; with
            // maxBallNum 0, every unchecked box is disabled.
            checkBox.isEnabled = VietnamGameManager.fastBetSet.size < maxBallNum
            if (checkBox.isChecked) {
                // Checked boxes stay enabled so a pick can always be undone.
                checkBox.isEnabled = true
            }
            updateCountBadge()
        }

        fun updateCountBadge() {
            val number = checkBox.text.toString()
            // The badge is hidden outside edit mode or when no values were supplied.
            if (numberMap.isEmpty() || !isEditMode) {
                numberText.visibility = View.GONE
            } else {
                numberText.visibility = View.VISIBLE
                val value = if (numberMap[checkBox.text.toString()] == null) {
                    // Writes the default into the map, so later binds take the else branch and
                    // show 50 in the high style again.
                    numberMap[checkBox.text.toString()] = 50
                    numberText.setTextColor(
                        ContextCompat.getColor(
                            numberText.context,
                            ColorRes.badgeTextHigh
                        )
                    )
                    numberText.background = ContextCompat.getDrawable(
                        numberText.context,
                        DrawableRes.badgeBackgroundHigh
                    )
                    "50"
                } else {
                    val count = numberMap[number]
                    if (count != null) {
                        // Count picks the style: 1 or less is low, 2 to 9 is medium and 10 or more
                        // is high; for example, 5 is medium and 0 is low.
                        when {
                            //1 count
                            count <= 1 -> {
                                numberText.setTextColor(
                                    ContextCompat.getColor(
                                        numberText.context,
                                        ColorRes.badgeTextLow
                                    )
                                )
                                numberText.background = ContextCompat.getDrawable(
                                    numberText.context,
                                    DrawableRes.badgeBackgroundLow
                                )
                            }

                            //2 - 9 count
                            count in 2..9 -> {
                                numberText.setTextColor(
                                    ContextCompat.getColor(
                                        numberText.context,
                                        ColorRes.badgeTextMedium
                                    )
                                )
                                numberText.background = ContextCompat.getDrawable(
                                    numberText.context,
                                    DrawableRes.badgeBackgroundMedium
                                )
                            }

                            else -> {
                                //greater equal than 10 count
                                numberText.setTextColor(
                                    ContextCompat.getColor(
                                        numberText.context,
                                        ColorRes.badgeTextHigh
                                    )
                                )
                                numberText.background = ContextCompat.getDrawable(
                                    numberText.context,
                                    DrawableRes.badgeBackgroundHigh
                                )
                            }
                        }
                    }
                    count.toString()
                }
                numberText.text = value

            }
        }
    }

    /**
     * Rebuilds local check flags from the global set, then redraws all rows and fires the
     * callback.
     */
    fun resetSelection() {
        rebuildSelection()
        notifyDataSetChanged()
        onShowBetZoneEvent()
    }

    /**
     * Drops local check flags, and through applyGameConfig the global picks and tallies, so no
     * number stays selected.
     */
    fun setGameData(gameData: Pair<String, VietnamGameConfigDetail.SubPlayInfo?>) {
        checkedMap?.clear()
        applyGameConfig(gameData)
        onShowBetZoneEvent()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BetViewHolder {
        return BetViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(
                    LayoutIds.item_number_bet,
                    viewGroup,
                    false,
                )
        )
    }

    override fun onBindViewHolder(holder: BetViewHolder, position: Int) {
        holder.bindModel(position)
    }

    /**
     * Changes only the cap, not the row count or labels, and empties the global set and tallies
     * that ItemSelectAdapter reads for its counts.
     */
    fun applyGameConfig(gameData: Pair<String, VietnamGameConfigDetail.SubPlayInfo?>) {
        maxBallNum = gameData.second?.maxBallNum ?: 0
        VietnamGameManager.fastBetSet.clear()
        VietnamGameManager.fastBetNumMap.clear()
        notifyDataSetChanged()
    }



    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Sizes checkedStates to the current itemCount, all false, and marks every label found in the
     * global set as checked.
     */
    fun rebuildSelection() {
        checkedStates = MutableList(itemCount) { false }
        checkedMap = hashMapOf()
        VietnamGameManager.fastBetSet.forEach { item ->
            checkedMap[item] = true
        }
    }

    /**
     * Replaces all badge counts: text with a dot keeps the part before it (12.7 becomes 12, -3.5
     * becomes -3), and null becomes 0.
     */
    fun setNumberValues(map: HashMap<String, Any?>) {
        numberMap.clear()
        map.keys.forEach {
            val value = map[it].toString()
            if (value.contains(".")) {
                //chop float part
                val parts = value.split(".")
                numberMap[it] = parts[0].toInt()
            } else {
                numberMap[it] = map[it] as Int? ?: 0
            }
        }
        notifyDataSetChanged()
    }

    fun setGameConfig(
        gameData: Pair<String, VietnamGameConfigDetail.SubPlayInfo?>,
        startNumber: Int,
    ) {
        maxBallNum = gameData.second?.maxBallNum ?: 0
        // digits falls back to 1 when the play info or its value is missing.
        digits = gameData.second?.digits ?: 1
        // VNMG gets 45 rows and both other types get 100; NON_VNMG_LXLT also overrides digits to
        // 2.
        when (VietnamGameManager.gameType) {
            VietnamGameManager.GameType.VNMG -> {
                itemCount = 45
            }

            VietnamGameManager.GameType.NON_VNMG_LXLT -> {
                itemCount = 100
                digits = 2
            }

            VietnamGameManager.GameType.NORMAL -> {
                itemCount = 100
            }
        }
        // Runs after itemCount is set so checkedStates gets the new size; it does not read
        // startNumber, so the order of these two steps does not matter.
        rebuildSelection()
        this.startNumber = startNumber
        notifyDataSetChanged()
    }
}
