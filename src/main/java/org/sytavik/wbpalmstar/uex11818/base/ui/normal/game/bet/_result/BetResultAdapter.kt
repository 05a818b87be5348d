/*
 * Shows a list of draw-result rows, each row being one comma-separated string of numbers.
 * setResults replaces the rows and the result type, then rebinds every row. For each row,
 * onBindViewHolder runs bindBetText, which reads the current sub-play from GameConfigManager and
 * builds HTML with the numbers joined by " - ". For some sub-play codes it colours the trailing
 * digits of row 0 or row 3 orange. BetResultViewHolder2 then shows that markup under a title
 * picked by row position.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import databinding.ItemBetResultBinding
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.VietnamGameConfigDetail
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager

class BetResultAdapter : RecyclerView.Adapter<BetResultAdapter.BetResultViewHolder2>() {
    companion object

    /**
     * String resource ids for the row titles, chosen by row position: rows 0 to 3 get the first to
     * fourth titles.
     */
    val iconResIds = arrayOf(
        StringRes.firstResultTitle,
        StringRes.secondResultTitle,
        StringRes.thirdResultTitle,
        StringRes.fourthResultTitle,
    )
    val items = ArrayList<String>()
    var gameId = -1L
    /**
     * Passed to every row's number view on bind and replaced by setResults.
     */
    var resultType = VietnamBetResultDialog.ResultType.GAME_RESULT

    fun BetResultViewHolder2.bindBetText(position: Int) {
        var betResult = ""
        // The number of trailing digits to highlight comes from the currently selected sub-play;
        // it is 0 when no SubPlayInfo is set, which leaves the highlighted part empty.
        val count = (GameConfigManager.nowGameData.second as VietnamGameConfigDetail.SubPlayInfo?)?.playDigitsNum ?: 0
        items[position].split(",").let { numbers ->
            numbers.forEachIndexed { index, s ->
                var current = s
                var next = ""
                when ((GameConfigManager.nowGameData.second as VietnamGameConfigDetail.SubPlayInfo?)?.subPlayNameCode) {
                    "1DR1P", "2DN1P", "2DY1P", "3DN1P", "3DY1P" -> {
                        // Highlight the last playDigitsNum digits of the first row
                        if (position == 0) {
                            // Example: "12345" with count 2 gives endIndex 3, plain "123" and
                            // orange "45". When count exceeds the number's length, the whole
                            // number stays plain.
                            val endIndex = if (current.length - count < 0) current.length else current.length - count
                            current = s.substring(0, endIndex)
                            val leftString = s.substring(endIndex, s.length)
                            next += "<font color='#FF9741'>${leftString}</font>"
                        }
                    }

                    "1DR4P", "2DY4P" -> {
                        // These codes highlight every number of the fourth row instead of the
                        // first, using the same split as above.
                        if (position == 3) {
                            val endIndex = if (current.length - count < 0) current.length else current.length - count
                            current = s.substring(0, endIndex)
                            val leftString = s.substring(endIndex, s.length)
                            next += "<font color='#FF9741'>${leftString}</font>"
                        }
                    }

                    else -> {
                        // For any other code, including a missing config, each number stays plain.
                    }
                }
                betResult += "$current$next"
                // The separator goes only between numbers, never after the last one.
                if (index != numbers.lastIndex) {
                    betResult += " - "
                }
            }
        }
        // isLast lets the holder hide the divider under the final row.
        bind(iconResIds[position], resultType, betResult, position == items.size - 1)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BetResultViewHolder2 {
        val binding =
            ItemBetResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return BetResultViewHolder2(binding)
    }

    override fun onBindViewHolder(
        holder: BetResultViewHolder2,
        position: Int
    ) {
        holder.bindBetText(position)
    }

    override fun getItemCount() = items.size

    fun setResults(
        gameId: Long,
        resultType: VietnamBetResultDialog.ResultType,
        list: List<String>,
    ) {
        this.gameId = gameId
        this.resultType = resultType
        items.clear()
        items.addAll(list)
        // Every row is rebound because each row's highlight and divider depend on its position and
        // on the item count.
        notifyDataSetChanged()
    }

    class BetResultViewHolder2(val binding: ItemBetResultBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            iconResId: Int,
            resultType: VietnamBetResultDialog.ResultType,
            betResult: String,
            isLast: Boolean,
        ) {
            // The title is resolved from the string resource id passed in, in the row's own
            // context.
            binding.tvBetType.text = binding.root.context.getString(iconResId)
            binding.tvBetNumbers.let {
                it.setResultType(resultType)
                // The view gets the raw markup and the result type as well as the parsed text set
                // on the next line.
                it.setHtmlText(betResult)
                it.text = Html.fromHtml(betResult)
            }
            binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE
        }
    }
}
