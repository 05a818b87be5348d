/*
 * Shows one row per digit position of the current game. Each row has a title, a 5-column number
 * grid driven by its own BaseDialogFragment, and radio buttons that pick a selection mode for that
 * grid. Picked numbers are kept per row in VietnamGameManager.numberSelectedMap, which is shared
 * outside this adapter, and every change calls onShowBetZoneEvent. After each change the row's
 * listener checks and bolds a mode button when the picked set equals all ten numbers or five
 * numbers all on one side (big/small, then even/odd).
 */
package betting.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.util.getColorOrNull
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import android.annotation.SuppressLint
import android.view.Gravity
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes

/**
 * onShowBetZoneEvent runs after every add or remove in any row's grid.
 */
class BetZoneAdapter(
    private val onShowBetZoneEvent: () -> Unit
) : RecyclerView.Adapter<BetZoneAdapter.ViewHolder>() {

    /**
     * Read once at construction from the current game data, with 1 row if that data is null, so
     * later changes to the game do not change the row count.
     */
    private val itemCount: Int = GameConfigManager.nowGameData.second?.digits
        ?: 1
    /**
     * Compared against "tenDigits" in bindRow, where it shifts which label each row gets.
     */
    private val digitsName = GameConfigManager.nowGameData.second?.digitsName ?: ""

    private var ignoreChanges = false
    /**
     * These defaults are used only until onCreateViewHolder replaces them with resource strings;
     * bindRow reads indices 0 to 4.
     */
    private var digitLabels: List<String> = listOf("个位", "十位", "百位", "千位", "万位")

    override fun getItemCount(): Int = itemCount

    /**
     * Every mode button is reset to normal first, so at most one is bold; CLEAN and any other mode
     * leave all five normal, and the clean button itself is never restyled.
     */
    private fun applyStyle(holder: ViewHolder, mode: BaseDialogFragment.Mode) {
        // 清除所有按鈕的加粗
        holder.allButton.setTypeface(null, Typeface.NORMAL)
        holder.bigButton.setTypeface(null, Typeface.NORMAL)
        holder.smallButton.setTypeface(null, Typeface.NORMAL)
        holder.oddButton.setTypeface(null, Typeface.NORMAL)
        holder.evenButton.setTypeface(null, Typeface.NORMAL)

        // 設定加粗
        when (mode) {
            BaseDialogFragment.Mode.ALL -> holder.allButton.setTypeface(null, Typeface.BOLD)
            BaseDialogFragment.Mode.BIG -> holder.bigButton.setTypeface(null, Typeface.BOLD)
            BaseDialogFragment.Mode.SMALL -> holder.smallButton.setTypeface(null, Typeface.BOLD)
            BaseDialogFragment.Mode.ODD -> holder.oddButton.setTypeface(null, Typeface.BOLD)
            BaseDialogFragment.Mode.EVEN -> holder.evenButton.setTypeface(null, Typeface.BOLD)
            else -> {}
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        bindRow(viewHolder, i)
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(LayoutIds.item_bet_zone, viewGroup, false)
        // Runs on every view creation and replaces the default list with five labels from string
        // resources.
        digitLabels = listOf(
            viewGroup.resources.getString(StringRes.digitLabel0),
            viewGroup.resources.getString(StringRes.digitLabel1),
            viewGroup.resources.getString(StringRes.digitLabel2),
            viewGroup.resources.getString(StringRes.digitLabel3),
            viewGroup.resources.getString(StringRes.digitLabel4)
        )
        return ViewHolder(view)
    }

    /**
     * getOrPut stores a new empty LinkedHashSet for row i on first bind, so the listener below
     * mutates the same set object that lives in the map. Any exception is printed and swallowed,
     * leaving the row partly bound.
     */
    private fun bindRow(holder: ViewHolder, i: Int) {
        try {
            val set: MutableSet<Int> = VietnamGameManager.numberSelectedMap.getOrPut(i) { LinkedHashSet() }
            // 手動清除後，停止自動勾選 RadioGroup
            var ignoreChanges = false
            this.ignoreChanges = false
            // A fresh BaseDialogFragment is made on every bind and becomes the grid's adapter
            // further down; bindNumber(i) gives it this row's index.
            val adapter = BaseDialogFragment()
            adapter.bindNumber(i)
            // With "tenDigits", row 0 gets digitLabels[1], row 3 gets digitLabels[4], and row 4 or
            // higher gets an empty title. Otherwise rows 0 to 4 get "1D" when the game code is
            // "1D", else digitLabels[i].
            val title = if(digitsName == "tenDigits") {
                when (i) {
                    0 -> digitLabels[1]
                    1 -> digitLabels[2]
                    2 -> digitLabels[3]
                    3 -> digitLabels[4]
                    else -> ""
                }

            } else {
                when (i) {
                    0, 1, 2, 3, 4 -> if(GameConfigManager.nowGameData.first == "1D") "1D" else digitLabels[i]
                    else -> ""
                }
            }
            holder.title.text = title
            // Analysis is passed to the grid only when the result has an element at index i. That
            // element is cast to HashMap<Int, Pair<String, Double?>>, and an element of another
            // type throws into the catch below.
            VietnamGameManager.mixAnalysisResult?.let { mixAnalysis ->
                if(mixAnalysis.isNotEmpty() && mixAnalysis.size > i){
                    val value = mixAnalysis.elementAt(i) as HashMap<Int, Pair<String, Double?>>
                    adapter.setMixAnalysis(value)
                }
            }
            // Each mode button bolds itself and hands the same mode to the grid adapter.
            holder.allButton.setOnClickListener {
                applyStyle(holder, BaseDialogFragment.Mode.ALL)
                adapter.setSelectedMode(BaseDialogFragment.Mode.ALL)
            }

            holder.bigButton.setOnClickListener {
                applyStyle(holder, BaseDialogFragment.Mode.BIG)
                adapter.setSelectedMode(BaseDialogFragment.Mode.BIG)
            }

            holder.smallButton.setOnClickListener {
                applyStyle(holder, BaseDialogFragment.Mode.SMALL)
                adapter.setSelectedMode(BaseDialogFragment.Mode.SMALL)
            }

            holder.oddButton.setOnClickListener {
                applyStyle(holder, BaseDialogFragment.Mode.ODD)
                adapter.setSelectedMode(BaseDialogFragment.Mode.ODD)
            }

            holder.evenButton.setOnClickListener {
                applyStyle(holder, BaseDialogFragment.Mode.EVEN)
                adapter.setSelectedMode(BaseDialogFragment.Mode.EVEN)
            }

            // Clearing sets the flag, leaves every mode button normal and unchecks the whole radio
            // group.
            holder.cleanButton.setOnClickListener {
                ignoreChanges = true
                applyStyle(holder, BaseDialogFragment.Mode.CLEAN)
                adapter.setSelectedMode(BaseDialogFragment.Mode.CLEAN)
                holder.radioGroup.clearCheck() // UI 上清除勾選
            }

            // 👮‍♂️ 這裡是「單選自動互斥」與「判斷是否全部選滿顯示回到RadioGroup」
            adapter.setListener(object : BaseDialogFragment.OnRankingsListener {
                override fun onSelectionChanged(number: Int, add: Boolean, autoSelect: Boolean) {
                    // On add, the title turns bold in the skin colour named "skinPrimary" plus the
                    // skin style, or colour 0 if none is found. On remove, the title goes back to
                    // normal only once the set is empty.
                    if (add) {
                        set.add(number)
                        holder.title.setTypeface(null, Typeface.BOLD)
                        holder.title.setTextColor(holder.title.context.getColorOrNull("skinPrimary" + SystemSettingsManager.getSkinStyle()) ?: 0)
                    } else {
                        set.remove(number)
                        if (set.size == 0) {
                            holder.title.setTypeface(null, Typeface.NORMAL)
                            holder.title.setTextColor(ContextCompat.getColor(holder.title.context, ColorRes.titleNormal))
                        }
                    }
                    // The set is written back under the holder's current position.
                    VietnamGameManager.numberSelectedMap[holder.adapterPosition] = set
                    onShowBetZoneEvent()

                    // 👇 注意⚠️讓顯示所有單選對應選項：當手動勾到已選清空
                    if (autoSelect) {
                        holder.radioGroup.clearCheck()
                        applyStyle(holder, BaseDialogFragment.Mode.CLEAN)
                    }

                    if (!ignoreChanges) {
                        // A set of 10 numbers checks the All button.
                        if (set.size == 10) {
                            holder.allButton.isChecked = true
                            applyStyle(holder, BaseDialogFragment.Mode.ALL)
                        } else if (set.size == 5) {
                            // Each number adds +1 if above 4 and -1 otherwise. With 5 distinct
                            // members, ±5 means every member is on one side: {5,6,7,8,9} gives 5
                            // (Big) and {0,1,2,3,4} gives -5 (Small).
                            val bigMinusSmall = set.sumOf { if (it > 4) 1 else -1 }
                            when (bigMinusSmall) {
                                5 -> {
                                    holder.bigButton.isChecked = true
                                    applyStyle(holder, BaseDialogFragment.Mode.BIG)
                                }

                                -5 -> {
                                    holder.smallButton.isChecked = true
                                    applyStyle(holder, BaseDialogFragment.Mode.SMALL)
                                }
                            }
                            // Parity is tested only when the set is not all big or all small. For
                            // example, {0,2,4,6,8} gives bigMinusSmall -1 but evenMinusOdd 5, so
                            // it checks Even.
                            if(bigMinusSmall != 5 && bigMinusSmall != -5){
                                val evenMinusOdd = set.sumOf { if (it % 2 == 0) 1 else -1 }
                                when (evenMinusOdd) {
                                    5 -> {
                                        holder.evenButton.isChecked = true
                                        applyStyle(holder, BaseDialogFragment.Mode.EVEN)
                                    }

                                    -5 -> {
                                        holder.oddButton.isChecked = true
                                        applyStyle(holder, BaseDialogFragment.Mode.ODD)
                                    }
                                }
                            }
                        }
                    }

                    // An empty set always ends with no mode checked or bold, whatever the branches
                    // above did.
                    if (set.size == 0) {
                        holder.radioGroup.clearCheck()
                        ignoreChanges = false
                        applyStyle(holder, BaseDialogFragment.Mode.CLEAN)
                    }
                }
            })
            // The grid has 5 columns, and its nested scrolling is off so the outer list does the
            // scrolling.
            holder.recyclerView.layoutManager = GridLayoutManager(holder.itemView.context, 5)
            holder.recyclerView.isNestedScrollingEnabled = false
            holder.recyclerView.adapter = adapter
            // Visibility is set in both branches because recycled rows keep the previous row's
            // state.
            if (i == 0) {
                // 第一個 item 隱藏分隔線
                holder.divider.visibility = View.GONE
            } else {
                // 其餘數據項目，顯示分隔線
                holder.divider.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Views are looked up once per inflated row. item_bet_zone must contain every id here, or
     * assigning the null result to these non-null properties throws when the holder is created.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val title: TextView = itemView.findViewById(ViewIds.title)
        val radioGroup: RadioGroup = itemView.findViewById(ViewIds.radioGroup)
        val recyclerView: RecyclerView = itemView.findViewById(ViewIds.recyclerView)
        val allButton: RadioButton = itemView.findViewById(ViewIds.allButton)
        val bigButton: RadioButton = itemView.findViewById(ViewIds.bigButton)
        val smallButton: RadioButton = itemView.findViewById(ViewIds.smallButton)
        val oddButton: RadioButton = itemView.findViewById(ViewIds.oddButton)
        val evenButton: RadioButton = itemView.findViewById(ViewIds.evenButton)
        val cleanButton: RadioButton = itemView.findViewById(ViewIds.cleanButton)
        val divider: View = itemView.findViewById<View>(ViewIds.divider)
    }

    companion object
}
