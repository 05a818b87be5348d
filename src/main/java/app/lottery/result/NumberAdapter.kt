/*
 * Shows one draw's numbers as labels inside a history row. updateNumbers fills the numbers and the
 * selected indices together. A label is marked selected when its position is among those indices.
 * Clicking any label reports the whole parent draw, not the single number.
 */
package app.lottery.result

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding3.SpaceTextBinding

import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData

class NumberAdapter(
    private val onItemClick: (LastLotteryOutputData) -> Unit,
    val parentData: LastLotteryOutputData
) : RecyclerView.Adapter<NumberAdapter.NumberViewHolder>() {

    val numbers = mutableListOf<String>()
    var selectedIndices = mutableListOf<Int>()

    inner class NumberViewHolder(val binding: SpaceTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

            init {
        binding.root.setOnClickListener {
            onItemClick(parentData)
        }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
        val binding = SpaceTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NumberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) = with(holder) {
        binding.label.text = numbers[position]
        // The value is set even when it is false, so a reused holder drops its old highlight.
        binding.label.isSelected = selectedIndices.contains(position)
    }

    override fun getItemCount(): Int = numbers.size

    fun updateNumbers(newNumbers: List<String>, selectedPositions: List<Int>) {
        numbers.clear()
        numbers.addAll(newNumbers)
        selectedIndices.clear()
        selectedIndices.addAll(selectedPositions)
        // LotteryHistoryAdapter calls this inside apply, before the adapter is attached to the
        // list.
        notifyItemRangeChanged(0, numbers.size)
    }
}
